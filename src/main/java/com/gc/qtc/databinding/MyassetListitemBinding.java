/*
 * Gives typed access to the views of the myasset_listitem layout: each public final field holds
 * one view, set once by the constructor, and the static inflate and bind methods create an
 * instance either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on, and the ones
 * that take a component hand it, with R.layout.myasset_listitem, to ViewDataBinding and cast the
 * result to this type. The class is abstract, so callers obtain instances only through these
 * static methods.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class MyassetListitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetDisplayName;

    @NonNull
    public final LabelValueControl assetListAssignedTo;

    @NonNull
    public final CardView assetListCardView;

    @NonNull
    public final LabelValueControl assetListClassification;

    @NonNull
    public final LabelValueControl assetListCurrentLocation;

    @NonNull
    public final LabelValueControl assetListLastReportedAt;

    @NonNull
    public final LabelValueControl assetListMake;

    @NonNull
    public final LabelValueControl assetListModel;

    @NonNull
    public final LinearLayout assetNameContainer;

    @NonNull
    public final ButtonControl btnAssetListViewDetails;

    @NonNull
    public final LinearLayout buttonAssetListDetails;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final View separator7;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track. The views are stored exactly as passed, so callers must keep the parameter order: six
     * arguments share the type LabelValueControl, and swapping two would compile but wire the
     * wrong field to the wrong view.
     */
    protected MyassetListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView assetDisplayName, LabelValueControl assetListAssignedTo, CardView assetListCardView,
        LabelValueControl assetListClassification, LabelValueControl assetListCurrentLocation,
        LabelValueControl assetListLastReportedAt, LabelValueControl assetListMake,
        LabelValueControl assetListModel, LinearLayout assetNameContainer,
        ButtonControl btnAssetListViewDetails, LinearLayout buttonAssetListDetails,
        RelativeLayout mainView, View separator7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDisplayName = assetDisplayName;
        this.assetListAssignedTo = assetListAssignedTo;
        this.assetListCardView = assetListCardView;
        this.assetListClassification = assetListClassification;
        this.assetListCurrentLocation = assetListCurrentLocation;
        this.assetListLastReportedAt = assetListLastReportedAt;
        this.assetListMake = assetListMake;
        this.assetListModel = assetListModel;
        this.assetNameContainer = assetNameContainer;
        this.btnAssetListViewDetails = btnAssetListViewDetails;
        this.buttonAssetListDetails = buttonAssetListDetails;
        this.mainView = mainView;
        this.separator7 = separator7;
    }

    /**
     * With attachToRoot true the inflated card is added to root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static MyassetListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets a caller supply binding adapters other than the default ones.
     */
    @NonNull
    @Deprecated
    public static MyassetListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyassetListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myasset_listitem, root, attachToRoot, component);
    }

    /**
     * Attaches to an existing view instead of inflating a new one, so the view must be the root of
     * a myasset_listitem layout.
     */
    public static MyassetListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyassetListitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyassetListitemBinding) ViewDataBinding.bind(component, view, R.layout.myasset_listitem);
    }

    /**
     * Inflates with no parent and without attaching, so the card gets no layout parameters until a
     * caller adds it to a container.
     */
    @NonNull
    public static MyassetListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyassetListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (MyassetListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myasset_listitem, null, false, component);
    }
}
