/*
 * Holds typed references to six views of the open-services screen layout: three column headers, a
 * ListView for the data rows, the layout that wraps the list, and a status message. It also
 * supplies the static ways to obtain the binding. Each inflate overload without a component adds
 * the default binding component and ends in inflateInternal with the open-services layout id. The
 * bind overloads do the same for an existing view. A subclass collects the views and passes them
 * to the constructor, which assigns each field once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class OpenservicesBinding extends ViewDataBinding {
    /**
     * Column header fields are public and final, so callers may change the views' contents but
     * cannot swap in other views.
     */
    @NonNull
    public final TextView ColumnHeaderEquipmentCount;
    @NonNull
    public final TextView ColumnHeaderJobsite;
    @NonNull
    public final TextView ColumnHeaderOpenServices;
    /**
     * The ListView that shows the open-service rows; the rows themselves use the separate row
     * layout with its own binding.
     */
    @NonNull
    public final ListView OpenServicesData;
    @NonNull
    public final LinearLayout OpenServicesListLayout;
    @NonNull
    public final TextView OpenServicesStatusMessage;

    /**
     * Parameters come in the same order as the fields, so a subclass must pass the views in
     * exactly this order.
     */
    protected OpenservicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ColumnHeaderEquipmentCount, TextView ColumnHeaderJobsite, TextView ColumnHeaderOpenServices
        , ListView OpenServicesData, LinearLayout OpenServicesListLayout, TextView OpenServicesStatusMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ColumnHeaderEquipmentCount = ColumnHeaderEquipmentCount;
        this.ColumnHeaderJobsite = ColumnHeaderJobsite;
        this.ColumnHeaderOpenServices = ColumnHeaderOpenServices;
        this.OpenServicesData = OpenServicesData;
        this.OpenServicesListLayout = OpenServicesListLayout;
        this.OpenServicesStatusMessage = OpenServicesStatusMessage;
    }

    @NonNull
    public static OpenservicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenservicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenservicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenservicesBinding)inflateInternal(inflater, R.layout.openservices, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OpenservicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OpenservicesBinding)inflateInternal(inflater, R.layout.openservices, root, attachToRoot, component);
    }

    /**
     * Takes a view that already exists and uses the open-services layout id so the library can
     * match it to this binding type.
     */
    public static OpenservicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenservicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpenservicesBinding)bind(component, view, R.layout.openservices);
    }
}
