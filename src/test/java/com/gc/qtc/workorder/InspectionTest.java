package com.gc.qtc.workorder;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Inspection and form jobs from the program's start: signed in as demo through the login screen, pages reached
 * through the main menu and the app's sub-menu navigation, data from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends JobsTestBase {
    @Test
    public void MainMenuOpensMyInspections() {
        OpenMenu("Inspection");
        AssertScreenShows("My Inspections", "TR-201", "Truck Pre-Trip");
    }

    @Test
    public void StartInspectionListsTheTemplates() {
        OpenSubMenu("StartInspection");
        AssertScreenShows("SELECT TEMPLATE", "SELECT ENTITY");
        OpenSubMenu("InspectionTemplates");
        AssertScreenShows("Excavator Daily Walkaround", "Truck Pre-Trip");
    }

    @Test
    public void DownloadingTemplatesForOfflineReportsSuccess() {
        OpenSubMenu("InspectionSync");
        AssertDialogShows("Sync completed successfully.");
    }

    @Test
    public void SavedAndCompletedInspectionsShowTheirRecords() {
        OpenSubMenu("SavedInspection");
        AssertScreenShows("No saved inspection was found.");
        OpenSubMenu("CompletedInspection");
        AssertScreenShows("Excavator Daily Walkaround", "Entity Name : EX-101");
        Press("VIEW INSPECTION DETAILS");
        AssertScreenShows("Completed Inspection", "Inspected By", "PRINT PDF");
    }

    @Test
    public void MainMenuOpensFormsAndItsTemplates() {
        OpenMenu("Forms");
        AssertScreenShows("Forms", "SELECT FROM TEMPLATE");
        OpenSubMenu("FormsStartInspectionFromTemplate");
        AssertScreenShows("Inspection Templates");
    }

    @Test
    public void PerformingTheScheduledInspectionSubmitsItsGrades() throws Exception {
        com.google.gson.JsonObject before = Server.Data.Get("InspectionPerformed", 752).deepCopy();
        try {
            OpenMenu("Inspection");
            // the SELECT of the scheduled Truck Pre-Trip on TR-201 opens the inspection
            Press("SELECT");
        AssertScreenShows("Truck Pre-Trip", "1. Lights and horn", "2. Tire condition", "SUBMIT");
            // lines start at the template's default grade (OK); the inspector taps "Needs Attention" (745) on the lights
            java.lang.reflect.Field ids = Page().getClass().getDeclaredField("ControlIdMap");
            ids.setAccessible(true);
            PressId((Integer) ((java.util.Map<?, ?>) ids.get(Page())).get("725745"));
            Press("SUBMIT");
            AppDriver.WaitFor(() -> Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L).size() == 4, 10000);
            AssertDialogShows("Inspection saved successfully.");
            assertFalse(Server.Data.Get("InspectionPerformed", 752).get("PerformedOn").isJsonNull());
            java.util.Map<Long, String> grades = new java.util.HashMap<>();
            for (com.google.gson.JsonObject result : Server.Data.Where("InspectionTaskResult", "InspectionPerformedID", 752L)) grades.put(result.get("InspectionTemplateTaskID").getAsLong(), result.get("Grade").getAsString());
            assertEquals(java.util.Map.of(725L, "Needs Attention", 726L, "OK", 727L, "OK", 728L, "OK"), grades);
        } finally {
            Restore(Server.Data.Get("InspectionPerformed", 752), before);
        }
    }
}
