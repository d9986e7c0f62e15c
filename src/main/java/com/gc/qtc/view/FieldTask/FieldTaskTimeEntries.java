/*
 * A Fragment that lists the time entries recorded against one field task and lets the user start a
 * new one. onCreateView reads FieldTaskID from the arguments and loads the task with Item(). If
 * that works, it fills the header, details and labels and wires the add button, which builds a
 * prefilled TimeEntry, serializes it with Gson and navigates to the manage screen. It then asks
 * TimeEntry.ListByEntityType for the task's entries, and the callback binds them to the
 * RecyclerView. ShowNoDataFound switches between the list and the empty message and is also handed
 * to the adapter as a reflective Method together with this fragment.
 */
package com.gc.qtc.view.FieldTask;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.Adapter.FieldTask.FieldTaskTimeEntriesAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskTimeentriesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * API 24 is required because the result list is walked with List.forEach, a Java 8 default method
 * that exists on Android only from Nougat.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskTimeEntries extends Fragment {

    /**
     * Assigned in onCreateView, so ShowNoDataFound and onDestroyView rely on the view having been
     * inflated first.
     */
    private FieldtaskTimeentriesBinding ViewBinding;
    /**
     * Starts as an empty task and is replaced by the loaded record; Item() may yield null, which
     * the check in onCreateView sends to the error branch.
     */
    FieldTask fieldTask = new FieldTask();

    /**
     * Must stay public because onCreateView finds it with Class.getMethod, which only returns
     * public members. It hides the progress dialog before switching visibility, so each result
     * path ends any spinner shown in onCreateView.
     */
    public void ShowNoDataFound(boolean HasData) {
        try {
            LoadingDialog.HideProgress();
            if (!HasData) {
                ViewBinding.FieldTaskTimeEntriesList.setVisibility(View.GONE);
                ViewBinding.FieldTaskNoTimeEntriesTextView.setText(Helper.GetLabelFromEnglishText("No time entries found for this field task."));
                ViewBinding.FieldTaskNoTimeEntriesTextView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.FieldTaskTimeEntriesList.setVisibility(View.VISIBLE);
                ViewBinding.FieldTaskNoTimeEntriesTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager attaches the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_timeentries, container, false);

            Bundle FTPartsBundle = getArguments();
            if (FTPartsBundle.containsKey("FieldTaskID")) {
                FieldTask fieldTask = new FieldTask();
                // The ID travels as a string and is parsed with Long.valueOf; a non-numeric value
                // throws and lands in the outer catch.
                fieldTask.FieldTaskID = Long.valueOf(FTPartsBundle.getString("FieldTaskID"));
                // Item() looks the task up by the ID set on the temporary instance, and its result
                // replaces the field used everywhere below.
                this.fieldTask = fieldTask.Item();
            }

            // A missing task or a null/zero ID skips all loading and goes to the else branch,
            // which reports an error and returns to the FieldTask menu.
            if (this.fieldTask != null && !Helper.IsNullOrZero(this.fieldTask.FieldTaskID)) {
                // Shown before the request; every callback path calls ShowNoDataFound, which hides
                // it again.
                LoadingDialog.ShowProgress("");
                View root = ViewBinding.getRoot();
                Helper.SetPageHeader(root, fieldTask.FieldTaskNo, "Field Task Details", true, Constants.NavigationIconType.Burger.name(),
                        "", null, null, false,
                        true, Constants.NavigationIconType.Burger.name(), "", null, null);
                //region Set value to form controls
                ViewBinding.FieldTaskTimeEntriesFTDetails.Create(fieldTask);
                //endregion

                //region Set Labels
                ViewBinding.FieldTaskTimeEntriesLabel.setText(Helper.GetLabelFromEnglishText("Time Entries"));
                //endregion

                //region Click Listener
                FieldTaskTimeEntries fragment = this;
                ViewBinding.FieldTaskAddTimeEntryContainer.setOnClickListener(view -> {
                    try {
                        // Set before navigating so the back action from the manage screen knows to
                        // return to this list.
                        Global.BackButtonLink = "FieldTaskDetailTimeEntries";

                        TimeEntry timeEntry = new TimeEntry();
                        // The entry is only built in memory and passed on; zero IDs, a null server
                        // ID and TimesheetID 0 are what the manage screen receives for a new
                        // entry.
                        timeEntry.AppTimeEntryID = 0L;
                        timeEntry.TimeEntryID = null;
                        timeEntry.Name = timeEntry.EntityName = this.fieldTask.FieldTaskNo;
                        timeEntry.WorkDoneOnEntityID = this.fieldTask.FieldTaskID;
                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType();
                        timeEntry.TimesheetID = 0L;
                        timeEntry.CreatedBy = Global.UserDetails.UserID;
                        timeEntry.EmployeeName = Global.UserDetails.UserName;
                        timeEntry.EntryDateF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                        timeEntry.StartTimeFormatted = Helper.GetDecrementedTime();
                        timeEntry.EndTimeFormatted = Helper.GetIncrementedTime(false);
                        // Duration is a fixed string here, set separately from the start and end
                        // times that come from the Helper calls above.
                        timeEntry.Duration = "01:00";
                        timeEntry.Notes = "";
                        timeEntry.ModuleName = Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType();
                        timeEntry.ModifiedOnLocal = true;
                        Bundle detailBundle = new Bundle();
                        detailBundle.putString("FieldTaskID", FTPartsBundle.getString("FieldTaskID"));
                        // A Bundle cannot hold the object directly, so it is sent as JSON and
                        // FieldTaskID is forwarded unchanged as the original string.
                        detailBundle.putString("CurrentTimeEntry", new Gson().toJson(timeEntry));
                        SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntryManage", detailBundle);
                    } catch (Exception exp) {
                        // The log includes the incoming arguments as JSON to show which task the
                        // click failed for.
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "onCreateView().Add TimesheetTimeEntry click(). Parameters::" + (new Gson().toJson(FTPartsBundle)) + exp.getMessage() + exp.getLocalizedMessage() + Arrays.toString(exp.getStackTrace()));
                    }
                });
                //endregion

                //region Listener
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                // Configured before the data arrives; the success callback sets a fresh layout
                // manager and animator again before attaching the adapter.
                ViewBinding.FieldTaskTimeEntriesList.setLayoutManager(layoutManager);
                ViewBinding.FieldTaskTimeEntriesList.setItemAnimator(new DefaultItemAnimator());

                try {
                    // Looked up by name with a single boolean parameter; if the lookup fails,
                    // NoSuchMethodException skips the request and the catch below shows the empty
                    // view.
                    Method method = this.getClass().getMethod("ShowNoDataFound", boolean.class);

                    // This TimeEntry acts only as a query: it carries the entity type, task ID,
                    // module name and the callback that receives the list.
                    TimeEntry timeEntry = new TimeEntry();
                    timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType();
                    timeEntry.WorkDoneOnEntityID = this.fieldTask.FieldTaskID;
                    timeEntry.ModuleName = Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType();
                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            try {
                                // The response is cast without checking; a non-list response
                                // throws ClassCastException into the catch below, which shows the
                                // empty view and a service error.
                                List<TimeEntry> timeEntryList = (List<TimeEntry>) response;

                                if (Helper.IsNotNullList(timeEntryList)) {

                                    // Each returned item is overwritten with the task number as
                                    // its name and the current user as its creator before binding.
                                    timeEntryList.forEach(item -> {
                                        //Set field task name
                                        item.Name = item.EntityName = fieldTask.FieldTaskNo;
                                        item.CreatedBy = Global.UserDetails.UserID;
                                    });

                                    // requireActivity throws IllegalStateException if the fragment
                                    // was detached before the response arrived; that is caught
                                    // below.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.FieldTaskTimeEntriesList.setLayoutManager(layoutManager);
                                    ViewBinding.FieldTaskTimeEntriesList.setItemAnimator(new DefaultItemAnimator());
                                    ViewBinding.FieldTaskTimeEntriesList.setVisibility(View.VISIBLE);
                                    // The adapter receives both this fragment and the
                                    // ShowNoDataFound Method object.
                                    FieldTaskTimeEntriesAdapter fieldTaskTimeEntriesAdapter = new FieldTaskTimeEntriesAdapter(timeEntryList, fragment, method);
                                    ViewBinding.FieldTaskTimeEntriesList.setAdapter(fieldTaskTimeEntriesAdapter);

                                    //Hide progress dialog
                                    Helper.HideLoadingDialog(ViewBinding.FieldTaskTimeEntriesList);

                                    //Set Data visible
                                    ShowNoDataFound(true);
                                } else {
                                    // Progress is hidden here and again inside ShowNoDataFound;
                                    // both calls together leave the spinner closed.
                                    LoadingDialog.HideProgress();
                                    ShowNoDataFound(false);
                                }
                            } catch (Exception exp) {
                                // A failure while binding is treated like a service failure: empty
                                // view plus an error dialog.
                                ShowNoDataFound(false);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "onCreateView() - OnSuccess():" + exp.getMessage() + exp.getLocalizedMessage() + Arrays.toString(exp.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String errStr) {
                            // On a failed request the list is hidden, the empty message is shown
                            // and the error text is only logged, not displayed.
                            ShowNoDataFound(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "onCreateView() - OnFailure():" + errStr);
                        }
                    };
                    // The argument false is passed straight to the listing call; results come back
                    // only through the callback above.
                    timeEntry.ListByEntityType(false);

                } catch (Exception exp) {
                    ShowNoDataFound(false);
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "observeViewModel()onChanged():" + exp.getMessage() + exp.getLocalizedMessage() + Arrays.toString(exp.getStackTrace()));
                }
            } else {
                // Reached when no task could be loaded for the given ID; the user gets the offline
                // message and is sent back to the FieldTask menu.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                MenuAdapter.NavigateToMenu("FieldTask");
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // The root is returned even after a logged exception, so the screen still appears with
        // whatever was filled before the failure.
        return ViewBinding.getRoot();
    }



    @Override
    public void onDestroyView() {
        try {
            // The superclass runs first, then the inflated view tree is cleared through
            // Helper.ClearViews using the binding from onCreateView.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntries", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
