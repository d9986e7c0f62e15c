/*
 * Shows one piece of equipment on a map inside a fragment, with a header naming the equipment and
 * controls for the map type and a full-screen toggle. onCreateView reads the "EquipmentID"
 * fragment argument, fills the header and wires the type tabs, checkboxes and expand button. It
 * then observes connectivity, and each time a connection is reported it calls ShowMap. ShowMap
 * requests the equipment's map points and sorts them into marker rows and shape entries. It hands
 * these to MapControl together with the saved state kept from onCreateView. ShowOrHideMap switches
 * between the map container and an explanatory message whenever no map can be drawn.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.ConnectionLiveData;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentDetailMap;
import com.gc.qtc.databinding.EquipmentMapBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMap extends Fragment {
    private EquipmentMapBinding ViewBinding;
    private MapWrapperLayout MapWrapperLayout;
    /**
     * Shape entries (circles and polygon vertices) built by the ShowMap callback; it is cleared at
     * the start of each non-empty result, so a reconnect does not add the previous shapes a second
     * time.
     */
    private final List PolygonList = new ArrayList<>();
    /**
     * Holds the savedInstanceState from onCreateView so that gMapControl.Create, which runs later
     * inside the asynchronous callback, can still receive it.
     */
    private Bundle SavedInstanceStates;
    private CheckBox MapTypeTerrainCheckBox, MapTypeLabelCheckBox;
    /**
     * Index 0 is the normal-map tab and index 1 is the satellite tab; the click handlers depend on
     * this order.
     */
    private final TextView[] MapType = new TextView[2];

    @SuppressLint({"ClickableViewAccessibility", "InflateParams", "DefaultLocale"})
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Binding XMLFile With Java Class
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipment_map, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("View Map"), "Equipment Details", true, Constants.NavigationIconType.BackArrow.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Check Current Fragment Argument
            if (Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                SavedInstanceStates = savedInstanceState;

                MapWrapperLayout = ViewBinding.equipmentMapMapRelativeLayout;

                // Long.parseLong throws on a non-numeric argument; the outer catch then logs it
                // and the rest of the setup is skipped.
                Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));

                if (equipment != null) {
                    // Builds the header subtitle: Make "Cat" and Model "320" give "Cat/320", Make
                    // alone gives "Cat", and Model alone gives "/320" because the slash is always
                    // added before the model.
                    String makeModel = "";
                    if (Helper.IsNotNullOrEmpty(equipment.Make))
                        makeModel = equipment.Make;
                    if (Helper.IsNotNullOrEmpty(equipment.Model))
                        makeModel = makeModel + "/" + equipment.Model;
                    ViewBinding.equipmentDetailViewMapPageDetailHeader.Create(equipment.CustomerEquipmentID, makeModel, false, null);
                }

                MapTypeTerrainCheckBox = ViewBinding.equipmentDetailViewMapOption.mapTypeTerrainCheckBox;
                MapTypeLabelCheckBox = ViewBinding.equipmentDetailViewMapOption.mapTypeLabelsCheckBox;
                MapType[0] = ViewBinding.equipmentDetailViewMapOption.mapTypeNormal;
                MapType[1] = ViewBinding.equipmentDetailViewMapOption.mapTypeSatellite;

                //Choose Map Type From Layout
                MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                for (int i = 0; i < MapType.length; i++) {
                    // Copies the loop index into an effectively final local, because the lambda
                    // cannot capture the changing loop variable i.
                    int m = i;
                    // Each tab bolds itself, un-bolds the other and shows only its own checkbox.
                    // It then reapplies that checkbox's current state, so switching back to a tab
                    // restores the sub-option the user last chose there.
                    MapType[i].setOnClickListener(v -> {
                        try {
                            if (m == 0) {
                                MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                                MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                                MapTypeTerrainCheckBox.setVisibility(View.VISIBLE);
                                MapTypeLabelCheckBox.setVisibility(View.GONE);
                                CheckMapType(MapTypeTerrainCheckBox.isChecked());
                            } else {
                                MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                                MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                                MapTypeTerrainCheckBox.setVisibility(View.GONE);
                                MapTypeLabelCheckBox.setVisibility(View.VISIBLE);
                                ChooseMapType(MapTypeLabelCheckBox.isChecked());
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                }//for

                // Ticking or unticking the terrain box switches between the terrain and normal
                // types at once, without waiting for a tab click.
                MapTypeTerrainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    try {
                        CheckMapType(isChecked);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });//CompoundButton.OnCheckedChangeListener

                // The labels box switches the satellite view between its labelled and plain forms.
                MapTypeLabelCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    try {
                        ChooseMapType(isChecked);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });//CompoundButton.OnCheckedChangeListener

                // The expand control is hidden here, so the click handler below runs only if
                // something else makes it visible again.
                ViewBinding.equipmentDetailViewMapOption.mapTypeMapExtension.setVisibility(View.GONE);

                ViewBinding.equipmentDetailViewMapOption.mapTypeMapExtension.setOnClickListener(v -> {
                    try {
                        LinearLayout.LayoutParams mapParam = (LinearLayout.LayoutParams) MapWrapperLayout.getLayoutParams();
                        LinearLayout.LayoutParams newParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // The header's visibility is used as the expanded/collapsed flag: while
                        // the header is visible, a click makes the map fill its parent and hides
                        // the header and toolbar; otherwise the header and toolbar come back and
                        // the icon returns to the expand image.
                        if (ViewBinding.equipmentDetailViewMapPageDetailHeader.getVisibility() == View.VISIBLE) {
                            MapWrapperLayout.setLayoutParams(newParam);
                            ViewBinding.equipmentDetailViewMapPageDetailHeader.setVisibility(View.GONE);
                            Helper.ShowHideToolBar(false);
                            ViewBinding.equipmentDetailViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                        } else {
                            MapWrapperLayout.setLayoutParams(mapParam);
                            ViewBinding.equipmentDetailViewMapPageDetailHeader.setVisibility(View.VISIBLE);
                            Helper.ShowHideToolBar(true);
                            ViewBinding.equipmentDetailViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

                // The observer is bound to the fragment view's lifecycle and is removed when the
                // view is destroyed. Every connectivity change calls this observer again, so
                // ShowMap reruns on each reconnect.
                new ConnectionLiveData(App.GetAppContext()).observe(getViewLifecycleOwner(), (ConnectionLiveData.ConnectionModel connection) -> {
                    try {
                        // A null connection model counts as offline, so the map is hidden and the
                        // message is shown.
                        if (connection != null && connection.IsConnected) {
                            try {
                                // The global network flag must also be true and the argument must
                                // still be valid before the spinner is shown and the map is
                                // requested.
                                if (Global.NetWorkStatus && Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                                    //Showing Progress
                                    LoadingDialog.ShowProgress("");

                                    //Showing Map
                                    ShowMap();
                                } else
                                    ShowOrHideMap(false);
                            } catch (Exception e) {//Showing Progress Catch
                                // Hides the spinner when starting the map load fails, so that the
                                // progress dialog does not stay open with nothing left to close
                                // it.
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        } else
                            ShowOrHideMap(false);
                    } catch (Exception ex) {
                        //Writing Log
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });//Connection LiveData
            }//If
            else
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper equipment."));
        } catch (Exception ex) {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even when setup failed part way, so the fragment still shows its
        // layout.
        return ViewBinding.getRoot();
    }//onCreateView

    /**
     * Shows either the map container or the description text, never both. The description text
     * depends on the global network flag and not on isShow: when online it asks the user to try
     * again, and when offline it explains that the map needs a connection.
     */
    public void ShowOrHideMap(boolean isShow) {
        try {
            if (Global.NetWorkStatus)
                ViewBinding.equipmentDetailViewMapDescription.setText("Please try again");
            else
                ViewBinding.equipmentDetailViewMapDescription.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            if (isShow) {
                ViewBinding.equipmentMapMapRelativeLayout.setVisibility(View.VISIBLE);
                ViewBinding.equipmentDetailViewMapDescription.setVisibility(View.GONE);
            } else {
                ViewBinding.equipmentMapMapRelativeLayout.setVisibility(View.GONE);
                ViewBinding.equipmentDetailViewMapDescription.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ShowHideMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Used by the normal tab: checked selects the terrain type and unchecked the plain map type.
     * The type name is passed through the label lookup and trimmed before MapControl receives it.
     */
    public void CheckMapType(boolean isChecked) {
        try {
            if (isChecked) {
                MapControl.SetMapType(Helper.GetLabelFromEnglishText("Terrain").trim());
            } else {
                MapControl.SetMapType(Helper.GetLabelFromEnglishText("Map").trim());
            }
        } catch (Exception ex) {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "CheckMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }//CheckMapType

    /**
     * Used by the satellite tab: checked selects the labelled satellite type and unchecked the
     * plain satellite type, using the same lookup-and-trim path as CheckMapType.
     */
    public void ChooseMapType(boolean isChecked) {
        try {
            if (isChecked) {
                MapControl.SetMapType(Helper.GetLabelFromEnglishText("Labels").trim());
            } else {
                MapControl.SetMapType(Helper.GetLabelFromEnglishText("Satellite").trim());
            }
        } catch (Exception ex) {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ChooseMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }//ChooseMapType

    /**
     * Requests the map points for the current EquipmentID. The results arrive through CallBack,
     * whose success and failure paths both close the progress dialog started by the connectivity
     * observer.
     */
    private void ShowMap() {
        try {
            //Getting Information For EquipmentDetailMap
            EquipmentDetailMap equipmentDetailMap = new EquipmentDetailMap();
            equipmentDetailMap.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            equipmentDetailMap.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    // On failure only the spinner is closed and the message is logged; the map and
                    // description keep whatever visibility they already had.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ShowMap():" + message);
                }

                @Override
                public void OnSuccess(Object result) {
                    try {
                        // Unchecked cast; a result of another type throws, and the outer catch
                        // then shows the service error dialog.
                        List<EquipmentDetailMap> maps = (List<EquipmentDetailMap>) result;
                        if (Helper.IsNotNullList(maps)) {

                            //Clearing Polygon List Temp
                            PolygonList.clear();

                            // Each element is a 13-string list describing one equipment marker, in
                            // the index order noted on the row below.
                            List rows = new ArrayList();

                            //Classifying Maps According To Their Type
                            for (EquipmentDetailMap item : maps) {
                                //Getting Latest Position
                                if (item.PointType.equalsIgnoreCase("LatestPosition")) {
                                    EquipmentDetailMap object = item;
                                    // Missing values get defaults such as "0.0", "N/A" or "No
                                    // Providers". Hours, fuel and odometer are shown with one
                                    // decimal, so 1234.56 becomes "1234.6"; String.format uses the
                                    // device's default locale, so the separator may be a comma.
                                    // The last slot is an empty string.
                                    String[] row = new String[]{
                                            String.valueOf(object.Latitude != null ? object.Latitude : "0.0"),//0
                                            String.valueOf(object.Longitude != null ? object.Longitude : "0.0"),//1
                                            String.valueOf(object.ID != null ? object.ID : ""),//2
                                            object.Make != null ? object.Make : "",//3
                                            object.Model != null ? object.Model : "",//4
                                            String.valueOf(object.Hours != null ? String.format("%.1f", Helper.RoundOff(object.Hours, 1)) : "0.0"),//5
                                            String.valueOf(object.FuelUsed != null ? String.format("%.1f", Helper.RoundOff(object.FuelUsed, 1)) : "0.0"),//6
                                            String.valueOf(object.Odometer != null ? String.format("%.1f", Helper.RoundOff(object.Odometer, 1)) : "0.0"),//7
                                            object.LastReading != null ? object.LastReading : "N/A",//8
                                            object.Provider != null ? object.Provider : "No Providers",//9
                                            object.ImgPath != null ? object.ImgPath : "",//10
                                            String.valueOf(object.EquipmentID),//11
                                            ""//12
                                    };

                                    // The fixed-size array view from Arrays.asList is copied into
                                    // an ArrayList before being added as a row.
                                    rows.add(new ArrayList(Arrays.asList(row)));
                                }//Latest Position
                                else if (item.PointType.equalsIgnoreCase("Circle")) {
                                    // Circle entries are latitude, longitude, the "Circle" tag,
                                    // radius, color and job name. String.valueOf turns a null
                                    // field into the text "null" here, because these entries get
                                    // no defaults.
                                    List list = new ArrayList<>();
                                    list.add(String.valueOf(item.Latitude));//0
                                    list.add(String.valueOf(item.Longitude));//1
                                    list.add("Circle");//2
                                    list.add(String.valueOf(item.Radius));//3
                                    list.add(String.valueOf(item.Color));//4
                                    list.add(String.valueOf(item.JobName));//5

                                    PolygonList.add(list);
                                }//Circle
                                else {
                                    // Polygon entries have no tag in slot 2, so color and job name
                                    // sit at indexes 2 and 3 instead of 4 and 5. Each item adds
                                    // one vertex.
                                    List list = new ArrayList<>();
                                    list.add(String.valueOf(item.Latitude));//0
                                    list.add(String.valueOf(item.Longitude));//1
                                    list.add(String.valueOf(item.Color));//2
                                    list.add(String.valueOf(item.JobName));//3

                                    PolygonList.add(list);
                                }//Polygon
                            }//for

                            // A map is created when there is at least one marker or shape;
                            // otherwise the description message replaces the map.
                            if (Helper.IsNotNullList(rows) || Helper.IsNotNullList(PolygonList)) {
                                try {
                                    //Link MapControl Class
                                    MapControl gMapControl = new MapControl(App.GetAppContext());

                                    // These static fields are set before Create is called, so the
                                    // layout views are already in place when Create runs.
                                    MapControl.RootView = ViewBinding.getRoot();
                                    MapControl.MapView = ViewBinding.equipmentMap;
                                    MapControl.MapLayout = MapWrapperLayout;
                                    gMapControl.ShowLabelOnMap = true;

                                    // Passes a one-object JSON array of display options. Here
                                    // polygons, the info box and the equipment-view mode are on,
                                    // and clustering, the user's location, directions, the compass
                                    // and the other map modes are off.
                                    gMapControl.Create(SavedInstanceStates, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":true, \"ShowMyLocation\":false, \"ShowInfoBox\": true, \"ShowDrivingDirection\": false, \"CompassEnabled\": false,\"LocateEquipment\": false,\"ReplayDay\": false,\"EquipmentViewMap\": true,\"EquipmentMoveTrackMap\": false,\"FaultCodeMap\":false,\"LocateAsset\": false}]"), rows, PolygonList);
                                } catch (JSONException e) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ShowMap():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                                ShowOrHideMap(true);
                                LoadingDialog.HideProgress();
                            }//If
                            else {
                                ShowOrHideMap(false);
                                LoadingDialog.HideProgress();
                            }
                        }//Map Not Null
                        else {
                            ShowOrHideMap(false);
                            LoadingDialog.HideProgress();
                        }
                    } catch (Exception e) {
                        // Any error while sorting or drawing closes the spinner, hides the map and
                        // shows the generic service error dialog to the user.
                        LoadingDialog.HideProgress();
                        ShowOrHideMap(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ShowMap() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }//OnSuccess
            };//CallBack
        } catch (Exception ex) {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "ShowMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }//ShowMap

    @Override
    public void onDestroyView() {
        try {
            // The base method runs first, and then the views under the binding root are cleared
            // through the helper; any error here is only logged.
            super.onDestroyView();

            //Clearing All Views Data
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex)//onDestroyView Catch
        {
            //Writing Log
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMap", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }//onDestroyView
}//EquipmentMap
