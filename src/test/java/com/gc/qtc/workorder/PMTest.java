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
 * Preventive maintenance jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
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

    private java.util.List<String> Open(String subMenuId, String... arguments) {
        return Pages.Open(Main, subMenuId, arguments);
    }

    /** The open PM as its list row hands it to the detail pages. */
    private static final String PM801 = "{\"PMPerformedID\":801,\"EquipmentID\":401,\"EquipmentName\":\"EX-101\",\"PMTemplatePageType\":\"Open\"}";

    @Test
    public void MainMenuOpensTheOpenPMList() {
        AssertShows(Pages.Menu(Main, "PM"), "Open PM ( 1 )", "PM-801", "Excavator 500 h");
    }

    @Test
    public void PartsNeededAndSearchPagesOpen() {
        AssertShows(Open("OpenPMPartsList"), "Engine oil 15W-40 (gal)", "OIL-15W40");
        AssertShows(Open("PMSearch"), "Select Equipment *", "SHOW OPEN PM");
    }

    @Test
    public void DetailTabsShowTasksPartsTimeNotesAndComplete() {
        AssertShows(Open("PMDetailTask", "PMPerformed", PM801), "Change engine oil", "Replace fuel filters");
        // the side-menu tabs carry on the PM the tasks page refreshed from the server
        AssertShows(Open("PMDetailPart"), "Engine oil filter", "Engine oil 15W-40 (gal)");
        AssertShows(Open("PMDetailTimeEntry"), "PM-00801");
        AssertShows(Open("PMDetailNotes"), "PM-00801");
        AssertShows(Open("PMDetailComplete"), "Hour Meter", "4210.5", "MARK COMPLETE");
    }

    @Test
    public void MarkingThePMCompleteStoresItOnTheServer() {
        com.google.gson.JsonObject before = Server.Data.Get("PMPerformed", 801).deepCopy();
        try {
            Open("PMDetailTask", "PMPerformed", PM801);
            Open("PMDetailComplete");
            Pages.Press(Main, "MARK COMPLETE");
            AppDriver.WaitFor(() -> !Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull(), 5000);
            assertFalse(Server.Data.Get("PMPerformed", 801).get("PerformedOn").isJsonNull());
        } finally {
            Pages.Restore(Server.Data.Get("PMPerformed", 801), before);
        }
    }
}
