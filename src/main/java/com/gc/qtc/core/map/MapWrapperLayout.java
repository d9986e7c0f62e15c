package com.gc.qtc.core.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.Arrays;

/**
 * The layout that holds a page's map view. The map draws an info window as a still picture, so
 * its buttons cannot be pressed; this layout passes each touch on the open info window to the live
 * view behind that picture before the map sees it.
 */
public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap Map;
    /**
     * Pixels between the marker's anchor and the bottom of its info window.
     */
    private int BottomOffsetPixels;
    private Marker InfoWindowMarker;
    private View InfoWindow;

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called once the map is ready.
     */
    public void Init(GoogleMap map, int bottomOffsetPixels) {
        Map = map;
        BottomOffsetPixels = bottomOffsetPixels;
    }

    /**
     * Records the marker whose info window is shown and the view drawn into it.
     */
    public void SetMarkerWithInfoWindow(Marker marker, View infoWindow) {
        InfoWindowMarker = marker;
        InfoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        try {
            if (InfoWindowMarker != null && InfoWindowMarker.isInfoWindowShown() && Map != null && InfoWindow != null) {
                // The info window is centred above the marker, so the event is moved into the
                // window's own coordinates.
                android.graphics.Point point = Map.getProjection().toScreenLocation(InfoWindowMarker.getPosition());
                MotionEvent windowEvent = MotionEvent.obtain(event);
                windowEvent.offsetLocation(-point.x + (InfoWindow.getWidth() / 2f), -point.y + InfoWindow.getHeight() + BottomOffsetPixels);
                handled = InfoWindow.dispatchTouchEvent(windowEvent);
                windowEvent.recycle();
                // Showing the window again redraws its picture with the pressed state.
                if (handled && InfoWindowMarker.isInfoWindowShown()) InfoWindowMarker.showInfoWindow();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapWrapperLayout", "dispatchTouchEvent():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return handled || super.dispatchTouchEvent(event);
    }
}
