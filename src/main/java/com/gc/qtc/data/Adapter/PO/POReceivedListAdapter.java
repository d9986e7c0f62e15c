/*
 * Backs a list of purchase orders awaiting receipt. Each row gets a newly inflated data-bound view
 * showing the order number, the vendor and the outstanding quantity, with row shades that
 * alternate. Tapping a row's detail image opens the "PODetail" sub-menu and passes the order's ID
 * as a string in a Bundle.
 */
package com.gc.qtc.data.Adapter.PO;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PoReceiveListRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class POReceivedListAdapter extends ArrayAdapter<PurchaseOrder> {
    public POReceivedListAdapter(List<PurchaseOrder> list){
        // Rows are built from the application context, not an activity context, and the later
        // getContext() colour lookups read from that same context.
        super(App.GetAppContext(), R.layout.po_receive_list_rowitem,list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        try {
            PurchaseOrder poListItem = getItem(position);
            // A new row is inflated on every call and convertView is not reused. Because the
            // parent is null and attachToRoot is false, the inflater applies no layout params from
            // the parent.
            PoReceiveListRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.po_receive_list_rowitem, null, false);
            binding.poReceiveListColumnContentPONumber.setText(poListItem.PurchaseOrderNumber);
            binding.poReceiveListColumnContentVendor.setText(poListItem.VendorName);
            // One decimal, then ".0" is dropped: 12.0 shows "12", 12.5 stays "12.5", 12.04 rounds
            // to "12". Locale.US keeps the dot separator whatever the device locale.
            binding.poReceiveListColumnContentTobereceive.setText(String.format(Locale.US, "%.1f", poListItem.ToBeReceivedQuantity).replace(".0",""));
            // Odd positions get the light shade and even positions the dark one, so rows 0, 2 and
            // 4 are dark and rows 1 and 3 are light.
            if (position%2==1)
                binding.poReceiveListColumnContentContainer.setBackgroundColor(getContext().getColor(R.color.gridDarkThemeColorLight));
            else
                binding.poReceiveListColumnContentContainer.setBackgroundColor(getContext().getColor(R.color.gridDarkThemeColorDark));
            // The lambda captures poListItem, so a tap always acts on the order that was bound
            // when this row was built.
            binding.poReceiveListColumnContentViewDetailImage.setOnClickListener(view1 -> {
                Bundle bundle = new Bundle();
                bundle.putString("PurchaseOrderID", String.valueOf(poListItem.PurchaseOrderID));
                SubMenuAdapter.NavigateToSubMenu("PODetail",bundle);
            });
            return binding.getRoot();
        }
        catch (Exception ex)
        {
            // Any failure while building the row is logged with its message and stack trace, and
            // control then falls through to return the convertView that was passed in.
            Helper.WriteToLog(Constants.AlertType.Error, "POReceivedListAdapter", "onBindViewHolder() Error:" + ex.getMessage() +  ex.getLocalizedMessage() +Arrays.toString(ex.getStackTrace()));
        }
        return convertView;
    }
}
