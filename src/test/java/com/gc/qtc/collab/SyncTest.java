package com.gc.qtc.collab;

import com.gc.qtc.AppDriver;
import com.gc.qtc.dal.EquipmentMeterReadings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sync and diagnostics: the Sync page, its pending items, their upload and the app log. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends CollabBase {

    /** The Sync page shows no pending items after sign-in and the master files; SHOW LOG opens the log. */
    @Test
    public void SyncPageAndShowLog() {
        TapMainMenu("Sync");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("No items to sync to server.", "Master Files", "Equipment")));
        TapText("SHOW LOG");
        assertEquals("SyncShowLog", Page().getClass().getSimpleName());
        assertTrue(PageTexts().toString(), PageTexts().toString().contains("[Info] Login"));
    }

    /**
     * A meter reading saved offline (as EnterMeterReading saves it) waits in the local DB and is listed on the Sync page; back
     * online, the app's reconnect sync uploads it, the server stores it and SYNC finds nothing left.
     */
    @Test
    public void OfflineItemUploadedBySync() {
        AppDriver.SetNetwork(false);
        EquipmentMeterReadings reading = new EquipmentMeterReadings();
        reading.EquipmentID = 401L;
        reading.HourMeter = 4321.0;
        reading.MeterReadingDate = new Date();
        reading.UpdatedOn = new Date();
        reading.PageType = "EnterMeterReading";
        reading.IsSyncFailed = false;
        reading.Store();
        TapMainMenu("Sync");
        assertTrue(PageTexts().toString(), String.join("|", PageTexts()).startsWith("Meter Readings|1|SYNC"));
        int before = Server.Data.All("EquipmentMeterReading").size();
        AppDriver.SetNetwork(true);
        Settle(1000);
        assertEquals(before + 1, Server.Data.All("EquipmentMeterReading").size());
        assertEquals(4321.0, Stored("Equipment", 401).get("Hours").getAsDouble(), 0.01);
        TapText("SYNC");
        for (int i = 0; i < 8 && !PageTexts().contains("No items to sync to server."); i++) Settle(1000);
        assertTrue(PageTexts().toString(), PageTexts().contains("No items to sync to server."));
        assertTrue(new EquipmentMeterReadings().List().isEmpty());
    }
}
