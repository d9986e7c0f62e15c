/*
 * Gives typed, final references to the views of the stock_row_item layout: two text views, two
 * linear layouts, a label/value control, a number input control and two button controls. Every
 * static inflate and bind overload ends in a ViewDataBinding call fixed to
 * R.layout.stock_row_item. That call builds the binding registered for the layout and passes it
 * the views found in the hierarchy. The constructor stores each view once. Overloads without a
 * component argument fill in DataBindingUtil's default component, so callers normally need only
 * those.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;

public abstract class StockRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView BinLocationTextLabel;

  @NonNull
  public final ButtonControl EditStockButton;

  @NonNull
  public final TextView StockListLocation;

  @NonNull
  public final LabelValueControl StockListQuantity;

  @NonNull
  public final LinearLayout StockListQuantityLayout;

  @NonNull
  public final NumberInputControl StockListQuantityTextBoxControl;

  @NonNull
  public final LinearLayout StockQuantityTextBoxLayout;

  @NonNull
  public final ButtonControl TransferStockButton;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 because the layout observes no fields.
   */
  protected StockRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BinLocationTextLabel, ButtonControl EditStockButton, TextView StockListLocation,
      LabelValueControl StockListQuantity, LinearLayout StockListQuantityLayout,
      NumberInputControl StockListQuantityTextBoxControl, LinearLayout StockQuantityTextBoxLayout,
      ButtonControl TransferStockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BinLocationTextLabel = BinLocationTextLabel;
    this.EditStockButton = EditStockButton;
    this.StockListLocation = StockListLocation;
    this.StockListQuantity = StockListQuantity;
    this.StockListQuantityLayout = StockListQuantityLayout;
    this.StockListQuantityTextBoxControl = StockListQuantityTextBoxControl;
    this.StockQuantityTextBoxLayout = StockQuantityTextBoxLayout;
    this.TransferStockButton = TransferStockButton;
  }

  /**
   * Binds a view that is already inflated. Because the layout id passed below is fixed, the view
   * must be the root of a stock_row_item hierarchy for the cast to this type to hold.
   */
  public static StockRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root. With false, root still supplies the layout
   * parameters for the row's XML layout attributes.
   */
  @NonNull
  public static StockRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null. The single-argument bind supplies the
   * default component here.
   */
  @Deprecated
  public static StockRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockRowItemBinding)ViewDataBinding.bind(component, view, R.layout.stock_row_item);
  }

  @Deprecated
  @NonNull
  public static StockRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and the layout attributes on its root
   * element are not applied.
   */
  @NonNull
  public static StockRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation as above, with a caller-chosen binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static StockRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StockRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_row_item, null, false, component);
  }
}
