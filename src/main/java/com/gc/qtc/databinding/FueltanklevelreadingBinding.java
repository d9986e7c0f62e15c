/*
 * Gives typed access to the five views of the R.layout.fueltanklevelreading layout: a
 * FuelStationAutoCompleteControl, a FuelTankAutoCompleteControl, a NumberInputControl, a TextView
 * and a ButtonControl. The static factories either inflate that layout or wrap a view already
 * inflated from it. All of them go through ViewDataBinding and cast the result to this type. The
 * entry points without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which take the component explicitly.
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
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;

/**
 * The field names start with a capital letter and match the view ids used by the implementation,
 * such as R.id.FuelTankLevelDescription.
 */
public abstract class FueltanklevelreadingBinding extends ViewDataBinding {
    @NonNull
    public final FuelStationAutoCompleteControl FuelStationSelectControl;
    @NonNull
    public final TextView FuelTankLevelDescription;
    @NonNull
    public final ButtonControl FuelTankLevelSubmitButton;
    @NonNull
    public final NumberInputControl FuelTankLevelVolumeTextBox;
    @NonNull
    public final FuelTankAutoCompleteControl FuelTankSelectControl;

    /**
     * Each argument goes straight into the final field of the same name. The parameters are in
     * alphabetical order by name, not in the slot order used when the views are located.
     */
    protected FueltanklevelreadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FuelStationAutoCompleteControl FuelStationSelectControl,
            TextView FuelTankLevelDescription, ButtonControl FuelTankLevelSubmitButton,
            NumberInputControl FuelTankLevelVolumeTextBox,
            FuelTankAutoCompleteControl FuelTankSelectControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FuelStationSelectControl = FuelStationSelectControl;
        this.FuelTankLevelDescription = FuelTankLevelDescription;
        this.FuelTankLevelSubmitButton = FuelTankLevelSubmitButton;
        this.FuelTankLevelVolumeTextBox = FuelTankLevelVolumeTextBox;
        this.FuelTankSelectControl = FuelTankSelectControl;
    }

    @NonNull
    public static FueltanklevelreadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FueltanklevelreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FueltanklevelreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FueltanklevelreadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltanklevelreading, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FueltanklevelreadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FueltanklevelreadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltanklevelreading, root, attachToRoot, bindingComponent);
    }

    public static FueltanklevelreadingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FueltanklevelreadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view is expected to come from.
        return (FueltanklevelreadingBinding)ViewDataBinding.bind(component, view, R.layout.fueltanklevelreading);
    }
}
