/*
 * Exposes the two LinearLayouts and the spinnerTxt text view of the singleselect_item_row layout
 * as final fields, and provides static factories for that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.singleselect_item_row, and bind overloads end in
 * ViewDataBinding.bind. Versions without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass locates the views and passes them to the protected constructor.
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

public abstract class SingleselectItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout spinnerMainLayout;

  @NonNull
  public final TextView spinnerTxt;

  /**
   * Takes parentLayout before spinnerMainLayout; both are LinearLayout, so the compiler does not
   * check their order.
   */
  protected SingleselectItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, LinearLayout spinnerMainLayout, TextView spinnerTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.spinnerMainLayout = spinnerMainLayout;
    this.spinnerTxt = spinnerTxt;
  }

  /**
   * Uses the default component; root and attachToRoot go straight to inflateInternal.
   */
  @NonNull
  public static SingleselectItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static SingleselectItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleselectItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingleselectItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleselect_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleselectItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SingleselectItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleselect_item_row, null, false, component);
  }

  /**
   * Wraps an existing singleselect_item_row view tree with the default component rather than
   * inflating a new one.
   */
  public static SingleselectItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleselectItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleselectItemRowBinding)ViewDataBinding.bind(component, view, R.layout.singleselect_item_row);
  }
}
