/*
 * Declares the typed views of the signatures layout and the static entry points that produce a
 * binding for R.layout.viewsignatures. Every overload funnels into ViewDataBinding.bind or
 * inflateInternal, and the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a caller gets an instance only
 * through these entry points, with the views resolved and passed to the protected constructor.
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

public abstract class ViewsignaturesBinding extends ViewDataBinding {
    @NonNull
    public final ButtonControl addSignatureButton;
    @NonNull
    public final TextView noSignaturesText;
    @NonNull
    public final RecyclerView signaturesScrollView;

    public static ViewsignaturesBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, filling in the default component set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewsignaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewsignaturesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewsignaturesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.viewsignatures);
    }

    @Deprecated
    @NonNull
    public static ViewsignaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false a non-null parent still
        // supplies layout params.
        return (ViewsignaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewsignatures, parent, attachToParent, component);
    }

    @NonNull
    public static ViewsignaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewsignaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and gets no layout
        // params from a parent.
        return (ViewsignaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewsignatures, null, false, component);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive already resolved.
     */
    protected ViewsignaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonControl addSignatureButton, TextView noSignaturesText, RecyclerView signaturesScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSignatureButton = addSignatureButton;
        this.noSignaturesText = noSignaturesText;
        this.signaturesScrollView = signaturesScrollView;
    }
}
