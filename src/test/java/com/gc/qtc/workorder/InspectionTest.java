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
 * Inspection and form jobs from the program's start: signed in as demo through the login screen, pages
 * reached through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends ServerTestBase {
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
    public void MainMenuOpensMyInspections() {
        MenuAdapter.NavigateToMenu("Inspection");
        AppDriver.WaitFor(() -> false, 1500);
        AssertShows(AppDriver.Texts(Main), "My Inspections", "TR-201", "Truck Pre-Trip");
    }

    @Test
    public void StartInspectionListsTheTemplates() {
        AssertShows(Open("StartInspection"), "SELECT TEMPLATE", "SELECT ENTITY");
        AssertShows(Open("InspectionTemplates"), "Excavator Daily Walkaround", "Truck Pre-Trip");
    }

    @Test
    public void SavedAndCompletedInspectionsShowTheirRecords() {
        AssertShows(Open("SavedInspection"), "No saved inspection was found.");
        AssertShows(Open("CompletedInspection"), "Excavator Daily Walkaround", "Entity Name : EX-101");
    }

    @Test
    public void MainMenuOpensFormsAndItsTemplates() {
        MenuAdapter.NavigateToMenu("Forms");
        AppDriver.WaitFor(() -> false, 1500);
        AssertShows(AppDriver.Texts(Main), "Forms", "SELECT FROM TEMPLATE");
        AssertShows(Open("FormsStartInspectionFromTemplate"), "Inspection Templates");
    }
}
