/*
 * Exposes two views of the scanqrcode layout, a TextView and the app's QRCodeControl, and provides
 * the static inflate and bind entry points for that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding with
 * R.layout.scanqrcode and returns the ScanqrcodeBindingImpl subtype. Only that subclass holds the
 * root LinearLayout.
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
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class ScanqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Typed as QRCodeControl, so the view with this id must be that class for the subclass's cast to
   * succeed.
   */
  @NonNull
  public final QRCodeControl scanQRPageQRCodeControl;

  protected ScanqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, QRCodeControl scanQRPageQRCodeControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.scanQRPageQRCodeControl = scanQRPageQRCodeControl;
  }

  @NonNull
  public static ScanqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanqrcode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScanqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call. attachToRoot true also adds the new root view to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanqrcode, root, attachToRoot, component);
  }

  public static ScanqrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the component mapping R.layout.scanqrcode to a ScanqrcodeBinding subtype.
    return (ScanqrcodeBinding)ViewDataBinding.bind(component, view, R.layout.scanqrcode);
  }
}
