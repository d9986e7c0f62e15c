/*
 * Exposes the two image views of the signature_item layout, a thumbnail and a delete button, as
 * final fields, and provides static factories for the layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.signature_item, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses hand the views they find to the protected
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class SignatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signatureDeleteBtn;

  @NonNull
  public final ImageView signatureThumbnail;

  /**
   * The delete button comes before the thumbnail; both are ImageView, so passing them in swapped
   * order would compile and cross the two fields without any error.
   */
  protected SignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signatureDeleteBtn, ImageView signatureThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureDeleteBtn = signatureDeleteBtn;
    this.signatureThumbnail = signatureThumbnail;
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignatureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignatureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_item, null, false, component);
  }

  /**
   * Wraps an existing signature_item view tree with the default component rather than inflating a
   * new one.
   */
  public static SignatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignatureItemBinding)ViewDataBinding.bind(component, view, R.layout.signature_item);
  }
}
