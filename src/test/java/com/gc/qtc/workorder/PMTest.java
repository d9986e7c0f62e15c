package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Preventive maintenance jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PMTest extends JobsTestBase {
    /** The open PM as its list row hands it to the detail pages. */
    private static final String PM801 = "{\"PMPerformedID\":801,\"EquipmentID\":401,\"EquipmentName\":\"EX-101\",\"PMTemplatePageType\":\"Open\"}";

    @Test
    public void MainMenuOpensTheOpenPMList() {
        OpenMenu("PM");
        AssertScreenShows("Open PM ( 1 )", "PM-801", "Excavator 500 h");
    }

    @Test
    public void PartsNeededAndSearchPagesOpen() {
        OpenSubMenu("OpenPMPartsList");
        AssertScreenShows("Engine oil 15W-40 (gal)", "OIL-15W40");
        OpenSubMenu("PMSearch");
        AssertScreenShows("Select Equipment *", "SHOW OPEN PM");
    }

    @Test
    public void DetailTabsShowTasksPartsTimeNotesAndComplete() {
        OpenSubMenu("PMDetailTask", "PMPerformed", PM801);
        AssertScreenShows("Change engine oil", "Replace fuel filters");
        // the side-menu tabs carry on the PM the tasks page refreshed from the server
        OpenSubMenu("PMDetailPart");
        AssertScreenShows("Engine oil filter", "Engine oil 15W-40 (gal)");
        OpenSubMenu("PMDetailTimeEntry");
        AssertScreenShows("PM-00801");
        OpenSubMenu("PMDetailNotes");
        AssertScreenShows("PM-00801");
        OpenSubMenu("PMDetailComplete");
        AssertScreenShows("Hour Meter", "4210.5", "MARK COMPLETE");
    }

    @Test
    public void MarkingThePMCompleteStoresItOnTheServer() {
        com.google.gson.JsonObject before = Server.Data.Get("PMPerformed", 801).deepCopy();
        try {
            OpenSubMenu("PMDetailTask", "PMPerformed", PM801);
            AssertScreenShows("Change engine oil");
            OpenSubMenu("PMDetailComplete");
            AssertScreenShows("4210.5");
            Press("MARK COMPLETE");
            AppDriver.WaitFor(() -> !Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull(), 5000);
            assertFalse(Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull());
        } finally {
            Restore(Server.Data.Get("PMPerformed", 801), before);
        }
    }
}
