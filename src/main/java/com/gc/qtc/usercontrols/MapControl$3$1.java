package com.gc.qtc.usercontrols;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Consuming double taps makes the detector report them, so the touch listener zooms in.
 */
class MapControl$3$1 extends GestureDetector.SimpleOnGestureListener{
    final MapControl$3 touchListener;

    MapControl$3$1(MapControl$3 touchListener){
        this.touchListener = touchListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e){
        return true;
    }
}
