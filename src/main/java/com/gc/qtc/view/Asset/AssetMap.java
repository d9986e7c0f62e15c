/*
 * Shows one asset's latest scanned location on a map, with controls to switch the map type and to
 * expand the map to full height. onCreateView inflates the binding and reads the AssetID argument
 * from Global.CurrentFragment. It fills the header from that asset, wires the map-type text views,
 * checkboxes and expand toggle, then schedules LoadAssetLocation one second later.
 * LoadAssetLocation builds a one-row data source and passes it, with a JSON option set and the
 * saved state, to MapControl.Create. SetGoogleMap then shows either the map container or a message
 * text. The fields are set in onCreateView and read later by LoadAssetLocation and the listeners,
 * so that method must run first.
 */
package com.gc.qtc.view.Asset;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.databinding.AssetmapBinding;
import com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * Fragment whose state is held in the fields below and shared between the view setup, the delayed
 * map load and the click and check listeners.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetMap extends Fragment {
    //region Property Binding
    private AssetmapBinding ViewBinding;
    private MapWrapperLayout MapWrapperLayout;
    /**
     * Index 0 holds the Normal label and index 1 the Satellite label; each click listener picks
     * its branch from this index.
     */
    private final TextView[] MapType = new TextView[2];
    private Asset ActiveAsset;
    /**
     * Kept from onCreateView so the delayed LoadAssetLocation can pass it into MapControl.Create.
     */
    private Bundle SavedInstanceStates;
    //endregion

    //region Load the Asset Location On MapView
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void LoadAssetLocation() {
        try {
            // The map is built only when the network flag is set and the AssetID argument is
            // valid; otherwise the map is hidden and SetGoogleMap picks the offline or
            // no-positions message.
            if (Global.NetWorkStatus && Helper.IsValidCurrentFragmentArgument("AssetID")) {
                LoadingDialog.ShowProgress("");
                // The asset is fetched again by the ID of ActiveAsset, so the map shows the stored
                // values at load time rather than those read in onCreateView.
                Asset Item = new Asset().Item(ActiveAsset.AssetID);
                List<List<String>> DataSource = new ArrayList<>();
                if (Item != null) {
                    // Builds the 13-field row MapControl reads: latitude, longitude, display name,
                    // scanned-by, timestamp, seven empty fields, then the asset ID as field 12.
                    // For example, a null or zero latitude becomes "0.0", and a null scanned-by
                    // becomes "".
                    List<String> Source = Arrays.asList
                            (
                                    Helper.IsLatLngNotNullOrZero(Item.LatestAssetLocationScanLatitude) ? Item.LatestAssetLocationScanLatitude.toString() : "0.0",
                                    Helper.IsLatLngNotNullOrZero(Item.LatestAssetLocationScanLongitude) ? Item.LatestAssetLocationScanLongitude.toString() : "0.0",
                                    Item.DisplayName,
                                    Item.LatestAssetLocationScanScanBy == null ? "" : Item.LatestAssetLocationScanScanBy,
                                    Item.LatestAssetLocationScanLocationTimestampCF == null ? "" : Item.LatestAssetLocationScanLocationTimestampCF,
                                    "", "", "", "", "", "", "", Item.AssetID.toString()
                            );

                    // Arrays.asList gives a fixed-size list, so the row is copied into an
                    // ArrayList before it is added as the only row.
                    DataSource.add(new ArrayList<>(Source));

                    if (Helper.IsNotNullList(DataSource)) {
                        // MapControl needs the root view, wrapper layout and map view assigned
                        // before Create is called.
                        MapControl _MapControl = new MapControl(App.GetAppContext());
                        _MapControl.RootView = ViewBinding.getRoot();
                        _MapControl.MapLayout = MapWrapperLayout;
                        _MapControl.MapView = ViewBinding.assetMap;

                        // The single option object turns on the asset-locating mode, the user's
                        // own location and the info box; clustering, polygons, directions, compass
                        // and the other map modes are off.
                        _MapControl.Create
                                (
                                        SavedInstanceStates,
                                        new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowMyLocation\":true, \"ShowDrivingDirection\": false, \"ShowInfoBox\": true, \"CompassEnabled\": false,\"LocateEquipment\": false,\"AssetLocationScan\": false,\"ReplayDay\": false,\"EquipmentViewMap\": false,\"EquipmentMoveTrackMap\": false,\"FaultCodeMap\":false,\"LocateAsset\": true}, ]"),
                                        DataSource,
                                        null
                                );

                        // The progress dialog is closed before the map container is made visible.
                        LoadingDialog.HideProgress();
                        SetGoogleMap(true);
                    }
                    else {
                        LoadingDialog.HideProgress();
                        SetGoogleMap(false);
                    }
                }
            }
            else {
                SetGoogleMap(false);
            }
        }
        catch (Exception Error) {
            // Any failure here, including a bad option string or a missing asset, hides the dialog
            // and the map and logs the error.
            LoadingDialog.HideProgress();
            SetGoogleMap(false);
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "LoadAssetLocation():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
    }
    //endregion

    //region Check Label MapType
    public void CheckLabelsMapType(boolean Checked) {
        try {
            // Checked selects "Labels" and unchecked selects plain "Satellite"; this runs only
            // while the Satellite tab is chosen.
            MapControl.SetMapType(Checked ? "Labels" : "Satellite");
            // Asks the data binding to re-evaluate its bound expressions after the map type
            // change.
            ViewBinding.notifyChange();
        }
        catch (Exception Error) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "CheckLabelsMapType():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
    }
    //endregion

    //region Check Terrain MapType
    public void CheckTerrainMapType(boolean Checked) {
        try {
            // Checked selects "Terrain" and unchecked selects "Normal"; this runs only while the
            // Normal tab is chosen.
            MapControl.SetMapType(Checked ? "Terrain" : "Normal");
            ViewBinding.notifyChange();
        }
        catch (Exception Error) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "CheckTerrainMapType():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
    }
    //endregion

    //region Set GoogleMap
    public void SetGoogleMap(boolean isEnable) {
        try {
            // The message text is set from the network flag whatever isEnable is, but it is only
            // visible when isEnable is false.
            if (Global.NetWorkStatus) {
                ViewBinding.assetMapDescription.setText(Helper.GetLabelFromEnglishText("No positions found.Please try again."));
            }
            else {
                ViewBinding.assetMapDescription.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            }
            // The map container and the message are kept mutually exclusive: exactly one is
            // VISIBLE and the other GONE.
            if (isEnable) {
                ViewBinding.assetMapRelativeLayout.setVisibility(View.VISIBLE);
                ViewBinding.assetMapDescription.setVisibility(View.GONE);
            }
            else {
                ViewBinding.assetMapRelativeLayout.setVisibility(View.GONE);
                ViewBinding.assetMapDescription.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception Error) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "SetGoogleMap():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
    }
    //endregion

    //region onCreateView
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetmap, container, false);
            // Without an AssetID argument an error dialog is shown and the root is returned early,
            // so no listeners are wired and no map load is scheduled.
            if (Global.CurrentFragment.getArguments().getString("AssetID") == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }

            // A non-numeric AssetID makes Long.parseLong throw; the outer catch logs it and the
            // unfinished view is still returned.
            ActiveAsset = new Asset().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
            if (ActiveAsset != null) {
                // The header detail joins make and model with a slash. For example, make "A" and
                // model "B" give "A/B", while a missing make with model "B" gives "/B".
                String AssetDetail = "";
                if (Helper.IsNotNullOrEmpty(ActiveAsset.Make)) {
                    AssetDetail = ActiveAsset.Make;
                }
                if (Helper.IsNotNullOrEmpty(ActiveAsset.Model)) {
                    AssetDetail = AssetDetail + "/" + ActiveAsset.Model;
                }
                ViewBinding.assetMapPageDetailHeader.Create(ActiveAsset.DisplayName, AssetDetail, false, null);
            }

            //region Set Page Header
            Helper.SetPageHeader
                    (
                            ViewBinding.getRoot(),
                            Helper.GetLabelFromEnglishText("Asset Map"),
                            "Asset Detail", true, Constants.NavigationIconType.BackArrow.name(), "",
                            null, null, false, true, Constants.NavigationIconType.Burger.name(), "",
                            null, null
                    );
            //endregion

            //region Fill Asset Map
            SavedInstanceStates = savedInstanceState;
            // The same relative layout is the map wrapper handed to MapControl, the view
            // SetGoogleMap shows or hides, and the view the expand toggle resizes.
            MapWrapperLayout = ViewBinding.assetMapRelativeLayout;

            EquipmentGooglemaptypeOptionBinding MapTypeObject = ViewBinding.assetMapOption;
            final CheckBox CheckboxTerrain = MapTypeObject.mapTypeTerrainCheckBox;
            final CheckBox CheckboxLabels = MapTypeObject.mapTypeLabelsCheckBox;

            MapType[0] = MapTypeObject.mapTypeNormal;
            MapType[1] = MapTypeObject.mapTypeSatellite;

            // Normal starts in bold, marking it as the initially selected map type.
            MapTypeObject.mapTypeNormal.setTypeface(MapTypeObject.mapTypeNormal.getTypeface(), Typeface.BOLD);

            for (int MapTypeItem = 0; MapTypeItem < MapType.length; MapTypeItem++) {
                // The loop index is copied into a final local so each click lambda captures its
                // own value.
                final int MapTypeIndex = MapTypeItem;
                MapType[MapTypeItem].setOnClickListener(Selected ->
                {
                    try {
                        // Selecting Normal bolds it, shows only the terrain checkbox, and
                        // reapplies that checkbox's state so the map becomes Terrain or Normal.
                        if (MapTypeIndex == 0) {
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                            CheckboxTerrain.setVisibility(View.VISIBLE);
                            CheckboxLabels.setVisibility(View.GONE);
                            CheckTerrainMapType(CheckboxTerrain.isChecked());
                        }
                        else {
                            // Selecting Satellite bolds it, shows only the labels checkbox, and
                            // reapplies that checkbox's state so the map becomes Labels or
                            // Satellite.
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                            CheckboxTerrain.setVisibility(View.GONE);
                            CheckboxLabels.setVisibility(View.VISIBLE);
                            CheckLabelsMapType(CheckboxLabels.isChecked());
                        }
                    }
                    catch (Exception Error) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView(): Error:" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
                    }
                });
            }
            // Each checkbox change is applied at once, without waiting for a tab click.
            CheckboxTerrain.setOnCheckedChangeListener((Term, IsChecked) ->
            {
                try {
                    CheckTerrainMapType(IsChecked);
                }
                catch (Exception Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView(): Error:" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
                }
            });
            CheckboxLabels.setOnCheckedChangeListener((Label, IsChecked) ->
            {
                try {
                    CheckLabelsMapType(IsChecked);
                }
                catch (Exception Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView(): Error:" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
                }
            });
            //endregion

            // Read once before any click, so the collapse branch restores the original params.
            LinearLayout.LayoutParams MapUnexpandedLayoutParam = (LinearLayout.LayoutParams) MapWrapperLayout.getLayoutParams();
            // The header's visibility is the expand state: visible means collapsed, so a click
            // expands, and the next click collapses again.
            ViewBinding.assetMapOption.mapTypeMapExtension.setOnClickListener(clickedView ->
            {
                try {
                    // A new full-size parameter object is made on every click; only the collapsed
                    // parameters are kept from setup.
                    LinearLayout.LayoutParams MapExpandedLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    if (ViewBinding.assetMapPageDetailHeader.getVisibility() == View.VISIBLE) {
                        // Expanding makes the map fill its parent, hides the detail header and
                        // toolbar, and switches the icon to the collapse image.
                        MapWrapperLayout.setLayoutParams(MapExpandedLayoutParam);
                        ViewBinding.assetMapPageDetailHeader.setVisibility(View.GONE);
                        Helper.ShowHideToolBar(false);
                        ViewBinding.assetMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                    }
                    else {
                        // Collapsing restores the parameters captured before any click, shows the
                        // header and toolbar again, and switches back to the expand icon.
                        MapWrapperLayout.setLayoutParams(MapUnexpandedLayoutParam);
                        ViewBinding.assetMapPageDetailHeader.setVisibility(View.VISIBLE);
                        Helper.ShowHideToolBar(true);
                        ViewBinding.assetMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                    }
                }
                catch (Exception Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView(): Error:" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
                }
            });

            // The map load runs about 1000 ms later on the looper of the thread that built the
            // view, after onCreateView has returned.
            new Handler().postDelayed(() ->
            {
                try {
                    LoadAssetLocation();
                }
                catch (Exception Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
                }
            }, 1000);
        }
        catch (Exception Error) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onCreateView():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
        // The root is returned on success and after a caught error, so the fragment always
        // receives a view object from the binding.
        return ViewBinding.getRoot();
    }
    //endregion

    //region onDestroyView
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Helper.ClearViews runs on the binding's root only after the base class has finished
            // destroying the view.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception Error) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMap", "onDestroyView():" + Error.getMessage() + Error.getLocalizedMessage() + Arrays.toString(Error.getStackTrace()));
        }
    }
    //endregion
}
