/*
 * Adapts inventory items for a list view. Each row shows the item's location and its actual and
 * expected quantities, and is tinted by whether an actual count has been recorded. Each row's
 * update button serializes that item to JSON into the current fragment's argument bundle and opens
 * the location stock update sub-menu.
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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventorystockItemBinding;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)

public class InventoryStockItemsAdapter extends ArrayAdapter<InventoryItem> {
    public InventoryStockItemsAdapter(List<InventoryItem> items) {
        super(App.GetAppContext(), R.layout.inventorystock_item, items);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final InventoryItem item = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        InventorystockItemBinding viewItem = DataBindingUtil.inflate(inflater, R.layout.inventorystock_item, null, false);

        viewItem.InventoryStockItemLocationName.setText(Helper.IsNullOrEmptyString(item.LocationEntityName, "-"));
        // Quantities keep at most one decimal digit and drop a trailing zero: 12.46 shows as
        // "12.5" and 3.0 as "3". A null quantity shows as empty text.
        viewItem.InventoryActStockCount.setText(item.ActualQuantity == null?"":new DecimalFormat("#.#").format(item.ActualQuantity));
        viewItem.InventoryStockCount.setText(item.Quantity == null?"":new DecimalFormat("#.#").format(item.Quantity));

        // A positive actual quantity marks the row mustard regardless of position. A null or zero
        // actual quantity falls through to alternating stripes: even positions such as 0 and 2 use
        // the primary color, and odd ones use the caption background color.
        if (item.ActualQuantity != null && item.ActualQuantity > 0) {
            viewItem.InventoryStockItemMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMustard));
        } else {
            if (position % 2 == 0) {
                viewItem.InventoryStockItemMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
            }else{
                viewItem.InventoryStockItemMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor));
            }
        }
        viewItem.InventoryUpdateButton.Create("UPDATE", "", "", 100f, 0,
                R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message message) {
                        // The back link and the item's JSON go into shared state before
                        // navigating. The current fragment's arguments bundle is changed in place
                        // and reused as the next screen's parameters.
                        Global.BackButtonLink = "InventoryStockListView";
                        Bundle parameter = Global.CurrentFragment.getArguments();
                        parameter.putString("InventoryItem", new Gson().toJson(item));
                        SubMenuAdapter.NavigateToSubMenu("LocationStockUpdate", parameter);
                        // Returning false leaves the message to Handler's own handleMessage as
                        // well.
                        return false;
                    }
                }));
        return viewItem.getRoot();
    }
}
