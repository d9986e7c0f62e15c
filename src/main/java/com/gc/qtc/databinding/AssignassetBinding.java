/*
 * Gives typed, final fields for the fourteen identified views of the assignasset layout, so
 * callers reach the asset scan control, user picker, notes inputs, unassign section and offline
 * banner without looking views up by id. Every static inflate and bind method ends in a
 * ViewDataBinding call with R.layout.assignasset. The binding that call returns fills these fields
 * once through the protected constructor, and they are never reassigned afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

public abstract class AssignassetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout assetAssignMainLayout;

    @NonNull
    public final TextAreaControl assetAssignNotesInput;

    @NonNull
    public final ButtonControl assetAssignSubmitButton;

    @NonNull
    public final UserAutoCompleteControl assetAssignUserControl;

    @NonNull
    public final LinearLayout assetAssignUserSelectContainer;

    @NonNull
    public final ImageView assetImageView;

    @NonNull
    public final TextAreaControl assetUnAssignNotesInput;

    @NonNull
    public final LinearLayout assetUnassignContainer;

    @NonNull
    public final TextView assetUnassignDescription;

    @NonNull
    public final AssetAutoCompleteControl assignAssetAssetScan;

    @NonNull
    public final RelativeLayout offlineMessageLayout;

    @NonNull
    public final TextView offlineMessageText;

    @NonNull
    public final TextView openWOFTTextView;

    @NonNull
    public final View separator;

    /**
     * Called from the subclass after it has located the views. _localFieldCount goes to the base
     * class as the number of observable fields it tracks. Each view argument is stored as given,
     * without a null check, so the subclass must pass views in exactly this parameter order.
     */
    protected AssignassetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout assetAssignMainLayout, TextAreaControl assetAssignNotesInput,
            ButtonControl assetAssignSubmitButton, UserAutoCompleteControl assetAssignUserControl,
            LinearLayout assetAssignUserSelectContainer, ImageView assetImageView,
            TextAreaControl assetUnAssignNotesInput, LinearLayout assetUnassignContainer,
            TextView assetUnassignDescription, AssetAutoCompleteControl assignAssetAssetScan,
            RelativeLayout offlineMessageLayout, TextView offlineMessageText, TextView openWOFTTextView,
            View separator) {
        // The base constructor must run first because it keeps the root view and binding component
        // that the rest of ViewDataBinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetAssignMainLayout = assetAssignMainLayout;
        this.assetAssignNotesInput = assetAssignNotesInput;
        this.assetAssignSubmitButton = assetAssignSubmitButton;
        this.assetAssignUserControl = assetAssignUserControl;
        this.assetAssignUserSelectContainer = assetAssignUserSelectContainer;
        this.assetImageView = assetImageView;
        this.assetUnAssignNotesInput = assetUnAssignNotesInput;
        this.assetUnassignContainer = assetUnassignContainer;
        this.assetUnassignDescription = assetUnassignDescription;
        this.assignAssetAssetScan = assignAssetAssetScan;
        this.offlineMessageLayout = offlineMessageLayout;
        this.offlineMessageText = offlineMessageText;
        this.openWOFTTextView = openWOFTTextView;
        this.separator = separator;
    }

    /**
     * Inflates using the default binding component. With attachToRoot false, root only supplies
     * layout parameters and the new view is not added to it; with true, the inflated tree is
     * attached to root.
     */
    @NonNull
    public static AssignassetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component object. The overloads without one forward here,
     * passing DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AssignassetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.assignasset, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until a
     * caller adds it somewhere.
     */
    @NonNull
    public static AssignassetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssignassetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.assignasset, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one, again
     * using the default component.
     */
    public static AssignassetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssignassetBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns the general ViewDataBinding type, so the result is cast to this
        // class; view must be the root of an assignasset layout.
        return (AssignassetBinding) ViewDataBinding.bind(component, view, R.layout.assignasset);
    }
}
