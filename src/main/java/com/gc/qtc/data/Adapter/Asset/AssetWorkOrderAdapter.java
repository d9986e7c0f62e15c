/*
 * Lists an asset's work orders in a RecyclerView, one row per WorkOrder. Each row shows the
 * number, status, shop, created, scheduled and due dates, and an optional description. Each label
 * and value pair is drawn by the row control's Create call with a 35/65 width split and a dash for
 * missing values. When the user holds the work order permission, the edit icon sets the global
 * back link and navigates to the work order's task screen with its ID in a bundle.
 */
package com.gc.qtc.data.Adapter.Asset;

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
import com.gc.qtc.databinding.AssetworkorderlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetWorkOrderAdapter extends RecyclerView.Adapter<AssetWorkOrderAdapter.AssetWorkOrderHolder> {

    /**
     * A raw List, so each element is cast to WorkOrder at bind time; the constructor accepts only
     * a List<WorkOrder>.
     */
    List orders;

    @NonNull
    @Override
    public AssetWorkOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent from the application context. There is no try/catch here, so an
        // inflation error propagates to the caller.
        AssetworkorderlistItemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()) , R.layout.assetworkorderlist_item,null,false);
        return new AssetWorkOrderHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AssetWorkOrderHolder holder, int position) {
        try{
            WorkOrder order = (WorkOrder) orders.get(position);
            // The permission is checked on every bind. Without it the edit icon gets no click
            // listener, and taps on it do nothing.
            MobileUserPermission oMobilePermission = new MobileUserPermission();
            Boolean IsWorkOrderDetailView = oMobilePermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName);
            if (IsWorkOrderDetailView) {
                holder.binding.workOrderEditImageView.setOnClickListener(view -> {
                    try{
                        // Set before NavigateToSubMenu, so anything that reads the global after
                        // the move sees this value.
                        Global.BackButtonLink = "AssetDetailWorkOrder";
                        Bundle bundle = new Bundle();
                        // The ID is passed as a string; for example, 1042 becomes "1042".
                        bundle.putString("WorkOrderID", String.valueOf(order.WorkOrderID));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                    }catch (Exception ex){
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrderAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
            holder.binding.workOrderNumber.setText(Helper.IsNullOrEmptyString(order.CustomerWorkOrderNumber,"-"));

            holder.binding.assetWOStatus.Create(   "Status", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left",
                    Helper.IsNullOrEmptyString(order.StatusDescription,"-"), R.style.ListItemValueTextStyle, 0.65f, "left","colorBackgroundGray", true, null,null);
            holder.binding.assetWOShop.Create(  "Shop", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left",
                    Helper.IsNullOrEmptyString(order.ShopName,"-"), R.style.ListItemValueTextStyle, 0.65f, "left","colorBackgroundGray", true, null,null);
            holder.binding.assetWOCreatedOn.Create( "Created On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left",
                    Helper.IsNullOrEmptyString(order.CreatedOnCF,"-"), R.style.ListItemValueTextStyle, 0.65f, "left","colorBackgroundGray", true, null,null);
            holder.binding.assetWOScheduledOn.Create("Scheduled On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left",
                    Helper.IsNullOrEmptyString(order.ScheduledF,"-"), R.style.ListItemValueTextStyle, 0.65f, "left","colorBackgroundGray", true, null,null);
            holder.binding.assetWODueOn.Create( "Due On", R.style.ListItemLabelTextStyle, "Left", 0.35f, "Left",
                    Helper.IsNullOrEmptyString(order.DueF,"-"), R.style.ListItemValueTextStyle, 0.65f, "left","colorBackgroundGray", true, null,null);

            if(Helper.IsNotNullOrEmpty(order.Description)){
                // The description spans the full width (1f), with an empty label and no label
                // style.
                holder.binding.assetWODescription.Create( "", 0, "Left", 0.35f, "Left",
                        Helper.IsNullOrEmptyString(order.Description), R.style.ListItemValueTextStyle, 1f, "left","colorBackgroundGray", true, null,null);
                holder.binding.assetWODescription.setVisibility(View.VISIBLE);
            }
            // Rows are never reused. The description is only ever made visible, never hidden, and
            // the click listener is attached only with the permission, so a reused holder could
            // carry either over to a row that should lack it.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodesAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public AssetWorkOrderAdapter(List<WorkOrder> orders) {
        this.orders=orders;
    }
    static class AssetWorkOrderHolder extends RecyclerView.ViewHolder{
        AssetworkorderlistItemBinding binding;

        public AssetWorkOrderHolder( AssetworkorderlistItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
