/*
 * Binds a list of work order tasks into RecyclerView rows. Each row shows the task text, status,
 * mechanic, cost code and component, an optional PM link, action buttons, and defect and
 * inspection photo thumbnails that are fetched per photo through callbacks. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder reads the task at the given position. Which
 * reorder, edit, delete, mark complete, view and inspection controls appear depends on
 * Global.NetWorkStatus, the WorkOrderViewOnly permission, the task status and whether the task
 * carries a PM inspection template. Click handlers navigate with SubMenuAdapter.NavigateToSubMenu
 * and often pass Global.CurrentFragment's argument bundle, which binding itself writes into. A
 * successful delete removes the task from the shared list and may invoke a reflected method on the
 * owning fragment.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TaskAttachmentBinding;
import com.gc.qtc.databinding.WorkordertasklistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Limits callers to API level N (24) and up, the level from which Android provides
 * Math.toIntExact, which the photo binding uses to turn photo IDs into view IDs.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTasksAdapter extends RecyclerView.Adapter<WorkOrderTasksAdapter.WorkOrderTaskHolder> {
    /**
     * Held by reference from the constructor, not copied, so the delete handler's remove changes
     * the caller's list too, and getItemCount always reports the current size of that shared list.
     */
    final List<WorkOrderTask> tasks;
    /**
     * Target object passed to callbackMethod.invoke after a successful delete; it may be null,
     * which reflection only accepts when the method is static.
     */
    Fragment fragment = null;
    /**
     * Reflected method called after a successful delete with the result of
     * Helper.IsNotNullList(tasks); when null, the delete skips the call entirely.
     */
    Method callbackMethod = null;

    /**
     * Holds the data-binding object for one row so onBindViewHolder can reach every row view by
     * name without findViewById lookups.
     */
    static class WorkOrderTaskHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; every view that onBindViewHolder changes is reached through
         * this binding.
         */
        private final WorkordertasklistItemBinding ViewBinding;

        WorkOrderTaskHolder(WorkordertasklistItemBinding binding) {
            super(binding.getRoot());
            ViewBinding = binding;
        }
    }

    /**
     * The suppressed lint check flags use of the position parameter inside listeners, which
     * happens here because the delete callback calls notifyItemRemoved(position) with the position
     * captured at bind time. The method fills the row in fixed stages: detail text, online reorder
     * controls, PM link, action buttons, button visibility, inspection button, then both photo
     * lists, all inside one try so an exception stops the remaining stages.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull WorkOrderTaskHolder holder, int position) {
        // Every listener below closes over this same object, so edits such as mark complete or
        // delete change the element held in the tasks list itself rather than a copy.
        WorkOrderTask workOrderTask = tasks.get(position);
        try {
            holder.ViewBinding.WorkOrderTaskName.setText(Helper.IsNullOrEmptyString(workOrderTask.TaskDetails));

            //offline the line number follows the list position, online it is the task's stored order
            if (!Global.NetWorkStatus) {
                // Position is zero-based, so the first row shows 1 and the third row shows 3,
                // whatever Order the task stores.
                holder.ViewBinding.WorkOrderTaskLineNumber.setText(String.valueOf((position + 1)));
            } else {
                holder.ViewBinding.WorkOrderTaskLineNumber.setText(String.valueOf(workOrderTask.Order));
            }

            // Each detail line pairs a fixed label with the task value, passing "-" to
            // Helper.IsNullOrEmptyString as the text to use when the value is missing; the 0.3f
            // and 0.7f arguments are given to the label side and the value side respectively.
            holder.ViewBinding.WorkOrderStatusText.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(workOrderTask.WorkOrderTaskStatusDescription, "-"), R.style.ListItemValueTextStyle, 0.7f,
                    "left", "colorBackgroundGray", false, null, null);

            holder.ViewBinding.WorkOrderMechanicText.Create("Mechanic", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(workOrderTask.Mechanic, "-"), R.style.ListItemValueTextStyle, 0.7f,
                    "left", "colorBackgroundGray", false, null, null);

            holder.ViewBinding.WorkOrderCostCodeText.Create("Cost Code", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(workOrderTask.CostCode, "-"), R.style.ListItemValueTextStyle, 0.7f,
                    "left", "colorBackgroundGray", false, null, null);

            holder.ViewBinding.WorkOrderComponentText.Create("Component", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                    Helper.IsNullOrEmptyString(workOrderTask.ComponentName, "-"), R.style.ListItemValueTextStyle, 0.7f,
                    "left", "colorBackgroundGray", false, null, null);

            // Reorder arrows and the knowledge base icon are only set up online and only for users
            // who lack the WorkOrderViewOnly permission; in every other case they keep whatever
            // visibility the layout gives them.
            if (Global.NetWorkStatus) {
                MobileUserPermission mobileUserPermission = new MobileUserPermission();

                if (!mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                    holder.ViewBinding.ChangeOrderDownImage.setVisibility(View.VISIBLE);
                    holder.ViewBinding.ChangeOrderUpImage.setVisibility(View.VISIBLE);
                    holder.ViewBinding.KnowledgeBaseImage.setVisibility(View.VISIBLE);

                    // Tapping the icon adds this task's ID under WorkOrderTaskID to the current
                    // fragment's own argument bundle and passes that same bundle on, so the value
                    // stays in the fragment's arguments after navigation.
                    holder.ViewBinding.KnowledgeBaseImage.setOnClickListener(view -> {
                        try {
                            LoadingDialog.ShowProgress("");
                            Bundle bundle = Global.CurrentFragment.getArguments();
                            bundle.putString("WorkOrderTaskID", String.valueOf(workOrderTask.WorkOrderTaskID));
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderTaskSearchKB", bundle);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentsAdapter", "conversationCommentsListHeaderView().CloseIconOnClick Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    });

                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                        holder.ViewBinding.ChangeOrderDownImage.setVisibility(View.GONE);
                        holder.ViewBinding.ChangeOrderUpImage.setVisibility(View.GONE);
                    } else if (tasks.size() == 1) {
                        holder.ViewBinding.ChangeOrderDownImage.setVisibility(View.GONE);
                        holder.ViewBinding.ChangeOrderUpImage.setVisibility(View.GONE);
                    } else {
                        // With more than one task, the first row hides only the up arrow and the
                        // last row hides only the down arrow; with three tasks, row 0 shows down,
                        // row 2 shows up and row 1 shows both.
                        if (position == 0) {
                            holder.ViewBinding.ChangeOrderUpImage.setVisibility(View.GONE);
                        } else if (position == tasks.size() - 1) {
                            holder.ViewBinding.ChangeOrderDownImage.setVisibility(View.GONE);
                        }

                        // A fresh WorkOrderTask serves only to carry the callback and run
                        // ChangeTaskOrder; nothing in the list is moved locally, and on success
                        // the task list screen is navigated to again so the new order is shown.
                        holder.ViewBinding.ChangeOrderDownImage.setOnClickListener(view -> {
                            try {
                                LoadingDialog.ShowProgress("");
                                WorkOrderTask workOrderTask1 = new WorkOrderTask();
                                workOrderTask1.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String message) {
                                        // The progress dialog opened by the click is closed on
                                        // failure as well as on success, so a failed reorder does
                                        // not leave the spinner up.
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onBindViewHolder()OnFailure:" + message);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject responseObject) {
                                        try {
                                            LoadingDialog.HideProgress();
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onBindViewHolder(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                };
                                // The callback has to be assigned before this call because
                                // ChangeTaskOrder reports its result through the CallBack field of
                                // the same object.
                                workOrderTask1.ChangeTaskOrder(workOrderTask.WorkOrderTaskID, "DOWN");
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentsAdapter", "conversationCommentsListHeaderView().CloseIconOnClick Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        });

                        // Mirrors the down handler but sends "UP"; on success the task list screen
                        // is navigated to again rather than the rows being swapped in place.
                        holder.ViewBinding.ChangeOrderUpImage.setOnClickListener(view -> {
                            try {
                                LoadingDialog.ShowProgress("");
                                WorkOrderTask workOrderTask1 = new WorkOrderTask();
                                workOrderTask1.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String message) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onBindViewHolder()OnFailure:" + message);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject responseObject) {
                                        try {
                                            LoadingDialog.HideProgress();
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onBindViewHolder(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                };
                                // As with the down arrow, CallBack is set first so ChangeTaskOrder
                                // can report to it.
                                workOrderTask1.ChangeTaskOrder(workOrderTask.WorkOrderTaskID, "UP");
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentsAdapter", "conversationCommentsListHeaderView().CloseIconOnClick Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        });
                    }
                }
            }

            // For a task linked to a PM, binding builds a PMPerformed description from the work
            // order and stores it, with the equipment ID, in the current fragment's arguments
            // before showing the PM line.
            if (Helper.IsNotNullOrEmpty(workOrderTask.PMID)) {
                Bundle bundle = Global.CurrentFragment.getArguments();
                // A one-element array lets the click lambda below read a value assigned after the
                // lambda is created, since lambdas can only capture effectively final locals.
                final String[] pMPerformedJson = {null};

                if (bundle != null) {
                    WorkOrder workOrder = new WorkOrder();
                    // The work order is loaded from the "WorkOrderID" argument string; a missing
                    // or non-numeric value makes Long.valueOf throw NumberFormatException, which
                    // the outer catch logs, ending this row's binding.
                    workOrder = workOrder.Item(Long.valueOf(Objects.requireNonNull(Global.CurrentFragment.getArguments()).getString("WorkOrderID")));

                    PMPerformed pMPerformed = new PMPerformed();
                    pMPerformed.PMPerformedID = workOrderTask.PMPerformedID;
                    pMPerformed.PMTemplatePageType = "WorkOrder";
                    // Equipment falls back to EquipmentID when EntityID is null or zero; with
                    // EntityID 0 and EquipmentID 42 the PM gets 42, while with EntityID 7 it gets
                    // 7.
                    pMPerformed.EquipmentID = Helper.IsNullOrZero(workOrder.EntityID) ? workOrder.EquipmentID : workOrder.EntityID;
                    // A zero or null work order ID is stored as null instead of 0.
                    pMPerformed.WorkOrderID = Helper.IsNotNullOrZero(workOrder.WorkOrderID) ? workOrder.WorkOrderID : null;

                    if (bundle.containsKey("PMPerformed")) bundle.remove("PMPerformed");
                    // Every PM row writes to the same fragment bundle, so after binding it holds
                    // the last-bound row's JSON; keeping this row's JSON in pMPerformedJson lets
                    // the click handler restore it before navigating.
                    pMPerformedJson[0] = new Gson().toJson(pMPerformed);
                    bundle.putString("PMPerformed", pMPerformedJson[0]);

                    if (bundle.containsKey("EquipmentID")) bundle.remove("EquipmentID");
                    bundle.putString("EquipmentID", String.valueOf(pMPerformed.EquipmentID));

                    // Hands the same bundle object back to the fragment, so the PMPerformed and
                    // EquipmentID values written above are what later readers of the fragment's
                    // arguments see.
                    Global.CurrentFragment.setArguments(bundle);
                }

                // The PM line shows the raw PMID and is made visible only for tasks with a PMID,
                // so rows without one keep the layout's default visibility.
                holder.ViewBinding.WorkOrderTaskPMText.Create("PM", R.style.TextSmallNormalBase, "Left", 0.3f, "Left",
                        workOrderTask.PMID, R.style.ListItemValueTextStyle, 0.7f, "left",
                        "colorBackgroundGray", false, null, null);
                holder.ViewBinding.WorkOrderTaskPMText.setVisibility(View.VISIBLE);

                holder.ViewBinding.WorkOrderTaskPMText.setOnClickListener(view -> {
                    try {
                        // The handler passes the fragment's argument bundle itself, after writing
                        // this row's "PMPerformed" value into it.
                        if (bundle != null) bundle.putString("PMPerformed", pMPerformedJson[0]);
                        // When the fragment had no arguments, bundle is null and the PM detail
                        // screen is opened with no arguments.
                        SubMenuAdapter.NavigateToSubMenu("PMDetailTask", bundle);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "PMID Click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }

            // Edit, delete and mark complete buttons are only built for users without the
            // view-only permission; whether they are shown is decided later from the task status
            // and inspection template.
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            if (!mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                // The width-like argument is 175 on tablets and 220 on other devices. The edit
                // handler sends a JSON snapshot of the task under CurrentWorkOrderTask in a new
                // bundle, leaving the fragment's arguments unchanged.
                holder.ViewBinding.WorkOrderTaskEditButton.Create("EDIT", "", "", Helper.IsTabletDevice() ? 175f : 220f, 0,
                        R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("CurrentWorkOrderTask", new Gson().toJson(workOrderTask));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTaskManage", bundle);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Edit button click:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                    // Returning false from a Handler callback lets the Handler's own handleMessage
                    // run as well; the default Handler does nothing there.
                    return false;
                }));

                // Delete first asks for confirmation; only the positive button runs the delete,
                // and the dialog text warns that linked parts and time entries are removed too.
                holder.ViewBinding.WorkOrderTaskDeleteButton.Create("DELETE", "", "", Helper.IsTabletDevice() ? 175f : 220f, 0,
                        R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    try {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Work Order Task"), Helper.GetLabelFromEnglishText("Are you sure you want to delete this work order task? This will delete all the parts and time entries linked to this work order task and cannot be reversed. Are you sure you want to continue?"),
                                Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialogInterface, i) -> {
                                    // The dialog is dismissed before the progress spinner is shown
                                    // so the two are not on screen together.
                                    dialogInterface.dismiss();
                                    LoadingDialog.ShowProgress("");
                                    WorkOrderTask workOrderTask1 = new WorkOrderTask();
                                    // A zero task ID is turned into null while any other ID is
                                    // kept; for example, ID 0 becomes null and ID 15 stays 15 when
                                    // the task is stored.
                                    workOrderTask.WorkOrderTaskID = Helper.IsNullOrZero(workOrderTask.WorkOrderTaskID) ? null : workOrderTask.WorkOrderTaskID;
                                    // These two flags tell Store that this save is a delete of a
                                    // locally modified task rather than an ordinary update.
                                    workOrderTask.IsToBeDeleted = true;
                                    workOrderTask.ModifiedOnLocal = true;
                                    // The callback is attached to the task being deleted, because
                                    // Store on that same object reports through its CallBack
                                    // field.
                                    workOrderTask.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String message) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskAdapter", "DeleteOnFailure(): " + message);
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject message) {
                                            LoadingDialog.HideProgress();
                                            // A response can arrive through OnSuccess and still
                                            // carry an error, so the list is only changed when
                                            // Helper.IsResponseHasNoError accepts it; otherwise
                                            // the message is shown as an error.
                                            if (Helper.IsResponseHasNoError(message)) {
                                                // List.remove(Object) matches by equals, and the
                                                // element here is the very object read at bind time,
                                                // so this row's task leaves the shared list.
                                                tasks.remove(workOrderTask);
                                                notifyItemRemoved(position);
                                                // After the removal, the full rebind recomputes
                                                // every row's line number and arrow visibility, so
                                                // the new last row loses its down arrow.
                                                notifyDataSetChanged();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, message);
                                                if (callbackMethod != null) {
                                                    try {
                                                        // Reflection errors, including an exception thrown
                                                        // by the invoked method, are caught here and logged,
                                                        // so the delete still counts as done on screen.
                                                        callbackMethod.invoke(fragment, Helper.IsNotNullList(tasks));
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                }
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                            }
                                        }
                                    };
                                    // Store is called only after the flags and callback above are
                                    // set, since it reads them from the same object.
                                    workOrderTask.Store();
                                });
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskAdapter", "Delete().onClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                    return false;
                }));

                // Mark complete changes the bound task in place to the Completed status, saves it,
                // and on a clean response navigates to the task list screen again instead of
                // rebinding this row.
                holder.ViewBinding.WorkOrderTaskMarkCompleteButton.Create("MARK COMPLETE", "", "", 220f, 0,
                        R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    try {
                        LoadingDialog.ShowProgress("");
                        // StatusCode and WorkOrderTaskStatusDescription take the Completed value
                        // while Status and WorkOrderTaskStatusCode take its key; the completed
                        // check further down compares WorkOrderTaskStatusCode with the key, so a
                        // saved task then counts as completed.
                        workOrderTask.StatusCode = Constants.WorkOrderStatus.Completed.GetValue();
                        workOrderTask.Status = Constants.WorkOrderStatus.Completed.GetKey();
                        workOrderTask.WorkOrderTaskStatusDescription = Constants.WorkOrderStatus.Completed.GetValue();
                        workOrderTask.WorkOrderTaskStatusCode = Constants.WorkOrderStatus.Completed.GetKey();
                        // The task is explicitly kept out of deletion and marked locally modified
                        // before Store runs.
                        workOrderTask.IsToBeDeleted = false;
                        workOrderTask.ModifiedOnLocal = true;
                        workOrderTask.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Edit button click-OnFailure:" + message);
                            }

                            @Override
                            public void OnSuccess(JSONObject message) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(message)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, message);
                                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", null);
                                } else if (!Helper.IsResponseHasNoError(message)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                }
                            }
                        };
                        workOrderTask.Store();
                    } catch (Exception e) {
                        // An exception while preparing or starting the save closes the spinner and
                        // shows the message; String.valueOf turns a null message into the text
                        // "null" instead of failing.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, String.valueOf(e.getMessage()));
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Edit button click:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                    return false;
                }));
            }

            // The view button is built for every row, but it is only made visible by the check
            // below. It opens ViewWorkOrderTask with a JSON snapshot of the task.
            holder.ViewBinding.WorkOrderTaskViewButton.Create("VIEW", "", "", 220f, 0,
                    R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                try {
                    LoadingDialog.ShowProgress("");
                    Bundle bundle = new Bundle();
                    bundle.putString("CurrentWorkOrderTask", new Gson().toJson(workOrderTask));
                    SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderTask", bundle);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "View button click:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

                return false;
            }));

            // A null WorkOrderTaskStatusCode makes equalsIgnoreCase throw, which the outer catch
            // logs, skipping the remaining stages for this row. Open tasks for editing users show
            // edit, complete and delete, unless the task has an inspection template, which swaps
            // them for the inspection button.
            if (!workOrderTask.WorkOrderTaskStatusCode.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())) {
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                    if (Helper.IsNullOrZero(workOrderTask.PMTasksInspectionTemplateID)) {
                        holder.ViewBinding.WorkOrderTaskEditButton.setVisibility(View.VISIBLE);
                        holder.ViewBinding.WorkOrderTaskMarkCompleteButton.setVisibility(View.VISIBLE);
                        holder.ViewBinding.WorkOrderTaskDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.ViewBinding.WorkOrderTaskEditButton.setVisibility(View.GONE);
                        holder.ViewBinding.WorkOrderTaskMarkCompleteButton.setVisibility(View.GONE);
                        holder.ViewBinding.WorkOrderTaskDeleteButton.setVisibility(View.GONE);
                        holder.ViewBinding.PMTasksInspectionCompleteButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The view button appears only for tasks without an inspection template that are
            // either completed or seen by a view-only user; an open task seen by an editing user
            // gets edit instead.
            if (Helper.IsNullOrZero(workOrderTask.PMTasksInspectionTemplateID)) {
                if (workOrderTask.WorkOrderTaskStatusCode.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey()) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                    holder.ViewBinding.WorkOrderTaskViewButton.setVisibility(View.VISIBLE);
                }
            }

            // Online, a task with both an inspection template and a performed inspection gets a
            // VIEW INSPECTION button that opens the completed inspection by its performed ID.
            if (Global.NetWorkStatus && Helper.IsNotNullOrZero(workOrderTask.PMTasksInspectionTemplateID) && Helper.IsNotNullOrZero(workOrderTask.PMPerformedTasksInspectionPerformedID)) {
                holder.ViewBinding.PMTasksInspectionCompleteButton.Create("VIEW INSPECTION", "", "", 220f, 0,
                        R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    LoadingDialog.ShowProgress("");
                    try {
                        // Records WorkOrderDetailTasks as Global.BackButtonLink before leaving,
                        // and the bundle also carries it as PageCalledFrom.
                        Global.BackButtonLink = "WorkOrderDetailTasks";

                        // The fragment's own argument bundle is reused, so PageCalledFrom and
                        // CurrInspectionPerformedID stay in it after navigation.
                        Bundle bundle2 = Global.CurrentFragment.getArguments();
                        bundle2.putString("PageCalledFrom", "WorkOrderDetailTasks");
                        bundle2.putString("CurrInspectionPerformedID", String.valueOf(workOrderTask.PMPerformedTasksInspectionPerformedID));
                        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle2);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                }));

                holder.ViewBinding.PMTasksInspectionCompleteButton.setVisibility(View.VISIBLE);
            } else if (Helper.IsNotNullOrZero(workOrderTask.PMTasksInspectionTemplateID)) {
                // A template task with no performed inspection online, or offline with no
                // InspectionPerformedID, gets COMPLETE INSPECTION; offline with an
                // InspectionPerformedID the button is hidden.
                if (!Global.NetWorkStatus && Helper.IsNotNullOrZero(workOrderTask.InspectionPerformedID)) {
                    holder.ViewBinding.PMTasksInspectionCompleteButton.setVisibility(View.GONE);
                } else {
                    holder.ViewBinding.PMTasksInspectionCompleteButton.Create("COMPLETE INSPECTION", "", "", 220f, 0,
                            R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                        try {
                            LoadingDialog.ShowProgress("");
                            try {
                                Global.BackButtonLink = "WorkOrderDetailTasks";

                                WorkOrder workOrder = new WorkOrder();
                                // The work order is loaded at click time from the "WorkOrderID"
                                // argument, so the inspection uses the work order data available
                                // when the user taps.
                                workOrder = workOrder.Item(Long.valueOf(Objects.requireNonNull(Global.CurrentFragment.getArguments()).getString("WorkOrderID")));

                                InspectionPerformed currentInspectionPerformed = new InspectionPerformed();
                                currentInspectionPerformed.InspectionTemplateID = workOrderTask.PMTasksInspectionTemplateID;
                                // The inspection is always recorded against equipment: EntityID
                                // and EquipmentID both take the work order's EntityID, and
                                // CustomerEquipmentID takes its EntityName.
                                currentInspectionPerformed.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                currentInspectionPerformed.EntityID = workOrder.EntityID;
                                currentInspectionPerformed.EquipmentID = workOrder.EntityID;
                                currentInspectionPerformed.EntityName = workOrder.EntityName;
                                currentInspectionPerformed.PageCalledFrom = 6;
                                currentInspectionPerformed.CustomerEquipmentID = workOrder.EntityName;
                                currentInspectionPerformed.PMPerformedTaskID = workOrderTask.PMPerformedTasksPMPerformedTaskID;


                                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                                // The template is loaded only to copy its name into the
                                // inspection; if Item returns null, the exception is caught by the
                                // inner catch and no navigation happens.
                                InspectionTemplate.InspectionTemplateDetail inspectionTemplateDetail = inspectionTemplate.Item(workOrderTask.PMTasksInspectionTemplateID);
                                currentInspectionPerformed.InspectionTemplateName = inspectionTemplateDetail.ListInspectionTemplate.TemplateName;

                                // These keys go into the fragment's own argument bundle, so they
                                // stay in it for whatever screen reads those arguments later.
                                Bundle bundle2 = Global.CurrentFragment.getArguments();
                                bundle2.putString("CurrentInspectionDetails", new Gson().toJson(currentInspectionPerformed));
                                // StartTime and InspectionStartTime come from two separate clock
                                // reads, so they can differ by the time between the calls.
                                bundle2.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                // A null or zero task ID is sent as "0"; for example, ID 15 is
                                // sent as "15" and null as "0".
                                bundle2.putString("WorkOrderTaskID", String.valueOf(Helper.IsNotNullOrZero(workOrderTask.WorkOrderTaskID) ? workOrderTask.WorkOrderTaskID : 0L));
                                bundle2.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                bundle2.putString("ShowSaveButton", "False");
                                SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle2);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Complete Inspection():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } catch (Exception e) {
                            // The outer catch only sees errors from outside the inner try, which
                            // itself catches and logs any exception from building the inspection.
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "View button click:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }

                        return false;
                    }));

                    holder.ViewBinding.PMTasksInspectionCompleteButton.setVisibility(View.VISIBLE);
                }
            }

            //Show defect photos
            if (Helper.IsNotNullList(workOrderTask.WorkOrderTaskPhotos)) {
                // Defect photos are only requested online; offline, the list and its label keep
                // the layout's default visibility.
                if (Global.NetWorkStatus) {
                    // Each photo gets its own FileContent request whose OnSuccess adds one
                    // thumbnail, so thumbnails are added to the list in the order the responses
                    // come back.
                    for (WorkOrderTask.WorkOrderTaskPhotos photos : workOrderTask.WorkOrderTaskPhotos) {
                        FileContent fileContent = new FileContent();
                        fileContent.EntityType = Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType();
                        fileContent.EntityID = photos.WorkOrderTaskPhotoID;

                        fileContent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object responseObject) {
                                // The response is turned back into a FileContent through its JSON
                                // text so that FileContent and ContentType can be read from it.
                                FileContent fileContent2 = new Gson().fromJson(responseObject.toString(), FileContent.class);

                                try {
                                    LinearLayout mainLayout = new LinearLayout(App.GetAppContext(), null);
                                    LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    mainLayout.setLayoutParams(mainLayoutParams);

                                    LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
                                    TaskAttachmentBinding ViewBinding = DataBindingUtil.inflate(inflater, R.layout.task_attachment, null, false);

                                    ViewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    mainLayout.addView(ViewBinding.getRoot());

                                    // The view ID is the photo ID; an ID above 2,147,483,647, such
                                    // as 3,000,000,000, makes Math.toIntExact throw
                                    // ArithmeticException, which the catch below prints, and that
                                    // photo is never added.
                                    mainLayout.setId(Math.toIntExact(photos.WorkOrderTaskPhotoID));
                                    ViewBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent2.FileContent));
                                    holder.ViewBinding.DefectPhotosList.addView(mainLayout);

                                    // Tapping writes the image to the temp folder as "WorkOrder"
                                    // plus ID plus "." plus ContentType; for ID 15 and ContentType
                                    // "jpg" that is WorkOrder15.jpg, and it then opens in another
                                    // app.
                                    ViewBinding.taskImage.setOnClickListener(view -> {
                                        try {
                                            File downloadFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder" + photos.WorkOrderTaskPhotoID
                                                    + "." + fileContent2.ContentType, fileContent2.FileContent);

                                            if (downloadFile.exists()) {
                                                LoadingDialog.HideProgress();

                                                try {
                                                    // The authority is the app's package name plus
                                                    // ".provider", and it has to match a FileProvider
                                                    // declared for the app, or getUriForFile throws
                                                    // IllegalArgumentException, which the outer catch
                                                    // logs.
                                                    Uri photoURI = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", downloadFile);
                                                    Helper.OpenFile(photoURI, fileContent2.ContentType, "WorkOrder" + photos.WorkOrderTaskPhotoID + "." + fileContent2.ContentType);
                                                } catch (ActivityNotFoundException e) {
                                                    // Shown when no installed app handles the file's
                                                    // type, because opening it throws
                                                    // ActivityNotFoundException.
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                }
                                            }
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Defect Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        fileContent.AsyncItem();
                        // The spinner is hidden right after each request is started, not when its
                        // response arrives.
                        LoadingDialog.HideProgress();
                    }

                    // The list and label are shown as soon as the requests are started, before any
                    // thumbnail has arrived.
                    holder.ViewBinding.DefectPhotosList.setVisibility(View.VISIBLE);
                    holder.ViewBinding.PhotosofDefectLabel.setVisibility(View.VISIBLE);
                }
            }

            //Show Inspection photos
            if (Helper.IsNotNullList(workOrderTask.InspectionAttachments)) {
                // Inspection attachments follow the same online-only, one-request-per-photo
                // pattern as defect photos, but go into InspectionPhotosList.
                if (Global.NetWorkStatus) {
                    holder.ViewBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);

                    for (WorkOrderTask.InspectionAttachments photos : workOrderTask.InspectionAttachments) {
                        FileContent fileContent = new FileContent();
                        fileContent.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                        fileContent.EntityID = photos.InspectionAttachementID;
                        fileContent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object responseObject) {
                                FileContent fileContent2 = new Gson().fromJson(responseObject.toString(), FileContent.class);

                                try {
                                    LinearLayout mainLayout = new LinearLayout(App.GetAppContext(), null);
                                    LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    mainLayout.setLayoutParams(mainLayoutParams);

                                    LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
                                    TaskAttachmentBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.task_attachment, null, false);

                                    viewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    mainLayout.addView(viewBinding.getRoot());

                                    // As with defect photos, an attachment ID beyond the int range
                                    // makes Math.toIntExact throw before the view is added, so
                                    // that attachment is skipped.
                                    mainLayout.setId(Math.toIntExact(photos.InspectionAttachementID));
                                    viewBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent2.FileContent));
                                    holder.ViewBinding.InspectionPhotosList.addView(mainLayout);

                                    //image click
                                    viewBinding.taskImage.setOnClickListener(view -> {
                                        try {
                                            // The temp file name uses the "WorkOrder_inspection"
                                            // prefix, so an inspection attachment with ID 15 and
                                            // ContentType "png" becomes
                                            // WorkOrder_inspection15.png.
                                            File downloadFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder_inspection" + photos.InspectionAttachementID
                                                    + "." + fileContent2.ContentType, fileContent2.FileContent);

                                            if (downloadFile.exists()) {
                                                LoadingDialog.HideProgress();

                                                try {
                                                    Uri photoURI = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", downloadFile);
                                                    Helper.OpenFile(photoURI, fileContent2.ContentType, "WorkOrder_inspection" + photos.InspectionAttachementID + "." + fileContent2.ContentType);
                                                } catch (ActivityNotFoundException e) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                }
                                            }
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Inspection attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        fileContent.AsyncItem();
                        // As above, the spinner is hidden as soon as the request is started.
                        LoadingDialog.HideProgress();
                    }

                    holder.ViewBinding.InspectionPhotosList.setVisibility(View.VISIBLE);
                    holder.ViewBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);
                }
            }

            // Marking the holder not recyclable keeps RecyclerView from reusing this row for
            // another task, so the photo views and listeners added here are never shown with a
            // different task.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // Any exception above ends binding for this row only; views already filled in keep
            // their values and the rest stay as the layout defines them.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public WorkOrderTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent and attachToParent false means the root's layout_
        // attributes are not applied against the RecyclerView until it lays the row out.
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        WorkordertasklistItemBinding ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workordertasklist_item, null, false);
        return new WorkOrderTaskHolder(ViewBinding);
    }

    /**
     * The fragment and method are stored for the post-delete callback; either may be null, and a
     * null method disables that callback.
     */
    public WorkOrderTasksAdapter(List<WorkOrderTask> tasks, Fragment fragment, Method callbackMethod) {
        this.tasks = tasks;
        this.fragment = fragment;
        this.callbackMethod = callbackMethod;
    }

    @Override
    public int getItemCount() {
        // Because the list is shared and the delete handler removes from it, this count drops by
        // one after each successful delete.
        return tasks.size();
    }
}
