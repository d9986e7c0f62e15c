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
 * Inspection and form jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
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

    private java.util.List<String> Open(String subMenuId, String... arguments) {
        return Pages.Open(Main, subMenuId, arguments);
    }

    @Test
    public void MainMenuOpensMyInspections() {
        AssertShows(Pages.Menu(Main, "Inspection"), "My Inspections", "TR-201", "Truck Pre-Trip");
    }

    @Test
    public void StartInspectionListsTheTemplates() {
        AssertShows(Open("StartInspection"), "SELECT TEMPLATE", "SELECT ENTITY");
        AssertShows(Open("InspectionTemplates"), "Excavator Daily Walkaround", "Truck Pre-Trip");
    }

    @Test
    public void DownloadingTemplatesForOfflineReportsSuccess() {
        Open("InspectionSync");
        AssertShows(AppDriver.DialogTexts(), "Sync completed successfully.");
    }

    @Test
    public void SavedAndCompletedInspectionsShowTheirRecords() {
        AssertShows(Open("SavedInspection"), "No saved inspection was found.");
        AssertShows(Open("CompletedInspection"), "Excavator Daily Walkaround", "Entity Name : EX-101");
        AssertShows(Pages.Press(Main, "VIEW INSPECTION DETAILS"), "Completed Inspection", "Inspected By", "PRINT PDF");
    }

    @Test
    public void MainMenuOpensFormsAndItsTemplates() {
        AssertShows(Pages.Menu(Main, "Forms"), "Forms", "SELECT FROM TEMPLATE");
        AssertShows(Open("FormsStartInspectionFromTemplate"), "Inspection Templates");
    }

    @Test
    public void PerformingTheScheduledInspectionSubmitsItsGrades() throws Exception {
        com.google.gson.JsonObject before = Server.Data.Get("InspectionPerformed", 752).deepCopy();
        try {
            Pages.Menu(Main, "Inspection");
            // the SELECT of the scheduled Truck Pre-Trip on TR-201 opens the inspection
            AssertShows(Pages.Press(Main, "SELECT"), "Truck Pre-Trip", "1. Lights and horn", "2. Tire condition", "SUBMIT");
            // lines start at the template's default grade (OK); the inspector taps "Needs Attention" (745) on the lights
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) Main).getSupportFragmentManager().findFragmentById(com.gc.qtc.R.id.flContent);
            java.lang.reflect.Field ids = page.getClass().getDeclaredField("ControlIdMap");
            ids.setAccessible(true);
            Main.findViewById((Integer) ((java.util.Map<?, ?>) ids.get(page)).get("725745")).performClick();
            AppDriver.WaitFor(() -> false, 500);
            Pages.Press(Main, "SUBMIT");
            AppDriver.WaitFor(() -> Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L).size() == 4, 10000);
            AssertShows(AppDriver.DialogTexts(), "Inspection saved successfully.");
            assertFalse(Server.Data.Get("InspectionPerformed", 752).get("PerformedOn").isJsonNull());
            java.util.Map<Long, String> grades = new java.util.HashMap<>();
            for (com.google.gson.JsonObject result : Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L)) grades.put(result.get("InspectionTemplateTaskID").getAsLong(), result.get("Grade").getAsString());
            assertEquals(java.util.Map.of(725L, "Needs Attention", 726L, "OK", 727L, "OK", 728L, "OK"), grades);
        } finally {
            Pages.Restore(Server.Data.Get("InspectionPerformed", 752), before);
        }
    }
}
