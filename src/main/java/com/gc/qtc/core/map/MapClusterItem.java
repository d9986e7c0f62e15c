/*
 * Holds one map point for the clustering library: a position, a title, a snippet, a list supplied
 * by the caller, and a flag saying whether it should cluster. The renderer reads its title and
 * position. getURL gives the snippet a second name, so both getters return the same string.
 */
package com.gc.qtc.core.map;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MapClusterItem implements ClusterItem {

    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    /**
     * The list is stored as passed, not copied, so changes the caller makes later show up here.
     */
    private ArrayList mMarkerList;
    /**
     * It starts true and changes only through setShouldCluster.
     */
    private boolean shouldCluster = true;

    public boolean IsShouldCluster() {
        return shouldCluster;
    }

    public MapClusterItem(
            double lat,
            double lng,
            String title,
            String snippet,
            ArrayList markers) {
        try {
            // LatLng clamps latitude to between -90 and 90 and wraps longitude, so a longitude of
            // 190 becomes -170.
            this.mPosition = new LatLng(lat, lng);
            this.mTitle = title;
            this.mSnippet = snippet;
            this.mMarkerList = markers;
        }
        catch(Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"MapClusterItem","MapClusterItem():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public ArrayList getMarkerList() {
        return this.mMarkerList;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    @Nullable
    public Float getZIndex() {
        // Null lets the library use its default ordering for overlapping markers.
        return null;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Override
    public String getTitle() {
            return mTitle;
    }
    public String getURL()
    {
        // It returns the same field as getSnippet.
        return mSnippet;
    }
    public void setShouldCluster(boolean shouldCluster) {
        this.shouldCluster = shouldCluster;
    }
}
