/*
 * Typed handle over faultcode_list_item, a card that shows equipment, incident time, module, SPN,
 * FMI and severity as label-value controls, plus three button controls. Callers use the static
 * overloads to inflate or bind it. These resolve to R.layout.faultcode_list_item, with the default
 * component unless one is passed. Callers then read the public final fields to reach each control.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class FaultcodeListItemBinding extends ViewDataBinding {

    @NonNull
    public final ButtonControl closeBtn;

    @NonNull
    public final ButtonControl dismissBtn;

    @NonNull
    public final LinearLayout faultCodeButtons;

    /**
     * This is the layout's root view, so it is the same view that getRoot returns for this
     * binding.
     */
    @NonNull
    public final CardView faultCodeCardView;

    /**
     * Each value on the card is a separate LabelValueControl located by its own id.
     */
    @NonNull
    public final LabelValueControl faultCodeEquipment;

    @NonNull
    public final LabelValueControl faultCodeFMI;

    @NonNull
    public final LabelValueControl faultCodeIncidentTime;

    @NonNull
    public final LinearLayout faultCodeLayout;

    @NonNull
    public final LabelValueControl faultCodeModule;

    @NonNull
    public final LabelValueControl faultCodeSPN;

    @NonNull
    public final LabelValueControl faultCodeSeverity;

    @NonNull
    public final ButtonControl viewMapBtn;

    /**
     * Arguments are sorted by field name rather than by layout position, and the subclass picks
     * array slots to match this order. Because several arguments share a type, swapping two of
     * them would still compile but would bind the wrong control.
     */
    protected FaultcodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonControl closeBtn, ButtonControl dismissBtn, LinearLayout faultCodeButtons, CardView faultCodeCardView, LabelValueControl faultCodeEquipment, LabelValueControl faultCodeFMI, LabelValueControl faultCodeIncidentTime, LinearLayout faultCodeLayout, LabelValueControl faultCodeModule, LabelValueControl faultCodeSPN, LabelValueControl faultCodeSeverity, ButtonControl viewMapBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.dismissBtn = dismissBtn;
        this.faultCodeButtons = faultCodeButtons;
        this.faultCodeCardView = faultCodeCardView;
        this.faultCodeEquipment = faultCodeEquipment;
        this.faultCodeFMI = faultCodeFMI;
        this.faultCodeIncidentTime = faultCodeIncidentTime;
        this.faultCodeLayout = faultCodeLayout;
        this.faultCodeModule = faultCodeModule;
        this.faultCodeSPN = faultCodeSPN;
        this.faultCodeSeverity = faultCodeSeverity;
        this.viewMapBtn = viewMapBtn;
    }

    @NonNull
    public static FaultcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; LayoutInflater's rules for root and attachToRoot
        // apply unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FaultcodeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FaultcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent given, the layout_ attributes on the card's root are not turned into
        // layout parameters.
        return (FaultcodeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list_item, null, false, _bindingComponent);
    }

    public static FaultcodeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaultcodeListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view is the root of a faultcode_list_item layout.
        return (FaultcodeListItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.faultcode_list_item);
    }
}
