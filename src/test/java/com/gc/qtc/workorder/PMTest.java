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
 * Preventive maintenance jobs from the program's start: signed in as demo through the login screen, pages
 * reached through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PMTest extends ServerTestBase {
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

    /** The open PM as its list row hands it to the detail pages. */
    private static final String PM801 = "{\"PMPerformedID\":801,\"EquipmentID\":401,\"EquipmentName\":\"EX-101\",\"PMTemplatePageType\":\"Open\"}";

    @Test
    public void MainMenuOpensTheOpenPMList() {
        MenuAdapter.NavigateToMenu("PM");
        AppDriver.WaitFor(() -> false, 1500);
        AssertShows(AppDriver.Texts(Main), "Open PM ( 1 )", "PM-801", "Excavator 500 h");
    }

    @Test
    public void PartsNeededAndSearchPagesOpen() {
        AssertShows(Open("OpenPMPartsList"), "Engine oil 15W-40 (gal)", "OIL-15W40");
        AssertShows(Open("PMSearch"), "Select Equipment *", "SHOW OPEN PM");
    }

    @Test
    public void DetailTabsShowTasksPartsTimeNotesAndComplete() {
        AssertShows(Open("PMDetailTask", "PMPerformed", PM801), "Change engine oil", "Replace fuel filters");
        AssertShows(Open("PMDetailPart", "PMPerformed", PM801), "Engine oil filter");
        AssertShows(Open("PMDetailTimeEntry", "PMPerformed", PM801), "Time");
        AssertShows(Open("PMDetailNotes", "PMPerformed", PM801), "Note");
        AssertShows(Open("PMDetailComplete", "PMPerformed", PM801), "EX-101");
    }
}
