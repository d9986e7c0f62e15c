/*
 * Holds typed references to the root layout and image of the QR code control layout, together with
 * inflate and bind factories. The overloads without a component supply the default binding
 * component and delegate to the deprecated overloads. Those either inflate R.layout.qrcodecontrol
 * or bind an existing view through ViewDataBinding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QrcodecontrolBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout assetScanLayout;

    @NonNull
    public final ImageView qrCodeScanImage;

    /**
     * Stores the two views once. Subclasses must pass the root layout before the image.
     */
    protected QrcodecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout assetScanLayout, ImageView qrCodeScanImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetScanLayout = assetScanLayout;
        this.qrCodeScanImage = qrCodeScanImage;
    }

    @NonNull
    public static QrcodecontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment. The caller must add the
        // returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QrcodecontrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrcodecontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<QrcodecontrolBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcodecontrol, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static QrcodecontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToParent false.
        return ViewDataBinding.<QrcodecontrolBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcodecontrol, null, false, component);
    }

    @Deprecated
    public static QrcodecontrolBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from the qrcodecontrol layout, because the lookup is keyed by
        // that layout id.
        return (QrcodecontrolBinding)bind(component, view, com.gc.qtc.R.layout.qrcodecontrol);
    }
}
