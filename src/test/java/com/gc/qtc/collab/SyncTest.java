package com.gc.qtc.collab;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Asset.AssetFueling;
import com.gc.qtc.view.EnterMeterReading.EnterMeterReading;
import com.gc.qtc.view.EquipmentHours.EquipmentHourMeterReading;
import com.gc.qtc.view.Sync.SyncFailedItems;
import com.gc.qtc.view.Sync.SyncShowLog;
import com.gc.qtc.view.Sync.SyncView;
import com.gc.qtc.view.Sync.UpdateTimeEntry;
import com.gc.qtc.view.Timesheet.ManageTimesheet;
import com.gc.qtc.view.Timesheet.ManageTimesheetTimeEntry;
import com.gc.qtc.view.Timesheet.TimesheetList;
import com.gc.qtc.view.Timesheet.TimesheetTimeEntry;
import com.gc.qtc.view.WorkOrder.WorkOrderTasksView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sync and diagnostics: the Sync page, its pending and failed items, the master files and the app log. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends JobsTestBase {

    /** Fills the open time entry form: work type Other at the times, with the work detail. */
    private static void FillTimeEntry(String start, String end, String details) {
        AssertShows(ManageTimesheetTimeEntry.class, "Work Done *");
        Choose("Work Done *", "Other");
        TypeInto("Start Time *", start);
        TypeInto("End Time *", end);
        TypeInto("Details of work *", details);
    }

    @Test
    public void SyncPageAndShowLog() {
        OpenMenu("Sync");
        AssertShows(SyncView.class, "No items to sync to server.", "Master Files", "Equipment");
        Press("SHOW LOG");
        AssertShows(SyncShowLog.class, "[Info] Login");
    }

    /**
     * A timesheet made offline gets a time entry offline (the entry form finds the timesheet by its
     * device id) and waits on the Sync page; back online, the sync posts the timesheet and then its
     * entry, linked to it, and SYNC finds nothing left.
     */
    @Test
    public void OfflineTimesheetIsUploadedWithItsTimeEntry() {
        String day = Day(LocalDate.now().plusWeeks(3));
        AppDriver.SetNetwork(false);
        OpenSubMenu("TimesheetAdd");
        AssertShows(ManageTimesheet.class, "Start Date *");
        TypeInto("Start Date *", day);
        Press("SAVE");
        AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
        Press("ADD TIME ENTRY");
        FillTimeEntry("04:00 PM", "05:00 PM", "Paperwork done offline");
        Press("SAVE");
        AssertSoon("entry kept on the device", () -> DeviceRows("SELECT * FROM TimeEntry WHERE ModifiedOnLocal = 1") == 1);
        OpenMenu("Sync");
        // offline the page offers neither SYNC nor RESET
        AssertShows(SyncView.class, "Timesheets");
        assertFalse(PageTexts().toString(), PageTexts().contains("SYNC") || PageTexts().contains("RESET"));

        AppDriver.SetNetwork(true);
        AssertSoon("entry stored by the sync", () -> Stored("TimeEntry", "Paperwork done offline"));
        JsonObject entry = Server.Data.Find("TimeEntry", "Notes", "Paperwork done offline");
        assertEquals("Dana Demo - " + day + " - " + day, Server.Data.Get("TimeSheet", entry.get("TimesheetID").getAsLong()).get("Name").getAsString());
        OpenMenu("Sync");
        AssertShows(SyncView.class, "No items to sync to server.");
    }

    /**
     * A meter reading and an hour-meter reading entered offline wait on the device; the Sync page
     * counts each in its own row, the hour reading not among the meter readings.
     */
    @Test
    public void OfflineMeterAndHourReadingsAreCountedApart() {
        OpenMenu("EnterMeterReading");
        Pick("Enter or Scan Equipment", "EX-101");
        AssertShows(EnterMeterReading.class, "Hour Meter", "Fuel Meter");
        TypeIntoId(R.id.hourMeterTextBox, "4230");
        TypeIntoId(R.id.fuelMeterTextBox, "13090");
        AppDriver.SetNetwork(false);
        Press("SUBMIT");
        AssertSoon("meter reading kept on the device", () -> DeviceRows("SELECT * FROM EquipmentMeterReading WHERE PageType = 'EnterMeterReading'") == 1);
        AssertSoon("back on the meter reading page", () -> !PageTexts().contains("EX-101"));
        OpenMenu("EquipmentHour");
        Pick("Enter or Scan Equipment", "EX-101");
        AssertShows(EquipmentHourMeterReading.class, "Current Hour Meter", "4230");
        TypeInto("Enter Hour Meter", "4240");
        Press("SUBMIT");
        AssertSoon("hour reading kept on the device", () -> DeviceRows("SELECT * FROM EquipmentMeterReading WHERE PageType = 'EquipmentHour'") == 1);
        OpenMenu("Sync");
        AssertShows(SyncView.class, "Meter Readings", "Equipment Hours");
        List<String> texts = PageTexts();
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("Meter Readings") + 1));
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("Equipment Hours") + 1));
    }

    /**
     * An entry added offline to this week's timesheet clashes with Monday's entry when it is sent;
     * the failed item opens with its times, and resent at other times it is stored.
     */
    @Test
    public void FailedTimeEntryIsFixedAndResent() {
        String monday = Day(LocalDate.now().with(DayOfWeek.MONDAY));
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "DETAILS");
        AppDriver.SetNetwork(false);
        Press("DETAILS");
        AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
        Press("ADD TIME ENTRY");
        TypeInto("Work Done On *", monday);
        FillTimeEntry("08:00 AM", "09:00 AM", "Greased the bucket pins");
        Press("SAVE");
        AssertSoon("entry kept on the device", () -> DeviceRows("SELECT * FROM TimeEntry WHERE ModifiedOnLocal = 1") == 1);
        AppDriver.SetNetwork(true);
        OpenMenu("Timesheet");
        Press("DETAILS");
        AssertSoon("the clash kept as a failed item", () -> DeviceRows("SELECT * FROM SyncFailedItem") == 1);

        OpenMenu("Sync");
        OpenSubMenu("SyncFailedItems");
        AssertShows(SyncFailedItems.class, "Timesheet - Time Entry", "Overlapping time entries.");
        Press("EDIT");
        AssertShows(UpdateTimeEntry.class, "08:00 AM", "09:00 AM", "01 : 00", "Other", "Greased the bucket pins");
        TypeInto("Start Time *", "11:00 AM");
        TypeInto("End Time *", "12:00 PM");
        Press("SAVE");
        AssertSoon("entry stored", () -> Stored("TimeEntry", "Greased the bucket pins"));
        assertEquals("11:00 AM", Server.Data.Find("TimeEntry", "Notes", "Greased the bucket pins").get("StartTimeFormatted").getAsString());
        AssertSoon("failed item gone", () -> DeviceRows("SELECT * FROM SyncFailedItem") == 0);
    }

    /**
     * An entry the server refuses (it clashes with Monday's) stays on the device; the timesheet's
     * next visit sends it again, keeps the refusal as a failed item and lists the entries.
     */
    @Test
    public void RefusedTimeEntryIsResentWhenTheTimesheetIsListed() {
        OpenMenu("Timesheet");
        Press("DETAILS");
        AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
        Press("ADD TIME ENTRY");
        TypeInto("Work Done On *", Day(LocalDate.now().with(DayOfWeek.MONDAY)));
        FillTimeEntry("10:00 AM", "12:00 PM", "Checked the boom hose");
        Press("SAVE");
        AssertDialogShows("Overlapping time entries.");
        OpenMenu("Timesheet");
        Press("DETAILS");
        AssertSoon("the clash kept as a failed item", () -> DeviceRows("SELECT * FROM SyncFailedItem WHERE RequestParameters LIKE ?", "%Checked the boom hose%") == 1);
        AssertShows(TimesheetTimeEntry.class, "(Total Duration");
    }

    /**
     * This week's timesheet, cached with Cache All Items, gets a time entry offline; back online,
     * Sync sends the entry to that timesheet.
     */
    @Test
    public void OfflineEntryOfACachedTimesheetIsUploadedBySync() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "DETAILS");
        OpenSubMenu("TimesheetCacheAllItems");
        PressInDialog("YES");
        AssertSoon("timesheet cached", () -> DeviceRows("SELECT * FROM TimeEntry WHERE TimeEntryID = 1111") == 1);
        AppDriver.SetNetwork(false);
        Press("DETAILS");
        AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
        Press("ADD TIME ENTRY");
        TypeInto("Work Done On *", Day(LocalDate.now().with(DayOfWeek.MONDAY)));
        FillTimeEntry("06:00 PM", "07:00 PM", "Washed the loader");
        Press("SAVE");
        AssertSoon("entry kept on the device", () -> DeviceRows("SELECT * FROM TimeEntry WHERE ModifiedOnLocal = 1") == 1);
        OpenMenu("Sync");
        AssertShows(SyncView.class, "Timesheets");
        AppDriver.SetNetwork(true);
        OpenMenu("Sync");
        Press("SYNC");
        AssertSoon("entry stored by the sync", () -> Stored("TimeEntry", "Washed the loader"));
        assertEquals(1101L, Server.Data.Find("TimeEntry", "Notes", "Washed the loader").get("TimesheetID").getAsLong());
    }

    /**
     * A task added offline to a work order waits on the device; when the connection comes back the
     * app's own sync sends it to the server, with no page opened.
     */
    @Test
    public void OfflineTaskIsUploadedOnReconnect() {
        OpenMenu("WorkOrder");
        PressInRow("WO-601", "VIEW");
        AssertShows(WorkOrderTasksView.class, "Hydraulic leak at boom cylinder");
        PressId(R.id.WorkOrderAddTaskContainer);
        AppDriver.SetNetwork(false);
        TypeInto("Task Details", "Replace boom hose clamp");
        Press("SAVE TASK");
        AssertSoon("task kept on the device", () -> DeviceRows("SELECT * FROM WorkOrderTask WHERE TaskDetails = ?", "Replace boom hose clamp") == 1);
        AppDriver.SetNetwork(true);
        AssertSoon("task stored by the sync", () -> Stored("WorkOrderTask", "Replace boom hose clamp"));
        assertEquals(601L, Server.Data.Find("WorkOrderTask", "TaskDetails", "Replace boom hose clamp").get("WorkOrderID").getAsLong());
    }

    /**
     * A part added offline to a work order waits on the device; back online, the sync sends it with
     * the work order's other entities (after its tasks).
     */
    @Test
    public void OfflinePartOfAWorkOrderIsUploadedBySync() {
        OpenMenu("WorkOrder");
        PressInRow("WO-601", "VIEW");
        OpenSubMenu("WorkOrderDetailParts");
        PressId(R.id.workOrderAddPartContainer1);
        AppDriver.SetNetwork(false);
        TypeInto("Part Number", "FLT-22");
        TypeInto("Part Name", "Return line filter");
        TypeInto("Quantity", "1");
        Press("SAVE");
        AssertSoon("part kept on the device", () -> DeviceRows("SELECT * FROM WorkOrderPart WHERE PartName = ?", "Return line filter") == 1);
        OpenMenu("Sync");
        AppDriver.SetNetwork(true);
        AssertSoon("part stored by the sync", () -> Stored("WorkOrderPart", "Return line filter"));
        assertEquals(601L, Server.Data.Find("WorkOrderPart", "PartName", "Return line filter").get("WorkOrderID").getAsLong());
    }

    /**
     * An asset fueling with its time tracked is kept on the device offline; back online, the sync
     * sends the fueling and then its time entry, on the asset.
     */
    @Test
    public void OfflineAssetFuelingIsUploadedWithItsTimeEntry() {
        OpenMenuButton("Asset", "ASSET FUELING");
        AssertShows(AssetFueling.class, "SUBMIT");
        Pick("Enter or Scan Asset", "Generator G-7");
        TypeInto("Enter Volume", "2.5");
        Tick(R.id.assetFuelTrackTime);
        TypeInto("Start Time", "05:00 AM");
        TypeInto("End Time", "05:30 AM");
        AppDriver.SetNetwork(false);
        Press("SUBMIT");
        AssertSoon("time entry kept on the device", () -> DeviceRows("SELECT * FROM TimeEntry WHERE ModuleName = 'S'") == 1);
        OpenMenu("Sync");
        AppDriver.SetNetwork(true);
        AssertSoon("time entry stored by the sync", () -> Server.Data.Where("TimeEntry", "WorkDoneOnEntityType", "S").stream().anyMatch(t -> t.get("WorkDoneOnEntityID").getAsLong() == 502));
    }

    /** RESET drops the device's cache and loads the master files again, with what the server holds now (here no components). */
    @Test
    public void ResetLoadsTheMasterFilesAgain() {
        JsonObject noteType = new JsonObject();
        noteType.addProperty("Type", "Toolbox talk");
        noteType.addProperty("EntityType", "Timesheet");
        Server.Data.Insert("NoteType", noteType);
        List<JsonObject> components = Server.Data.All("Component");
        components.forEach(c -> Server.Data.Remove("Component", c.get("ComponentID").getAsLong()));
        OpenMenu("Sync");
        AssertShows(SyncView.class, "RESET");
        Press("RESET");
        PressInDialog("YES");
        AssertDialogShows("Reset completed successfully.");
        assertFalse("reset no longer pending", Global.ResetDB);
        AssertSoon("note types loaded again", () -> DeviceRows("SELECT * FROM NoteType WHERE Type = ?", "Toolbox talk") == 1);
        components.forEach(c -> Server.Data.Insert("Component", c));
    }
}
