/*
 * Shows a purchase order's line items as RecyclerView rows, one row per element of the list handed
 * to the constructor. onCreateViewHolder inflates a data-binding row layout and wraps the binding
 * in a holder. onBindViewHolder reads the item at the given position and writes its name,
 * quantity, received quantity and unit into that binding. getItemCount reports the list's size, so
 * the list must be non-null before the RecyclerView asks for rows.
 */
package com.gc.qtc.data.Adapter.PO;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.databinding.VendorPoDetailItemsListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorPODetailItemListAdapter extends RecyclerView.Adapter<VendorPODetailItemListAdapter.VendorPODetailItemListHolder> {
    private final List<PurchaseOrder.Items> PurchaseOrderLineItems;

    /**
     * Any exception while filling the row is logged and swallowed, so a failing item leaves a
     * partly filled row instead of crashing the list.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onBindViewHolder(@NonNull VendorPODetailItemListHolder holder, int position) {
        try {
            PurchaseOrder.Items PurchaseOrderLineItem = PurchaseOrderLineItems.get(position);

            // Set explicitly because the row is inflated with no parent, so the root's layout
            // attributes from XML are not applied and the row would not stretch to full width.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            holder.binding.getRoot().setLayoutParams(params);

            holder.binding.vendorPODetailItemListDataColumnContentContainer.setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));

            holder.binding.vendorPODetailItemListDataContentName.setText(Helper.IsNullOrEmptyString(PurchaseOrderLineItem.Name, " - "));

            // A missing quantity counts as zero, so for example a null Quantity becomes 0.0 and is
            // then shown as blank.
            double QuantityValue = PurchaseOrderLineItem.Quantity != null ? PurchaseOrderLineItem.Quantity : 0.00;
            double ReceivedQuantityValue = PurchaseOrderLineItem.ReceivedQuantity != null ? PurchaseOrderLineItem.ReceivedQuantity : 0.00;

            // Only positive values are printed, via String.valueOf, so 2 appears as "2.0" while
            // zero or a negative value leaves the cell empty.
            holder.binding.vendorPODetailItemListDataContentQuantity.setText(QuantityValue > 0.00 ? String.valueOf(QuantityValue) : "");
            holder.binding.vendorPODetailItemListDataContentReceivedQuantity.setText(ReceivedQuantityValue > 0.00 ? String.valueOf(ReceivedQuantityValue) : "");
            holder.binding.vendorPODetailItemListDataContentUnit.setText(Helper.IsNullOrEmptyString(PurchaseOrderLineItem.Unit, " - "));

            // Stops RecyclerView from reusing this holder for other positions, so every row keeps
            // the views it was bound with.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PODetailItemListAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public VendorPODetailItemListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent argument is not used as root and nothing is attached here; RecyclerView
        // attaches the view itself.
        VendorPoDetailItemsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.vendor_po_detail_items_list_item, null, false);
        return new VendorPODetailItemListHolder(binding);
    }

    /**
     * The list is stored as given, not copied, so this adapter reads whatever the caller's list
     * holds at bind time.
     */
    public VendorPODetailItemListAdapter(List<PurchaseOrder.Items> models) {
        PurchaseOrderLineItems = models;
    }

    @Override
    public int getItemCount() {
        return PurchaseOrderLineItems.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the row's views without lookups.
     */
    class VendorPODetailItemListHolder extends RecyclerView.ViewHolder {
        VendorPoDetailItemsListItemBinding binding;

        public VendorPODetailItemListHolder(VendorPoDetailItemsListItemBinding vendorPoDetailItemsListItemBinding) {
            super(vendorPoDetailItemsListItemBinding.getRoot());
            binding = vendorPoDetailItemsListItemBinding;
        }
    }
}
