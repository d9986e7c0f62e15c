/*
 * Lists the stock-count sessions, each with a button labelled START, or EDIT once the count is
 * completed. Pressing the button stores the whole row as JSON in the current fragment's arguments
 * and opens the stock list sub-menu. The row background shows status: completed counts get a fixed
 * highlight, and the others alternate colours.
 */
package com.gc.qtc.data.Adapter.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CompleteinventorystockItemBinding;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompleteInventoryStockCountAdapter extends ArrayAdapter<InventoryStockCount> {

    public CompleteInventoryStockCountAdapter(List<InventoryStockCount> listItems) {
        super(App.GetAppContext(), R.layout.completeinventorystock_item, listItems);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InventoryStockCount listRowItem = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

        // Each call inflates a fresh row, so any state set by an earlier call never carries over
        // to the next row.
        CompleteinventorystockItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.completeinventorystock_item, null, false);

        binding.InventoryMasterName.setText(listRowItem.InventoryMasterName == null ? "" : listRowItem.InventoryMasterName);
        binding.LocationCountText.setText(String.valueOf(listRowItem.LocationCount));
        // The status check ignores case, so "completed" and "COMPLETED" also give the EDIT label.
        binding.InventoryStartButton.Create(
                ((listRowItem.CountStatus).equalsIgnoreCase("Completed") ? "EDIT" : "START"), "", "", 100.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false,
                new Handler(message -> {
                    // The back link is set before navigating so the back action returns to this
                    // list.
                    Global.BackButtonLink = "CompleteInventoryStockCount";
                    // The current fragment's own argument bundle is reused and extended rather
                    // than copied. Any arguments already in it travel on to the stock list view
                    // next to the serialized row.
                    Bundle fragArgs = Global.CurrentFragment.getArguments();
                    // The row is sent as a JSON string under "InventoryStockCountRow", so the
                    // receiving screen must read that key and deserialize it back into an
                    // InventoryStockCount.
                    fragArgs.putString("InventoryStockCountRow",new Gson().toJson(listRowItem));
                    SubMenuAdapter.NavigateToSubMenu("InventoryStockListView",fragArgs);
                    return false;
                }));

        // A completed count always gets the mustard colour, whatever its position, so it stands
        // out from the alternating rows.
        if((listRowItem.CountStatus).equalsIgnoreCase("Completed")) {
            binding.CompletedInventoryCountMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMustard));
        }else{
            // Rows that are not completed alternate by index: position 0 gets the primary colour,
            // position 1 the caption background colour, position 2 the primary colour again.
            if (position % 2 == 0) {
                binding.CompletedInventoryCountMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
            } else {
                binding.CompletedInventoryCountMainLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor));
            }
        }

        return binding.getRoot();
    }
}
