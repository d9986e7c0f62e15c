/*
 * Declares typed references to the views of the inventorystocklistview layout, plus static
 * factories that inflate or bind it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to a deprecated overload. That overload passes
 * R.layout.inventorystocklistview to ViewDataBinding, which builds the concrete binding for that
 * layout. The views are handed in once through the constructor and kept in final fields, so they
 * cannot be replaced after construction.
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
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class InventorystocklistviewBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl AssignedToNameLabel;

  @NonNull
  public final ListView CompletedStockList;

  @NonNull
  public final LinearLayout CompletedStockListViewContainer;

  @NonNull
  public final TextView CompletedStockNoResultFound;

  @NonNull
  public final LabelValueControl InventoryItemLabel;

  @NonNull
  public final LabelValueControl RequestedByNameLabel;

  @NonNull
  public final LabelValueControl StatusLabel;

  @NonNull
  public final LinearLayout StockCountIDHeader;

  @NonNull
  public final TextView StockCountIDLabel;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final View separator;

  /**
   * Subclasses must pass the views in exactly this parameter order, since three arguments share
   * the LabelValueControl type and a swap would still compile. Each view is stored as given,
   * without null checks.
   */
  protected InventorystocklistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl AssignedToNameLabel, ListView CompletedStockList,
      LinearLayout CompletedStockListViewContainer, TextView CompletedStockNoResultFound,
      LabelValueControl InventoryItemLabel, LabelValueControl RequestedByNameLabel,
      LabelValueControl StatusLabel, LinearLayout StockCountIDHeader, TextView StockCountIDLabel,
      LinearLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AssignedToNameLabel = AssignedToNameLabel;
    this.CompletedStockList = CompletedStockList;
    this.CompletedStockListViewContainer = CompletedStockListViewContainer;
    this.CompletedStockNoResultFound = CompletedStockNoResultFound;
    this.InventoryItemLabel = InventoryItemLabel;
    this.RequestedByNameLabel = RequestedByNameLabel;
    this.StatusLabel = StatusLabel;
    this.StockCountIDHeader = StockCountIDHeader;
    this.StockCountIDLabel = StockCountIDLabel;
    this.mainView = mainView;
    this.separator = separator;
  }

  /**
   * Inflates into root using the default component. With attachToRoot false, the new view takes
   * root's layout parameters but is not added to it.
   */
  @NonNull
  public static InventorystocklistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static InventorystocklistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static InventorystocklistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorystocklistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inventorystocklistview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventorystocklistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inventorystocklistview, null, false, component);
  }

  @Deprecated
  public static InventorystocklistviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventorystocklistviewBinding) ViewDataBinding.bind(component, view, R.layout.inventorystocklistview);
  }
}
