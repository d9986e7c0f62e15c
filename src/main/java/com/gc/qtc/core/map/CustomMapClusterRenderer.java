/*
 * Draws map markers for the clustering library. A single item is drawn either as a labelled bitmap
 * made from a layout or as a small scaled default icon, depending on a flag set at construction. A
 * group of more than one item is drawn as an inflated layout that shows one of three icons, chosen
 * by the group's size, and the exact count. Every group size gets its own bucket, so the library
 * caches one icon for each count. The class also records the camera zoom each time the map reports
 * a camera move.
 */
package com.gc.qtc.core.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CustomMapClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> implements GoogleMap.OnCameraMoveListener
{
    /**
     * One generator serves every cluster, and each render replaces its content view before making
     * an icon.
     */
    private final IconGenerator ClusterIconGenerator = new IconGenerator(App.GetAppContext());
    private final GoogleMap Map;
    private float CurrentZoomLevel;
    /**
     * It is unboxed in onBeforeClusterItemRendered, so a null here would throw there.
     */
    private final Boolean ShowLabelOnMap;
    public CustomMapClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<T> clusterManager,float MapMaxZoomLevel,float MapMinZoomLevel,Boolean ShowLabelOnmap)
    {
        super(context, googleMap, clusterManager);
        this.ShowLabelOnMap = ShowLabelOnmap;
        this.Map = googleMap;
        // Zoom tracking starts at the maximum zoom until the first camera move.
        CurrentZoomLevel = MapMaxZoomLevel;
    }

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions)
    {
        // The anchor puts the map point on the bitmap's left edge, 70% of the way down.
        if(ShowLabelOnMap)
            markerOptions.icon(GetBitmapFromView(item.getTitle())).anchor(0, 0.7f);
        else
        {
           // The cast expects the drawable to be a bitmap drawable. It is scaled to 30 by 32
           // pixels without filtering.
           Bitmap defaultMapIcon = ((BitmapDrawable) ContextCompat.getDrawable(App.GetAppContext(), R.drawable.default_map_icon)).getBitmap();
           Bitmap smallMarker = Bitmap.createScaledBitmap(defaultMapIcon, 30, 32, false);
           markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster)
    {
        // A group of exactly one item is drawn through onBeforeClusterItemRendered instead.
        return cluster.getSize() > 1;
    }

    @Override
    protected int getBucket(Cluster cluster)
    {
        // The library caches cluster icons by bucket, so using the exact size gives each count its
        // own icon, and getClusterText receives that size.
        return cluster.getSize(); // To show Custom Text into Custom View
    }

    @Override
    protected String getClusterText(int bucket)
    {
        String text = super.getClusterText(bucket);
        // The default text adds "+" to large buckets. Since the bucket is the exact size, removing
        // it leaves the true count, so 57 shows as "57".
        text = text.replace("+", "");
        return text;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions)
    {
        // If any step throws, the exception is dropped and markerOptions keeps the icon it already
        // had.
        try
        {
            int nClusterSize = cluster.getSize();
            int nIcon = 0;
            // Worked example: a group of 5 gets cluster_ic1, 25 gets cluster_ic2, and 40 or more
            // gets cluster_ic3. Together the three branches cover every size.
            if (nClusterSize < 10)
            {
                nIcon = R.drawable.cluster_ic1;
            }
            else if (nClusterSize >= 10 && nClusterSize < 40)
            {
                nIcon = R.drawable.cluster_ic2;
            }
            else if (nClusterSize >= 40)
            {
                nIcon = R.drawable.cluster_ic3;
            }
            LayoutInflater inflater = (LayoutInflater) App.GetAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent because it is only rendered to a bitmap and
            // never attached.
            View mCustomView = inflater.inflate(R.layout.cluster_view, null, false);
            ImageView ivCluster = (ImageView)mCustomView.findViewById(R.id.clusterImageView);
            ivCluster.setBackgroundResource(nIcon); // Set Marker Image
            TextView tvClusterText = (TextView)mCustomView.findViewById(R.id.clusterText);
            tvClusterText.setText(String.valueOf(cluster.getSize())); // Set Cluster Size
            ClusterIconGenerator.setContentView(mCustomView);
            // Clearing the background leaves only the inflated layout in the icon, without the
            // generator's bubble.
            ClusterIconGenerator.setBackground(null); // To remove default custom view background.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ClusterIconGenerator.makeIcon()));
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Renders the mapcontrol_marker layout, with the given label and the default icon, into a
     * bitmap descriptor. It returns null if any step throws.
     */
    public BitmapDescriptor GetBitmapFromView(String Stringlayout)
    {
        try
        {
            LayoutInflater inflator = LayoutInflater.from(App.GetAppContext());
            @SuppressLint("InflateParams") View markerview = inflator.inflate(R.layout.mapcontrol_marker, null);
            TextView tvmarkerview = markerview.findViewById(R.id.markerlabel);
            tvmarkerview.setText(Stringlayout);
            ImageView markericon = markerview.findViewById(R.id.markericon);
            markericon.setImageResource(R.drawable.default_map_icon);
            // The width allows 25 pixels per character, so "Depot" gives 125. A null or empty
            // label gives 0.
            int markerWidth = ((Stringlayout != null ? Stringlayout.length() : 0) * 25);
            int markerHeight = 65;
            // A positive width caps the measurement. With zero, the view measures freely and its
            // measured width is used for the bitmap.
            markerview.measure(markerWidth > 0 ? View.MeasureSpec.makeMeasureSpec(markerWidth, View.MeasureSpec.AT_MOST) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(markerHeight, View.MeasureSpec.AT_MOST));
            if (markerWidth == 0) markerWidth = markerview.getMeasuredWidth();
            // Layout must run before draw so that the child views have positions.
            markerview.layout(0, 0, markerview.getMeasuredWidth(), markerview.getMeasuredHeight());
            // ARGB_8888 keeps transparency around the label and icon.
            Bitmap bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            markerview.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "CustomMapClusterRender", "GetBitmapFromView(): Error" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @Override
    public void onCameraMove()
    {
        // Only the zoom is kept from the new camera position.
        this.CurrentZoomLevel = Map.getCameraPosition().zoom;
    }
}
