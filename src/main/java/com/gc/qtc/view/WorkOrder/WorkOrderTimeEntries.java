/*
 * Shows the time entries recorded against one work order and, unless the user has the view-only
 * permission, offers a button that opens a prefilled new-entry form. onCreateView reads the work
 * order ID from Global.CurrentFragment's arguments, loads the order and then requests its time
 * entries. Only when that list is non-empty does it request the order's tasks, fill each entry's
 * display fields and task name, and bind the adapter. SetWorkOrderTimeEntriesList switches between
 * the list and the empty-state text and is handed to the adapter as a reflected Method.
 * ActiveWorkOrder is set once in onCreateView and read later by the click handler and both
 * callbacks.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderTimeEntriesAdapter;
import com.gc.qtc.databinding.WorkordertimeentriesBinding;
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

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTimeEntries extends Fragment {

    /**
     * Set at the start of onCreateView; every later method and callback reaches the views through
     * it, and onDestroyView clears its root.
     */
    private WorkordertimeentriesBinding ViewBinding;
    /**
     * Loaded from the WorkOrder ID in onCreateView; the add-entry click handler and both list
     * callbacks read its IDs and numbers after that point.
     */
    private WorkOrder ActiveWorkOrder;

    /**
     * true shows the list and hides the empty text; false does the reverse and sets the localized
     * "No time entries found." text. The adapter also calls this through reflection (see the
     * getMethod call in onCreateView), so it must stay public with exactly one boolean parameter.
     */
    public void SetWorkOrderTimeEntriesList(boolean requiredUpdation) {
        // Exceptions here are logged and not rethrown, so callbacks that call this method carry on
        // with their next step.
        try {
            if (requiredUpdation) {
                ViewBinding.WorkOrderTimeEntriesList.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderNoTimeEntriesTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderTimeEntriesList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoTimeEntriesTextView.setText(Helper.GetLabelFromEnglishText("No time entries found."));
                ViewBinding.WorkOrderNoTimeEntriesTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "SetWorkOrderTimeEntriesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workordertimeentries, container, false);
            // The arguments come from Global.CurrentFragment, not this fragment's own
            // getArguments; requireArguments throws IllegalStateException when that bundle is
            // null, which lands in the outer catch and returns the root with nothing filled.
            if (!Global.CurrentFragment.requireArguments().containsKey("WorkOrderID")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                MenuAdapter.NavigateToMenu("WorkOrder");
                return ViewBinding.getRoot();
            }
            // The ID is stored as a String; Long.valueOf throws NumberFormatException for null or
            // non-numeric text, which also ends in the outer catch.
            Long workOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
            // A parsed ID of zero, e.g. from "0", shows the error and sends the user back to the
            // work order menu.
            if (!Helper.IsNotNullOrZero(workOrderID)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                MenuAdapter.NavigateToMenu("WorkOrder");
                return ViewBinding.getRoot();
            }
            // The loaded order's AppWorkorderID, WorkOrderID and WorkOrderNumber feed both the
            // new-entry template and the list requests below.
            ActiveWorkOrder = new WorkOrder().Item(workOrderID);
            ViewBinding.WorkOrderHeaderTimeEntriesControl.Create(workOrderID, "WorkOrderDetailTimeEntries", Global.CurrentFragment.getArguments());
            ViewBinding.WorkOrderTimeEntriesLabel.setText(Helper.GetLabelFromEnglishText("Time Entries"));
            // Only users without the view-only permission get a click handler and a visible add
            // button; for others the container keeps whatever visibility the layout gives it.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                ViewBinding.WorkOrderAddTimeEntryContainer.setOnClickListener(v1 -> {
                    try {
                        // Back navigation from the manage screen uses this key to return here.
                        Global.BackButtonLink = "WorkOrderDetailTimeEntries";
                        TimeEntry timeEntry = new TimeEntry();
                        timeEntry.AppTimeEntryID = 0L;
                        // Each order ID falls back to 0 when null or zero, so the template never
                        // carries a null ID.
                        timeEntry.AppEntityID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                        // Chained assignment: Name and EntityName both receive the order number.
                        timeEntry.Name = timeEntry.EntityName = ActiveWorkOrder.WorkOrderNumber;
                        timeEntry.WorkDoneOnEntityID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID.longValue() : 0L;
                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                        timeEntry.TimesheetID = 0L;
                        timeEntry.CreatedBy = Global.UserDetails.UserID;
                        timeEntry.EmployeeName = Global.UserDetails.UserName;
                        // Today's date in Constants.PreferredDateFormat with an English locale, so
                        // month names and digits do not follow the device locale.
                        timeEntry.EntryDateF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                        timeEntry.StartTimeFormatted = Helper.GetDecrementedTime();
                        timeEntry.EndTimeFormatted = Helper.GetIncrementedTime(false);
                        // Duration is fixed at "01:00" rather than computed from the start and end
                        // times set above.
                        timeEntry.Duration = "01:00";
                        // The customer work order number is prefilled as notes only when online;
                        // offline the notes start empty.
                        timeEntry.Notes = Global.NetWorkStatus ? ActiveWorkOrder.CustomerWorkOrderNumber : "";
                        timeEntry.ModuleName = "W";
                        Bundle bundleRecord = new Bundle();
                        bundleRecord.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        // The whole template travels as a Gson JSON string under
                        // "CurrentTimeEntry", alongside the original WorkOrderID string, so the
                        // manage screen can rebuild it.
                        bundleRecord.putString("CurrentTimeEntry", new Gson().toJson(timeEntry));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTimeEntryManage", bundleRecord);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "onCreateView()." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                ViewBinding.WorkOrderAddTimeEntryContainer.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.WorkOrderTimeEntriesList.setLayoutManager(linearLayoutManager);
            ViewBinding.WorkOrderTimeEntriesList.setItemAnimator(new DefaultItemAnimator());
            try {
                LoadingDialog.ShowProgress("");
                // A NoSuchMethodException here goes to the catch below, which shows the empty text
                // before any request is made.
                Method method = getClass().getMethod("SetWorkOrderTimeEntriesList", boolean.class);
                TimeEntry timeEntry = new TimeEntry();
                // This TimeEntry is only a query template: entity IDs, type, module and IsCache
                // are the only fields set, with the same zero fallbacks as the add template.
                timeEntry.AppEntityID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                timeEntry.WorkDoneOnEntityID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID.longValue() : 0L;
                // ModuleName gets the same value as WorkDoneOnEntityType here, whereas the add
                // template uses "W".
                timeEntry.ModuleName = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                timeEntry.IsCache = Boolean.TRUE;
                // The callback is assigned before ListByEntityType below is called.
                timeEntry.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        SetWorkOrderTimeEntriesList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            // Unchecked cast. A result of another type throws, and the catch at
                            // the end of this OnSuccess handles it.
                            List<TimeEntry> timeEntries = (List<TimeEntry>) result;
                            // A null or empty result skips the task request entirely and shows the
                            // empty text.
                            if (Helper.IsNotNullList(timeEntries)) {
                                WorkOrderTask workOrderTask = new WorkOrderTask();
                                workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                                workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID.longValue() : 0L;
                                workOrderTask.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        SetWorkOrderTimeEntriesList(false);
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                    }

                                    @Override
                                    public void OnSuccess(Object result) {
                                        List<WorkOrderTask> workOrderTasks = (List<WorkOrderTask>) result;
                                        // Each entry is changed in place: EmployeeName is copied
                                        // from Name and CreatedBy is overwritten with the current
                                        // user for every entry.
                                        timeEntries.forEach(time -> {
                                            time.EntityName = ActiveWorkOrder.WorkOrderNumber;
                                            time.EmployeeName = time.Name;
                                            time.CreatedBy = Global.UserDetails.UserID;
                                            // Entries whose EntitySubID is null or zero keep
                                            // TaskName unset.
                                            if (Helper.IsNotNullOrZero(time.EntitySubID)) {
                                                if (Global.NetWorkStatus) {
                                                    // Online, a task matches by server ID only; e.g.
                                                    // EntitySubID 42 matches the first task whose
                                                    // WorkOrderTaskID equals 42, and
                                                    // CollectionUtils.find returns null when none does.
                                                    WorkOrderTask matchTask = CollectionUtils.find(workOrderTasks, task -> task.WorkOrderTaskID.equals(time.EntitySubID));
                                                    if (matchTask != null) {
                                                        time.TaskName = matchTask.TaskDetails;
                                                    }
                                                } else {
                                                    // Offline, a task matches by local
                                                    // AppWorkOrderTaskID or, if it has a non-zero server
                                                    // ID, by WorkOrderTaskID; e.g. EntitySubID 7 matches
                                                    // a task with AppWorkOrderTaskID 7 even when its
                                                    // WorkOrderTaskID is null.
                                                    WorkOrderTask matchTask = CollectionUtils.find(workOrderTasks, task -> (task.AppWorkOrderTaskID == time.EntitySubID.longValue()) || (Helper.IsNotNullOrZero(task.WorkOrderTaskID) && task.WorkOrderTaskID.equals(time.EntitySubID)));
                                                    if (matchTask != null) {
                                                        time.TaskName = matchTask.TaskDetails;
                                                    }
                                                }
                                            }
                                        });
                                        // The layout manager is built again from the binding
                                        // root's context and replaces the one set before the
                                        // request.
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ViewBinding.getRoot().getContext().getApplicationContext());
                                        ViewBinding.WorkOrderTimeEntriesList.setLayoutManager(linearLayoutManager);
                                        ViewBinding.WorkOrderTimeEntriesList.setItemAnimator(new DefaultItemAnimator());
                                        // The list is made visible before the adapter is attached.
                                        SetWorkOrderTimeEntriesList(true);
                                        // The adapter receives this fragment and the reflected
                                        // method so it can call SetWorkOrderTimeEntriesList on
                                        // this instance.
                                        WorkOrderTimeEntriesAdapter workOrderTimeEntriesAdapter = new WorkOrderTimeEntriesAdapter(timeEntries, WorkOrderTimeEntries.this, method);
                                        ViewBinding.WorkOrderTimeEntriesList.setAdapter(workOrderTimeEntriesAdapter);
                                    }
                                };
                                // Tasks are requested only after the entries arrive; the nested
                                // callback captures timeEntries from this scope.
                                workOrderTask.List();
                            } else {
                                SetWorkOrderTimeEntriesList(false);
                            }
                        } catch (Exception ex) {
                            SetWorkOrderTimeEntriesList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "GetWOTImeEntriesList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // Starts the entry request; results come back through the CallBack assigned above.
                timeEntry.ListByEntityType(true);
            } catch (Exception ex) {
                // Same view changes as SetWorkOrderTimeEntriesList(false), done inline.
                ViewBinding.WorkOrderTimeEntriesList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoTimeEntriesTextView.setText(Helper.GetLabelFromEnglishText("No time entries found."));
                ViewBinding.WorkOrderNoTimeEntriesTextView.setVisibility(View.VISIBLE);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Every path returns the root, including when the outer catch has swallowed an exception
        // partway through setup.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The superclass runs first, then Helper clears the views under the binding root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntries", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
