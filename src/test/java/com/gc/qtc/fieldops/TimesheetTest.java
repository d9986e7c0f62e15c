package com.gc.qtc.fieldops;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.dal.TimeClock;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.OperatorTime.ManageOperatorTimeEntry;
import com.gc.qtc.view.OperatorTime.OperatorConfig;
import com.gc.qtc.view.OperatorTime.SelectOperators;
import com.gc.qtc.view.TimeClock.TimeClockApp;
import com.gc.qtc.view.TimeClock.TimeClockInClockOut;
import com.gc.qtc.view.Timesheet.ManageExpense;
import com.gc.qtc.view.Timesheet.ManageTimesheet;
import com.gc.qtc.view.Timesheet.ManageTimesheetMealBreak;
import com.gc.qtc.view.Timesheet.ManageTimesheetNotes;
import com.gc.qtc.view.Timesheet.ManageTimesheetTimeEntry;
import com.gc.qtc.view.Timesheet.SubmittedTimesheetDetail;
import com.gc.qtc.view.Timesheet.SubmittedTimesheetList;
import com.gc.qtc.view.Timesheet.TimesheetExpense;
import com.gc.qtc.view.Timesheet.TimesheetList;
import com.gc.qtc.view.Timesheet.TimesheetNotesAndDocuments;
import com.gc.qtc.view.Timesheet.TimesheetOpenTimeEntry;
import com.gc.qtc.view.Timesheet.TimesheetTimeEntry;
import com.gc.qtc.view.TripLogs.StartStopTrip;
import com.gc.qtc.view.TripLogs.TripLogListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Timesheet and time jobs, signed in as demo, from the main menu's Timesheet and time items. The
 * tests share the server: entries they add sit at times of their own, and a changed seed
 * document is put back.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetTest extends JobsTestBase {

    /** Timesheet list -> DETAILS of this week's timesheet (its time entries). */
    private static void OpenThisWeeksTimesheet() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class);
        Press("DETAILS");
        AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
    }

    /** Opens every day of the timesheet's entry list, as taps on the day headers do (the list opens by itself only with one day). */
    private static void ShowAllDays() {
        AssertShows(TimesheetTimeEntry.class, "(Total Duration");
        ExpandableListView days = Page().getView().findViewById(R.id.tsTimeEntriesList);
        for (int i = 0; i < days.getExpandableListAdapter().getGroupCount(); i++) days.expandGroup(i);
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Picks the suggestion showing the text in the page's multi-select field, as a tap on it does. */
    private static void PickOperator(String caption, String entry) {
        AssertShows(SelectOperators.class, caption);
        AutoCompleteTextView field = Page().getView().findViewById(R.id.multiSelectAutocompleteControl);
        AssertSoon("suggestions for " + caption, () -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.showDropDown();
        AppDriver.WaitFor(() -> false, 200);
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (String.valueOf(field.getAdapter().getItem(i)).contains(entry)) field.setListSelection(i);
        }
        field.performCompletion();
        AppDriver.WaitFor(() -> false, 200);
    }

    /** Operator Time -> SELECT OPERATORS: Dana and Sam chosen, each row given EX-101 and 2 hours. */
    private static void FillOperatorRows() {
        OpenMenu("OperatorTime");
        AssertShows(ManageOperatorTimeEntry.class, "time spent on operating equipment", "SELECT OPERATORS");
        Press("SELECT OPERATORS");
        AssertShows(SelectOperators.class, "Select Users", "SUBMIT");
        PickOperator("Select Users", "Dana Demo");
        PickOperator("Select Users", "Sam Wrench");
        Press("SUBMIT");
        AssertShows(ManageOperatorTimeEntry.class, "Equipment *", "Hours *");
        TypeIntoEach(Page().getView(), "Equipment *", "EX-101");
        TypeIntoEach(Page().getView(), "Hours *", "2");
    }

    /** Types the value into the text field that the caption labels in every row under the view (one row per operator). */
    private static void TypeIntoEach(View view, String caption, String value) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && caption.contentEquals(((TextView) child).getText())) {
                EditText field = null;
                for (View v = group; field == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) field = FirstOf(v, EditText.class);
                field.setText(value);
            }
            TypeIntoEach(child, caption, value);
        }
    }

    /** Waits until the timesheet header's Total Expenses reads the amount. */
    private static void AssertTotalExpenses(String amount) {
        AssertSoon("Total Expenses " + amount + " in " + PageTexts(), () -> Page() instanceof TimesheetExpense && Page().getView() != null
                && AppDriver.Texts(Page().getView().findViewById(R.id.TimesheetTotalExpensesControl)).contains(amount));
    }

    /** The stored time entry with the notes. */
    private static JsonObject Entry(String notes) {
        return Server.Data.Find("TimeEntry", "Notes", notes);
    }

    @Test
    public void TimesheetListShowsTheUsersTimesheets() {
        OpenMenu("Timesheet");
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        AssertShows(TimesheetList.class, "This week", "Open", "DETAILS", Day(monday) + " to " + Day(monday.plusDays(6)));
    }

    /** Caching the listed timesheets (no date range) keeps them listed, so a second Cache All Items caches them again. */
    @Test
    public void TimesheetsAreCachedAgain() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "DETAILS");
        for (int i = 0; i < 2; i++) {
            OpenSubMenu("TimesheetCacheAllItems");
            PressInDialog("YES");
            AssertDialogShows("Timesheet cached successfully.");
            AppDriver.DismissDialog();
        }
    }

    /**
     * Today lies in this week's timesheet, so a new one from today is refused; one from an earlier start spans the
     * company's Weekly period. Its first time entry, opened at 00:05 (in a time zone where it is that time), saves
     * its default times, which stay within the day.
     */
    @Test
    public void NewTimesheetIsStoredOnTheServer() {
        OpenSubMenu("TimesheetAdd");
        AssertShows(ManageTimesheet.class, "Start Date *", "SAVE");
        AssertMessageOn("SAVE", "The dates overlap the timesheet of");
        LocalDate start = LocalDate.now().minusWeeks(4);
        TypeInto("Start Date *", Day(start));
        Press("SAVE");
        AssertSoon("timesheet stored for a week", () -> Server.Data.Find("TimeSheet", "EndDate", start.plusDays(6) + "T00:00:00") != null);
        AssertShows(TimesheetTimeEntry.class, "No time entries found for this timesheet.");
        TimeZone zone = TimeZone.getDefault();
        try {
            long day = 86400000L, offset = Math.floorMod(300000L - System.currentTimeMillis(), day);
            TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "00:05"));
            Press("ADD TIME ENTRY");
            AssertShows(ManageTimesheetTimeEntry.class, "12:00 AM", "12:15 AM");
            Choose("Work Done *", "Other");
            TypeInto("Details of work *", "Night check");
            Press("SAVE");
            AssertSoon("time entry stored", () -> Entry("Night check") != null);
            assertEquals(15, Entry("Night check").get("DurationMinutes").getAsInt());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void TimesheetDetailShowsItsTimeEntries() {
        OpenThisWeeksTimesheet();
        ShowAllDays();
        AssertShows(TimesheetTimeEntry.class, "This week", "Work Order - WO-601", "07:00 AM to 11:00 AM");
    }

    @Test
    public void TimeEntryIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        Press("ADD TIME ENTRY");
        AssertShows(ManageTimesheetTimeEntry.class, "Work Done *");
        Choose("Work Done *", "Other");
        TypeInto("Start Time *", "02:00 PM");
        TypeInto("End Time *", "03:00 PM");
        TypeInto("Details of work *", "Safety meeting");
        Press("SAVE");
        AssertSoon("time entry stored", () -> Entry("Safety meeting") != null);
        assertEquals(1101, Entry("Safety meeting").get("TimesheetID").getAsLong());
        assertEquals(60, Entry("Safety meeting").get("DurationMinutes").getAsInt());
    }

    /** An entry added offline, still listed when the connection is back, is deleted without an error. */
    @Test
    public void OfflineTimeEntryIsDeletedBackOnline() {
        OpenThisWeeksTimesheet();
        ShowAllDays();
        AssertShows(TimesheetTimeEntry.class, "DELETE");
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "DETAILS");
        AppDriver.SetNetwork(false);
        Press("DETAILS");
        Press("ADD TIME ENTRY");
        Choose("Work Done *", "Other");
        TypeInto("Start Time *", "09:00 PM");
        TypeInto("End Time *", "09:30 PM");
        TypeInto("Details of work *", "Gate padlock oiled");
        Press("SAVE");
        ShowAllDays();
        AssertShows(TimesheetTimeEntry.class, "Gate padlock oiled");
        AppDriver.SetNetwork(true);
        PressInRow("Gate padlock oiled", "DELETE");
        PressInDialog("YES");
        AssertDialogShows("Time entry deleted successfully.");
    }

    /** A new timesheet that the server answers with an error status (the user's password changed meanwhile) shows the error. */
    @Test
    public void TimesheetRefusedByTheServerShowsItsError() {
        JsonObject account = Server.Data.Find("Account", "UserName", "demo@example.com");
        try {
            OpenSubMenu("TimesheetAdd");
            AssertShows(ManageTimesheet.class, "Start Date *", "SAVE");
            TypeInto("Start Date *", Day(LocalDate.now().minusWeeks(8)));
            account.addProperty("Password", "changed");
            Press("SAVE");
            AssertDialogShows("Unauthorized");
        } finally {
            account.addProperty("Password", "demo123");
        }
    }

    @Test
    public void TimeEntryAsksForTheWorkDetail() {
        OpenThisWeeksTimesheet();
        Press("ADD TIME ENTRY");
        AssertShows(ManageTimesheetTimeEntry.class, "SAVE");
        Press("SAVE");
        AssertDialogShows("Please enter the work detail.");
    }

    /** An entry from the server opens with its times and work type (the app's formatted fields) and is saved back. */
    @Test
    public void TimeEntryIsEditedWithItsTimes() {
        JsonObject stored = Server.Data.Get("TimeEntry", 1111), before = stored.deepCopy();
        try {
            OpenThisWeeksTimesheet();
            ShowAllDays();
            Press("EDIT");
            AssertShows(ManageTimesheetTimeEntry.class, "Edit Time Entry", "07:00 AM", "11:00 AM", "Work Order");
            TypeInto("Details of work *", "Hose replaced and tested");
            Press("SAVE");
            AssertSoon("changed entry stored", () -> "Hose replaced and tested".equals(stored.get("Notes").getAsString()));
            assertEquals(240, stored.get("DurationMinutes").getAsInt());
        } finally {
            Restore(stored, before);
        }
    }

    @Test
    public void MealBreakIsAddedToTheTimesheetDays() {
        OpenThisWeeksTimesheet();
        Press("ADD MEAL BREAK");
        AssertShows(ManageTimesheetMealBreak.class, "Starting At", "12:00 PM");
        Choose("Starting At", "30 Minutes");
        Press("SAVE");
        AssertSoon("a meal break stored for every day of the week",
                () -> Server.Data.Where("TimeEntry", "WorkDoneOnEntityType", "B").size() == 7);
        assertEquals(30, Server.Data.Where("TimeEntry", "WorkDoneOnEntityType", "B").get(0).get("DurationMinutes").getAsInt());
    }

    @Test
    public void TimesheetIsSubmittedForApproval() {
        JsonObject stored = Server.Data.Get("TimeSheet", 1101), before = stored.deepCopy();
        try {
            OpenThisWeeksTimesheet();
            AssertShows(TimesheetTimeEntry.class, "ADDITIONAL INFORMATION", "Per diem", "true", "Truck mileage", "120");
            Press("SUBMIT");
            PressInDialog("YES");
            AssertSoon("timesheet moved to the next workflow step", () -> "Submitted".equals(stored.get("Status").getAsString()));
            assertEquals(1132, stored.get("WorkflowStepID").getAsInt());
            assertEquals("true", Server.Data.Find("TimeSheetAttribute", "TimeSheetAttributesMasterID", 1141).get("Value").getAsString());
            assertEquals("120", Server.Data.Find("TimeSheetAttribute", "TimeSheetAttributesMasterID", 1142).get("Value").getAsString());
        } finally {
            Restore(stored, before);
        }
    }

    @Test
    public void AttributeWithoutRequiredFlagIsShownAndSaved() {
        // a master attribute whose Required flag the server leaves out, left empty
        JsonObject crew = Server.Data.Insert("TimeSheetAttributesMaster", JsonParser.parseString("{\"Name\": \"Crew lead\", \"Order\": 3, \"Type\": \"SingleLineText\"}").getAsJsonObject());
        try {
            OpenThisWeeksTimesheet();
            AssertShows(TimesheetTimeEntry.class, "Crew lead", "Truck mileage");
            TypeInto("Truck mileage", "130");
            Press("SAVE");
            AssertSoon("attribute values stored", () -> Server.Data.Where("TimeSheetAttribute", "TimeSheetAttributesMasterID", 1142).stream().anyMatch(a -> "130".equals(a.get("Value").getAsString())));
        } finally {
            Server.Data.Remove("TimeSheetAttributesMaster", crew.get("TimeSheetAttributesMasterID").getAsLong());
            Server.Data.Where("TimeSheetAttribute", "TimeSheetAttributesMasterID", 1142).forEach(a -> a.addProperty("Value", "120"));
        }
    }

    @Test
    public void ExpenseIsAddedToTheTimesheet() throws Exception {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailExpenses");
        String monday = Day(LocalDate.now().with(DayOfWeek.MONDAY)), tuesday = Day(LocalDate.now().with(DayOfWeek.TUESDAY));
        AssertShows(TimesheetExpense.class, "Safety gloves", "$42.50", "No attachments found.");
        Press("ADD EXPENSE");
        AssertShows(ManageExpense.class);
        TypeInto("Expense Date", tuesday);
        TypeInto("Amount", "12.50");
        TypeInto("Note", "Parking at the yard");
        Pick("Select Equipment", "EX-102");
        PickPhoto("SELECT FILE");
        Press("SAVE");
        AssertSoon("expense stored", () -> Stored("Expense", "Parking at the yard"));
        JsonObject stored = Server.Data.Find("Expense", "Description", "Parking at the yard");
        assertEquals(402, stored.get("EquipmentID").getAsInt());
        // the new expense lists its photo, stored once under the expense
        AssertShows(TimesheetExpense.class, "Parking at the yard");
        AssertSoon("photo listed", () -> First(Page().getView(), true, v -> v.getId() == R.id.expensePhotosLayout && ((ViewGroup) v).getChildCount() == 1) != null);
        assertEquals(1, Server.Data.Where("File", "Type", "Expense").size());
        assertEquals(stored.get("ExpenseID"), Server.Data.Where("File", "Type", "Expense").get(0).get("NoteID"));
        AssertTotalExpenses("$55.00");
        // the new expense and seed expense 1121 show their day on their rows and edit pages
        for (String day : new String[]{tuesday, monday}) {
            AssertSoon(day + " on its row", () -> Page() instanceof TimesheetExpense && PageTexts().contains(day));
            PressIdAround(day, R.id.expenseEditIcon);
            AssertShows(ManageExpense.class, day);
            OpenSubMenu("TimesheetDetailExpenses");
        }
        // the timesheet's total follows an edit and a delete
        PressIdAround("Parking at the yard", R.id.expenseEditIcon);
        AssertShows(ManageExpense.class, "Parking at the yard");
        TypeInto("Amount", "21.00");
        Press("SAVE");
        AssertTotalExpenses("$63.50");
        PressIdAround("Parking at the yard", R.id.expenseCloseIcon);
        PressInDialog("YES");
        AssertSoon("expense deleted", () -> !Stored("Expense", "Parking at the yard"));
        OpenSubMenu("TimesheetDetailExpenses");
        AssertTotalExpenses("$42.50");
    }

    /** An expense page opened offline (so without its work order field) saves once the network is back. */
    @Test
    public void ExpenseOpenedOfflineIsSavedBackOnline() {
        JsonObject sheet = Server.Data.Get("TimeSheet", 1101), before = sheet.deepCopy();
        try {
            OpenThisWeeksTimesheet();
            OpenSubMenu("TimesheetDetailExpenses");
            AppDriver.SetNetwork(false);
            Press("ADD EXPENSE");
            AssertShows(ManageExpense.class);
            AppDriver.SetNetwork(true);
            TypeInto("Expense Date", Day(LocalDate.now().with(DayOfWeek.TUESDAY)));
            TypeInto("Amount", "8.00");
            TypeInto("Note", "Tolls on the way back");
            Press("SAVE");
            AssertSoon("expense stored", () -> Stored("Expense", "Tolls on the way back"));
        } finally {
            JsonObject added = Server.Data.Find("Expense", "Description", "Tolls on the way back");
            if (added != null) Server.Data.Remove("Expense", added.get("ExpenseID").getAsLong());
            Restore(sheet, before);
        }
    }

    @Test
    public void NoteIsAddedToTheTimesheet() {
        OpenThisWeeksTimesheet();
        OpenSubMenu("TimesheetDetailNotes");
        AssertShows(TimesheetNotesAndDocuments.class);
        PressId(R.id.TimesheetAddNoteContainer);
        AssertShows(ManageTimesheetNotes.class);
        Choose("Note Type", "General");
        TypeInto("Notes *", "Worked through lunch on Monday");
        Press("SAVE");
        AssertSoon("note stored", () -> Stored("Note", "Worked through lunch on Monday"));
    }

    /** Offline, two new timesheets get a note each; deleting one (never sent) leaves the other's note on the device. */
    @Test
    public void DeletedOfflineTimesheetKeepsTheOtherTimesheetsNote() {
        // RESET on the Sync page loads the note types, which an offline note is chosen from
        OpenMenu("Sync");
        Press("RESET");
        PressInDialog("YES");
        AssertDialogShows("Reset completed successfully.");
        AssertSoon("note types kept on the device", () -> DeviceRows("SELECT * FROM NoteType WHERE EntityType = 'Timesheet'") > 0);
        AppDriver.SetNetwork(false);
        String first = Day(LocalDate.now().plusWeeks(5)), second = Day(LocalDate.now().plusWeeks(6)), notes = "SELECT * FROM LogBook WHERE Notes = ?";
        for (String start : new String[]{first, second}) {
            OpenSubMenu("TimesheetAdd");
            TypeInto("Start Date *", start);
            Press("SAVE");
            AssertShows(TimesheetTimeEntry.class, "ADD TIME ENTRY");
            OpenSubMenu("TimesheetDetailNotes");
            PressId(R.id.TimesheetAddNoteContainer);
            AssertShows(ManageTimesheetNotes.class);
            Choose("Note Type", "General");
            TypeInto("Notes *", "Note from " + start);
            Press("SAVE");
            AssertShows(TimesheetNotesAndDocuments.class, "Note from " + start);
        }
        OpenMenu("Timesheet");
        PressInRow(second, "DELETE");
        PressInDialog("YES");
        AssertSoon("the deleted timesheet's note removed", () -> DeviceRows(notes, "Note from " + second) == 0);
        assertEquals(1, DeviceRows(notes, "Note from " + first));
    }

    @Test
    public void SubmittedTimesheetsList() {
        OpenSubMenu("SubmittedTimesheet");
        AssertShows(SubmittedTimesheetList.class, "This week", "Open");
        // its expenses read their day
        Press("DETAILS");
        Press("EXPENSE");
        AssertShows(SubmittedTimesheetDetail.class, "Safety gloves", Day(LocalDate.now().with(DayOfWeek.MONDAY)));
    }

    /** The user's entry on no timesheet is listed with its duration and added to this week's timesheet. */
    @Test
    public void OpenTimeEntryIsAddedToTheTimesheet() {
        JsonObject stored = Server.Data.Get("TimeEntry", 1113), before = stored.deepCopy();
        try {
            OpenThisWeeksTimesheet();
            OpenSubMenu("TimesheetDetailOpenTimeEntries");
            AssertShows(TimesheetOpenTimeEntry.class, "This week", "Yard walk-around before the shift", "1h 00m", "Shop");
            Press("ADD TO THIS TIMESHEET");
            AssertSoon("entry added to the timesheet", () -> "1101".equals(String.valueOf(stored.get("TimesheetID"))));
            assertEquals(60, stored.get("DurationMinutes").getAsInt());
        } finally {
            Restore(stored, before);
        }
    }

    /** An open entry tapped offline says the device is offline, and is added when tapped again online. */
    @Test
    public void OpenTimeEntryIsAddedWhenTappedAgain() {
        JsonObject stored = Server.Data.Get("TimeEntry", 1113), before = stored.deepCopy();
        try {
            OpenThisWeeksTimesheet();
            OpenSubMenu("TimesheetDetailOpenTimeEntries");
            AssertShows(TimesheetOpenTimeEntry.class, "Yard walk-around before the shift");
            AppDriver.SetNetwork(false);
            Press("ADD TO THIS TIMESHEET");
            AssertDialogShows("You are offline.");
            AppDriver.DismissDialog();
            AppDriver.SetNetwork(true);
            Press("ADD TO THIS TIMESHEET");
            AssertSoon("entry added to the timesheet", () -> "1101".equals(String.valueOf(stored.get("TimesheetID"))));
            assertEquals(60, stored.get("DurationMinutes").getAsInt());
        } finally {
            Restore(stored, before);
        }
    }

    /**
     * The kiosk: a clock-in left open 21 hours ago has lapsed, so the employee clocks in (kept on
     * the device), then out, which stores the time entry.
     */
    @Test
    public void TimeClockInAndOutStoresTheTime() {
        TimeClock forgotten = new TimeClock();
        forgotten.UserID = 7;
        forgotten.ClockIn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 21 * 3600000L));
        forgotten.Store();
        OpenMenu("Time Clock");
        AssertShows(TimeClockApp.class, "NEXT");
        TypeIntoId(R.id.employeeIDTextBox, "E-007");
        Press("NEXT");
        AssertShows(TimeClockInClockOut.class, "CLOCK IN");
        TypeIntoId(R.id.clockInOutTimeSelectControl, "05:00 AM");
        Press("CLOCK IN");
        AssertShows(TimeClockApp.class, "NEXT");
        TypeIntoId(R.id.employeeIDTextBox, "E-007");
        Press("NEXT");
        AssertShows(TimeClockInClockOut.class, "Clock Out", "CLOCK OUT");
        TypeIntoId(R.id.clockInOutTimeSelectControl, "05:30 AM");
        Press("CLOCK OUT");
        AssertSoon("clock time stored", () -> Entry("Sent from Time Clock App") != null);
        assertEquals(30, Entry("Sent from Time Clock App").get("DurationMinutes").getAsInt());
    }

    /** Operators chosen on the selection page get a row each; SUBMIT stores a time entry per operator. */
    @Test
    public void OperatorTimeIsStoredForTheChosenOperators() {
        FillOperatorRows();
        Press("SUBMIT");
        AssertSoon("operator time stored for both", () -> Server.Data.Where("TimeEntry", "Notes", "Operator time.").size() == 2);
        assertEquals(120, Server.Data.Where("TimeEntry", "Notes", "Operator time.").get(0).get("DurationMinutes").getAsInt());
    }

    @Test
    public void OperatorTimeFieldsAreConfigured() {
        OpenSubMenu("OperatorTimeReadingConfig");
        AssertShows(OperatorConfig.class, "Equipment", "Jobsite", "Cost Code", "SAVE");
        Tick(R.id.costcodeCheckbox);
        Press("SAVE");
        AssertSoon("settings stored", () -> Stored("UserAttribute", "\\\"EnterCostCode\\\":true"));
    }

    @Test
    public void PrivateTripIsStartedAndEnded() {
        OpenMenu("TripLogs");
        AssertShows(TripLogListView.class, "Completed", "START PRIVATE TRIP");
        Press("START PRIVATE TRIP");
        AssertShows(StartStopTrip.class, "Please enter the comment");
        TypeInto("Please enter the comment", "To the bank");
        Press("SUBMIT");
        AssertShows(TripLogListView.class, "Started", "END PRIVATE TRIP");
        Press("END PRIVATE TRIP");
        AssertShows(TripLogListView.class, "START PRIVATE TRIP");
        JsonObject trip = Server.Data.Find("TripLog", "Comments", "To the bank");
        assertEquals("Completed", trip.get("Status").getAsString());
        assertEquals(2, Server.Data.All("TripLog").size());
    }

    /** Ending the open private trip after the connection dropped says the device is offline. */
    @Test
    public void EndingATripOfflineSaysSo() {
        JsonObject before = Server.Data.Get("TripLog", 3401).deepCopy();
        try {
            Server.Data.Get("TripLog", 3401).remove("EndTime");
            OpenMenu("TripLogs");
            AssertShows(TripLogListView.class, "END PRIVATE TRIP");
            AppDriver.SetNetwork(false);
            Press("END PRIVATE TRIP");
            AssertDialogShows("You are offline.");
        } finally {
            Restore(Server.Data.Get("TripLog", 3401), before);
        }
    }

    /** Back from choosing operators, SELECT OPERATORS again takes the page's row once: one row per operator. */
    @Test
    public void OperatorsChosenAgainGetOneRowEach() {
        OpenMenu("OperatorTime");
        Press("SELECT OPERATORS");
        PickOperator("Select Users", "Dana Demo");
        Press("SUBMIT");
        AssertShows(ManageOperatorTimeEntry.class, "Hours *");
        androidx.fragment.app.Fragment page = Page();
        Press("SELECT OPERATORS");
        AssertShows(SelectOperators.class, "SUBMIT");
        Main.onBackPressed();
        AssertSoon("Dana's row shown again", () -> page.getView() != null && AppDriver.Texts(page.getView()).contains("Hours *"));
        page.getView().findViewById(R.id.SelectOperatorsButton).performClick();
        PickOperator("Select Users", "Sam Wrench");
        Press("SUBMIT");
        AssertShows(ManageOperatorTimeEntry.class, "Hours *");
        assertEquals(2, PageTexts().stream().filter("Hours *"::equals).count());
    }

    /** A row whose hours do not read as a number stops SUBMIT with a message, and no row is sent. */
    @Test
    public void OperatorTimeWithUnreadableHoursIsRefused() {
        int stored = Server.Data.Where("TimeEntry", "Notes", "Operator time.").size();
        FillOperatorRows();
        TypeInto("Hours *", "1..5");
        AssertMessageOn("SUBMIT", "Please enter valid hours.");
        assertEquals(stored, Server.Data.Where("TimeEntry", "Notes", "Operator time.").size());
    }

    /** A time-entry list refused while caching (the password changed elsewhere) ends the caching with a message. */
    @Test
    public void TimesheetCacheFailingSaysSo() {
        OpenMenu("Timesheet");
        AssertShows(TimesheetList.class, "DETAILS");
        OpenSubMenu("TimesheetCacheAllItems");
        com.gc.qtc.core.RetrofitClient.UpdateHeaders(UserName, "changed", false, "", "", "");
        PressInDialog("YES");
        AssertDialogShows("Sorry, there was an error on timesheet cache, please try later.");
        assertFalse("no spinner left", com.gc.qtc.usercontrols.LoadingDialog.IsShowing());
    }
}
