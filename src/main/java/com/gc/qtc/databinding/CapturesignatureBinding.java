/*
 * Exposes the views of the capturesignature layout through a data-binding base class: a
 * SignaturePadControl, a layout for the action buttons, and save and clear buttons. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). All paths create or look up the
 * binding with R.layout.capturesignature and return the layout-specific subclass typed as this
 * abstract class.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.SignaturePadControl;

public abstract class CapturesignatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnLayout;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button save;

  @NonNull
  public final SignaturePadControl signaturePad;

  /**
   * Takes the views the subclass has already located; the base constructor receives the
   * observed-field count, which sizes its observer table.
   */
  protected CapturesignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBtnLayout, Button clear, Button save, SignaturePadControl signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnLayout = actionBtnLayout;
    this.clear = clear;
    this.save = save;
    this.signaturePad = signaturePad;
  }

  @NonNull
  public static CapturesignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapturesignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root.
    return ViewDataBinding.<CapturesignatureBinding>inflateInternal(inflater, R.layout.capturesignature, null, false, component);
  }

  @NonNull
  public static CapturesignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapturesignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params, and the root is attached only if attachToParent is true.
    return ViewDataBinding.<CapturesignatureBinding>inflateInternal(inflater, R.layout.capturesignature, parent, attachToParent, component);
  }

  public static CapturesignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapturesignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated capturesignature layout; the mapped binding is cast
    // to this abstract type.
    return (CapturesignatureBinding)ViewDataBinding.bind(component, view, R.layout.capturesignature);
  }
}
