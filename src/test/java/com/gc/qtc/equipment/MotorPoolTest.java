package com.gc.qtc.equipment;

import com.gc.qtc.view.MotorPool.ManagePoolReservation;
import com.gc.qtc.view.MotorPool.MotorPoolReservations;
import com.gc.qtc.view.MotorPool.MotorPoolTodayReservations;
import com.gc.qtc.view.MotorPool.ReservationDetailNotes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Motor pool jobs, from the main menu's reservation items and the pages they lead to, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class MotorPoolTest extends JobsTestBase {

    @Before
    public void SignInFirst() throws Exception {
        SignIn();
    }

    @Test
    public void MyReservationsListTheSeedsReservation() {
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "00002011", "08:00 AM - ", "North Yard Motor Pool", "TR-201", "Approved", "Site visits");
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
