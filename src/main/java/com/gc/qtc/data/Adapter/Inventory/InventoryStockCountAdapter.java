/*
 * Adapts a list of inventory stock count records for a list view. Each row shows the record's ID,
 * status, requester, assignee and item count as caption/value pairs. Each row also gets a complete
 * button. Its handler serializes that row's record to JSON, stores it in the current fragment's
 * argument bundle and opens the completion sub-menu, so the next screen gets the record from that
 * bundle rather than from this adapter.
 */
package com.gc.qtc.data.Adapter.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventorystockcountItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStockCountAdapter extends ArrayAdapter<InventoryStockCount> {

    /**
     * Rows are inflated with the application context rather than the parent's. The list is handed
     * to ArrayAdapter, which serves getItem and the row count from it.
     */
    public InventoryStockCountAdapter(List<InventoryStockCount> items) {
        super(App.GetAppContext(), R.layout.inventorystockcount_item, items);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final InventoryStockCount item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        // A fresh binding is inflated for every position with no parent attached, so each row's
        // controls are created from scratch and convertView is not used.
        InventorystockcountItemBinding viewItem = DataBindingUtil.inflate(inflater, R.layout.inventorystockcount_item, null, false);
        viewItem.StockCountID.setText(item.StockCountID);
        LabelValueControl statusControl = viewItem.Status;
        statusControl.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), item.Status, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
        viewItem.RequestedByName.Create("Requested By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), item.RequestedByName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
        viewItem.AssignedToName.Create("Assigned To", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), item.AssignedToName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
        // ItemCount is a number, so String.valueOf turns it into text before it is passed as the
        // displayed value.
        viewItem.ItemCount.Create("Item Count", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), String.valueOf(item.ItemCount), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

        viewItem.CompleteStockCOuntBtn.Create("COMPLETE STOCK COUNT", "", "", 300f, 0,
                null, 0, null, false, new Handler(new Handler.Callback() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public boolean handleMessage(@NonNull Message message) {
                        try {
                            LoadingDialog.ShowProgress("");
                            // The back link and the serialized record are both written into shared
                            // state before navigating. The fragment currently shown has its
                            // arguments bundle modified in place, and that bundle is passed on as
                            // the new screen's parameters.
                            Global.BackButtonLink = "InventoryStockCount";
                            Bundle parameter = Global.CurrentFragment.getArguments();
                            parameter.putString("InventoryStockCount",new Gson().toJson(item));
                            SubMenuAdapter.NavigateToSubMenu("CompleteInventoryStockCount", parameter);
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false tells Handler the message was not fully consumed, so its
                        // own handleMessage still runs after this callback.
                        return false;
                    }
                }));
        return viewItem.getRoot();
    }
}
