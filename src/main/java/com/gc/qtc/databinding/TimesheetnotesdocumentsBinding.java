/*
 * Holds typed, non-null handles to the views of the timesheet notes and documents page: a
 * TimesheetHeader, a RecyclerView, three TextViews, an ImageView and two layout containers. The
 * static inflate and bind methods pass the timesheetnotesdocuments layout id to ViewDataBinding
 * and cast the binding it returns. The concrete subclass locates the views and hands them to the
 * protected constructor. Each field is final and set only there.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.TimesheetHeader;

public abstract class TimesheetnotesdocumentsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout TimesheetAddNoteContainer;

    @NonNull
    public final ImageView TimesheetAddNoteIcon;

    @NonNull
    public final RelativeLayout TimesheetAddNoteLayout;

    @NonNull
    public final TextView TimesheetNotesLabel;

    @NonNull
    public final RecyclerView TimesheetNotesList;

    @NonNull
    public final TextView TimesheetNotesNoStatus;

    @NonNull
    public final TextView TimesheetNotesPageDescription;

    @NonNull
    public final TimesheetHeader timesheetHeader;

    /**
     * Views arrive already found in the inflated tree, in this parameter order. _localFieldCount
     * goes unchanged to ViewDataBinding as the number of observed fields.
     */
    protected TimesheetnotesdocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout TimesheetAddNoteContainer
        , ImageView TimesheetAddNoteIcon
        , RelativeLayout TimesheetAddNoteLayout
        , TextView TimesheetNotesLabel
        , RecyclerView TimesheetNotesList
        , TextView TimesheetNotesNoStatus
        , TextView TimesheetNotesPageDescription
        , TimesheetHeader timesheetHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TimesheetAddNoteContainer = TimesheetAddNoteContainer;
        this.TimesheetAddNoteIcon = TimesheetAddNoteIcon;
        this.TimesheetAddNoteLayout = TimesheetAddNoteLayout;
        this.TimesheetNotesLabel = TimesheetNotesLabel;
        this.TimesheetNotesList = TimesheetNotesList;
        this.TimesheetNotesNoStatus = TimesheetNotesNoStatus;
        this.TimesheetNotesPageDescription = TimesheetNotesPageDescription;
        this.timesheetHeader = timesheetHeader;
    }

    @NonNull
    public static TimesheetnotesdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was registered
        // with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheetnotesdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page is added to root; with false, a non-null root only lends
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheetnotesdocuments, root, attachToRoot, component);
    }

    @NonNull
    public static TimesheetnotesdocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and so no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheetnotesdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheetnotesdocuments, null, false, component);
    }


    public static TimesheetnotesdocumentsBinding bind(@NonNull View view) {
        // Binds a view already inflated from timesheetnotesdocuments.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimesheetnotesdocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the timesheetnotesdocuments layout id, so the view must come
        // from that layout.
        return (TimesheetnotesdocumentsBinding)ViewDataBinding.bind(component, view, R.layout.timesheetnotesdocuments);
    }
}
