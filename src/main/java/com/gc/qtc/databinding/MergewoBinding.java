/*
 * Declares the fields and factory methods for the merge work order layout: a text view, a work
 * order autocomplete control and a button. bind wraps an inflated view and inflate creates one;
 * the overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Each path uses R.layout.mergewo so the ViewDataBinding helpers create
 * MergewoBindingImpl, whose constructor fills these fields.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

public abstract class MergewoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl MergeWOButton;

  @NonNull
  public final WorkOrderAutoCompleteControl MergeWODestinationAutoCompleteControl;

  @NonNull
  public final TextView destinationWOText;

  /**
   * The field names keep the capitalised IDs from the layout, so MergeWOButton and
   * MergeWODestinationAutoCompleteControl start upper case.
   */
  protected MergewoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl MergeWOButton,
      WorkOrderAutoCompleteControl MergeWODestinationAutoCompleteControl,
      TextView destinationWOText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MergeWOButton = MergeWOButton;
    this.MergeWODestinationAutoCompleteControl = MergeWODestinationAutoCompleteControl;
    this.destinationWOText = destinationWOText;
  }

  public static MergewoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergewoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from mergewo, since that layout ID chooses the
    // implementation.
    return (MergewoBinding)bind(component, view, R.layout.mergewo);
  }

  @NonNull
  public static MergewoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergewoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view tree is created and bound in one call, so the returned binding already holds the
    // new root.
    return (MergewoBinding)inflateInternal(inflater, R.layout.mergewo, root, attachToRoot, component);
  }

  @NonNull
  public static MergewoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergewoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root comes back detached for the caller to place.
    return (MergewoBinding)inflateInternal(inflater, R.layout.mergewo, null, false, component);
  }
}
