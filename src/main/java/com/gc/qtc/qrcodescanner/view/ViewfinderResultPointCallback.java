/*
 * Passes each possible result point that the ZXing decoder reports straight to the ViewfinderView
 * given to the constructor, through its addPossibleResultPoint method.
 */
package com.gc.qtc.qrcodescanner.view;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * <p>This class handles <code>ResultPoint</code> found callbacks and sends them to the Viewfinder view.</p>
 *
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView ViewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        ViewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // Every reported point is passed on unchanged, with no filtering or counting here.
        ViewfinderView.addPossibleResultPoint(point);
    }

}
