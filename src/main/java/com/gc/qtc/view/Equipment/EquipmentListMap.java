/*
 * Shows the user's equipment as markers on a map, with job-site and text filters, a labels toggle
 * and a choice of map type. onCreateView builds the controls, wires their listeners and calls
 * LoadEquipmentMap. That method lists meters, and in their success callback it prepares an
 * equipment lister whose callback stores the result in EquipmentList and calls InitMap. InitMap
 * filters that list, spreads the markers apart, turns each item into a row of strings and hands
 * the rows to a new MapControl. The fields hold what those asynchronous steps need later: the
 * saved state, the page name, the job-site control and the map container.
 */
package com.gc.qtc.view.Equipment;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.EquipmentlistmapBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;

/**
 * Marked for API 24 (N) because InitMap filters with java.util.stream, which Android offers from
 * that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentListMap extends Fragment {
    private EquipmentlistmapBinding ViewBinding;
    private MapWrapperLayout MapWrapperLayout;
    private GeofenceSingleSelect JobsiteControl;
    private CheckBox MapTypeTerrainCheckbox;
    private CheckBox MapTypeLabelsCheckbox;
    /**
     * Index 0 is the normal-map label and index 1 the satellite label; the bold one marks the
     * current choice, and the click handlers in onCreateView keep exactly one of them bold.
     */
    private final TextView[] MapType = new TextView[2];
    /**
     * Kept from onCreateView because MapControl.Create runs later, inside the network callback,
     * and still needs the state bundle.
     */
    private Bundle SavedInstanceStates;
    /**
     * Filled from the "PageName" argument; the value "Equipment Map" hides the filter panel and
     * changes the header and the expand-button behaviour.
     */
    private String PageCalledFrom = "";
    /**
     * Starts empty so that a call to InitMap before any data arrives only hides the map. The
     * equipment callback replaces it with the server result.
     */
    private List<Equipment> EquipmentList = new ArrayList<>();

    @SuppressLint("DefaultLocale")
    private void InitMap(int VisitedFromMenu) {
        try {
            if (!Helper.IsNotNullList(EquipmentList)) {
                ShowOrHideMap(false);
                // This return skips the HideProgress call below. The load callback never calls
                // InitMap with an empty list; it hides the progress itself instead.
                return;
            }

            try {
                List<Equipment> MapEquipmentList = EquipmentList;
                List<List<String>> PolyLinesFiltered = new ArrayList<>();
                String EquipmentSearch = "";

                if (VisitedFromMenu == 1) {
                    EquipmentSearch = ViewBinding.equipmentMapSearch.GetValue();
                    // The job-site filter runs only when a non-zero job site is selected. It
                    // compares each item's JobSite with the selected text, ignoring case, so items
                    // with a null JobSite drop out.
                    if (Helper.IsNotNullOrZero(JobsiteControl.GetValue())) {
                        MapEquipmentList = MapEquipmentList.stream()
                                .filter(x -> ((x.JobSite != null && x.JobSite.equalsIgnoreCase(JobsiteControl.GetText()))))
                                .collect(Collectors.toList());
                    }

                    if (!EquipmentSearch.trim().isEmpty()) {
                        // An effectively final copy is needed so the lambda can capture the search
                        // text.
                        String finalEquipmentSearch = EquipmentSearch;
                        // Keeps an item when any of its four text fields contains the search text,
                        // ignoring case. For example, "cat" matches a Make of "Caterpillar".
                        MapEquipmentList = MapEquipmentList.stream()
                                .filter(x -> ((Helper.IsNotNullOrEmpty(x.CustomerEquipmentID) && x.CustomerEquipmentID.toLowerCase().contains(finalEquipmentSearch.toLowerCase()))
                                        || (Helper.IsNotNullOrEmpty(x.Make) && x.Make.toLowerCase().contains(finalEquipmentSearch.toLowerCase()))
                                        || (Helper.IsNotNullOrEmpty(x.Model) && x.Model.toLowerCase().contains(finalEquipmentSearch.toLowerCase()))
                                        || (Helper.IsNotNullOrEmpty(x.Description) && x.Description.toLowerCase().contains(finalEquipmentSearch.toLowerCase()))))
                                .collect(Collectors.toList());
                    }
                }

                if (Helper.IsNotNullList(MapEquipmentList)) {
                    int index = 0;
                    for (Equipment equipmentControl : MapEquipmentList) {
                        if (equipmentControl.Latitude == null || equipmentControl.Longitude == null)
                            continue;
                        // A coordinate of exactly 0 on either axis is treated as unreported, and
                        // the item is not plotted.
                        if (equipmentControl.Latitude == 0.00 || equipmentControl.Longitude == 0.00)
                            continue;

                        // Handle Overlapping markers
                        double Radius = 1;
                        // Each marker is pushed 0.00001 degree from its true spot, in a different
                        // direction, so markers at the same place do not cover each other. Slice
                        // divides the circle by the size of the filtered list, while index counts
                        // only plotted items. With 4 items, index 0 gives angle 0 and a latitude
                        // 0.00001 lower. Index 1 gives 90 degrees, so cos is 0 and sin is 1, and
                        // the longitude moves 0.00001 lower.
                        double Slice = 360.0 / MapEquipmentList.size();
                        double Angle = Slice * index;
                        double Radians = Angle / 180 * Math.PI;
                        double latitude = (equipmentControl.Latitude == null ? 0 : equipmentControl.Latitude) + (Radius * Math.cos(Radians) * -1) / 100000;
                        double longitude = (equipmentControl.Longitude == null ? 0 : equipmentControl.Longitude) + (Radius * Math.sin(Radians) * -1) / 100000;
                        index++;

                        // Each row holds 13 strings in a fixed order: latitude, longitude,
                        // customer ID, make, model, hours, fuel, odometer, last report time,
                        // provider, an empty slot, equipment ID and a final empty slot. Missing
                        // values become "", "0.0", "N/A", "No Providers" or "0". The readings use
                        // "%.1f", so 12.34 prints as "12.3", with the device locale's decimal
                        // mark.
                        List<String> LocationList = Arrays.asList(String.valueOf(latitude), String.valueOf(longitude), equipmentControl.CustomerEquipmentID == null ? "" : equipmentControl.CustomerEquipmentID,
                                equipmentControl.Make == null ? "" : equipmentControl.Make,
                                equipmentControl.Model == null ? "" : equipmentControl.Model,
                                equipmentControl.Hours == null ? "0.0" : String.format("%.1f", Helper.RoundOff(equipmentControl.Hours, 1)),
                                equipmentControl.FuelConsumed == null ? "0.0" : String.format("%.1f", Helper.RoundOff(equipmentControl.FuelConsumed, 1)),
                                equipmentControl.Odometer == null ? "0.0" : String.format("%.1f", Helper.RoundOff(equipmentControl.Odometer, 1)),
                                equipmentControl.LastReportDateTimeConverted == null ? "N/A" : equipmentControl.LastReportDateTimeConverted,
                                equipmentControl.Provider == null ? "No Providers" : equipmentControl.Provider,
                                "", equipmentControl.EquipmentID == null ? "0" : String.valueOf(equipmentControl.EquipmentID), "");
                        // Arrays.asList returns a fixed-size list backed by the array; the copy
                        // stored in the rows is a regular ArrayList.
                        PolyLinesFiltered.add(new ArrayList<>(LocationList));
                    }
                }

                // The labels checkbox is read on every map build and saved as the "ShowLabelOnMap"
                // preference.
                Boolean ShowLabels = ViewBinding.showLabels.GetValue();

                UserAttributes Detail = new UserAttributes();
                String UserAttributeValue = Detail.ItemBool("ShowLabelOnMap").toString();
                String NewUserAttributeValue = ShowLabels.toString();

                // The preference is compared as the strings "true" and "false" and stored locally
                // only when it changed.
                if (!UserAttributeValue.equals(NewUserAttributeValue)) {
                    Detail.SettingName = "ShowLabelOnMap";
                    Detail.Value = ShowLabels ? "true" : "false";
                    Detail.Store();
                }

                // The server sync runs on every map build, whether or not the preference changed.
                new UserAttributes().SaveUserAttributeDetailToServer();

                if (Helper.IsNotNullList(PolyLinesFiltered)) {
                    Helper.EqualsIgnoreCase(PageCalledFrom, "Equipment Map");

                    // The map view, its wrapper and the label flag must be set before Create,
                    // which consumes them.
                    MapControl mapControl = new MapControl(App.GetAppContext());
                    mapControl.RootView = ViewBinding.getRoot();
                    mapControl.MapView = ViewBinding.equipmentMapView;
                    mapControl.MapLayout = MapWrapperLayout;
                    mapControl.ShowLabelOnMap = ShowLabels;

                    // One configuration object: clustered markers, info boxes and my-location
                    // turned on, the equipment-view mode turned on, and every other mode turned
                    // off.
                    JSONArray MapConfig = new JSONArray("[{" +
                            "\"ShowMakerCluster\":true, " +
                            "\"ShowInfoBox\":true, " +
                            "\"ShowPolygon\":false, " +
                            "\"ShowMyLocation\":true, " +
                            "\"ShowDrivingDirection\": false, " +
                            "\"CompassEnabled\": false," +
                            "\"LocateEquipment\": false," +
                            "\"ReplayDay\": false," +
                            "\"EquipmentViewMap\": true," +
                            "\"EquipmentMoveTrackMap\": false," +
                            "\"LocateAsset\": false}, ]");

                    // Create receives the saved state, the configuration and the marker rows built
                    // above; no fourth argument is passed.
                    mapControl.Create(SavedInstanceStates, MapConfig, PolyLinesFiltered, null);
                    ShowOrHideMap(true);
                } else if (Helper.IsNotNullOrZero(JobsiteControl.GetValue()) || !EquipmentSearch.trim().isEmpty()) {
                    ShowOrHideMap(false);
                }

            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "InitMap(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            // Reached whether the inner block succeeded or logged an error, so the spinner never
            // stays up after a failed build.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            ShowOrHideMap(false);
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "InitMap(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * When offline it goes straight to ShowOrHideMap(false), which shows the offline message. When
     * online it shows a spinner and starts the two-step load: meters first, then equipment.
     */
    private void LoadEquipmentMap() {
        try {
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");

                EquipmentMetersAttachment Meters = new EquipmentMetersAttachment();
                // An EquipmentID of 0 is used for the meter listing rather than any one item's ID.
                Meters.EquipmentID = 0L;
                Meters.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        Equipment Detail = new Equipment();
                        Detail.List();

                        Detail.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                try {
                                    EquipmentList = (List<Equipment>) result;
                                    if (Helper.IsNotNullList(EquipmentList)) {
                                        // Mode 1 is passed when a job site is already selected, so
                                        // a reload keeps the user's job-site filter and search
                                        // text. Otherwise every item is plotted.
                                        InitMap(Helper.IsNotNullOrZero(JobsiteControl.GetValue()) ? 1 : 0);
                                    } else {
                                        LoadingDialog.HideProgress();
                                        ShowOrHideMap(false);
                                    }
                                } catch (Exception ex) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView() - Equipment - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                    }

                    @Override
                    public void OnFailure(String ex) {
                        // A meter failure only hides the spinner; the map and the status message
                        // are left unchanged.
                        LoadingDialog.HideProgress();
                    }
                };
                Meters.List();
            } else {
                ShowOrHideMap(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles the terrain checkbox on the normal map: checked selects the localized "Terrain"
     * label and unchecked the localized "Map" label. MapControl.SetMapType is called on the class,
     * not on an instance.
     */
    public void ChooseMapType(boolean IsChecked) {
        try {
            MapControl.SetMapType(IsChecked ? Helper.GetLabelFromEnglishText("Terrain").trim() : Helper.GetLabelFromEnglishText("Map").trim());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "ChooseMapType(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles the labels checkbox on the satellite map: checked selects the localized "Labels"
     * label and unchecked the localized "Satellite" label.
     */
    public void SelectMapType(boolean IsChecked) {
        try {
            MapControl.SetMapType(IsChecked ? Helper.GetLabelFromEnglishText("Labels").trim() : Helper.GetLabelFromEnglishText("Satellite").trim());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "SelectMapType(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * There are three outcomes. Visible shows the map and hides the status area. Hidden while
     * online only shows a "no equipment" dialog and leaves the map as it is. Hidden while offline
     * replaces the map and the filters with the offline message.
     */
    public void ShowOrHideMap(boolean visible) {
        try {
            if (visible) {
                MapWrapperLayout.setVisibility(View.VISIBLE);
                ViewBinding.statusMessageContainer.setVisibility(View.GONE);
            } else if (Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("There are no equipment based on your search criteria. Try again."));
            } else {
                ViewBinding.statusMessageTextControl.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
                ViewBinding.statusMessageContainer.setVisibility(View.VISIBLE);
                MapWrapperLayout.setVisibility(View.GONE);
                ViewBinding.mapViewFilterContainer.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "setGoogleMap(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change, such as a rotation, reloads the list from the server and builds
        // the map again.
        LoadEquipmentMap();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentlistmap, container, false);

            Bundle bundle = this.getArguments();
            // A missing bundle or a missing "PageName" key gives "", which takes the map-view
            // branch below.
            String PageName = bundle != null && bundle.containsKey("PageName") ? bundle.getString("PageName") : "";
            PageCalledFrom = PageName;

            if (Helper.EqualsIgnoreCase(PageCalledFrom, "Equipment Map")) {
                ViewBinding.mapViewSeachOptionsControl.setVisibility(View.GONE);
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Map"), "Dashboard", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                        false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            } else {
                ViewBinding.mapViewSeachOptionsControl.setVisibility(View.VISIBLE);
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Map View"), "Equipment", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                        false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            }

            JobsiteControl = ViewBinding.equipmentMapJobsite;
            JobsiteControl.Create("Job", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.25f, 0.75f, 0, false, null);

            ViewBinding.equipmentMapSearch.Create("Search", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.25f, 0.75f, "", false, false, null);

            ViewBinding.mapViewSeachOptionsControl.Create("Filter Options", "ExpandableControlStyle", "colorBlack", "ic_expand", true, false, null, false, null);
            ImageView ExpandableControlIcon = ViewBinding.mapViewSeachOptionsControl.ExpandableControlRightSideIcon;
            // The current state is read from the icon's content description, which SetIcon is
            // expected to keep as "ic_expand" or "ic_collapse". A click flips the icon and shows
            // or hides the filter container to match.
            ExpandableControlIcon.setOnClickListener(view -> {
                try {
                    if (ExpandableControlIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.mapViewSeachOptionsControl.SetIcon("ic_expand");
                        ViewBinding.mapViewFilterContainer.setVisibility(View.GONE);
                    } else {
                        ViewBinding.mapViewSeachOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.mapViewFilterContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            ViewBinding.mapViewSeachOptionsControl.ExpandableControlCaptionTextView.setText("Filter Options");

            SavedInstanceStates = savedInstanceState;
            MapWrapperLayout = ViewBinding.mapViewGoogleMapContainer;

            ViewBinding.showLabels.Create("Show Labels", R.style.TextSmallNormalBase, "colorWhite", null, false, false);

            // Pressing Apply rebuilds the map with the filters turned on. It then clicks the
            // expand icon, which toggles the filter panel, so a panel left open is closed.
            // Returning false reports the message as not handled.
            Handler Callback = new Handler(msg -> {
                InitMap(1);
                ViewBinding.mapViewSeachOptionsControl.ExpandableControlRightSideIcon.performClick();
                return false;
            });
            ViewBinding.equipmentMapApplyFilterBtn.Create("APPLY FILTERS", "", "", 250f, 0, null, 0, null, false, Callback);

            //Map Type
            MapTypeTerrainCheckbox = ViewBinding.equipmentDetailMapViewOption.mapTypeTerrainCheckBox;
            MapTypeLabelsCheckbox = ViewBinding.equipmentDetailMapViewOption.mapTypeLabelsCheckBox;
            MapType[0] = ViewBinding.equipmentDetailMapViewOption.mapTypeNormal;
            MapType[1] = ViewBinding.equipmentDetailMapViewOption.mapTypeSatellite;
            // Normal is the starting map type, so its label starts bold and matches the visible
            // terrain checkbox.
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);

            for (int i = 0; i < MapType.length; i++) {
                // The index is copied into an effectively final variable so each listener knows
                // which label it belongs to.
                int t = i;
                MapType[i].setOnClickListener(view -> {
                    try {
                        // Choosing a type shows only that type's checkbox and applies the type
                        // again, using the current state of that checkbox.
                        if (t == 0) {
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckbox.setVisibility(View.VISIBLE);
                            MapTypeLabelsCheckbox.setVisibility(View.GONE);
                            ChooseMapType(MapTypeTerrainCheckbox.isChecked());
                        } else {
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckbox.setVisibility(View.GONE);
                            MapTypeLabelsCheckbox.setVisibility(View.VISIBLE);
                            SelectMapType(MapTypeLabelsCheckbox.isChecked());
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }

            // Toggling a checkbox switches the map type at once, without a map rebuild.
            MapTypeTerrainCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    ChooseMapType(isChecked);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            MapTypeLabelsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    SelectMapType(isChecked);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The map-extension button starts hidden. Its handler either hides the filters on the
            // "Equipment Map" page or shows the toolbar, resets the expand icon and puts normal
            // padding around the map.
            ViewBinding.equipmentDetailMapViewOption.mapTypeMapExtension.setVisibility(View.GONE);
            ViewBinding.equipmentDetailMapViewOption.mapTypeMapExtension.setOnClickListener(view -> {
                try {
                    if (Helper.EqualsIgnoreCase(PageCalledFrom, "Equipment Map")) {
                        ViewBinding.mapViewSeachOptionsControl.setVisibility(View.GONE);
                        ViewBinding.mapViewFilterContainer.setVisibility(View.GONE);
                    } else {
                        Helper.ShowHideToolBar(true);
                        ViewBinding.equipmentDetailMapViewOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                        MapWrapperLayout.setPadding((int) getResources().getDimension(R.dimen.padding_normal), 0, (int) getResources().getDimension(R.dimen.padding_normal), (int) getResources().getDimension(R.dimen.padding_small));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            if (Helper.EqualsIgnoreCase(PageCalledFrom, "Equipment Map")) {
                ViewBinding.mapViewSeachOptionsControl.setVisibility(View.GONE);
            }

            // Loading starts only after every control is created, because the callbacks read
            // JobsiteControl and the binding.
            LoadEquipmentMap();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onCreateView(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // The root is returned even when part of the setup failed and was logged.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // The view tree is cleared after the base teardown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentListMap", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
