/*
 * Typed handle over faultcode_list_header, whose only referenced view is the header text. The
 * short inflate and bind forms fetch DataBindingUtil's default component and pass it to the
 * deprecated forms. Those forms call inflateInternal or ViewDataBinding.bind with
 * R.layout.faultcode_list_header and cast the result to this type.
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

public abstract class FaultcodeListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView faultCodeHeader;

    /**
     * The subclass supplies faultCodeHeader after locating it, so the field stays non-null for the
     * binding's lifetime.
     */
    protected FaultcodeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView faultCodeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faultCodeHeader = faultCodeHeader;
    }

    @NonNull
    public static FaultcodeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // lends its layout parameters.
        return (FaultcodeListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list_header, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FaultcodeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaultcodeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FaultcodeListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faultcode_list_header, null, false, _bindingComponent);
    }

    public static FaultcodeListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaultcodeListHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FaultcodeListHeaderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.faultcode_list_header);
    }
}
