/*
 * An ArrayAdapter for a ListView of custom equipment attributes. An item flagged IsSectionHeader
 * renders as a group title, and any other item renders as a name/value row. getView inflates a
 * fresh view on each call and ignores convertView, so no row view is reused.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.content.Context;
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
import com.gc.qtc.dal.EquipmentCustomAttribute;
import com.gc.qtc.databinding.AttributeListheaderBinding;
import com.gc.qtc.databinding.AttributeListitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentAttributesAdapter extends ArrayAdapter {

    public EquipmentAttributesAdapter(Context context, ArrayList attributes) {
        // The resource ID is 0 because getView inflates its own layouts instead of using
        // ArrayAdapter's default view creation.
        super(context, 0, attributes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must be an EquipmentCustomAttribute. Nothing here catches a failed cast.
        EquipmentCustomAttribute equipmentCustomAttribute = (EquipmentCustomAttribute) getItem(position);

        if (equipmentCustomAttribute.IsSectionHeader) {

            AttributeListheaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.attribute_listheader, null, false);
            binding.equipmentAttributeListHeaderItem.setText(Helper.IsNullOrEmptyString(equipmentCustomAttribute.CompanyEquipmentAttributeGroupsName));
            binding.getRoot().setClickable(false);
            return binding.getRoot();
        } else {

            AttributeListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.attribute_listitem, null, false);

            // The attribute's name is the caption and its value is shown as is, with a 0.4/0.6
            // split.
            binding.equipmentAttributeListItem.Create(equipmentCustomAttribute.CompanyEquipmentAttributesMasterAttributeName,
                    R.style.ListItemLabelTextStyle,
                    Constants.CaptionPosition.Left.name(),
                    0.4f,
                    Constants.CaptionPosition.Left.name(),
                    equipmentCustomAttribute.Value,
                    R.style.ListItemValueTextStyle,
                    0.6f, "left", "colorPrimary", true, null, null);
            return binding.getRoot();
        }
    }
}
