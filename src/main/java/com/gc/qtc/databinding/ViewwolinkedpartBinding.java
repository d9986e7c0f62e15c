/*
 * Declares twelve LabelValueControl fields for the linked-part layout and the static entry points
 * that produce a binding for R.layout.viewwolinkedpart. Each overload reaches ViewDataBinding.bind
 * or inflateInternal, and the short forms fill in DataBindingUtil.getDefaultComponent(). The
 * resolved controls reach the protected constructor in its fixed parameter order. All fields are
 * public and final, so each is set once there and never reassigned.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ViewwolinkedpartBinding extends ViewDataBinding {
    /**
     * Field order here is alphabetical and matches the constructor parameters, not the slot
     * numbers the views are looked up under.
     */
    @NonNull
    public final LabelValueControl WOLinkedPartCommentsText;
    @NonNull
    public final LabelValueControl WOLinkedPartCoreText;
    @NonNull
    public final LabelValueControl WOLinkedPartCostCodeText;
    @NonNull
    public final LabelValueControl WOLinkedPartCostText;
    @NonNull
    public final LabelValueControl WOLinkedPartNameText;
    @NonNull
    public final LabelValueControl WOLinkedPartNumberText;
    @NonNull
    public final LabelValueControl WOLinkedPartQuantityText;
    @NonNull
    public final LabelValueControl WOLinkedPartTaskLineText;
    @NonNull
    public final LabelValueControl WOLinkedPartUnitCostText;
    @NonNull
    public final LabelValueControl WOLinkedPartUsedOnText;
    @NonNull
    public final LabelValueControl WOLinkedPartVendorText;
    @NonNull
    public final LabelValueControl WOLinkedPartWarrantyText;

    public static ViewwolinkedpartBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewwolinkedpartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three-argument form forwards to the deprecated overload below with the default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewwolinkedpartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewwolinkedpartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.viewwolinkedpart);
    }

    @Deprecated
    @NonNull
    public static ViewwolinkedpartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false a non-null parent still
        // supplies layout params.
        return (ViewwolinkedpartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewwolinkedpart, parent, attachToParent, component);
    }

    @NonNull
    public static ViewwolinkedpartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewwolinkedpartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the root comes back detached, without layout params from a
        // parent.
        return (ViewwolinkedpartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewwolinkedpart, null, false, component);
    }

    /**
     * All twelve parameters share the type LabelValueControl. A swapped argument still compiles
     * and silently puts a control in the wrong field, so callers must keep this exact order.
     */
    protected ViewwolinkedpartBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelValueControl WOLinkedPartCommentsText, LabelValueControl WOLinkedPartCoreText, LabelValueControl WOLinkedPartCostCodeText, LabelValueControl WOLinkedPartCostText, LabelValueControl WOLinkedPartNameText, LabelValueControl WOLinkedPartNumberText, LabelValueControl WOLinkedPartQuantityText, LabelValueControl WOLinkedPartTaskLineText, LabelValueControl WOLinkedPartUnitCostText, LabelValueControl WOLinkedPartUsedOnText, LabelValueControl WOLinkedPartVendorText, LabelValueControl WOLinkedPartWarrantyText) {
        // super records the component, the root and the count of observed fields before the
        // controls are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.WOLinkedPartCommentsText = WOLinkedPartCommentsText;
        this.WOLinkedPartCoreText = WOLinkedPartCoreText;
        this.WOLinkedPartCostCodeText = WOLinkedPartCostCodeText;
        this.WOLinkedPartCostText = WOLinkedPartCostText;
        this.WOLinkedPartNameText = WOLinkedPartNameText;
        this.WOLinkedPartNumberText = WOLinkedPartNumberText;
        this.WOLinkedPartQuantityText = WOLinkedPartQuantityText;
        this.WOLinkedPartTaskLineText = WOLinkedPartTaskLineText;
        this.WOLinkedPartUnitCostText = WOLinkedPartUnitCostText;
        this.WOLinkedPartUsedOnText = WOLinkedPartUsedOnText;
        this.WOLinkedPartVendorText = WOLinkedPartVendorText;
        this.WOLinkedPartWarrantyText = WOLinkedPartWarrantyText;
    }
}
