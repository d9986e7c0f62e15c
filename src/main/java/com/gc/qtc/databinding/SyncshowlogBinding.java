/*
 * Gives typed access to the syncshowlog layout's views: a ScrollView, a TextView and two button
 * controls. The static inflate and bind overloads go through the androidx data binding library for
 * R.layout.syncshowlog, which builds the subclass that passes the found views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class SyncshowlogBinding extends ViewDataBinding {
  @NonNull
  public final TextView logContentTextView;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final ButtonControl showLogDeleteBtn;

  @NonNull
  public final ButtonControl uploadLogBtn;

  /**
   * The two ButtonControl arguments share a type, so swapping them would compile yet bind each
   * field to the other view.
   */
  protected SyncshowlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logContentTextView, ScrollView mainLayout, ButtonControl showLogDeleteBtn,
      ButtonControl uploadLogBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logContentTextView = logContentTextView;
    this.mainLayout = mainLayout;
    this.showLogDeleteBtn = showLogDeleteBtn;
    this.uploadLogBtn = uploadLogBtn;
  }

  /**
   * With attachToRoot false, the layout takes layout parameters from root without being added to
   * it.
   */
  @NonNull
  public static SyncshowlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncshowlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SyncshowlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncshowlog, root, attachToRoot, component);
  }

  @NonNull
  public static SyncshowlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from one.
   */
  @Deprecated
  @NonNull
  public static SyncshowlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SyncshowlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncshowlog, null, false, component);
  }

  public static SyncshowlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a syncshowlog layout, as the result is cast to this type.
   */
  @Deprecated
  public static SyncshowlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncshowlogBinding) ViewDataBinding.bind(component, view, R.layout.syncshowlog);
  }
}
