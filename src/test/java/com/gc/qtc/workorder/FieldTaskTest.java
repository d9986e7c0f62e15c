package com.gc.qtc.workorder;

import android.app.Activity;
import android.os.Bundle;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Field task jobs from the program's start: signed in as demo through the login screen, pages
 * reached through the main menu and the app's sub-menu navigation, data from the server replacement.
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

    /** Opens a sub-menu page as the app's clicks do, with the arguments given as key/value pairs. */
    private List<String> Open(String subMenuId, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        SubMenuAdapter.NavigateToSubMenu(subMenuId, bundle);
        AppDriver.WaitFor(() -> false, 1500);
        return AppDriver.Texts(Main);
    }

    private static void AssertShows(List<String> texts, String... expected) {
        for (String text : expected) assertTrue(text + " not in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
    }

    @Test
    public void MainMenuOpensTheListOfMyFieldTasks() {
        MenuAdapter.NavigateToMenu("FieldTask");
        AppDriver.WaitFor(() -> false, 1500);
        AssertShows(AppDriver.Texts(Main), "Field Tasks ( 1 )", "FT-1201", "Broken mirror");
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
}
