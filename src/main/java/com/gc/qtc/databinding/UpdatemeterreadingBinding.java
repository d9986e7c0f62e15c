/*
 * Holds typed, non-null references to 31 views of the updatemeterreading layout and offers static
 * factories that produce a binding for it. The fields fall into groups by type: LinearLayout and
 * FlexboxLayout containers, TextView labels, values, times and units, NumberInputControl and
 * DateInputControl inputs, UOMTypeSingleSelect pickers, one EquipmentAutoCompleteControl and one
 * ButtonControl. Each inflate overload without a component adds DataBindingUtil's default
 * component and calls its deprecated twin, which passes R.layout.updatemeterreading to
 * ViewDataBinding.inflateInternal; bind does the same for a view that is already inflated. A
 * subclass must supply every view through the protected constructor.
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
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;
import com.google.android.flexbox.FlexboxLayout;

public abstract class UpdatemeterreadingBinding extends ViewDataBinding {
    /**
     * OdometerReadingLayout keeps its leading capital as the field name, so code that refers to it
     * must use that exact spelling.
     */
    @NonNull
    public final LinearLayout OdometerReadingLayout;
    @NonNull
    public final TextView cummulativeHourMeterText;
    @NonNull
    public final LinearLayout cumulativeHourReadingLayout;
    @NonNull
    public final TextView currentFuelMeterReadingLabel;
    @NonNull
    public final LinearLayout currentFuelMeterReadingLayout;
    @NonNull
    public final TextView currentFuelMeterReadingValue;
    @NonNull
    public final TextView currentFuelMeterUnit;
    @NonNull
    public final TextView currentFuelReadingTimeValue;
    /**
     * The only FlexboxLayout field, from the Google flexbox library; code that casts or replaces
     * it must use that class, not LinearLayout.
     */
    @NonNull
    public final FlexboxLayout currentHourMeterReading;
    @NonNull
    public final LinearLayout currentHourReadingLayout;
    @NonNull
    public final TextView currentHourReadingTimeValue;
    @NonNull
    public final TextView currentMeterReadingLabel;
    @NonNull
    public final TextView currentMeterReadingValue;
    @NonNull
    public final LinearLayout currentOdoMeterReadingLayout;
    @NonNull
    public final TextView currentOdoMeterUnit;
    @NonNull
    public final TextView currentOdometerReadingLabel;
    @NonNull
    public final TextView currentOdometerReadingValue;
    @NonNull
    public final TextView currentOdometerTimeValue;
    @NonNull
    public final TextView currentProductionMeterReadingLabel;
    @NonNull
    public final TextView currentProductionMeterReadingValue;
    /**
     * Two UOMTypeSingleSelect pickers share a type, so the field name alone tells the fuel meter
     * picker from the odometer one.
     */
    @NonNull
    public final UOMTypeSingleSelect enterMeterReadingFuelMeterUOMId;
    @NonNull
    public final UOMTypeSingleSelect enterMeterReadingOdometerUOMId;
    /**
     * The only ButtonControl in this binding.
     */
    @NonNull
    public final ButtonControl enterMeterReadingSaveBtn;
    @NonNull
    public final LinearLayout fuelMeterReadingInputSection;
    /**
     * Four NumberInputControl fields (fuel meter, hour meter, odometer, production meter) share a
     * type, so only their names keep them apart.
     */
    @NonNull
    public final NumberInputControl fuelMeterTextBox;
    @NonNull
    public final NumberInputControl hourMeterTextBox;
    /**
     * The only EquipmentAutoCompleteControl field.
     */
    @NonNull
    public final EquipmentAutoCompleteControl meterReadingEquipmentId;
    @NonNull
    public final NumberInputControl odometerTextBox;
    /**
     * The only DateInputControl field; it sits beside the productionMeterInput number field.
     */
    @NonNull
    public final DateInputControl productionMeterDateInput;
    @NonNull
    public final NumberInputControl productionMeterInput;
    @NonNull
    public final LinearLayout productionMeterLayout;

    /**
     * A subclass passes the 31 views in this exact parameter order, which is alphabetical by field
     * name with the capitalized OdometerReadingLayout first; if the order changes here, every
     * subclass call must change with it or views land in the wrong fields.
     */
    protected UpdatemeterreadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout OdometerReadingLayout,
        TextView cummulativeHourMeterText, LinearLayout cumulativeHourReadingLayout,
        TextView currentFuelMeterReadingLabel, LinearLayout currentFuelMeterReadingLayout,
        TextView currentFuelMeterReadingValue, TextView currentFuelMeterUnit,
        TextView currentFuelReadingTimeValue, FlexboxLayout currentHourMeterReading,
        LinearLayout currentHourReadingLayout, TextView currentHourReadingTimeValue,
        TextView currentMeterReadingLabel, TextView currentMeterReadingValue,
        LinearLayout currentOdoMeterReadingLayout, TextView currentOdoMeterUnit,
        TextView currentOdometerReadingLabel, TextView currentOdometerReadingValue,
        TextView currentOdometerTimeValue, TextView currentProductionMeterReadingLabel,
        TextView currentProductionMeterReadingValue,
        UOMTypeSingleSelect enterMeterReadingFuelMeterUOMId,
        UOMTypeSingleSelect enterMeterReadingOdometerUOMId,
        ButtonControl enterMeterReadingSaveBtn, LinearLayout fuelMeterReadingInputSection,
        NumberInputControl fuelMeterTextBox, NumberInputControl hourMeterTextBox,
        EquipmentAutoCompleteControl meterReadingEquipmentId,
        NumberInputControl odometerTextBox, DateInputControl productionMeterDateInput,
        NumberInputControl productionMeterInput, LinearLayout productionMeterLayout) {
        // The parent is set up before any field is assigned, and _localFieldCount tells it how
        // many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.OdometerReadingLayout = OdometerReadingLayout;
        this.cummulativeHourMeterText = cummulativeHourMeterText;
        this.cumulativeHourReadingLayout = cumulativeHourReadingLayout;
        this.currentFuelMeterReadingLabel = currentFuelMeterReadingLabel;
        this.currentFuelMeterReadingLayout = currentFuelMeterReadingLayout;
        this.currentFuelMeterReadingValue = currentFuelMeterReadingValue;
        this.currentFuelMeterUnit = currentFuelMeterUnit;
        this.currentFuelReadingTimeValue = currentFuelReadingTimeValue;
        this.currentHourMeterReading = currentHourMeterReading;
        this.currentHourReadingLayout = currentHourReadingLayout;
        this.currentHourReadingTimeValue = currentHourReadingTimeValue;
        this.currentMeterReadingLabel = currentMeterReadingLabel;
        this.currentMeterReadingValue = currentMeterReadingValue;
        this.currentOdoMeterReadingLayout = currentOdoMeterReadingLayout;
        this.currentOdoMeterUnit = currentOdoMeterUnit;
        this.currentOdometerReadingLabel = currentOdometerReadingLabel;
        this.currentOdometerReadingValue = currentOdometerReadingValue;
        this.currentOdometerTimeValue = currentOdometerTimeValue;
        this.currentProductionMeterReadingLabel = currentProductionMeterReadingLabel;
        this.currentProductionMeterReadingValue = currentProductionMeterReadingValue;
        this.enterMeterReadingFuelMeterUOMId = enterMeterReadingFuelMeterUOMId;
        this.enterMeterReadingOdometerUOMId = enterMeterReadingOdometerUOMId;
        this.enterMeterReadingSaveBtn = enterMeterReadingSaveBtn;
        this.fuelMeterReadingInputSection = fuelMeterReadingInputSection;
        this.fuelMeterTextBox = fuelMeterTextBox;
        this.hourMeterTextBox = hourMeterTextBox;
        this.meterReadingEquipmentId = meterReadingEquipmentId;
        this.odometerTextBox = odometerTextBox;
        this.productionMeterDateInput = productionMeterDateInput;
        this.productionMeterInput = productionMeterInput;
        this.productionMeterLayout = productionMeterLayout;
    }

    @NonNull
    public static UpdatemeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdatemeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // With attachToParent true the new root is added to parent; with false, parent may be null
        // and the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.updatemeterreading, parent, attachToParent, component);
    }

    @NonNull
    public static UpdatemeterreadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdatemeterreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean the root is created unattached and without layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.updatemeterreading, null, false, component);
    }

    public static UpdatemeterreadingBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdatemeterreadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, so the result is cast to this class for
        // callers.
        return (UpdatemeterreadingBinding)bind(component, view, R.layout.updatemeterreading);
    }
}
