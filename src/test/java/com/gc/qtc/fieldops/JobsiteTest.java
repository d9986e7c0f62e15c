/*
 * Robolectric tests that drive the app's job site and job task pages through the JobsTestBase
 * helpers (OpenMenu, PressId, TypeInto, AssertShows). Each test then checks the outcome in one of
 * two places: the stub server's in-memory data (Server.Data) or the device database (DeviceRows).
 * Tests that change a seed server document take a deepCopy first and call Restore in a finally
 * block, and tests that insert rows remove them there too, so later tests see the seed data.
 * OpenNorthYard and OpenJobTask are shared navigation steps that assert each page they reach
 * before the calling test goes on. Some tests switch the network off with AppDriver.SetNetwork or
 * stop and restart the stub server.
 */
package com.gc.qtc.fieldops;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.view.JobTask.JobTaskDetailView;
import com.gc.qtc.view.JobTask.JobTaskManage;
import com.gc.qtc.view.JobTask.JobTaskManageEntity;
import com.gc.qtc.view.JobTask.JobTaskNote;
import com.gc.qtc.view.JobTask.JobTaskNoteManage;
import com.gc.qtc.view.JobTask.JobTaskView;
import com.gc.qtc.view.JobTask.WorkLogManage;
import com.gc.qtc.view.Jobsite.JobsiteAssets;
import com.gc.qtc.view.Jobsite.JobsiteAttachments;
import com.gc.qtc.view.Jobsite.JobsiteDetailsView;
import com.gc.qtc.view.Jobsite.JobsiteEquipments;
import com.gc.qtc.view.Jobsite.JobsiteJobMap;
import com.gc.qtc.view.Jobsite.JobsiteList;
import com.gc.qtc.view.Jobsite.JobsiteLogBook;
import com.gc.qtc.view.Jobsite.JobsiteOpenServices;
import com.gc.qtc.view.Jobsite.ManageJobsite;
import com.gc.qtc.view.Jobsite.MyJobsView;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job site and job task jobs, signed in as demo, from the main menu's Job Sites and Job Tasks items. */
@RunWith(RobolectricTestRunner.class)
public class JobsiteTest extends JobsTestBase {

    /** Job list -> detail of North Yard. */
    private static void OpenNorthYard() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class);
        // PressId presses a view carrying this id on the job list; the callers assume it leads to
        // North Yard's detail, as the next assertion and the tests using this helper expect.
        PressId(R.id.JobsiteViewDetail);
        AssertShows(JobsiteDetailsView.class);
    }

    @Test
    public void JobListShowsTheJobs() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class, "North Yard", "North Yard project", "Include Inactive Jobs");
    }

    @Test
    public void JobsAreCachedOnTheDevice() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class, "North Yard");
        OpenSubMenu("JobSiteCache");
        // AssertSoon polls until the query returns at least two rows; it checks a lower bound, so
        // extra job rows on the device still pass.
        AssertSoon("jobs cached", () -> DeviceRows("SELECT GeoFenceID FROM Jobsite") >= 2);
    }

    @Test
    public void JobsCachedAgainOfflineAreKept() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class, "North Yard");
        OpenSubMenu("JobSiteCache");
        AssertSoon("jobs and their notes cached", () -> DeviceRows("SELECT GeoFenceID FROM Jobsite") >= 2 && DeviceRows("SELECT * FROM LogBook WHERE EntityType = 'Jobsite'") >= 1);
        // The dialog from the first caching run is dismissed so the second run's menu tap and
        // dialog are not blocked by it.
        AppDriver.DismissDialog();
        AppDriver.SetNetwork(false);
        OpenSubMenu("JobSiteCache");
        // The condition is never true, so this waits the full second, giving the offline caching
        // attempt time to finish before the row counts are read.
        AppDriver.WaitFor(() -> false, 1000);
        assertTrue("jobs kept", DeviceRows("SELECT GeoFenceID FROM Jobsite") >= 2);
        assertTrue("notes kept", DeviceRows("SELECT * FROM LogBook WHERE EntityType = 'Jobsite'") >= 1);
    }

    @Test
    public void JobsCachedWhileTheServerIsDownSaysSo() throws Exception {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class, "North Yard");
        // With the server stopped, the caching request fails and the app is expected to show its
        // generic error dialog.
        Server.Stop();
        try {
            OpenSubMenu("JobSiteCache");
            AssertDialogShows("An error occurred while processing the request.");
        } finally {
            // Server is reassigned to a new stub on the port from the qtc.server.port property, so
            // the tests after this one still have a server even if the assertion fails.
            Server = stubs.StubServer.Start(Integer.parseInt(System.getProperty("qtc.server.port")));
        }
    }

    @Test
    public void NewJobIsStoredOnTheServer() {
        OpenSubMenu("JobSiteAdd");
        AssertShows(ManageJobsite.class, "Project Manager Details", "Timezone", "SAVE");
        TypeIntoId(R.id.JobsiteName, "East Pit");
        Press("SAVE");
        AssertDialogShows("Job site saved successfully.");
        AssertSoon("job stored", () -> Stored("GeoFence", "East Pit"));
    }

    @Test
    public void MyJobIsPickedAndStored() {
        OpenSubMenu("JobSiteMyJobs");
        AssertShows(MyJobsView.class, "List of job sites you have access to", "SAVE");
        AssertListShows(R.id.myJobslist, "North Yard", "Highway 75 Widening");
        // the list is not laid out in this host: the tap goes to the box of the row its adapter draws
        ListView list = Page().getView().findViewById(R.id.myJobslist);
        // getView(0, null, list) asks the adapter to build row 0's view, and clicking its checkbox
        // selects that job. The saved MyJobs attribute is then expected to hold "301", the
        // GeoFence id North Yard has elsewhere in these tests.
        list.getAdapter().getView(0, null, list).findViewById(R.id.checkboxControl).performClick();
        Press("SAVE");
        AssertSoon("my jobs stored", () -> Server.Data.Where("UserAttribute", "AttributeName", "MyJobs").stream()
                .anyMatch(a -> a.get("JsonContent").getAsString().equals("301")));
    }

    @Test
    public void JobDetailShowsContactsAndAddresses() {
        OpenNorthYard();
        AssertShows(JobsiteDetailsView.class, "North Yard", "J-100", "Dana Demo", "Sam Wrench", "1 Main St", "Plano");
    }

    /** The text of the view with the id in the view (a page, a list row). */
    private static String TextOf(View view, int id) {
        // The cast fails if the id names a non-text view, and findViewById gives null when the id
        // is missing under the view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void JobEquipmentAssetsAndAttachments() {
        // besides its hour and fuel meters, EX-101's meter list holds an entry with no meter type
        JsonObject untyped = Server.Data.Insert("EquipmentMetersAttachment", com.google.gson.JsonParser.parseString("{\"EquipmentID\": 401, \"MeterValue\": \"120\", \"NoMetersOnEquipment\": \"No\"}").getAsJsonObject());
        try {
            OpenNorthYard();
            // Both tile counts are read from the live page view on each poll, because the counts
            // fill in after the detail page loads.
            AssertSoon("tiles count 4 units and 2 assets", () -> TextOf(Page().getView(), R.id.JobsiteEquipmentCount).equals("4") && TextOf(Page().getView(), R.id.JobsiteAssetCount).equals("2"));
            PressId(R.id.JobsiteEquipmentCountLayout);
            AssertShows(JobsiteEquipments.class, "EX-101");
            // FindText returns the view showing "EX-101"; the loop below climbs its parents until
            // one holds the OpenPM field, which is taken as that unit's row.
            View row = FindText(Page().getView(), "EX-101", true);
            while (row.findViewById(R.id.JobsiteEquipmentOpenPM) == null) row = (View) row.getParent();
            // its open PM; no open fault code
            assertEquals("1 0", TextOf(row, R.id.JobsiteEquipmentOpenPM) + " " + TextOf(row, R.id.JobsiteEquipmentAlerts));
            // its hour meter row shows the hours all the same
            View meters = row;
            // row is reassigned by the loop, so this effectively-final copy is what the lambda can
            // capture.
            AssertSoon("hour meter shown", () -> meters.findViewById(R.id.infoWindowHourLayout).getVisibility() == View.VISIBLE && TextOf(meters, R.id.infoWindow_Hour).equals("4210.5"));
        } finally {
            Server.Data.Remove("EquipmentMetersAttachment", untyped.get("MeterID").getAsLong());
        }
        // North Yard is reopened after the finally block, so the asset and attachment checks run
        // without the inserted meter row.
        OpenNorthYard();
        PressId(R.id.JobsiteAssetCountLayout);
        AssertShows(JobsiteAssets.class, "Laser Level LL-1");
        OpenSubMenu("JobSiteDetailAttachmentComponent");
        AssertShows(JobsiteAttachments.class, "BK-36", "Buckets", "Used");
        // its three attachments draw three rows, each with its image
        ListView list = Page().getView().findViewById(R.id.jobsiteAttachmentsList);
        // getChildAt(2) is the third and last row; its image drawable being set shows the image
        // was loaded, not just the row laid out.
        AssertSoon("three attachment rows drawn", () -> list.getChildCount() == 3 && ((ImageView) list.getChildAt(2).findViewById(R.id.JobsiteAttachmentImage)).getDrawable() != null);
    }

    @Test
    public void JobEquipmentLeavesOutUnitsOfAJobWhoseNameHoldsItsName() {
        // The job name "North Yard 2" contains "North Yard". The unit must not be counted, so the
        // tile stays at 4 and the list at "4 items".
        JsonObject other = Server.Data.Insert("Equipment", com.google.gson.JsonParser.parseString("{\"CustomerEquipmentID\": \"EX-909\", \"JobSite\": \"North Yard 2\", \"Status\": \"Active\"}").getAsJsonObject());
        try {
            OpenNorthYard();
            AssertSoon("tile counts 4 units", () -> TextOf(Page().getView(), R.id.JobsiteEquipmentCount).equals("4"));
            PressId(R.id.JobsiteEquipmentCountLayout);
            AssertShows(JobsiteEquipments.class, "EX-101", "4 items");
            // FindText gives null when no view under the page shows the text.
            assertTrue(FindText(Page().getView(), "EX-909", true) == null);
        } finally {
            Server.Data.Remove("Equipment", other.get("EquipmentID").getAsLong());
        }
    }

    @Test
    public void JobOpenServices() {
        OpenNorthYard();
        // the tile counts the rows its page lists
        AssertSoon("tile counts 1 open service", () -> TextOf(Page().getView(), R.id.JobsiteOpenEquipmentServicesCount).equals("1"));
        OpenSubMenu("JobSiteDetailOpenServices");
        AssertShows(JobsiteOpenServices.class, "Open Services", "1 items", "EX-101", "Due");
        // a service row shows no empty header line (header rows word it)
        assertTrue(First(Page().getView(), true, v -> v.getId() == R.id.jobOpenServiceSectionHeader && ((TextView) v).getText().length() == 0) == null);
    }

    @Test
    public void JobLogBookShowsAndAddsNotes() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailLogBook");
        AssertShows(JobsiteLogBook.class, "Gate code changed to 4411.", "Safety", "ADD NOTE");
        // The note type is chosen before the text is typed, and the stored check uses only the
        // start of the typed note.
        Choose("Note Type", "Safety");
        TypeInto("Notes *", "Speed limit 10 mph inside the yard");
        Press("ADD NOTE");
        AssertSoon("note stored", () -> Stored("Note", "Speed limit 10 mph"));
    }

    @Test
    public void GeofenceIsRedrawnAsARadius() {
        // the map itself needs Google Play services, which the host lacks: the shape is typed
        JsonObject site = Server.Data.Get("GeoFence", 301), before = site.deepCopy();
        List<JsonObject> points = Server.Data.Where("GeoFencePoint", "GeoFenceID", 301L);
        try {
            OpenNorthYard();
            OpenSubMenu("JobSiteDetailJobMap");
            AssertShows(JobsiteJobMap.class);
            // The sub-menu icon opens the geofence editor, with Radius and Polygon choices and its
            // own save button.
            Main.findViewById(R.id.navSubMenuIcon).performClick();
            AssertShows(JobsiteJobMap.class, "Radius", "Polygon", "SAVE GEOFENCE");
            PressId(R.id.RadiusLocationRadioButton);
            TypeInto("Latitude", "32.95");
            TypeInto("Longitude", "-96.8");
            TypeInto("Radius (in miles)", "0.5");
            Press("SAVE GEOFENCE");
            // "R" is the stored type for a radius fence; the radius must come back as 0.5 exactly
            // as typed.
            AssertSoon("radius stored", () -> site.get("Type").getAsString().equals("R") && site.get("Radius").getAsDouble() == 0.5);
            // A radius fence is expected to keep a single point, its centre, so the longitude
            // typed above (-96.8) must match exactly (delta 0).
            assertEquals(1, Server.Data.Where("GeoFencePoint", "GeoFenceID", 301L).size());
            assertEquals(-96.8, Server.Data.Where("GeoFencePoint", "GeoFenceID", 301L).get(0).get("Longitude").getAsDouble(), 0);
        } finally {
            // Whatever point rows now exist for fence 301 are removed before the saved ones are
            // reinserted, so the seed ends up with its original points and no leftovers.
            Server.Data.Where("GeoFencePoint", "GeoFenceID", 301L).forEach(p -> Server.Data.Remove("GeoFencePoint", p.get("GeoFencePointID").getAsLong()));
            points.forEach(p -> Server.Data.Insert("GeoFencePoint", p));
            Restore(site, before);
        }
    }

    @Test
    public void JobTasksOfToday() {
        OpenMenu("JobTasks");
        // The seed task spans today through two days later, and the list shows that range built
        // with the same Day formatting.
        AssertShows(JobTaskView.class, "Trench for storm drain", "Highway 75 Widening", "07:00 AM - 05:00 PM", "EX-102", Day(java.time.LocalDate.now()) + " - " + Day(java.time.LocalDate.now().plusDays(2)));
    }

    @Test
    public void JobTaskDetailShowsEntitiesAndWorkLog() {
        OpenJobTask();
        AssertShows(JobTaskDetailView.class, "Trench for storm drain", "07:00 AM", "05:00 PM", "01-Site Prep", "EX-102", "Laser Level LL-1", "Dana Demo", "Day 1", "Assigned", "EDIT JOB TASK");
    }

    /** Job tasks of today -> detail of the seed's task. */
    private static void OpenJobTask() {
        OpenMenu("JobTasks");
        AssertShows(JobTaskView.class);
        Press("Trench for storm drain");
        AssertShows(JobTaskDetailView.class);
    }

    @Test
    public void JobTaskIsEdited() {
        // Job task 1801 is the seed's "Trench for storm drain"; its copy is restored in finally
        // because the edit changes status, description and end date.
        JsonObject task = Server.Data.Get("JobTask", 1801), before = task.deepCopy();
        try {
            OpenJobTask();
            Press("EDIT JOB TASK");
            AssertShows(JobTaskManage.class, "Trench for storm drain", "07:00 AM", "05:00 PM");
            TypeInto("Description", "Dig 250 ft trench along station 12+00");
            Choose("Status", "In Progress");
            // The end date moves one day past the seed's, so the list range below must read today
            // through today plus 3.
            TypeIntoId(R.id.editTaskEndDateTime, Day(java.time.LocalDate.now().plusDays(3)) + " 05:00 PM");
            Press("SUBMIT");
            AssertShows(JobTaskDetailView.class, "Trench for storm drain", "In Progress");
            OpenMenu("JobTasks");
            AssertShows(JobTaskView.class, Day(java.time.LocalDate.now()) + " - " + Day(java.time.LocalDate.now().plusDays(3)));
            // "I" is the stored status code for the "In Progress" choice made above.
            assertEquals("I", task.get("Status").getAsString());
            assertEquals("Dig 250 ft trench along station 12+00", task.get("Description").getAsString());
            // 05:00 PM typed in the form must be kept as 17:00:00 in the stored end date.
            assertTrue("dates kept", task.get("EndDate").getAsString().endsWith("17:00:00"));
        } finally {
            Restore(task, before);
        }
    }

    @Test
    public void JobTaskEditAsksForTheTaskName() {
        OpenJobTask();
        Press("EDIT JOB TASK");
        AssertShows(JobTaskManage.class, "Trench for storm drain");
        // Clearing the task name must make SUBMIT stop with a message instead of saving.
        TypeInto("Task Name", "");
        Press("SUBMIT");
        AssertDialogShows("Please enter task name");
    }

    @Test
    public void EquipmentIsAddedToTheJobTask() {
        try {
            OpenJobTask();
            PressId(R.id.JobTaskAddEquipmentButton);
            AssertShows(JobTaskManageEntity.class, "Entity Type", "Equipment", "SUBMIT");
            // EX-101 is equipment 401, the id the finally block uses to remove the task's new
            // entity rows.
            TypeInto("Enter or Scan Equipment", "EX-101");
            Press("SUBMIT");
            AssertDialogShows("Job task item saved successfully.");
            AssertShows(JobTaskDetailView.class, "EX-101", "EX-102");
        } finally {
            Server.Data.Where("JobTaskEntity", "EntityID", 401L).forEach(e -> Server.Data.Remove("JobTaskEntity", e.get("JobTaskEntityID").getAsLong()));
        }
    }

    @Test
    public void NoteIsAddedToTheJobTask() {
        OpenJobTask();
        PressId(R.id.AddNotesButton);
        AssertShows(JobTaskNoteManage.class, "Notes *", "SAVE");
        Choose("Note Type", "General");
        TypeInto("Notes *", "Utility locate done before digging");
        Press("SAVE");
        AssertShows(JobTaskNote.class, "Trench for storm drain", "Utility locate done before digging");
    }

    @Test
    public void WorkLogOfTheJobTaskIsSaved() {
        // Work log 1831 is the seed's Day 1 entry; its copy is restored after the save changes the
        // worker count.
        JsonObject log = Server.Data.Get("JobTaskWorkLog", 1831), before = log.deepCopy();
        try {
            OpenJobTask();
            PressId(R.id.JobtaskWorklogEditLabel);
            AssertShows(WorkLogManage.class, "Day 1", "No. of Workers", "Excavated 60 ft", "SAVE");
            TypeInto("No. of Workers", "4");
            Press("SAVE");
            AssertShows(JobTaskDetailView.class, "Day 1");
            assertEquals("4", log.get("WorkerCount").getAsString());
            // the hours and weather shown are sent back as they were: 8 h in minutes, Sunny by its code
            assertEquals("480", log.get("Time").getAsString());
            assertEquals("H", log.get("Weather").getAsString());
        } finally {
            Restore(log, before);
        }
    }

    @Test
    public void WorkLogSaveWithoutTheManagePermissionSaysSo() {
        // Every entry carrying the manage-tasks permission name is dropped from the in-memory
        // permission list before the page opens, so the app refuses the save.
        Global.MobileUserPermissions.removeIf(p -> Constants.MobileAppPermission.JobTaskManageTasks.PermissionName.equals(p.UserPermission));
        OpenJobTask();
        PressId(R.id.JobtaskWorklogEditLabel);
        AssertShows(WorkLogManage.class, "Day 1", "SAVE");
        Press("SAVE");
        AssertDialogShows("You do not have permission to manage tasks.");
        // After the refusal the loading spinner must be closed, not left over the page.
        assertTrue("no spinner left", !LoadingDialog.IsShowing());
    }
}
