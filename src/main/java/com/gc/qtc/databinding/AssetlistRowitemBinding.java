/*
 * Declares the views of one asset list row and the static factories that produce a binding for
 * that row layout. The views are name, make and distance TextViews plus two ImageViews for locate
 * and view detail. Overloads without a component pass DataBindingUtil's default component on. The
 * component-taking overloads inflate the assetlist_rowitem layout through inflateInternal or bind
 * an existing row view through ViewDataBinding.bind. A subclass constructor sets the final view
 * fields once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class AssetlistRowitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetListColumnContentAssetName;
    @NonNull
    public final TextView assetListColumnContentDistance;
    /**
     * An ImageView that appears between two TextViews in field order.
     */
    @NonNull
    public final ImageView assetListColumnContentLocateAsset;
    @NonNull
    public final TextView assetListColumnContentMake;
    @NonNull
    public final ImageView assetListColumnContentViewDetail;
    /**
     * The subclass must pass the views in this order; the three TextViews and two ImageViews can
     * be swapped within their type without a compile error.
     */
    protected AssetlistRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView assetListColumnContentAssetName
        , TextView assetListColumnContentDistance
        , ImageView assetListColumnContentLocateAsset
        , TextView assetListColumnContentMake
        , ImageView assetListColumnContentViewDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetListColumnContentAssetName = assetListColumnContentAssetName;
        this.assetListColumnContentDistance = assetListColumnContentDistance;
        this.assetListColumnContentLocateAsset = assetListColumnContentLocateAsset;
        this.assetListColumnContentMake = assetListColumnContentMake;
        this.assetListColumnContentViewDetail = assetListColumnContentViewDetail;
    }

    @NonNull
    public static AssetlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A row is usually inflated with attachToRoot false and its list as root, so the row keeps
        // that parent's layout params without being added to it.
        return (AssetlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetlist_rowitem, root, attachToRoot, component);
    }
    @NonNull
    public static AssetlistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params on the row's root are ignored.
        return (AssetlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetlist_rowitem, null, false, component);
    }
    public static AssetlistRowitemBinding bind(@NonNull View view) {
        // For a row view that is already inflated, such as one being reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetlistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from assetlist_rowitem; a view from another layout fails
        // with ClassCastException.
        return (AssetlistRowitemBinding) ViewDataBinding.bind(component, view, R.layout.assetlist_rowitem);
    }
}
