/*
 * Shows one fault-code position on a map, with a page header, a normal/satellite map type switch
 * and a full-screen toggle. onCreateView inflates the layout and wires the map type options and
 * their two checkboxes. Only when the device is online and arguments are present does it build one
 * marker from the FaultCodeLatitude and FaultCodeLongitude strings and hand it to MapControl.
 * SetGoogleMap then shows either the map layout or a description label whose text depends on
 * network status. The option clicks and the checkbox changes both go through CheckTerrainMapType
 * and CheckLabelsMapType, which set MapControl's map type and refresh the binding.
 */
package com.gc.qtc.view.FaultCode;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.gc.qtc.databinding.FaultcodeMapBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.view.Common.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FaultCodeMap extends Fragment {

    /**
     * Map with Lables of states and cities
     */
    private CheckBox MapTypeLabelCheckBox;

    /**
     * Map with TerrainCheckBox
     */
    private CheckBox MapTypeTerrainCheckBox;

    /**
     * Map Wrapper Layout
     */
    private MapWrapperLayout MapwrapperLayout;

    /**
     * Map type options (normal and satellite)
     */
    private final TextView[] MapType = new TextView[2];

    /**
     * Fault Code XML Binding
     */
    private FaultcodeMapBinding ViewBinding;

    /**
     * on map type check is changes displays the states and cities
     *
     * @param isChecked Boolean
     */
    public void CheckLabelsMapType(boolean isChecked) {
        try {
            // A checked box gives "Labels" and an unchecked one gives "Satellite". This pair is
            // used while the satellite option (index 1) is selected.
            MapControl.SetMapType(isChecked ? "Labels" : "Satellite");
            // notifyChange asks the data binding to re-evaluate its bound expressions after the
            // map type changes.
            ViewBinding.notifyChange();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "CheckLabelsMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * on map type check is changes displays the 3d
     *
     * @param isChecked Boolean
     */
    public void CheckTerrainMapType(boolean isChecked) {
        try {
            // A checked box gives "Terrain" and an unchecked one gives "Normal". This pair serves
            // the normal option (index 0), so switching back to normal restores terrain if its
            // checkbox is still ticked.
            MapControl.SetMapType(isChecked ? "Terrain" : "Normal");
            ViewBinding.notifyChange();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "CheckTerrainMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Sets map with view or not
     *
     * @param isDataAvailable boolean
     */
    public void SetGoogleMap(boolean isDataAvailable) {
        try {

            // The label text follows network status, not isDataAvailable. Online, it reports that
            // no position was found; offline, it reports that the map needs a connection. The text
            // is set even when the map is shown, where the label is then hidden.
            if (Global.NetWorkStatus) {
                ViewBinding.faultcodeViewMapPageDescriptionControl.setText(Helper.GetLabelFromEnglishText("No positions found.Please try again."));
            } else {
                ViewBinding.faultcodeViewMapPageDescriptionControl.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            }

            // The map and the label are never visible together: true shows the map wrapper and
            // hides the label, false does the reverse.
            if (isDataAvailable) {
                MapwrapperLayout.setVisibility(View.VISIBLE);
                ViewBinding.faultcodeViewMapPageDescriptionControl.setVisibility(View.GONE);

            } else {
                MapwrapperLayout.setVisibility(View.GONE);
                ViewBinding.faultcodeViewMapPageDescriptionControl.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "setGoogleMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * On create
     *
     * @param inflater           layout inflater
     * @param container          parent view group
     * @param savedInstanceState saved state passed to the map
     * @return fault code map view
     */
    @SuppressLint({"ClickableViewAccessibility", "InflateParams"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {

            // Inflate the layout for this fragment
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.faultcode_map, container, false);
            View view = ViewBinding.getRoot();

            // Load Header Title, Navigationicon and Actionbar.
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Fault Code Map"), "Fault Code", true,
                    Constants.NavigationIconType.BackArrow.name(), "FaultCodes", null, null,
                    true,
                    false, Constants.NavigationIconType.Burger.name(), "",
                    null, null);
            // Load map view controls
            MapwrapperLayout = ViewBinding.mapRelativeLayout;
            // Index 0 is the normal option and index 1 the satellite option. The normal option is
            // made bold below as the initial selection.
            MapType[0] = ViewBinding.faultCodeViewMapOption.mapTypeNormal;
            MapType[1] = ViewBinding.faultCodeViewMapOption.mapTypeSatellite;
            // Setting bold props to selected map type
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
            for (int i = 0; i < MapType.length; i++) {
                // i is copied into a final local so that each lambda keeps its own index.
                final int index = i;
                // The listener reads MapTypeTerrainCheckBox and MapTypeLabelCheckBox when clicked,
                // not when registered. Assigning those fields just after this loop, before the
                // view is returned, is therefore enough.
                MapType[i].setOnClickListener(btnView -> {
                    try {
                        // Selecting normal bolds it, unbolds satellite, shows the terrain
                        // checkbox, hides the labels checkbox and reapplies the terrain checkbox's
                        // current state. The else branch mirrors this for satellite with the
                        // labels checkbox.
                        if (index == 0) {
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckBox.setVisibility(View.VISIBLE);
                            MapTypeLabelCheckBox.setVisibility(View.GONE);
                            CheckTerrainMapType(MapTypeTerrainCheckBox.isChecked());
                        } else {
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckBox.setVisibility(View.GONE);
                            MapTypeLabelCheckBox.setVisibility(View.VISIBLE);
                            CheckLabelsMapType(MapTypeLabelCheckBox.isChecked());
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            MapTypeTerrainCheckBox = ViewBinding.faultCodeViewMapOption.mapTypeTerrainCheckBox;
            MapTypeLabelCheckBox = ViewBinding.faultCodeViewMapOption.mapTypeLabelsCheckBox;

            // Toggling either checkbox applies its map type immediately through the matching Check
            // method, without touching the bold state of the options.
            MapTypeTerrainCheckBox.setOnCheckedChangeListener((checkTerrainMapType, isChecked) -> {
                try {
                    CheckTerrainMapType(isChecked);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            MapTypeLabelCheckBox.setOnCheckedChangeListener((checkMapLabels, isChecked) -> {
                try {
                    CheckLabelsMapType(isChecked);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Tapping the extension hides the description label and the toolbar, and shows the
            // collapse icon. Tapping again brings the toolbar back with the expand icon; the label
            // stays hidden, as it is whenever the map is shown. The state is taken from the
            // toolbar's visibility.
            ViewBinding.faultCodeViewMapOption.mapTypeMapExtension.setOnClickListener(mapTypeElementGoogleMap -> {
                try {
                    if (MainActivity.Toolbar.getVisibility() == View.VISIBLE) {
                        ViewBinding.faultcodeViewMapPageDescriptionControl.setVisibility(View.GONE);
                        Helper.ShowHideToolBar(false);
                        ViewBinding.faultCodeViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                    } else {
                        Helper.ShowHideToolBar(true);
                        ViewBinding.faultCodeViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "SetFullScreen():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Map implementation
            if (Global.NetWorkStatus) {
                // Progress is shown only on this online path. Each branch below, and the outer
                // catch, calls HideProgress.
                LoadingDialog.ShowProgress("");
                Bundle mapData = getArguments();
                List<List<Object>> markerPoints = new ArrayList<>();
                // Without arguments markerPoints stays empty, and the no-data branch below is
                // taken.
                if (mapData != null) {
                    // requireNonNull throws if either coordinate is missing. The outer catch then
                    // hides progress and shows the description label instead of the map.
                    String latitude = Objects.requireNonNull(mapData.getString("FaultCodeLatitude"));
                    String longitude = Objects.requireNonNull(mapData.getString("FaultCodeLongitude"));
                    // The row has 13 entries: latitude and longitude as strings followed by eleven
                    // empty strings. markerPoints holds at most this one row.
                    ArrayList<Object> points = new ArrayList<>(Arrays.asList(latitude, longitude, "", "", "", "", "", "", "", "", "", "", ""));
                    markerPoints.add(points);
                }
                if (markerPoints.size() > 0) {
                    MapControl mc = new MapControl(App.GetAppContext());
                    // RootView, MapView and MapLayout are static fields on MapControl. They are
                    // assigned before Create is called on the instance.
                    MapControl.RootView = ViewBinding.getRoot();
                    MapControl.MapView = ViewBinding.faultcodeMap;
                    MapControl.MapLayout = MapwrapperLayout;
                    // The single options object turns on ShowMyLocation and FaultCodeMap and turns
                    // off every other listed feature. savedInstanceState is passed through to the
                    // map.
                    mc.Create(savedInstanceState, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowMyLocation\":true, \"ShowDrivingDirection\": false, \"ShowInfoBox\": false, \"CompassEnabled\": false,\"LocateEquipment\": false,\"AssetLocationScan\": false,\"ReplayDay\": false,\"EquipmentViewMap\": false,\"EquipmentMoveTrackMap\": false,\"FaultCodeMap\":true}, ]"), markerPoints, null);
                    // Progress is hidden as soon as Create returns, and then the map wrapper is
                    // made visible.
                    LoadingDialog.HideProgress();
                    SetGoogleMap(true);
                } else {
                    LoadingDialog.HideProgress();
                    SetGoogleMap(false);
                }
            } else {
                LoadingDialog.HideProgress();
                // Offline, no map is built, and the label shows the offline message.
                SetGoogleMap(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
            // Any setup failure, including a missing coordinate, falls back to the label view with
            // the dialog closed.
            SetGoogleMap(false);
        }
        // The root is returned on every path, including after a caught exception, since
        // ViewBinding is assigned before anything else.
        return ViewBinding.getRoot();
    }

    /**
     * On destroy view of fault code map
     */
    @Override
    public void onDestroyView() {
        try {
            // super runs first, and then Helper.ClearViews is given the binding's root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FaultCodeMap", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
