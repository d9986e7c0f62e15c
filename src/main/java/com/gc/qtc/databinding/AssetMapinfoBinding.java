/*
 * Binds the views of the asset_mapinfo layout. inflate builds the view tree and passes its root to
 * bind, which looks up eight child views by id and stores them, with the root, in final fields for
 * direct use. All lookups happen once, at bind time, so a layout without one of those ids fails
 * straight away with a NullPointerException naming that id. Nothing fails later when a field is
 * read. The root itself must be a LinearLayout, because bind casts it to one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class AssetMapinfoBinding implements ViewBinding {
    /**
     * The view handed to bind, returned as-is by getRoot so callers can add or show the whole
     * layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout AssetNameBtnLayout;

    @NonNull
    public final LinearLayout assetcloseBtnLayout;

    @NonNull
    public final LinearLayout assetdirectionBtnLayout;

    @NonNull
    public final Button assetinfoWindowCloseIcon;

    @NonNull
    public final Button infoWindowAssetDirectionToLocation;

    @NonNull
    public final Button infoWindowAssetName;

    @NonNull
    public final TextView infoWindowLabelLocationScanBy;

    @NonNull
    public final TextView infoWindowLabelLocationScanOn;

    private AssetMapinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AssetNameBtnLayout,
            @NonNull LinearLayout assetcloseBtnLayout, @NonNull LinearLayout assetdirectionBtnLayout,
            @NonNull Button assetinfoWindowCloseIcon, @NonNull Button infoWindowAssetDirectionToLocation,
            @NonNull Button infoWindowAssetName, @NonNull TextView infoWindowLabelLocationScanBy,
            @NonNull TextView infoWindowLabelLocationScanOn) {
        this.rootView = rootView;
        this.AssetNameBtnLayout = AssetNameBtnLayout;
        this.assetcloseBtnLayout = assetcloseBtnLayout;
        this.assetdirectionBtnLayout = assetdirectionBtnLayout;
        this.assetinfoWindowCloseIcon = assetinfoWindowCloseIcon;
        this.infoWindowAssetDirectionToLocation = infoWindowAssetDirectionToLocation;
        this.infoWindowAssetName = infoWindowAssetName;
        this.infoWindowLabelLocationScanBy = infoWindowLabelLocationScanBy;
        this.infoWindowLabelLocationScanOn = infoWindowLabelLocationScanOn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetMapinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the layout_ attributes of the XML root element,
        // so the caller sets layout parameters when adding getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetMapinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than parent, which bind needs; passing parent still lets the XML layout_ attributes be
        // resolved for it. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.asset_mapinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetMapinfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, and id then
        // still holds the id of the view that was not found.
        missingId: {
            id = R.id.AssetNameBtnLayout;
            // ViewBindings.findChildViewById searches only the descendants of rootView, not
            // rootView itself, and gives null when rootView is not a ViewGroup.
            LinearLayout AssetNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (AssetNameBtnLayout == null) {
                break missingId;
            }

            id = R.id.assetcloseBtnLayout;
            LinearLayout assetcloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (assetcloseBtnLayout == null) {
                break missingId;
            }

            id = R.id.assetdirectionBtnLayout;
            LinearLayout assetdirectionBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (assetdirectionBtnLayout == null) {
                break missingId;
            }

            id = R.id.assetinfoWindowCloseIcon;
            Button assetinfoWindowCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetinfoWindowCloseIcon == null) {
                break missingId;
            }

            id = R.id.infoWindow_assetDirectionToLocation;
            Button infoWindowAssetDirectionToLocation = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowAssetDirectionToLocation == null) {
                break missingId;
            }

            id = R.id.infoWindow_AssetName;
            Button infoWindowAssetName = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowAssetName == null) {
                break missingId;
            }

            id = R.id.infoWindowLabel_LocationScanBy;
            TextView infoWindowLabelLocationScanBy = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowLabelLocationScanBy == null) {
                break missingId;
            }

            id = R.id.infoWindowLabel_LocationScanOn;
            TextView infoWindowLabelLocationScanOn = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowLabelLocationScanOn == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast throws ClassCastException if
            // the root of the bound view is not a LinearLayout.
            return new AssetMapinfoBinding((LinearLayout) rootView, AssetNameBtnLayout, assetcloseBtnLayout,
                    assetdirectionBtnLayout, assetinfoWindowCloseIcon, infoWindowAssetDirectionToLocation,
                    infoWindowAssetName, infoWindowLabelLocationScanBy, infoWindowLabelLocationScanOn);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; with the close button absent, the text ends with the resource name of
        // R.id.assetinfoWindowCloseIcon. Only the first missing view in lookup order is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
