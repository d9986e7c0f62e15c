/*
 * Binds a list of work orders to RecyclerView rows, each a colour-coded card with number,
 * priority, entity, status, jobsite, shop, description, task count and a row of action buttons.
 * onCreateViewHolder inflates the row through data binding, and onBindViewHolder fills it from the
 * work order at that position. The same method decides which buttons are shown and wired, from
 * Global.NetWorkStatus and MobileUserPermission checks. Every navigating handler sets
 * Global.BackButtonLink first, then calls SubMenuAdapter.NavigateToSubMenu with a Bundle carrying
 * an ID. The cache button runs a chain of task, part, time entry and notes requests on a
 * background thread, each started from the previous one's success callback, while a LoadingDialog
 * stays up until the chain ends or a step fails.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkorderlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The adapter may only be used on Android N (API 24) or later, as the annotation declares.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderListAdapter
        extends RecyclerView.Adapter<WorkOrderListAdapter.ViewHolder> {
    /**
     * Keeps the generated binding so onBindViewHolder can reach every row view as a field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        WorkorderlistItemBinding binding;

        public ViewHolder(WorkorderlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Raw list of WorkOrder items, kept by reference from the constructor; its size drives
     * getItemCount, and each item is cast back to WorkOrder when bound.
     */
    final List workOrders;

    /**
     * Fills one row top to bottom. The labels are set first, then the buttons, then the tablet
     * layout, and finally the holder is marked non-recyclable; any exception on the way is logged
     * and leaves the row as far as it got.
     */
    @Override
    public void onBindViewHolder(@NonNull WorkOrderListAdapter.ViewHolder holder, int position) {
        final WorkOrder workOrder = (WorkOrder) workOrders.get(position);
        try {
            // The string returned for Type is matched exactly and case-sensitively against colour
            // names, so a value such as "green" falls through to the maroon default.
            switch (Helper.IsNullOrEmptyString(workOrder.Type)) {
                case "Green":
                    // Green and the maroon default come from app colour resources; every other
                    // case uses an android.graphics.Color constant.
                    holder.binding.workOrderSearchListView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorGreen));
                    break;
                case "Dark Gray":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.DKGRAY);
                    break;
                case "Gray":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.GRAY);
                    break;
                case "Blue":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.BLUE);
                    break;
                case "Yellow":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.YELLOW);
                    break;
                case "Light Gray":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.LTGRAY);
                    break;
                case "Red":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.RED);
                    break;
                case "Black":
                    holder.binding.workOrderSearchListView.setBackgroundColor(Color.BLACK);
                    break;
                default:
                    holder.binding.workOrderSearchListView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMaroon));
                    break;
            }
            // The second argument is the text shown when the field is empty, so blank fields show
            // "-" here and in the labels below.
            holder.binding.WorkOrderNumber.setText(Helper.IsNullOrEmptyString(workOrder.CustomerWorkOrderNumber, "-"));
            holder.binding.WorkOrderPriorityLabel.setText(Helper.IsNullOrEmptyString(workOrder.Priority, "-"));
            // Priority is compared without regard to case; a priority other than these three keeps
            // whatever text colour the view already has.
            if (Helper.IsNotNullOrEmpty(workOrder.Priority)) {
                if (workOrder.Priority.equalsIgnoreCase("Normal"))
                    holder.binding.WorkOrderPriorityLabel.setTextColor(App.GetAppContext().getColor(R.color.colorGreen));
                else if (workOrder.Priority.equalsIgnoreCase("Breakdown"))
                    holder.binding.WorkOrderPriorityLabel.setTextColor(App.GetAppContext().getColor(R.color.colorWhite));
                else if (workOrder.Priority.equalsIgnoreCase("Emergency"))
                    holder.binding.WorkOrderPriorityLabel.setTextColor(App.GetAppContext().getColor(R.color.colorOrange));
            }
            // Entity is the only label built with 0.35 for its caption part and false for the
            // boolean argument; Status, Jobsite, Shop, Description and the task count use 0.3 and
            // true.
            holder.binding.WorkOrderEntityLabel.Create("Entity",
                    R.style.ListItemLabelTextStyle, "Left", 0.35f,
                    "Left",
                    Helper.IsNullOrEmptyString(workOrder.EntityName,"-"),
                    R.style.ListItemValueTextStyle, 0.65f,
                    "left", "colorBackgroundGray", false, null, null);

            // Only entities whose type matches the Equipment key, ignoring case, get the
            // underlined name and the navigation handlers below.
            if (Helper.IsNotNullOrEmpty(workOrder.EntityType)
                    && workOrder.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())) {
                // Reads back the text that Create just wrote, so it must come after Create; the
                // spans cover its full length and show it underlined in white.
                SpannableString content = new SpannableString(holder.binding.WorkOrderEntityLabel.ValueTextControl.getText());
                content.setSpan(new UnderlineSpan(), 0, holder.binding.WorkOrderEntityLabel.ValueTextControl.getText().length(), 0);
                content.setSpan(new ForegroundColorSpan(Color.WHITE), 0, holder.binding.WorkOrderEntityLabel.ValueTextControl.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.WorkOrderEntityLabel.ValueTextControl.setText(content);
                // The locate icon needs three things: the app is online, the MapsDisabled
                // permission is not granted, and the equipment resolves through
                // DropDownEquipment.Item.
                if (Global.NetWorkStatus && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)) {
                    DropDownEquipment ddEquipment=new DropDownEquipment().Item(workOrder.EntityID);
                    if(ddEquipment!=null) {
                        holder.binding.WorkOrderGotoEquipmentImage.setVisibility(View.VISIBLE);
                        holder.binding.WorkOrderGotoEquipmentImage.setOnClickListener(v -> {
                            try {
                                // Set before navigating, as in every handler here, so the next
                                // screen can read which link the back button should follow.
                                Global.BackButtonLink = "WorkOrderDetailBackToList";
                                Bundle bundle = new Bundle();
                                bundle.putString("EquipmentID", String.valueOf(workOrder.EntityID));
                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailLocateEquipment",bundle);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderListAdapter", "Locate Equipment Click():" + ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                            }
                        });
                    }
                }
                // Unlike the locate icon, tapping the entity label works offline too. It is wired
                // only for a positive EntityID that resolves to an equipment entry, found through
                // a second lookup of the same ID.
                if(workOrder.EntityID>0) {
                    DropDownEquipment ddEquipment=new DropDownEquipment().Item(workOrder.EntityID);
                    if(ddEquipment!=null) {
                        holder.binding.WorkOrderEntityLabel.setOnClickListener(v -> {
                            try {
                                Global.BackButtonLink = "WorkOrderDetailBackToList";
                                Bundle bundle = new Bundle();
                                bundle.putString("EquipmentID", String.valueOf(workOrder.EntityID));
                                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderListAdapter", "Locate Equipment Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        });
                    }
                }
            }
            holder.binding.WorkOrderStatusLabel.Create("Status",
                    R.style.ListItemLabelTextStyle, "Left", 0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(workOrder.StatusDescription,"-"),
                    R.style.ListItemValueTextStyle, 0.65f,
                    "left", "colorBackgroundGray", true, null, null);
            // Mark Complete is hidden for work orders whose status description equals Completed or
            // Closed, ignoring case, and shown for any other status.
            if (
                    Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())
                            || Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Closed.GetValue())
            ) {
                holder.binding.WorkOrderSMarkCompleteButton.setVisibility(View.GONE);

            } else {
                holder.binding.WorkOrderSMarkCompleteButton.setVisibility(View.VISIBLE);
            }

            // The cache button's visibility follows network status only; whether it does anything
            // is decided further down by the view-only permission.
            if (Global.NetWorkStatus) {
                holder.binding.WorkOrderAddToCacheButton.setVisibility(View.VISIBLE);
            } else {
                holder.binding.WorkOrderAddToCacheButton.setVisibility(View.GONE);
            }
            holder.binding.WorkOrderJobLabel.Create("Jobsite",
                    R.style.ListItemLabelTextStyle, "Left", 0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(workOrder.Jobsite,"-")
                    , R.style.ListItemValueTextStyle, 0.65f,
                    "left", "colorBackgroundGray", true, null, null);

            holder.binding.WorkOrderShopLabel.Create("Shop",
                    R.style.ListItemLabelTextStyle, "Left", 0.3f,
                    "Left",
                    Helper.IsNullOrEmptyString(workOrder.ShopName,"-")
                    , R.style.ListItemValueTextStyle, 0.65f,
                    "left", "colorBackgroundGray", true, null, null);
            // The description label is made visible only when there is text; otherwise it keeps
            // the visibility it has in the layout.
            if (Helper.IsNotNullOrEmpty(workOrder.Description)) {
                holder.binding.WorkOrderDescriptionLabel.Create("",
                        R.style.ListItemLabelTextStyle, "Left", 0.3f,
                        "Left",
                        workOrder.Description
                        , R.style.ListItemValueTextStyle, 0.65f,
                        "left", "colorBackgroundGray", true, null, null);
                holder.binding.WorkOrderDescriptionLabel.setVisibility(View.VISIBLE);
            }
            // Starts with the TasksCount carried on the list item; offline, the block below may
            // replace it with a count read from the local database.
            holder.binding.WorkOrderTaskCountLabel.Create("",
                    R.style.ListItemLabelTextStyle, "Left", 0.3f,
                    "Left",
                    "This work order has " + workOrder.TasksCount + " tasks."
                    , R.style.ListItemValueTextStyle, 0.65f,
                    "left", "colorBackgroundGray", true, null, null);
            // Offline, tasks are counted locally. Each ID is copied over, and a null or zero ID
            // becomes 0.
            if (!Global.NetWorkStatus) {
                try {
                    WorkOrderTask workOrderTask = new WorkOrderTask();
                    workOrderTask.WorkOrderID = Helper.IsNullOrZero(workOrder.WorkOrderID) ? 0 : workOrder.WorkOrderID;
                    workOrderTask.AppWorkOrderID = Helper.IsNullOrZero(workOrder.AppWorkorderID) ? 0 : workOrder.AppWorkorderID;
                    workOrderTask.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            // The label is updated only when the helper accepts the returned list;
                            // a failure leaves the TasksCount text in place.
                            List<WorkOrderTask> workOrderTaskList = (List<WorkOrderTask>) response;
                            if (Helper.IsNotNullList(workOrderTaskList)) {
                                holder.binding.WorkOrderTaskCountLabel.SetValue("This work order has " + workOrderTaskList.size() + " tasks");
                            }
                        }

                        @Override
                        public void OnFailure(String responseMessage) {
                        }
                    };
                    workOrderTask.ListFromDB();
                } catch (Exception exp) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrdersAdapter", "getView() Error:" + exp.getMessage() + exp.getLocalizedMessage() + Arrays.toString(exp.getStackTrace()));
                }
            }
            // The caching chain is wired only when online and the user lacks the WorkOrderViewOnly
            // permission.
            if (Global.NetWorkStatus &&
                    !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {

                // The width argument is 170 on tablets and 300 on phones; the Handler's callback
                // holds the caching work.
                holder.binding.WorkOrderAddToCacheButton.Create("ADD TO CACHE", "", "", (float) (Helper.IsTabletDevice() ? 170 : 300), 0, null, 0, null, false, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        try {
                            // Network status is checked again when the handler runs, since it may
                            // have changed after the row was bound; offline, an error dialog is
                            // shown instead.
                            if (Global.NetWorkStatus) {
                                // The progress dialog is shown before the thread starts; every
                                // exit from the chain below hides it, including the early return
                                // and each OnFailure.
                                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while caching work order"));
                                Thread t = new Thread();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The work order must already exist locally under its
                                        // WorkOrderID. If it does not, the chain stops after
                                        // hiding the progress dialog and shows no message.
                                        WorkOrder storedWorkOrder = new WorkOrder().Item(workOrder.WorkOrderID);
                                        if (storedWorkOrder == null) {
                                            LoadingDialog.HideProgress();
                                            return;
                                        }
                                        // Copies the local app ID onto the bound list item so the
                                        // Mark Complete and View handlers can fall back to it.
                                        workOrder.AppWorkorderID = storedWorkOrder.AppWorkorderID;
                                        WorkOrderTask workOrderTask = new WorkOrderTask();
                                        workOrderTask.WorkOrderID = storedWorkOrder.WorkOrderID;
                                        workOrderTask.AppWorkOrderID = storedWorkOrder.AppWorkorderID;
                                        // Each request in the chain sets IsCache before it is
                                        // sent; the order is tasks, parts, time entries, notes.
                                        workOrderTask.IsCache = true;
                                        workOrderTask.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnSuccess(Object response) {
                                                // Parts are requested only from the tasks' success
                                                // callback, so a failure at any step skips all later
                                                // steps.
                                                WorkOrderPart workOrderPart = new WorkOrderPart();
                                                workOrderPart.WorkOrderID = storedWorkOrder.WorkOrderID;
                                                workOrderPart.AppWorkOrderID = storedWorkOrder.AppWorkorderID;
                                                workOrderPart.IsCache = true;
                                                workOrderPart.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(Object response) {
                                                        TimeEntry timeEntry = new TimeEntry();
                                                        timeEntry.AppEntityID = storedWorkOrder.AppWorkorderID;
                                                        timeEntry.WorkDoneOnEntityID = storedWorkOrder.WorkOrderID;
                                                        // Time entries are requested for the work-order
                                                        // kind, and the same value is used as ModuleName.
                                                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                                                        timeEntry.ModuleName = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                                                        timeEntry.IsCache = true;
                                                        timeEntry.CallBack = new CustomCallBack() {
                                                            @Override
                                                            public void OnSuccess(Object response) {
                                                                NotesAndDocuments notesAndDocument = new NotesAndDocuments();
                                                                notesAndDocument.EntityID = storedWorkOrder.WorkOrderID;
                                                                notesAndDocument.AppEntityID = storedWorkOrder.AppWorkorderID;
                                                                // Notes and documents are requested for the
                                                                // work-order entity type, keyed by both the server
                                                                // ID and the app ID.
                                                                notesAndDocument.EntityType = Constants.NoteEntityType.WORKORDER.GetEntityType();
                                                                notesAndDocument.IsCache = true;
                                                                notesAndDocument.CallBack = new CustomCallBack() {
                                                                    @Override
                                                                    public void OnSuccess(Object response) {
                                                                        t.interrupt();
                                                                        LoadingDialog.HideProgress();
                                                                        // After all four steps succeed, the caption changes
                                                                        // to the same REFRESH CACHE text that binding shows
                                                                        // for a work order that is already cached.
                                                                        holder.binding.WorkOrderAddToCacheButton.SetText("REFRESH CACHE");
                                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info
                                                                                , Helper.GetLabelFromEnglishText("Work Order added to local cache successfully."));
                                                                    }

                                                                    @Override
                                                                    public void OnFailure(String responseMessage) {
                                                                        LoadingDialog.HideProgress();
                                                                    }
                                                                };
                                                                // This is the only request in the chain that passes
                                                                // false rather than true.
                                                                notesAndDocument.List(false);
                                                            }

                                                            @Override
                                                            public void OnFailure(String responseMessage) {
                                                                LoadingDialog.HideProgress();
                                                            }
                                                        };
                                                        timeEntry.ListByEntityType(true);
                                                    }

                                                    @Override
                                                    public void OnFailure(String responseMessage) {
                                                        LoadingDialog.HideProgress();
                                                    }
                                                };
                                                workOrderPart.List(true);
                                            }

                                            @Override
                                            public void OnFailure(String responseMessage) {
                                                LoadingDialog.HideProgress();
                                            }
                                        };
                                        workOrderTask.List(true);
                                    }
                                }).start();

                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                        Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderListAdapter", "onBindViewHolder.fieldTaskAddToCacheButton.Onclick() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        // Returning false lets the Handler's own handleMessage run as well; it
                        // does nothing for a plain Handler.
                        return false;
                    }
                }));


                holder.binding.WorkOrderAddToCacheButton.setVisibility(View.VISIBLE);
                // Looked up at bind time: a stored copy with a positive AppWorkorderID means the
                // work order is already cached, so its app ID is copied onto the list item and the
                // caption reads REFRESH CACHE.
                WorkOrder storedWorkOrder = new WorkOrder().Item(workOrder.WorkOrderID);
                if (storedWorkOrder != null && storedWorkOrder.AppWorkorderID > 0) {
                    workOrder.AppWorkorderID = storedWorkOrder.AppWorkorderID;
                    holder.binding.WorkOrderAddToCacheButton.SetText("REFRESH CACHE");
                }
            }

            // Mark Complete is wired whenever the user lacks WorkOrderViewOnly, online or offline.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                holder.binding.WorkOrderSMarkCompleteButton.Create("MARK COMPLETE", "", "", (float) (Helper.IsTabletDevice() ? 200 : 300), 0, null, 0, null, false, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        LoadingDialog.ShowProgress("");
                        Global.BackButtonLink = "WorkOrderDetailBackToList";
                        Bundle bundle = new Bundle();
                        // The server ID is sent when present, otherwise the app ID, both under the
                        // key "WorkOrderID". For example, WorkOrderID 0 with AppWorkorderID 12
                        // sends "12".
                        if (Helper.IsNotNullOrZero(workOrder.WorkOrderID)) {
                            bundle.putString("WorkOrderID", String.valueOf(workOrder.WorkOrderID));
                        } else {
                            bundle.putString("WorkOrderID", String.valueOf(workOrder.AppWorkorderID));
                        }

                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailClose", bundle);
                        return false;
                    }
                }));
            }
            // View is always wired, regardless of network or permissions, and it sets the back
            // link to "WorkOrder" rather than the list link used elsewhere.
            holder.binding.WorkOrderViewDetailButton.Create("VIEW", "", "", (float) (Helper.IsTabletDevice() ? 100 : 300), 0, null, 0, null, false,
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            Global.BackButtonLink = "WorkOrder";
                            LoadingDialog.ShowProgress("");
                            Bundle bundle = new Bundle();
                            if (Helper.IsNotNullOrZero(workOrder.WorkOrderID)) {
                                bundle.putString("WorkOrderID", String.valueOf(workOrder.WorkOrderID));
                            } else {
                                bundle.putString("WorkOrderID", String.valueOf(workOrder.AppWorkorderID));
                            }

                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                            return false;
                        }
                    }));
            // Copy needs three things: the app is online, the user has WorkOrderAdd, and the user
            // lacks WorkOrderViewOnly.
            if (Global.NetWorkStatus) {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName)
                        && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                    holder.binding.WorkOrderCopyButton.Create("COPY", "", "", (float) (Helper.IsTabletDevice() ? 100 : 300), 0, null, 0, null, false, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            LoadingDialog.ShowProgress("");
                            WorkOrder workOrderCpy = new WorkOrder();
                            // The callback is placed on the bound work order itself, and
                            // CopyWorkOrder reports through it, so it must be assigned before that
                            // call.
                            workOrder.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    try {
                                        LoadingDialog.HideProgress();
                                        // On a response without error, the message is shown and
                                        // the app moves to the tasks screen of the new copy, using
                                        // the WorkOrderID returned in the response.
                                        if (Helper.IsResponseHasNoError(result)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                            Global.BackButtonLink = "WorkOrderDetailBackToList";
                                            Bundle bundle = new Bundle();
                                            // getString throws a checked JSONException when the
                                            // key is absent; the catch below passes it on
                                            // unwrapped through rethrow.
                                            bundle.putString("WorkOrderID", result.getString("WorkOrderID"));
                                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                        }
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }

                                @Override
                                public void OnFailure(String responseMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, responseMessage);
                                }

                                // Rethrows any throwable, checked or not, without wrapping it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                            // Starts the copy request; the progress dialog shown above is hidden
                            // in either callback.
                            workOrder.CopyWorkOrder();
                            return false;
                        }
                    }));
                    holder.binding.WorkOrderCopyButton.setVisibility(View.VISIBLE);
                }

            }
            // Tablets lay the buttons side by side; phones keep the layout's own orientation,
            // where each button gets the 300 width.
            if (Helper.IsTabletDevice()) {
                holder.binding.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
            // position. Otherwise visibilities, colours and click listeners set conditionally
            // above would carry over to a different work order.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates the row with the application context and no parent, not attached. With a null
     * parent, the layout parameters on the row's XML root are not applied. On failure it logs and
     * returns null.
     */
    @NonNull
    @Override
    public WorkOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            WorkorderlistItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()), R.layout.workorderlist_item, null, false);

            return new WorkOrderListAdapter.ViewHolder(binding);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderListAdapter", "ViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }

    }
    /**
     * Keeps the caller's list by reference; the adapter reads it each time a count or row is
     * needed.
     */
    public WorkOrderListAdapter(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size.
        return workOrders.size();
    }
}
