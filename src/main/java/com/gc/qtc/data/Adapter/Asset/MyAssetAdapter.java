/*
 * Builds one list row for each asset, showing its name, current location, make, model,
 * classification, last reported time and assignee. Each field uses a 40/60 label and value split,
 * with a dash when the value is empty. The DETAILS button opens the asset detail screen with the
 * asset ID when the device is online, and shows the offline error otherwise.
 */
package com.gc.qtc.data.Adapter.Asset;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MyassetListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.List;

    @RequiresApi(api = Build.VERSION_CODES.N)
     public class MyAssetAdapter extends ArrayAdapter<Asset> {
        /**
         * Uses the application context and the row layout ID; the list goes to ArrayAdapter, which
         * supplies getItem and the item count.
         */
        public MyAssetAdapter(List<Asset> lists) {
            super(App.GetAppContext(), R.layout.myasset_listitem, lists);
        }
        @SuppressLint("ViewHolder")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Get the data item for this position
            Asset data = getItem(position);

            // Always inflate a new view for this row
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            // convertView is never used, so no state from an earlier row can carry over, at the
            // cost of one inflation per row shown.
            MyassetListitemBinding binding= DataBindingUtil.inflate(inflater, R.layout.myasset_listitem, null, false);

            // The name uses the one-argument IsNullOrEmptyString, unlike the dash fallback used
            // for the fields below.
            binding.assetDisplayName.setText(Helper.IsNullOrEmptyString( data.DisplayName));

            binding.assetListCurrentLocation.Create(   "Current Location",  R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.CurrentLocationName,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            binding.assetListMake.Create("Make", R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.Make,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            binding.assetListModel.Create("Model", R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.Model,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            binding.assetListClassification.Create("Classification", R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.Classification,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);

            binding.assetListLastReportedAt.Create("Last Reported At", R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.LocationTimestampCF,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            binding.assetListAssignedTo.Create("Assigned To", R.style.ListItemLabelTextStyle,  "Left",0.4f, "Left",
                    Helper.IsNullOrEmptyString( data.AssignedTo,"-"), R.style.ListItemValueTextStyle, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            // button Asset Details
            Handler handleAssetDetailBtnClick=new Handler(message -> {
                // Network status is read when the message is handled, not when the row was built.
                if (Global.NetWorkStatus) {
                    Global.BackButtonLink = "AssetMyAsset";
                    Bundle bundle = new Bundle();
                    bundle.putString("AssetID", String.valueOf(data.AssetID));
                    SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }
                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            });
            // The Handler built above is passed as the last argument to the button's Create.
            binding.btnAssetListViewDetails.Create("DETAILS", "", "", 200f, 0, null, 0, null, false, handleAssetDetailBtnClick);
            // Return the completed view to render on screen
            return binding.getRoot();
        }
    }
