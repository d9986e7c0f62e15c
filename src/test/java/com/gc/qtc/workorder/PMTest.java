package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.PM.OpenPMList;
import com.gc.qtc.view.PM.PMComplete;
import com.gc.qtc.view.PM.PMEquipmentTemplate;
import com.gc.qtc.view.PM.PMJobsitePartsNeeded;
import com.gc.qtc.view.PM.PMJobsiteTemplate;
import com.gc.qtc.view.PM.PMPartsInventoryList;
import com.gc.qtc.view.PM.PMPerformNoteDocument;
import com.gc.qtc.view.PM.PMPerformNoteManage;
import com.gc.qtc.view.PM.PMPerformTask;
import com.gc.qtc.view.PM.PMSearch;
import com.gc.qtc.view.PM.PMTemplateDetail;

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

    @Test
    public void PartsNeededLeadToTheirStockInInventory() {
        OpenMenu("PM");
        OpenSubMenu("OpenPMPartsList");
        AssertScreenShows("Engine oil filter", "FLT-OIL-1R0739", "Engine oil 15W-40 (gal)");
        PressIdAround("Engine oil filter", R.id.GotoInventoryIcon);
        AssertShows(PMPartsInventoryList.class, "Main Shop", "8", "TR-201", "2");
    }

    @Test
    public void SearchingByEquipmentOpensItsPMTemplateDetail() {
        OpenMenu("PM");
        OpenSubMenu("PMSearch");
        AssertShows(PMSearch.class, "Equipment", "Jobsite");
        PressId(R.id.pmSearchRadioButtonEquipmentEntity);
        TypeInto("Select Equipment", "EX-101");
        Press("SHOW OPEN PM");
        AssertShows(PMEquipmentTemplate.class, "Excavator 500 h", "500 h (9)");
        Press("Click Here To Complete Service");
        AssertShows(PMTemplateDetail.class, "EX-101", "Excavator 500 h", "4500", "4210.5", "START NOW");
    }

    @Test
    public void SearchingWithoutAnEquipmentAsksForOne() {
        OpenMenu("PM");
        OpenSubMenu("PMSearch");
        PressId(R.id.pmSearchRadioButtonEquipmentEntity);
        Press("SHOW OPEN PM");
        AssertDialogShows("Please scan or enter proper equipment.");
    }

    @Test
    public void SearchingByJobsiteListsItsOpenPMAndThePartsTheyNeed() {
        OpenMenu("PM");
        OpenSubMenu("PMSearch");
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
        AssertSoon("note stored on the PM", () -> Server.Data.Where("Note", "EntityID", 801L).stream().anyMatch(n -> n.toString().contains("Oil sample taken")));
        AssertShows(PMPerformNoteDocument.class, "Oil sample taken for analysis");
    }

    @Test
    public void MarkingThePMCompleteStoresIt() {
        com.google.gson.JsonObject before = Server.Data.Get("PMPerformed", 801).deepCopy();
        try {
            OpenPM801();
            OpenSubMenu("PMDetailComplete");
            AssertShows(PMComplete.class, "Hour Meter", "4210.5", "MARK COMPLETE");
            Press("MARK COMPLETE");
            AssertSoon("PM-801 performed", () -> !Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull());
        } finally {
            Restore(Server.Data.Get("PMPerformed", 801), before);
        }
    }
}
