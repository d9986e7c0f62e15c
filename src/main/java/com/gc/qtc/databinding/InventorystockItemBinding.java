/*
 * Exposes the inventorystock_item layout's three text views, its main LinearLayout and a
 * ButtonControl as public final fields on an abstract data binding. The protected constructor is
 * the only place these fields are set. Each static bind and inflate overload ends in a
 * ViewDataBinding call for R.layout.inventorystock_item and casts the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class InventorystockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView InventoryActStockCount;

  @NonNull
  public final TextView InventoryStockCount;

  @NonNull
  public final TextView InventoryStockItemLocationName;

  @NonNull
  public final LinearLayout InventoryStockItemMainLayout;

  @NonNull
  public final ButtonControl InventoryUpdateButton;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * Views must arrive in this parameter order, not in the order of their mapped slots.
   */
  protected InventorystockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView InventoryActStockCount, TextView InventoryStockCount,
      TextView InventoryStockItemLocationName, LinearLayout InventoryStockItemMainLayout,
      ButtonControl InventoryUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventoryActStockCount = InventoryActStockCount;
    this.InventoryStockCount = InventoryStockCount;
    this.InventoryStockItemLocationName = InventoryStockItemLocationName;
    this.InventoryStockItemMainLayout = InventoryStockItemMainLayout;
    this.InventoryUpdateButton = InventoryUpdateButton;
  }

  /**
   * The view must be the root of an inflated inventorystock_item layout.
   */
  public static InventorystockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns, so a binding of another type fails with ClassCastException.
    return (InventorystockItemBinding)ViewDataBinding.bind(component, view, R.layout.inventorystock_item);
  }

  /**
   * When non-null, root gives layout parameters to the inflated view, and it becomes its parent if
   * attachToRoot is true.
   */
  public static InventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventorystockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystock_item, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false through the overload below, so the returned root has
   * no parent.
   */
  public static InventorystockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root fixed to null and attachToRoot to false.
    return (InventorystockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystock_item, null, false, component);
  }
}
