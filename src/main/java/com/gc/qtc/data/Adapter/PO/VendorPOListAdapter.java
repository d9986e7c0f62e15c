/*
 * Lists purchase orders as RecyclerView rows, each showing number, subtotal, total, status and
 * shipped flag through labelled row controls, plus a "VIEW DETAIL" button. onCreateViewHolder
 * inflates the row layout and onBindViewHolder configures each control with a Create call for the
 * order at that position. Clicking the button checks Global.NetWorkStatus when the click is
 * handled: offline shows an error dialog, online opens the "VendorPODetail" sub-menu screen with
 * the order's ID in a Bundle. The holder exposes its binding through a getter.
 */
package com.gc.qtc.data.Adapter.PO;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.VendorpolistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorPOListAdapter extends RecyclerView.Adapter<VendorPOListAdapter.VendorPOListHolder> {
    /**
     * Supplied by the constructor and read directly by getItemCount and onBindViewHolder, so it
     * must be non-null.
     */
    private final List<PurchaseOrder> VendorPOList;

    @NonNull
    @Override
    public VendorPOListAdapter.VendorPOListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached; RecyclerView attaches the returned view.
        VendorpolistItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.vendorpolist_item, null, false);
        return new VendorPOListHolder(binding);
    }

    @Override
    public int getItemCount() {
        return VendorPOList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VendorPOListAdapter.VendorPOListHolder holder, int position) {
        // Read outside the try block, so an out-of-range position throws instead of being logged.
        PurchaseOrder POItem = VendorPOList.get(position);

        try {
            // Every field row below passes the same styling arguments to Create; only the label
            // text and the value differ.
            holder.getViewBinding().vendorPOListPONumber.Create("PO #",
                    R.style.TextSmallNormalBase,
                    "Left",
                    ((float) 0.30),
                    "Left",
                    Helper.IsNullOrEmptyString(POItem.PurchaseOrderNumber, " - "),
                    R.style.ListItemValueTextStyle,
                    ((float) 0.6),
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // Amounts use the US currency format whatever the device locale, so a SubTotal of 99
            // shows as "$99.00"; null shows " - ".
            holder.getViewBinding().vendorPOListSubTotal.Create("Subtotal",
                    R.style.TextSmallNormalBase,
                    "Left",
                    ((float) 0.30),
                    "Left",
                    POItem.SubTotal != null ? NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(POItem.SubTotal) : " - ",
                    R.style.ListItemValueTextStyle,
                    ((float) 0.6),
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            holder.getViewBinding().vendorPOListTotal.Create("Total",
                    R.style.TextSmallNormalBase,
                    "Left",
                    ((float) 0.30),
                    "Left",
                    POItem.Total != null ? NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(POItem.Total) : " - ",
                    R.style.ListItemValueTextStyle,
                    ((float) 0.6),
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            holder.getViewBinding().vendorPOListStatus.Create("Status",
                    R.style.TextSmallNormalBase,
                    "Left",
                    ((float) 0.30),
                    "Left",
                    Helper.IsNullOrEmptyString(POItem.Status, " - "),
                    R.style.ListItemValueTextStyle,
                    ((float) 0.6),
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // The null check runs before unboxing, so a null Shipped shows " - " like false, and
            // only true shows "Yes".
            holder.getViewBinding().vendorPOListShipped.Create("Shipped",
                    R.style.TextSmallNormalBase,
                    "Left",
                    ((float) 0.30),
                    "Left",
                    POItem.Shipped != null && POItem.Shipped ? "Yes" : " - ",
                    R.style.ListItemValueTextStyle,
                    ((float) 0.6),
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // The Handler callback runs the click action; returning false lets the Handler's own
            // handleMessage run as well.
            holder.getViewBinding().vendorPOListCompleteButton.Create("VIEW DETAIL",
                    "",
                    "",
                    230.0F,
                    0,
                    null,
                    0,
                    null,
                    false,
                    new Handler(msg -> {
                        // Network state is read when the click is handled, not at bind time, so a
                        // row bound while online still refuses navigation after going offline.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                        } else {
                            Bundle newBundle = new Bundle();
                            // The detail screen receives the order ID as a string under the key
                            // "PurchaseOrderID".
                            newBundle.putString("PurchaseOrderID", String.valueOf(POItem.PurchaseOrderID));
                            SubMenuAdapter.NavigateToSubMenu("VendorPODetail", newBundle);
                        }
                        return false;
                    }));

            // Prevents reuse of this holder, so the button keeps the handler bound to its own
            // order.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            // Bind errors are logged and swallowed; the message comes first here, then the stack
            // trace.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPOListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public VendorPOListAdapter(List<PurchaseOrder> models) {
        VendorPOList = models;
    }

    /**
     * Static, so the holder holds no reference to the adapter; it only keeps the row binding.
     */
    static class VendorPOListHolder extends RecyclerView.ViewHolder {

        private final  VendorpolistItemBinding ViewBinding;

        VendorPOListHolder(VendorpolistItemBinding binding) {
            super(binding.getRoot());
            ViewBinding = binding;
        }

        VendorpolistItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
