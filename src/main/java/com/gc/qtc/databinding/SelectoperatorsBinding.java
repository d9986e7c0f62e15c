/*
 * Holds the two views of the selectoperators layout, a ButtonControl and a UserMultiselectControl,
 * as final fields. Static methods inflate that layout or bind an existing tree from it. The public
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads that
 * pass R.layout.selectoperators to ViewDataBinding.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.UserMultiselectControl;

public abstract class SelectoperatorsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl selectOperatorsButton;

  @NonNull
  public final UserMultiselectControl selectOperatorsMultiselect;

  /**
   * SelectoperatorsBindingImpl passes 0 for _localFieldCount because nothing in the layout is
   * observed.
   */
  protected SelectoperatorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl selectOperatorsButton, UserMultiselectControl selectOperatorsMultiselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectOperatorsButton = selectOperatorsButton;
    this.selectOperatorsMultiselect = selectOperatorsMultiselect;
  }

  @NonNull
  public static SelectoperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot is ignored and no parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectoperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectoperatorsBinding bind(@NonNull View view) {
    // Works on a view that is the root of an inflated selectoperators tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectoperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and becomes the binding component of the new binding.
    return ViewDataBinding.<SelectoperatorsBinding>inflateInternal(inflater, R.layout.selectoperators, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectoperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectoperatorsBinding>inflateInternal(inflater, R.layout.selectoperators, null, false, component);
  }

  @Deprecated
  public static SelectoperatorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectoperatorsBinding)bind(component, view, R.layout.selectoperators);
  }
}
