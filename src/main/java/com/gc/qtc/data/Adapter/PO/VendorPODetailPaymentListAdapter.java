/*
 * Shows a purchase order's payments as RecyclerView rows, one per element of the list passed to
 * the constructor. onCreateViewHolder inflates the payment row layout into a holder that keeps its
 * binding, and onBindViewHolder fills the date, type, amount and notes of the payment at that
 * position. Missing values are replaced by dash placeholders. Bind failures are written to the log
 * rather than thrown.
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
import com.gc.qtc.databinding.VendorPoDetailPaymentsListItemBinding;
import com.gc.qtc.framework.Constants;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorPODetailPaymentListAdapter extends RecyclerView.Adapter<VendorPODetailPaymentListAdapter.VendorPODetailPaymentListHolder> {
    private final List<PurchaseOrder.Payments> PurchaseOrderPaymentItems;

    /**
     * Exceptions in this method are caught and logged, leaving the row as far as it was filled.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onBindViewHolder(@NonNull VendorPODetailPaymentListAdapter.VendorPODetailPaymentListHolder holder, int position) {
        try {
            PurchaseOrder.Payments PurchaseOrderPaymentItem = PurchaseOrderPaymentItems.get(position);

            // Needed because the row is inflated without a parent, which drops the XML layout
            // attributes of its root; this makes the row span the list's width.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            holder.binding.getRoot().setLayoutParams(params);

            holder.binding.vendorPODetailPaymentListDataColumnContentContainer.setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));

            // A null date shows "-" without surrounding spaces, unlike the other fields' " - ";
            // otherwise Helper reformats it to the app's preferred date pattern.
            String Date = PurchaseOrderPaymentItem.Date != null ? Helper.ConvertDateFormat(PurchaseOrderPaymentItem.Date, Constants.PreferredDateFormat) : "-";
            holder.binding.vendorPODetailPaymentListDataContentDate.setText(Date);
            holder.binding.vendorPODetailPaymentListDataContentType.setText(Helper.IsNullOrEmptyString(PurchaseOrderPaymentItem.Type, " - "));
            // Formatted as US currency regardless of device locale, so an Amount of 1234.5 is
            // shown as "$1,234.50"; a null amount shows " - ".
            holder.binding.vendorPODetailPaymentListDataContentAmount.setText(PurchaseOrderPaymentItem.Amount != null ? NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(PurchaseOrderPaymentItem.Amount) : " - ");
            holder.binding.vendorPODetailPaymentListDataContentNote.setText(Helper.IsNullOrEmptyString(PurchaseOrderPaymentItem.Notes, " - "));
            // Keeps this holder out of RecyclerView's reuse pool so its views are never rebound to
            // another payment.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PODetailItemListAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public VendorPODetailPaymentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view to the list itself.
        VendorPoDetailPaymentsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.vendor_po_detail_payments_list_item, null, false);
        return new VendorPODetailPaymentListHolder(binding);
    }

    /**
     * The caller's list is kept by reference and must not be null, because getItemCount calls size
     * on it.
     */
    public VendorPODetailPaymentListAdapter(List<PurchaseOrder.Payments> models) {
        PurchaseOrderPaymentItems = models;
    }

    @Override
    public int getItemCount() {
        return PurchaseOrderPaymentItems.size();
    }

    /**
     * Holds the payment row's binding for onBindViewHolder.
     */
    class VendorPODetailPaymentListHolder extends RecyclerView.ViewHolder {
        VendorPoDetailPaymentsListItemBinding binding;

        public VendorPODetailPaymentListHolder(VendorPoDetailPaymentsListItemBinding vendorPoDetailItemsListItemBinding) {
            super(vendorPoDetailItemsListItemBinding.getRoot());
            binding = vendorPoDetailItemsListItemBinding;
        }
    }
}
