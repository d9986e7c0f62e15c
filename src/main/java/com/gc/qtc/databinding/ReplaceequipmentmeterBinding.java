/*
 * Exposes the views of the replaceequipmentmeter layout as typed final fields: an equipment
 * picker, a text label for the current meter reading, a numeric input, a text area for the reason
 * and a submit button. The static bind and inflate methods either wrap an existing view or inflate
 * the layout. Each overload without a component uses DataBindingUtil's default component and
 * forwards to the matching deprecated overload. The result is cast to this abstract type, so the
 * subclass tied to that layout supplies the field values.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class ReplaceequipmentmeterBinding extends ViewDataBinding {
    @NonNull
    public final EquipmentAutoCompleteControl repalceEquipmentMeterEquipmentId;
    @NonNull
    public final TextView replaceEquipmentMeterCurrentMeterLabel;
    @NonNull
    public final NumberInputControl replaceEquipmentMeterNewMeterInput;
    @NonNull
    public final TextAreaControl replaceEquipmentMeterReasonInput;
    @NonNull
    public final ButtonControl replaceEquipmentMeterSubmitBtn;
    /**
     * Only stores the references a subclass has already resolved from the layout; _localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    protected ReplaceequipmentmeterBinding(Object _bindingComponent, View _root, int _localFieldCount, EquipmentAutoCompleteControl repalceEquipmentMeterEquipmentId, TextView replaceEquipmentMeterCurrentMeterLabel, NumberInputControl replaceEquipmentMeterNewMeterInput, TextAreaControl replaceEquipmentMeterReasonInput, ButtonControl replaceEquipmentMeterSubmitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repalceEquipmentMeterEquipmentId = repalceEquipmentMeterEquipmentId;
        this.replaceEquipmentMeterCurrentMeterLabel = replaceEquipmentMeterCurrentMeterLabel;
        this.replaceEquipmentMeterNewMeterInput = replaceEquipmentMeterNewMeterInput;
        this.replaceEquipmentMeterReasonInput = replaceEquipmentMeterReasonInput;
        this.replaceEquipmentMeterSubmitBtn = replaceEquipmentMeterSubmitBtn;
    }

    public static ReplaceequipmentmeterBinding bind(@NonNull View view) {
        // Forwards with the default component; the deprecated two-argument overload does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplaceequipmentmeterBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Looks up the binding for the given view by layout id; the cast fails if the view came
        // from a different layout.
        return (ReplaceequipmentmeterBinding)bind(component, view, R.layout.replaceequipmentmeter);
    }

    @NonNull
    public static ReplaceequipmentmeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplaceequipmentmeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new views stay
        // detached from it.
        return (ReplaceequipmentmeterBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.replaceequipmentmeter, root, attachToRoot, component);
    }

    @NonNull
    public static ReplaceequipmentmeterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplaceequipmentmeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached and without
        // parent layout parameters.
        return (ReplaceequipmentmeterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.replaceequipmentmeter, (ViewGroup)null, false, component);
    }
}
