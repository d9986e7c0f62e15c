/*
 * Declares the typed handle for the workordertasksearchkb layout: a status TextView and a
 * RecyclerView for results. Callers build it through the static factories. The short overloads add
 * DataBindingUtil's default component and forward to the long ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.workordertasksearchkb to get the subclass
 * that fills both fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public abstract class WorkordertasksearchkbBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor; the binding writes no text to the
   * status view and sets no adapter on the list.
   */
  @NonNull
  public final TextView SearchKBStatusTextView;

  @NonNull
  public final RecyclerView WorkOrderSearchKBListView;

  /**
   * Subclasses pass the two views in this order, the status text first and the list second.
   */
  protected WorkordertasksearchkbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SearchKBStatusTextView, RecyclerView WorkOrderSearchKBListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchKBStatusTextView = SearchKBStatusTextView;
    this.WorkOrderSearchKBListView = WorkOrderSearchKBListView;
  }

  @NonNull
  public static WorkordertasksearchkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkordertasksearchkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkordertasksearchkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; the generic type only casts the result.
    return ViewDataBinding.<WorkordertasksearchkbBinding>inflateInternal(inflater, R.layout.workordertasksearchkb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkordertasksearchkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, without parent layout parameters.
    return ViewDataBinding.<WorkordertasksearchkbBinding>inflateInternal(inflater, R.layout.workordertasksearchkb, null, false, component);
  }

  public static WorkordertasksearchkbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkordertasksearchkbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.workordertasksearchkb, or the cast to this type fails.
    return (WorkordertasksearchkbBinding)bind(component, view, R.layout.workordertasksearchkb);
  }
}
