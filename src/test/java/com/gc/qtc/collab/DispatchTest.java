package com.gc.qtc.collab;

import android.content.Intent;
import android.view.ViewGroup;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Dispatch.DispatchDetail;
import com.gc.qtc.view.Dispatch.DispatchJobList;
import com.gc.qtc.view.Dispatch.DispatchJobNoteUpdate;
import com.gc.qtc.view.Dispatch.DispatchTripList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Dispatch jobs: the driver's trips and dispatch jobs, from the main menu, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest extends JobsTestBase {

    /** Today's dispatch trips list the trip; a status button moves it on and the server stores it. */
    @Test
    public void TripStatusIsStored() {
        JsonObject before = Server.Data.Get("DispatchTrip", 1921).deepCopy();
        OpenMenu("Dispatch");
        AssertShows(DispatchTripList.class, "T-1921");
        Press("Accepted");
        PressInDialog("YES");
        AssertDialogShows("Dispatch trip status has been updated successfully.");
        assertEquals("Accepted", Server.Data.Get("DispatchTrip", 1921).get("Status").getAsString());
        PressInDialog("Ok");
        OpenMenu("Dispatch");
        Press("VIEW DETAIL");
        AssertShows(DispatchDetail.class, "Pick Up Vendor", "Drop Off Jobsite");
        Restore(Server.Data.Get("DispatchTrip", 1921), before);
        // a pick-up location without a dash and no drop-off location: the row still shows its fields and the status is stored
        Server.Data.Get("DispatchTrip", 1921).addProperty("PickupLocation", "Quarry 7");
        Server.Data.Get("DispatchTrip", 1921).remove("DropOffLocation");
        Server.Data.Get("DispatchTrip", 1921).remove("DropOffLocationType");
        OpenMenu("Dispatch");
        AssertShows(DispatchTripList.class, "T-1921", "Base rock");
        Press("Accepted");
        PressInDialog("YES");
        AssertDialogShows("Dispatch trip status has been updated successfully.");
        assertEquals("Accepted", Server.Data.Get("DispatchTrip", 1921).get("Status").getAsString());
        PressInDialog("Ok");
        Restore(Server.Data.Get("DispatchTrip", 1921), before);
    }

    /**
     * A trip's detail shows its date, places, truck and times, and uploads a photo picked from the device for the trip (and asks for one
     * first), then shows it among the trip's photos and opens it under its extension; a later UPDATE of the trip stores the photo no second time.
     */
    @Test
    public void TripPhotoIsUploaded() throws Exception {
        JsonObject before = Server.Data.Get("DispatchTrip", 1921).deepCopy();
        OpenMenu("Dispatch");
        Press("VIEW DETAIL");
        AssertShows(DispatchDetail.class, "T-1921", "Pick Up Vendor", "Quarry 7", "Drop Off Jobsite", "TR-202", "08:00 AM", "10:00 AM", "UPLOAD PHOTO");
        assertNotNull("the trip date", FindText(Page().getView(), Day(java.time.LocalDate.now()), true));
        assertNotNull("the hauler", FindText(Page().getView().findViewById(R.id.dispatchDetailsHaulerLabelValueControl), "Internal", true));
        Press("UPLOAD PHOTO");
        AssertDialogShows("Please add one or more image.");
        PressInDialog("Ok");
        PickPhoto("SELECT FILE");
        Press("UPLOAD PHOTO");
        AssertSoon("photo stored for the trip", () -> !Server.Data.Where("File", "NoteID", 1921).isEmpty());
        AssertDialogShows("Dispatch trip photos added successfully.");
        PressInDialog("Ok");
        AssertSoon("the trip's photo shown", () -> ((ViewGroup) Page().getView().findViewById(R.id.DispatchTripAttachmentsListControl)).getChildCount() == 1);
        ((ViewGroup) Page().getView().findViewById(R.id.DispatchTripAttachmentsListControl)).getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("the photo opens under a name ending in its extension", open.getStringExtra(Intent.EXTRA_TITLE).endsWith(".jpg"));
        AssertShows(DispatchDetail.class, "Photos of Trip");
        OpenMenu("Dispatch");
        TypeInto("Actual Quantity", "17");
        Press("UPDATE");
        AssertDialogShows("Trip updated successfully.");
        assertEquals(1, Server.Data.Where("File", "NoteID", 1921).size());
        Restore(Server.Data.Get("DispatchTrip", 1921), before);
    }

    /** Today's dispatch jobs list the user's job; ACCEPT stores the new status and offers the next steps. */
    @Test
    public void JobAcceptIsStored() {
        JsonObject before = Server.Data.Get("DispatchJob", 1902).deepCopy();
        OpenMenu("DispatchJobs");
        AssertShows(DispatchJobList.class, "Deliver generator G-7", "Scheduled", "ACCEPT");
        Press("ACCEPT");
        AssertShows(DispatchJobList.class, "Accepted", "COMPLETED", "DELAYED");
        assertEquals("Accepted", Server.Data.Get("DispatchJob", 1902).get("Status").getAsString());
        Restore(Server.Data.Get("DispatchJob", 1902), before);
    }

    /** REJECTED asks for a comment, stored as the job's note with the new status. */
    @Test
    public void JobRejectedWithACommentIsStored() {
        JsonObject before = Server.Data.Get("DispatchJob", 1902).deepCopy();
        OpenMenu("DispatchJobs");
        Press("REJECTED");
        AssertShows(DispatchJobNoteUpdate.class, "Comments", "SUBMIT");
        TypeInto("Comments", "Truck has a flat tire");
        Press("SUBMIT");
        AssertSoon("rejected", () -> "Rejected".equals(Server.Data.Get("DispatchJob", 1902).get("Status").getAsString()));
        assertEquals(1902, Server.Data.Where("Note", "Notes", "Truck has a flat tire").get(0).get("EntityID").getAsLong());
        Restore(Server.Data.Get("DispatchJob", 1902), before);
    }

    /** REJECTED with a photo and no comment stores the job's note with the photo. */
    @Test
    public void JobRejectedWithAPhotoStoresIt() throws Exception {
        JsonObject before = Server.Data.Get("DispatchJob", 1902).deepCopy();
        OpenMenu("DispatchJobs");
        Press("REJECTED");
        AssertShows(DispatchJobNoteUpdate.class, "Comments", "SUBMIT");
        PickPhoto("SELECT FILE");
        Press("SUBMIT");
        AssertSoon("rejected", () -> "Rejected".equals(Server.Data.Get("DispatchJob", 1902).get("Status").getAsString()));
        AssertSoon("the photo stored with the job's note " + Server.Data.Where("Note", "EntityID", 1902L), () -> Server.Data.Where("Note", "EntityID", 1902L).stream()
                .anyMatch(n -> !Server.Data.Where("File", "NoteID", n.get("NoteID").getAsLong()).isEmpty()));
        Restore(Server.Data.Get("DispatchJob", 1902), before);
    }
}
