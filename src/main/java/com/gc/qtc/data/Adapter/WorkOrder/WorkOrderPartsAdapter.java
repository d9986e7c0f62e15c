/*
 * Binds each work order part into a RecyclerView card showing its name, task line, quantity and
 * notes, and wires per-row actions that open sub-menus through SubMenuAdapter.NavigateToSubMenu.
 * Users without the view-only permission get edit and delete icons, and users with it get a single
 * VIEW button instead. Delete flags the part and stores it with a callback. A successful response
 * removes the part from the shared list and calls back into the owning fragment by reflection.
 * Every bind and every action reads the WorkOrderID argument of Global.CurrentFragment, so that
 * fragment must carry this argument while the list is on screen.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderPartWarranty;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkorderpartsItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPartsAdapter extends RecyclerView.Adapter<WorkOrderPartsAdapter.WorkOrderPartHolder> {
    final Context context = App.GetAppContext();
    /**
     * Shared with the caller by reference, because the constructor keeps it without copying. The
     * delete flow removes items from it directly, so the caller's list shrinks too and
     * getItemCount follows it.
     */
    final List parts;

    Fragment fragment;
    /**
     * Invoked by reflection on fragment after a successful delete; when it is null that step is
     * skipped.
     */
    Method callbackMethod;

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull WorkOrderPartHolder holder, int position) {
        // Raw list, so each element is cast here, outside the try; an element of another type
        // throws ClassCastException, which escapes this method.
        WorkOrderPart WorkOrderPart = (WorkOrderPart) parts.get(position);
        try {
            holder.getBinding(holder).WorkOrderPartNameLabel.setText(WorkOrderPart.PartName);

            // Equipment warranty
            WorkOrder workOrder = new WorkOrder().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID")));

            // Just above, the WorkOrder is reloaded on every bind by parsing the fragment's
            // WorkOrderID argument. A missing or non-numeric value throws into the outer catch and
            // leaves the rest of this row unset. The warranty icon is shown only when all of these
            // hold: the device is online, the user lacks the view-only permission, the part has no
            // inventory master ID, and the work order's entity type matches either equipment
            // constant.
            if (Global.NetWorkStatus &&
                    !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName) &&
                    Helper.IsNullOrZero(WorkOrderPart.InventoryMasterID) &&
                    Helper.IsNotNullOrEmpty(workOrder.EntityType) &&
                    (Helper.EqualsIgnoreCase(workOrder.EntityType, Constants.WorkOrderEntityType.Equipment.GetKey())
                    || Helper.EqualsIgnoreCase(workOrder.EntityType, Constants.EntityType.Equipment.GetEntityType()))
            ) {
                holder.getBinding(holder).WorkOrderPartHeaderWarrantyIcon.setVisibility(View.VISIBLE);
            }
            // The listener is attached on every row, but a tap can reach it only when the icon was
            // made visible above.
            holder.getBinding(holder).WorkOrderPartHeaderWarrantyIcon.setOnClickListener(b -> {
                try {
                    WorkOrderPartWarranty workOrderPartWarranty = new WorkOrderPartWarranty();
                    workOrderPartWarranty = workOrderPartWarranty.Item(WorkOrderPart.WorkOrderPartID);
                    // Item looks the warranty up by part ID; when it returns null, the tap does
                    // nothing.
                    if (workOrderPartWarranty != null) {
                        Bundle bundle = new Bundle();
                        // Before serializing the record for the warranty manage screen, the part
                        // ID is copied onto the warranty, a zero warranty ID is sent as null, and
                        // a missing warranty type falls back to "D".
                        workOrderPartWarranty.WorkOrderPartID = WorkOrderPart.WorkOrderPartID;
                        workOrderPartWarranty.EquipmentWarrantyID = Helper.IsNullOrZero(workOrderPartWarranty.EquipmentWarrantyID) ? null : workOrderPartWarranty.EquipmentWarrantyID;
                        workOrderPartWarranty.WarrantyType = workOrderPartWarranty.WarrantyType != null ? workOrderPartWarranty.WarrantyType.trim() : "D";
                        bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        bundle.putString("CurrentPartWarranty", new Gson().toJson(workOrderPartWarranty));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartWarrantyManage" , bundle);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "WorkOrderPartHeaderWarrantyIcon() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The permission is checked again here, so each row gets either the edit and delete
            // icons or the VIEW button, never both.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                holder.getBinding(holder).actionButtonLayout.setVisibility(View.VISIBLE);

                holder.getBinding(holder).WorkOrderPartHeaderEditIcon.setOnClickListener(r -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("CurrentWorkOrderPart", new Gson().toJson(WorkOrderPart));
                        bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        // Parts tied to an inventory master open the inventory part editor; parts
                        // whose ID is null or zero open the plain part editor.
                        if (Helper.IsNotNullOrZero(WorkOrderPart.InventoryMasterID)) {
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartInventoryManage", bundle);
                        } else {
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartManage", bundle);
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "Edit() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });

                holder.getBinding(holder).WorkOrderPartHeaderDeleteIcon.setOnClickListener(l -> {
                    try {
                        // The dialog's positive handler carries out the whole delete; choosing No
                        // leaves the part untouched.
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Work Order Part"), Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
                            dialog.dismiss();
                            LoadingDialog.ShowProgress("");
                            WorkOrderPart workOrderPart1 = new WorkOrderPart();
                            // Deletion is requested by flagging the existing part object and
                            // storing it, not by a separate delete call. A zero part ID is
                            // normalized to null first.
                            WorkOrderPart.WorkOrderPartID = Helper.IsNullOrZero(WorkOrderPart.WorkOrderPartID) ? null : WorkOrderPart.WorkOrderPartID;
                            WorkOrderPart.IsToBeDeleted = true;
                            // The callback must be set before Store, which reports through it.
                            // Both outcomes hide the progress dialog shown above.
                            WorkOrderPart.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String error) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "DeleteOnFailure(): " + error);
                                }

                                @Override
                                public void OnSuccess(JSONObject response) {
                                    LoadingDialog.HideProgress();
                                    // Only an error-free response changes the list; an error
                                    // response is shown to the user and the row stays.
                                    if (Helper.IsResponseHasNoError(response)) {
                                        parts.remove(WorkOrderPart);
                                        // The position here is the one captured when the row was
                                        // bound. The full notifyDataSetChanged that follows
                                        // redraws every row, so each row is bound again at its
                                        // current position.
                                        notifyItemRemoved(position);
                                        notifyDataSetChanged();
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        if (callbackMethod != null) {
                                            try {
                                                // Passes the fragment the result of
                                                // Helper.IsNotNullList for the shrunk list. A
                                                // failure of the reflective call is only logged.
                                                callbackMethod.invoke(fragment, Helper.IsNotNullList(parts));
                                            } catch (Exception e) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedPartsAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }
                            };
                            WorkOrderPart.Store();
                        });
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "onDelete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            } else {
                // View-only users get a VIEW button. Its Handler callback serializes the part
                // under the key WorkOrderPart and opens the read-only part screen.
                holder.getBinding(holder).WorkOrderPartViewButton.Create("VIEW", "", "", 150f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("WorkOrderPart", new Gson().toJson(WorkOrderPart));
                    bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                    SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderPart", bundle);
                    return false;
                }));
            }

            // A blank task line or blank notes show "-".
            String taskLine = Helper.IsNullOrEmptyString(WorkOrderPart.TaskLine, "-");

            holder.getBinding(holder).WorkOrderPartTaskLabel.Create("Task",
                    R.style.TextSmallNormalBase, "Left", 0.4f, "Left",
                    taskLine, R.style.ListItemValueTextStyle, 0.6f, "left",
                    "colorBackgroundGray", true, null, null);

            // Quantity is formatted to one decimal with Locale.US so the separator is a dot, then
            // ".0" is stripped. For example, 3.0 becomes "3", 2.5 stays "2.5", and null or zero
            // shows "-".
            holder.getBinding(holder).WorkOrderPartQuantityLabel.Create("Quantity",
                    R.style.TextSmallNormalBase, "Left", 0.4f, "Left",
                    Helper.IsNullOrZero(WorkOrderPart.Quantity) ? "-" : String.format(Locale.US, "%.1f", WorkOrderPart.Quantity).replace(".0", ""), R.style.ListItemValueTextStyle, 0.6f, "left",
                    "colorBackgroundGray", true, null, null);

            holder.getBinding(holder).WorkOrderPartCommentsLabel.Create("Comments",
                    R.style.TextSmallNormalBase, "TopLeft", 0.4f, "Left",
                    Helper.IsNullOrEmptyString(WorkOrderPart.Notes, "-"), R.style.ListItemValueTextStyle, 0.6f, "left",
                    "colorBackgroundGray", true, null, null);
            // This bind only ever sets views to VISIBLE and never back. Keeping the holder out of
            // reuse stops one row's icons or buttons from showing up on another row.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public WorkOrderPartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the application context with no parent and not attached; the RecyclerView
        // attaches the root itself.
        WorkorderpartsItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.workorderparts_item, null, false);
        return new WorkOrderPartHolder(viewBinding);
    }

    public WorkOrderPartsAdapter(List<WorkOrderPart> parts, Fragment fragment, Method callbackMethod) {
        this.parts = parts;
        this.fragment = fragment;
        this.callbackMethod = callbackMethod;
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * Wraps one item binding; the static getBinding accessor is used by onBindViewHolder for every
     * view lookup.
     */
    static class WorkOrderPartHolder extends RecyclerView.ViewHolder {
        private final WorkorderpartsItemBinding ViewBinding;

        static WorkorderpartsItemBinding getBinding(WorkOrderPartHolder holder) {
            return holder.ViewBinding;
        }

        WorkOrderPartHolder(@NonNull WorkorderpartsItemBinding itemView) {
            super(itemView.getRoot());
            ViewBinding = itemView;
        }
    }
}
