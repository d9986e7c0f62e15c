/*
 * Full-screen dialog for choosing a map location by tapping, dragging the marker, or picking an
 * address from an autocomplete list. onViewCreated adds a SupportMapFragment under a tag, or
 * reuses one already there, and requests the map. Once the map is ready, onMapReady centers it on
 * the last known location and installs the tap and drag listeners. SelectedLocation holds the
 * latest pick, and one MarkerOptions object is reused for every marker redraw. SELECT & CLOSE
 * passes SelectedLocation and the constructor's LocationType to the ManageEquipmentMove fragment
 * in flContent, then dismisses.
 */
package com.gc.qtc.view.EquipmentMove;

import android.app.Dialog;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.EquipmentMove.GooglePlacesAutocompleteAdapter;
import com.gc.qtc.databinding.SelectpinlocationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SelectPinLocation extends DialogFragment implements OnMapReadyCallback {
    //region variable declaration
    private SelectpinlocationBinding selectpinlocationBinding = null;
    /**
     * Set in onMapReady and held in a static field; the search, tap and drag handlers all draw
     * through it.
     */
    public static GoogleMap Map;
    /**
     * Every update moves this single options object, clears the map and adds it again, so at most
     * one marker is shown.
     */
    private MarkerOptions MapMarker = new MarkerOptions();
    /**
     * Latest chosen point. It is null until onMapReady finds a known location or the user picks
     * one, and the select button will not close while it is null.
     */
    private LatLng SelectedLocation = null;
    private EditText SearchbyLocationText = null;
    /**
     * Passed unchanged to UpdatePinLocation along with the chosen point.
     */
    private final String LocationType;
    //endregion

    //region constructor
    public SelectPinLocation(String locationType) {
        LocationType =locationType ;
    }
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Integer lblStatusRes = 0;
        selectpinlocationBinding = DataBindingUtil.inflate(inflater, R.layout.selectpinlocation, container, false);
        // Hides any progress dialog before dismissing.
        selectpinlocationBinding.popupMainCloseIcon.setOnClickListener(v -> {
            Dialog lmDialog = getDialog();
            if (lmDialog != null) {
                LoadingDialog.HideProgress();
                lmDialog.dismiss();
            }
        });

        // Requires a chosen location. It finds the fragment in flContent through the application
        // context cast to an activity, then passes it the point and LocationType. If that fragment
        // is not a ManageEquipmentMove, the cast throws and is only logged. If no fragment is
        // found, the dialog still closes.
        Handler SelectBinLocationOkButton = new Handler(message -> {
            try {
                if (SelectedLocation == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/select a location."));
                    return false;
                }

                ManageEquipmentMove fragmentController = ((ManageEquipmentMove)((AppCompatActivity) App.GetAppContext())
                        .getSupportFragmentManager().findFragmentById(R.id.flContent));
                if (fragmentController != null) {
                    fragmentController.UpdatePinLocation(SelectedLocation,LocationType);
                }
                Dialog lmDialog = getDialog();
                if (lmDialog != null) {
                    lmDialog.dismiss();
                }
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "SelectPinLocation", "SelectBinLocationOkButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return false;
        });
        selectpinlocationBinding.SelectLocationButton.Create("SELECT & CLOSE", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, lblStatusRes, null, false, SelectBinLocationOkButton);

        SearchbyLocationText = selectpinlocationBinding.SearchbyLocationText;
        GooglePlacesAutocompleteAdapter adapter = new GooglePlacesAutocompleteAdapter(App.GetAppContext(), R.layout.view_placesearch);
        ListView listView = selectpinlocationBinding.SearchbyLocationListView;
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        // Geocodes the picked suggestion's text with Helper.GetLocationFromAddress and centers at
        // zoom 11. It redraws one red marker titled Current Position and hides the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchbyLocationText.setText(adapter.getItem(position).toString());
                SelectedLocation = Helper.GetLocationFromAddress(adapter.getItem(position).toString());
                Map.moveCamera(CameraUpdateFactory.newLatLngZoom(SelectedLocation, 11));
                Map.clear();
                MapMarker.position(SelectedLocation);
                MapMarker.title("Current Position");
                MapMarker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                Map.addMarker(MapMarker);
                listView.setVisibility(View.GONE);
            }
        });

        // Every text change refilters the adapter and shows the list again. This includes the
        // setText made when a suggestion is picked.
        SearchbyLocationText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                adapter.getFilter().filter(cs.toString());
                listView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        return selectpinlocationBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(selectpinlocationBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SelectBinLocation", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * With no last known location, no marker is drawn, no tap or drag listener is set, and
     * SelectedLocation stays null.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Map = googleMap;
        Map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        //get the current location
        Location currentLocation = Helper.GetLastKnownLocation();

        if (currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            SelectedLocation = latLng;
            Map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
            // A tap moves SelectedLocation and the single marker to the tapped point.
            Map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng1) {
                    //File the latitude and longitude
                    SelectedLocation = latLng1;
                    if (MapMarker == null) {
                        MapMarker = new MarkerOptions().position(SelectedLocation);
                        Map.clear();
                        Map.addMarker(MapMarker);
                    } else {
                        MapMarker.position(SelectedLocation);
                        Map.clear();
                        Map.addMarker(MapMarker);
                    }
                }
            });
            // Only the drag end acts. It stores the new position, redraws the marker in red, then
            // jumps to zoom 11 and animates to zoom 12 with a 30 degree tilt.
            Map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDrag(Marker marker) {
                }

                @Override
                public void onMarkerDragStart(Marker marker) {
                }

                @Override
                public void onMarkerDragEnd(Marker arg0) {
                    SelectedLocation = arg0.getPosition();
                    Map.moveCamera(CameraUpdateFactory.newLatLngZoom(SelectedLocation, 11));
                    MapMarker.position(SelectedLocation);
                    MapMarker.title("Current Position");
                    MapMarker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                    Map.clear();
                    Map.addMarker(MapMarker);

                    CameraPosition cameraPosition =
                            new CameraPosition.Builder()
                                    .target(SelectedLocation)  // Target location
                                    .zoom(12)                  // Zoom level
                                    .tilt(30)                 // Orientation of the camera to look down
                                    .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            });
            // The first marker is made draggable. Later redraws reuse the same options object, so
            // every redrawn marker keeps that flag.
            Map.clear();
            Map.addMarker(MapMarker.position(SelectedLocation)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .draggable(true));
        }
    }

    /**
     * Stretches the dialog window to fill its parent on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog lmDialog = getDialog();
        if (lmDialog != null) {
            // Assign window properties to fill the parent
            lmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    /**
     * Finds the map fragment by tag so a recreated view does not add a second one.
     * executePendingTransactions commits it at once, before getMapAsync, whose result arrives in
     * onMapReady.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) childFragmentManager.findFragmentByTag("mapFragment");
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.LocationMap, mapFragment, "mapFragment");
            transaction.commit();
            childFragmentManager.executePendingTransactions();
        }
        mapFragment.getMapAsync(this);
    }
}
