/*
 * Shows the task list for one work order. onCreateView reads the WorkOrderID argument from
 * Global.CurrentFragment, sets up the header control and loads the work order, then wires an
 * add-task button unless the user has the view-only permission, and finally calls
 * GetWorkOrderTasks. GetWorkOrderTasks requests the tasks with a callback that either fills a
 * RecyclerView adapter or shows the "no tasks" message. The adapter receives this fragment and a
 * reflected handle to ShowHideFields, which reloads the list when passed true and shows the empty
 * message when passed false. TaskOrder is shared state: when offline it becomes one past the
 * highest loaded task order, and new tasks use it.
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
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderTasksAdapter;
import com.gc.qtc.databinding.WorkordertasksviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.CompanyAttributeName;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Constants.WorkOrderStatus;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTasksView extends Fragment {
    private WorkordertasksviewBinding ViewBinding;
    /**
     * Work order loaded from the WorkOrderID argument. Both GetWorkOrderTasks and the add-task
     * click read its IDs, so it must be set in onCreateView before either runs.
     */
    private WorkOrder ActiveWorkOrder;
    /**
     * Order number given to a new task when offline. It starts at 1 and is raised to the highest
     * loaded task order plus one once tasks load while offline.
     */
    private int TaskOrder = 1;
    /**
     * Reflected handle to ShowHideFields(boolean), passed with Fragment to the task adapter so the
     * adapter can call back into this view.
     */
    private Method DeleteMethod;
    /**
     * Self reference set in onCreateView and passed to the adapter as the target on which
     * DeleteMethod is invoked.
     */
    private WorkOrderTasksView Fragment;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workordertasksview, container, false);

            // Arguments come from Global.CurrentFragment, not from this fragment. Without a
            // WorkOrderID key, ActiveWorkOrder stays null and setup continues.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // The ID arrives as a string and is parsed here. A non-numeric value throws, and
                // the outer catch logs it and returns the root view.
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));

                // When the helper rejects the ID, the user gets an error dialog and is sent back
                // to the WorkOrder menu, and setup stops early.
                if (Helper.IsNotNullOrZero(WorkOrderID)) {
                    ViewBinding.WorkOrderHeaderTasksControl.Create(WorkOrderID, "WorkOrderDetailTasks", Global.CurrentFragment.getArguments());
                    ActiveWorkOrder = new WorkOrder().Item(WorkOrderID);
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    MenuAdapter.NavigateToMenu("WorkOrder");
                    return ViewBinding.getRoot();
                }
            }

            LoadingDialog.ShowProgress("");
            ViewBinding.WorkOrderTasksLabel.setText(Helper.GetLabelFromEnglishText("Tasks"));
            Fragment = this;
            // Handed to the adapter so it can call back into this fragment by reflection
            DeleteMethod = Fragment.getClass().getMethod("ShowHideFields", boolean.class);
            // The add-task button is wired and shown only when the user lacks the
            // WorkOrderViewOnly permission. Otherwise the button keeps whatever visibility the
            // layout gives it.
            if (!new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                ViewBinding.WorkOrderAddTaskContainer.setOnClickListener(v -> {
                    try {
                        // Points the back link at this task tab, so leaving the manage page
                        // returns here.
                        Global.BackButtonLink = "WorkOrderDetailTasks";
                        //** Open New Manage Task Page.
                        WorkOrderTask workOrderTask = new WorkOrderTask();
                        // A null task ID marks a new task. The work order IDs are copied over, and
                        // a missing ID becomes 0.
                        workOrderTask.WorkOrderTaskID = null;
                        workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0;
                        workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID : 0;
                        // Presets the status to InProcess when the WorkOrderApplicableStatuses
                        // company attribute is empty or contains the InProcess key. Otherwise the
                        // status fields stay unset.
                        if (new CompanyAttribute().GetValue(CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName()).isEmpty() || new CompanyAttribute().GetValue(CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName()).contains(WorkOrderStatus.InProcess.GetKey())) {
                            workOrderTask.WorkOrderTaskStatusCode = WorkOrderStatus.InProcess.GetKey();
                            workOrderTask.WorkOrderTaskStatusDescription = WorkOrderStatus.InProcess.GetValue();
                        }
                        workOrderTask.MechanicID = Global.UserDetails.UserID;
                        workOrderTask.RepairTypeID = 0;
                        workOrderTask.TaskDetails = "";
                        // Online tasks get order 0; offline tasks get TaskOrder. For example, if
                        // tasks with orders 1, 2 and 3 were loaded offline, the new task gets 4.
                        workOrderTask.Order = Global.NetWorkStatus ? 0 : TaskOrder;
                        Bundle bundle = new Bundle();
                        // The new task reaches the manage page as Gson JSON under the key
                        // "CurrentWorkOrderTask".
                        bundle.putString("CurrentWorkOrderTask", new Gson().toJson(workOrderTask));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTaskManage", bundle);
                    } catch (Exception ex) {
                        // Errors here are only logged, and the user stays on this page.
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "WorkOrderAddTaskContainer.setOnClickListener()." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                ViewBinding.WorkOrderAddTaskContainer.setVisibility(View.VISIBLE);
            }

            try {
                // GetWorkOrderTasks rethrows setup errors as RuntimeException. The catch below
                // turns any such error into the empty-state message instead of abandoning the
                // view.
                this.GetWorkOrderTasks();
            } catch (Exception ex) {
                ViewBinding.WorkOrderTasksList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoTasksTextView.setText(Helper.GetLabelFromEnglishText("No tasks found for this work order."));
                ViewBinding.WorkOrderNoTasksTextView.setVisibility(View.VISIBLE);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "onCreateView-TaskObject.List2:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root view is returned on every path, including after an error has been logged.
        return ViewBinding.getRoot();
    }

    /**
     * Builds a query task holding the active work order's app and server IDs (0 when missing),
     * with IsCache set and a callback attached, then starts the load with List(true). The callback
     * alone decides between the list and the empty state.
     */
    private void GetWorkOrderTasks() {
        try {
            WorkOrderTask workOrderTask = new WorkOrderTask();
            workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0;
            workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID : 0;
            workOrderTask.IsCache = true;
            workOrderTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String failureText) {
                    ViewBinding.WorkOrderTasksList.setVisibility(View.GONE);
                    ViewBinding.WorkOrderNoTasksTextView.setText(Helper.GetLabelFromEnglishText("No tasks found for this work order."));
                    ViewBinding.WorkOrderNoTasksTextView.setVisibility(View.VISIBLE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        List<WorkOrderTask> TaskList = (List<WorkOrderTask>) response;
                        if (Helper.IsNotNullList(TaskList)) {
                            // Only when offline, TaskOrder becomes the highest loaded order plus
                            // one, e.g. a highest order of 5 gives 6. An exception from this
                            // lookup falls into the catch below, which shows the empty state.
                            if (!Global.NetWorkStatus) {
                                WorkOrderTask LastTask = TaskList.stream().max(Comparator.comparing(WorkOrderTask::getTaskOrder)).get();
                                TaskOrder = LastTask.Order + 1;
                            }
                            // A fresh layout manager and adapter are built on every load, so a
                            // reload through ShowHideFields(true) replaces the previous adapter.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            ViewBinding.WorkOrderTasksList.setLayoutManager(linearLayoutManager);
                            ViewBinding.WorkOrderTasksList.setItemAnimator(new DefaultItemAnimator());
                            ViewBinding.WorkOrderTasksList.setVisibility(View.VISIBLE);
                            WorkOrderTasksAdapter objAdapter = new WorkOrderTasksAdapter(TaskList, Fragment, DeleteMethod);
                            ViewBinding.WorkOrderTasksList.setAdapter(objAdapter);
                        } else {
                            // A null or empty result shows the "no tasks" message.
                            ShowHideFields(false);
                        }
                    } catch (Exception ex) {
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "onCreateView-TaskObject.List:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            workOrderTask.List(true);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "GetWorkOrderTasks():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Wraps and rethrows, so callers such as onCreateView can switch to the empty state.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Must stay public because it is looked up with getMethod, which only finds public methods,
     * and the adapter invokes it. With true, it starts a reload and makes the list visible at
     * once, though the reload's callback may still switch to the empty state. With false, it shows
     * the empty message.
     */
    public void ShowHideFields(boolean isShow) {
        try {
            if (isShow) {
                this.GetWorkOrderTasks();
                ViewBinding.WorkOrderTasksList.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderNoTasksTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderTasksList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoTasksTextView.setText(Helper.GetLabelFromEnglishText("No tasks found for this work order."));
                ViewBinding.WorkOrderNoTasksTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the inflated views after the framework teardown. Errors are logged rather
            // than thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
