/*
 * An ArrayAdapter that shows the parts linked to a piece of equipment as a striped grid. getView
 * inflates a fresh row binding for every position and fills the name plus whichever of SKU, vendor
 * and manufacturer are present. It shades odd and even rows differently. When the part has an
 * InventoryMasterID above zero, it shows a view-detail control that navigates to
 * "EquipmentPartInventoryStock" with that ID.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentLinkedPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentpartslistRowitemBinding;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPartsAdapter extends ArrayAdapter<EquipmentLinkedPart> {

    public EquipmentPartsAdapter(List<EquipmentLinkedPart> parts) {
        // getView below builds its own rows, so this layout is used only by ArrayAdapter's own
        // view code.
        super(App.GetAppContext(), R.layout.equipmentpartslist_rowitem, parts);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {

        //--fetch the data of selected position of list
        final EquipmentLinkedPart objEquipmentLinkedPart = getItem(position);

        //--rendering equipment part row item
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        // convertView is ignored and a new row is inflated each time, so nothing from a recycled
        // row can carry over.
        EquipmentpartslistRowitemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.equipmentpartslist_rowitem, null, false);
        binding.equipmentPartColumnContentName.setText(objEquipmentLinkedPart.Name);
        // SKU, vendor and manufacturer are left unset when null.
        if (objEquipmentLinkedPart.SKU != null) {
            binding.equipmentPartColumnContentSKU.setText(objEquipmentLinkedPart.SKU);
        }
        if (objEquipmentLinkedPart.Vendor != null) {
            binding.equipmentPartColumnContentVendor.setText(objEquipmentLinkedPart.Vendor);
        }
        if (objEquipmentLinkedPart.Manufacturer != null) {
            binding.equipmentPartColumnContentManufacturer.setText(objEquipmentLinkedPart.Manufacturer);
        }

        //--grid alternet row items color set
        if (position % 2 == 1) {
            binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
        } else binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorDark));

        // With no else branch, a part with an ID of zero or less keeps the view-detail control's
        // visibility from the layout, and no click handler is set.
        if (objEquipmentLinkedPart.InventoryMasterID > 0) {
            binding.equipmentPartColumnContentViewDetail.setVisibility(View.VISIBLE);
            //--redirect to view detail page
            binding.equipmentPartColumnContentViewDetail.setOnClickListener(v -> {
                Bundle args = new Bundle();
                // The ID is passed as a string under "InventoryMasterID" for the stock page.
                args.putString("InventoryMasterID", String.valueOf(objEquipmentLinkedPart.InventoryMasterID));
                SubMenuAdapter.NavigateToSubMenu("EquipmentPartInventoryStock", args);
            });
        }
        return binding.getRoot();
    }
}
