/*
 * Builds one row per open PM part, showing its name, number and quantity, plus an icon that
 * navigates to the inventory list for that part. Each getView call inflates a new binding and
 * captures the item for the click listener, which passes InventoryMasterID in a Bundle to
 * SubMenuAdapter.
 */
package com.gc.qtc.data.Adapter.PM;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserOpenPMPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OpenpmpartslistItemBinding;
import com.gc.qtc.framework.Constants;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenPMPartsAdapter extends ArrayAdapter<UserOpenPMPart> {

    public OpenPMPartsAdapter(List<UserOpenPMPart> openPMPartList) {
        super(App.GetAppContext(), R.layout.openpmpartslist_item, openPMPartList);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final UserOpenPMPart item = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        OpenpmpartslistItemBinding openpmpartslistItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.openpmpartslist_item, null, false);
        // Part name uses the one-argument IsNullOrEmptyString, while part number supplies "-" as
        // its fallback.
        openpmpartslistItemBinding.PartNeedPartName.setText(Helper.IsNullOrEmptyString(item.PartName));
        openpmpartslistItemBinding.PartNeedPartNumber.setText(Helper.IsNullOrEmptyString(item.PartNumber, "-"));
        // Null or zero quantities show blank; otherwise DecimalFormat "#.#" keeps at most one
        // decimal and drops a trailing zero, so 3.0 shows "3" and 1.5 shows "1.5".
        openpmpartslistItemBinding.PartNeedQuantity.setText(Helper.IsNullOrZero(item.Quantity) ? "" : new DecimalFormat("#.#").format(item.Quantity));

        // INVISIBLE, unlike GONE, keeps the icon's space in the layout; an invisible view receives
        // no touches, so the listener below only fires when InventoryMasterID is positive.
        if(item.InventoryMasterID > 0) {
            openpmpartslistItemBinding.GotoInventoryIcon.setVisibility(View.VISIBLE);
        }
        else {
            openpmpartslistItemBinding.GotoInventoryIcon.setVisibility(View.INVISIBLE);
        }

        // The listener is attached on every row whether or not the icon is visible, and it reads
        // InventoryMasterID from the captured item at click time.
        openpmpartslistItemBinding.GotoInventoryIcon.setOnClickListener(v -> {
            try {
                Bundle bundle = new Bundle();
                bundle.putLong("InventoryMasterID", item.InventoryMasterID);
                SubMenuAdapter.NavigateToSubMenu("PMDetailPartsInventoryList" , bundle);
            }
            catch(Exception e) {
                // Navigation failures are logged with their message and stack trace instead of
                // propagating out of the click handler.
                Helper.WriteToLog(Constants.AlertType.Error, "OpenPMPartsAdapter", "showInventoryIcon()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        });
        return openpmpartslistItemBinding.getRoot();
    }
}
