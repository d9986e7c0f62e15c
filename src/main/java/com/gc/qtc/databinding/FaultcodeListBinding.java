/*
 * Typed handle over the faultcode_list layout, exposing its list view, status text and no-records
 * container so callers reach them without findViewById. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and both bind overloads into ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. The concrete subclass locates the views
 * and fills the final fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class FaultcodeListBinding extends ViewDataBinding {

    @NonNull
    public final ListView faultCodesList;

    @NonNull
    public final TextView faultCodesListStatus;

    @NonNull
    public final RelativeLayout noRecordsFoundLayout;

    /**
     * Fields are assigned once here from views the subclass has already located, which is why each
     * can be marked NonNull for the binding's lifetime.
     */
    protected FaultcodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView faultCodesList, TextView faultCodesListStatus, RelativeLayout noRecordsFoundLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faultCodesList = faultCodesList;
        this.faultCodesListStatus = faultCodesListStatus;
        this.noRecordsFoundLayout = noRecordsFoundLayout;
    }

    @NonNull
    public static FaultcodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FaultcodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FaultcodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent means the inflated root gets no layout parameters derived from a
        // container.
        return (FaultcodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from faultcode_list; the cast assumes the view came from that
     * layout.
     */
    public static FaultcodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaultcodeListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FaultcodeListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.faultcode_list);
    }
}
