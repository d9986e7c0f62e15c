package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Field task jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldTaskTest extends JobsTestBase {
    @Test
    public void MainMenuOpensTheListOfMyFieldTasks() {
        OpenMenu("FieldTask");
        AssertScreenShows("Field Tasks ( 1 )", "FT-1201", "Broken mirror");
    }

    @Test
    public void DetailTabsShowTheTaskWithItsTimeEntriesPartsAndNotes() {
        OpenSubMenu("FieldTaskDetailTimeEntries", "FieldTaskID", "1201");
        AssertScreenShows("FT-1201", "Left mirror on TR-202 cracked", "Time Entries");
        OpenSubMenu("FieldTaskDetailParts", "FieldTaskID", "1201");
        AssertScreenShows("Mirror head left", "Truck Parts Inc");
        OpenSubMenu("FieldTaskDetailNotes", "FieldTaskID", "1201");
        AssertScreenShows("Notes");
    }

    @Test
    public void AddAndCompletePagesOpen() {
        OpenSubMenu("FieldTaskAdd");
        AssertScreenShows("Add Field Task");
        OpenSubMenu("FieldTaskDetailPartManage", "FieldTaskID", "1201");
        AssertScreenShows("Part Number *", "SAVE");
        OpenSubMenu("FieldTaskDetailNoteManage", "FieldTaskID", "1201");
        AssertScreenShows("Notes *", "SAVE");
        OpenSubMenu("FieldTaskDetailComplete", "FieldTaskID", "1201");
        AssertScreenShows("Broken mirror", "MARK COMPLETE");
    }

    @Test
    public void SavingAPartPostsItToTheFieldTask() {
        OpenSubMenu("FieldTaskDetailParts", "FieldTaskID", "1201");
        // the add-part tap of the parts page
        PressId(com.gc.qtc.R.id.fieldTaskAddPartContainer);
        TypeInto("Part Number *", "MIR-R-1");
        TypeInto("Part Name *", "Mirror head right");
        TypeInto("Quantity *", "2");
        Press("SAVE");
        AssertSoon("part stored", () -> Server.Data.Where("FieldTaskPart", "FieldTaskID", 1201L).stream().anyMatch(p -> p.get("PartName").getAsString().equals("Mirror head right")));
    }

    @Test
    public void MarkingTheTaskCompleteStoresItCompletedOnTheServer() {
        com.google.gson.JsonObject before = Server.Data.Get("FieldTask", 1201).deepCopy();
        try {
            OpenSubMenu("FieldTaskDetailComplete", "FieldTaskID", "1201");
            AssertScreenShows("Broken mirror");
            // no signature drawn: the host has no touch screen, and the app completes without one
            Press("MARK COMPLETE");
            AppDriver.WaitFor(() -> Server.Data.Get("FieldTask", 1201).get("Status").getAsString().equals("C"), 5000);
            assertEquals("C", Server.Data.Get("FieldTask", 1201).get("Status").getAsString());
        } finally {
            Restore(Server.Data.Get("FieldTask", 1201), before);
        }
    }
}
