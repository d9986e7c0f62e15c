/*
 * Gives typed access to six views of the equipmentpartsinventorystocklist layout: three
 * column-header TextViews, a ListView, its LinearLayout container and a description TextView.
 * Static inflate and bind methods create the binding through ViewDataBinding with
 * R.layout.equipmentpartsinventorystocklist. The overloads without a component pass the default
 * component on to the deprecated forms. The constructor does nothing beyond storing the views.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class EquipmentpartsinventorystocklistBinding extends ViewDataBinding {
  /**
   * The header fields are looked up in EquipmentpartsinventorystocklistBindingImpl by ids with an
   * underscore, such as R.id.ColumnHeader_Entity.
   */
  @NonNull
  public final TextView ColumnHeaderEntity;

  @NonNull
  public final TextView ColumnHeaderQuantity;

  @NonNull
  public final TextView ColumnHeaderType;

  @NonNull
  public final ListView PartInventoryStockList;

  @NonNull
  public final LinearLayout PartInventoryStockListLayout;

  @NonNull
  public final TextView PartInventoryStockPageDescription;

  /**
   * EquipmentpartsinventorystocklistBindingImpl passes 0 for _localFieldCount and supplies the
   * views in field order, which differs from slot order.
   */
  protected EquipmentpartsinventorystocklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ColumnHeaderEntity, TextView ColumnHeaderQuantity,
      TextView ColumnHeaderType, ListView PartInventoryStockList,
      LinearLayout PartInventoryStockListLayout, TextView PartInventoryStockPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderEntity = ColumnHeaderEntity;
    this.ColumnHeaderQuantity = ColumnHeaderQuantity;
    this.ColumnHeaderType = ColumnHeaderType;
    this.PartInventoryStockList = PartInventoryStockList;
    this.PartInventoryStockListLayout = PartInventoryStockListLayout;
    this.PartInventoryStockPageDescription = PartInventoryStockPageDescription;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the inflated view
   * is added to it.
   */
  @NonNull
  public static EquipmentpartsinventorystocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartsinventorystocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding object made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<EquipmentpartsinventorystocklistBinding>inflateInternal(inflater, R.layout.equipmentpartsinventorystocklist, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentpartsinventorystocklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with root null and attachToRoot false, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartsinventorystocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentpartsinventorystocklistBinding>inflateInternal(inflater, R.layout.equipmentpartsinventorystocklist, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout with the default component.
   */
  public static EquipmentpartsinventorystocklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentpartsinventorystocklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind's ViewDataBinding result to this class.
    return (EquipmentpartsinventorystocklistBinding)bind(component, view, R.layout.equipmentpartsinventorystocklist);
  }
}
