/*
 * Holds typed references to the views of one row layout,
 * R.layout.vendor_po_detail_items_list_item: a border view, a container, and TextViews for name,
 * quantity, received quantity and unit. The inflate and bind overloads behave as in
 * VendorPoDetailBinding. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding with this layout
 * id.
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

public abstract class VendorPoDetailItemsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View vendorPODetailItemListDataColumnContentBorder;

  @NonNull
  public final LinearLayout vendorPODetailItemListDataColumnContentContainer;

  @NonNull
  public final TextView vendorPODetailItemListDataContentName;

  @NonNull
  public final TextView vendorPODetailItemListDataContentQuantity;

  @NonNull
  public final TextView vendorPODetailItemListDataContentReceivedQuantity;

  @NonNull
  public final TextView vendorPODetailItemListDataContentUnit;

  /**
   * View parameters follow the alphabetical order of the field names, from Border to Unit. A
   * subclass must pass them in that order, because swapping two TextViews still compiles but wires
   * the wrong text.
   */
  protected VendorPoDetailItemsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vendorPODetailItemListDataColumnContentBorder,
      LinearLayout vendorPODetailItemListDataColumnContentContainer,
      TextView vendorPODetailItemListDataContentName,
      TextView vendorPODetailItemListDataContentQuantity,
      TextView vendorPODetailItemListDataContentReceivedQuantity,
      TextView vendorPODetailItemListDataContentUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorPODetailItemListDataColumnContentBorder = vendorPODetailItemListDataColumnContentBorder;
    this.vendorPODetailItemListDataColumnContentContainer = vendorPODetailItemListDataColumnContentContainer;
    this.vendorPODetailItemListDataContentName = vendorPODetailItemListDataContentName;
    this.vendorPODetailItemListDataContentQuantity = vendorPODetailItemListDataContentQuantity;
    this.vendorPODetailItemListDataContentReceivedQuantity = vendorPODetailItemListDataContentReceivedQuantity;
    this.vendorPODetailItemListDataContentUnit = vendorPODetailItemListDataContentUnit;
  }

  /**
   * Call this with the list's parent and attachToRoot false when inflating a row, so LayoutParams
   * come from the parent without adding the row to it.
   */
  @NonNull
  public static VendorPoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VendorPoDetailItemsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail_items_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VendorPoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VendorPoDetailItemsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail_items_list_item, null, false, component);
  }

  /**
   * Binds an existing row view, which should be the root of a vendor_po_detail_items_list_item
   * tree, because ViewDataBinding.bind resolves the binding by that layout id.
   */
  public static VendorPoDetailItemsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorPoDetailItemsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VendorPoDetailItemsListItemBinding) ViewDataBinding.bind(component, view, R.layout.vendor_po_detail_items_list_item);
  }
}
