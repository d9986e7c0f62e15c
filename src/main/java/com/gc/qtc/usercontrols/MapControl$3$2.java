package com.gc.qtc.usercontrols;

import android.view.ScaleGestureDetector;

class MapControl$3$2 extends ScaleGestureDetector.SimpleOnScaleGestureListener{
    final MapControl$3 touchListener;

    MapControl$3$2(MapControl$3 touchListener){
        this.touchListener = touchListener;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector){
        MapControl$3.setScaleFactor(touchListener, detector.getScaleFactor());
        return true;
    }
}
