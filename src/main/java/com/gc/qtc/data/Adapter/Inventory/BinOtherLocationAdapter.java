/*
 * Shows one read-only row per inventory location where a scanned bin item is also held. Each row
 * shows the location type, the entity name, the bin name and the quantity.
 */
package com.gc.qtc.data.Adapter.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InventoryBinScan;
import com.gc.qtc.databinding.BinotherlocationRowitemBinding;

import java.text.DecimalFormat;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BinOtherLocationAdapter extends ArrayAdapter<InventoryBinScan.InventoryItemLocation> {

    public BinOtherLocationAdapter(List<InventoryBinScan.InventoryItemLocation> listItems) {
        // The layout passed to the superclass does not shape the rows, because getView below
        // inflates its own row layout.
        super(App.GetAppContext(), R.layout.actionableevent_rowitem, listItems);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InventoryBinScan.InventoryItemLocation listRowItem = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

        // A new binding is inflated on every call and convertView is ignored, so no row view is
        // reused.
        BinotherlocationRowitemBinding binding = DataBindingUtil.inflate(inflater, R.layout.binotherlocation_rowitem, null, false);
        // Missing text fields are given "-" as the fallback value, so an empty column still shows
        // a placeholder.
        binding.columnLocation.setText(Helper.IsNullOrEmptyString(listRowItem.LocationEntityTypeDescription,"-"));
        binding.columnName.setText(Helper.IsNullOrEmptyString(listRowItem.LocationEntityName,"-"));
        binding.columnBin.setText(Helper.IsNullOrEmptyString(listRowItem.InventoryLocationName,"-"));
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 2.0 shows as
        // "2" and 2.46 as "2.5".
        binding.columnQuantity.setText(String.valueOf(new DecimalFormat("#.#").format(listRowItem.Quantity)));

        binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));

        return binding.getRoot();
    }
}
