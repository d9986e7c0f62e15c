package com.gc.qtc.fieldops;

import com.gc.qtc.AppDriver;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Timesheet and time jobs, signed in as demo, from the main menu's Timesheet and time items. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetTest extends FieldOpsBase {

    @Before
    public void SignInAsDemo() throws Exception {
        SignIn();
    }

    /** Timesheet list -> DETAILS of this week's timesheet (its time entries). */
    private static void OpenThisWeeksTimesheet() {
        OpenMenu("Timesheet", TimesheetList.class);
        ClickText("DETAILS");
        WaitForPage(TimesheetTimeEntry.class);
    }

    @Test
    public void TimesheetListShowsTheUsersTimesheets() {
        OpenMenu("Timesheet", TimesheetList.class);
        AssertShows("This week", "Open", "$42.5", "4h 00m", "DETAILS");
    }

    @Test
    public void NewTimesheetIsStoredOnTheServer() {
        OpenSubMenu("TimesheetAdd", null, ManageTimesheet.class);
        AssertShows("Start Date *", "SAVE");
        int before = Server.Data.All("TimeSheet").size();
        ClickText("SAVE");
        AppDriver.WaitFor(() -> Server.Data.All("TimeSheet").size() > before, 5000);
        assertTrue("timesheet stored", Server.Data.All("TimeSheet").size() > before);
        WaitForPage(TimesheetTimeEntry.class);
    }

    @Test
    public void TimesheetDetailShowsItsTimeEntries() {
        OpenThisWeeksTimesheet();
        AssertShows("This week", "Work Order - WO-601", "4h 00m", "ADD TIME ENTRY");
    }

    @Test
    public void TimeEntryFormOpensFromTheTimesheet() {
        OpenThisWeeksTimesheet();
        ClickText("ADD TIME ENTRY");
        WaitForPage(ManageTimesheetTimeEntry.class);
        AssertShows("SAVE");
    }

    @Test
    public void MealBreakFormOpensFromTheTimesheet() {
        OpenThisWeeksTimesheet();
        ClickText("ADD MEAL BREAK");
        WaitForPage(ManageTimesheetMealBreak.class);
        AssertShows("SAVE");
    }

    @Test
    public void OpenTimeEntriesOfTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailOpenTimeEntries", null, TimesheetOpenTimeEntry.class);
        AssertShows("This week", "No time entries found.");
    }

    @Test
    public void ExpensesOfTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailExpenses", null, TimesheetExpense.class);
        AssertShows("Safety gloves", "$42.50");
    }

    @Test
    public void ExpenseIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailExpenses", null, TimesheetExpense.class);
        ClickText("ADD EXPENSE");
        WaitForPage(ManageExpense.class);
        TypeInto("Amount", "12.50");
        TypeInto("Note", "Parking at the yard");
        ClickText("SAVE");
        AppDriver.WaitFor(() -> Stored("Expense", "Parking at the yard"), 5000);
        assertTrue("expense stored", Stored("Expense", "Parking at the yard"));
    }

    @Test
    public void NoteIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailNotes", null, TimesheetNotesAndDocuments.class);
        AssertShows("No notes found for this timesheet");
        ClickId(R.id.TimesheetAddNoteContainer);
        WaitForPage(ManageTimesheetNotes.class);
        Choose("Note Type", "General");
        TypeInto("Notes *", "Worked through lunch on Monday");
        ClickText("SAVE");
        AppDriver.WaitFor(() -> Stored("Note", "Worked through lunch on Monday"), 5000);
        assertTrue("note stored", Stored("Note", "Worked through lunch on Monday"));
    }

    @Test
    public void TimesheetCreatedOfflineIsKeptOnTheDevice() {
        AppDriver.SetNetwork(false);
        OpenSubMenu("TimesheetAdd", null, ManageTimesheet.class);
        int before = Server.Data.All("TimeSheet").size();
        ClickText("SAVE");
        AppDriver.WaitFor(() -> LocalTimesheetsToSync() > 0, 5000);
        assertTrue("timesheet kept for sync", LocalTimesheetsToSync() > 0);
        assertTrue("nothing posted offline", Server.Data.All("TimeSheet").size() == before);
    }

    private static int LocalTimesheetsToSync() {
        android.database.Cursor cursor = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery("SELECT * FROM TimeSheet WHERE ModifiedOnLocal = 1", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void SubmittedTimesheetsList() {
        OpenSubMenu("SubmittedTimesheet", null, SubmittedTimesheetList.class);
        AssertShows("This week", "Open", "$42.5");
    }

    @Test
    public void TimeClockOpensFromTheMainMenu() {
        OpenMenu("Time Clock", TimeClockApp.class);
        AssertShows("NEXT");
    }

    @Test
    public void OperatorTimeOpensFromTheMainMenu() {
        OpenMenu("OperatorTime", ManageOperatorTimeEntry.class);
        AssertShows("time spent on operating equipment", "SUBMIT");
    }

    @Test
    public void OperatorConfigAndOperatorChoice() {
        OpenSubMenu("OperatorTimeReadingConfig", null, OperatorConfig.class);
        OpenSubMenu("OperatorTimeReadingSelectOperator", null, SelectOperators.class);
        AssertShows("Select Users", "SUBMIT");
    }

    @Test
    public void MyDayOpensFromTheMainMenu() {
        OpenMenu("MyDay", MyDay.class);
        AssertShows("Select the shift start date and time.", "Enter or Scan Equipment *", "START MY DAY");
    }

    @Test
    public void MyDayConfigOpens() {
        OpenSubMenu("MyDayConfig", null, MyDayConfig.class);
        AssertShows("SAVE CONFIG");
    }

    @Test
    public void TripLogsListTheUsersTrips() {
        OpenMenu("TripLogs", TripLogListView.class);
        AssertShows("Completed");
    }
}
