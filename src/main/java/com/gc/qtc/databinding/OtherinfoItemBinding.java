/*
 * Declares the label and value TextViews of the otherinfo_item layout and the static inflate and
 * bind entry points for it. Each entry point hands com.gc.qtc.R.layout.otherinfo_item to
 * ViewDataBinding, with DataBindingUtil's default component when none is given. OtherinfoBinding
 * holds four instances, one per included item.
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

public abstract class OtherinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView otherInfoAttributeLabel;

  @NonNull
  public final TextView otherInfoAttributeValue;

  /**
   * Stores the two TextViews once; _localFieldCount comes from the concrete subclass.
   */
  protected OtherinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otherInfoAttributeLabel, TextView otherInfoAttributeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherInfoAttributeLabel = otherInfoAttributeLabel;
    this.otherInfoAttributeValue = otherInfoAttributeValue;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * stays detached.
   */
  @NonNull
  public static OtherinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherinfoItemBinding>inflateInternal(inflater, com.gc.qtc.R.layout.otherinfo_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the item's root are not applied until it is
    // added to one.
    return ViewDataBinding.<OtherinfoItemBinding>inflateInternal(inflater, com.gc.qtc.R.layout.otherinfo_item, null, false, component);
  }

  public static OtherinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an otherinfo_item layout; the cast narrows the general result.
    return (OtherinfoItemBinding)bind(component, view, com.gc.qtc.R.layout.otherinfo_item);
  }
}
