/*
 * Shows one jobsite's geofence on a map and lets the user edit it and save it, either as a circle
 * (a centre and a radius typed in miles) or as a polygon of marked points. onCreateView does all
 * the setup: it reads the jobsite, wires the radio group, text boxes, buttons and map icons, then,
 * when online, loads the stored fence with JobDetailMap.Item and builds the MapControl from it.
 * The handlers share the text box fields and JobMapControl, and JobMapControl is only set once
 * that load has built the map, so every map handler checks it for null. Saving sends the edited
 * fence through JobDetailMap.Store and navigates on when the response has no error.
 */
package com.gc.qtc.view.Jobsite;

import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.JobDetailMap;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsitejobmapBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment for the job map screen; onCreateView additionally requires API level R, so the whole
 * fragment needs N at least and its view creation needs R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteJobMap extends Fragment {

    /**
     * Binding for R.layout.jobsitejobmap, set first in onCreateView and used by every handler and
     * helper to reach the views; onDestroyView clears its root.
     */
    private JobsitejobmapBinding ViewControlBinding;
    /**
     * Null until the online fence load in onCreateView builds the map, and stays null offline or
     * when no fence data comes back; the save, mark, erase, polygon and circle handlers all check
     * it before use.
     */
    private MapControl JobMapControl;
    /**
     * Latitude, longitude and radius inputs; each is assigned from the binding and set up with
     * Create only after the radio group's first check() call, so they are null while that call
     * runs its listener.
     */
    private NumberInputControl JobsiteLatitudeTextBox;
    private NumberInputControl JobsiteLongitudeTextBox;
    private NumberInputControl JobsiteRadiusTextBox;
    /**
     * Kept so the map control can be created with the saved state by objMapControl.Create in
     * onCreateView.
     */
    private Bundle SavedInstanceStates;
    /**
     * The layout holding the map, passed to MapControl.MapLayout; the full-screen toggle sets its
     * padding to zero or back to the large/small padding.
     */
    private MapWrapperLayout MapWrapperLayout;

    /**
     * Becomes true on the first tap of the header's right button, which opens the edit panel;
     * later taps then do nothing because the handler only acts while it is false.
     */
    private Boolean JobsiteEditPanelToggle = false;
    /**
     * Reset to false before each fence load and set true only when at least one fence point
     * exists; it picks Edit or Add for the header's right button.
     */
    private Boolean IsLocationPointAvailable = false;
    /**
     * The jobsite deserialized from the "ActiveJobsite" JSON string; its Name and GeoFenceID go
     * into the saved fence, and its GeoFenceID selects which fence to load.
     */
    private Jobsite ActiveJobsite;

    // ========================================================================
    // Map Controls
    // ========================================================================
    private final TextView[] MapType = new TextView[2];
    /**
     * Map-type toggles: the terrain box is shown with the normal map, the labels box with
     * satellite; SetView swaps their visibility.
     */
    private CheckBox MapTypeTerrainCheckBox;
    private CheckBox MapTypeLabelCheckBox;

    // ========================================================================
    // Lifecycle Methods
    // ========================================================================

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            SavedInstanceStates = savedInstanceState;
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsitejobmap, container, false);
            // The jobsite is read from Global.CurrentFragment's arguments rather than this
            // fragment's own getArguments(); the header, cancel and save-success navigations pass
            // on that same raw string.
            ActiveJobsite = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobsite"), Jobsite.class);

            //region Top Buttons
            // Header Buttons
            Handler.Callback HeaderLeftHandlerCallback = message -> {
                // Back action: rebuilds a bundle holding only the ActiveJobsite string and opens
                // the "JobSiteDetail" sub menu.
                Bundle bundle = new Bundle();
                bundle.putString("ActiveJobsite", Global.CurrentFragment.getArguments().getString("ActiveJobsite"));
                SubMenuAdapter.NavigateToSubMenu("JobSiteDetail", bundle);
                return false;
            };
            // Wraps the callback in a Handler because Helper.SetPageHeader takes Handler objects;
            // the same handler is reused in the later header calls.
            Handler HeaderLeftHandler = new Handler(HeaderLeftHandlerCallback);

            // Initial header with only the back action. When online, the SetPageHeader call at the
            // end of the job map load replaces it once the fence data is known.
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Map"), "Job Site Detail",
                                 true, Constants.NavigationIconType.BackArrow.name(), "JobSiteDetail",
                                 getArguments(), HeaderLeftHandler, false, false, Constants.NavigationIconType.Edit.name(),
                                 "", null, null);
            //endregion

            //region Location type
            ViewControlBinding.LocationTypeRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                // The checked id is read from the group again instead of using the i parameter;
                // both give the button that was just checked.
                int selectedId = ViewControlBinding.LocationTypeRadioGroup.getCheckedRadioButtonId();
                try {
                    // Always getting the current phone location when user switch between location type
                    // Set the latitude and longitude to current location in Text box
                    Location location = Helper.GetLastKnownLocation();
                    // The text box fields are still null when the check(1) call below triggers
                    // this listener during setup, so only a later user switch fills them.
                    if (location != null && JobsiteLatitudeTextBox != null && JobsiteLongitudeTextBox != null) {
                        JobsiteLatitudeTextBox.SetValue(String.valueOf(location.getLatitude()));
                        JobsiteLongitudeTextBox.SetValue(String.valueOf(location.getLongitude()));
                    }

                    if (selectedId == R.id.PolygonLocationRadioButton) {
                        // Hide the radius when selected location type is polygon
                        ViewControlBinding.markPositionButtonLayout.setVisibility(View.VISIBLE);
                        JobsiteRadiusTextBox.setVisibility(View.GONE);
                        ViewControlBinding.jobMapEraseIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapPolygonIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapCircleIcon.setVisibility(View.GONE);
                    } else if (selectedId == R.id.RadiusLocationRadioButton) {
                        // Show the radius when selected location type is radius
                        ViewControlBinding.markPositionButtonLayout.setVisibility(View.GONE);
                        JobsiteRadiusTextBox.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapEraseIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapPolygonIcon.setVisibility(View.GONE);
                        ViewControlBinding.jobMapCircleIcon.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    // Any exception inside the listener is logged and swallowed, so a failed
                    // switch can leave the inputs and icons in their previous visibility.
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "OnRadioGroupCheckedListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The listener is registered above, so this call runs it once. It runs before the text
            // boxes are assigned in the text boxes region below, which is why the listener checks
            // the latitude and longitude boxes for null before using them.
            ViewControlBinding.LocationTypeRadioGroup.check(1);
            //endregion

            //region Text boxes
            // Latitude text box
            JobsiteLatitudeTextBox = ViewControlBinding.JobsiteLatitudeTextBox;
            // All three inputs get the same Create arguments apart from the caption, so a change
            // to the shared style or proportions has to be made on each of them.
            JobsiteLatitudeTextBox.Create("Latitude", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 10, true, null);

            // Longitude text box
            JobsiteLongitudeTextBox = ViewControlBinding.JobsiteLongitudeTextBox;
            JobsiteLongitudeTextBox.Create("Longitude", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 10, true, null);

            // Radius text box
            JobsiteRadiusTextBox = ViewControlBinding.JobsiteRadiusTextBox;
            JobsiteRadiusTextBox.Create("Radius (in miles)", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 10, true, null);
            //endregion

            //region Buttons
            //Button Mark this position
            ButtonControl JobMapMarkPos = ViewControlBinding.jobMapMarkPositionBtn;
            Handler.Callback functionMarkPos = message -> {
                // Index 0 takes the typed latitude and longitude; SetMarkPositionOnMap treats any
                // other index, here 1, as the phone's last known location.
                SetMarkPositionOnMap(0);
                return false;
            };

            // Each ButtonControl takes its caption, a width of 290f and a style, and runs the
            // given Handler on tap; the four form buttons are built the same way.
            JobMapMarkPos.Create("MARK THIS POSITION ON MAP", "", "", 290f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(functionMarkPos));

            //Button Mark Current position
            ButtonControl JobMapMarkCurrentPos = ViewControlBinding.jobMapMarkCurrentPositionBtn;
            Handler.Callback functionMarkCurrentPos = message -> {
                SetMarkPositionOnMap(1);
                return false;
            };

            JobMapMarkCurrentPos.Create("MARK CURRENT POSITION ON MAP", "", "", 290f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(functionMarkCurrentPos));

            // Save Button
            ButtonControl SaveGeofenceBtn = ViewControlBinding.jobMapSaveGeofenceBtn;

            Handler.Callback functionSaveGeofence = message -> {
                try {
                    // Offline saves are refused before anything is read from the inputs, so
                    // nothing is validated or sent.
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }

                    try {
                        String geofenceType = "";
                        String radius = "";

                        // The mode is taken from which input is showing, not from the radio group:
                        // a visible radius box means a circle save, anything else a polygon save.
                        JobDetailMap objGeofenceMap = new JobDetailMap();
                        ArrayList<JobDetailMap.GeoPosition> postionsList = new ArrayList<>();

                        /* ========= RADIUS MODE ========= */
                        if (JobsiteRadiusTextBox.getVisibility() == View.VISIBLE) {

                            // Empty text counts as 0. Non-numeric text throws
                            // NumberFormatException, which the "onSave():" catch at the end of the
                            // save logs without showing a dialog.
                            double radiusValue = JobsiteRadiusTextBox.GetValue().isEmpty()
                                    ? 0 : Double.parseDouble(JobsiteRadiusTextBox.GetValue());

                            double latValue = JobsiteLatitudeTextBox.GetValue().isEmpty()
                                    ? 0 : Double.parseDouble(JobsiteLatitudeTextBox.GetValue());

                            double lngValue = JobsiteLongitudeTextBox.GetValue().isEmpty()
                                    ? 0 : Double.parseDouble(JobsiteLongitudeTextBox.GetValue());

                            // Only exactly 0 is refused, so negative values for the southern or
                            // western hemisphere pass; for example latitude -33.9 is accepted and
                            // an empty box (read as 0) is refused.
                            if (latValue == 0) {
                                MessageBox.ShowCustomDialog(AlertType.Error, "Please enter the valid latitude");
                                return false;
                            }

                            if (lngValue == 0) {
                                MessageBox.ShowCustomDialog(AlertType.Error, "Please enter the valid longitude");
                                return false;
                            }

                            // A radius of 0 passes this check; only negatives are refused, for
                            // example -1 is rejected and 0 or 2.5 are accepted.
                            if (radiusValue < 0) {
                                MessageBox.ShowCustomDialog(AlertType.Error, "Please type the valid radius");
                                return false;
                            }

                            // A circle is saved as a single position, its centre, together with
                            // the radius.
                            JobDetailMap.GeoPosition geoPosition = new JobDetailMap.GeoPosition();
                            geoPosition.latitude = latValue;
                            geoPosition.longitude = lngValue;
                            postionsList.add(geoPosition);

                            geofenceType = Constants.GeofenceType.Radius.GetKey();
                            // The radius is kept as the typed text, in miles. The GeoFenceRadius
                            // assignment under SAVE GEOFENCE converts it, sending "0" as 0 and
                            // parsing anything else with Double.valueOf.
                            radius = JobsiteRadiusTextBox.GetValue();

                        } else {
                            /* ========= POLYGON MODE ========= */

                            if (JobMapControl == null || JobMapControl.LatLngList.size() <= 2) {
                                MessageBox.ShowCustomDialog(
                                        AlertType.Info,
                                        "Please specify a minimum of 3 perimeter points that define the job site."
                                );
                                return false;
                            }

                            // Copies every point the map control holds, in order, so the saved
                            // polygon keeps the drawing order; three points is the minimum, two
                            // are refused above.
                            for (int i = 0; i < JobMapControl.LatLngList.size(); i++) {
                                JobDetailMap.GeoPosition obj = new JobDetailMap.GeoPosition();
                                obj.latitude = JobMapControl.LatLngList.get(i).latitude;
                                obj.longitude = JobMapControl.LatLngList.get(i).longitude;
                                postionsList.add(obj);
                            }

                            geofenceType = Constants.GeofenceType.Polygon.GetKey();
                            // Polygons carry no radius. The "0" string makes the GeoFenceRadius
                            // assignment under SAVE GEOFENCE send 0.
                            radius = "0";
                        }

                        /* ========= SAVE GEOFENCE ========= */
                        if (Global.NetWorkStatus) {
                            // This second network check repeats the one at the top of the
                            // callback, so the else branch below only runs if the status changes
                            // in between.
                            objGeofenceMap.GeoFenceName = ActiveJobsite.Name;
                            objGeofenceMap.GeoFenceID = ActiveJobsite.GeoFenceID;
                            objGeofenceMap.GeoFenceType = geofenceType;
                            // "0" is matched without regard to case and sent as 0; any other text,
                            // such as "1.5", goes through Double.valueOf to 1.5. Empty radius text
                            // is not "0", so Double.valueOf throws here and the onSave() catch
                            // logs it.
                            objGeofenceMap.GeoFenceRadius = Helper.EqualsIgnoreCase(radius, "0") ? 0 : Double.valueOf(radius);
                            objGeofenceMap.GeoFencePositions = postionsList;

                            // Every path after this hides the progress again: both callbacks and
                            // the "onSave():" catch below, which covers failures while building or
                            // storing the request.
                            LoadingDialog.ShowProgress("");

                            // The callback must be attached before Store() is called, since
                            // Store() reports its result through it.
                            objGeofenceMap.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String failureMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(
                                            AlertType.Error,
                                            "JobsiteJobMap",
                                            "OnSave()OnFailure:" + failureMessage
                                    );
                                    Helper.ShowResponseMessage(AlertType.Error, failureMessage);
                                }

                                @Override
                                public void OnSuccess(JSONObject responseObject) {
                                    try {
                                        LoadingDialog.HideProgress();

                                        // On success the service message is shown as info and the
                                        // screen moves on; an error response shows its message and
                                        // keeps the user on this screen with the edits intact.
                                        if (Helper.IsResponseHasNoError(responseObject)) {
                                            Helper.ShowResponseMessage(AlertType.Info, responseObject);

                                            Bundle bundle = new Bundle();
                                            bundle.putString(
                                                    "ActiveJobsite",
                                                    Global.CurrentFragment.getArguments().getString("ActiveJobsite")
                                            );
                                            // After a successful save this navigates to
                                            // "JobSiteDetailJobMap" with the same ActiveJobsite
                                            // string. The Cancel button's FunctionCancel uses the
                                            // same destination.
                                            SubMenuAdapter.NavigateToSubMenu(
                                                    "JobSiteDetailJobMap",
                                                    bundle
                                            );
                                        } else if (!Helper.IsResponseHasNoError(responseObject)) {
                                            Helper.ShowResponseMessage(AlertType.Error, responseObject);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(
                                                AlertType.Error,
                                                "JobsiteJobMap",
                                                "OnSave(): " + ex.getMessage() + ex.getLocalizedMessage()
                                                        + Arrays.toString(ex.getStackTrace())
                                        );
                                    }
                                }
                            };
                            // Store() sends the fence; the result comes back through OnSuccess or
                            // OnFailure, both of which hide the progress shown above.
                            objGeofenceMap.Store();
                        } else {
                            MessageBox.ShowCustomDialog(AlertType.Error,Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }
                    } catch (Exception ex) {
                        // Covers failures before Store() returns, so the progress shown before
                        // the callback is attached is not left on screen.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(
                                AlertType.Error,
                                "JobsiteJobMap",
                                "onSave():" + ex.getMessage()
                                        + ex.getLocalizedMessage()
                                        + Arrays.toString(ex.getStackTrace())
                        );
                    }
                } catch (Exception ex) {
                    // The outer catch uses the "onCreateView():" log tag even though it runs on a
                    // save tap, so a save failure outside the inner try is logged under that tag.
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            };


            SaveGeofenceBtn.Create("SAVE GEOFENCE", "", "", 290f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(functionSaveGeofence));

            // Cancel Button
            ButtonControl CancelBtn = ViewControlBinding.jobMapCancelBtn;
            // Cancel discards the edits by reopening "JobSiteDetailJobMap" with the same
            // ActiveJobsite string; nothing is saved.
            Handler.Callback FunctionCancel = message -> {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ActiveJobsite", Global.CurrentFragment.getArguments().getString("ActiveJobsite"));
                    SubMenuAdapter.NavigateToSubMenu("JobSiteDetailJobMap", bundle);
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onCancel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    return false;
                }
                return false;
            };

            CancelBtn.Create("CANCEL", "", "", 290f, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, new Handler(FunctionCancel));
            //endregion

            //region Map Icon
            // Erase map icon
            ViewControlBinding.jobMapEraseIcon.setOnClickListener(v -> {
                try {
                    // Erase acts on the current draw mode: circle mode clears the circle, polygon
                    // mode clears the polygon.
                    if (JobMapControl != null) {
                        if (JobMapControl.IsDrawCircle) {
                            JobMapControl.ClearCircle();
                        } else {
                            JobMapControl.ClearPolygon();
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "EraseIconClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Polygon map icon
            ViewControlBinding.jobMapPolygonIcon.setOnClickListener(v -> {
                try {
                    if (JobMapControl != null) {
                        // Switching to polygon drawing turns circle mode off first, so a later
                        // erase clears the polygon.
                        JobMapControl.IsDrawCircle = false;
                        JobMapControl.DrawPolygon(true);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "PolygonIconClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Circle map icon
            ViewControlBinding.jobMapCircleIcon.setOnClickListener(v -> {
                try {
                    if (JobMapControl != null) {
                        // Reads the radius through the binding, which is the same view as
                        // JobsiteRadiusTextBox; non-numeric text makes Double.valueOf throw and
                        // the catch logs it.
                        String radius = ViewControlBinding.JobsiteRadiusTextBox.GetValue();
                        if (radius.isEmpty()) {
                            MessageBox.ShowCustomDialog(AlertType.Error, "Please enter radius");
                            return;
                        }
                        JobMapControl.IsDrawCircle = true;
                        // Miles to meters
                        double selectedRadius = Double.valueOf(radius) * 1609.344;
                        JobMapControl.StartDrawCircle(JobMapControl.IsDrawCircle, selectedRadius, "#FF0000");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "CircleIconClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            //endregion

            //region Maps
            MapWrapperLayout = ViewControlBinding.JobMapMapRelativeLayout;
            // Index 0 is the normal map label and index 1 the satellite label; SetView relies on
            // this order.
            MapType[0] = ViewControlBinding.JobMapViewMapOption.mapTypeNormal;
            MapType[1] = ViewControlBinding.JobMapViewMapOption.mapTypeSatellite;
            // The normal map starts selected, so only its label is bold at first.
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
            for (int i = 0; i < MapType.length; i++) {
                final int index = i;
                // The loop index is copied to the final index so each lambda keeps its own value,
                // 0 or 1.
                MapType[i].setOnClickListener(v -> {
                    try {
                        SetView(index);
                    } catch (Exception e) {
                        Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }

            MapTypeTerrainCheckBox = ViewControlBinding.JobMapViewMapOption.mapTypeTerrainCheckBox;
            MapTypeLabelCheckBox = ViewControlBinding.JobMapViewMapOption.mapTypeLabelsCheckBox;

            // Checkbox toggle -> terrain view
            MapTypeTerrainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    // The listeners pass the plain English names "Terrain"/"Map" and
                    // "Labels"/"Satellite", while CheckTerrainMapType and CheckLabelsMapType,
                    // called from SetView, pass the same names through GetLabelFromEnglishText.
                    MapControl.SetMapType(isChecked ? "Terrain" : "Map");
                } catch (Exception e) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "CheckTerrainMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Checkbox toggle -> satellite with labels
            MapTypeLabelCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    MapControl.SetMapType(isChecked ? "Labels" : "Satellite");
                } catch (Exception e) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "CheckLabelsMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Toggle between full map and map with panels
            ViewControlBinding.JobMapViewMapOption.mapTypeMapExtension.setOnClickListener(v -> {
                try {
                    try {
                        // The main panel's visibility is the toggle state: visible means the map
                        // is currently framed by the panels, so the tap goes full screen.
                        if (ViewControlBinding.mainLayout.getVisibility() == View.VISIBLE) {
                            ViewControlBinding.mainLayout.setVisibility(View.GONE);
                            Helper.ShowHideToolBar(false);
                            ViewControlBinding.JobMapViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                            // Full screen removes the padding around the map; the other branch
                            // restores large padding on the sides and small padding at the bottom.
                            MapWrapperLayout.setPadding(0, 0, 0, 0);
                        } else {
                            ViewControlBinding.mainLayout.setVisibility(View.VISIBLE);
                            Helper.ShowHideToolBar(true);
                            ViewControlBinding.JobMapViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                            MapWrapperLayout.setPadding((int) getResources().getDimension(R.dimen.padding_large), 0, (int) getResources().getDimension(R.dimen.padding_large), (int) getResources().getDimension(R.dimen.padding_small));
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "SetFullScreen():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //endregion

            //region Get job map
            try {
                // Offline, the no-map message is shown and the method returns early. The initial
                // header set at the start of onCreateView stays, with no Add/Edit action and no
                // map.
                if (!Global.NetWorkStatus) {
                    // SetGoogleMap(false) with no network shows the offline text instead of the
                    // map.
                    SetGoogleMap(false);
                    return ViewControlBinding.getRoot();
                }

                // The progress is shown before the fence is fetched, because Item runs before any
                // map can be built.
                LoadingDialog.ShowProgress("");
                JobDetailMap objJobDetail = new JobDetailMap();
                // A null result means no fence data, and the else branch of the objJobItem check
                // below hides the map.
                JobDetailMap objJobItem = objJobDetail.Item(ActiveJobsite.GeoFenceID, false, false, false);

                // Defaults for when no fence data comes back: no type, a radius of 0 and no point
                // lists.
                String geofenceType = "";
                double radius = 0;
                List<JobDetailMap.GeoFencePoint> fenceList = null;
                List<JobDetailMap.LatestPosition> latestPositions = null;

                // Reset before the load so the header's right button reads Add unless fence points
                // are found below.
                IsLocationPointAvailable = false;
                if (objJobItem != null) {
                    fenceList = objJobItem.GeoFencePoints;
                    latestPositions = objJobItem.LatestPositions;
                    // Miles to meters
                    radius = objJobItem.GeoFenceRadius == null ? 0 : objJobItem.GeoFenceRadius * 1609.344;
                    // A fence with no type is drawn as a polygon, and the "P" branch further down
                    // then selects the polygon radio button.
                    geofenceType = objJobItem.GeoFenceType == null ? "P" : objJobItem.GeoFenceType;

                    // One row per tracked machine, each a list of 12 strings in a fixed order that
                    // MapControl.Create receives.
                    ArrayList<ArrayList<String>> locatePins = new ArrayList<ArrayList<String>>();
                    if (Helper.IsNotNullList(latestPositions)) {
                        for (int i = 0; i < latestPositions.size(); i++) {
                            String latitude = String.valueOf(latestPositions.get(i).Latitude);
                            String longitude = String.valueOf(latestPositions.get(i).Longitude);
                            String equipmentID = latestPositions.get(i).CustomerEquipmentID;
                            String companyLogo = latestPositions.get(i).ImgPath;
                            String make = latestPositions.get(i).Make;
                            String model = latestPositions.get(i).Model;
                            DropDownEquipment dropdown = new DropDownEquipment();
                            // The equipment's readings come from DropDownEquipment by EquipmentID;
                            // a machine with no entry there gets no pin.
                            DropDownEquipment objDropDown = dropdown.Item(latestPositions.get(i).EquipmentID);
                            if (objDropDown == null) {
                                continue;
                            }

                            // Each reading is formatted to one decimal, for example 1234.56 hours
                            // becomes "1234.6"; a null reading becomes an empty string.
                            String hour = objDropDown.CumulativeOperatingHours == null ? "" : String.format("%.1f", objDropDown.CumulativeOperatingHours);
                            String fuelEcon = objDropDown.FuelConsumedConverted == null ? "" : String.format("%.1f", objDropDown.FuelConsumedConverted);
                            String odometer = objDropDown.OdometerConverted == null ? "" : String.format("%.1f", objDropDown.OdometerConverted);
                            String lastSvc = objDropDown.LastReportDateTimeCF;
                            // Every pin carries the fixed "No Providers" text in its device field.
                            String deviceSpecs = "No Providers";
                            String EquipmentID = String.valueOf(latestPositions.get(i).EquipmentID);

                            // Order of the row: latitude, longitude, customer equipment id, make,
                            // model, hours, fuel, odometer, last report, device text, logo path,
                            // equipment id.
                            String[] objItem = {latitude, longitude, equipmentID, make, model, hour, fuelEcon, odometer, lastSvc, deviceSpecs, companyLogo, EquipmentID};
                            List<String> values = Arrays.asList(objItem);
                            locatePins.add(new ArrayList<String>(values));
                        }
                    }

                    // Geofence coordinates
                    ArrayList<ArrayList<String>> coordinatesPins = new ArrayList<ArrayList<String>>();
                    if (fenceList != null && fenceList.size() > 0) {
                        // Set only when at least one fence point exists. It decides whether the
                        // header's right button reads Edit or Add (see rightButtonText below).
                        IsLocationPointAvailable = true;
                        for (int i = 0; i < fenceList.size(); i++) {
                            String latitude = String.valueOf(fenceList.get(i).Latitude);
                            String longitude = String.valueOf(fenceList.get(i).Longitude);
                            // The colour, title, type and radius are the same for every point;
                            // only latitude and longitude differ from row to row.
                            String contentID = objJobItem.MapColor;
                            String title = ActiveJobsite != null && ActiveJobsite.Name != null ? ActiveJobsite.Name : objJobItem.GeoFenceName;
                            String description = objJobItem.GeoFenceType;
                            // The radius text stays in miles here, and becomes "null" when the
                            // stored radius is null.
                            String width = String.valueOf(objJobItem.GeoFenceRadius);

                            // Row order: latitude, longitude, colour, title, type, radius; the
                            // radius branch further down reads the first row's latitude and
                            // longitude back by position.
                            String[] objItem = {latitude, longitude, contentID, title, description, width};
                            List<String> values = Arrays.asList(objItem);
                            coordinatesPins.add(new ArrayList<String>(values));
                        }
                    }

                    // The progress is hidden before the map is built. The else branch of the
                    // objJobItem check, the end of the job map load and its catch hide it again
                    // on the other paths, including failure.
                    LoadingDialog.HideProgress();
                    // MapControl's RootView, MapView and MapLayout are static and must be set
                    // before Create, which builds the map from them.
                    MapControl objMapControl = new MapControl(App.GetAppContext());
                    MapControl.RootView = ViewControlBinding.getRoot();
                    MapControl.MapView = ViewControlBinding.JobsiteJobMap;
                    MapControl.MapLayout = MapWrapperLayout;
                    // Circle mode only when the stored type matches the Radius key.
                    // DrawCircleRadius is the metre value computed from GeoFenceRadius above.
                    objMapControl.IsDrawCircle = geofenceType.equalsIgnoreCase(Constants.GeofenceType.Radius.GetKey());
                    // The metre value worked out above, for example a stored 0.5 miles gives 0.5 ×
                    // 1609.344 = 804.672.
                    objMapControl.DrawCircleRadius = radius;
                    objMapControl.ShowLabelOnMap = true;

                    // The options array turns on polygon drawing, the info box and the
                    // equipment-view map and turns off clustering, my-location, directions, the
                    // compass and the other map modes; the pin lists built above are passed
                    // alongside it.
                    objMapControl.Create(SavedInstanceStates, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":true, \"ShowMyLocation\":false, \"ShowDrivingDirection\": false, \"ShowInfoBox\": true, \"CompassEnabled\": false," +
                            "\"LocateEquipment\": false," +
                            "\"ReplayDay\": false," +
                            "\"EquipmentViewMap\": true," +
                            "\"EquipmentMoveTrackMap\": false," +
                            "\"FaultCodeMap\":false," +
                            "\"LocateAsset\": false" +
                            "}, ]"), locatePins, coordinatesPins);
                    // The field is set only after Create returns, so handlers see a null control
                    // until the map is built.
                    JobMapControl = objMapControl;

                    // Shows the map and hides the no-results text.
                    SetGoogleMap(true);

                    /* Show the data for the location */
                    if (geofenceType.equalsIgnoreCase("P")) {
                        // check() fires the LocationTypeRadioGroup listener, which writes the
                        // phone's last known location into the latitude and longitude boxes. In
                        // the radius branch, the latitude and longitude SetValue calls at its end
                        // run afterwards and put the stored centre back, so they must stay after
                        // this call. In the polygon branch the boxes keep the device location.
                        ViewControlBinding.LocationTypeRadioGroup.check(R.id.PolygonLocationRadioButton);
                        ViewControlBinding.PolygonLocationRadioButton.setSelected(true);
                        ViewControlBinding.RadiusLocationRadioButton.setSelected(false);
                        ViewControlBinding.markPositionButtonLayout.setVisibility(View.VISIBLE);
                        JobsiteRadiusTextBox.setVisibility(View.GONE);
                        ViewControlBinding.jobMapEraseIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapPolygonIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapCircleIcon.setVisibility(View.GONE);
                    } else if (geofenceType.equalsIgnoreCase(Constants.GeofenceType.Radius.GetKey())) {
                        ViewControlBinding.LocationTypeRadioGroup.check(R.id.RadiusLocationRadioButton);
                        ViewControlBinding.PolygonLocationRadioButton.setSelected(false);
                        ViewControlBinding.RadiusLocationRadioButton.setSelected(true);
                        // Latitude and longitude for the radius inputs come from the first fence
                        // row and are parsed as float, so the boxes show float precision, about
                        // seven significant digits.
                        float Lat = 0;
                        float Long = 0;
                        try {
                            ArrayList<String> objItem = coordinatesPins.get(0);
                            Lat = objItem.get(0) == null ? 0 : Float.parseFloat(String.valueOf(objItem.get(0)));
                            Long = objItem.get(1) == null ? 0 : Float.parseFloat(String.valueOf(objItem.get(1)));

                        } catch (NumberFormatException nfe) {
                            Lat = 0;
                            Long = 0;
                            ArrayList<String> objItem = coordinatesPins.get(0);
                            Lat = objItem.get(0) == null ? 0 : Float.parseFloat(String.valueOf(objItem.get(0)));
                            Long = objItem.get(1) == null ? 0 : Float.parseFloat(String.valueOf(objItem.get(1)));
                        }

                        ViewControlBinding.markPositionButtonLayout.setVisibility(View.GONE);
                        JobsiteRadiusTextBox.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapEraseIcon.setVisibility(View.VISIBLE);
                        ViewControlBinding.jobMapPolygonIcon.setVisibility(View.GONE);
                        ViewControlBinding.jobMapCircleIcon.setVisibility(View.VISIBLE);
                        // These must run after the check() call above; the listener it fires has
                        // already put the phone location into the boxes.
                        JobsiteLatitudeTextBox.SetValue(String.valueOf(Lat));
                        JobsiteLongitudeTextBox.SetValue(String.valueOf(Long));
                        // The radius box is filled with the stored miles value, not the metre
                        // value given to the map, and shows 0 when none is stored.
                        JobsiteRadiusTextBox.SetValue(String.valueOf(objJobItem.GeoFenceRadius != null ? objJobItem.GeoFenceRadius : 0));
                    }
                } else {
                    // No fence data: the progress is hidden and the no-records text replaces the
                    // map, but the header below is still set, with Add on its right button.
                    LoadingDialog.HideProgress();
                    SetGoogleMap(false);
                }

                // Header Buttons
                Handler.Callback HeaderRightHandlerCallback = message -> {
                    // First tap only: opens the edit panel and re-issues the header, passing null
                    // where the right-button handler went, so the Edit/Add action is not wired
                    // again.
                    if (JobsiteEditPanelToggle == false) {
                        ViewControlBinding.jobMapEditGeofenceLayout.setVisibility(View.VISIBLE);
                        JobsiteEditPanelToggle = true;

                        // Header Buttons
                        Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Map"), "Job Site Detail",
                                true, Constants.NavigationIconType.BackArrow.name(), "",
                                null, HeaderLeftHandler, false, false, Constants.NavigationIconType.Edit.name(),
                                "", null, null);
                    }
                    return false;
                };
                // Edit when the loaded fence has points, Add when it has none or no fence came
                // back.
                String rightButtonText = "";
                if (IsLocationPointAvailable)
                    rightButtonText = Constants.NavigationIconType.Edit.name();
                else
                    rightButtonText = Constants.NavigationIconType.Add.name();


                // This header call is the one that wires the right-button handler; offline, the
                // early return above skips it and the initial header stays.
                Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Map"), "Job Site Detail",
                        true, Constants.NavigationIconType.BackArrow.name(), "", null, HeaderLeftHandler,
                        false, true, rightButtonText , "", null, new Handler(HeaderRightHandlerCallback));
                LoadingDialog.HideProgress();
            } catch (Exception e) {
                // A load failure hides the progress and the map and logs under "GetJobMap():"; the
                // view is still returned.
                LoadingDialog.HideProgress();
                SetGoogleMap(false);
                Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "GetJobMap():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            //endregion
        } catch (Exception ex) {
            // Any failure during setup is logged and the partly set-up root is still returned,
            // since the return is outside the try.
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // The offline path returns earlier with the same root view.
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the binding's root once the base class has destroyed the
            // view.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // ========================================================================
    // Map Methods
    // ========================================================================

    // Toggles between Map and Terrain
    private void CheckTerrainMapType(boolean isChecked) {
        try {
            // The map type names are passed through GetLabelFromEnglishText before reaching
            // MapControl.SetMapType.
            MapControl.SetMapType(isChecked ? Helper.GetLabelFromEnglishText("Terrain") : Helper.GetLabelFromEnglishText("Map"));
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "CheckTerrainMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Toggles between Satellite and Labels
    private void CheckLabelsMapType(boolean isChecked) {
        try {
            // Same pattern as CheckTerrainMapType, for the satellite names.
            MapControl.SetMapType(isChecked ? Helper.GetLabelFromEnglishText("Labels") : Helper.GetLabelFromEnglishText("Satellite"));
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "CheckLabelsMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void SetGoogleMap(boolean visibility) {
        try {
            // The message text is set on every call, whatever the visibility, so it always matches
            // the current network state when shown.
            if (!Global.NetWorkStatus) {
                ViewControlBinding.JobMapNoResultText.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            } else {
                ViewControlBinding.JobMapNoResultText.setText(Helper.GetLabelFromEnglishText("No records available."));
            }
            // The map layout and the no-results text are always shown opposite to each other.
            if (visibility) {
                ViewControlBinding.JobMapMapRelativeLayout.setVisibility(View.VISIBLE);
                ViewControlBinding.JobMapNoResultText.setVisibility(View.GONE);
            } else {
                ViewControlBinding.JobMapMapRelativeLayout.setVisibility(View.GONE);
                ViewControlBinding.JobMapNoResultText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "SetGoogleMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void SetMarkPositionOnMap(int typeIndex) {
        try {
            // Both values stay empty when no last known location is available, which the zero
            // checks below then refuse.
            String latitudeVal = "", longitudeVal = "";
            Location location = Helper.GetLastKnownLocation();
            if (location != null) {
                latitudeVal = String.valueOf(location.getLatitude());
                longitudeVal = String.valueOf(location.getLongitude());
            }

            // For index 0 the typed values replace the phone location read above, so the location
            // read only matters for other indexes.
            if (typeIndex == 0) {
                latitudeVal = JobsiteLatitudeTextBox.GetValue();
                longitudeVal = JobsiteLongitudeTextBox.GetValue();
            }

            // The chosen values are written back first so the boxes show what is being marked,
            // then read back and parsed; non-numeric typed text throws and is logged by the catch.
            JobsiteLatitudeTextBox.SetValue(latitudeVal);
            JobsiteLongitudeTextBox.SetValue(longitudeVal);

            // Empty text counts as 0, for example an empty longitude box gives 0 and is refused
            // below.
            double latitude = JobsiteLatitudeTextBox.GetValue().isEmpty() ? 0 : Double.parseDouble(JobsiteLatitudeTextBox.GetValue());
            double longitude = JobsiteLongitudeTextBox.GetValue().isEmpty() ? 0 : Double.parseDouble(JobsiteLongitudeTextBox.GetValue());

            // As on save, 0 (or empty text) is refused; negative coordinates pass.
            if (latitude == 0) {
                MessageBox.ShowCustomDialog(AlertType.Error, "Please enter the valid latitude");
                return;
            }

            if (longitude == 0) {
                MessageBox.ShowCustomDialog(AlertType.Error, "Please enter the valid longitude");
                return;
            }
            // A point is only added when online and the map was built; otherwise the map is hidden
            // and the offline or no-records text is shown.
            if (Global.NetWorkStatus && JobMapControl != null) {
                LatLng gmapPos = new LatLng(latitude, longitude);
                // The position goes to the map control, whose LatLngList is what the polygon save
                // reads.
                JobMapControl.AddJobMapPosition(gmapPos);
                SetGoogleMap(true);
            } else {
                SetGoogleMap(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "setMarkPositionOnMap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void SetView(int index) {
        try {
            // Index 0 is the normal map label, any other index the satellite label, matching the
            // MapType array order.
            if (index == 0) {
                // Map view selected
                MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                // Only the checkbox for the chosen base map is shown, so just one of the two
                // applies at a time.
                MapTypeTerrainCheckBox.setVisibility(View.VISIBLE);
                MapTypeLabelCheckBox.setVisibility(View.GONE);
                // Re-applies the map type from the checkbox's current state, so a terrain choice
                // made earlier returns when switching back to the normal map.
                CheckTerrainMapType(MapTypeTerrainCheckBox.isChecked());
            } else {
                // Satellite view selected
                MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                // Mirrors the normal-map branch for satellite, showing the labels checkbox and
                // applying its state.
                MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                MapTypeTerrainCheckBox.setVisibility(View.GONE);
                MapTypeLabelCheckBox.setVisibility(View.VISIBLE);
                CheckLabelsMapType(MapTypeLabelCheckBox.isChecked());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "SetView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Shows the circle position from the map in the text boxes (radius given in meters, shown in miles)
    public void SetCirclePositionDetail(Double latitude, Double longitude, Double radius) {
        try {
            // Metres to miles, for example 1609.344 metres gives 1.0 and 804.672 gives 0.5; a null
            // radius throws on unboxing and the catch logs it.
            radius = radius / 1609.344;
            // Writes go through the binding's views, which are the same inputs the save reads, so
            // a circle set here is what a radius save sends.
            ViewControlBinding.JobsiteLatitudeTextBox.SetValue(String.valueOf(latitude));
            ViewControlBinding.JobsiteLongitudeTextBox.SetValue(String.valueOf(longitude));
            ViewControlBinding.JobsiteRadiusTextBox.SetValue(String.valueOf(radius));
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteJobMap", "SetCirclePositionDetail():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
