/*
 * Binds a list of assets into RecyclerView rows and alternates the row colour by position. Each
 * row shows the name and make, and can show a straight-line distance computed from the asset's
 * position and the current position. The name and a view-detail control open the asset detail
 * page, but only when the network flag is on. Non-vendor users who are online and lack the
 * maps-disabled permission also get a locate control that opens directions in a maps app. Each
 * bind runs inside one try block that logs failures.
 */
package com.gc.qtc.data.Adapter.Asset;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetlistRowitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.AssetListHolder> {

    /**
     * Raw list that holds the caller's assets by reference, with no copy; items are cast to Asset
     * when bound.
     */
    List assets;

    public AssetListAdapter(List<Asset> assets) {
        this.assets = assets;
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    @NonNull
    public AssetListHolder onCreateViewHolder(@NonNull ViewGroup viewHolder, int viewType) {
        // Inflated with no parent view; every position uses the same row layout.
        AssetlistRowitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.assetlist_rowitem, null, false);
        return new AssetListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AssetListHolder AssetListHolder, int position) {
        try {
            Asset asset = (Asset) this.assets.get(position);

            if (AssetListHolder.binding.getRoot() != null) {
                // Even positions get the light grid colour and odd positions the dark one, so rows
                // 0, 2 and 4 are light.
                if (position % 2 == 0)
                    AssetListHolder.binding.getRoot().setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));
                else
                    AssetListHolder.binding.getRoot().setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.gridDarkThemeColorDark));
            }
            AssetListHolder.binding.assetListColumnContentAssetName.setText(asset.DisplayName);
            // Both the name click and the view-detail click refuse to navigate while offline. Only
            // the view-detail path shows a loading dialog and sets the back link.
            AssetListHolder.binding.assetListColumnContentAssetName.setOnClickListener(v -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return;
                }
                Bundle Assetbundle = new Bundle();
                Assetbundle.putString("AssetID", String.valueOf(asset.AssetID));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", Assetbundle);
            });
            AssetListHolder.binding.assetListColumnContentMake.setText(asset.Make);
            // A null ShowDistance counts as false; the cell is hidden but keeps its space, because
            // it is INVISIBLE rather than GONE.
            if (asset.ShowDistance == null || !asset.ShowDistance) {
                AssetListHolder.binding.assetListColumnContentDistance.setVisibility(View.INVISIBLE);
            } else {
                AssetListHolder.binding.assetListColumnContentDistance.setVisibility(View.VISIBLE);
                // The text stays "N/A" when either asset coordinate or either current coordinate
                // fails the check, or when the computed value is not above zero.
                AssetListHolder.binding.assetListColumnContentDistance.setText("N/A");

                if(!Helper.IsLatLngNotNullOrZero(asset.Latitude) || !Helper.IsLatLngNotNullOrZero(asset.Longitude)){
                } else if(Helper.IsLatLngNotNullOrZero(asset.Latitude) && Helper.IsLatLngNotNullOrZero(asset.Longitude)){
                    if(Helper.IsLatLngNotNullOrZero(asset.CurrentLatitude) && Helper.IsLatLngNotNullOrZero(asset.CurrentLongitude)){
                        double theta = asset.Longitude - asset.CurrentLongitude;
                        // Spherical law of cosines, which gives the cosine of the central angle
                        // between the two points. Example: an asset at latitude 10, longitude 20
                        // and a current position at latitude 11, longitude 20 give theta 0, so the
                        // sum is cos(1°) and the angle below comes out as 1 degree.
                        double distanceTo = Math.sin(Math.PI * asset.Latitude / 180.0) * Math.sin(Math.PI * asset.CurrentLatitude / 180.0) +
                                Math.cos(Math.PI * asset.Latitude / 180.0) * Math.cos(Math.PI * asset.CurrentLatitude / 180.0) * Math.cos(Math.PI * theta / 180.0);

                        distanceTo = Math.acos(distanceTo);

                        distanceTo = distanceTo * 180.0 / Math.PI;  // convert from radians to degrees
                        // Continuing the example, 1 degree times 60 times 1.1515 gives 69.09
                        // miles.
                        distanceTo = distanceTo * 60 * 1.1515; //  * 60 for nautical miles; * 1.1515 for miles conversion.
                        if(Helper.IsNotNullOrEmpty(Global.UserDetails.UserDistanceUOMDescription)) {
                            // The match ignores case, and an empty or different unit description
                            // leaves the value in miles. In the example, 69.09 miles becomes about
                            // 111.19 kilometres.
                            if (Global.UserDetails.UserDistanceUOMDescription.equalsIgnoreCase("Kilometers"))
                                distanceTo = distanceTo * 1.609344; // miles to kms conversion
                        }
                        // Locale.ENGLISH forces '.' as the decimal separator so that
                        // Double.valueOf can parse the formatted text. The "#.##" pattern keeps at
                        // most two decimals, so 111.1895... becomes 111.19.
                        NumberFormat formatter = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                        double credValue = 0;
                        // If rounding pushes the acos argument slightly above 1, distanceTo is
                        // NaN, this test fails and credValue stays 0, which leaves "N/A"; a zero
                        // distance ends the same way.
                        if (distanceTo > 0)
                            credValue = Double.valueOf(formatter.format(distanceTo));

                        AssetListHolder.binding.assetListColumnContentDistance.setVisibility(View.VISIBLE);
                        if (credValue > 0) {
                            AssetListHolder.binding.assetListColumnContentDistance.setText(String.valueOf(credValue));
                        }
                    }
                }
            }

            AssetListHolder.binding.assetListColumnContentViewDetail.setOnClickListener(v -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return;
                }
                LoadingDialog.ShowProgress("");
                Global.BackButtonLink = "AssetDetailBackToList";
                Bundle Assetbundle = new Bundle();
                Assetbundle.putString("AssetID", String.valueOf(asset.AssetID));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", Assetbundle);
            });

            // The locate control is only ever set visible here, never hidden, so rows that fail
            // these checks keep the visibility the layout gives it.
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && Global.NetWorkStatus) {
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)) {
                    AssetListHolder.binding.assetListColumnContentLocateAsset.setVisibility(View.VISIBLE);
                    AssetListHolder.binding.assetListColumnContentLocateAsset.setOnClickListener(view -> {
                        // Unlike the distance check above, this test uses IsNullOrZero and looks
                        // only at the asset's own position.
                        if (Helper.IsNullOrZero(asset.Latitude) || Helper.IsNullOrZero(asset.Longitude)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Position not available for this asset."));
                        } else {
                            try {
                                // The label placeholder gets an empty string. Locale.ENGLISH keeps
                                // '.' in the %f coordinates, which print with six decimals.
                                String format = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", asset.Latitude, asset.Longitude, "");

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(format));
                                // The intent is first tied to the Google Maps app. If no activity
                                // handles it, the same URI is retried without a package so any
                                // handler can take it, and a toast asks for a maps app only if
                                // that also fails.
                                intent.setPackage("com.google.android.apps.maps");
                                try {
                                    App.GetAppContext().startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    try {
                                        Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(format));
                                        App.GetAppContext().startActivity(unrestrictedIntent);
                                    } catch (ActivityNotFoundException innerEx) {
                                        Toast.makeText(App.GetAppContext(), Helper.GetLabelFromEnglishText("Please install a maps application"), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "GridControl", "OnInfoWindowClick(): Error" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    });
                }
            }

            // Marking the holder non-recyclable stops RecyclerView from reusing this row's view
            // for another position, so the listeners and visibility set above stay with this
            // asset. If an exception is thrown earlier, this line is skipped and the error is
            // logged below.
            AssetListHolder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    static class AssetListHolder extends RecyclerView.ViewHolder {
        /**
         * Data binding for one row; its root is the view handed to the ViewHolder.
         */
        AssetlistRowitemBinding binding;

        public AssetListHolder(AssetlistRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
