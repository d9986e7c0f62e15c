/*
 * Holds typed references to the four TextViews of the equipment summary row layout: truck name,
 * total cycles, average cycle time and production. The no-component inflate and bind overloads
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * hand R.layout.equipmentsummary_row_item to ViewDataBinding. The concrete subclass fills the
 * final fields once through the protected constructor.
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

/**
 * Binding of R.layout.equipmentsummary_row_item: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class EquipmentsummaryRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageCycleTime;

  @NonNull
  public final TextView haulTruckName;

  @NonNull
  public final TextView production;

  @NonNull
  public final TextView totalCycles;

  /**
   * The parameters follow the alphabetical order of the fields. EquipmentsummaryRowItemBindingImpl
   * passes bindings[3], bindings[1], bindings[4] and bindings[2] to match it. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected EquipmentsummaryRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageCycleTime, TextView haulTruckName, TextView production,
      TextView totalCycles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageCycleTime = averageCycleTime;
    this.haulTruckName = haulTruckName;
    this.production = production;
    this.totalCycles = totalCycles;
  }

  @NonNull
  public static EquipmentsummaryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentsummaryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row under root, attaches it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<EquipmentsummaryRowItemBinding>inflateInternal(inflater, R.layout.equipmentsummary_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentsummaryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentsummaryRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row comes back detached.
    return ViewDataBinding.<EquipmentsummaryRowItemBinding>inflateInternal(inflater, R.layout.equipmentsummary_row_item, null, false, component);
  }

  public static EquipmentsummaryRowItemBinding bind(@NonNull View view) {
    // Binds a row view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentsummaryRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from equipmentsummary_row_item.
    return (EquipmentsummaryRowItemBinding) bind(component, view, R.layout.equipmentsummary_row_item);
  }
}
