/*
 * Holds typed references to the three text views of the open-service row layout and supplies the
 * static ways to obtain such a binding. Each inflate overload without a component fills in the
 * default binding component and ends in inflateInternal with the row layout id. The bind overloads
 * do the same for a view that already exists. The fields are set once in the constructor, which a
 * subclass calls after it has collected the views.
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

public abstract class OpenserviceRowitemBinding extends ViewDataBinding {
    /**
     * Final and non-null, because the subclass constructor passes views taken from the inflated
     * layout.
     */
    @NonNull
    public final TextView openServiceCount;
    @NonNull
    public final TextView openServiceEquipmentCount;
    @NonNull
    public final TextView openServiceJobsite;

    protected OpenserviceRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView openServiceCount, TextView openServiceEquipmentCount, TextView openServiceJobsite
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openServiceCount = openServiceCount;
        this.openServiceEquipmentCount = openServiceEquipmentCount;
        this.openServiceJobsite = openServiceJobsite;
    }

    /**
     * Goes through the two-argument overload, which passes a null parent and attachToRoot false,
     * so the row is returned detached.
     */
    @NonNull
    public static OpenserviceRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new row is added to root, and the binding is returned either way.
     */
    @NonNull
    public static OpenserviceRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenserviceRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenserviceRowitemBinding)inflateInternal(inflater, R.layout.openservice_rowitem, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OpenserviceRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OpenserviceRowitemBinding)inflateInternal(inflater, R.layout.openservice_rowitem, root, attachToRoot, component);
    }

    /**
     * Works on a view that already exists; the row layout id passed on lets the library match the
     * view to this binding type.
     */
    public static OpenserviceRowitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenserviceRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpenserviceRowitemBinding)bind(component, view, R.layout.openservice_rowitem);
    }
}
