/*
 * Shows one timesheet's time entries in an expandable list grouped by entry date. onCreateView
 * reads a "TimesheetID" string from the arguments of Global.CurrentFragment, loads that TimeSheet
 * into ActiveTimeSheet, fills the header and calls LoadTimeEntryList. LoadTimeEntryList sends a
 * cached list request whose callback sorts the entries, groups them by formatted date, and builds
 * one synthetic header entry per group carrying a count and a summed duration. It then binds
 * headers and children to TimeEntryExpandableAdapter. If no timesheet loads, an error dialog is
 * shown and the app navigates back to the Timesheet menu.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Timesheet.TimeEntryExpandableAdapter;
import com.gc.qtc.databinding.TimesheettimeentrylistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * API 24 is required because the callback uses Collection.forEach, streams and
 * Comparator.comparing, which Android provides only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetTimeEntry extends Fragment {

    /**
     * Inflated in onCreateView and then used by the asynchronous list callbacks and by
     * onDestroyView.
     */
    private TimesheettimeentrylistBinding TimeEntriesBinding;

    /**
     * Stays null unless a non-zero ID was found and loaded; that null check selects the error path
     * in onCreateView.
     */
    private TimeSheet ActiveTimeSheet;


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            TimeEntriesBinding = DataBindingUtil.inflate(inflater, R.layout.timesheettimeentrylist, container,
                    false);
            // Arguments come from Global.CurrentFragment, not from this fragment's own
            // getArguments. A non-numeric ID makes Long.valueOf throw, which jumps to the catch
            // below, so neither the error dialog nor the page header runs.
            if (Global.CurrentFragment.getArguments() != null &&
                    Global.CurrentFragment.getArguments().containsKey("TimesheetID")) {
                Long TimeSheetID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));


                // A zero or null ID skips loading and leaves ActiveTimeSheet null, so the error
                // branch below handles it.
                if (Helper.IsNotNullOrZero(TimeSheetID)) {
                    // Passing null removes the default expand/collapse arrow from each group row.
                    TimeEntriesBinding.tsTimeEntriesList.setGroupIndicator(null);
                    ActiveTimeSheet = new TimeSheet().Item(TimeSheetID);
                    TimeEntriesBinding.timesheetHeader.setVisibility(View.VISIBLE);
                    TimeEntriesBinding.timesheetHeader.Create(ActiveTimeSheet);
                    LoadTimeEntryList();
                }

            }
            // Reached when the argument was absent or the ID was zero. The view is still returned
            // so the fragment transaction completes while navigation moves away.
            if (ActiveTimeSheet == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                        Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
                MenuAdapter.NavigateToMenu("Timesheet");
                return TimeEntriesBinding.getRoot();
            }
            // The page header is set only once a timesheet is active.
            Helper.SetPageHeader(TimeEntriesBinding.getRoot(), Helper.GetLabelFromEnglishText("Timesheet Details"), "Timesheet Details",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                    "onCreateView()" + ex.getMessage()
                            + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return TimeEntriesBinding.getRoot();
    }

    /**
     * Builds a TimeEntry used as the query: AppEntityID holds the timesheet's local ID and
     * WorkDoneOnEntityID its server ID, with 0 when either is missing. Results arrive later
     * through CallBack, so all view updates happen in OnSuccess or OnFailure.
     */
    private void LoadTimeEntryList() {
        try {
            TimeEntry timeEntry = new TimeEntry();

            timeEntry.AppEntityID = Helper.IsNotNullOrZero(ActiveTimeSheet.AppTimeSheetID) ?
                    ActiveTimeSheet.AppTimeSheetID : 0;
            timeEntry.WorkDoneOnEntityID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ?
                    ActiveTimeSheet.TimesheetID : 0;
            timeEntry.ModuleName = Constants.EntityType.Timesheet.GetEntityType();
            timeEntry.WorkDoneOnEntityType = "";
            timeEntry.IsCache = true;
            timeEntry.CallBack = new CustomCallBack() {
                @SuppressLint("SetTextI18n")
                @Override
                public void OnSuccess(Object result) {
                    try {
                        // The result must be a List of TimeEntry. Any other type throws here and
                        // lands in the catch that shows "No data found."
                        List<TimeEntry> timeEntries = (List<TimeEntry>) result;
                        LinkedHashMap<TimeEntry, List<TimeEntry>> listDataChild = new LinkedHashMap<>();
                        if (Helper.IsNotNullList(timeEntries)) {
                            // Copies each entry's Name into EmployeeName before grouping.
                            timeEntries.forEach(timeEntry1 -> timeEntry1.EmployeeName =
                                    timeEntry1.Name);
                            listDataChild.clear();
                            List<String> Weeks = new ArrayList<>();
                            try {
                                // Sorts by EntryDate so the date groups built next appear in
                                // chronological order. If sorting throws, for example on a null
                                // date, the error is logged and the original order is kept.
                                Collections.sort(timeEntries,
                                        Comparator.comparing(o -> o.EntryDate));
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                                        "BindTimeEntriesList():" + ex.getMessage()
                                                + ex.getLocalizedMessage()
                                                + Arrays.toString(ex.getStackTrace()));
                            }
                            // Collects the distinct EntryDateF strings in first-seen order. For
                            // example, entries dated A, A, B give the groups [A, B].
                            for (TimeEntry timeEntry : timeEntries) {
                                String entryDate = timeEntry.EntryDateF;
                                if (Weeks.size() > 0) {
                                    if (!Weeks.contains(entryDate)) {
                                        Weeks.add(entryDate);
                                    }
                                } else {
                                    Weeks.add(entryDate);
                                }
                            }

                            // Synthetic IDs for the header rows, starting at 1 and rising by one
                            // per group.
                            long id = 1;
                            for (String week : Weeks) {
                                // Matching is case-insensitive on the formatted date string, so
                                // each entry lands in exactly the group it produced above.
                                List<TimeEntry> timeEntryList = timeEntries.stream()
                                        .filter(entity -> entity.EntryDateF.equalsIgnoreCase(week))
                                        .collect(Collectors.toList());


                                try {
                                    if (Helper.IsNotNullList(timeEntryList)) {
                                        timeEntryList.forEach(x -> {
                                            // Converts the formatted start time to milliseconds so
                                            // the entries within a day sort by start time.
                                            x.TimeInMilliSeconds = Helper.GetTimeinMilliSecond(x.StartTimeFormatted);
                                            x.ShowOrHide = true;
                                        });
                                        Collections.sort(timeEntryList,
                                                Comparator.comparing(o -> o.TimeInMilliSeconds));
                                    }
                                    if (ActiveTimeSheet != null) {
                                        // Sets the timesheet's StartTime to the formatted end time
                                        // of the last entry in the whole date-sorted list, or to
                                        // "" when that EndTime is null. It is recomputed with the
                                        // same value on every group pass.
                                        ActiveTimeSheet.StartTime = timeEntries.get(timeEntries.size() - 1).EndTime == null ? "" :
                                                timeEntries.get(timeEntries.size() - 1).EndTimeFormatted;
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                                            "onActivityCreated1():" + ex.getMessage()
                                                    + ex.getLocalizedMessage() +
                                                    Arrays.toString(ex.getStackTrace()));
                                }
                                // Header row for the group. Header=true separates it from the
                                // child rows, and EntryDate is parsed back from the group string
                                // using PreferredDateFormat.
                                TimeEntry timeEntry = new TimeEntry();
                                timeEntry.TimeEntryID = id;
                                timeEntry.EntryDate = Helper.ConvertToDate(week,
                                        Constants.PreferredDateFormat);
                                timeEntry.EntryDateF = week;
                                timeEntry.Header = true;
                                timeEntry.ShowOrHide = true;
                                // Shows the child count, for example "(3)" for three entries that
                                // day.
                                timeEntry.TimeEntriesCount = "(" + timeEntryList.size() + ")";


                                id = id + 1;
                                int sumTimeInMin = 0;
                                int sumTimeInHr = 0;
                                for (TimeEntry timeEntry1 : timeEntryList) {

                                    // Online, Duration is parsed as "H:MM". Offline,
                                    // DurationMinutes is split into hours and remainder minutes.
                                    // For example, "1:45" plus "0:30" sums to 1 h 75 m, and an
                                    // offline value of 95 adds 1 h 35 m.
                                    if (Global.NetWorkStatus) {
                                        sumTimeInHr = sumTimeInHr +
                                                Integer.parseInt(timeEntry1.Duration.split(":")[0]);
                                        sumTimeInMin = sumTimeInMin +
                                                Integer.parseInt(timeEntry1.Duration.split(":")[1]);
                                    } else {
                                        sumTimeInHr = sumTimeInHr + (timeEntry1.DurationMinutes / 60);
                                        sumTimeInMin = sumTimeInMin +
                                                (timeEntry1.DurationMinutes % 60);

                                    }

                                }
                                // Carries excess minutes into hours. For example, 1 h 75 m becomes
                                // 2 h 15 m.
                                if (sumTimeInMin > 59) {
                                    sumTimeInHr = sumTimeInHr +
                                            sumTimeInMin / 60;
                                    sumTimeInMin = sumTimeInMin % 60;
                                }

                                // "%2dh %02dm" space-pads the hours to two digits and zero-pads
                                // the minutes. For example, 2 and 5 give " 2h 05m", which shows as
                                // "(Total Duration : 2h 05m )".
                                timeEntry.Duration =
                                        "(Total Duration :" +
                                                String.format("%2dh %02dm", sumTimeInHr, sumTimeInMin) +
                                                " )";

                                // LinkedHashMap keeps groups in insertion order, which is the
                                // chronological order built above. The key set becomes the header
                                // list.
                                listDataChild.put(timeEntry, timeEntryList);

                                // This block runs once per group, so the adapter is rebuilt each
                                // time with the groups added so far. The last pass binds the
                                // complete list.
                                TimeEntriesBinding.timeEntriesPageDescription.setText("Below is the list of time entries linked to this timesheet." +
                                        "They are grouped by the days of week.");
                                List<TimeEntry> listDataHeader = new ArrayList<>(listDataChild.keySet());
                                TimeEntryExpandableAdapter timeEntryExpandableAdapter = new TimeEntryExpandableAdapter(listDataHeader, listDataChild);
                                TimeEntriesBinding.tsTimeEntriesList.setAdapter(timeEntryExpandableAdapter);
                                TimeEntriesBinding.timeEntryNoStatus.setVisibility(View.GONE);
                                TimeEntriesBinding.timeEntriesPageDescription.setVisibility(View.VISIBLE);
                                TimeEntriesBinding.tsTimeEntriesList.setVisibility(View.VISIBLE);

                                // A lone day is expanded automatically. With several days, all
                                // groups start collapsed.
                                if (listDataChild.size() == 1) {
                                    TimeEntriesBinding.tsTimeEntriesList.expandGroup(0);
                                }

                            }
                            // Hides the loading dialog only after every group has been bound.
                            Helper.HideLoadingDialog(TimeEntriesBinding.tsTimeEntriesList);

                        } else {
                            // A null or empty result shows the "no entries" status and hides the
                            // list and description.
                            LoadingDialog.HideProgress();
                            TimeEntriesBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                            TimeEntriesBinding.timeEntriesPageDescription.setVisibility(View.GONE);
                            TimeEntriesBinding.tsTimeEntriesList.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        // Any error while grouping or binding replaces the list with "No data
                        // found." and shows the generic service error.
                        TimeEntriesBinding.timeEntriesPageDescription.setVisibility(View.GONE);
                        TimeEntriesBinding.tsTimeEntriesList.setVisibility(View.GONE);
                        TimeEntriesBinding.timeEntryNoStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                        TimeEntriesBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                                "LoadTimeEntryList():" + ex.getMessage()
                                        + ex.getLocalizedMessage() +
                                        Arrays.toString(ex.getStackTrace()));
                    }

                }

                @Override
                public void OnFailure(String errorMessage) {
                    // errorMessage is not displayed. The user always sees the generic service
                    // error, and the list area switches to the empty state.
                    TimeEntriesBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                    TimeEntriesBinding.timeEntriesPageDescription.setVisibility(View.GONE);
                    TimeEntriesBinding.tsTimeEntriesList.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            timeEntry.List(true);
        } catch (Exception ex) {
            // Covers failures while building or sending the request, before any callback runs, so
            // the progress indicator is closed here.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                    "LoadTimeEntryList():" + ex.getMessage()
                            + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then Helper.ClearViews is applied to the
            // binding's root view.
            super.onDestroyView();
            Helper.ClearViews(TimeEntriesBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetTimeEntry",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() +
                            Arrays.toString(ex.getStackTrace()));
        }
    }


}
