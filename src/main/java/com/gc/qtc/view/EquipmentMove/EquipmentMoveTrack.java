/*
 * Shows the route of one equipment move on a map inside a fragment. onCreateView reads the move ID
 * from the arguments, sets the page header and, when online, loads the move record. Its success
 * callback wires the map-type and full-screen controls and turns pin-drop and address endpoints
 * into coordinate rows. It then either draws the map at once, when both endpoints resolved, or
 * first fetches the move's map positions to add shapes. SetGoogleMap switches between the map and
 * a status message, and the two Check methods pass checkbox state to the class-wide MapControl map
 * type.
 */
package com.gc.qtc.view.EquipmentMove;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveMapPositions;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesTrackBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The annotation limits use of this fragment to API level 24 (Android N) or later; lint flags
 * calls from code that may run on older levels.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveTrack extends Fragment {

    /**
     * Assigned at the start of onCreateView and read later by the click, checkbox and load
     * callbacks. Before that it is null, so the public methods would throw, and their catch would
     * only log.
     */
    private EquipmentmovesTrackBinding ViewBinding;
    /**
     * Used while the Satellite tab is active: a checked Labels box selects "Labels" and an
     * unchecked one selects "Satellite". The map type is set on MapControl itself, not on an
     * instance, and notifyChange asks the binding to refresh. Any exception is logged and not
     * rethrown.
     */
    public void CheckLabelsMapType(boolean isChecked)
    {
        try {
            MapControl.SetMapType(isChecked ? "Labels" : "Satellite");
            ViewBinding.notifyChange();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "CheckLabelsMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    /**
     * Used while the Normal tab is active: a checked Terrain box selects "Terrain" and an
     * unchecked one selects "Normal". As with the labels variant, failures are only logged.
     */
    public void CheckTerrainMapType(boolean isChecked)
    {
        try {
            MapControl.SetMapType(isChecked ? "Terrain" : "Normal");
            ViewBinding.notifyChange();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "CheckTerrainMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    /**
     * Index 0 holds the Normal tab label and index 1 the Satellite tab label. The click handler
     * uses the index to decide which tab becomes bold and which checkbox is shown.
     */
    private final TextView[] MapType = new TextView[2];
    /**
     * Assigned in the load callback after the tab click listeners are registered. This is fine
     * because the listeners read them only when a tab is clicked, by which time both are set.
     */
    private CheckBox MapTypeTerrainCheckbox,MapTypeLabelscheckbox;
    private MapWrapperLayout MapwrapperLayout;
    private Long EquipmentMoveID;
    private final List<EquipmentMoveMapPositions> EquipmentList = new ArrayList<>();
    /**
     * Raw list with one element per shape or marker group, each a list of string lists. It is
     * cleared in onCreateView because the field lives as long as the fragment instance, which can
     * outlast its view; without the clear, shapes from an earlier view would be drawn again.
     */
    private final List PolygonList = new ArrayList<>();

    /**
     * isOnline picks the message text and isReplay picks what is visible. For example, (false,
     * false) hides the map and shows the offline text. (true, true) shows the map and sets "No
     * positions found." on the hidden message, so the text is ready if the message is shown later.
     */
    public void SetGoogleMap(boolean isReplay, boolean isOnline) {
        try {

            if (isOnline) {
                ViewBinding.equipmentMoveTrackStatusMessageText.setText(Helper.GetLabelFromEnglishText("No positions found."));
            } else {
                ViewBinding.equipmentMoveTrackStatusMessageText.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            }

            if (isReplay) {
                ViewBinding.equipmentMoveTrackGoogleMap.setVisibility(View.VISIBLE);
                ViewBinding.equipmentMoveTrackStatusMessageText.setVisibility(View.GONE);
            } else {
                ViewBinding.equipmentMoveTrackGoogleMap.setVisibility(View.GONE);
                ViewBinding.equipmentMoveTrackStatusMessageText.setVisibility(View.VISIBLE);
            }
            ViewBinding.notifyChange();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "setGoogleMap():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false so the fragment manager, not this call, adds the view to the
            // container.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_track, container, false);
            PolygonList.clear();

            // requireNonNull throws if the "EquipmentMoveID" argument is absent, and parseLong
            // throws on text that is not a whole number (for example "42" becomes 42L). The outer
            // catch logs either case and the bare inflated view is still returned.
            String ID = this.getArguments().getString("EquipmentMoveID");
            Objects.requireNonNull(ID);
            EquipmentMoveID = Long.parseLong(ID);

            // The back link recorded in Global decides the header. Coming from the list, the back
            // arrow keeps that same link with no parameters. Otherwise it points at
            // "EquipmentMoveDetailItemMoved" with a bundle holding the move ID.
            if(Global.BackButtonLink.equalsIgnoreCase("EquipmentMoveDetailBackToList"))
            {
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Move Track"), "Equipment Move Track", true, Constants.NavigationIconType.BackArrow.name(), "EquipmentMoveDetailBackToList",
                        null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            } else{
                // The ID is passed back as a string under the same key this fragment reads, so the
                // detail page receives the move it came from.
                Bundle Param = new Bundle();
                Param.putString("EquipmentMoveID",String.valueOf(EquipmentMoveID));
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Move Track"), "Equipment Move Detail", true, Constants.NavigationIconType.BackArrow.name(), "EquipmentMoveDetailItemMoved",
                        Param, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            }

            // Network state is read here and read again inside the load callback, since it may
            // change while the record loads.
            if (Global.NetWorkStatus) {

                // The EquipmentMove object serves as the request. The ID and CallBack are both set
                // before Item() at the end of this branch starts the load.
                EquipmentMove EquipmentMove = new EquipmentMove();
                EquipmentMove.EquipmentMoveID = EquipmentMoveID;
                EquipmentMove.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        // A failed record load is only logged; the view stays as inflated, with no
                        // map or message shown.
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ManufacturerControlCreate()" + "OnFailure:" + error);
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        // A null result skips all of the setup below, so no controls are wired and
                        // no progress dialog is shown.
                        EquipmentMove _EquipmentMove = (EquipmentMove) result;
                        if (_EquipmentMove != null) {
                            // Each side uses its entity name when that is non-empty and otherwise
                            // its address. For example, a From name of "Yard" and an empty To name
                            // give "Yard to " followed by the To address.
                            ViewBinding.equipmentMoveTrackPageHeaderTitle.setText((_EquipmentMove.FromEntityName != null && !_EquipmentMove.FromEntityName.isEmpty() ? _EquipmentMove.FromEntityName : _EquipmentMove.FromAddress) + " to " + (_EquipmentMove.ToEntityName != null && !_EquipmentMove.ToEntityName.isEmpty() ? _EquipmentMove.ToEntityName : _EquipmentMove.ToAddress));
                            MapwrapperLayout = ViewBinding.equipmentMoveTrackMapRelativeLayout;
                            MapType[0] = ViewBinding.equipmentMoveTrackViewMapOption.mapTypeNormal;
                            MapType[1] = ViewBinding.equipmentMoveTrackViewMapOption.mapTypeSatellite;
                            // The Normal tab starts bold to match the initial selection.
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            for (int I = 0; I < MapType.length; I++) {
                                // The lambda needs an effectively final copy of the loop index to
                                // know which tab it belongs to.
                                int finalI = I;
                                MapType[I].setOnClickListener(view -> {
                                    try {
                                        // Normal tab: bold it, show only the Terrain box and
                                        // reapply its current state. The Satellite branch mirrors
                                        // this with the Labels box.
                                        if (finalI == 0) {
                                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                                            MapTypeTerrainCheckbox.setVisibility(View.VISIBLE);
                                            MapTypeLabelscheckbox.setVisibility(View.GONE);
                                            CheckTerrainMapType(MapTypeTerrainCheckbox.isChecked());
                                        } else {
                                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                                            MapTypeTerrainCheckbox.setVisibility(View.GONE);
                                            MapTypeLabelscheckbox.setVisibility(View.VISIBLE);
                                            CheckLabelsMapType(MapTypeLabelscheckbox.isChecked());
                                        }
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "setView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                            }
                            // Each checkbox applies its map type as soon as it toggles, using the
                            // same methods the tab clicks call.
                            MapTypeTerrainCheckbox = ViewBinding.equipmentMoveTrackViewMapOption.mapTypeTerrainCheckBox;
                            MapTypeLabelscheckbox = ViewBinding.equipmentMoveTrackViewMapOption.mapTypeLabelsCheckBox;
                            MapTypeTerrainCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> CheckTerrainMapType(isChecked));
                            MapTypeLabelscheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> CheckLabelsMapType(isChecked));

                            // Toggles a full-screen map. When the header is visible it and the
                            // toolbar are hidden and the collapse icon is shown; otherwise both
                            // are restored and the expand icon is shown.
                            ViewBinding.equipmentMoveTrackViewMapOption.mapTypeMapExtension.setOnClickListener(view -> {
                                try {
                                    if (ViewBinding.equipmentMoveTrackPageHeaderContainerLayout.getVisibility() == View.VISIBLE) {
                                        ViewBinding.equipmentMoveTrackPageHeaderContainerLayout.setVisibility(View.GONE);
                                        Helper.ShowHideToolBar(false);
                                        ViewBinding.equipmentMoveTrackViewMapOption.mapTypeMapExpandIcon.setImageDrawable((ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse)));
                                    } else {
                                        ViewBinding.equipmentMoveTrackPageHeaderContainerLayout.setVisibility(View.VISIBLE);
                                        Helper.ShowHideToolBar(true);
                                        ViewBinding.equipmentMoveTrackViewMapOption.mapTypeMapExpandIcon.setImageDrawable((ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand)));
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "SetFullScreen():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                                }
                            });

                            // Repeats the network check because the record load may have finished
                            // after connectivity changed.
                            if (Global.NetWorkStatus) {
                                LoadingDialog.ShowProgress("");
                                // These flags record whether an origin and a destination row were
                                // built locally, without fetching map positions.
                                boolean HasFromLocation = false;
                                boolean HasToLocation = false;
                                // Each row holds 13 strings: latitude, longitude, address, eight
                                // empty strings, the address again, then "1" for the origin or "2"
                                // for the destination.
                                List lst_MoveTrack = new ArrayList<>();
                                // Endpoint marker rows are collected in this one list, and this
                                // list object is itself what gets appended to PolygonList.
                                List<List<String>> PolygonPoints = new ArrayList<List<String>>();
                                // Pin-drop locations keep their coordinates as "latitude,longitude" in the address
                                if (_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey()) || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey())) {
                                    // Inside this block LatLng names the split String array, not
                                    // the imported map coordinate type.
                                    String[] LatLng = null;
                                    if(_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey())  && Helper.IsNotNullOrEmpty(_EquipmentMove.FromAddress))
                                    {
                                            // Splitting "40.1,-75.2" gives ["40.1", "-75.2"].
                                            // Indexes 0 and 1 require at least one comma in the
                                            // address.
                                            LatLng = _EquipmentMove.FromAddress.split(",");
                                            // An origin marker entry is added to the shape list
                                            // only when the destination is a Jobsite, Shop or
                                            // Vendor.
                                            if(_EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetKey()) || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetKey())
                                                    || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetKey()) )
                                            {
                                                    List<String> Polygon = new ArrayList<String>();
                                                    Polygon.add(String.valueOf(LatLng[0]));
                                                    Polygon.add(String.valueOf(LatLng[1]));
                                                    Polygon.add(_EquipmentMove.FromAddress);
                                                PolygonPoints.add(Polygon);
                                                PolygonList.add(PolygonPoints);
                                            }
                                            // The trailing "1" marks this row as the origin.
                                            lst_MoveTrack.add(new ArrayList<>(Arrays.asList(String.valueOf(LatLng[0]),String.valueOf(LatLng[1]),_EquipmentMove.FromAddress,"","","","","","","","",_EquipmentMove.FromAddress,"1")));
                                            HasFromLocation = true;
                                    }

                                    if(_EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.PinDrop.GetKey())  && Helper.IsNotNullOrEmpty(_EquipmentMove.ToAddress))
                                    {
                                        LatLng = _EquipmentMove.ToAddress.split(",");
                                        if(_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetKey()) || _EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetKey())
                                                || _EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetKey()))
                                        {
                                            // The shared list is emptied first, so afterwards it
                                            // holds only the destination entry.
                                            PolygonPoints.clear();
                                            List<String> Polygon = new ArrayList<String>();
                                            Polygon.add(String.valueOf(LatLng[0]));
                                            Polygon.add(String.valueOf(LatLng[1]));
                                            Polygon.add(_EquipmentMove.ToAddress);
                                            PolygonPoints.add(Polygon);
                                            PolygonList.add(PolygonPoints);
                                        }
                                        // The trailing "2" marks this row as the destination.
                                        lst_MoveTrack.add(new ArrayList<>(Arrays.asList(String.valueOf(LatLng[0]),String.valueOf(LatLng[1]),_EquipmentMove.ToAddress,"","","","","","","","",_EquipmentMove.ToAddress,"2")));
                                        HasToLocation = true;
                                    }
                                }
                                // Address locations are resolved to coordinates
                                if (_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetKey()) || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetKey())) {
                                    // For plain address endpoints, coordinates come from
                                    // Helper.GetLocationFromAddress instead of the address text.
                                    LatLng Location = null;
                                    if(_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetKey())  && Helper.IsNotNullOrEmpty(_EquipmentMove.FromAddress))
                                    {
                                        Location = Helper.GetLocationFromAddress(_EquipmentMove.FromAddress);
                                         // As with pin drops, the marker entry is added only when
                                         // the opposite end is a Jobsite, Shop or Vendor.
                                         if(_EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetKey()) || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetKey())
                                            || _EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetKey()) )
                                        {
                                            List<String> Polygon = new ArrayList<String>();
                                            Polygon.add(String.valueOf(Location.latitude));
                                            Polygon.add(String.valueOf(Location.longitude));
                                            Polygon.add(_EquipmentMove.FromAddress);
                                            PolygonPoints.add(Polygon);
                                            PolygonList.add(PolygonPoints);
                                        }

                                        // Same 13-field row layout as the pin-drop rows, built
                                        // from the resolved coordinates.
                                        lst_MoveTrack.add(new ArrayList<>(Arrays.asList(String.valueOf(Location.latitude),String.valueOf(Location.longitude), _EquipmentMove.FromAddress,"","","","","","","","",_EquipmentMove.FromAddress,"1")));
                                        HasFromLocation = true;
                                    }

                                    if(_EquipmentMove.ToEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Address.GetKey())  && Helper.IsNotNullOrEmpty(_EquipmentMove.ToAddress))
                                    {
                                        // The destination reuses the same Location variable,
                                        // replacing the origin's value.
                                        Location = Helper.GetLocationFromAddress(_EquipmentMove.ToAddress);
                                        if(_EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Jobsite.GetKey()) || _EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Shop.GetKey())
                                                || _EquipmentMove.FromEntityType.equalsIgnoreCase(Constants.EquipmentMoveLocationEntityType.Vendor.GetKey()))
                                        {
                                            List<String> Polygon = new ArrayList<String>();
                                            Polygon.add(String.valueOf(Location.latitude));
                                            Polygon.add(String.valueOf(Location.longitude));
                                            Polygon.add(_EquipmentMove.ToAddress);
                                            PolygonPoints.add(Polygon);
                                            PolygonList.add(PolygonPoints);
                                        }
                                        lst_MoveTrack.add(new ArrayList<>(Arrays.asList(String.valueOf(Location.latitude),String.valueOf(Location.longitude), _EquipmentMove.ToAddress,"","","","","","","","",_EquipmentMove.ToAddress,"2")));
                                        HasToLocation = true;
                                    }
                                }
                                // The dialog is hidden before either branch runs, and the fetch
                                // branch hides it again when its results arrive.
                                LoadingDialog.HideProgress();
                                // Each endpoint adds at most one row, so the rows always number 0,
                                // 1 or 2. Only a fully resolved pair is drawn directly. For
                                // example, a pin-drop origin with an address destination gives two
                                // rows and both flags, while a Jobsite origin gives one row and
                                // falls through to the fetch.
                                if (HasFromLocation && HasToLocation && lst_MoveTrack.size() == 2) {
                                    try {
                                        SetGoogleMap(true, Global.NetWorkStatus);
                                        // The RootView, MapView and MapLayout fields belong to the
                                        // MapControl class, not the instance, so they are pointed
                                        // at this fragment's views before Create is called on the
                                        // new instance.
                                        MapControl _MapControl = new MapControl(App.GetAppContext());
                                        MapControl.RootView = ViewBinding.getRoot();
                                        MapControl.MapView = ViewBinding.equipmentMoveTrackMap;
                                        MapControl.MapLayout = MapwrapperLayout;
                                        // The options turn on the move-track map mode and leave
                                        // every other feature flag false. The rows and collected
                                        // shapes go in alongside them.
                                        _MapControl.Create(savedInstanceState, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowMyLocation\":false, \"ShowAssetLocationScan\":false,\"ShowDrivingDirection\": false, \"CompassEnabled\": false,\"LocateEquipment\": false,\"ReplayDay\": false,\"ShowInfoBox\": false,\"EquipmentViewMap\": false,\"EquipmentMoveTrackMap\": true,\"FaultCodeMap\":false,\"LocateAsset\": false}, ]"), lst_MoveTrack, PolygonList);
                                    } catch (JSONException e) {
                                        SetGoogleMap(false, Global.NetWorkStatus);
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                } else {
                                    // Runs when the local endpoints are incomplete: the move's
                                    // stored map positions are requested to supply shapes and
                                    // markers.
                                    EquipmentMoveMapPositions equipmentMoveMapPositions = new EquipmentMoveMapPositions();
                                    equipmentMoveMapPositions.List(EquipmentMoveID);
                                    equipmentMoveMapPositions.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String error) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "EquipmentMoveMapPositions.List()" + "OnFailure:" + error);
                                            // A failed fetch logs the error and leaves the status
                                            // message showing in place of the map.
                                            SetGoogleMap(false, Global.NetWorkStatus);
                                        }

                                        @Override
                                        public void OnSuccess(Object result) {
                                            List<EquipmentMoveMapPositions> _EquipmentMoveMapPositions = (List<EquipmentMoveMapPositions>) result;
                                            if (_EquipmentMoveMapPositions != null && _EquipmentMoveMapPositions.size() > 0) {
                                                EquipmentList.clear();
                                                for (EquipmentMoveMapPositions _MapPoints : _EquipmentMoveMapPositions) {
                                                    // Positions of type "EquipmentMove" (compared
                                                    // case-insensitively) are skipped; every other
                                                    // position becomes one PolygonList element.
                                                    if (!_MapPoints.PointType.equalsIgnoreCase("EquipmentMove")) {
                                                        if (_MapPoints.Points != null) {
                                                            List<List<String>> List = new ArrayList<List<String>>();
                                                            List.clear();
                                                            for (int i = 0; i < _MapPoints.Points.size(); i++) {
                                                                // Each vertex becomes [latitude, longitude, job
                                                                // name, color]. Arrays.asList gives a fixed-size
                                                                // list, so it is copied into an ArrayList to keep
                                                                // the row resizable.
                                                                List<String> Polygon = Arrays.asList(_MapPoints.Points.get(i).Latitude.toString()
                                                                        , _MapPoints.Points.get(i).Longitude.toString(),
                                                                        _MapPoints.JobName, _MapPoints.Color);
                                                                List.add(new ArrayList<String>(Polygon));
                                                            }
                                                            PolygonList.add(List);
                                                        } else {
                                                            List<List<String>> List = new ArrayList<List<String>>();
                                                            List.clear();
                                                            // A position without vertices becomes a single
                                                            // six-field row: latitude, longitude, job name,
                                                            // color, point type and radius.
                                                            List.add(new ArrayList<String>(Arrays.asList(_MapPoints.Latitude.toString(), _MapPoints.Longitude.toString(), _MapPoints.JobName, _MapPoints.Color, _MapPoints.PointType, _MapPoints.Radius.toString())));
                                                            PolygonList.add(List);
                                                        }
                                                    }
                                                }
                                                LoadingDialog.HideProgress();
                                                // Draws when there is anything at all to show, even
                                                // a single endpoint row or only fetched shapes.
                                                if (lst_MoveTrack.size() > 0 || PolygonList.size() > 0) {
                                                    try {
                                                        SetGoogleMap(true, Global.NetWorkStatus);
                                                        MapControl _MapControl = new MapControl(App.GetAppContext());
                                                        MapControl.RootView = ViewBinding.getRoot();
                                                        MapControl.MapView = ViewBinding.equipmentMoveTrackMap;
                                                        MapControl.MapLayout = MapwrapperLayout;
                                                        _MapControl.Create(savedInstanceState, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowMyLocation\":false, \"ShowAssetLocationScan\":false,\"ShowDrivingDirection\": false, \"CompassEnabled\": false,\"LocateEquipment\": false,\"ReplayDay\": false,\"ShowInfoBox\": false,\"EquipmentViewMap\": false,\"EquipmentMoveTrackMap\": true,\"FaultCodeMap\":false,\"LocateAsset\": false}, ]"), lst_MoveTrack, PolygonList);
                                                    } catch (JSONException e) {
                                                        SetGoogleMap(false, Global.NetWorkStatus);
                                                        LoadingDialog.HideProgress();
                                                        Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                } else {
                                                    // With neither rows nor shapes, the map stays hidden
                                                    // and the status message shows instead.
                                                    SetGoogleMap(false, Global.NetWorkStatus);
                                                }
                                            } else {
                                                // A null or empty position list sends the user back
                                                // to the "EquipmentMoves" menu instead of showing an
                                                // empty map.
                                                LoadingDialog.HideProgress();
                                                MenuAdapter.NavigateToMenu("EquipmentMoves");
                                            }
                                        }
                                    };
                                }
                            } else {
                                // Reached when connectivity dropped while the record was loading,
                                // in which case an error dialog replaces the map.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("No position found"));
                            }
                        }
                    }
                };
                // Starts the record load, after the callback above has been attached.
                EquipmentMove.Item();

            } else {
                // Offline on entry, SetGoogleMap(false, false) hides the map and shows the offline
                // message.
                SetGoogleMap(false, Global.NetWorkStatus);
            }
        } catch (Exception ex) {
            // Failures are only logged, so the fragment still returns its view.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMovesTrack", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returns the inflated root even when setup failed partway.
        return ViewBinding.getRoot();
    }
}
