/*
 * Shows the tasks of one work order in a vertical list, under a header control for that order. The
 * work order ID comes from the arguments of Global.CurrentFragment, not from this fragment's own
 * arguments. An ID that Helper.IsNotNullOrZero rejects shows an error and navigates back to the
 * WorkOrder menu. With a valid ID, it builds the header, sets the label and list layout, then
 * creates a WorkOrderTask for that ID and calls List(). On success the callback binds a
 * VendorWOTaskAdapter. The adapter is handed this fragment and a reflective handle to
 * ShowHideFields, so it can switch between the list and the no-tasks message.
 */
package com.gc.qtc.view.WorkOrder.Vendor;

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
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.VendorWOTaskAdapter;
import com.gc.qtc.databinding.VendorworkordertasklistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorWorkOrderTaskList extends Fragment {
    /**
     * Inflated in onCreateView. ShowHideFields, the callback and onDestroyView all read it.
     */
    private VendorworkordertasklistBinding ViewBinding;
    /**
     * Must stay public with a single boolean parameter: onCreateView finds it with
     * getClass().getMethod, which only returns public methods. Renaming it or changing its
     * parameter makes that lookup fail at runtime rather than at compile time.
     */
    public void ShowHideFields(boolean status) {
        try {
            if (status) {
                ViewBinding.vendorWorkOrderTaskList.setVisibility(View.VISIBLE);
                ViewBinding.vendorWorkOrderNoTasksTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.vendorWorkOrderTaskList.setVisibility(View.GONE);
                ViewBinding.vendorWorkOrderNoTasksTextView.setText(Helper.GetLabelFromEnglishText("No tasks found for this work order."));
                ViewBinding.vendorWorkOrderNoTasksTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksView", "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater Inflater, @Nullable ViewGroup Container, @Nullable Bundle SavedInstanceState) {
        try {
            // The loader is shown before inflation so that it covers the argument checks. The
            // early-return path and the request paths hide it again.
            LoadingDialog.ShowProgress("");
            ViewBinding = (VendorworkordertasklistBinding) DataBindingUtil.inflate(Inflater, R.layout.vendorworkordertasklist, Container, false);
            // If the arguments lack the WorkOrderID key, no header is created but loading still
            // continues, and the ID is parsed again further down.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // Long.valueOf parses the string, for example "42" gives 42. A null or non-numeric
                // string throws NumberFormatException, which the outer catch logs.
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                // For example, an ID of 0 shows the error, navigates to the WorkOrder menu and
                // returns the bare layout without requesting tasks.
                if(!Helper.IsNotNullOrZero(WorkOrderID)) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    MenuAdapter.NavigateToMenu("WorkOrder"); // go back to workorder
                    return ViewBinding.getRoot();
                } else {
                    // The header control receives the ID, a section key and the full arguments
                    // bundle.
                    ViewBinding.vendorWorkOrderHeaderTasksControl.Create(WorkOrderID, "WorkOrderDetailTasks", Global.CurrentFragment.getArguments()); // header control.
                }
            }
            // If the lookup fails, NoSuchMethodException goes to the outer catch, which only logs,
            // and no tasks are requested.
            final Method method = getClass().getMethod("ShowHideFields", boolean.class);
            ViewBinding.vendorWorkOrderTasksLabel.setText(Helper.GetLabelFromEnglishText("Tasks"));
            // Captured because inside the anonymous callback, this refers to the callback rather
            // than the fragment.
            VendorWorkOrderTaskList oVendorWorkOrderTaskListView = this;
            // create layout linear manager object to set the view to the task list view.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.vendorWorkOrderTaskList.setLayoutManager(layoutManager); // set layout manager
            ViewBinding.vendorWorkOrderTaskList.setItemAnimator(new DefaultItemAnimator()); // set default animator.
            // Unlike the outer catch, this inner catch also hides the loader and shows the
            // no-tasks message.
            try {
                // create dal object.
                WorkOrderTask oWOTask = new WorkOrderTask();
                // Parses the ID again from the same arguments. A missing key or missing arguments
                // bundle throws here and lands in the inner catch.
                oWOTask.WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                // callback function to get the workorder task list.
                oWOTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Error) {
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        // display error.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        try {
                            // hide loader.
                            LoadingDialog.HideProgress();
                            // Unchecked cast: the success result is expected to be a list of
                            // WorkOrderTask.
                            List<WorkOrderTask> WorkOrderTaskList = (List<WorkOrderTask>) obj;
                            if (Helper.IsNotNullList(WorkOrderTaskList)) {
                                // create layout linear manager object to set the view to the task list view.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.vendorWorkOrderTaskList.setLayoutManager(layoutManager); // set layout manager
                                ViewBinding.vendorWorkOrderTaskList.setItemAnimator(new DefaultItemAnimator()); // set default animator.
                                // These two lines have the same effect as ShowHideFields(true).
                                ViewBinding.vendorWorkOrderTaskList.setVisibility(View.VISIBLE);
                                ViewBinding.vendorWorkOrderNoTasksTextView.setVisibility(View.GONE);
                                // Create task list adapter
                                VendorWOTaskAdapter TasklistAdapter = new VendorWOTaskAdapter(WorkOrderTaskList, oVendorWorkOrderTaskListView, method);
                                ViewBinding.vendorWorkOrderTaskList.setAdapter(TasklistAdapter); // set the list view.
                            } else {
                                ShowHideFields(false);
                            }
                        } catch (Exception ex) {
                            // Only the message text changes here; visibility stays as it was
                            // before the exception. The service error is then shown and the
                            // exception logged.
                            ViewBinding.vendorWorkOrderNoTasksTextView.setText("No data found");
                            // display error.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderTaskList", "GetWorkOrderTask() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                oWOTask.List(); // list all the workorder tasks by workorderid.
                // The loader is hidden here as soon as List() returns, in addition to the hides in
                // each callback branch.
                LoadingDialog.HideProgress();
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                ShowHideFields(false);
                Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderTaskList", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // This outer catch only logs; it changes neither the loader nor the visibility of the
            // list and message.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderTaskList", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then Helper.ClearViews is given the binding's
            // root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderTaskList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
