/*
 * Gives typed access to the three TextViews of the R.layout.fueltanklevel_rowitem layout:
 * fuelTankLevel, fuelTankLevelEquipment and fuelTankLevelReadingTime. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class FueltanklevelRowitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView fuelTankLevel;
    @NonNull
    public final TextView fuelTankLevelEquipment;
    @NonNull
    public final TextView fuelTankLevelReadingTime;

    /**
     * A subclass passes in views it has already located, and each goes into the final field of the
     * same name, so the references stay fixed for the life of the binding.
     */
    protected FueltanklevelRowitemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView fuelTankLevel, TextView fuelTankLevelEquipment,
            TextView fuelTankLevelReadingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fuelTankLevel = fuelTankLevel;
        this.fuelTankLevelEquipment = fuelTankLevelEquipment;
        this.fuelTankLevelReadingTime = fuelTankLevelReadingTime;
    }

    @NonNull
    public static FueltanklevelRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FueltanklevelRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FueltanklevelRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FueltanklevelRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltanklevel_rowitem, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FueltanklevelRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FueltanklevelRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltanklevel_rowitem, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating a new one, using the default component.
     */
    public static FueltanklevelRowitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FueltanklevelRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FueltanklevelRowitemBinding)ViewDataBinding.bind(component, view, R.layout.fueltanklevel_rowitem);
    }
}
