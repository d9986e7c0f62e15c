/*
 * Lists an equipment item's work orders in a RecyclerView, with one card per WorkOrder showing
 * number, status, shop, and created, scheduled and due dates. Each card may also show a closing
 * hour meter and a description. On each bind the adapter checks the user's WorkOrder permission;
 * when it is allowed, the edit icon opens the work order's task screen through
 * SubMenuAdapter.NavigateToSubMenu after setting Global.BackButtonLink. Recycling is not disabled
 * here, so both optional rows set their visibility on every bind.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentworkorderlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentWorkOrderAdapter extends RecyclerView.Adapter<EquipmentWorkOrderAdapter.ViewHolder> {

    // Fields used in this Screen
    List workOrderList;

    class ViewHolder extends RecyclerView.ViewHolder {
        EquipmentworkorderlistItemBinding workOrderBinding;

        public ViewHolder(EquipmentworkorderlistItemBinding workOrderBinding) {
            super(workOrderBinding.getRoot());
            this.workOrderBinding = workOrderBinding;
        }
    }

    public EquipmentWorkOrderAdapter(List<WorkOrder> workOrderList) {
        this.workOrderList = workOrderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        EquipmentworkorderlistItemBinding workOrderBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentworkorderlist_item, null, false);
        return new ViewHolder(workOrderBinding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Get the Work Order object for the current position
            final WorkOrder wo = (WorkOrder) workOrderList.get(position);

            // Edit/View
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            // A new MobileUserPermission is created and queried on every bind, and the edit icon
            // gets a click listener only when the WorkOrder permission is allowed.
            boolean hasEditAccess = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName);
            if (hasEditAccess) {
                holder.workOrderBinding.workOrderEditImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Shows the progress dialog and sets BackButtonLink to
                            // "EquipmentDetailWorkOrder" before calling NavigateToSubMenu. The
                            // work order ID is passed as a string under the key WorkOrderID.
                            LoadingDialog.ShowProgress("");
                            Global.BackButtonLink = "EquipmentDetailWorkOrder";
                            Bundle input = new Bundle();
                            input.putString("WorkOrderID", String.valueOf(wo.WorkOrderID));
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", input);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrderAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                });
            }

            // Set the values for all the fields of Work Order
            holder.workOrderBinding.workOrderNumber.setText(Helper.IsNullOrEmptyString(wo.CustomerWorkOrderNumber, "-"));
            // Status, shop and the three dates each pass "-" as the fallback to
            // Helper.IsNullOrEmptyString, as the work order number above does.
            holder.workOrderBinding.equipmentWOStatus.Create("Status", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", Helper.IsNullOrEmptyString(wo.StatusDescription, "-"), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);
            holder.workOrderBinding.equipmentWOShop.Create("Shop", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", Helper.IsNullOrEmptyString(wo.ShopName, "-"), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);
            holder.workOrderBinding.equipmentWOCreatedOn.Create("Created On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", Helper.IsNullOrEmptyString(wo.CreatedOnCF, "-"), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);
            holder.workOrderBinding.equipmentWOScheduledOn.Create("Scheduled On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", Helper.IsNullOrEmptyString(wo.ScheduledF, "-"), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);
            holder.workOrderBinding.equipmentWODueOn.Create("Due On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", Helper.IsNullOrEmptyString(wo.DueF, "-"), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);

            // For work orders that are completed
            if ((wo.EndHourMeter != null) && (Helper.EqualsIgnoreCase(wo.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue()))) {
                // Requires a non-null EndHourMeter as well as a Completed status matched ignoring
                // case. DecimalFormat("#.#") keeps at most one decimal place, so 1234.56 shows as
                // 1234.6 and 1250.0 shows as 1250.
                holder.workOrderBinding.equipmentWOClosingHourMeter.Create("Closing Hour Meter", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", wo.EndHourMeter == null ? "" : new DecimalFormat("#.#").format(wo.EndHourMeter), R.style.ListItemValueTextStyle, 0.65f, "left", "colorBackgroundGray", true, null, null);
                holder.workOrderBinding.equipmentWOClosingHourMeter.setVisibility(View.VISIBLE);
            } else {
                // The GONE branch is needed because a reused holder keeps the visibility that was
                // set for an earlier row.
                holder.workOrderBinding.equipmentWOClosingHourMeter.setVisibility(View.GONE);
            }

            // Work Order Description
            if (Helper.IsNotNullOrEmpty(wo.Description)) {
                // Uses an empty label and passes 1f for the value where the other rows pass 0.65f.
                holder.workOrderBinding.equipmentWODescription.Create("", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left", wo.Description, R.style.ListItemValueTextStyle, 1f, "left", "colorBackgroundGray", true, null, null);
                holder.workOrderBinding.equipmentWODescription.setVisibility(View.VISIBLE);
            } else {
                // Hidden when Description is null or empty, which also clears any state a reused
                // holder carried from an earlier row.
                holder.workOrderBinding.equipmentWODescription.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Errors are logged with their stack trace and swallowed, so the list keeps drawing.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrderAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list that was passed to the constructor, which the adapter holds by
        // reference.
        return workOrderList.size();
    }
}
