/*
 * Abstract binding for the timesheetlist layout, holding nine of its views, among them two
 * DateInputControl fields, a RecyclerView, an ExpandableControl and a ButtonControl. Instances
 * come from the static inflate and bind methods: the overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding with R.layout.timesheetlist and cast the result. The fields are final and set
 * once by a subclass constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;

public abstract class TimesheetlistBinding extends ViewDataBinding {
  /**
   * Fields follow case-sensitive name order, so TimeSheetNoResultTextView sorts before
   * TimesheetButtonContainer ('S' before 's') and timesheetDateContainer comes last.
   */
  @NonNull
  public final DateInputControl EndDateTextBox;

  @NonNull
  public final DateInputControl StartDateTextBox;

  @NonNull
  public final TextView TimeSheetNoResultTextView;

  @NonNull
  public final LinearLayout TimesheetButtonContainer;

  @NonNull
  public final ExpandableControl TimesheetListFilterControl;

  @NonNull
  public final RecyclerView TimesheetListView;

  @NonNull
  public final ButtonControl TimesheetSearchButton;

  @NonNull
  public final RelativeLayout TimesheetSearchOptions;

  @NonNull
  public final LinearLayout timesheetDateContainer;

  /**
   * Both date controls share a type, as do the two LinearLayouts, so swapping either pair still
   * compiles; the order must match the field list.
   */
  protected TimesheetlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateInputControl EndDateTextBox, DateInputControl StartDateTextBox,
      TextView TimeSheetNoResultTextView, LinearLayout TimesheetButtonContainer,
      ExpandableControl TimesheetListFilterControl, RecyclerView TimesheetListView,
      ButtonControl TimesheetSearchButton, RelativeLayout TimesheetSearchOptions,
      LinearLayout timesheetDateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EndDateTextBox = EndDateTextBox;
    this.StartDateTextBox = StartDateTextBox;
    this.TimeSheetNoResultTextView = TimeSheetNoResultTextView;
    this.TimesheetButtonContainer = TimesheetButtonContainer;
    this.TimesheetListFilterControl = TimesheetListFilterControl;
    this.TimesheetListView = TimesheetListView;
    this.TimesheetSearchButton = TimesheetSearchButton;
    this.TimesheetSearchOptions = TimesheetSearchOptions;
    this.timesheetDateContainer = timesheetDateContainer;
  }

  @NonNull
  public static TimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot picks between adding the layout to root and using root only for layout
    // parameters.
    return (TimesheetlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetlist, root, attachToRoot, component);
  }

  @NonNull
  public static TimesheetlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is not in any hierarchy until the caller
    // adds it.
    return (TimesheetlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetlist, null, false, component);
  }

  public static TimesheetlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimesheetlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated timesheetlist view; the layout id selects which binding class the
    // library creates.
    return (TimesheetlistBinding)bind(component, view, R.layout.timesheetlist);
  }
}
