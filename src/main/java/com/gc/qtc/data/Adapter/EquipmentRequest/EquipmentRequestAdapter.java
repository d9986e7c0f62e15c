/*
 * Turns each equipment request in the list into a row: a fresh data-binding layout with seven
 * caption/value lines and one button. The button's Handler picks one of two sub-menu screens from
 * the item's SearchCriteria text. It then passes that screen the item's ID and the whole item
 * serialized to JSON through a Bundle. Every step sits in try/catch blocks that log to
 * Helper.WriteToLog rather than rethrow.
 */
package com.gc.qtc.data.Adapter.EquipmentRequest;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentrequestListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * Rows are inflated with the application context from App, not with the adapter's own context.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentRequestAdapter extends ArrayAdapter<EquipmentRequired> {
    public EquipmentRequestAdapter(List<EquipmentRequired> data) {
        // The layout id given to ArrayAdapter goes unused for binding, because getView below
        // inflates and fills the row itself.
        super(App.GetAppContext(), R.layout.equipmentrequest_list_item, data);
    }

    @Override
    @SuppressLint({"SetTextI18n", "ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // No null check on the item; any exception in this method is logged and the method
            // returns an empty view.
            final EquipmentRequired item = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            EquipmentrequestListItemBinding binding;
            // convertView is ignored and the row is inflated with no parent on every call, so no
            // view is reused; the ViewHolder lint suppression above matches this.
            binding = DataBindingUtil.inflate(inflater, R.layout.equipmentrequest_list_item, null, false);


            // Each row passes a 0.4 caption weight and a 0.6 value weight, so the two parts share
            // the row width in a 40/60 split.
            binding.equipmentRequestListJobName.Create("Required at Job", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.Jobname, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            // Unlike the other rows, RequestedBy goes through the one-argument
            // Helper.IsNullOrEmptyString with no "-" argument.
            binding.equipmentRequestedBy.Create("Requested By", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.RequestedBy), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            binding.equipmentRequestDate.Create("Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.RequiredByF, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            binding.equipmentRequestItemsNeeded.Create("Items Needed", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.ItemsNeeded, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            binding.equipmentRequestSearchCriteria.Create("Search Criteria", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.SearchCriteria, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            binding.equipmentRequestListStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.StatusDescription, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            binding.equipmentRequestComments.Create("Comments", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(item.Comments, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            // A Handler built with a callback runs this lambda for each message sent to it;
            // returning false lets the Handler's own handleMessage run afterwards.
            Handler viewDetailsBtnHandler = new Handler(msg -> {
                try {
                    // The screen is chosen by comparing SearchCriteria text, case-insensitively,
                    // so "view details" also opens the detail screen; a null SearchCriteria
                    // throws, the catch below logs it, and nothing is navigated.
                    if (item.SearchCriteria.equalsIgnoreCase("View Details")) {
                        Bundle bundle = new Bundle();
                        // toString on EquipmentRequiredID needs a non-null ID; both branches send
                        // the ID string and the full JSON, so the target screen can rebuild the
                        // object.
                        bundle.putString("EquipmentRequiredID", item.EquipmentRequiredID.toString());
                        bundle.putString("EquipmentRequired", new Gson().toJson(item));
                        SubMenuAdapter.NavigateToSubMenu("EquipmentRequestDetail", bundle);
                    } else {
                        // Only the edit path sets the back link, so back from
                        // ManageEquipmentRequest returns to this list.
                        Global.BackButtonLink = "EquipmentRequestList";
                        Bundle bundle = new Bundle();
                        bundle.putString("EquipmentRequired", new Gson().toJson(item));
                        bundle.putString("EquipmentRequiredID", item.EquipmentRequiredID.toString());
                        // "Request" marks editing of the request itself, while the entities
                        // adapter opens the same screen with "Entity".
                        bundle.putString("EditType", "Request");
                        SubMenuAdapter.NavigateToSubMenu("ManageEquipmentRequest", bundle);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestAdapter", "EquipmentRequestAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            binding.equipmentRequestViewDetailsBtn.Create("VIEW DETAIL", "", "", 300f, 0, null, 0, null, false, viewDetailsBtnHandler);
            return binding.getRoot();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentRequestAdapter", "EquipmentRequestAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            // On failure an empty View is returned, so the list still gets a non-null row.
            return new View(getContext());
        }
    }
}
