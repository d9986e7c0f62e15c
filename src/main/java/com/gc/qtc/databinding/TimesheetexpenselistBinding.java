/*
 * Abstract binding for the timesheetexpenselist layout, exposing five of its views: a
 * RecyclerView, three TextViews and the app's TimesheetHeader control. Callers get an instance
 * from the static inflate or bind methods; those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call the
 * library with R.layout.timesheetexpenselist and cast its result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.TimesheetHeader;

public abstract class TimesheetexpenselistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expenseList;

  @NonNull
  public final TextView expenseListHeader;

  @NonNull
  public final TextView expenseNoStatus;

  @NonNull
  public final TextView expensePageDescription;

  @NonNull
  public final TimesheetHeader timesheetHeader;

  /**
   * Only a subclass calls this; the three TextView parameters share a type, so their order must
   * match the field list to keep each reference on the intended view.
   */
  protected TimesheetexpenselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expenseList, TextView expenseListHeader, TextView expenseNoStatus,
      TextView expensePageDescription, TimesheetHeader timesheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseList = expenseList;
    this.expenseListHeader = expenseListHeader;
    this.expenseNoStatus = expenseNoStatus;
    this.expensePageDescription = expensePageDescription;
    this.timesheetHeader = timesheetHeader;
  }

  @NonNull
  public static TimesheetexpenselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetexpenselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Either attaches the inflated layout to root or only uses root for layout parameters, as
    // attachToRoot says.
    return (TimesheetexpenselistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetexpenselist, root, attachToRoot, component);
  }

  @NonNull
  public static TimesheetexpenselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetexpenselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view where it is needed.
    return (TimesheetexpenselistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetexpenselist, null, false, component);
  }

  public static TimesheetexpenselistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimesheetexpenselistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from timesheetexpenselist rather than inflating a new one.
    return (TimesheetexpenselistBinding)bind(component, view, R.layout.timesheetexpenselist);
  }
}
