/*
 * Stores time entries through dal.TimeEntry for entity W 601 and checks on the server replacement
 * how each one lands. An entry is linked to the weekly timesheet covering its date and raises that
 * sheet's total. It is refused when it overlaps another entry of the same day, and when changed it
 * is checked against the other entries only. Further tests cover a clock entry stored over an
 * existing one, listing timesheets, and deleting an offline timesheet from the device database.
 * Tests that add entries use days 9, 15 and 22 after Monday, away from the seeded day.
 */
package com.gc.qtc.stubs;

import android.database.Cursor;

import com.gc.qtc.AppDriver;
import com.gc.qtc.dal.TimeClockAppTimeEntry;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.DBHandler;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Time entries through dal.TimeEntry and dal.TimeClockAppTimeEntry: the overlap check against the
 * user's entries of the day, and the weekly timesheet an entry is linked to; entries read back with their times as the app shows them. Seed: demo has 07:00-11:00 this Monday on timesheet 1101.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeEntryTest extends ServerCalls {
    /**
     * Monday of the current week by the system clock, taken at class load; on a Sunday it gives
     * the Monday six days earlier. Every date in the tests is an offset from it, so the seeded
     * 07:00-11:00 entry is expected on this same day.
     */
    static final LocalDate Monday = LocalDate.now().with(DayOfWeek.MONDAY);

    @Before
    public void SignedIn() {
        SignInDemo();
    }

    /**
     * A null ID makes the entry a new one.
     */
    static Outcome Store(LocalDate day, String start, String end) {
        return Store(null, day, start, end);
    }

    /**
     * EntryDate is the day's local midnight in the system zone. The times are the day's ISO date,
     * then T, then the clock time, as in the date followed by T12:00.
     */
    static Outcome Store(Long id, LocalDate day, String start, String end) {
        return Run(cb -> {
            TimeEntry t = new TimeEntry();
            t.TimeEntryID = id;
            t.EntryDate = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
            t.StartTime = day + "T" + start;
            t.EndTime = day + "T" + end;
            t.WorkDoneOnEntityType = "W";
            t.WorkDoneOnEntityID = 601L;
            t.CallBack = cb;
            t.Store();
        });
    }

    @Test
    public void EntryIsLinkedToTheTimesheetOfItsWeekAndReadBack() throws Exception {
        // The seeded sheet's total is read first, so the check is relative to whatever earlier
        // tests added.
        int before = Server.Data.Get("TimeSheet", 1101).get("TotalDuration").getAsInt();
        Outcome thisWeek = Store(Monday, "12:00", "13:30");
        assertEquals("1101", thisWeek.Reply.getString("TimeSheetIDs"));
        // 12:00 to 13:30 is 90 minutes, so TotalDuration must grow by exactly 90.
        assertEquals(before + 90, Server.Data.Get("TimeSheet", 1101).get("TotalDuration").getAsInt());

        // Nine days after Monday is Wednesday of next week. Its new sheet must run from Monday+7
        // to Monday+13, which is Sunday.
        Outcome nextWeek = Store(Monday.plusDays(9), "08:00", "09:00");
        JsonObject sheet = Server.Data.Get("TimeSheet", Long.parseLong(nextWeek.Reply.getString("TimeSheetIDs")));
        assertEquals(Monday.plusDays(7) + "T00:00:00", sheet.get("StartDate").getAsString());
        assertEquals(Monday.plusDays(13) + "T00:00:00", sheet.get("EndDate").getAsString());

        Outcome read = Run(cb -> {
            TimeEntry t = new TimeEntry();
            // List is given 1101 in WorkDoneOnEntityID, and its result arrives in Value as a list
            // of TimeEntry.
            t.WorkDoneOnEntityID = 1101L;
            t.CallBack = cb;
            t.List();
        });
        @SuppressWarnings("unchecked") List<TimeEntry> entries = (List<TimeEntry>) read.Value;
        long id = thisWeek.Reply.getLong("TimeEntryID");
        // Duration is shown as hours:minutes, and times are in 12-hour form with two-digit hours,
        // so 13:30 reads 01:30 PM.
        assertTrue(entries.stream().anyMatch(e -> e.TimeEntryID == id && "1:30".equals(e.Duration)
                && "12:00 PM".equals(e.StartTimeFormatted) && "01:30 PM".equals(e.EndTimeFormatted)));
    }

    @Test
    public void OverlapIsRefusedOnSaveAndTextedOnCheck() {
        // 10:00-12:00 overlaps the seeded 07:00-11:00 by an hour, so the save fails.
        assertEquals("Overlapping time entries.", Store(Monday, "10:00", "12:00").Failure);

        Outcome clash = Run(cb -> {
            TimeEntry t = new TimeEntry();
            t.CallBack = cb;
            t.TimeEntryOverlap(Monday.toString(), "10:30", "11:30");
        });
        // The clashing entry's own times appear in the message. The whole Value is the assertion
        // message, so a failure shows the full reply.
        assertTrue(clash.Value.toString(), ((JsonObject) clash.Value).get("Message").getAsString().contains("07:00 - 11:00"));
        Outcome free = Run(cb -> {
            TimeEntry t = new TimeEntry();
            t.CallBack = cb;
            t.TimeEntryOverlap(Monday.toString(), "18:00", "19:00");
        });
        // When nothing clashes, Message is present but empty.
        assertEquals("", ((JsonObject) free.Value).get("Message").getAsString());
        assertNull(Store(Monday, "11:00", "12:00").Failure); // touching the end of an entry is no overlap
    }

    @Test
    public void ChangedEntryIsCheckedAgainstTheOthersOnlyAndStored() throws Exception {
        LocalDate day = Monday.plusDays(15);
        // Two entries on a fresh day: 08:00-09:00, kept as id, and 10:00-11:00.
        long id = Store(day, "08:00", "09:00").Reply.getLong("TimeEntryID");
        Store(day, "10:00", "11:00");
        // 08:30-10:00 covers the entry's own old slot and only touches 10:00 of the other entry,
        // so it is accepted.
        assertNull(Store(id, day, "08:30", "10:00").Failure);
        JsonObject stored = Server.Data.Get("TimeEntry", id);
        // 08:30 to 10:00 is 90 minutes.
        assertEquals(90, stored.get("DurationMinutes").getAsInt());
        assertEquals(day + "T00:00:00", stored.get("EntryDate").getAsString());
        // 08:30-10:30 runs 30 minutes into 10:00-11:00 and is refused.
        assertEquals("Overlapping time entries.", Store(id, day, "08:30", "10:30").Failure);
    }

    @Test
    public void ClockEntryWithItsIDIsStoredOverThatEntry() throws Exception {
        LocalDate day = Monday.plusDays(22);
        long id = Store(day, "08:00", "09:00").Reply.getLong("TimeEntryID");
        // The clock entry reuses the ID with 08:00-10:00, so the stored entry's duration must
        // become 120 minutes.
        Outcome clock = Run(cb -> {
            TimeClockAppTimeEntry t = new TimeClockAppTimeEntry();
            t.TimeEntryID = id;
            t.UserID = 7;
            t.StartTime = day + "T08:00";
            t.EndTime = day + "T10:00";
            t.CallBack = cb;
            t.Store();
        });
        assertFalse(clock.Reply.getBoolean("HasError"));
        assertEquals(120, Server.Data.Get("TimeEntry", id).get("DurationMinutes").getAsInt());
    }

    @Test
    public void TimesheetsAreListedWithoutASyncFirst() {
        List<TimeSheet> sheets = (List<TimeSheet>) Run(cb -> {
            TimeSheet t = new TimeSheet();
            t.CallBack = cb;
            // With false the list is read without a sync first, and the seeded sheet 1101 must be
            // first in it.
            t.List(false);
        }).Value;
        assertEquals(1101L, (long) sheets.get(0).TimesheetID);
    }

    /** A timesheet made offline and read back from the device (its server id read as 0) is removed when deleted. */
    @Test
    public void UnsyncedTimesheetReadBackIsRemovedOnDelete() throws Exception {
        // Offline, Store reports the sheet's device-side AppTimeSheetID under List in its reply.
        AppDriver.SetNetwork(false);
        long appId = Run(cb -> {
            TimeSheet t = new TimeSheet();
            t.StartDate = Date.from(Monday.plusWeeks(8).atStartOfDay(ZoneId.systemDefault()).toInstant());
            t.EndDate = Date.from(Monday.plusWeeks(8).plusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant());
            t.CallBack = cb;
            t.Store();
        }).Reply.getJSONObject("List").getLong("AppTimeSheetID");
        @SuppressWarnings("unchecked") List<TimeSheet> sheets = (List<TimeSheet>) Run(cb -> {
            TimeSheet t = new TimeSheet();
            t.CallBack = cb;
            t.ListFromDB();
        }).Value;
        // The sheet is found by its device ID. Its server TimesheetID reads 0 because it was never
        // sent.
        TimeSheet sheet = sheets.stream().filter(t -> t.AppTimeSheetID == appId).findFirst().get();
        assertEquals(0L, (long) sheet.TimesheetID);
        // Deleting means flagging IsToBeDeleted on the read-back object and storing it. The row
        // must then be gone from the device's TimeSheet table.
        assertNull(Run(cb -> {
            sheet.IsToBeDeleted = true;
            sheet.CallBack = cb;
            sheet.Store();
        }).Failure);
        Cursor rows = DBHandler.OpenDatabase().rawQuery("SELECT * FROM TimeSheet WHERE AppTimeSheetID = ?", new String[]{String.valueOf(appId)});
        assertEquals(0, rows.getCount());
        rows.close();
    }
}
