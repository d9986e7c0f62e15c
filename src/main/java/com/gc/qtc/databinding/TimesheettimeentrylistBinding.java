/*
 * Holds typed, non-null handles to the views of the timesheet time entry list page: a
 * TimesheetHeader, a NoScrollExListView, three TextViews and a LinearLayout. The static inflate
 * and bind methods pass the timesheettimeentrylist layout id to ViewDataBinding and cast its
 * result. The concrete subclass finds the views and gives them to the protected constructor, which
 * stores each in a final field.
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
import com.gc.qtc.usercontrols.NoScrollExListView;
import com.gc.qtc.usercontrols.TimesheetHeader;

public abstract class TimesheettimeentrylistBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeEntriesPageDescription;

    @NonNull
    public final TextView timeEntryNoStatus;

    @NonNull
    public final TimesheetHeader timesheetHeader;

    @NonNull
    public final TextView tsListHeader;

    @NonNull
    public final LinearLayout tsListHeaderContainer;

    @NonNull
    public final NoScrollExListView tsTimeEntriesList;

    /**
     * Views come in this parameter order, already located in the inflated tree; _localFieldCount
     * passes through to ViewDataBinding unchanged.
     */
    protected TimesheettimeentrylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeEntriesPageDescription
        , TextView timeEntryNoStatus
        , TimesheetHeader timesheetHeader
        , TextView tsListHeader
        , LinearLayout tsListHeaderContainer
        , NoScrollExListView tsTimeEntriesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeEntriesPageDescription = timeEntriesPageDescription;
        this.timeEntryNoStatus = timeEntryNoStatus;
        this.timesheetHeader = timesheetHeader;
        this.tsListHeader = tsListHeader;
        this.tsListHeaderContainer = tsListHeaderContainer;
        this.tsTimeEntriesList = tsTimeEntriesList;
    }

    @NonNull
    public static TimesheettimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheettimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page is added to root; with false, a non-null root supplies
        // only layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheettimeentrylist, root, attachToRoot, component);
    }

    @NonNull
    public static TimesheettimeentrylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheettimeentrylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the page is inflated detached, without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheettimeentrylist, null, false, component);
    }


    public static TimesheettimeentrylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimesheettimeentrylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by the timesheettimeentrylist layout id, so the view must come from that
        // layout.
        return (TimesheettimeentrylistBinding)ViewDataBinding.bind(component, view, R.layout.timesheettimeentrylist);
    }
}
