package com.gc.qtc.workorder;

import android.app.Activity;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gc.qtc.workorder.Pages.AssertShows;
import static org.junit.Assert.*;

/**
 * Field task jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldTaskTest extends ServerTestBase {
    private Activity Main;

    @Before
    public void SignIn() throws Exception {
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        AppDriver.PressLogin(AppDriver.FollowNextActivity(10000), "demo", "demo123");
        Main = AppDriver.FollowNextActivity(20000);
        assertNotNull(Main);
        AppDriver.WaitFor(() -> false, 1000);
    }

    private java.util.List<String> Open(String subMenuId, String... arguments) {
        return Pages.Open(Main, subMenuId, arguments);
    }

    @Test
    public void MainMenuOpensTheListOfMyFieldTasks() {
        AssertShows(Pages.Menu(Main, "FieldTask"), "Field Tasks ( 1 )", "FT-1201", "Broken mirror");
    }

    @Test
    public void DetailTabsShowTheTaskWithItsTimeEntriesPartsAndNotes() {
        AssertShows(Open("FieldTaskDetailTimeEntries", "FieldTaskID", "1201"), "FT-1201", "Left mirror on TR-202 cracked", "Time Entries");
        AssertShows(Open("FieldTaskDetailParts", "FieldTaskID", "1201"), "Mirror head left", "Truck Parts Inc");
        AssertShows(Open("FieldTaskDetailNotes", "FieldTaskID", "1201"), "Notes");
    }

    @Test
    public void AddAndCompletePagesOpen() {
        AssertShows(Open("FieldTaskAdd"), "Add Field Task");
        AssertShows(Open("FieldTaskDetailPartManage", "FieldTaskID", "1201"), "Part Number *", "SAVE");
        AssertShows(Open("FieldTaskDetailNoteManage", "FieldTaskID", "1201"), "Notes *", "SAVE");
        AssertShows(Open("FieldTaskDetailComplete", "FieldTaskID", "1201"), "Broken mirror", "MARK COMPLETE");
    }

    @Test
    public void SavingAPartPostsItToTheFieldTask() {
        Open("FieldTaskDetailParts", "FieldTaskID", "1201");
        // the add-part tap of the parts page
        Main.findViewById(com.gc.qtc.R.id.fieldTaskAddPartContainer).performClick();
        AppDriver.WaitFor(() -> false, 1500);
        Pages.Type(Main, "Part Number *", "MIR-R-1");
        Pages.Type(Main, "Part Name *", "Mirror head right");
        Pages.Type(Main, "Quantity *", "2");
        Pages.Press(Main, "SAVE");
        assertTrue(Server.Data.Where("FieldTaskPart", "FieldTaskID", 1201L).stream().anyMatch(p -> p.get("PartName").getAsString().equals("Mirror head right")));
    }

    @Test
    public void MarkingTheTaskCompleteStoresItCompletedOnTheServer() {
        com.google.gson.JsonObject before = Server.Data.Get("FieldTask", 1201).deepCopy();
        try {
            Open("FieldTaskDetailComplete", "FieldTaskID", "1201");
            // no signature drawn: the host has no touch screen, and the app completes without one
            Pages.Press(Main, "MARK COMPLETE");
            AppDriver.WaitFor(() -> Server.Data.Get("FieldTask", 1201).get("Status").getAsString().equals("C"), 5000);
            assertEquals("C", Server.Data.Get("FieldTask", 1201).get("Status").getAsString());
        } finally {
            Pages.Restore(Server.Data.Get("FieldTask", 1201), before);
        }
    }
}
