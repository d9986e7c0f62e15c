/*
 * Holds typed references to the views of the inventory current location row layout: three header
 * TextViews, three label TextViews and two LinearLayouts. Instances come from the inflate
 * overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.inventory_current_location_row_item, or from bind for a view that was already inflated.
 * The fields are final and set only in the protected constructor, which the concrete subclass
 * calls with the views it found by id.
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

public abstract class InventoryCurrentLocationRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView EntityNameHeader;

  @NonNull
  public final TextView EntityTypeHeader;

  @NonNull
  public final TextView InventoryCurrentLocationEntityNameLabel;

  @NonNull
  public final TextView InventoryCurrentLocationEntityTypeLabel;

  /**
   * Neither InventoryCurrentLocationHeaderView nor inventoryCurrentLocationMainView is the layout
   * root. The subclass keeps the root in a separate private field.
   */
  @NonNull
  public final LinearLayout InventoryCurrentLocationHeaderView;

  @NonNull
  public final TextView InventoryCurrentLocationQuantityLabel;

  @NonNull
  public final TextView QuantityHeader;

  @NonNull
  public final LinearLayout inventoryCurrentLocationMainView;

  /**
   * The views are passed in name order, with uppercase names first. A subclass must cast its slots
   * to match this order, not the order in which the views appear in the layout.
   */
  protected InventoryCurrentLocationRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView EntityNameHeader, TextView EntityTypeHeader,
      TextView InventoryCurrentLocationEntityNameLabel,
      TextView InventoryCurrentLocationEntityTypeLabel, LinearLayout InventoryCurrentLocationHeaderView,
      TextView InventoryCurrentLocationQuantityLabel, TextView QuantityHeader,
      LinearLayout inventoryCurrentLocationMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EntityNameHeader = EntityNameHeader;
    this.EntityTypeHeader = EntityTypeHeader;
    this.InventoryCurrentLocationEntityNameLabel = InventoryCurrentLocationEntityNameLabel;
    this.InventoryCurrentLocationEntityTypeLabel = InventoryCurrentLocationEntityTypeLabel;
    this.InventoryCurrentLocationHeaderView = InventoryCurrentLocationHeaderView;
    this.InventoryCurrentLocationQuantityLabel = InventoryCurrentLocationQuantityLabel;
    this.QuantityHeader = QuantityHeader;
    this.inventoryCurrentLocationMainView = inventoryCurrentLocationMainView;
  }

  @NonNull
  public static InventoryCurrentLocationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryCurrentLocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal. The non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  @NonNull
  public static InventoryCurrentLocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryCurrentLocationRowItemBinding>inflateInternal(inflater, R.layout.inventory_current_location_row_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventoryCurrentLocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryCurrentLocationRowItemBinding>inflateInternal(inflater, R.layout.inventory_current_location_row_item, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of this row layout, because the result
   * is cast to this type.
   */
  public static InventoryCurrentLocationRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryCurrentLocationRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InventoryCurrentLocationRowItemBinding)bind(component, view, R.layout.inventory_current_location_row_item);
  }
}
