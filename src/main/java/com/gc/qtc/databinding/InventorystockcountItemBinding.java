/*
 * Exposes the inventorystockcount_item layout's eight child views as public final fields on an
 * abstract data binding: four LabelValueControls, a ButtonControl, a TextView and two
 * RelativeLayouts. No field is kept for the root view. Each bind and inflate overload ends in a
 * ViewDataBinding call for R.layout.inventorystockcount_item and casts the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class InventorystockcountItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl AssignedToName;

  @NonNull
  public final ButtonControl CompleteStockCOuntBtn;

  @NonNull
  public final LabelValueControl ItemCount;

  @NonNull
  public final LabelValueControl RequestedByName;

  @NonNull
  public final LabelValueControl Status;

  @NonNull
  public final TextView StockCountID;

  @NonNull
  public final RelativeLayout StockCountIDHeaderContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the eight
   * views. Callers pass them in this alphabetical-looking parameter order, not in the order the
   * layout's IDs are mapped.
   */
  protected InventorystockcountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl AssignedToName, ButtonControl CompleteStockCOuntBtn,
      LabelValueControl ItemCount, LabelValueControl RequestedByName, LabelValueControl Status,
      TextView StockCountID, RelativeLayout StockCountIDHeaderContainer,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AssignedToName = AssignedToName;
    this.CompleteStockCOuntBtn = CompleteStockCOuntBtn;
    this.ItemCount = ItemCount;
    this.RequestedByName = RequestedByName;
    this.Status = Status;
    this.StockCountID = StockCountID;
    this.StockCountIDHeaderContainer = StockCountIDHeaderContainer;
    this.relativeLayout = relativeLayout;
  }

  /**
   * The view must be the root of an inflated inventorystockcount_item layout.
   */
  public static InventorystockcountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned by bind is cast to this type, so a binding for another type fails with
    // ClassCastException.
    return (InventorystockcountItemBinding)ViewDataBinding.bind(component, view, R.layout.inventorystockcount_item);
  }

  /**
   * A non-null root supplies layout parameters to the inflated view, and it also becomes the
   * parent when attachToRoot is true.
   */
  public static InventorystockcountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventorystockcountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystockcount_item, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the inflated root stays detached.
   */
  public static InventorystockcountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument inflate except that root is null and attachToRoot is false.
    return (InventorystockcountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystockcount_item, null, false, component);
  }
}
