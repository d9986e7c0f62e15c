package com.gc.qtc.fieldops;

import com.gc.qtc.JobsTestBase;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job site and job task jobs, signed in as demo, from the main menu's Job Sites and Job Tasks items. */
@RunWith(RobolectricTestRunner.class)
public class JobsiteTest extends JobsTestBase {

    /** Job list -> detail of North Yard. */
    private static void OpenNorthYard() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class);
        PressId(R.id.JobsiteViewDetail);
        AssertShows(JobsiteDetailsView.class);
    }

    @Test
    public void JobListShowsTheJobs() {
        OpenMenu("JobSites");
        AssertShows(JobsiteList.class, "North Yard", "North Yard project", "Include Inactive Jobs");
    }

    @Test
    public void NewJobIsStoredOnTheServer() {
        OpenSubMenu("JobSiteAdd");
        AssertShows(ManageJobsite.class, "Project Manager Details", "Timezone", "SAVE");
        TypeIntoId(R.id.JobsiteName, "East Pit");
        Press("SAVE");
        AssertSoon("job stored", () -> Stored("GeoFence", "East Pit"));
    }

    @Test
    public void MyJobsListsTheJobsToPickFrom() {
        OpenSubMenu("JobSiteMyJobs");
        AssertShows(MyJobsView.class, "List of job sites you have access to", "North Yard", "Highway 75 Widening", "SAVE");
    }

    @Test
    public void JobDetailShowsContactsAndAddresses() {
        OpenNorthYard();
        AssertShows(JobsiteDetailsView.class, "North Yard", "J-100", "Dana Demo", "Sam Wrench", "1 Main St", "Plano");
    }

    @Test
    public void JobEquipmentAssetsAndAttachments() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailEquipment");
        AssertShows(JobsiteEquipments.class);
        OpenSubMenu("JobSiteDetailAsset");
        AssertShows(JobsiteAssets.class);
        OpenSubMenu("JobSiteDetailAttachmentComponent");
        AssertShows(JobsiteAttachments.class, "BK-36", "Buckets");
    }

    @Test
    public void JobOpenServices() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailOpenServices");
        AssertShows(JobsiteOpenServices.class, "Open Services", "EX-101", "Due");
    }

    @Test
    public void JobLogBookShowsAndAddsNotes() {
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailLogBook");
        AssertShows(JobsiteLogBook.class, "Gate code changed to 4411.", "Safety", "ADD NOTE");
        Choose("Note Type", "Safety");
        TypeInto("Notes *", "Speed limit 10 mph inside the yard");
        Press("ADD NOTE");
        AssertSoon("note stored", () -> Stored("Note", "Speed limit 10 mph"));
    }

    @Test
    public void JobMapOffersToRedrawTheGeofence() {
        // the map itself needs Google Play services, which the host lacks
        OpenNorthYard();
        OpenSubMenu("JobSiteDetailJobMap");
        AssertShows(JobsiteJobMap.class, "MARK THIS POSITION ON MAP", "SAVE GEOFENCE");
    }

    @Test
    public void JobTasksOfToday() {
        OpenMenu("JobTasks");
        AssertShows(JobTaskView.class, "Trench for storm drain", "Highway 75 Widening", "07:00 AM - 05:00 PM", "EX-102");
    }

    @Test
    public void JobTaskDetailShowsEntitiesAndWorkLog() {
        OpenJobTask();
        AssertShows(JobTaskDetailView.class, "Trench for storm drain", "01-Site Prep", "EX-102", "Laser Level LL-1", "Dana Demo", "Day 1", "EDIT JOB TASK");
    }

    /** Job tasks of today -> detail of the seed's task. */
    private static void OpenJobTask() {
        OpenMenu("JobTasks");
        AssertShows(JobTaskView.class);
        Press("Trench for storm drain");
        AssertShows(JobTaskDetailView.class);
    }

    @Test
    public void JobTaskEditFormShowsTheTask() {
        OpenJobTask();
        Press("EDIT JOB TASK");
        AssertShows(JobTaskManage.class, "Trench for storm drain");
    }

    @Test
    public void EntityFormOpensFromTheJobTask() {
        OpenJobTask();
        PressId(R.id.JobTaskAddEquipmentButton);
        AssertShows(JobTaskManageEntity.class, "Entity Type", "Equipment", "SUBMIT");
    }

    @Test
    public void NoteFormOpensFromTheJobTask() {
        OpenJobTask();
        PressId(R.id.AddNotesButton);
        AssertShows(JobTaskNoteManage.class, "Notes *", "SAVE");
    }

    @Test
    public void JobTaskNotesList() {
        OpenJobTask();
        OpenSubMenu("JobTaskDetailNotes");
        AssertShows(JobTaskNote.class, "Trench for storm drain");
    }

    @Test
    public void WorkLogOfTheJobTaskOpensForEditing() {
        OpenJobTask();
        PressId(R.id.JobtaskWorklogEditLabel);
        AssertShows(WorkLogManage.class, "Day 1", "No. of Workers", "Excavated 60 ft", "SAVE");
    }
}
