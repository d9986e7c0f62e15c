/*
 * Declares typed view fields for the pmtimeentrylist_item layout and the static factories that
 * create its binding. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload, which passes
 * R.layout.pmtimeentrylist_item to ViewDataBinding.inflateInternal. The bind pair does the same
 * for a view that is already inflated. The protected constructor, called by
 * PmtimeentrylistItemBindingImpl, is the only place the final fields are set.
 */
package com.gc.qtc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class PmtimeentrylistItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView PMTimeEntriesCardView;
    @NonNull
    public final LinearLayout PMTEButtonContainer;
    @NonNull
    public final ButtonControl PMTEDeleteBtn;
    @NonNull
    public final TextView PMTEDurationHeader;
    @NonNull
    public final ButtonControl PMTEEditBtn;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTEPerformedBy;
    @NonNull
    public final TextView PMTEStartEndTime;
    @NonNull
    public final LinearLayout PMTimeEntryHeader;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTimeEntryNotes;
    @NonNull
    public final TextView PMWorkDoneOnTextView;
    @NonNull
    public final View separator;

    /**
     * Parameter order differs from field declaration order: the card view arrives seventh, after
     * PMTEStartEndTime. A caller must match this list rather than the fields above, or views land
     * in the wrong fields.
     */
    protected PmtimeentrylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout PMTEButtonContainer
        , ButtonControl PMTEDeleteBtn
        , TextView PMTEDurationHeader
        , ButtonControl PMTEEditBtn
        , com.gc.qtc.usercontrols.LabelValueControl PMTEPerformedBy
        , TextView PMTEStartEndTime
        , androidx.cardview.widget.CardView PMTimeEntriesCardView
        , LinearLayout PMTimeEntryHeader
        , com.gc.qtc.usercontrols.LabelValueControl PMTimeEntryNotes
        , TextView PMWorkDoneOnTextView
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PMTEButtonContainer = PMTEButtonContainer;
        this.PMTEDeleteBtn = PMTEDeleteBtn;
        this.PMTEDurationHeader = PMTEDurationHeader;
        this.PMTEEditBtn = PMTEEditBtn;
        this.PMTEPerformedBy = PMTEPerformedBy;
        this.PMTEStartEndTime = PMTEStartEndTime;
        this.PMTimeEntriesCardView = PMTimeEntriesCardView;
        this.PMTimeEntryHeader = PMTimeEntryHeader;
        this.PMTimeEntryNotes = PMTimeEntryNotes;
        this.PMWorkDoneOnTextView = PMWorkDoneOnTextView;
        this.separator = separator;
    }

    @NonNull
    public static PmtimeentrylistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtimeentrylistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pmtimeentrylist_item, root, attachToRoot, component);
    }
    @NonNull
    public static PmtimeentrylistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtimeentrylistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and no
        // parent layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pmtimeentrylist_item, null, false, component);
    }
    public static PmtimeentrylistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PmtimeentrylistItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to this binding type. The view should
        // be the root of an inflated pmtimeentrylist_item layout.
        return (PmtimeentrylistItemBinding)ViewDataBinding.bind(component, view, R.layout.pmtimeentrylist_item);
    }
}
