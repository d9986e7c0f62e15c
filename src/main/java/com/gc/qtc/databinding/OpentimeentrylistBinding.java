/*
 * Holds typed references to the views of the open time entries screen layout: a RecyclerView for
 * the entries, a load-more ButtonControl, a TimesheetHeader, an EntityTypeSingleSelect, a label
 * and a status text. It also supplies the static ways to obtain the binding. The inflate overloads
 * without a component add the default binding component and end in inflateInternal with the time
 * entry list layout id. The bind overloads do the same for a view that already exists. A subclass
 * gathers the views and passes them to the constructor, which assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.TimesheetHeader;

public abstract class OpentimeentrylistBinding extends ViewDataBinding {
    /**
     * The RecyclerView that lists the time entries; each item uses the separate list item layout.
     */
    @NonNull
    public final RecyclerView OpenTimeEntriesListControl;
    /**
     * The load-more button and the header use the app's own control classes, so the layout must
     * declare those exact types for the casts in the subclass to succeed.
     */
    @NonNull
    public final ButtonControl OpenTimeEntriesLoadMoreButton;
    @NonNull
    public final TimesheetHeader TimesheetHeaderControl;
    @NonNull
    public final EntityTypeSingleSelect openTimeEntriesEntityType;
    @NonNull
    public final TextView openTimeEntriesLabel;
    /**
     * A status text shown next to the entry list.
     */
    @NonNull
    public final TextView timeEntryNoStatus;

    /**
     * Parameter order matches field order, and a subclass must pass the views in that order.
     */
    protected OpentimeentrylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView OpenTimeEntriesListControl, ButtonControl OpenTimeEntriesLoadMoreButton, TimesheetHeader TimesheetHeaderControl
        , EntityTypeSingleSelect openTimeEntriesEntityType, TextView openTimeEntriesLabel, TextView timeEntryNoStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OpenTimeEntriesListControl = OpenTimeEntriesListControl;
        this.OpenTimeEntriesLoadMoreButton = OpenTimeEntriesLoadMoreButton;
        this.TimesheetHeaderControl = TimesheetHeaderControl;
        this.openTimeEntriesEntityType = openTimeEntriesEntityType;
        this.openTimeEntriesLabel = openTimeEntriesLabel;
        this.timeEntryNoStatus = timeEntryNoStatus;
    }

    @NonNull
    public static OpentimeentrylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpentimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpentimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpentimeentrylistBinding)inflateInternal(inflater, R.layout.opentimeentrylist, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OpentimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OpentimeentrylistBinding)inflateInternal(inflater, R.layout.opentimeentrylist, root, attachToRoot, component);
    }

    /**
     * Binds a view that already exists, using the time entry list layout id to match it to this
     * binding type.
     */
    public static OpentimeentrylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpentimeentrylistBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpentimeentrylistBinding)bind(component, view, R.layout.opentimeentrylist);
    }
}
