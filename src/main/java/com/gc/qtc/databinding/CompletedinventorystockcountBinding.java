/*
 * Declares typed handles for the views of the completed inventory stock count screen, plus the
 * static methods that create them. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one once in a public final field. The inflate overloads build the
 * completedinventorystockcount layout, and the bind overloads wrap a view that is already
 * inflated. The forms without a component pass the library's default component, and the forms with
 * one delegate to ViewDataBinding.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract: a subclass supplies the located views and the rebind logic.
 */
public abstract class CompletedinventorystockcountBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl AssignedToNameLabel;

  @NonNull
  public final ListView CompletedStockList;

  @NonNull
  public final LinearLayout CompletedStockListViewContainer;

  @NonNull
  public final TextView CompletedStockNoResultFound;

  @NonNull
  public final LabelValueControl RequestedByNameLabel;

  @NonNull
  public final LabelValueControl StatusLabel;

  @NonNull
  public final ButtonControl StockCountCompletedButton;

  @NonNull
  public final LinearLayout StockCountIDHeader;

  @NonNull
  public final TextView StockCountIDLabel;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Argument order must match field order. Three LabelValueControls, two TextViews and two
   * LinearLayouts share types here, so a swap compiles but binds the wrong views.
   */
  protected CompletedinventorystockcountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl AssignedToNameLabel, ListView CompletedStockList,
      LinearLayout CompletedStockListViewContainer, TextView CompletedStockNoResultFound,
      LabelValueControl RequestedByNameLabel, LabelValueControl StatusLabel,
      ButtonControl StockCountCompletedButton, LinearLayout StockCountIDHeader,
      TextView StockCountIDLabel, LinearLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AssignedToNameLabel = AssignedToNameLabel;
    this.CompletedStockList = CompletedStockList;
    this.CompletedStockListViewContainer = CompletedStockListViewContainer;
    this.CompletedStockNoResultFound = CompletedStockNoResultFound;
    this.RequestedByNameLabel = RequestedByNameLabel;
    this.StatusLabel = StatusLabel;
    this.StockCountCompletedButton = StockCountCompletedButton;
    this.StockCountIDHeader = StockCountIDHeader;
    this.StockCountIDLabel = StockCountIDLabel;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static CompletedinventorystockcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedinventorystockcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedinventorystockcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast trusts the library to return this layout's binding. component is typed Object, so
    // the compiler does not check it.
    return (CompletedinventorystockcountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completedinventorystockcount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompletedinventorystockcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompletedinventorystockcountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completedinventorystockcount, null, false, component);
  }

  public static CompletedinventorystockcountBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from completedinventorystockcount, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedinventorystockcountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompletedinventorystockcountBinding)ViewDataBinding.bind(component, view, R.layout.completedinventorystockcount);
  }
}
