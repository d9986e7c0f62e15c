/*
 * Fills a list with one row per InventoryItem, showing its location type text, location entity
 * name and quantity on alternating background colors.
 */
package com.gc.qtc.data.Adapter.Equipment;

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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.databinding.PartsinventorystockRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.text.DecimalFormat;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PartInventoryStockAdapter extends ArrayAdapter<InventoryItem> {

    public PartInventoryStockAdapter(List<InventoryItem> inventoryItems)
    {
        // getView inflates its own row layout and never calls super.getView, so the resource given
        // here is not the one shown.
        super(App.GetAppContext(), R.layout.equipmentpartslist_rowitem, inventoryItems);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final InventoryItem inventoryItem = getItem(position);

        // A new row is inflated on every call and convertView is ignored; the null parent means no
        // layout parameters come from the list.
        PartsinventorystockRowitemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(App.GetAppContext()),
                        R.layout.partsinventorystock_rowitem,
                        null, false);

        Helper.IsNullOrEmptyString(inventoryItem.LocationType);
        // valueOf needs LocationType to match a constant name exactly; a null or unmatched name
        // throws, and getView does not catch it.
        String type = Constants.InventoryEntityType.valueOf(inventoryItem.LocationType).GetValue();

        binding.PartInventoryStockColumnContentType.setText(type);
        binding.PartInventoryStockColumnContentEntity.setText(String.valueOf(inventoryItem.LocationEntityName));
        // "#.#" keeps at most one decimal and drops a trailing zero: 3.0 shows as 3 and 2.46 as
        // 2.5.
        binding.PartInventoryStockColumnContentQuantity.setText(new DecimalFormat("#.#").format(inventoryItem.Quantity));

        // Position 0 and other even rows get the dark color, odd rows the light one.
        if (position % 2 == 1)
        {
            binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        } else {
            binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));
        }

        return binding.getRoot();
    }
}
