/*
 * Shows where one piece of equipment is on a map, with its meter readings, and renders
 * turn-by-turn directions into a list below the map. The equipment ID comes from the current
 * fragment's arguments. onCreateView inflates the layout, fills the header and wires the map-type
 * and expand controls, then calls GetEquipmentMeters. That call's success callback sets the three
 * Show*Meter flags and calls LoadLocateEquipment, which fetches map points, splits them into
 * marker rows and PolygonList, and passes both with a JSON configuration to MapControl.
 * ShowOrHideMap swaps between the map container and a status message whenever a load is skipped,
 * empty or failed.
 */
package com.gc.qtc.view.Equipment;

import static com.gc.qtc.common.Helper.EqualsIgnoreCase;
import static com.gc.qtc.common.Helper.RoundOff;
import static com.gc.qtc.common.Helper.ShowHideToolBar;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.usercontrols.LoadingDialog.HideProgress;
import static com.gc.qtc.usercontrols.LoadingDialog.ShowProgress;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.MapFunctions.Step;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentDetailMap;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentMetersAttachment.EquipmentMetersAttachmentsList;
import com.gc.qtc.data.Adapter.Equipment.LocateEquipmentAdapter;
import com.gc.qtc.databinding.LocateequipmentBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.EquipmentMeterType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LocateEquipment extends Fragment {

    /**
     * Points other than "LatestPosition". The list is refilled on each successful map load.
     */
    private final List<EquipmentDetailMap> PolygonList = new ArrayList<>();

    /**
     * The two map-type tabs: index 0 is the normal map and index 1 is satellite. The selected tab
     * is marked by a bold typeface.
     */
    private final TextView[] MapType = new TextView[2];
    /**
     * Set once in onCreateView and read by every later callback, so none of them may run before
     * the view is inflated.
     */
    private LocateequipmentBinding ViewBinding;
    /**
     * Kept because the map is built later, in a network callback, and MapControl.Create needs the
     * bundle from onCreateView.
     */
    private Bundle SavedInstanceStates;

    /**
     * The meter flags are only ever set to true by the meter callback, so each caller resets all
     * three to false before calling GetEquipmentMeters. Their values are written into the map
     * configuration JSON.
     */
    private boolean ShowHourMeter = false;
    private boolean ShowOdoMeter = false;
    private boolean ShowFuelMeter = false;
    /**
     * Last reading from the local equipment record. An empty string means none, and each map
     * point's own LastReading is used instead.
     */
    private String LastReading = "";

    @Override
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            ViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.locateequipment, container, false);


            // The header's refresh action runs this callback. It clears the meter flags and starts
            // the whole meter-then-map load again.
            Handler moreOptionOnRefreshHandler = new Handler(msg -> {
                ShowHourMeter = false;
                ShowOdoMeter = false;
                ShowFuelMeter = false;
                GetEquipmentMeters();
                return false;
            });

            // The header gets a back arrow on the left and a refresh icon on the right, with
            // moreOptionOnRefreshHandler wired to the refresh.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Locate Equipment"), "Equipment Details",
                    true, NavigationIconType.BackArrow.name(), "", null,
                    null, false, true,
                    NavigationIconType.Refresh.name(), "", null,
                    moreOptionOnRefreshHandler);

            // Without a usable EquipmentID the page shows an error dialog and returns the bare
            // layout, with no listeners and no load started.
            if (!Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper equipment."));
                return ViewBinding.getRoot();
            }

            // Long.parseLong throws on a non-numeric ID. The outer catch logs it and the un-wired
            // layout is returned.
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (equipment != null) {
                LastReading = equipment.LastReadingCF;
                // Make and model are joined with a slash. For example, Make "Cat" and Model "320"
                // give "Cat/320", an empty Make gives "/320", and an empty Model gives "Cat".
                String makeModel = "";
                if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                    makeModel = equipment.Make;
                }
                if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                    makeModel += "/" + equipment.Model;
                }
                ViewBinding.locateEquipmentPageHeader.Create(equipment.CustomerEquipmentID, makeModel, false, null);
            }
            SavedInstanceStates = savedInstanceState;

            // Only one checkbox is visible at a time: terrain goes with the normal tab and labels
            // with the satellite tab.
            CheckBox mapTypeTerrainCheckBox = ViewBinding.locateEquipmentViewMapOption.mapTypeTerrainCheckBox;
            CheckBox mapTypeLabelsCheckBox = ViewBinding.locateEquipmentViewMapOption.mapTypeLabelsCheckBox;
            MapType[0] = ViewBinding.locateEquipmentViewMapOption.mapTypeNormal;
            MapType[1] = ViewBinding.locateEquipmentViewMapOption.mapTypeSatellite;

            // The normal tab starts out selected, matching the terrain checkbox being the visible
            // one.
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);

            for (int i = 0; i < MapType.length; i++) {
                // The loop variable is copied into an effectively final local so each click lambda
                // captures its own tab index.
                int index = i;
                MapType[i].setOnClickListener(v -> {
                    try {
                        if (index == 0) {
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);

                            // Switching tabs also applies the visible checkbox's current state at
                            // once, so the map type stays in line with the checkbox the user sees.
                            mapTypeTerrainCheckBox.setVisibility(View.VISIBLE);
                            mapTypeLabelsCheckBox.setVisibility(View.GONE);

                            ChooseMapType(mapTypeTerrainCheckBox.isChecked());
                        } else {
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);

                            mapTypeTerrainCheckBox.setVisibility(View.GONE);
                            mapTypeLabelsCheckBox.setVisibility(View.VISIBLE);

                            SelectMapType(mapTypeLabelsCheckBox.isChecked());
                        }
                    } catch (Exception e) {
                        WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }

            // Toggling a checkbox re-applies the map type for the tab it belongs to: terrain on or
            // off for normal, labels on or off for satellite.
            mapTypeTerrainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    ChooseMapType(isChecked);
                } catch (Exception e) {
                    WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
            mapTypeLabelsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    SelectMapType(isChecked);
                } catch (Exception e) {
                    WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Toggles a full-map view. It hides the page header and toolbar and shows the collapse
            // icon, and a second click restores both and the expand icon.
            ViewBinding.locateEquipmentViewMapOption.mapTypeMapExtension.setOnClickListener(v -> {
                try {
                    if (ViewBinding.locateEquipmentPageHeader.getVisibility() == View.VISIBLE) {
                        ViewBinding.locateEquipmentPageHeader.setVisibility(View.GONE);
                        ShowHideToolBar(false);
                        ViewBinding.locateEquipmentViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                    } else {
                        ViewBinding.locateEquipmentPageHeader.setVisibility(View.VISIBLE);
                        ShowHideToolBar(true);
                        ViewBinding.locateEquipmentViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                    }
                } catch (Exception e) {
                    WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The directions list is set up here, but it gets an adapter only when
            // SetLocateEquipmentTurnByTurnNavigation is called.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            ViewBinding.locateEquipmentTurnByTurnNavigationList.setLayoutManager(mLayoutManager);
            ViewBinding.locateEquipmentTurnByTurnNavigationList.setItemAnimator(new DefaultItemAnimator());

            // This first load runs in its own try so a failure here is logged separately from
            // setup errors, and the view is still returned.
            try {
                ShowHourMeter = false;
                ShowOdoMeter = false;
                ShowFuelMeter = false;
                GetEquipmentMeters();
            } catch (Exception e) {
                WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Converts dp to pixels and rounds to the nearest pixel. At density 2.0, landscape gives
        // 150*2+0.5 = 300.5, so 300 px, and portrait gives 700 px. Any other orientation keeps
        // MATCH_PARENT height.
        float scale = App.GetAppContext().getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (150 * scale + 0.5f));
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (350 * scale + 0.5f));
        }
        ViewBinding.locateEquipmentMapContainer.setLayoutParams(params);
    }

    /**
     * The base class tears down first, then Helper.ClearViews is applied to the bound root view.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "LocateEquipment", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Fetches the meter list for the current equipment and sets the three Show*Meter flags from
     * it. On a non-empty result it goes on to load the map. On failure, or on a null or empty
     * list, it only hides the progress indicator.
     */
    private void GetEquipmentMeters() {
        try {
            EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
            equipmentMetersAttachment.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
            // The callback is assigned before List() is invoked, so the result is delivered to it.
            equipmentMetersAttachment.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object obj) {
                    HideProgress();
                    List<EquipmentMetersAttachment> equipmentMeters = ((EquipmentMetersAttachmentsList) obj).EquipmentMetersAttachmentsLists;
                    if (Helper.IsNotNullList(equipmentMeters)) {
                        // A single row marked NoMetersOnEquipment "Yes" means all meters are
                        // hidden. A single row with no MeterType means all are shown. Any other
                        // shape is matched row by row.
                        if (equipmentMeters.size() == 1 && EqualsIgnoreCase(equipmentMeters.get(0).NoMetersOnEquipment, "Yes")) {
                            ShowHourMeter = false;
                            ShowOdoMeter = false;
                            ShowFuelMeter = false;
                        } else if (equipmentMeters.size() == 1 && Helper.IsNullOrEmpty(equipmentMeters.get(0).MeterType)) {
                            ShowHourMeter = true;
                            ShowOdoMeter = true;
                            ShowFuelMeter = true;
                        } else {
                            // Each row turns on the flag for its type, case-insensitively. For
                            // example, rows "Hour" and "FuelMeter" set hour and fuel to true and
                            // leave odometer at its reset false. Rows with unknown or null types
                            // are skipped.
                            for (EquipmentMetersAttachment data : equipmentMeters) {
                                String meterType = data.MeterType;
                                if (meterType == null) continue;
                                if (meterType.equalsIgnoreCase(EquipmentMeterType.Hour.GetMeterType())) {
                                    ShowHourMeter = true;
                                } else if (meterType.equalsIgnoreCase(EquipmentMeterType.Odometer.GetMeterType())) {
                                    ShowOdoMeter = true;
                                } else if (meterType.equalsIgnoreCase(EquipmentMeterType.FuelMeter.GetMeterType())) {
                                    ShowFuelMeter = true;
                                }
                            }
                        }
                        // The map is loaded only after the flags are final, because
                        // LoadLocateEquipment writes them into the map configuration.
                        LoadLocateEquipment();
                    }
                }

                @Override
                public void OnFailure(String message) {
                    HideProgress();
                }
            };
            equipmentMetersAttachment.List();
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "GetEquipmentMeters():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Requests the map points for the equipment and builds the map. It is called only from the
     * meter callback, so the Show*Meter flags are already set when it runs.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void LoadLocateEquipment() {
        try {
            // When offline or without a valid ID, no request is made and the status text is shown
            // instead of the map.
            if (!Global.NetWorkStatus || !Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                ShowOrHideMap(false);
                return;
            }
            ShowProgress("");

            EquipmentDetailMap equipmentDetailMap = new EquipmentDetailMap();
            equipmentDetailMap.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object obj) {
                    // Each element is cast to EquipmentDetailMap, and PointType decides whether it
                    // becomes a marker row or goes into PolygonList.
                    List<?> list = (List<?>) obj;
                    if (Helper.IsNotNullList(list)) {
                        // The list is cleared on every successful response, so a refresh
                        // replaces the earlier points instead of adding to them.
                        PolygonList.clear();
                        List<List<String>> mapObjectsList = new ArrayList<>();
                        for (Object data : list) {
                            EquipmentDetailMap object = (EquipmentDetailMap) data;

                            if (object.PointType.equalsIgnoreCase("LatestPosition")) {
                                // One marker row per position: coordinates, identity, meter readings, reading time, provider, image and id
                                EquipmentDetailMap detailMap = object;
                                // Element order defines the row passed to MapControl.Create, so
                                // reordering changes what each position holds. Missing coordinates
                                // become "0.0" and missing meters "0". Meters use one decimal in
                                // the default locale, so the separator may be a comma. The last
                                // element is always empty.
                                List<String> _data = Arrays.asList(
                                        String.valueOf(detailMap.Latitude != null ? detailMap.Latitude : "0.0"),
                                        String.valueOf(detailMap.Longitude != null ? detailMap.Longitude : "0.0"),
                                        detailMap.ID != null ? detailMap.ID : "",
                                        detailMap.Make != null ? detailMap.Make : "",
                                        detailMap.Model != null ? detailMap.Model : "",
                                        String.valueOf(detailMap.Hours != null ? String.format("%.1f", RoundOff(detailMap.Hours, 1)) : "0"),
                                        String.valueOf(detailMap.FuelUsed != null ? String.format("%.1f", RoundOff(detailMap.FuelUsed, 1)) : "0"),
                                        String.valueOf(detailMap.Odometer != null ? String.format("%.1f", RoundOff(detailMap.Odometer, 1)) : "0"),
                                        LastReading.isEmpty() ? detailMap.LastReading != null ? detailMap.LastReading : "N/A" : LastReading,
                                        detailMap.Provider != null ? detailMap.Provider : "No Providers",
                                        detailMap.ImgPath != null ? detailMap.ImgPath : "",
                                        String.valueOf(detailMap.EquipmentID),
                                        "");
                                // Copied into an ArrayList because Arrays.asList returns a
                                // fixed-size view.
                                mapObjectsList.add(new ArrayList<>(_data));
                            } else {
                                PolygonList.add(object);
                            }
                        }

                        // When neither markers nor other points were collected, the map is hidden
                        // and no MapControl is created.
                        if (!Helper.IsNotNullList(mapObjectsList) && !Helper.IsNotNullList(PolygonList)) {
                            ShowOrHideMap(false);
                            HideProgress();
                            return;
                        } else {
                            // A one-element JSON array of display flags. The booleans concatenate
                            // as the literals true and false, so the meter flags from
                            // GetEquipmentMeters become valid JSON values.
                            String jsonConfiguration = "[{\"ShowMakerCluster\":false, " +
                                    "\"ShowPolygon\":false, " +
                                    "\"ShowMyLocation\":true, " +
                                    "\"ShowInfoBox\": true, " +
                                    "\"ShowDrivingDirection\": false, " +
                                    "\"CompassEnabled\": false," +
                                    "\"LocateEquipment\": true," +
                                    "\"AssetLocationScan\": false," +
                                    "\"ReplayDay\": false," +
                                    "\"EquipmentViewMap\": false," +
                                    "\"EquipmentMoveTrackMap\": false," +
                                    "\"FaultCodeMap\":false," +
                                    "\"LocateAsset\": false," +
                                    "\"ShowHourMeter\":" + ShowHourMeter + "," +
                                    "\"ShowFuelMeter\":" + ShowFuelMeter + "," +
                                    "\"ShowOdoMeter\":" + ShowOdoMeter +
                                    "} ]";

                            // The MapControl fields are static and shared. They are assigned
                            // before Create so it draws into this fragment's map view and layout.
                            try {
                                MapControl googleMaps = new MapControl(App.GetAppContext());
                                MapControl.RootView = ViewBinding.getRoot();
                                MapControl.MapView = ViewBinding.locateEquipmentMap;
                                MapControl.MapLayout = ViewBinding.locateEquipmentMapRelativeLayout;
                                // A JSONException from parsing the configuration is caught here,
                                // and the progress indicator and map are hidden.
                                googleMaps.Create(SavedInstanceStates, new JSONArray(jsonConfiguration), mapObjectsList, PolygonList);
                            } catch (JSONException e) {
                                HideProgress();
                                ShowOrHideMap(false);
                                WriteToLog(AlertType.Error, "LocateEquipment", "LoadLocateEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                        ShowOrHideMap(true);
                        HideProgress();
                    } else {
                        ShowOrHideMap(false);
                        HideProgress();
                    }
                }

                // A failed request hides the progress indicator and the map and logs the message.
                @Override
                public void OnFailure(String message) {
                    HideProgress();
                    ShowOrHideMap(false);
                    WriteToLog(AlertType.Error, "LocateEquipment", "LoadLocateEquipment():" + message);
                }
            };
            // The ID is parsed again from the arguments, which were already checked at the top of
            // this method.
            equipmentDetailMap.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
        } catch (Exception e) {
            HideProgress();
            ShowOrHideMap(false);
            WriteToLog(AlertType.Error, "LocateEquipment", "LoadLocateEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Used on the normal-map tab. True requests the "Terrain" label and false the "Map" label,
     * each localized through GetLabelFromEnglishText and trimmed, as the map type given to
     * MapControl.SetMapType.
     */
    public void ChooseMapType(boolean isTerrain) {
        try {
            MapControl.SetMapType(isTerrain ? Helper.GetLabelFromEnglishText("Terrain").trim() : Helper.GetLabelFromEnglishText("Map").trim());
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "ChooseMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Satellite-tab counterpart of ChooseMapType: true requests "Labels" and false "Satellite",
     * localized and trimmed.
     */
    public void SelectMapType(boolean isLabel) {
        try {
            MapControl.SetMapType(isLabel ? Helper.GetLabelFromEnglishText("Labels").trim() : Helper.GetLabelFromEnglishText("Satellite").trim());
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "SelectMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Makes the directions panel visible and fills it: a new adapter over the given steps, plus
     * start and end addresses and a summary line.
     */
    public void SetLocateEquipmentTurnByTurnNavigation(List<Step> lstStep, String startAddress, String endAddress, String totalDuration, String totalDistance) {
        try {
            ViewBinding.locateEquipmentNavigationContainer.setVisibility(View.VISIBLE);
            LocateEquipmentAdapter locateEquipmentAdapter = new LocateEquipmentAdapter(lstStep);
            ViewBinding.locateEquipmentTurnByTurnNavigationList.setAdapter(locateEquipmentAdapter);
            // Turning off nested scrolling makes the list scroll with its parent rather than on
            // its own.
            ViewBinding.locateEquipmentTurnByTurnNavigationList.setNestedScrollingEnabled(false);
            ViewBinding.locateEquipmentTurnByTurnStartAddress.setText(startAddress);
            ViewBinding.locateEquipmentTurnByTurnEndAddress.setText(endAddress);
            // For example, distance "12 km" and duration "20 mins" give "12 km. About 20 mins".
            ViewBinding.locateEquipmentTurnByTurnTotalDistanceDuration.setText(totalDistance + ". " + "About " + totalDuration);
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "SetLocateEquipmentTurnByTurnNavigation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Single switch between the map and the status message, called by every load path so exactly
     * one of the two is visible.
     */
    public void ShowOrHideMap(boolean showMap) {
        try {
            // The status text is chosen from the network state alone, whatever showMap is. A value
            // of true hides the status text and makes the map container visible
            // again.
            if (Global.NetWorkStatus) {
                // When online, a hidden map means the request returned no usable points, so the
                // status text shows the no-records message.
                ViewBinding.locateEquipmentStatusText.setText(Helper.GetLabelFromEnglishText("No records available."));
            } else {
                ViewBinding.locateEquipmentStatusText.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            }
            if (showMap) {
                ViewBinding.locateEquipmentMapContainer.setVisibility(View.VISIBLE);
                ViewBinding.locateEquipmentStatusText.setVisibility(View.GONE);
            } else {
                ViewBinding.locateEquipmentMapContainer.setVisibility(View.GONE);
                ViewBinding.locateEquipmentStatusText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            WriteToLog(AlertType.Error, "LocateEquipment", "SetGoogleMap():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
