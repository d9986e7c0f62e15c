/*
 * Gives typed access to the four id-bearing views of R.layout.todaystransaction, and creates or
 * attaches that binding. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it, which pass the layout id to ViewDataBinding.
 * TodaystransactionBindingImpl hands the views to the constructor, which stores each one once in a
 * final field.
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

/**
 * Binding of R.layout.todaystransaction: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class TodaystransactionBinding extends ViewDataBinding {
  /**
   * The field name keeps the capital T of R.id.TodayTransactionPageDescription;
   * TodaystransactionBindingImpl fills it from slot 1.
   */
  @NonNull
  public final TextView TodayTransactionPageDescription;

  @NonNull
  public final LinearLayout todaysTransactionListContainer;

  /**
   * Slot 4 of the Impl's array; slot 3 is todaysTransactionListContainer and slot 2 is
   * todaysTransactionNoRecordsFound.
   */
  @NonNull
  public final ListView todaysTransactionListView;

  @NonNull
  public final TextView todaysTransactionNoRecordsFound;

  /**
   * Views arrive in name order, uppercase first, which is slots 1, 3, 4, 2;
   * TodaystransactionBindingImpl passes 0 for _localFieldCount.
   */
  protected TodaystransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TodayTransactionPageDescription, LinearLayout todaysTransactionListContainer,
      ListView todaysTransactionListView, TextView todaysTransactionNoRecordsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TodayTransactionPageDescription = TodayTransactionPageDescription;
    this.todaysTransactionListContainer = todaysTransactionListContainer;
    this.todaysTransactionListView = todaysTransactionListView;
    this.todaysTransactionNoRecordsFound = todaysTransactionNoRecordsFound;
  }

  @NonNull
  public static TodaystransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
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
  public static TodaystransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<TodaystransactionBinding>inflateInternal(inflater, R.layout.todaystransaction, root, attachToRoot, component);
  }

  @NonNull
  public static TodaystransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaystransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<TodaystransactionBinding>inflateInternal(inflater, R.layout.todaystransaction, null, false, component);
  }

  public static TodaystransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaystransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.todaystransaction; the cast relies on that
    // layout id.
    return (TodaystransactionBinding) bind(component, view, R.layout.todaystransaction);
  }
}
