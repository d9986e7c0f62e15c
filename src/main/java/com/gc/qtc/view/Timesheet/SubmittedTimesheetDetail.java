/*
 * Shows one submitted timesheet. onCreateView reads the timesheet id from Global.CurrentFragment's
 * arguments, fetches the timesheet, fills the header rows and then loads one of three lists: time
 * entries, expenses, or notes and documents, chosen by ListName. Separately it fetches the
 * attribute master list and, if that is non-empty, the saved attribute values, building one
 * label/value row per master entry. Three buttons change ListName and call RefreshList, which
 * hides every list and calls GetSubmittedTimesheetList; that method's request callbacks pass
 * results to the matching Bind method. All three lists share timeEntryNoStatus as their single
 * empty-state label, so each Bind method must set its visibility.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimeSheetAttribute;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.data.Adapter.LogBook.LogBookAdapter;
import com.gc.qtc.data.Adapter.Timesheet.SubmittedTimesheetExpenseAdapter;
import com.gc.qtc.data.Adapter.Timesheet.SubmittedTimesheetTimeEntryAdapter;
import com.gc.qtc.databinding.SubmittedtimesheetdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * List.forEach and Comparator.comparing, used in the time-entry callback, are available on Android
 * only from API 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SubmittedTimesheetDetail extends Fragment {
    /**
     * Assigned in onCreateView; every other method and callback reaches the views through it, so
     * none of them may run before onCreateView has assigned it.
     */
    private SubmittedtimesheetdetailBinding ViewBinding;

    /**
     * Set only by the Item() success callback in onCreateView; the final check in onCreateView
     * reads it to decide whether to refresh the list straight away.
     */
    private TimeSheet ActiveTimeSheet;
    /**
     * Parsed from the "TimesheetID" string argument and used as the filter for every request here:
     * timesheet, time entries, expenses, notes and saved attributes. It stays null when the
     * argument is missing.
     */
    private Long TimesheetID;
    /**
     * Selects which list GetSubmittedTimesheetList labels and fetches; the three buttons set it.
     * Each value must equal, ignoring case, one of the names tested there. The default means the
     * first load after the header shows time entries.
     */
    private  String ListName="VIEW SUBMITTED TIME ENTRIES";

    /**
     * Binds expenses to the expense RecyclerView. For a null or empty list, including the null
     * passed by a failed request, it shows the shared empty-state label instead. The empty branch
     * dismisses progress directly; the filled branch goes through Helper.HideLoadingDialog with
     * the list view.
     */
    private void BindExpensesList(List<Expense> expenses) {
        SubmittedTimesheetExpenseAdapter adapter;

        try {
            if(Helper.IsNotNullList(expenses)) {
                adapter = new SubmittedTimesheetExpenseAdapter(expenses);
                ViewBinding.tsTimeSheetExpenseList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The empty-state label is shared by all three lists, so it must be hidden
                // whenever any list has rows.
                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
                ViewBinding.tsTimeSheetExpenseList.setVisibility(View.VISIBLE);
                Helper.HideLoadingDialog(ViewBinding.tsTimeSheetExpenseList);
            }
            else {
                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                ViewBinding.tsTimeSheetExpenseList.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails", "BindExpensesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Follows the same pattern for notes and documents, but the LogBookAdapter also receives this
     * fragment and the reflected Method for SetSubmittedTimesheetNoteDocumentList(boolean).
     */
    private void BindNotesList(List<NotesAndDocuments> notesAndDocuments){
        LogBookAdapter adapter;

        try {
            if(Helper.IsNotNullList(notesAndDocuments)) {
                // getMethod finds only public methods, by exact name and parameter types. Renaming
                // that method or changing its parameter makes this throw NoSuchMethodException;
                // the catch below then logs it and no adapter is set.
                adapter = new LogBookAdapter(notesAndDocuments,Constants.AttachmentType.NotesDocument.GetAttachmentType(), Boolean.FALSE,
                        Boolean.FALSE, Constants.NoteEntityType.TIMESHEET.GetEntityType(), this, getClass()
                                .getMethod("SetSubmittedTimesheetNoteDocumentList", boolean.class));
                ViewBinding.tsTimeSheetNotesList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // For notes, visibility goes through SetSubmittedTimesheetNoteDocumentList rather
                // than the inline calls the other two Bind methods use.
                SetSubmittedTimesheetNoteDocumentList(true);
                Helper.HideLoadingDialog(ViewBinding.tsTimeSheetNotesList);
            } else {
                SetSubmittedTimesheetNoteDocumentList(false);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails", "BindNotesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Counterpart of BindExpensesList for time entries. It receives the list already sorted by the
     * OnSuccess callback, or null from OnFailure, which shows the empty-state text.
     */
    private void BindTimeEntriesList(List<TimeEntry> timeEntries) {
        SubmittedTimesheetTimeEntryAdapter adapter;

        try {
            if(Helper.IsNotNullList(timeEntries)) {
                adapter = new SubmittedTimesheetTimeEntryAdapter(timeEntries);
                ViewBinding.tsTimeEntriesList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
                ViewBinding.tsTimeEntriesList.setVisibility(View.VISIBLE);
                Helper.HideLoadingDialog(ViewBinding.tsTimeEntriesList);
            }
            else {
                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                ViewBinding.tsTimeEntriesList.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails", "BindTimeEntriesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Parses dateInString with format, falling back to the ISO-like pattern when format is empty.
     * It returns null for null or empty input, and also for text that fails to parse, after
     * logging the failure. DateFormat.parse(String) reads from the start of the text, so trailing
     * characters after a valid date are ignored.
     */
    public static Date ConvertStringToDate(String dateInString, String format) {
        Date date = null;
        if(dateInString !=null && !dateInString.isEmpty()) {
            if(format.isEmpty()) format = "yyyy-MM-dd'T'HH:mm:ss";
            // Locale.ENGLISH keeps parsing of text fields independent of the device locale. A new
            // SimpleDateFormat per call means no instance is shared, since the class keeps mutable
            // parsing state.
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            try {
                date = dateFormat.parse(dateInString);
            } catch (ParseException ex2) {
                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetail",
                        "ConvertStringToDate():" + dateInString + format + ex2.getMessage() + ex2.getLocalizedMessage() +
                                Arrays.toString(ex2.getStackTrace()));
            }
        }

        // A null result means either no input or a parse failure; callers cannot tell which.
        return date;
    }

    /**
     * First sets the empty-state text and reveals the target list, then shows progress and starts
     * the fetch for ListName. The Bind* methods hide progress on both success and failure. When
     * Global.NetWorkStatus is false, no request is made and no progress is shown.
     */
    private void GetSubmittedTimesheetList() {
        try {
            // The label text is chosen here because one label serves all three lists, and the Bind
            // method that may reveal it only toggles visibility.
            if(ListName.equalsIgnoreCase("VIEW SUBMITTED TIME ENTRIES")) {
                ViewBinding.timeEntryNoStatus.setText("No time entries found for this timesheet.");
                ViewBinding.tsTimeEntriesList.setVisibility(View.VISIBLE);
            }
            else if(ListName.equalsIgnoreCase("VIEW SUBMITTED EXPENSES")) {
                ViewBinding.timeEntryNoStatus.setText("No expenses found for this timesheet.");
                ViewBinding.tsTimeSheetExpenseList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.timeEntryNoStatus.setText("No notes found for this timesheet.");
                ViewBinding.tsTimeSheetNotesList.setVisibility(View.VISIBLE);
            }

            if(Global.NetWorkStatus) LoadingDialog.ShowProgress("");

            if(ListName.equalsIgnoreCase("VIEW SUBMITTED TIME ENTRIES")) {
                if(Global.NetWorkStatus) {
                    // The time-entry request is filtered by WorkDoneOnEntityID set to the
                    // timesheet id, with IsCache false. All fields and the CallBack are set before
                    // List() starts the request.
                    TimeEntry timeEntry= new TimeEntry();
                    timeEntry.WorkDoneOnEntityID=TimesheetID;
                    timeEntry.IsCache=false;
                    timeEntry.CallBack= new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            // A failed request binds null, which takes the empty branch and shows
                            // the "No time entries found" text set above.
                            BindTimeEntriesList(null);
                        }

                        @Override
                        public void OnSuccess(Object object) {
                            List<TimeEntry> timeEntries= (List<TimeEntry>)object;
                            try {
                                if(Helper.IsNotNullList(timeEntries)) {
                                    timeEntries.forEach(timeEntry -> {
                                    });

                                    // Sort by start time (hours and minutes)
                                    Collections.sort(timeEntries, (TimeEntry h1, TimeEntry h2) -> {
                                        // Each StartTime is parsed with the SQL date-time pattern,
                                        // reformatted to the 24-hour hour-and-minute pattern, and
                                        // the two strings are compared as text. A null StartTime
                                        // becomes "", so it sorts before any entry that has a
                                        // time.
                                        try {
                                            return (h1.StartTime == null ? "" : Helper.ConvertDateFormat(new SimpleDateFormat(
                                                    Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(h1.StartTime),
                                                    Constants.DateFormats.Hour24WithMinutes.GetDateFormat())).
                                                    compareTo(h2.StartTime == null ? "" :
                                                            Helper.ConvertDateFormat(new SimpleDateFormat(
                                                                            Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)
                                                                    .parse(h2.StartTime),
                                                                    Constants.DateFormats.Hour24WithMinutes.GetDateFormat()));
                                        }
                                        catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Reached only after a ParseException, so an unparsable
                                        // start time counts as equal to the entry it is compared
                                        // with.
                                        return 0;
                                    });

                                    // Sort by entry date; the stable sort keeps start-time order within a day
                                    Collections.sort(timeEntries, Comparator.comparing(o -> o.EntryDate));
                                }

                                // Called even when the list is null or empty, so the empty state
                                // is shown in that case too.
                                BindTimeEntriesList(timeEntries);
                            }
                            catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                                        "GetSubmittedTimesheetList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };

                    timeEntry.List();
                }
            }
            else if(ListName.equalsIgnoreCase("VIEW SUBMITTED EXPENSES")) {
                if(Global.NetWorkStatus) {
                    // Expenses are requested by TimesheetID alone; unlike the time-entry and
                    // timesheet requests, IsCache is not set.
                    Expense expense= new Expense();
                    expense.TimesheetID=TimesheetID;
                    expense.CallBack= new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            BindExpensesList(null);
                        }

                        @Override
                        public void OnSuccess(Object object) {
                            List<Expense> expenses= (List<Expense>) object;

                            try {
                                // Expenses are bound in the order the request delivered them; no
                                // sorting is applied.
                                BindExpensesList(expenses);
                            }
                            catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                                        "GetSubmittedTimesheetList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    expense.List();
                }
            }
            else if(ListName.equalsIgnoreCase("VIEW SUBMITTED NOTES")) {
                if(Global.NetWorkStatus) {
                    // Notes are looked up by EntityID plus the TIMESHEET entity type, the same
                    // type passed to LogBookAdapter in BindNotesList.
                    NotesAndDocuments notesAndDocuments = new NotesAndDocuments();
                    notesAndDocuments.EntityID = TimesheetID;
                    notesAndDocuments.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
                    notesAndDocuments.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            BindNotesList(null);
                        }

                        @Override
                        public void OnSuccess(Object object) {
                            List<NotesAndDocuments> notesAndDocuments = (List<NotesAndDocuments>) object;

                            try {
                                BindNotesList(notesAndDocuments);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                                        "GetSubmittedTimesheetList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };

                    notesAndDocuments.List(Boolean.FALSE);
                }
            }
        }
        catch (Exception ex) {
            // Hides the dialog that may already be showing when a step after ShowProgress throws.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                    "GetSubmittedTimesheetList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


    }

    /**
     * Hiding all three lists before fetching means that, after a button switches ListName, only
     * the list GetSubmittedTimesheetList reveals stays visible.
     */
    private void RefreshList() {
        try {
            ViewBinding.tsTimeEntriesList.setVisibility(View.GONE);
            ViewBinding.tsTimeSheetExpenseList.setVisibility(View.GONE);
            ViewBinding.tsTimeSheetNotesList.setVisibility(View.GONE);

            GetSubmittedTimesheetList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                    "RefreshList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Groups expenses into a TreeMap keyed by ExpenseID when online or by AppExpenseID when
     * offline. Groups come out in ascending key order, and each group keeps input order. Example:
     * online expenses a (ExpenseID 7), b (3), c (7) give {3=[b], 7=[a, c]}. The list must be
     * non-null, and TreeMap's natural ordering rejects a null key, so every expense needs the id
     * used in the current mode.
     */
    public Map<Long, List<Expense>> GroupByExpenseID(List<Expense> expenseList) {
        Map<Long, List<Expense>> groupBy = new TreeMap<>();

        for (Expense expense: expenseList){
            List<Expense> expenseListTemp;

            if(Global.NetWorkStatus) {
                expenseListTemp = groupBy.get(expense.ExpenseID);
                if (expenseListTemp == null) {
                    expenseListTemp = new ArrayList<Expense>();
                    groupBy.put(expense.ExpenseID, expenseListTemp);
                }
            }
            else {
                expenseListTemp = groupBy.get(expense.AppExpenseID);
                if (expenseListTemp == null) {
                    expenseListTemp = new ArrayList<Expense>();
                    groupBy.put(expense.AppExpenseID, expenseListTemp);
                }
            }
            expenseListTemp.add(expense);
        }

        return groupBy;
    }

    /**
     * Public because BindNotesList looks it up by name through getMethod, which only sees public
     * methods. true shows the notes list and hides the shared empty label; false does the reverse.
     */
    public void SetSubmittedTimesheetNoteDocumentList(boolean visibility) {
        try {
            if(visibility){
                ViewBinding.tsTimeSheetNotesList.setVisibility(View.VISIBLE);
                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
            }
            else{
                ViewBinding.tsTimeSheetNotesList.setVisibility(View.GONE);
                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                    "SetSubmittedTimesheetNoteDocumentList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The suppressions cover the literal setText calls and the String.format without an explicit
     * Locale used for total hours.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with attachToParent false; the root is returned at the end and the Fragment
            // framework attaches it.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.submittedtimesheetdetail, container, false);

            // Arguments are read from Global.CurrentFragment, not from this fragment's own
            // getArguments(). The id is stored as a String, so Long.valueOf throws on non-numeric
            // text. The outer catch then logs it and skips the rest of setup, but the inflated
            // root is still returned.
            if(Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("TimesheetID")) {
                TimesheetID=Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));

                // With a null or zero id no timesheet request is sent, so the header stays empty.
                // This callback, which normally triggers the first list load, then never runs.
                if(Helper.IsNotNullOrZero(TimesheetID)) {
                    TimeSheet submittedTimeSheet= new TimeSheet();
                    submittedTimeSheet.IsCache=false;
                    submittedTimeSheet.TimesheetID=TimesheetID;

                    submittedTimeSheet.CallBack= new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {

                        }

                        @Override
                        public void OnSuccess(Object object) {
                            // The result is stored before the rows are built and RefreshList runs,
                            // so the final ActiveTimeSheet check in onCreateView can see it if
                            // this instance creates its view again.
                            ActiveTimeSheet =(TimeSheet) object;

                            ViewBinding.submittedTimesheetDetailTimeSheetName.Create("Name",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", ActiveTimeSheet.Name, R.style.TextMediumBoldBase, 0.7f, "left",
                                    "colorBackgroundGray", false, null, null);
                            ViewBinding.submittedTimesheetDetailTimesheetStartDate.Create("Start Date",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", ActiveTimeSheet.StartDateF, R.style.TextMediumBoldBase, 0.7f, "left",
                                    "colorBackgroundGray", false, null, null);
                            ViewBinding.submittedTimesheetDetailTimesheetEndDate.Create("End Date",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", ActiveTimeSheet.EndDateF, R.style.TextMediumBoldBase, 0.7f, "left",
                                    "colorBackgroundGray", false, null, null);
                            ViewBinding.submittedTimesheetDetailTimesheetCurrentStatus.Create("Current Status",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", ActiveTimeSheet.Status, R.style.TextMediumBoldBase, 0.7f, "left",
                                    "colorBackgroundGray", false, null, null);
                            // TotalDuration holds minutes as text. For example, "135" gives 135 /
                            // 60 = 2 and 135 % 60 = 15, which "%2dh %02dm" renders as " 2h 15m":
                            // hours are space-padded to width 2 and minutes zero-padded to two
                            // digits. A value IsNotNullOrEmpty rejects shows "0h 00m"; non-numeric
                            // text makes parseInt throw.
                            ViewBinding.submittedTimesheetDetailTimesheetTotalHoursReported.Create("Total Hours Reported",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", Helper.IsNotNullOrEmpty(ActiveTimeSheet.TotalDuration) ?
                                            String.format("%2dh %02dm",Integer.parseInt(ActiveTimeSheet.TotalDuration) / 60,
                                                    (Integer.parseInt(ActiveTimeSheet.TotalDuration) % 60)) : "0h 00m",
                                    R.style.TextMediumBoldBase, 0.7f, "left", "colorBackgroundGray", false, null, null);
                            // "$" is prepended to TotalExpenses as it stands, with no number
                            // formatting.
                            ViewBinding.submittedTimesheetDetailTimesheetTotalExpenses.Create("Total Expenses",R.style.TextSmallNormalBase, "Left", 0.3f,
                                    "Left", "$" + ActiveTimeSheet.TotalExpenses, R.style.TextMediumBoldBase, 0.7f, "left",
                                    "colorBackgroundGray", false, null, null);

                            // The list loads only after header data arrives, using the current
                            // ListName, which is time entries unless a button was pressed first.
                            RefreshList();
                        }
                    };

                    submittedTimeSheet.Item();
                }
            }

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Submitted Timesheet Details"), "Submitted Timesheet",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            // Attribute setup runs independently of the timesheet request. It fetches the master
            // list first, then, only if that list is non-empty, the saved values for TimesheetID.
            TimeSheetAttributesMaster timeSheetAttributesMaster= new TimeSheetAttributesMaster();
            timeSheetAttributesMaster.CallBack= new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    // On failure it only hides progress, and the additional-attribute layout keeps
                    // its layout-defined visibility.
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object object) {
                    List<TimeSheetAttributesMaster> timeSheetAttributesMasters= (List<TimeSheetAttributesMaster>) object;

                    if(Helper.IsNotNullList(timeSheetAttributesMasters)) {
                        // The section is made visible as soon as master entries exist, before any
                        // saved values arrive.
                        ViewBinding.additionalAttributeLayout.setVisibility(View.VISIBLE);

                        TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
                        timeSheetAttribute.TimesheetID = TimesheetID;
                        timeSheetAttribute.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String error) {
                                // A failed saved-values request only logs; no attribute rows are
                                // added.
                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetail","GetAttributeList():" + error);
                            }

                            @Override
                            public void OnSuccess(Object object) {
                                LabelValueControl labelValueControl;

                                List<TimeSheetAttribute> timeSheetAttributeList = (List<TimeSheetAttribute>) object;

                                // Each successful response gets one vertical container, holding
                                // one row per master entry in master-list order. It is appended to
                                // tsAdditionalInformationContainer after the loop.
                                LinearLayout linearLayout = new LinearLayout(App.GetAppContext());
                                linearLayout.removeAllViews();
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                linearLayout.setOrientation(LinearLayout.VERTICAL);

                                // For each master entry, the inner loop scans the saved attributes
                                // for the first one with the same master id; break keeps that
                                // first match. This costs up to masters × saved comparisons, and a
                                // master entry with no match keeps "".
                                for (TimeSheetAttributesMaster masterAttribute : timeSheetAttributesMasters) {
                                    Integer masterAttributeId = masterAttribute.TimeSheetAttributesMasterID;
                                    String savedAttributeValue = "";

                                    for (TimeSheetAttribute savedAttribute : timeSheetAttributeList) {
                                        Integer savedAttributeId = savedAttribute.TimeSheetAttributesMasterID;
                                        if (masterAttributeId.equals(savedAttributeId)) {
                                            savedAttributeValue=savedAttribute.Value;
                                            break;
                                        }
                                    }

                                    String attributeName= masterAttribute.Name;
                                    LinearLayout lLayout = new LinearLayout(App.GetAppContext());
                                    lLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    lLayout.setOrientation(LinearLayout.HORIZONTAL);

                                    LinearLayout linearLayoutLabel= new LinearLayout(App.GetAppContext());
                                    labelValueControl= new LabelValueControl(App.GetAppContext(), null);
                                    // Both null and "" show "-", so a missing saved value and an
                                    // empty one look the same.
                                    labelValueControl.Create( attributeName, R.style.TextSmallNormalBase,"Left",
                                            0.4f, "Left", savedAttributeValue == null|| savedAttributeValue.isEmpty() ? "-" :savedAttributeValue ,
                                            R.style.ListItemValueTextStyle, 0.6f, "left",
                                            "colorBackgroundGray", true, null, null);
                                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    labelValueControl.setLayoutParams(layoutParam);
                                    // The view id is set to the master attribute id, so
                                    // findViewById with that id reaches this control.
                                    labelValueControl.setId(masterAttributeId);
                                    linearLayoutLabel.addView(labelValueControl);

                                    LinearLayout linearLayoutValue= new LinearLayout(App.GetAppContext());
                                    // Width 0 with weight 3: as the only child of the horizontal
                                    // lLayout, it takes the whole row width whatever the weight
                                    // value.
                                    LinearLayout.LayoutParams layoutParamValue = new LinearLayout.LayoutParams(0,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParamValue.weight=3;
                                    linearLayoutValue.setLayoutParams(layoutParamValue);
                                    linearLayoutValue.addView(linearLayoutLabel);
                                    lLayout.addView(linearLayoutValue);

                                    linearLayout.addView(lLayout);
                                }

                                ViewBinding.tsAdditionalInformationContainer.addView(linearLayout);
                            }
                        };
                        // The saved-value request is issued inside the master callback so that its
                        // OnSuccess can read timeSheetAttributesMasters.
                        timeSheetAttribute.List();
                    }
                }
            };

            timeSheetAttributesMaster.List();

            // This manager is kept in a local and reused by the time-entry button. The expense and
            // notes buttons build a fresh LinearLayoutManager on each click, since RecyclerView
            // rejects a manager already attached to a different RecyclerView.
            LinearLayoutManager timeEntryLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.tsTimeEntriesList.setLayoutManager(timeEntryLayoutManager);
            ViewBinding.tsListHeader.setText("Time Entries");

            ViewBinding.submittedTimeEntriesBtn.Create("TIME ENTRY", "", "", 220f, 0,
                    R.style.FormButtonControlStyleSmall, 0, null, false,
                    new Handler(msg -> {
                        try {
                            // Changing ListName alone changes nothing on screen; RefreshList must
                            // follow to hide the old list and fetch the new one.
                            ListName="VIEW SUBMITTED TIME ENTRIES";
                            ViewBinding.tsListHeader.setText("Time Entries");
                            ViewBinding.tsTimeEntriesList.setLayoutManager(timeEntryLayoutManager);
                            RefreshList();
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetail",
                                    "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        // Returning false from a Handler.Callback lets the Handler also run its
                        // own handleMessage, which does nothing for a plain Handler.
                        return false;
                    }));

            ViewBinding.submittedExpensesBtn.Create("EXPENSE", "", "", 220f, 0,
                    R.style.FormButtonControlStyleSmall, 0, null, false,
                    new Handler(msg -> {
                        try {
                            ListName="VIEW SUBMITTED EXPENSES";
                            ViewBinding.tsListHeader.setText("Expenses");
                            LinearLayoutManager expenseLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            ViewBinding.tsTimeSheetExpenseList.setLayoutManager(expenseLayoutManager);
                            RefreshList();
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                                    "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        return false;
                    }));

            ViewBinding.submittedNotesBtn.Create("NOTES", "", "", 220f, 0,
                    R.style.FormButtonControlStyleSmall, 0, null, false,
                    new Handler(msg -> {
                        try {
                            // The header text and ListName change together. ListName must be the
                            // exact notes name for GetSubmittedTimesheetList to send the notes
                            // request.
                            ListName="VIEW SUBMITTED NOTES";
                            ViewBinding.tsListHeader.setText("Notes & Documents");
                            LinearLayoutManager notesDocuLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());

                            ViewBinding.tsTimeSheetNotesList.setLayoutManager(notesDocuLayoutManager);
                            RefreshList();
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                                    "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        return false;
                    }));

            // On a fresh instance this is normally null, because only the Item() callback sets it.
            // The first list load then comes from that callback instead.
            if(ActiveTimeSheet != null) {
                RefreshList();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetDetails",
                    "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }

        // Returned even when setup threw, so the fragment still shows whatever part of the layout
        // was configured.
        return ViewBinding.getRoot();
    }
}
