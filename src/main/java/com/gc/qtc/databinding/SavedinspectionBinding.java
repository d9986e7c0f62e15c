/*
 * Holds the two id-bearing views of the savedinspection layout, a ListView and a TextView, and
 * offers inflate and bind factories for that layout. All inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.savedinspection, and all bind paths end in
 * ViewDataBinding.bind with the same id. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SavedinspectionBinding extends ViewDataBinding {
  /**
   * These binding classes give the ListView no adapter, and a ListView without an adapter shows no
   * rows.
   */
  @NonNull
  public final ListView savedInspectionListView;

  @NonNull
  public final TextView savedInspectionStatusTextView;

  /**
   * The ListView comes before the TextView here, matching the field order, so the implementation
   * feeds bindings[2] and then bindings[1].
   */
  protected SavedinspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView savedInspectionListView, TextView savedInspectionStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedInspectionListView = savedInspectionListView;
    this.savedInspectionStatusTextView = savedInspectionStatusTextView;
  }

  @NonNull
  public static SavedinspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the intended parent with attachToRoot false lets the root's layout attributes be
   * resolved against it without adding the root to it.
   */
  @NonNull
  public static SavedinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, with the component forwarded as given.
    return ViewDataBinding.<SavedinspectionBinding>inflateInternal(inflater, R.layout.savedinspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedinspectionBinding>inflateInternal(inflater, R.layout.savedinspection, null, false, component);
  }

  /**
   * Expects the root view of an inflated savedinspection layout, since the layout id passed on is
   * fixed.
   */
  public static SavedinspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedinspectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedinspectionBinding)bind(component, view, R.layout.savedinspection);
  }
}
