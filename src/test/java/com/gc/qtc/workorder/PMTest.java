/*
 * Robolectric tests that drive the app's preventive maintenance pages from the PM menu and check
 * page texts and the rows stored in the server replacement. OpenPM801 and OpenPM802 walk to the
 * task page of a PM: the first through the open PM list, the second through the equipment search
 * and the template detail. Most tests start from one of them and then open a side-menu section.
 * Tests that change a shared server row copy it first and restore it in finally;
 * UnitCostAfterSavingEdit does this around an unchanged edit and returns the unit cost that edit
 * stored.
 */
package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.PM.ManagePMPartFromInventory;
import com.gc.qtc.view.PM.ManagePMPerformedTaskPhoto;
import com.gc.qtc.view.PM.OpenPMList;
import com.gc.qtc.view.PM.PMComplete;
import com.gc.qtc.view.PM.PMEquipmentTemplate;
import com.gc.qtc.view.PM.PMJobsitePartsNeeded;
import com.gc.qtc.view.PM.PMJobsiteTemplate;
import com.gc.qtc.view.PM.PMPartsInventoryList;
import com.gc.qtc.view.PM.PMPerformNoteDocument;
import com.gc.qtc.view.PM.PMPerformNoteManage;
import com.gc.qtc.view.PM.PMPerformPart;
import com.gc.qtc.view.PM.PMPerformPartManage;
import com.gc.qtc.view.PM.PMPerformTimeEntry;
import com.gc.qtc.view.PM.PMPerformTimeEntryManage;
import com.gc.qtc.view.PM.PMPerformTask;
import com.gc.qtc.view.PM.PMSearch;
import com.gc.qtc.view.PM.PMTemplateDetail;
import com.gc.qtc.view.PM.WOLinkedPartDetail;
import com.gc.qtc.view.WorkOrder.WorkOrderTasksView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Preventive maintenance jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu, the side menu and the pages' own buttons, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PMTest extends JobsTestBase {
    /** Opens PM-801 from the open PM list, as its complete-service button does. */
    private static void OpenPM801() {
        OpenMenu("PM");
        AssertShows(OpenPMList.class, "PM-801", "Excavator 500 h", "Due at 4500 h");
        Press("Click Here To Complete Service");
        AssertShows(PMPerformTask.class, "Change engine oil", "Replace fuel filters");
    }

    /** Searches the PM of the equipment (empty: none given) on the PM search page. */
    private static void SearchPMOf(String equipment) {
        OpenMenu("PM");
        OpenSubMenu("PMSearch");
        AssertShows(PMSearch.class, "Equipment", "Jobsite");
        // the search is offered once its kind is chosen
        assertFalse(PageTexts().toString(), PageTexts().contains("SHOW OPEN PM"));
        // Choosing the equipment kind is what brings up the equipment field and the SHOW OPEN PM
        // button.
        PressId(R.id.pmSearchRadioButtonEquipmentEntity);
        // An empty string leaves the field empty, which the test for a missing equipment relies
        // on.
        TypeInto("Select Equipment", equipment);
        Press("SHOW OPEN PM");
    }

    /** Opens PM-802 (done by work order WO-603) from the PM search of its equipment TR-201. */
    private static void OpenPM802() {
        SearchPMOf("TR-201");
        AssertShows(PMEquipmentTemplate.class, "Truck 10k mi", "10000 mi (4)");
        Press("Click Here To Complete Service");
        AssertShows(PMTemplateDetail.class, "Truck 10k mi", "10000 mi", "40000", "START NOW");
        // START NOW opens the PM's task page, which must show its linked work order WO-603.
        Press("START NOW");
        AssertShows(PMPerformTask.class, "Work Order Linked", "WO-603", "10000 mi");
    }

    /** Offline, the open PM list says so rather than standing blank. */
    @Test
    public void OfflineOpenPMListSaysSo() {
        AppDriver.SetNetwork(false);
        OpenMenu("PM");
        // Offline, the list page must show this text instead of an empty list.
        AssertShows(OpenPMList.class, "You are offline.");
    }

    @Test
    public void PMLeadsToItsWorkOrder() {
        OpenPM802();
        Press("WO-603");
        AssertShows(WorkOrderTasksView.class, "TR-201", "Replace wiper blades", "Completed");
    }

    @Test
    public void PartsOfTheLinkedWorkOrderShowTheirDetail() {
        OpenPM802();
        OpenSubMenu("PMDetailPart");
        AssertShows(PMPerformPart.class, "WO-603", "Wiper blade 22in");
        // The icon in the part's header row opens that part's detail, with its number, name and
        // price 9.50.
        PressIdAround("Wiper blade 22in", R.id.WorkOrderPartHeaderViewIcon);
        AssertShows(WOLinkedPartDetail.class, "WB-22", "Wiper blade 22in", "9.50");
    }

    @Test
    public void PartsNeededLeadToTheirStockInInventory() {
        OpenMenu("PM");
        OpenSubMenu("OpenPMPartsList");
        AssertScreenShows("Engine oil filter", "FLT-OIL-1R0739", "Engine oil 15W-40 (gal)");
        PressIdAround("Engine oil filter", R.id.GotoInventoryIcon);
        // Stock is listed per location: 8 in Main Shop and 2 on TR-201.
        AssertShows(PMPartsInventoryList.class, "Main Shop", "8", "TR-201", "2");
    }

    @Test
    public void SearchingByEquipmentOpensItsPMTemplateDetail() {
        SearchPMOf("EX-101");
        AssertShows(PMEquipmentTemplate.class, "Excavator 500 h", "500 h (9)");
        // PM-803, done before PM-801 was scheduled, is no longer the template's current PM
        assertFalse(PageTexts().toString(), PageTexts().toString().contains("500 h (8)"));
        Press("Click Here To Complete Service");
        // The detail shows the template's due meter, 4500, next to the equipment's current hour
        // and fuel readings.
        AssertShows(PMTemplateDetail.class, "EX-101", "Excavator 500 h", "4500", "4210.5", "13052.6(Gallons)", "START NOW");
    }

    @Test
    public void SearchingWithoutAnEquipmentAsksForOne() {
        SearchPMOf("");
        // With no equipment given, the search is refused with this dialog.
        AssertDialogShows("Please scan or enter proper equipment.");
    }

    @Test
    public void SearchingByJobsiteListsItsOpenPMAndThePartsTheyNeed() {
        OpenMenu("PM");
        OpenSubMenu("PMSearch");
        // The jobsite radio button selects a search by jobsite instead of by equipment.
        PressId(R.id.pmSearchRadioButtonJobsiteEntity);
        Choose("Select Jobsite", "North Yard");
        Press("SHOW OPEN PM");
        AssertShows(PMJobsiteTemplate.class, "North Yard", "EX-101", "Excavator 500 h");
        Press("View Parts Needed");
        AssertShows(PMJobsitePartsNeeded.class, "Engine oil filter", "Engine oil 15W-40 (gal)");
    }

    @Test
    public void NoteAddedToThePMIsStored() {
        OpenPM801();
        OpenSubMenu("PMDetailNotes");
        AssertShows(PMPerformNoteDocument.class, "PM-00801", "No notes found for this PM");
        PressId(R.id.PMAddNotesLayout);
        AssertShows(PMPerformNoteManage.class, "Note Type");
        Choose("Note Type", "General");
        TypeInto("Notes *", "Oil sample taken for analysis");
        Press("SAVE");
        // The whole note JSON is searched as text, so the words may sit in any of its fields.
        AssertSoon("note stored on the PM", () -> Server.Data.Where("Note", "EntityID", 801L).stream().anyMatch(n -> n.toString().contains("Oil sample taken")));
        AssertShows(PMPerformNoteDocument.class, "Oil sample taken for analysis");
    }

    @Test
    public void CompletedTaskIsStored() {
        com.google.gson.JsonObject before = Server.Data.Get("PMPerformedTask", 811).deepCopy();
        try {
            OpenPM801();
            // The task's title is pressed before the checkbox and form button found around it.
            Press("Change engine oil");
            PressIdAround("Change engine oil", R.id.checkboxControl);
            PressIdAround("Change engine oil", R.id.formButton);
            // Completed must turn true on PMPerformedTask 811, the row behind Change engine oil.
            AssertSoon("task 811 completed", () -> Server.Data.Get("PMPerformedTask", 811).get("Completed").getAsBoolean());
        } finally {
            Restore(Server.Data.Get("PMPerformedTask", 811), before);
        }
    }

    @Test
    public void PartAddedByHandIsStored() {
        OpenPM801();
        OpenSubMenu("PMDetailPart");
        AssertShows(PMPerformPart.class, "Engine oil filter", "Engine oil 15W-40 (gal)");
        PressId(R.id.PMAddPartContainer);
        AssertShows(PMPerformPartManage.class, "Part Number", "SAVE");
        TypeInto("Part Number", "FLT-FUEL-1R0751");
        TypeInto("Part Name", "Fuel filter");
        TypeInto("Quantity", "2");
        Press("SAVE");
        // A row with that name and a quantity of 2 must appear among PM-801's parts.
        AssertSoon("part stored on PM-801", () -> Server.Data.Where("PMPerformedPart", "PMPerformedID", 801L).stream().anyMatch(p -> p.get("PartName").getAsString().equals("Fuel filter") && p.get("Quantity").getAsDouble() == 2));
        AssertShows(PMPerformPart.class, "Fuel filter");
    }

    @Test
    public void PartTakenFromInventoryIsStoredWithItsStockLocation() {
        OpenPM801();
        OpenSubMenu("PMDetailPart");
        Press("Add Part From Inventory");
        AssertShows(ManagePMPartFromInventory.class, "Part Number", "Stock Location");
        Pick("Part Number", "FLT-0001");
        Pick("Stock Location", "Main Shop");
        // 8 filters are in stock there
        TypeInto("Quantity", "9");
        Press("SAVE");
        // 9 is more than the 8 in stock, so SAVE is refused; the quantity 1 typed next is
        // accepted.
        AssertDialogShows("Quantity entered is greater than stock quantity");
        TypeInto("Quantity", "1");
        Press("SAVE");
        // The stored part takes its number, name, stock location 1011 and unit cost 18.5 from the
        // inventory item and location picked.
        AssertSoon("part stored on PM-801", () -> Server.Data.Where("PMPerformedPart", "PMPerformedID", 801L).stream().anyMatch(p -> p.get("PartNumber").getAsString().equals("FLT-0001")
                && p.get("PartName").getAsString().equals("Engine oil filter 1R0739") && p.get("InventoryItemLocationID").getAsLong() == 1011 && p.get("UnitCost").getAsDouble() == 18.5));
        AssertShows(PMPerformPart.class, "Engine oil filter 1R0739");
    }

    /** Sets the unit cost (and stock location, if any) of a stored part of PM-801, edits it from the part list, saves it unchanged. */
    private static double UnitCostAfterSavingEdit(long partId, String partName, double unitCost, Long locationId, Class<? extends androidx.fragment.app.Fragment> page) {
        // part is the live row, changed in place, and before is its copy. The return value is read
        // inside try, before finally restores the row, so the caller gets the cost the save left.
        com.google.gson.JsonObject part = Server.Data.Get("PMPerformedPart", partId), before = part.deepCopy();
        try {
            part.addProperty("UnitCost", unitCost);
            // A null location leaves the part's stock location as it is, as for a part added by
            // hand.
            if (locationId != null) part.addProperty("InventoryItemLocationID", locationId);
            OpenPM801();
            OpenSubMenu("PMDetailPart");
            AssertShows(PMPerformPart.class, partName);
            PressInRow(partName, "EDIT");
            // page is the edit form expected: the plain part form for parts added by hand, the
            // inventory form for parts taken from stock.
            AssertShows(page, "Edit Part");
            Press("SAVE");
            AssertShows(PMPerformPart.class, partName);
            return Server.Data.Get("PMPerformedPart", partId).get("UnitCost").getAsDouble();
        } finally {
            Restore(Server.Data.Get("PMPerformedPart", partId), before);
        }
    }

    @Test
    public void EditedPartKeepsItsTwoDecimalUnitCost() {
        // A delta of 0 means any rounding of 12.34 on save, to 12.3 for example, fails the test.
        assertEquals(12.34, UnitCostAfterSavingEdit(822, "Engine oil 15W-40 (gal)", 12.34, null, PMPerformPartManage.class), 0);
    }

    @Test
    public void EditedInventoryPartKeepsItsTwoDecimalUnitCost() {
        // Part 821 at location 1011 opens in the inventory form; 18.75 must come back exactly.
        assertEquals(18.75, UnitCostAfterSavingEdit(821, "Engine oil filter", 18.75, 1011L, ManagePMPartFromInventory.class), 0);
    }

    @Test
    public void TimeEntryIsStoredForThePM() {
        OpenPM801();
        OpenSubMenu("PMDetailTimeEntry");
        AssertShows(PMPerformTimeEntry.class, "PM-00801");
        PressId(R.id.PMAddTimeEntryLayout);
        // The form comes up with the signed-in user filled in, so SAVE alone stores the entry.
        AssertShows(PMPerformTimeEntryManage.class, "Dana Demo", "SAVE");
        Press("SAVE");
        // The time entry is found by its WorkDoneOnEntityID, 801.
        AssertSoon("time entry stored on PM-801", () -> Server.Data.Where("TimeEntry", "WorkDoneOnEntityID", 801L).size() > 0);
    }

    @Test
    public void TaskPhotoPickedFromTheDeviceIsUploaded() throws Exception {
        OpenPM801();
        Press("Change engine oil");
        PressInRow("Change engine oil", "ADD PHOTOS");
        AssertShows(ManagePMPerformedTaskPhoto.class, "UPLOAD");
        // PickPhoto supplies a picture through the SELECT FILE button; a File row with NoteID 811
        // shows the upload arrived.
        PickPhoto("SELECT FILE");
        Press("UPLOAD");
        AssertSoon("photo stored for task 811", () -> !Server.Data.Where("File", "NoteID", 811).isEmpty());
    }

    @Test
    public void MarkingThePMCompleteStoresIt() {
        com.google.gson.JsonObject before = Server.Data.Get("PMPerformed", 801).deepCopy();
        try {
            OpenPM801();
            OpenSubMenu("PMDetailComplete");
            // EX-101 has an hour and a fuel meter only
            AssertShows(PMComplete.class, "Hour Meter", "4210.5", "13052.6 (Gallons)", "MARK COMPLETE");
            // No Miles or Tons line showing 0 may appear for meters the equipment lacks.
            assertFalse(PageTexts().toString(), PageTexts().contains("0 (Miles)") || PageTexts().contains("0 (Tons)"));
            Press("MARK COMPLETE");
            AssertSoon("PM-801 performed", () -> !Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull());
            com.google.gson.JsonObject pm = Server.Data.Get("PMPerformed", 801);
            // Joining the four fields with spaces gives "4210.5" + " " + "13052.6" + " " + "" + "
            // " + "", so odometer and production meter must be stored as empty strings.
            assertEquals("4210.5 13052.6  ", pm.get("Hours").getAsString() + " " + pm.get("Fuel").getAsString() + " " + pm.get("Odometer").getAsString() + " " + pm.get("PerformedProductionMeter").getAsString());
        } finally {
            // Puts PM-801 back in finally, so the PM stays open for the other tests.
            Restore(Server.Data.Get("PMPerformed", 801), before);
        }
    }
}
