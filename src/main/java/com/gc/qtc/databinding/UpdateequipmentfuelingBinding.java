/*
 * Holds typed, non-null references to nine views of the updateequipmentfueling layout and offers
 * static factories that produce a binding for it. Each inflate overload without a component fills
 * in DataBindingUtil's default component and calls its deprecated twin, which passes
 * R.layout.updateequipmentfueling to ViewDataBinding.inflateInternal. bind follows the same
 * pattern for a view that is already inflated. The class is abstract, so a subclass must supply
 * the views through the protected constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class UpdateequipmentfuelingBinding extends ViewDataBinding {
    @NonNull
    public final ButtonControl backButton;
    @NonNull
    public final LabelValueControl entityNameText;
    @NonNull
    public final LabelValueControl entityTypeText;
    @NonNull
    public final LabelValueControl fuelTankText;
    @NonNull
    public final ProductSingleSelectControl productPicker;
    @NonNull
    public final LabelValueControl transactionDateText;
    @NonNull
    public final ButtonControl updateButton;
    @NonNull
    public final NumberInputControl volumeTextBox;
    @NonNull
    public final UOMTypeSingleSelect volumeUOMPicker;

    /**
     * A subclass passes the views in this exact parameter order; each is stored once in its
     * same-named final field, and _localFieldCount tells the parent how many observable fields to
     * track.
     */
    protected UpdateequipmentfuelingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonControl backButton, LabelValueControl entityNameText,
        LabelValueControl entityTypeText, LabelValueControl fuelTankText,
        ProductSingleSelectControl productPicker, LabelValueControl transactionDateText,
        ButtonControl updateButton, NumberInputControl volumeTextBox,
        UOMTypeSingleSelect volumeUOMPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.entityNameText = entityNameText;
        this.entityTypeText = entityTypeText;
        this.fuelTankText = fuelTankText;
        this.productPicker = productPicker;
        this.transactionDateText = transactionDateText;
        this.updateButton = updateButton;
        this.volumeTextBox = volumeTextBox;
        this.volumeUOMPicker = volumeUOMPicker;
    }

    @NonNull
    public static UpdateequipmentfuelingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateequipmentfuelingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // With attachToParent true the new root is added to parent; with false, parent may be null
        // and the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.updateequipmentfueling, parent, attachToParent, component);
    }

    @NonNull
    public static UpdateequipmentfuelingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateequipmentfuelingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean the root is created unattached and without layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.updateequipmentfueling, null, false, component);
    }

    public static UpdateequipmentfuelingBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateequipmentfuelingBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, so the result is cast to this class for
        // callers.
        return (UpdateequipmentfuelingBinding)bind(component, view, R.layout.updateequipmentfueling);
    }
}
