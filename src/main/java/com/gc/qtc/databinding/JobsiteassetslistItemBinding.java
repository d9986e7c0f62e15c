/*
 * Declares typed handles for the eighteen id'd views of the jobsiteassetslist_item layout, along
 * with static bind and inflate entry points. The handles are TextViews, LinearLayouts, an
 * ImageView, a Button and six plain View separators. Overloads without a component argument pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.jobsiteassetslist_item and cast the result to this type. A
 * subclass supplies every view through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding for the jobsiteassetslist_item layout.
 */
public abstract class JobsiteassetslistItemBinding extends ViewDataBinding {
    @NonNull

    public final LinearLayout AssetIdLayout;
    @NonNull

    public final TextView AssetMakeModel;
    @NonNull

    public final Button AssetViewDetailsButton;
    @NonNull

    public final TextView JobsiteAssetClassification;
    @NonNull

    public final TextView JobsiteAssetCurrLocation;
    @NonNull

    public final TextView JobsiteAssetDescription;
    @NonNull

    public final ImageView JobsiteAssetImage;
    @NonNull

    public final TextView JobsiteAssetLocation;
    @NonNull

    public final LinearLayout JobsiteAssetLocationContainer;
    @NonNull

    public final TextView JobsiteAssetLocationTimeStamp;
    @NonNull

    public final TextView JobsiteAssetName;
    /**
     * The subclass fills this from slot 0, so it is the item's top LinearLayout and not one of its
     * children.
     */
    @NonNull

    public final LinearLayout mainView;
    /**
     * The six separator fields are typed only as View, so callers get no widget-specific methods
     * on them.
     */
    @NonNull

    public final View separator;
    @NonNull

    public final View separatorAssetId;
    @NonNull

    public final View separatorClassification;
    @NonNull

    public final View separatorDescription;
    @NonNull

    public final View separatorLocationTime;
    @NonNull

    public final View separatorMakeModel;


    /**
     * Parameters run in ASCII name order, with capitalised names before lowercase ones. Several
     * neighbours share a type, so a subclass that swapped two TextView arguments, such as
     * JobsiteAssetLocation and JobsiteAssetLocationTimeStamp, would still compile but would wire
     * the wrong views.
     */
    protected JobsiteassetslistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout AssetIdLayout
        , TextView AssetMakeModel
        , Button AssetViewDetailsButton
        , TextView JobsiteAssetClassification
        , TextView JobsiteAssetCurrLocation
        , TextView JobsiteAssetDescription
        , ImageView JobsiteAssetImage
        , TextView JobsiteAssetLocation
        , LinearLayout JobsiteAssetLocationContainer
        , TextView JobsiteAssetLocationTimeStamp
        , TextView JobsiteAssetName
        , LinearLayout mainView
        , View separator
        , View separatorAssetId
        , View separatorClassification
        , View separatorDescription
        , View separatorLocationTime
        , View separatorMakeModel
        ) {
        // The local field count goes to ViewDataBinding first, then each view is stored unchanged
        // in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.AssetIdLayout = AssetIdLayout;
        this.AssetMakeModel = AssetMakeModel;
        this.AssetViewDetailsButton = AssetViewDetailsButton;
        this.JobsiteAssetClassification = JobsiteAssetClassification;
        this.JobsiteAssetCurrLocation = JobsiteAssetCurrLocation;
        this.JobsiteAssetDescription = JobsiteAssetDescription;
        this.JobsiteAssetImage = JobsiteAssetImage;
        this.JobsiteAssetLocation = JobsiteAssetLocation;
        this.JobsiteAssetLocationContainer = JobsiteAssetLocationContainer;
        this.JobsiteAssetLocationTimeStamp = JobsiteAssetLocationTimeStamp;
        this.JobsiteAssetName = JobsiteAssetName;
        this.mainView = mainView;
        this.separator = separator;
        this.separatorAssetId = separatorAssetId;
        this.separatorClassification = separatorClassification;
        this.separatorDescription = separatorDescription;
        this.separatorLocationTime = separatorLocationTime;
        this.separatorMakeModel = separatorMakeModel;
    }

    /**
     * Binds a row view that is already inflated, for example one being reused, by passing it and
     * R.layout.jobsiteassetslist_item to ViewDataBinding.bind.
     */
    public static JobsiteassetslistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    public static JobsiteassetslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, which is the usual form when
        // the parent decides later where the row goes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobsiteassetslistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library returns for this layout id.
        return (JobsiteassetslistItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.jobsiteassetslist_item);
    }

    @Deprecated
    @NonNull
    
    public static JobsiteassetslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared end point of the three-argument inflate; the cast assumes the layout id maps to
        // this binding type.
        return (JobsiteassetslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteassetslist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JobsiteassetslistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's top view gets no layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobsiteassetslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null and false match the one-argument overload: the row is built detached.
        return (JobsiteassetslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteassetslist_item, null, false, bindingComponent);
    }
}
