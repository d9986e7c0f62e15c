/*
 * Typed handle over faultcode_map, which pairs a Google MapView with a description text, a
 * MapWrapperLayout container and an included map-type option layout. The included layout is
 * exposed as its own nested binding. The static inflate and bind overloads resolve
 * R.layout.faultcode_map, use DataBindingUtil's default component unless one is supplied, and cast
 * the result to this type.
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
import com.gc.qtc.core.map.MapWrapperLayout;
import com.google.android.gms.maps.MapView;

public abstract class FaultcodeMapBinding extends ViewDataBinding {

    /**
     * This field is a binding rather than a view, so the included views are reached through its
     * own fields and its getRoot.
     */
    @NonNull
    public final EquipmentGooglemaptypeOptionBinding faultCodeViewMapOption;

    /**
     * A MapView draws only after its host forwards lifecycle calls to it; this binding does not
     * forward them.
     */
    @NonNull
    public final MapView faultcodeMap;

    @NonNull
    public final TextView faultcodeViewMapPageDescriptionControl;

    /**
     * This container holds the included option layout and sits in slot 1 of the subclass's include
     * table.
     */
    @NonNull
    public final MapWrapperLayout mapRelativeLayout;

    protected FaultcodeMapBinding(Object _bindingComponent, View _root, int _localFieldCount, EquipmentGooglemaptypeOptionBinding faultCodeViewMapOption, MapView faultcodeMap, TextView faultcodeViewMapPageDescriptionControl, MapWrapperLayout mapRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faultCodeViewMapOption = faultCodeViewMapOption;
        this.faultcodeMap = faultcodeMap;
        this.faultcodeViewMapPageDescriptionControl = faultcodeViewMapPageDescriptionControl;
        this.mapRelativeLayout = mapRelativeLayout;
    }

    @NonNull
    public static FaultcodeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The nested option binding is created during this same inflateInternal pass.
        return (FaultcodeMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_map, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FaultcodeMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FaultcodeMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_map, null, false, _bindingComponent);
    }

    public static FaultcodeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaultcodeMapBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FaultcodeMapBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.faultcode_map);
    }
}
