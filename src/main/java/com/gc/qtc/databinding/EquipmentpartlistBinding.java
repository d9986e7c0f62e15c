/*
 * Exposes nine views of the equipmentpartlist layout as public final fields: four column-header
 * TextViews, a ListView, a LinearLayout, a status TextView, a PageDetailHeader and a description
 * TextView. It also provides inflate and bind factories for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.equipmentpartlist, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views; filling the list or headers is left to callers.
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
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentpartlistBinding extends ViewDataBinding {
  /**
   * The four header fields drop the underscore of their ids: EquipmentpartlistBindingImpl looks
   * them up as R.id.ColumnHeader_Manufacturer and similar ids.
   */
  @NonNull
  public final TextView ColumnHeaderManufacturer;

  @NonNull
  public final TextView ColumnHeaderName;

  @NonNull
  public final TextView ColumnHeaderSKU;

  @NonNull
  public final TextView ColumnHeaderVendor;

  @NonNull
  public final ListView EquipmentPartsData;

  @NonNull
  public final LinearLayout EquipmentPartsListLayout;

  @NonNull
  public final TextView EquipmentPartsStatusText;

  @NonNull
  public final PageDetailHeader equipmentDetailPartListPageDetailHeader;

  @NonNull
  public final TextView equipmentPartsPageDescription;

  /**
   * Each view arrives already cast by the caller and is assigned to the field of the same name.
   * The order is alphabetical by field, not by slot number.
   */
  protected EquipmentpartlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ColumnHeaderManufacturer, TextView ColumnHeaderName,
      TextView ColumnHeaderSKU, TextView ColumnHeaderVendor, ListView EquipmentPartsData,
      LinearLayout EquipmentPartsListLayout, TextView EquipmentPartsStatusText,
      PageDetailHeader equipmentDetailPartListPageDetailHeader,
      TextView equipmentPartsPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderManufacturer = ColumnHeaderManufacturer;
    this.ColumnHeaderName = ColumnHeaderName;
    this.ColumnHeaderSKU = ColumnHeaderSKU;
    this.ColumnHeaderVendor = ColumnHeaderVendor;
    this.EquipmentPartsData = EquipmentPartsData;
    this.EquipmentPartsListLayout = EquipmentPartsListLayout;
    this.EquipmentPartsStatusText = EquipmentPartsStatusText;
    this.equipmentDetailPartListPageDetailHeader = equipmentDetailPartListPageDetailHeader;
    this.equipmentPartsPageDescription = equipmentPartsPageDescription;
  }

  /**
   * A non-null root provides layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static EquipmentpartlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.equipmentpartlist through ViewDataBinding and returns the binding object
    // the library created for that inflation.
    return ViewDataBinding.<EquipmentpartlistBinding>inflateInternal(inflater, R.layout.equipmentpartlist, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentpartlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned hierarchy is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentpartlistBinding>inflateInternal(inflater, R.layout.equipmentpartlist, null, false, component);
  }

  /**
   * For a view already inflated from equipmentpartlist; uses the default component.
   */
  public static EquipmentpartlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentpartlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, which is narrowed to this type by the cast.
    return (EquipmentpartlistBinding)bind(component, view, R.layout.equipmentpartlist);
  }
}
