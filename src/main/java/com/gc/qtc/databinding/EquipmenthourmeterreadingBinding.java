/*
 * Holds direct references to the views of the hour meter reading screen, so callers can reach them
 * without looking each one up by id. The static inflate methods build the view tree from
 * R.layout.equipmenthourmeterreading and return a binding for it. The bind methods attach a
 * binding to a view tree that already exists. Either way, a concrete subclass fills the final
 * fields once through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;

public abstract class EquipmenthourmeterreadingBinding extends ViewDataBinding {
    @NonNull
    public final CheckboxControl capturePositionOnlyCheckbox;
    @NonNull
    public final CheckboxControl chkBesideEquipment;
    @NonNull
    public final TextView cummulativeHourMeterText;
    @NonNull
    public final LinearLayout cumulativeMeterReadingLayout;
    @NonNull
    public final TextView currentHourMeterLabel;
    @NonNull
    public final TextView currentHourMeterValue;
    @NonNull
    public final TextView enterMeterReadingDescription;
    @NonNull
    public final EquipmentAutoCompleteControl equipmentHourMeterEquipmentId;
    @NonNull
    public final LinearLayout hourMeterReadingLayout;
    @NonNull
    public final NumberInputControl hourMeterTextBox;
    @NonNull
    public final ButtonControl houtMeterReadingSubmitBtn;
    @NonNull
    public final CheckboxControl rememberEquipmentCheckbox;

    /**
     * Runs only through a subclass's super call, since the class is abstract. Each view reference
     * is stored once and never reassigned. _localFieldCount tells the base class how many
     * observable local fields the subclass tracks.
     */
    protected EquipmenthourmeterreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckboxControl capturePositionOnlyCheckbox, CheckboxControl chkBesideEquipment,
            TextView cummulativeHourMeterText, LinearLayout cumulativeMeterReadingLayout,
            TextView currentHourMeterLabel, TextView currentHourMeterValue,
            TextView enterMeterReadingDescription, EquipmentAutoCompleteControl equipmentHourMeterEquipmentId,
            LinearLayout hourMeterReadingLayout, NumberInputControl hourMeterTextBox,
            ButtonControl houtMeterReadingSubmitBtn, CheckboxControl rememberEquipmentCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capturePositionOnlyCheckbox = capturePositionOnlyCheckbox;
        this.chkBesideEquipment = chkBesideEquipment;
        this.cummulativeHourMeterText = cummulativeHourMeterText;
        this.cumulativeMeterReadingLayout = cumulativeMeterReadingLayout;
        this.currentHourMeterLabel = currentHourMeterLabel;
        this.currentHourMeterValue = currentHourMeterValue;
        this.enterMeterReadingDescription = enterMeterReadingDescription;
        this.equipmentHourMeterEquipmentId = equipmentHourMeterEquipmentId;
        this.hourMeterReadingLayout = hourMeterReadingLayout;
        this.hourMeterTextBox = hourMeterTextBox;
        this.houtMeterReadingSubmitBtn = houtMeterReadingSubmitBtn;
        this.rememberEquipmentCheckbox = rememberEquipmentCheckbox;
    }

    @NonNull
    public static EquipmenthourmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmenthourmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned tree is
        // not yet in the hierarchy. With true, the new tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmenthourmeterreading, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmenthourmeterreadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmenthourmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmenthourmeterreading, null, false, component);
    }

    public static EquipmenthourmeterreadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmenthourmeterreadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns. The view passed in has
        // to be the root of a tree inflated from equipmenthourmeterreading.
        return (EquipmenthourmeterreadingBinding) ViewDataBinding.bind(component, view, R.layout.equipmenthourmeterreading);
    }
}
