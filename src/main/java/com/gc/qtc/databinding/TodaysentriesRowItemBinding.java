/*
 * Gives typed access to the three id-bearing views of R.layout.todaysentries_row_item, and creates
 * or attaches that binding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those inflate or
 * bind through ViewDataBinding with the layout id, and TodaysentriesRowItemBindingImpl passes the
 * views to the constructor.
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

/**
 * Binding of R.layout.todaysentries_row_item: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class TodaysentriesRowItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of TodaysentriesRowItemBindingImpl's view array.
   */
  @NonNull
  public final TextView fuelTransactionEquipment;

  /**
   * Slot 1, even though it is the second constructor parameter.
   */
  @NonNull
  public final LinearLayout fuelTransactionListMainView;

  @NonNull
  public final TextView fuelTransactionVolume;

  /**
   * The parameters are in alphabetical order of view name, not slot order;
   * TodaysentriesRowItemBindingImpl passes 0 for _localFieldCount.
   */
  protected TodaysentriesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fuelTransactionEquipment, LinearLayout fuelTransactionListMainView,
      TextView fuelTransactionVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTransactionEquipment = fuelTransactionEquipment;
    this.fuelTransactionListMainView = fuelTransactionListMainView;
    this.fuelTransactionVolume = fuelTransactionVolume;
  }

  @NonNull
  public static TodaysentriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static TodaysentriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<TodaysentriesRowItemBinding>inflateInternal(inflater, R.layout.todaysentries_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodaysentriesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaysentriesRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no layout parameters until the caller adds the view.
    return ViewDataBinding.<TodaysentriesRowItemBinding>inflateInternal(inflater, R.layout.todaysentries_row_item, null, false, component);
  }

  public static TodaysentriesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaysentriesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from R.layout.todaysentries_row_item; finds its views instead of
    // inflating new ones.
    return (TodaysentriesRowItemBinding) bind(component, view, R.layout.todaysentries_row_item);
  }
}
