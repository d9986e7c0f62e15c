/*
 * Shows the user's timesheets in a list that can be narrowed to a date range, and can store each
 * listed timesheet with its related records for offline use. onCreateView sets up the date boxes,
 * the search panel and the list, then calls LoadTimeSheets. Its callback drops deleted entries,
 * sorts the rest by ID and hands them to FilterByDate, which fills the two shared lists and binds
 * the adapter. CacheAllTimesheet deletes stored timesheet data and, after a delay, walks a copy of
 * CacheTimesheetList through CacheTimeSheet one timesheet at a time. SetTimesheetList switches
 * between the list and the no-results text, and FilterByDate also hands it to the adapter as a
 * reflected Method.
 */
package com.gc.qtc.view.Timesheet;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimeSheetAttribute;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Timesheet.TimeSheetAdapter;
import com.gc.qtc.databinding.TimesheetlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The streams, Collectors and List.sort used in LoadTimeSheets need API level 24 (Nougat), which
 * this annotation declares for the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetList extends Fragment {
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is created.
     */
    private TimesheetlistBinding ViewBinding;
    /**
     * Timesheets shown by the adapter and counted in the page title. LoadTimeSheets replaces it
     * with a new empty list before each filter pass, and FilterByDate either appends to it or
     * swaps in the input list.
     */
    private List<TimeSheet> FilteredTimeSheetList;
    private DateInputControl StartDateTextBox, EndDateTextBox;
    /**
     * Timesheets that CacheAllTimesheet will store. FilterByDate keeps it holding the same entries
     * as FilteredTimeSheetList, either as a parallel list or as the very same object.
     */
    private List<TimeSheet> CacheTimesheetList;
    public TimesheetList() {
    }

    /**
     * Caches one timesheet at a time by consuming the given list in place. The head entry is
     * refreshed, then its time entries, notes and documents, and attributes are fetched one after
     * another through their callbacks. Only when the attribute step succeeds is the head removed
     * and the method called again on the rest; a failed step ends the caching with an error
     * message. Expenses are requested alongside this chain, and nothing waits for them.
     */
    private void CacheTimeSheet(List<TimeSheet> cacheTimesheetList) {
        try {
            // An empty list ends the recursion: each successful attribute step removes one head
            // and recurses, so the call after the last timesheet takes the else branch.
            if (Helper.IsNotNullList(cacheTimesheetList)) {
                //Get Timesheet from cache timesheet list.
                TimeSheet timeSheet = new TimeSheet().Item(cacheTimesheetList.get(0).TimesheetID);
                if (timeSheet != null) {
                    Expense expense = new Expense();
                    expense.AppExpenseID = 0L;
                    expense.TimesheetID = timeSheet.TimesheetID;
                    expense.AppTimeSheetID = timeSheet.AppTimeSheetID;
                    expense.IsCache = true;
                    expense.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object object) {
                        }
                        @Override
                        public void OnFailure(String message) {
                        }
                    };
                    // The expense callbacks are empty, so neither the result nor a failure of this
                    // request changes the message shown at the end.
                    expense.List(true);

                    TimeEntry timeEntry = new TimeEntry();
                    timeEntry.AppEntityID = timeSheet.AppTimeSheetID;
                    timeEntry.WorkDoneOnEntityID = timeSheet.TimesheetID;
                    timeEntry.ModuleName = Constants.EntityType.Timesheet.GetEntityType();
                    timeEntry.IsCache = true;
                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object object) {
                            // Notes and documents are requested only after the time entries
                            // succeed, and the attribute request waits in the same way on this
                            // one.
                            NotesAndDocuments notesAndDocuments = new NotesAndDocuments();
                            notesAndDocuments.EntityID= timeSheet.TimesheetID;
                            notesAndDocuments.EntityType=Constants.NoteEntityType.TIMESHEET.GetEntityType();
                            notesAndDocuments.AppEntityID= timeSheet.AppTimeSheetID;
                            notesAndDocuments.IsCache=true;
                            notesAndDocuments.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object object) {
                                    TimeSheetAttribute timeSheetAttribute = new TimeSheetAttribute();
                                    timeSheetAttribute.TimesheetID = timeSheet.TimesheetID;
                                    timeSheetAttribute.AppTimeSheetID = timeSheet.AppTimeSheetID;
                                    timeSheetAttribute.IsCache = true;
                                    timeSheetAttribute.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object object) {
                                            if (cacheTimesheetList.size() > 0) {
                                                // This list is the copy CacheAllTimesheet passed in,
                                                // so the listed timesheets stay as they are.
                                                cacheTimesheetList.remove(0);
                                                CacheTimeSheet(cacheTimesheetList);
                                            } else {
                                                LoadingDialog.HideProgress();
                                            }
                                        }
                                        @Override
                                        public void OnFailure(String message) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on timesheet cache, please try later.");
                                        }
                                    };
                                    timeSheetAttribute.List();
                                }

                                @Override
                                public void OnFailure(String message) {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on timesheet cache, please try later.");
                                }
                            };
                            notesAndDocuments.List(true);
                        }
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on timesheet cache, please try later.");
                        }
                    };
                    timeEntry.List(true);
                }
            } else {
                // Reached once every timesheet's time entry, note and attribute steps have
                // succeeded, so the success alert covers those three chains.
                LoadingDialog.HideProgress();
                
                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Timesheet"), "Timesheet cached successfully.", "OK", "", 2, (dialog, which) -> {
                    dialog.dismiss();
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "CacheTimeSheet():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Keeps the timesheets whose period touches or overlaps the chosen range and appends them to
     * both shared lists, which LoadTimeSheets must have created fresh. It then binds the adapter
     * or shows the no-results state. Throws NoSuchMethodException if SetTimesheetList cannot be
     * found by reflection.
     */
    private void FilterByDate(List<TimeSheet> timeSheetList) throws NoSuchMethodException {
        //1. If Start Date or End Date is empty or list size is Zero, Don't apply any filter.
        if (Helper.IsNotNullOrEmpty(StartDateTextBox.GetText()) && Helper.IsNotNullOrEmpty(EndDateTextBox.GetText()) && timeSheetList.size() > 0) {
            Date startDate = StartDateTextBox.GetDateValue();
            Date endDate = EndDateTextBox.GetDateValue();
            //2. Timesheet Start date and End date between selected date range.
            //3. selected between Timesheet Start date and End date range.
            for (TimeSheet timeSheet : timeSheetList) {
                // For example, with a range of 1–10 March, a 5–15 March timesheet passes the third
                // test because 10 March lies inside it. A 10–20 March timesheet passes because its
                // StartDate equals endDate. An 11–20 March timesheet fails every test. The equals
                // checks catch shared boundary days that the strict after/before tests miss.
                if ((timeSheet.StartDate.after(startDate) && timeSheet.EndDate.before(endDate)) ||
                        (startDate.after(timeSheet.StartDate) && startDate.before(timeSheet.EndDate)) ||
                        (endDate.after(timeSheet.StartDate) && endDate.before(timeSheet.EndDate)) ||
                        timeSheet.StartDate.equals(startDate) || timeSheet.StartDate.equals(endDate) || timeSheet.EndDate.equals(startDate) || timeSheet.EndDate.equals(endDate)) {
                    FilteredTimeSheetList.add(timeSheet);
                    CacheTimesheetList.add(timeSheet);
                }
            }
        } else {
            // With no date range, both fields point to the same list object as the input, so
            // caching works on a copy of CacheTimesheetList.
            FilteredTimeSheetList = timeSheetList;
            CacheTimesheetList = timeSheetList;
        }
        // An empty result covers both a range that matched nothing and an empty input list.
        if (FilteredTimeSheetList.size() > 0) {
            // getMethod finds only public methods, and Boolean.TYPE matches the primitive boolean
            // parameter. Renaming SetTimesheetList or changing its signature makes this throw, and
            // LoadTimeSheets then reports a service error.
            final Method method = getClass().getMethod("SetTimesheetList", Boolean.TYPE);
            ViewBinding.TimesheetListView.setAdapter(new TimeSheetAdapter(FilteredTimeSheetList, this, method));
            // SetTimesheetList, called next, overwrites this title with its own format.
            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Timesheet ( " + FilteredTimeSheetList.size() + " )");
            SetTimesheetList(true);
            Helper.HideLoadingDialog(ViewBinding.TimesheetListView);
        } else {
            LoadingDialog.HideProgress();
            SetTimesheetList(false);
            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Timesheet (0)");
        }
    }

    /**
     * Deletes the stored attributes, expenses, time entries and timesheet notes. After 1.5 seconds
     * it requests attribute masters and workflow steps and starts the per-timesheet chain. It
     * needs a connection and a non-empty filtered list. CacheTimeSheet hides the progress dialog
     * shown here when the chain ends or fails.
     */
    public void CacheAllTimesheet() {
        try {
            //1. Need internet connection to cache timesheet.
            if (Global.NetWorkStatus) {
                if (FilteredTimeSheetList != null && FilteredTimeSheetList.size() > 0) {
                    // new Handler() binds to the calling thread's Looper, so the delayed block
                    // runs on that same thread.
                    final Handler handler = new Handler();
                    try {
                        //2. Show LoadingDialog.
                        LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while caching timesheets"));
                        //5. Delete TimeSheetAttribute for all timesheet.
                        new TimeSheetAttribute().DeleteAll();
                        //6. Delete Expense for all timesheet.
                        new Expense().DeleteAll();

                        //7. Delete TimeEntry for all timesheet.
                        new TimeEntry().DeleteAll(Constants.EntityType.Timesheet.GetEntityType());

                        //Delete Documents & Notes
                        new LogBook().DeleteAll(Constants.NoteEntityType.TIMESHEET.GetEntityType());
                        //Cache All Timesheets once above processing completed.
                        handler.postDelayed(() -> {
                            // Runs 1500 ms after posting. That delay is the only ordering between
                            // the deletes above and the fetches below.
                            try {
                                //3. Cache timesheet attribute masters.
                                TimeSheetAttributesMaster tsa = new TimeSheetAttributesMaster();
                                tsa.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object object) {

                                    }

                                    @Override
                                    public void OnFailure(String message) {

                                    }
                                };
                                // Both callbacks are empty, so the outcome of the master list
                                // request is not reported.
                                tsa.List();
                                //4. Cache Timesheet Workflow steps.
                                TimesheetWorkflowStep workflowStep = new TimesheetWorkflowStep();
                                workflowStep.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object object) {
                                    }
                                };
                                workflowStep.List();

                                // Attribute masters and workflow steps are only requested above,
                                // not awaited. Timesheet caching starts right away, on a copy of
                                // the list the date filter built, which CacheTimeSheet consumes.
                                CacheTimeSheet(new ArrayList<>(CacheTimesheetList));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }, 1500);

                    } catch (Exception ex) {
                        // Catches failures while showing the dialog or issuing the deletes.
                        // Exceptions inside the delayed block are caught there instead and only
                        // printed.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "CacheAllTimesheet():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on timesheet cache, please try later.");
                    }
                } else {
                    // Also reached if LoadTimeSheets has not yet succeeded, while
                    // FilteredTimeSheetList is still null.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "No timesheets to cache.");
                }
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "CacheAllTimesheet():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry, there was an error on timesheet cache, please try later.");
        }
    }

    /**
     * Called from onCreateView and after every accepted search. On success the callback rebuilds
     * both shared lists from the response.
     */
    public void LoadTimeSheets() {
        try {
            LoadingDialog.ShowProgress("Please wait while loading timesheets");
            TimeSheet timeSheet = new TimeSheet();
            timeSheet.ModifiedOnLocal=false;
            timeSheet.IsCache=true;
            timeSheet.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object object) {
                    try {
                        // The one-element array holds the raw response, and its slot is later
                        // overwritten with the non-deleted copy before sorting.
                        final List[] timeSheetListResponse = new List[]{(List) object};
                        // Fresh lists are needed because FilterByDate appends instead of clearing.
                        // Without them, a second search would also show the earlier results.
                        FilteredTimeSheetList = new ArrayList<>();
                        CacheTimesheetList = new ArrayList<>();
                        if (Helper.IsNotNullList(timeSheetListResponse[0])) {
                            //1. Remove deleted timesheets
                            timeSheetListResponse[0] = (List) ((List<TimeSheet>) timeSheetListResponse[0]).stream().filter(ts -> !ts.Deleted).collect(Collectors.toList());
                            // Comparator.comparing orders the entries ascending by the natural
                            // order of TimesheetID, and the collected list is sorted in place.
                            timeSheetListResponse[0].sort(Comparator.comparing(sheet -> ((TimeSheet) sheet).TimesheetID));
                            FilterByDate(timeSheetListResponse[0]);
                        } else {
                            // A null or empty response shows the no-results text and opens the
                            // search panel so the user can change the range.
                            LoadingDialog.HideProgress();
                            SetTimesheetList(false);
                            ViewBinding.TimesheetSearchOptions.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any exception from filtering lands here, including NoSuchMethodException
                        // from the reflected lookup.
                        LoadingDialog.HideProgress();
                        SetTimesheetList(false);
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "GetTimeSheet():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                }
                @Override
                public void OnFailure(String message) {
                    // A failed request shows the same no-results state as an empty response, opens
                    // the search panel and adds a service error dialog.
                    LoadingDialog.HideProgress();
                    SetTimesheetList(false);
                    ViewBinding.TimesheetSearchOptions.setVisibility(View.VISIBLE);
                    ViewBinding.TimesheetListFilterControl.performClick();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            timeSheet.List(true);
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "observeViewModel()onChanged():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Public and taking a primitive boolean so that FilterByDate can look it up with getMethod and
     * give it to TimeSheetAdapter. Passing true shows the list; passing false shows the no-results
     * text and hides the progress dialog.
     */
    public void SetTimesheetList(boolean isShow) {
        try {
            //Update Timesheet records count
            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Timesheet" + ((FilteredTimeSheetList.size() > 0) ? " (" + FilteredTimeSheetList.size() + ") " : ""));

            if (isShow) {
                ViewBinding.TimesheetListView.setVisibility(View.VISIBLE);
                ViewBinding.TimeSheetNoResultTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.TimesheetListView.setVisibility(View.GONE);
                ViewBinding.TimeSheetNoResultTextView.setVisibility(View.VISIBLE);
                ViewBinding.TimeSheetNoResultTextView.setText("No timesheets found.");
                LoadingDialog.HideProgress();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "SetTimesheetList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Only delegates to Fragment, so nothing in the view is rebuilt here when the configuration
     * changes.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.timesheetlist, container, false);

            //Search
            StartDateTextBox = ViewBinding.StartDateTextBox;
            // Both boxes start empty, so the first LoadTimeSheets call below shows every
            // non-deleted timesheet.
            StartDateTextBox.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", false, false, "", "", null, null);
            StartDateTextBox.SetValue("");

            EndDateTextBox = ViewBinding.EndDateTextBox;
            EndDateTextBox.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", false, false, "", "", null, null);
            EndDateTextBox.SetValue("");

            //Timesheet List
            ViewBinding.TimesheetListFilterControl.Create("Search Options", "ExpandableControlStyle", "colorBlack", "ic_expand", true, false, null, false, null);
            ImageView expandableIcon = ViewBinding.TimesheetListFilterControl.ExpandableControlRightSideIcon;
            expandableIcon.setOnClickListener(view -> {
                try {
                    // The panel's state is read back from the icon's content description. When it
                    // reads ic_collapse the panel is taken as open and gets closed; any other
                    // value opens it.
                    String expandableIconContentDescription = expandableIcon.getContentDescription().toString();
                    if (expandableIconContentDescription.equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.TimesheetListFilterControl.SetIcon("ic_expand");
                        ViewBinding.TimesheetSearchOptions.setVisibility(View.GONE);
                    } else {
                        ViewBinding.TimesheetListFilterControl.SetIcon("ic_collapse");
                        ViewBinding.TimesheetSearchOptions.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            ViewBinding.TimesheetListFilterControl.SetIcon("ic_expand");
            ViewBinding.TimesheetSearchButton.Create("SEARCH", "", "", 250F, 0, null, 0, null, false, new Handler(message -> {
                try {
                    // Only two cases go on to reload. Either both dates are empty, which clears
                    // the saved search dates and loads unfiltered, or both are set with start not
                    // after end. Rejected cases return early and leave the panel as it is.
                    if (Helper.IsNullOrEmpty(StartDateTextBox.GetText()) && Helper.IsNullOrEmpty(EndDateTextBox.GetText())) {
                        //Clear User Attributes
                        new UserAttributes().Delete("TimesheetListSearchStartDate");
                        new UserAttributes().Delete("TimesheetListSearchEndDate");
                    } else if (Helper.IsNullOrEmpty(StartDateTextBox.GetText()) || Helper.IsNullOrEmpty(EndDateTextBox.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select start date and end date.");
                        return false;
                    } else if (StartDateTextBox.GetDateValue().compareTo(EndDateTextBox.GetDateValue()) > 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper dates.");
                        return false;
                    } else {
                        //Store User Attributes
                        UserAttributes userAttributes = new UserAttributes();
                        userAttributes.SettingName = "TimesheetListSearchStartDate";
                        // The raw box values are saved under fixed setting names, and the
                        // empty-box branch above deletes the same two names.
                        userAttributes.Value = StartDateTextBox.GetValue();
                        userAttributes.Store();

                        UserAttributes userAttributes_ = new UserAttributes();
                        userAttributes_.SettingName = "TimesheetListSearchEndDate";
                        userAttributes_.Value = EndDateTextBox.GetValue();
                        userAttributes_.Store();
                    }
                    //Collapse search options and reload the list.
                    ViewBinding.TimesheetSearchOptions.setVisibility(View.GONE);
                    ViewBinding.TimesheetListFilterControl.SetIcon("ic_expand");
                    // The reload filters by the date boxes, which FilterByDate reads directly, not
                    // by the settings just stored.
                    LoadTimeSheets();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "onCreateView()TimesheetSearch():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
            //Header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Timesheet"), "Timesheet", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Binding TimeSheetList
            RecyclerView.LayoutManager timeSheetListLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // The layout manager is set here, before LoadTimeSheets, so the adapter that
            // FilterByDate binds later has one to lay out with.
            ViewBinding.TimesheetListView.setLayoutManager(timeSheetListLayoutManager);
            ViewBinding.TimesheetListView.setItemAnimator(new DefaultItemAnimator());

            // Loading starts as soon as the view is built. The callback uses ViewBinding, which is
            // already assigned by this point.
            LoadTimeSheets();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The superclass runs first; the view tree still held in ViewBinding is then passed to
            // Helper.ClearViews.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
