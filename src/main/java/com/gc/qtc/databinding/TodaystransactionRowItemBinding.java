/*
 * Gives typed access to the four id-bearing views of R.layout.todaystransaction_row_item,
 * including a ButtonControl, and creates or attaches that binding. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass the
 * layout id to ViewDataBinding for inflation or binding, and the constructor stores each view once
 * in a final field.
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

/**
 * Binding of R.layout.todaystransaction_row_item: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class TodaystransactionRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl btnViewTransaction;

  @NonNull
  public final TextView todaysTransactionEntityType;

  @NonNull
  public final LinearLayout todaysTransactionListMainView;

  @NonNull
  public final TextView todaysTransactionTime;

  /**
   * Views come in alphabetical order of field name, so btnViewTransaction comes first and
   * todaysTransactionTime last; callers must keep this order.
   */
  protected TodaystransactionRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl btnViewTransaction, TextView todaysTransactionEntityType,
      LinearLayout todaysTransactionListMainView, TextView todaysTransactionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewTransaction = btnViewTransaction;
    this.todaysTransactionEntityType = todaysTransactionEntityType;
    this.todaysTransactionListMainView = todaysTransactionListMainView;
    this.todaysTransactionTime = todaysTransactionTime;
  }

  @NonNull
  public static TodaystransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static TodaystransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<TodaystransactionRowItemBinding>inflateInternal(inflater, R.layout.todaystransaction_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodaystransactionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaystransactionRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the view has no layout parameters yet.
    return ViewDataBinding.<TodaystransactionRowItemBinding>inflateInternal(inflater, R.layout.todaystransaction_row_item, null, false, component);
  }

  public static TodaystransactionRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaystransactionRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.todaystransaction_row_item, such as a reused
    // list row, instead of inflating a new one.
    return (TodaystransactionRowItemBinding) bind(component, view, R.layout.todaystransaction_row_item);
  }
}
