/*
 * Gives typed access to the myasset layout: a TextView for an offline message, a ListView for the
 * asset data and a page description TextView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls build
 * the layout's concrete subclass and return it cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Abstract so that a layout-specific subclass finds the views; each field is final and set once in
 * the constructor.
 */
public abstract class MyassetBinding extends ViewDataBinding {
  @NonNull
  public final TextView myAssetOfflineMessageText;

  @NonNull
  public final ListView myAssetsData;

  @NonNull
  public final TextView myAssetsPageDescription;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected MyassetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myAssetOfflineMessageText, ListView myAssetsData, TextView myAssetsPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAssetOfflineMessageText = myAssetOfflineMessageText;
    this.myAssetsData = myAssetsData;
    this.myAssetsPageDescription = myAssetsPageDescription;
  }

  /**
   * root may be null, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MyassetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyassetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyassetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (MyassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myasset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static MyassetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MyassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myasset, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout for the result to be this binding type.
   */
  public static MyassetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyassetBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view
    return (MyassetBinding) ViewDataBinding.bind(component, view, R.layout.myasset);
  }
}
