/*
 * Declares typed handles to the five views of the QR code scan layout and the factories that
 * produce them. The inflate overloads create R.layout.qrcode_scan, while the bind overloads wrap a
 * view that already exists. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which do the work through ViewDataBinding. The fields are final
 * and set once in the constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class QrcodeScanBinding extends ViewDataBinding {

    @NonNull
    public final EditText qrCodeBarcodeScanInput;

    @NonNull
    public final TextView qrCodeScanCaptionText;

    @NonNull
    public final LinearLayout qrCodeScanControlLayout;

    @NonNull
    public final QRCodeControl qrCodeScanImage;

    @NonNull
    public final LinearLayout qrCodeScanLayout;

    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected QrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText qrCodeBarcodeScanInput, TextView qrCodeScanCaptionText,
        LinearLayout qrCodeScanControlLayout, QRCodeControl qrCodeScanImage,
        LinearLayout qrCodeScanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeBarcodeScanInput = qrCodeBarcodeScanInput;
        this.qrCodeScanCaptionText = qrCodeScanCaptionText;
        this.qrCodeScanControlLayout = qrCodeScanControlLayout;
        this.qrCodeScanImage = qrCodeScanImage;
        this.qrCodeScanLayout = qrCodeScanLayout;
    }

    @NonNull
    public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from the qrcode_scan layout, since the two-argument bind looks it up
     * by that layout id.
     */
    public static QrcodeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // The layout id lets ViewDataBinding choose and create the matching binding for the
        // inflated view.
        return ViewDataBinding.<QrcodeScanBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcode_scan, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QrcodeScanBinding>inflateInternal(inflater, com.gc.qtc.R.layout.qrcode_scan, null, false, component);
    }

    @Deprecated
    public static QrcodeScanBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (QrcodeScanBinding)bind(component, view, com.gc.qtc.R.layout.qrcode_scan);
    }
}
