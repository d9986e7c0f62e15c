/*
 * Gives typed access to the QR code list screen: an entity-type selector, a separator view, a
 * description text and the RecyclerView that shows the list. The factories come in pairs: the
 * overloads without a component argument take DataBindingUtil's default and forward to the
 * deprecated forms, which call ViewDataBinding with R.layout.qrcodelist. The root view has no
 * field of its own here.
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

import com.gc.qtc.usercontrols.EntityTypeSingleSelect;

public abstract class QrcodelistBinding extends ViewDataBinding {

    @NonNull
    public final EntityTypeSingleSelect qrCodeEntityType;

    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View qrCodeFilterByContainerSeperator;

    @NonNull
    public final TextView qrCodePageDescription;

    @NonNull
    public final RecyclerView qrcodeList;

    /**
     * Views arrive in the same order as the fields are declared. Subclasses must keep that order,
     * since the parameters are matched by position.
     */
    protected QrcodelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EntityTypeSingleSelect qrCodeEntityType, View qrCodeFilterByContainerSeperator,
        TextView qrCodePageDescription, RecyclerView qrcodeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeEntityType = qrCodeEntityType;
        this.qrCodeFilterByContainerSeperator = qrCodeFilterByContainerSeperator;
        this.qrCodePageDescription = qrCodePageDescription;
        this.qrcodeList = qrcodeList;
    }

    @NonNull
    public static QrcodelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent true the inflated root is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QrcodelistBinding bind(@NonNull View view) {
        // Wraps an already inflated qrcodelist view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrcodelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<QrcodelistBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcodelist, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static QrcodelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QrcodelistBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcodelist, null, false, component);
    }

    @Deprecated
    public static QrcodelistBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (QrcodelistBinding)bind(component, view, com.gc.qtc.R.layout.qrcodelist);
    }
}
