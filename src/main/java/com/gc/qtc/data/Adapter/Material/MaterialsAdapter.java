/*
 * Builds one list row for each Material in an ArrayAdapter. getView inflates a data-bound row and
 * fills the name, part number, purchase source and purchase date. It adds the description row only
 * when a description exists. It then wires the details button to a Handler that opens the material
 * detail submenu, passing the material as JSON.
 */
package com.gc.qtc.data.Adapter.Material;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Material;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MaterialsListItemBinding;
import com.google.gson.Gson;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialsAdapter extends ArrayAdapter<Material> {
    public MaterialsAdapter(List<Material> Materials) {
        super(App.GetAppContext(), R.layout.materials_list_item, Materials);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Material material = getItem(position);
        // convertView is never reused: every call inflates a new row with the application context
        // and no parent.
        MaterialsListItemBinding materialsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.materials_list_item, null, false);
        materialsListItemBinding.materialsListMaterialName.setText(Helper.IsNullOrEmptyString(material.Name));
        materialsListItemBinding.materialListPartNumberText.Create("Part Number", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(material.SKU ), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray",true,null,null);
        materialsListItemBinding.materialListPurchasedFromText.Create("Purchased From", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(material.PurchasedFrom ), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray",true,null,null);
        materialsListItemBinding.materialListPurchasedOnText.Create("Purchased On", R.style.TextSmallNormalBase,"Left",0.4f, "Left", Helper.IsNullOrEmptyString(material.PurchasedOnF ), R.style.ListItemValueTextStyle,0.6f, "left", "colorBackgroundGray",true,null,null);
        // With no description, Create is never called on the description row; when it is called,
        // the label gets zero weight and the value the full width (1f).
        if(Helper.IsNotNullOrEmpty(material.Description)) {
            materialsListItemBinding.materialListMaterialDescriptionText.Create("", R.style.TextSmallNormalBase, "Left", 0f, "Left", Helper.IsNullOrEmptyString(material.Description), R.style.ListItemValueTextStyle, 1f, "left", "colorBackgroundGray", true, null, null);
        }

        // The callback captures this position's material. When the Handler gets a message, it
        // serializes the material with Gson under "ActiveMaterial" and navigates to
        // "MaterialItemView". Returning false lets the Handler's own handleMessage run afterwards.
        Handler taskHandler = new Handler(msg -> {
            Bundle extras = new Bundle();
            extras.putString("ActiveMaterial", new Gson().toJson(material));
            SubMenuAdapter.NavigateToSubMenu("MaterialItemView", extras);
            return false;
        });

        materialsListItemBinding.materialListDetailBtn.Create("DETAILS", "", "",250f, 0, null,0, null, false, taskHandler);
        return materialsListItemBinding.getRoot();
    }
}
