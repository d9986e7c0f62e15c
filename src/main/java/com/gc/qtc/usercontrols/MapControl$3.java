package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.gc.qtc.core.App;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * This listener routes map touches. A double tap zooms in one level. Single-finger events pass to
 * the map view unchanged. Multi-finger pinches zoom by a damped amount.
 */
class MapControl$3 implements View.OnTouchListener{
    final MapControl mapControl;
    final GoogleMap googleMap;
    private final GestureDetector simpleGestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private float scaleFactor;

    MapControl$3(MapControl mapControl, GoogleMap googleMap){
        this.mapControl = mapControl;
        this.googleMap = googleMap;
        scaleFactor = 1.0f;

        simpleGestureDetector = new GestureDetector(App.GetAppContext(), new MapControl$3$1(this));

        scaleGestureDetector = new ScaleGestureDetector(App.GetAppContext(), new MapControl$3$2(this));
    }

    static void setScaleFactor(MapControl$3 touchListener, float scaleFactor){
        touchListener.scaleFactor = scaleFactor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event){

        // The double-tap detector sees every event first. The scale detector only ever receives
        // multi-finger events.
        if(simpleGestureDetector.onTouchEvent(event)){
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }else if(event.getPointerCount() == 1){
            MapControl.MapView.dispatchTouchEvent(event);
        }else if(scaleGestureDetector.onTouchEvent(event)){
            float prevZoomLevel = googleMap.getCameraPosition().zoom;
            // For example, zoom 10 and factor 1.1 give 11, so the camera zooms by (11 - 10) / 5 =
            // 0.2.
            float newZoomLevel = prevZoomLevel * scaleFactor;
            googleMap.moveCamera(CameraUpdateFactory.zoomBy((newZoomLevel - prevZoomLevel) / 5));
        }
        // Always returns true, so the touched view never handles the event itself.
        return true;
    }
}
