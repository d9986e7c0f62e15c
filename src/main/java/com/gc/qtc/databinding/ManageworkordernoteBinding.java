/*
 * Binds the manageworkordernote layout to a typed object whose one view, a LogBookControl, is
 * exposed as workOrderAddNotes. Each static factory ends in one of two library calls.
 * ViewDataBinding.inflateInternal inflates new views, and ViewDataBinding.bind wraps views that
 * already exist. Both receive R.layout.manageworkordernote so the library builds the concrete
 * binding for this layout.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;

public abstract class ManageworkordernoteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete subclass found in the layout; being
   * final, it cannot be replaced after binding.
   */
  @NonNull
  public final LogBookControl workOrderAddNotes;

  protected ManageworkordernoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl workOrderAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workOrderAddNotes = workOrderAddNotes;
  }

  @NonNull
  public static ManageworkordernoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageworkordernoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageworkordernoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageworkordernoteBinding>inflateInternal(inflater, R.layout.manageworkordernote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageworkordernoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageworkordernoteBinding>inflateInternal(inflater, R.layout.manageworkordernote, null, false, component);
  }

  public static ManageworkordernoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageworkordernoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the library returns a ViewDataBinding, hence
    // the cast to this type.
    return (ManageworkordernoteBinding)bind(component, view, R.layout.manageworkordernote);
  }
}
