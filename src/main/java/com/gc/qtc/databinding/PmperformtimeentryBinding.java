/*
 * Declares typed view fields for the pmperformtimeentry layout and the static factories that
 * create them. Each inflate overload inflates the layout itself, while bind wraps a view already
 * inflated from it; both go through ViewDataBinding, which builds the concrete subclass, so
 * callers get a PmperformtimeentryBinding whose nine fields point at views in that layout.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class PmperformtimeentryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView AddTimeEntrybutton;
    @NonNull
    public final android.widget.LinearLayout PMAddTimeEntryLayout;
    @NonNull
    public final com.gc.qtc.usercontrols.PMPerformHeader PMPerformHeader;
    @NonNull
    public final android.widget.TextView PMTimeEntriesLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView PMTimeEntryListView;
    @NonNull
    public final com.gc.qtc.usercontrols.PageDetailHeader PMTimeEntryPageHeader;
    @NonNull
    public final android.widget.TextView PMTimeEntryStatus;
    @NonNull
    public final android.widget.RelativeLayout noResultLayout;
    @NonNull
    public final android.widget.RelativeLayout pmPartsListPartsLabelView;

    /**
     * Stores references passed in by a subclass that has already located each view; the fields are
     * final, so they stay fixed for the life of the binding. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected PmperformtimeentryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView AddTimeEntrybutton
        , android.widget.LinearLayout PMAddTimeEntryLayout
        , com.gc.qtc.usercontrols.PMPerformHeader PMPerformHeader
        , android.widget.TextView PMTimeEntriesLabel
        , androidx.recyclerview.widget.RecyclerView PMTimeEntryListView
        , com.gc.qtc.usercontrols.PageDetailHeader PMTimeEntryPageHeader
        , android.widget.TextView PMTimeEntryStatus
        , android.widget.RelativeLayout noResultLayout
        , android.widget.RelativeLayout pmPartsListPartsLabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddTimeEntrybutton = AddTimeEntrybutton;
        this.PMAddTimeEntryLayout = PMAddTimeEntryLayout;
        this.PMPerformHeader = PMPerformHeader;
        this.PMTimeEntriesLabel = PMTimeEntriesLabel;
        this.PMTimeEntryListView = PMTimeEntryListView;
        this.PMTimeEntryPageHeader = PMTimeEntryPageHeader;
        this.PMTimeEntryStatus = PMTimeEntryStatus;
        this.noResultLayout = noResultLayout;
        this.pmPartsListPartsLabelView = pmPartsListPartsLabelView;
    }

    @NonNull
    public static PmperformtimeentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view; only when attachToRoot is true is the
        // view also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmperformtimeentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the binding built for R.layout.pmperformtimeentry is a
        // PmperformtimeentryBinding; passing a different layout id here would fail at runtime.
        return (PmperformtimeentryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmperformtimeentry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmperformtimeentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmperformtimeentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root has no container layout params until
        // the caller adds it somewhere.
        return (PmperformtimeentryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmperformtimeentry, null, false, bindingComponent);
    }
    public static PmperformtimeentryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PmperformtimeentryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from pmperformtimeentry; bind finds the binding class
        // by that layout id and the cast relies on it.
        return (PmperformtimeentryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pmperformtimeentry);
    }
}
