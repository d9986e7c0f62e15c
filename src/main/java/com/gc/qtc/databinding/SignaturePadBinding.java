/*
 * Holds final references to the six views of the signature_pad layout and supplies static
 * factories for that layout. The views include the SignaturePad drawing view from
 * com.github.gcacace.signaturepad, along with its caption text and clear-caption text. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.signature_pad, and both bind
 * overloads reach ViewDataBinding.bind. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from a
 * subclass that has located them.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSignatureCaptionText;

  @NonNull
  public final LinearLayout signatureMainControl;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final LinearLayout signaturePadCaptionControlLayout;

  @NonNull
  public final LinearLayout signaturePadControl;

  @NonNull
  public final TextView textSignaturePadCaptionText;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout, so a
   * subclass must map its slots to match. The three LinearLayout parameters can be swapped without
   * any type error.
   */
  protected SignaturePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearSignatureCaptionText, LinearLayout signatureMainControl,
      SignaturePad signaturePad, LinearLayout signaturePadCaptionControlLayout,
      LinearLayout signaturePadControl, TextView textSignaturePadCaptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSignatureCaptionText = clearSignatureCaptionText;
    this.signatureMainControl = signatureMainControl;
    this.signaturePad = signaturePad;
    this.signaturePadCaptionControlLayout = signaturePadCaptionControlLayout;
    this.signaturePadControl = signaturePadControl;
    this.textSignaturePadCaptionText = textSignaturePadCaptionText;
  }

  /**
   * Inflates with the default component; root and attachToRoot are passed through to
   * inflateInternal.
   */
  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignaturePadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_pad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignaturePadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_pad, null, false, component);
  }

  /**
   * Binds to an existing signature_pad view tree using the default component.
   */
  public static SignaturePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignaturePadBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignaturePadBinding)ViewDataBinding.bind(component, view, R.layout.signature_pad);
  }
}
