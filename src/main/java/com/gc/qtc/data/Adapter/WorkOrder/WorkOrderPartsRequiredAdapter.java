/*
 * Renders the required parts of a work order in an ArrayAdapter list, each row showing part name,
 * quantity, notes and status as label/value pairs.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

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
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.databinding.PartsrequiredlistItemBinding;

import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPartsRequiredAdapter extends ArrayAdapter<WorkOrderPartsRequired> {
     public WorkOrderPartsRequiredAdapter(List<WorkOrderPartsRequired> WorkOrderPartsRequiredList) {
            super(App.GetAppContext(), R.layout.partsrequiredlist_item, WorkOrderPartsRequiredList);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // There is no try block in this method, so a null element or any other failure in this
            // method propagates to the list view.
            WorkOrderPartsRequired WorkOrderPartsRequired = getItem(position);

            // A fresh binding is inflated on every call and convertView is ignored, so no row view
            // is reused. The ViewHolder lint suppression covers this.
            PartsrequiredlistItemBinding partsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.partsrequiredlist_item, null, false);

            partsListItemBinding.WorkOrderPartName.Create("Part Name",
                    R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(WorkOrderPartsRequired.PartName),
                    R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true, null,null);


            // Same quantity format as in the parts card: one decimal under Locale.US with ".0"
            // removed. For example, 4.0 shows "4", 1.5 shows "1.5", and null or zero shows "-".
            partsListItemBinding.WorkOderPartQuantity.Create("Quantity",
                    R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrZero(WorkOrderPartsRequired.Quantity)?"-":String.format(Locale.US, "%.1f", WorkOrderPartsRequired.Quantity).replace(".0", ""),
                    R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true, null,null);


            partsListItemBinding.WorkOderPartNotes.Create("Notes",
                    R.style.TextSmallNormalBase, "Left", 0.3f, "Left",Helper.IsNullOrEmptyString(WorkOrderPartsRequired.Notes),
                    R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true, null, null);

            // GearFlowStatus is passed through the same one-argument empty-string helper as the
            // name and notes.
            partsListItemBinding.WorkOderPartGearFlowStatus.Create("Status",
                    R.style.TextSmallNormalBase, "Left", 0.3f, "Left",Helper.IsNullOrEmptyString(WorkOrderPartsRequired.GearFlowStatus),
                    R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true, null, null);


            return partsListItemBinding.getRoot();
        }
    }
