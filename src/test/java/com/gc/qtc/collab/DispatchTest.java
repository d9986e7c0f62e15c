package com.gc.qtc.collab;

import com.gc.qtc.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Dispatch jobs: the driver's trips and dispatch jobs, from the main menu, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest extends CollabBase {

    /** Dispatch trips of today load after the page opens; a status button moves the trip on and the server stores it. */
    @Test
    public void TripsListAndStatusUpdate() {
        TapMainMenu("Dispatch");
        assertTrue(PageTexts().toString(), PageTexts().contains("T-1921"));
        TapText("Accepted");
        TapDialogText("YES");
        assertEquals("Accepted", Stored("DispatchTrip", 1921).get("Status").getAsString());
        assertTrue(AppDriver.DialogTexts().toString(), AppDriver.DialogTexts().contains("Dispatch trip status has been updated successfully."));
    }

    /** Today's dispatch jobs list shows the user's job; ACCEPT stores the new status and offers the next steps. */
    @Test
    public void DispatchJobsAccept() {
        TapMainMenu("Dispatch Jobs");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Deliver generator G-7", "Scheduled", "ACCEPT")));
        TapText("ACCEPT");
        assertEquals("Accepted", Stored("DispatchJob", 1902).get("Status").getAsString());
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Accepted", "COMPLETED", "DELAYED")));
    }
}
