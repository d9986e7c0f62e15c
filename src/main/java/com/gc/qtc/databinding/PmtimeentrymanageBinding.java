/*
 * Exposes the single ManageTimeEntry control of the pmtimeentrymanage layout, plus the factories
 * that inflate or bind it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand
 * R.layout.pmtimeentrymanage to ViewDataBinding. The protected constructor sets the field and is
 * called by PmtimeentrymanageBindingImpl.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ManageTimeEntry;

public abstract class PmtimeentrymanageBinding extends ViewDataBinding {
    @NonNull
    public final ManageTimeEntry PMTimeEntryControl;

    protected PmtimeentrymanageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ManageTimeEntry PMTimeEntryControl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PMTimeEntryControl = PMTimeEntryControl;
    }

    @NonNull
    public static PmtimeentrymanageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtimeentrymanageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters and the caller
        // adds the returned view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pmtimeentrymanage, root, attachToRoot, component);
    }
    @NonNull
    public static PmtimeentrymanageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtimeentrymanageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pmtimeentrymanage, null, false, component);
    }
    public static PmtimeentrymanageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PmtimeentrymanageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast requires the library to produce a
        // PmtimeentrymanageBinding for this layout id.
        return (PmtimeentrymanageBinding)ViewDataBinding.bind(component, view, R.layout.pmtimeentrymanage);
    }
}
