/*
 * Shows a single asset location scan on a map inside a fragment, with a header back arrow that
 * returns to the asset detail page. onCreateView reads the scan as JSON from the fragment
 * arguments and turns it into one marker row. It hands that row to MapControl only when the device
 * is online, and SetGoogleMap then shows either the map layout or a description text in its place.
 * Two map-type tabs and two checkboxes feed CheckMapType and ChooseMapType, which pass a
 * translated map-type label to MapControl. A separate button toggles the map between full screen
 * and its normal place under the page header.
 */
package com.gc.qtc.view.Asset;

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
import com.gc.qtc.dal.AssetLocationScan;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetlocationscanmapBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MapControl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

@RequiresApi(api = Build.VERSION_CODES.N)

public class AssetLocationScanMap extends Fragment {

    /**
     * Inflated in onCreateView and read by SetGoogleMap, the click listeners and onDestroyView,
     * which all rely on onCreateView having assigned it first.
     */
    private AssetlocationscanmapBinding ViewBinding;

    /**
     * Same view as the binding's map relative layout; the full-screen toggle swaps its layout
     * params, and it is handed to MapControl as MapLayout.
     */
    private MapWrapperLayout MapWrapperLayout1;

    /**
     * Index 0 is the normal map tab and index 1 the satellite tab; a bold typeface marks the
     * selected one.
     */
    private final TextView[] MapType = new TextView[2];
    /**
     * Terrain is visible only with the normal tab and Labels only with the satellite tab; each
     * checkbox state picks the variant within its tab.
     */
    private CheckBox MapTypeTerrain, MapTypeLabels;

    /**
     * Passes the translated Terrain label when checked and the Map label otherwise, so the normal
     * tab shows terrain or the plain map; errors are logged and not rethrown.
     */
    public void CheckMapType(boolean terrain) {
        try {
            MapControl.SetMapType(terrain ? (Helper.GetLabelFromEnglishText("Terrain").trim()) : (Helper.GetLabelFromEnglishText("Map").trim()));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScanMap", "CheckTerrainMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * Satellite-tab counterpart: checked gives the Labels label and unchecked the Satellite label,
     * both translated and trimmed before MapControl gets them.
     */
    public void ChooseMapType(boolean labels) {
        try {
            MapControl.SetMapType(labels ? (Helper.GetLabelFromEnglishText("Labels").trim()) : (Helper.GetLabelFromEnglishText("Satellite").trim()));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScanMap", "chkLabelsMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * The description text is chosen first from the network state and is then either hidden behind
     * the map (displayMap true) or shown in its place; for example, offline with false shows the
     * offline message and hides the map layout.
     */
    public void SetGoogleMap(boolean displayMap) {
        try {
            if (Global.NetWorkStatus) {
                ViewBinding.assetDetailLocationScanMapDescription.setText("Please try again");
            } else {
                ViewBinding.assetDetailLocationScanMapDescription.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));

            }
            if (displayMap) {
                ViewBinding.assetDetailLocationScanMapMapRelativeLayout.setVisibility(View.VISIBLE);
                ViewBinding.assetDetailLocationScanMapDescription.setVisibility(View.GONE);

            } else {
                ViewBinding.assetDetailLocationScanMapMapRelativeLayout.setVisibility(View.GONE);
                ViewBinding.assetDetailLocationScanMapDescription.setVisibility(View.VISIBLE);

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScanMap", "setGoogleMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetlocationscanmap, container, false);
            // Callback for the header back arrow: reads AssetID from the current fragment's
            // arguments and opens the asset detail sub menu; returning false lets the Handler's
            // own handleMessage run as well.
            Handler handler = new Handler(msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                return false;
            });

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset Location Scan Map"), "Asset Detail", true, Constants.NavigationIconType.BackArrow.name(), "", null, handler, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            MapWrapperLayout1 = ViewBinding.assetDetailLocationScanMapMapRelativeLayout;
            MapType[0] = ViewBinding.assetDetailLocationScanMapOption.mapTypeNormal;
            MapType[1] = ViewBinding.assetDetailLocationScanMapOption.mapTypeSatellite;
            // The normal tab starts out bold as the selected tab.
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
            for (int i = 0; i < MapType.length; i++) {
                // Copy of the loop counter, because the lambda can capture only an effectively
                // final variable.
                int index = i;
                MapType[i].setOnClickListener(v -> {
                    if (index == 0) {
                        MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                        MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                        // MapTypeTerrain and MapTypeLabels are assigned after this loop; the
                        // listener reads these fields only when it is clicked, by which time
                        // onCreateView has set them.
                        MapTypeTerrain.setVisibility(View.VISIBLE);

                        MapTypeLabels.setVisibility(View.GONE);
                        // Reapplies this tab's map type from the current checkbox state, so
                        // switching tabs keeps each tab's last terrain or labels choice.
                        CheckMapType(MapTypeTerrain.isChecked());
                    } else {
                        MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                        MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                        MapTypeTerrain.setVisibility(View.GONE);
                        MapTypeLabels.setVisibility(View.VISIBLE);
                        ChooseMapType(MapTypeLabels.isChecked());
                    }
                });
            }
            MapTypeTerrain = ViewBinding.assetDetailLocationScanMapOption.mapTypeTerrainCheckBox;
            MapTypeLabels = ViewBinding.assetDetailLocationScanMapOption.mapTypeLabelsCheckBox;
            // Checkbox changes call the same methods as the tab clicks, so checking Terrain while
            // on the normal tab switches to terrain at once.
            MapTypeTerrain.setOnCheckedChangeListener((buttonView, isChecked) -> CheckMapType(isChecked));
            MapTypeLabels.setOnCheckedChangeListener((buttonView, isChecked) -> ChooseMapType(isChecked));
            // Toggles between full-screen map and the normal layout with page header and toolbar
            // Read once before any click, so the collapse branch restores the original params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) MapWrapperLayout1.getLayoutParams();
            // Header visibility serves as the toggle state: visible means the normal layout, so a
            // click expands the map; gone means expanded, so a click collapses it.
            ViewBinding.assetDetailLocationScanMapOption.mapTypeMapExtension.setOnClickListener(v -> {
                try {
                    // Built fresh on each click and fills the parent in both directions.
                    LinearLayout.LayoutParams layoutFullParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (ViewBinding.assetDetailLocationScanMapPageDetailHeader.getVisibility() == View.VISIBLE) {
                        MapWrapperLayout1.setLayoutParams(layoutFullParams);
                        ViewBinding.assetDetailLocationScanMapPageDetailHeader.setVisibility(View.GONE);
                        Helper.ShowHideToolBar(false);
                        ViewBinding.assetDetailLocationScanMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                    } else {
                        MapWrapperLayout1.setLayoutParams(layoutParams);
                        ViewBinding.assetDetailLocationScanMapPageDetailHeader.setVisibility(View.VISIBLE);
                        Helper.ShowHideToolBar(true);
                        ViewBinding.assetDetailLocationScanMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentDetailMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // The scan arrives as a JSON string under AssetLocationScan; Gson returns null for a
            // null string, and that case sends the user back to the asset detail page below.
            String mapData = getArguments().getString("AssetLocationScan");
            AssetLocationScan assetLocationScan = new Gson().fromJson(mapData, AssetLocationScan.class);
            if (assetLocationScan != null) {
                List<List<String>> markerRows = new ArrayList<>();
                // Marker row of thirteen strings: latitude at index 0, longitude at 1 and the scan
                // timestamp at 8, with every other slot left empty.
                List<String> markerRow = new ArrayList<>(Arrays.asList(String.valueOf(assetLocationScan.Latitude), String.valueOf(assetLocationScan.Longitude),
                        "", "", "", "", "", "", assetLocationScan.LocationTimestampCF, "", "", "", ""));
                markerRows.add(markerRow);
                if (Helper.IsNotNullList(markerRows)) {
                    if (Global.NetWorkStatus) {
                        // The root, map view and layout are set as static fields on MapControl
                        // before Create runs on this instance.
                        MapControl mapControl = new MapControl(App.GetAppContext());
                        MapControl.RootView = ViewBinding.getRoot();
                        MapControl.MapView = ViewBinding.assetDetailLocationScanMap;
                        MapControl.MapLayout = MapWrapperLayout1;
                        // Display options for this map: only the AssetLocationScan flag is true,
                        // and clustering, polygon, my location, driving directions, compass and
                        // the other map modes are off.
                        mapControl.Create(savedInstanceState, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowMyLocation\":false, \"ShowDrivingDirection\": false, \"CompassEnabled\": false," +
                                "\"LocateEquipment\": false," +
                                "\"AssetLocationScan\": true," +
                                "\"ReplayDay\": false," +
                                "\"EquipmentViewMap\": false," +
                                "\"EquipmentMoveTrackMap\": false," +
                                "\"FaultCodeMap\":false," +
                                "\"LocateAsset\": false}, ]"), markerRows, null);
                        SetGoogleMap(true);
                    } else {
                        // When offline, no MapControl is created and the offline message is shown
                        // in place of the map.
                        SetGoogleMap(false);
                    }
                } else {
                    SetGoogleMap(false);
                }
            } else {
                // No scan could be read, so the page returns to the asset detail for the AssetID
                // held by the current fragment.
                Bundle bundle = new Bundle();
                bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);

            }
            return ViewBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScanMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

            // Returns a null view when building the page fails; the failure is only logged.
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the super call, on the root inflated in onCreateView.
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScanMap", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
    }
}
