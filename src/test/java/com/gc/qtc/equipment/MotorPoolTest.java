package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.view.MotorPool.ManagePoolReservation;
import com.gc.qtc.view.MotorPool.MotorPoolReservations;
import com.gc.qtc.view.MotorPool.MotorPoolTodayReservations;
import com.gc.qtc.view.MotorPool.ReservationDetailNotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Motor pool jobs, from the main menu's reservation items and the pages they lead to, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class MotorPoolTest extends JobsTestBase {

    @Test
    public void MyReservationsListTheSeedsReservation() {
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "00002011", "08:00 AM - ", "North Yard Motor Pool", "TR-201", "Approved", "Site visits");
    }

    @Test
    public void DeleteReservationRemovesItOnTheServer() {
        // a reservation of yesterday, listed first, is the one deleted (the seed's stays for the other tests)
        com.google.gson.JsonObject old = Server.Data.Get("MotorPoolReservation", 2011).deepCopy();
        old.remove("MotorPoolReservationID");
        old.addProperty("ReservationNumber", "2999");
        old.addProperty("StartDate", java.time.LocalDate.now().minusDays(1) + "T08:00:00");
        long id = Server.Data.Insert("MotorPoolReservation", old).get("MotorPoolReservationID").getAsLong();
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "00002999", "DELETE");
        Press("DELETE");
        // the confirmation shows YES in its negative slot (MessageBox dialog type 1)
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AssertDialogShows("delete this reservation");
        org.junit.Assert.assertEquals("YES", confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        AssertSoon("deleted on the server", () -> Server.Data.Get("MotorPoolReservation", id) == null);
        org.junit.Assert.assertNotNull(Server.Data.Get("MotorPoolReservation", 2011));
    }

    @Test
    public void AddReservationOpensTheForm() {
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "ADD RESERVATION");
        Press("ADD RESERVATION");
        AssertShows(ManagePoolReservation.class, "From Yard", "Vehicle Type", "SUBMIT");
    }

    @Test
    public void ReservationDetailShowsItsNotes() {
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "DETAIL");
        Press("DETAIL");
        AssertShows(ReservationDetailNotes.class, "North Yard Motor Pool", "TR-201", "Site visits", "Notes and Documents");
    }

    @Test
    public void TodaysReservationsOfAYard() {
        OpenMenu("MotorPoolTodayReservations");
        AssertShows(MotorPoolTodayReservations.class, "Select Yard", "SEARCH");
    }
}
