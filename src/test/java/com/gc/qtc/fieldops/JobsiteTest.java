package com.gc.qtc.fieldops;

import com.gc.qtc.R;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job site and job task jobs, signed in as demo, from the main menu's Job Sites and Job Tasks items. */
@RunWith(RobolectricTestRunner.class)
public class JobsiteTest extends FieldOpsBase {

    @Before
    public void SignInAsDemo() throws Exception {
        SignIn();
    }

    /** Job list -> detail of North Yard. */
    private static void OpenNorthYard() {
        OpenMenu("JobSites", JobsiteList.class);
        ClickId(R.id.JobsiteViewDetail);
        WaitForPage(JobsiteDetailsView.class);
    }

    @Test
    public void JobListShowsTheJobs() {
        OpenMenu("JobSites", JobsiteList.class);
        AssertShows("North Yard", "North Yard project", "Include Inactive Jobs");
    }

    @Test
    public void NewJobIsStoredOnTheServer() {
        OpenSubMenu("JobSiteAdd", null, ManageJobsite.class);
        AssertShows("Project Manager Details", "Timezone", "SAVE");
        TypeIntoId(R.id.JobsiteName, "East Pit");
        ClickText("SAVE");
        com.gc.qtc.AppDriver.WaitFor(() -> Stored("GeoFence", "East Pit"), 5000);
        org.junit.Assert.assertTrue("job stored", Stored("GeoFence", "East Pit"));
    }

    @Test
    public void MyJobsListsTheJobsToPickFrom() {
        OpenSubMenu("JobSiteMyJobs", null, MyJobsView.class);
        AssertShows("List of job sites you have access to", "North Yard", "Highway 75 Widening", "SAVE");
    }

    @Test
    public void JobDetailShowsContactsAndAddresses() {
        OpenNorthYard();
        AssertShows("North Yard", "J-100", "Dana Demo", "Sam Wrench", "1 Main St", "Plano");
    }

    @Test
    public void JobEquipmentAssetsAndAttachments() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailEquipment", null, JobsiteEquipments.class);
        OpenSubMenu("JobSiteDetailAsset", null, JobsiteAssets.class);
        OpenSubMenu("JobSiteDetailAttachmentComponent", null, JobsiteAttachments.class);
        AssertShows("BK-36", "Buckets");
    }

    @Test
    public void JobOpenServices() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailOpenServices", null, JobsiteOpenServices.class);
        AssertShows("Open Services", "EX-101", "Due");
    }

    @Test
    public void JobLogBookShowsAndAddsNotes() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailLogBook", null, JobsiteLogBook.class);
        AssertShows("Gate code changed to 4411.", "Safety", "ADD NOTE");
        Choose("Note Type", "Safety");
        TypeInto("Notes *", "Speed limit 10 mph inside the yard");
        ClickText("ADD NOTE");
        com.gc.qtc.AppDriver.WaitFor(() -> Stored("Note", "Speed limit 10 mph"), 5000);
        org.junit.Assert.assertTrue("note stored", Stored("Note", "Speed limit 10 mph"));
    }

    @Test
    public void JobMapOffersToRedrawTheGeofence() {
        // the map itself needs Google Play services, which the host lacks
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailJobMap", null, JobsiteJobMap.class);
        AssertShows("MARK THIS POSITION ON MAP", "SAVE GEOFENCE");
    }

    @Test
    public void JobTasksOfToday() {
        OpenMenu("JobTasks", JobTaskView.class);
        AssertShows("Trench for storm drain", "Highway 75 Widening", "07:00 AM - 05:00 PM", "EX-102");
    }

    @Test
    public void JobTaskDetailShowsEntitiesAndWorkLog() {
        OpenMenu("JobTasks", JobTaskView.class);
        ClickText("Trench for storm drain");
        WaitForPage(JobTaskDetailView.class);
        AssertShows("Trench for storm drain", "01-Site Prep", "EX-102", "Laser Level LL-1", "Dana Demo", "Day 1", "EDIT JOB TASK");
    }

    /** Job tasks of today -> detail of the seed's task. */
    private static void OpenJobTask() {
        OpenMenu("JobTasks", JobTaskView.class);
        ClickText("Trench for storm drain");
        WaitForPage(JobTaskDetailView.class);
    }

    @Test
    public void JobTaskEditFormShowsTheTask() {
        OpenJobTask();
        ClickText("EDIT JOB TASK");
        WaitForPage(JobTaskManage.class);
        AssertShows("Trench for storm drain");
    }

    @Test
    public void EntityFormOpensFromTheJobTask() {
        OpenJobTask();
        ClickId(R.id.JobTaskAddEquipmentButton);
        WaitForPage(JobTaskManageEntity.class);
        AssertShows("Entity Type", "Equipment", "SUBMIT");
    }

    @Test
    public void NoteFormOpensFromTheJobTask() {
        OpenJobTask();
        ClickId(R.id.AddNotesButton);
        WaitForPage(JobTaskNoteManage.class);
        AssertShows("Notes *", "SAVE");
    }

    @Test
    public void JobTaskNotesList() {
        OpenJobTask();
        OpenSubMenu("JobTaskDetailNotes", null, JobTaskNote.class);
        AssertShows("Trench for storm drain");
    }

    @Test
    public void WorkLogOfTheJobTaskOpensForEditing() {
        OpenJobTask();
        ClickId(R.id.JobtaskWorklogEditLabel);
        WaitForPage(WorkLogManage.class);
        AssertShows("Day 1", "No. of Workers", "Excavated 60 ft", "SAVE");
    }
}
