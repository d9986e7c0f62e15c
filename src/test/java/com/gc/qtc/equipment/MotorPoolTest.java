/*
 * Drives the motor pool pages under Robolectric through the JobsTestBase helpers: it opens menu
 * items, presses buttons and types into fields, then checks the texts each page shows and the
 * records held in the stub server's Server.Data. Most tests read seed reservation 2011. Tests that
 * change shared data either insert their own record or deep-copy 2011 first and restore it in a
 * finally block, so later tests still see the seed unchanged.
 */
package com.gc.qtc.equipment;

import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.MotorPool.ManagePoolReservation;
import com.gc.qtc.view.MotorPool.ManageReservationNote;
import com.gc.qtc.view.MotorPool.MotorPoolReservations;
import com.gc.qtc.view.MotorPool.MotorPoolTodayReservations;
import com.gc.qtc.view.MotorPool.ReservationDetailNotes;
import com.gc.qtc.view.MotorPool.VehiclesForPickupReturningList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The Motor pool jobs, from the main menu's reservation items and the pages they lead to, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class MotorPoolTest extends JobsTestBase {

    @Test
    public void MyReservationsListTheSeedsReservation() {
        OpenMenu("MotorPoolReservations");
        // The list pads the reservation number with zeros, so seed number 2011 shows as 00002011.
        AssertShows(MotorPoolReservations.class, "00002011", "08:00 AM - ", "North Yard Motor Pool", "TR-201", "Approved", "Site visits");
    }

    @Test
    public void DeleteReservationRemovesItOnTheServer() {
        // a reservation of yesterday, listed first, is the one deleted (the seed's stays for the other tests)
        JsonObject old = Server.Data.Get("MotorPoolReservation", 2011).deepCopy();
        // Dropping the id lets Insert number the copy itself; the new id is read back from the
        // inserted record.
        old.remove("MotorPoolReservationID");
        old.addProperty("ReservationNumber", "2999");
        // LocalDate prints as yyyy-MM-dd, so appending T08:00:00 gives an ISO local date-time at
        // eight in the morning of the previous day.
        old.addProperty("StartDate", java.time.LocalDate.now().minusDays(1) + "T08:00:00");
        long id = Server.Data.Insert("MotorPoolReservation", old).get("MotorPoolReservationID").getAsLong();
        OpenMenu("MotorPoolReservations");
        AssertShows(MotorPoolReservations.class, "00002999", "DELETE");
        Press("DELETE");
        // the confirmation shows YES in its negative slot (MessageBox dialog type 1)
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AssertDialogShows("delete this reservation");
        assertEquals("YES", confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The delete reaches the server after the click returns, so AssertSoon polls until Get
        // finds no record under the copy's id.
        AssertSoon("deleted on the server", () -> Server.Data.Get("MotorPoolReservation", id) == null);
        // The seed must survive, which shows that only the pressed row was deleted.
        org.junit.Assert.assertNotNull(Server.Data.Get("MotorPoolReservation", 2011));
    }

    @Test
    public void NewReservationIsStoredAndListedWithItsNumberYardAndStatus() {
        OpenMenu("MotorPoolReservations");
        Press("ADD RESERVATION");
        AssertShows(ManagePoolReservation.class, "From Yard", "SUBMIT");
        Choose("From Yard", "North Yard Motor Pool");
        TypeInto("Vehicle Type", "Crew van");
        TypeInto("Purpose", "Supplies run");
        Press("SUBMIT");
        AssertShows(ReservationDetailNotes.class, "North Yard Motor Pool", "Crew van", "Supplies run");
        // The server assigns the reservation number, so it is read back from the stored record
        // found by its purpose rather than predicted.
        JsonObject stored = Server.Data.Where("MotorPoolReservation", "Purpose", "Supplies run").get(0);
        String number = stored.get("ReservationNumber").getAsString();
        OpenMenu("MotorPoolReservations");
        // The list shows the new number with the same four-zero prefix that turns 2011 into
        // 00002011.
        AssertShows(MotorPoolReservations.class, "0000" + number, "Pending", "Supplies run", "05:00 PM");
    }

    @Test
    public void NoteWithoutTextIsRefused() {
        OpenMenu("MotorPoolReservations");
        Press("DETAIL");
        // This container is the add-note control on the detail page that DETAIL opened.
        PressId(R.id.ReservationAddNotesContainer);
        Choose("Note Type", "General");
        Press("SAVE");
        AssertDialogShows("Notes cannot be empty.");
    }

    @Test
    public void NoteOfAReservationIsStoredAndListed() {
        OpenMenu("MotorPoolReservations");
        Press("DETAIL");
        AssertShows(ReservationDetailNotes.class, "TR-201", "No notes found.");
        PressId(R.id.ReservationAddNotesContainer);
        AssertShows(ManageReservationNote.class, "SAVE");
        Choose("Note Type", "General");
        TypeInto("Notes *", "Keys left at the gate box");
        Press("SAVE");
        AssertShows(ReservationDetailNotes.class, "TR-201", "Keys left at the gate box");
        // The stored note's EntityID points back at reservation 2011, which ties the note to the
        // reservation.
        assertEquals(2011, Server.Data.Where("Note", "Notes", "Keys left at the gate box").get(0).get("EntityID").getAsLong());
    }

    @Test
    public void PickupInspectionStartedFromTodaysListPutsTheVehicleInService() {
        // The status is edited directly on the stored record below, so a deep copy keeps the
        // values for the finally block to put back.
        JsonObject before = Server.Data.Get("MotorPoolReservation", 2011).deepCopy();
        try {
            OpenMenu("MotorPoolTodayReservations");
            AssertShows(MotorPoolTodayReservations.class, "SEARCH");
            // Before any search the description line is GONE, not just empty.
            assertEquals("no empty line before a search", android.view.View.GONE, Page().getView().findViewById(R.id.TodayReservationDescription).getVisibility());
            // While the stored status reads Pending, the yard search lists nothing for today; once
            // it is set back to Approved the same reservation counts as one vehicle for pickup.
            Server.Data.Get("MotorPoolReservation", 2011).addProperty("StatusDescription", "Pending");
            Choose("Select Yard", "North Yard Motor Pool");
            Press("SEARCH");
            AssertShows(MotorPoolTodayReservations.class, "No reservations found.");
            Server.Data.Get("MotorPoolReservation", 2011).addProperty("StatusDescription", "Approved");
            Press("SEARCH");
            Press("VEHICLES FOR PICKUP (1)");
            AssertShows(VehiclesForPickupReturningList.class, "00002011", "TR-201");
            Press("COMPLETE PRE INSPECTION");
            AssertShows(PerformInspection.class, "TR-201", "1. Lights and horn", "SUBMIT");
            Press("SUBMIT");
            PressInDialog("Ok");
            // Submitting the pre-inspection changes the server's status to InService in the
            // background, so it is polled rather than read once.
            AssertSoon("reservation in service", () -> "InService".equals(Server.Data.Get("MotorPoolReservation", 2011).get("StatusDescription").getAsString()));
            OpenMenu("MotorPoolTodayReservations");
            Choose("Select Yard", "North Yard Motor Pool");
            Press("SEARCH");
            // After pickup the same reservation is counted under vehicles returning instead of
            // vehicles for pickup.
            AssertShows(MotorPoolTodayReservations.class, "VEHICLES RETURNING (1)");
        } finally {
            Restore(Server.Data.Get("MotorPoolReservation", 2011), before);
        }
    }
}
