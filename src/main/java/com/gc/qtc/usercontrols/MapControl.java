package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.core.map.CustomMapClusterRenderer;
import com.gc.qtc.core.map.MapClusterItem;
import com.gc.qtc.core.map.MapFunctions;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetMapinfoBinding;
import com.gc.qtc.databinding.EquipmentMapinfoBinding;
import com.gc.qtc.databinding.MapcontrolMarkerBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Equipment.LocateEquipment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.ClusterManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The Google map of the map pages (equipment, assets, job sites, replay day, equipment moves,
 * fault codes). A page sets the static RootView, MapView and MapLayout, then calls Create with its
 * options, its marker rows and its shape rows; the map is drawn once Google Maps is ready. Marker
 * rows are positional lists of strings that start with latitude and longitude (the pages document
 * the rest); shape rows are job site outlines and circles in the forms the pages send. The job
 * site map also edits its geofence through IsDrawCircle, LatLngList and the Draw/Clear methods.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MapControl {
    public static View RootView;
    public static MapView MapView;
    public static MapWrapperLayout MapLayout;
    public static GoogleMap Map;
    /**
     * The plotted markers by key: the pin ID on the replay day map, the row index elsewhere.
     */
    public static HashMap<Integer, Marker> MarkerListHashMap = new HashMap<>();
    /**
     * The marker keys in row order, which the replay day slide show walks through.
     */
    public static int[] MarkersPinList = new int[0];
    public static int MarkersPinPosition = 0;
    /**
     * The map type last chosen on any page; every new map starts with it.
     */
    private static int MapType = GoogleMap.MAP_TYPE_NORMAL;
    private static final String GestureOverlayTag = "MapControlGestureOverlay";
    private static final double MetresPerMile = 1609.344;

    /**
     * True while the job site geofence is a circle rather than a polygon.
     */
    public boolean IsDrawCircle = false;
    /**
     * Radius of the job site circle in metres.
     */
    public double DrawCircleRadius = 0;
    /**
     * Shows each marker's title beside its pin.
     */
    public boolean ShowLabelOnMap = false;
    /**
     * Vertices of the job site polygon, in drawing order.
     */
    public List<LatLng> LatLngList = new ArrayList<>();

    private final Context Context;
    private JSONObject Options = new JSONObject();
    private final List<List<String>> Rows = new ArrayList<>();
    private List<?> ShapeRows;
    private final List<LatLng> FitPoints = new ArrayList<>();
    private CustomMapClusterRenderer<MapClusterItem> ClusterRenderer;
    private Circle JobCircle;
    private Polygon JobPolygon;
    private final List<Marker> JobVertexMarkers = new ArrayList<>();

    public MapControl(Context context) {
        Context = context;
    }

    /**
     * Turns the map (and every later map) to "Terrain", "Labels" (satellite with labels),
     * "Satellite", or the plain map for "Map"/"Normal". The English word or its translation is
     * accepted.
     */
    public static void SetMapType(String mapType) {
        try {
            if (IsMapType(mapType, "Terrain")) MapType = GoogleMap.MAP_TYPE_TERRAIN;
            else if (IsMapType(mapType, "Labels")) MapType = GoogleMap.MAP_TYPE_HYBRID;
            else if (IsMapType(mapType, "Satellite")) MapType = GoogleMap.MAP_TYPE_SATELLITE;
            else MapType = GoogleMap.MAP_TYPE_NORMAL;
            if (Map != null) Map.setMapType(MapType);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "SetMapType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private static boolean IsMapType(String mapType, String englishName) {
        return mapType != null && (mapType.trim().equalsIgnoreCase(englishName) || mapType.trim().equalsIgnoreCase(Helper.GetLabelFromEnglishText(englishName).trim()));
    }

    /**
     * Starts the map in MapView. mapOptions is a one-object array of flags (ShowMakerCluster,
     * ShowMyLocation, ShowInfoBox, CompassEnabled, LocateEquipment, LocateAsset,
     * AssetLocationScan, ReplayDay, EquipmentMoveTrackMap, ShowHourMeter, ShowFuelMeter,
     * ShowOdoMeter); a missing flag is false. markerRows and shapeRows may be null.
     */
    public void Create(Bundle savedInstanceState, JSONArray mapOptions, List markerRows, List shapeRows) {
        try {
            Options = mapOptions.getJSONObject(0);
            Rows.clear();
            if (markerRows != null) {
                for (Object row : markerRows) Rows.add(ToStringRow((List<?>) row));
            }
            ShapeRows = shapeRows;
            MarkerListHashMap = new HashMap<>();
            MarkersPinList = new int[0];
            MarkersPinPosition = 0;

            MapView.onCreate(savedInstanceState);
            MapView.onResume();
            MapView.getMapAsync(this::OnMapReady);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("MissingPermission")
    private void OnMapReady(GoogleMap googleMap) {
        try {
            Map = googleMap;
            googleMap.setMapType(MapType);
            googleMap.getUiSettings().setCompassEnabled(Options.optBoolean("CompassEnabled"));
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            if (Options.optBoolean("ShowMyLocation") && DevicePermissions.CheckPermission("Location")) {
                googleMap.setMyLocationEnabled(true);
            }
            // The info window sits above the pin, about 59 dp over the marker's anchor.
            MapLayout.Init(googleMap, (int) (59 * Context.getResources().getDisplayMetrics().density));
            AddGestureOverlay(googleMap);

            FitPoints.clear();
            DrawShapes(googleMap);

            GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return CreateInfoWindow(marker);
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            };
            if (Options.optBoolean("ShowMakerCluster")) {
                ClusterManager<MapClusterItem> clusterManager = new ClusterManager<>(Context, googleMap);
                ClusterRenderer = new CustomMapClusterRenderer<>(Context, googleMap, clusterManager, googleMap.getMaxZoomLevel(), googleMap.getMinZoomLevel(), ShowLabelOnMap);
                clusterManager.setRenderer(ClusterRenderer);
                googleMap.setOnCameraIdleListener(clusterManager);
                googleMap.setOnMarkerClickListener(clusterManager);
                if (Options.optBoolean("ShowInfoBox")) clusterManager.getMarkerCollection().setInfoWindowAdapter(infoWindowAdapter);
                for (int i = 0; i < Rows.size(); i++) {
                    List<String> row = Rows.get(i);
                    LatLng position = ToLatLng(row);
                    if (position == null) continue;
                    clusterManager.addItem(new MapClusterItem(position.latitude, position.longitude, Get(row, 2), String.valueOf(i), new ArrayList<>(row)));
                    FitPoints.add(position);
                }
                clusterManager.cluster();
            } else {
                if (Options.optBoolean("ShowInfoBox")) googleMap.setInfoWindowAdapter(infoWindowAdapter);
                AddMarkers(googleMap);
            }

            // The equipment move track joins its ends in row order.
            if (Options.optBoolean("EquipmentMoveTrackMap")) {
                PolylineOptions track = new PolylineOptions().color(Color.parseColor("#1F6FB2")).width(8);
                for (List<String> row : Rows) {
                    LatLng position = ToLatLng(row);
                    if (position != null) track.add(position);
                }
                if (track.getPoints().size() > 1) googleMap.addPolyline(track);
            }
            FitCamera(googleMap);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "OnMapReady():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Lays a transparent view over the map, the same size, that takes its touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void AddGestureOverlay(GoogleMap googleMap) {
        ViewGroup parent = (ViewGroup) MapView.getParent();
        View previous = parent.findViewWithTag(GestureOverlayTag);
        if (previous != null) parent.removeView(previous);
        ViewGroup.LayoutParams layoutParams;
        if (parent instanceof RelativeLayout) layoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) MapView.getLayoutParams());
        else if (parent instanceof FrameLayout) layoutParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) MapView.getLayoutParams());
        else return;

        View overlay = new View(Context);
        overlay.setTag(GestureOverlayTag);
        /*
         * This listener routes map touches. A double tap zooms in one level. Single-finger events
         * pass to the map view unchanged. Multi-finger pinches zoom by a damped amount.
         */
        overlay.setOnTouchListener(new View.OnTouchListener() {
            private float ScaleFactor = 1.0f;
            // Consuming double taps makes the detector report them, so the listener zooms in.
            private final GestureDetector SimpleGestureDetector = new GestureDetector(Context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return true;
                }
            });
            private final ScaleGestureDetector ScaleDetector = new ScaleGestureDetector(Context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    ScaleFactor = detector.getScaleFactor();
                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The double-tap detector sees every event first. The scale detector only ever
                // receives multi-finger events.
                if (SimpleGestureDetector.onTouchEvent(event)) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                } else if (event.getPointerCount() == 1) {
                    MapControl.MapView.dispatchTouchEvent(event);
                } else if (ScaleDetector.onTouchEvent(event)) {
                    float prevZoomLevel = googleMap.getCameraPosition().zoom;
                    // For example, zoom 10 and factor 1.1 give 11, so the camera zooms by
                    // (11 - 10) / 5 = 0.2.
                    float newZoomLevel = prevZoomLevel * ScaleFactor;
                    ScaleFactor = 1.0f;
                    googleMap.moveCamera(CameraUpdateFactory.zoomBy((newZoomLevel - prevZoomLevel) / 5));
                }
                // Always returns true, so the touched view never handles the event itself.
                return true;
            }
        });
        parent.addView(overlay, parent.indexOfChild(MapView) + 1, layoutParams);
    }

    private void AddMarkers(GoogleMap googleMap) {
        List<Integer> pins = new ArrayList<>();
        for (int i = 0; i < Rows.size(); i++) {
            List<String> row = Rows.get(i);
            LatLng position = ToLatLng(row);
            if (position == null) continue;
            Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(Get(row, 2)).icon(MarkerIcon(Get(row, 2))));
            if (marker == null) continue;
            marker.setTag(row);
            int key = i;
            // Replay day pins carry their pin ID in slot 12.
            if (Options.optBoolean("ReplayDay") && Get(row, 12).matches("-?\\d+")) key = Integer.parseInt(Get(row, 12));
            MarkerListHashMap.put(key, marker);
            pins.add(key);
            FitPoints.add(position);
        }
        MarkersPinList = pins.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * The pin icon; with ShowLabelOnMap the title is drawn beside it.
     */
    private BitmapDescriptor MarkerIcon(String title) {
        try {
            View view;
            if (ShowLabelOnMap && Helper.IsNotNullOrEmpty(title)) {
                MapcontrolMarkerBinding binding = MapcontrolMarkerBinding.inflate(LayoutInflater.from(Context));
                binding.markerlabel.setText(title);
                binding.markericon.setImageResource(R.drawable.default_map_icon);
                view = binding.getRoot();
            } else {
                Drawable drawable = ContextCompat.getDrawable(Context, R.drawable.default_map_icon);
                int size = (int) (32 * Context.getResources().getDisplayMetrics().density);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, size, size);
                drawable.draw(new Canvas(bitmap));
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "MarkerIcon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return BitmapDescriptorFactory.defaultMarker();
        }
    }

    /**
     * Moves the camera onto everything plotted: close in on a single point, or all points in view
     * once the map is laid out.
     */
    private void FitCamera(GoogleMap googleMap) {
        if (FitPoints.isEmpty()) return;
        if (FitPoints.size() == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FitPoints.get(0), 15));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : FitPoints) builder.include(point);
        LatLngBounds bounds = builder.build();
        googleMap.setOnMapLoadedCallback(() -> {
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "FitCamera():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        });
    }

    //region Shapes

    /**
     * One outline or circle read from the shape rows.
     */
    private static class MapShape {
        final List<LatLng> Points = new ArrayList<>();
        String Title = "";
        String Colour = "";
        boolean IsCircle = false;
        double RadiusMetres = 0;
    }

    /**
     * Draws the shape rows. Three forms arrive: a list of rows that together make one shape (rows
     * [lat, lng, name, colour], or one circle row [lat, lng, name, colour, "Circle", radius]); a
     * single string row, either a circle [lat, lng, "Circle", radius, colour, name] or one vertex
     * [lat, lng, colour, name, ...]; or a data object with Latitude, Longitude, Color, JobName,
     * PointType and Radius. Consecutive single vertices with the same name and colour make one
     * outline. Radii are in miles. On the job site map a circle geofence is drawn at the first
     * point with DrawCircleRadius, and the last outline becomes the editable polygon.
     */
    private void DrawShapes(GoogleMap googleMap) {
        if (ShapeRows == null || ShapeRows.isEmpty()) return;
        List<MapShape> shapes = new ArrayList<>();
        MapShape current = null;
        for (Object item : ShapeRows) {
            if (item instanceof List && !((List<?>) item).isEmpty() && ((List<?>) item).get(0) instanceof List) {
                MapShape shape = new MapShape();
                for (Object groupRow : (List<?>) item) {
                    List<String> row = ToStringRow((List<?>) groupRow);
                    LatLng position = ToLatLng(row);
                    if (position != null) shape.Points.add(position);
                    shape.Title = Get(row, 2);
                    shape.Colour = Get(row, 3);
                    if (Get(row, 4).equalsIgnoreCase("Circle")) {
                        shape.IsCircle = true;
                        shape.RadiusMetres = ToDouble(Get(row, 5)) * MetresPerMile;
                    }
                }
                shapes.add(shape);
                current = null;
                continue;
            }
            MapShape point = new MapShape();
            if (item instanceof List) {
                List<String> row = ToStringRow((List<?>) item);
                LatLng position = ToLatLng(row);
                if (position == null) continue;
                point.Points.add(position);
                if (Get(row, 2).equalsIgnoreCase("Circle")) {
                    point.IsCircle = true;
                    point.RadiusMetres = ToDouble(Get(row, 3)) * MetresPerMile;
                    point.Colour = Get(row, 4);
                    point.Title = Get(row, 5);
                } else {
                    point.Colour = Get(row, 2);
                    point.Title = Get(row, 3);
                }
            } else {
                double latitude = ToDouble(FieldText(item, "Latitude"));
                double longitude = ToDouble(FieldText(item, "Longitude"));
                if (latitude == 0 && longitude == 0) continue;
                point.Points.add(new LatLng(latitude, longitude));
                point.Colour = FieldText(item, "Color");
                point.Title = Helper.IsNotNullOrEmpty(FieldText(item, "JobName")) ? FieldText(item, "JobName") : FieldText(item, "PointType");
                point.IsCircle = FieldText(item, "PointType").equalsIgnoreCase("Circle");
                point.RadiusMetres = ToDouble(FieldText(item, "Radius")) * MetresPerMile;
            }
            if (point.IsCircle) {
                shapes.add(point);
                current = null;
            } else if (current != null && current.Title.equals(point.Title) && current.Colour.equals(point.Colour)) {
                current.Points.addAll(point.Points);
            } else {
                current = point;
                shapes.add(point);
            }
        }

        for (MapShape shape : shapes) {
            if (shape.Points.isEmpty()) continue;
            FitPoints.addAll(shape.Points);
            int colour = ToColour(shape.Colour);
            if (IsDrawCircle) {
                // The job site circle: one circle from the first point, whatever the rows hold.
                if (JobCircle == null) JobCircle = googleMap.addCircle(CircleStyle(shape.Points.get(0), DrawCircleRadius, colour));
            } else if (shape.IsCircle) {
                googleMap.addCircle(CircleStyle(shape.Points.get(0), shape.RadiusMetres, colour));
            } else if (shape.Points.size() > 1) {
                JobPolygon = googleMap.addPolygon(new PolygonOptions().addAll(shape.Points).strokeColor(colour).strokeWidth(4).fillColor(FillColour(colour)));
                LatLngList = new ArrayList<>(shape.Points);
            }
        }
    }

    private static CircleOptions CircleStyle(LatLng centre, double radiusMetres, int colour) {
        return new CircleOptions().center(centre).radius(radiusMetres).strokeColor(colour).strokeWidth(4).fillColor(FillColour(colour));
    }

    /**
     * The outline colour at a quarter opacity.
     */
    private static int FillColour(int colour) {
        return (colour & 0x00FFFFFF) | 0x40000000;
    }

    /**
     * A colour such as "#FF0000"; anything unreadable gives blue.
     */
    private static int ToColour(String colour) {
        try {
            return Color.parseColor(colour.trim());
        } catch (Exception ex) {
            return Color.parseColor("#1F6FB2");
        }
    }

    //endregion

    //region Job site geofence

    /**
     * Shows the job site polygon from LatLngList; when editable, each tap on the map adds a vertex.
     */
    public void DrawPolygon(boolean isEditable) {
        try {
            ClearCircle();
            RedrawJobPolygon();
            Map.setOnMapClickListener(isEditable ? this::AddJobMapPosition : null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "DrawPolygon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Adds a vertex to the job site polygon and centres the map on it.
     */
    public void AddJobMapPosition(LatLng position) {
        try {
            LatLngList.add(position);
            RedrawJobPolygon();
            Map.animateCamera(CameraUpdateFactory.newLatLng(position));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "AddJobMapPosition():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Removes the job site polygon and its vertices.
     */
    public void ClearPolygon() {
        try {
            LatLngList.clear();
            RemoveJobPolygon();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "ClearPolygon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ClearCircle() {
        try {
            if (JobCircle != null) JobCircle.remove();
            JobCircle = null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "ClearCircle():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Replaces the job site polygon by a circle of radiusMetres in the given colour, centred where
     * the last circle was, or else on the middle of the map.
     */
    public void StartDrawCircle(boolean isDrawCircle, double radiusMetres, String colour) {
        try {
            if (!isDrawCircle) return;
            ClearPolygon();
            Map.setOnMapClickListener(null);
            LatLng centre = JobCircle != null ? JobCircle.getCenter() : Map.getCameraPosition().target;
            ClearCircle();
            DrawCircleRadius = radiusMetres;
            JobCircle = Map.addCircle(CircleStyle(centre, radiusMetres, ToColour(colour)));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "StartDrawCircle():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void RemoveJobPolygon() {
        if (JobPolygon != null) JobPolygon.remove();
        JobPolygon = null;
        for (Marker marker : JobVertexMarkers) marker.remove();
        JobVertexMarkers.clear();
    }

    private void RedrawJobPolygon() {
        RemoveJobPolygon();
        int colour = Color.RED;
        for (LatLng point : LatLngList) {
            Marker marker = Map.addMarker(new MarkerOptions().position(point).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            if (marker != null) JobVertexMarkers.add(marker);
        }
        if (LatLngList.size() > 1) {
            JobPolygon = Map.addPolygon(new PolygonOptions().addAll(LatLngList).strokeColor(colour).strokeWidth(4).fillColor(FillColour(colour)));
        }
    }

    //endregion

    //region Info windows

    /**
     * The marker's row: its tag, or the row of its cluster item.
     */
    private List<String> GetMarkerRow(Marker marker) {
        if (marker.getTag() instanceof List) return (List<String>) marker.getTag();
        if (ClusterRenderer != null) {
            MapClusterItem item = ClusterRenderer.getClusterItem(marker);
            if (item != null) return ToStringRow(item.getMarkerList());
        }
        return null;
    }

    private View CreateInfoWindow(Marker marker) {
        try {
            List<String> row = GetMarkerRow(marker);
            if (row == null) return null;
            View view = Options.optBoolean("LocateAsset") || Options.optBoolean("AssetLocationScan") ? AssetInfoWindow(marker, row) : EquipmentInfoWindow(marker, row);
            MapLayout.SetMarkerWithInfoWindow(marker, view);
            return view;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "CreateInfoWindow():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Equipment rows: 2 name, 3 make, 4 model, 5 hours, 6 fuel, 7 odometer, 8 last report,
     * 9 provider, 11 EquipmentID. Replay day rows: 5 make/model line, 6 hours, 7 usage, 8 last
     * report, 13-15 whether to show hours, odometer and fuel.
     */
    private View EquipmentInfoWindow(Marker marker, List<String> row) {
        EquipmentMapinfoBinding binding = EquipmentMapinfoBinding.inflate(LayoutInflater.from(Context));
        boolean replayDay = Options.optBoolean("ReplayDay");
        binding.infoWindowEquipmentName.setText(Get(row, 2));
        binding.infoWindowLabelMake.setText(Helper.GetLabelFromEnglishText("Make"));
        binding.infoWindowMake.setText(Get(row, 3));
        binding.infoWindowLabelModel.setText(Helper.GetLabelFromEnglishText("Model"));
        binding.infoWindowModel.setText(Get(row, 4));
        binding.infoWindowLabelHour.setText(Helper.GetLabelFromEnglishText("Hours"));
        binding.infoWindowHour.setText(Get(row, replayDay ? 6 : 5));
        binding.infoWindowLabelFuelUsed.setText(Helper.GetLabelFromEnglishText("Fuel Used"));
        binding.infoWindowFuel.setText(replayDay ? "" : Get(row, 6));
        binding.infoWindowLabelOdometer.setText(Helper.GetLabelFromEnglishText("Odometer"));
        binding.infoWindowOdometer.setText(Get(row, 7));
        binding.infoWindowLabelTelematics.setText(Helper.GetLabelFromEnglishText("Telematics"));
        binding.infoWindowTelematicProvider.setText(Get(row, 9));
        binding.infoWindowLabelLastReported.setText(Helper.GetLabelFromEnglishText("Last Reported"));
        binding.infoWindowLastReported.setText(Get(row, 8));
        binding.infoWindowReplayDayLastReported.setText(Get(row, 8));
        binding.infoWindowLastReportedContainer.setVisibility(replayDay ? View.GONE : View.VISIBLE);
        binding.infoWindowReplayDayLastReportedContainer.setVisibility(replayDay ? View.VISIBLE : View.GONE);

        boolean showHours = replayDay ? Boolean.parseBoolean(Get(row, 13)) : Options.optBoolean("ShowHourMeter", true);
        boolean showOdometer = replayDay ? Boolean.parseBoolean(Get(row, 14)) : Options.optBoolean("ShowOdoMeter", true);
        boolean showFuel = !replayDay && Options.optBoolean("ShowFuelMeter", true);
        binding.infoWindowHourLayout.setVisibility(showHours ? View.VISIBLE : View.GONE);
        binding.infoWindowOdometerLayout.setVisibility(showOdometer ? View.VISIBLE : View.GONE);
        binding.infoWindowFuelLayout.setVisibility(showFuel ? View.VISIBLE : View.GONE);

        SetInfoWindowButton(binding.infoWindowCloseIcon, marker::hideInfoWindow);
        SetInfoWindowButton(binding.infoWindowDirectionToLocation, () -> ShowDirection(marker));
        SetInfoWindowButton(binding.infoWindowEquipmentName, () -> {
            if (Get(row, 11).matches("\\d+") && !Get(row, 11).equals("0")) {
                Bundle bundle = new Bundle();
                bundle.putString("EquipmentID", Get(row, 11));
                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
            }
        });
        return binding.getRoot();
    }

    /**
     * Asset rows: 2 name, 3 scanned by, 4 scanned on, 12 AssetID. Scan rows: 8 scanned on.
     */
    private View AssetInfoWindow(Marker marker, List<String> row) {
        AssetMapinfoBinding binding = AssetMapinfoBinding.inflate(LayoutInflater.from(Context));
        boolean locateAsset = Options.optBoolean("LocateAsset");
        binding.infoWindowAssetName.setText(Helper.IsNotNullOrEmpty(Get(row, 2)) ? Get(row, 2) : Helper.GetLabelFromEnglishText("Location"));
        String scannedBy = locateAsset ? Get(row, 3) : "";
        String scannedOn = locateAsset ? Get(row, 4) : Get(row, 8);
        binding.infoWindowLabelLocationScanBy.setText(Helper.GetLabelFromEnglishText("Scanned By") + ": " + scannedBy);
        binding.infoWindowLabelLocationScanBy.setVisibility(Helper.IsNotNullOrEmpty(scannedBy) ? View.VISIBLE : View.GONE);
        binding.infoWindowLabelLocationScanOn.setText(Helper.GetLabelFromEnglishText("Scanned On") + ": " + scannedOn);

        SetInfoWindowButton(binding.assetinfoWindowCloseIcon, marker::hideInfoWindow);
        SetInfoWindowButton(binding.infoWindowAssetDirectionToLocation, () -> ShowDirection(marker));
        SetInfoWindowButton(binding.infoWindowAssetName, () -> {
            if (locateAsset && Get(row, 12).matches("\\d+")) {
                Bundle bundle = new Bundle();
                bundle.putString("AssetID", Get(row, 12));
                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
            }
        });
        return binding.getRoot();
    }

    /**
     * Info windows are pictures, so their buttons get the touches MapWrapperLayout passes on and
     * act when the finger lifts inside them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private static void SetInfoWindowButton(View button, Runnable action) {
        button.setOnTouchListener((view, event) -> {
            try {
                if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getX() <= view.getWidth() && event.getY() >= 0 && event.getY() <= view.getHeight()) {
                    action.run();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "SetInfoWindowButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return true;
        });
    }

    /**
     * Directions to the marker: on Locate Equipment the route from the current position is drawn
     * and listed turn by turn on the page; elsewhere the Google Maps app navigates there.
     */
    private void ShowDirection(Marker marker) {
        LatLng target = marker.getPosition();
        Location location = Helper.GetLastKnownLocation();
        if (Options.optBoolean("LocateEquipment") && Global.CurrentFragment instanceof LocateEquipment && location != null) {
            LocateEquipment page = (LocateEquipment) Global.CurrentFragment;
            GoogleMap googleMap = Map;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            String origin = location.getLatitude() + "," + location.getLongitude();
            String destination = target.latitude + "," + target.longitude;
            MapFunctions directions = new MapFunctions(new MapFunctions.DirectionFinderListener() {
                @Override
                public void onDirectionFinderStart() {
                }

                @Override
                public void onDirectionFinderSuccess(List<MapFunctions.Route> routes) {
                    mainHandler.post(() -> {
                        try {
                            MapFunctions.Route route = routes.get(0);
                            googleMap.addPolyline(new PolylineOptions().addAll(route.Points).color(Color.parseColor("#1F6FB2")).width(10));
                            page.SetLocateEquipmentTurnByTurnNavigation(route.Legs.get(0).Steps, route.StartAddress, route.EndAddress, route.TotalDuration, route.TotalDistance);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "ShowDirection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                }
            }, origin, destination);
            // The directions request blocks, so it runs off the main thread.
            new Thread(directions::GetDirection).start();
            marker.hideInfoWindow();
        } else {
            Helper.OpenGoogleApp(target.latitude, target.longitude);
        }
    }

    //endregion

    //region Row helpers

    private static List<String> ToStringRow(List<?> row) {
        List<String> strings = new ArrayList<>();
        if (row != null) for (Object value : row) strings.add(value == null ? "" : String.valueOf(value));
        return strings;
    }

    /**
     * The row's value at index, or "" when the row is shorter.
     */
    private static String Get(List<String> row, int index) {
        return row.size() > index && row.get(index) != null ? row.get(index) : "";
    }

    /**
     * Latitude and longitude from slots 0 and 1, or null when either does not parse.
     */
    private static LatLng ToLatLng(List<String> row) {
        try {
            return new LatLng(Double.parseDouble(Get(row, 0).trim()), Double.parseDouble(Get(row, 1).trim()));
        } catch (Exception ex) {
            return null;
        }
    }

    private static double ToDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * The text of a public field of a data object, or "" when it is missing or null.
     */
    private static String FieldText(Object data, String name) {
        try {
            Object value = data.getClass().getField(name).get(data);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception ex) {
            return "";
        }
    }

    //endregion
}
