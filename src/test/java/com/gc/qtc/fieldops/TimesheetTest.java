package com.gc.qtc.fieldops;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.MyDay.MyDay;
import com.gc.qtc.view.MyDay.MyDayConfig;
import com.gc.qtc.view.OperatorTime.ManageOperatorTimeEntry;
import com.gc.qtc.view.OperatorTime.OperatorConfig;
import com.gc.qtc.view.OperatorTime.SelectOperators;
import com.gc.qtc.view.TimeClock.TimeClockApp;
import com.gc.qtc.view.Timesheet.ManageExpense;
import com.gc.qtc.view.Timesheet.ManageTimesheet;
import com.gc.qtc.view.Timesheet.ManageTimesheetMealBreak;
import com.gc.qtc.view.Timesheet.ManageTimesheetNotes;
import com.gc.qtc.view.Timesheet.ManageTimesheetTimeEntry;
import com.gc.qtc.view.Timesheet.SubmittedTimesheetList;
import com.gc.qtc.view.Timesheet.TimesheetExpense;
import com.gc.qtc.view.Timesheet.TimesheetList;
import com.gc.qtc.view.Timesheet.TimesheetNotesAndDocuments;
import com.gc.qtc.view.Timesheet.TimesheetOpenTimeEntry;
import com.gc.qtc.view.Timesheet.TimesheetTimeEntry;
import com.gc.qtc.view.TripLogs.TripLogListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Timesheet and time jobs, signed in as demo, from the main menu's Timesheet and time items. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetTest extends JobsTestBase {

    /** Timesheet list -> DETAILS of this week's timesheet (its time entries). */
    private static void OpenThisWeeksTimesheet() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class);
        Press("DETAILS");
        AssertShows(TimesheetTimeEntry.class);
    }

    @Test
    public void TimesheetListShowsTheUsersTimesheets() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "This week", "Open", "$42.5", "4h 00m", "DETAILS");
    }

    @Test
    public void NewTimesheetIsStoredOnTheServer() {
        OpenSubMenu("TimesheetAdd");
        AssertShows(ManageTimesheet.class, "Start Date *", "SAVE");
        int before = Server.Data.All("TimeSheet").size();
        Press("SAVE");
        AssertSoon("timesheet stored", () -> Server.Data.All("TimeSheet").size() > before);
        AssertShows(TimesheetTimeEntry.class);
    }

    @Test
    public void TimesheetDetailShowsItsTimeEntries() {
        OpenThisWeeksTimesheet();
        AssertShows(TimesheetTimeEntry.class, "This week", "Work Order - WO-601", "4h 00m", "ADD TIME ENTRY");
    }

    @Test
    public void TimeEntryFormOpensFromTheTimesheet() {
        OpenThisWeeksTimesheet();
        Press("ADD TIME ENTRY");
        AssertShows(ManageTimesheetTimeEntry.class, "SAVE");
    }

    @Test
    public void MealBreakFormOpensFromTheTimesheet() {
        OpenThisWeeksTimesheet();
        Press("ADD MEAL BREAK");
        AssertShows(ManageTimesheetMealBreak.class, "SAVE");
    }

    @Test
    public void OpenTimeEntriesOfTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailOpenTimeEntries");
        AssertShows(TimesheetOpenTimeEntry.class, "This week", "No time entries found.");
    }

    @Test
    public void ExpensesOfTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailExpenses");
        AssertShows(TimesheetExpense.class, "Safety gloves", "$42.50");
    }

    @Test
    public void ExpenseIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailExpenses");
        AssertShows(TimesheetExpense.class);
        Press("ADD EXPENSE");
        AssertShows(ManageExpense.class);
        TypeInto("Amount", "12.50");
        TypeInto("Note", "Parking at the yard");
        Press("SAVE");
        AssertSoon("expense stored", () -> Stored("Expense", "Parking at the yard"));
    }

    @Test
    public void NoteIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailNotes");
        AssertShows(TimesheetNotesAndDocuments.class, "No notes found for this timesheet");
        PressId(R.id.TimesheetAddNoteContainer);
        AssertShows(ManageTimesheetNotes.class);
        Choose("Note Type", "General");
        TypeInto("Notes *", "Worked through lunch on Monday");
        Press("SAVE");
        AssertSoon("note stored", () -> Stored("Note", "Worked through lunch on Monday"));
    }

    @Test
    public void TimesheetCreatedOfflineIsKeptOnTheDevice() {
        AppDriver.SetNetwork(false);
        OpenSubMenu("TimesheetAdd");
        AssertShows(ManageTimesheet.class);
        int before = Server.Data.All("TimeSheet").size();
        Press("SAVE");
        AssertSoon("timesheet kept for sync", () -> DeviceRows("SELECT * FROM TimeSheet WHERE ModifiedOnLocal = 1") > 0);
        assertTrue("nothing posted offline", Server.Data.All("TimeSheet").size() == before);
    }

    @Test
    public void SubmittedTimesheetsList() {
        OpenSubMenu("SubmittedTimesheet");
        AssertShows(SubmittedTimesheetList.class, "This week", "Open", "$42.5");
    }

    @Test
    public void TimeClockOpensFromTheMainMenu() {
        OpenMenu("Time Clock");
        AssertShows(TimeClockApp.class, "NEXT");
    }

    @Test
    public void OperatorTimeOpensFromTheMainMenu() {
        OpenMenu("OperatorTime");
        AssertShows(ManageOperatorTimeEntry.class, "time spent on operating equipment", "SUBMIT");
    }

    @Test
    public void OperatorConfigAndOperatorChoice() {
        OpenSubMenu("OperatorTimeReadingConfig");
        AssertShows(OperatorConfig.class);
        OpenSubMenu("OperatorTimeReadingSelectOperator");
        AssertShows(SelectOperators.class, "Select Users", "SUBMIT");
    }

    @Test
    public void MyDayOpensFromTheMainMenu() {
        OpenMenu("MyDay");
        AssertShows(MyDay.class, "Select the shift start date and time.", "Enter or Scan Equipment *", "START MY DAY");
    }

    @Test
    public void MyDayConfigOpens() {
        OpenSubMenu("MyDayConfig");
        AssertShows(MyDayConfig.class, "SAVE CONFIG");
    }

    @Test
    public void TripLogsListTheUsersTrips() {
        OpenMenu("TripLogs");
        AssertShows(TripLogListView.class, "Completed");
    }
}
