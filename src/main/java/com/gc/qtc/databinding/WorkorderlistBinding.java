/*
 * Holds typed, final references to the views of the workorderlist layout: a TextView, date,
 * jobsite, keyword, checkbox and multiselect controls, a button and a RecyclerView. A concrete
 * subclass sets them once through the protected constructor. Callers get an instance through the
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind R.layout.workorderlist through
 * ViewDataBinding and cast the result.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class WorkorderlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoWorkordersTextviewControl;

  @NonNull
  public final LinearLayout SearchByDateContainer;

  @NonNull
  public final DateInputControl SearchByEndtDateControl;

  @NonNull
  public final GeofenceSingleSelect SearchByJobsiteControl;

  @NonNull
  public final TextInputControl SearchByKeywordTextboxControl;

  @NonNull
  public final DateInputControl SearchByStartDateControl;

  @NonNull
  public final CheckboxControl ShowWoAssignedToMeCheckbox;

  @NonNull
  public final ExpandableControl WorkOrderSeachOptionsControl;

  @NonNull
  public final ButtonControl WorkOrderSearchButton;

  @NonNull
  public final RecyclerView WorkOrderSearchListView;

  /**
   * Here WorkOrderStatusControl is a MultiselectControl view, not an included binding as in the
   * header binding's field of the same name.
   */
  @NonNull
  public final MultiselectControl WorkOrderStatusControl;

  @NonNull
  public final RelativeLayout WorkorderSearchFiltersLayout;

  /**
   * Arguments map to fields by position. The two DateInputControl parameters share a type, so
   * swapping them still compiles but crosses the two date fields.
   */
  protected WorkorderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoWorkordersTextviewControl, LinearLayout SearchByDateContainer,
      DateInputControl SearchByEndtDateControl,
      GeofenceSingleSelect SearchByJobsiteControl,
      TextInputControl SearchByKeywordTextboxControl,
      DateInputControl SearchByStartDateControl,
      CheckboxControl ShowWoAssignedToMeCheckbox,
      ExpandableControl WorkOrderSeachOptionsControl, ButtonControl WorkOrderSearchButton,
      RecyclerView WorkOrderSearchListView, MultiselectControl WorkOrderStatusControl,
      RelativeLayout WorkorderSearchFiltersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoWorkordersTextviewControl = NoWorkordersTextviewControl;
    this.SearchByDateContainer = SearchByDateContainer;
    this.SearchByEndtDateControl = SearchByEndtDateControl;
    this.SearchByJobsiteControl = SearchByJobsiteControl;
    this.SearchByKeywordTextboxControl = SearchByKeywordTextboxControl;
    this.SearchByStartDateControl = SearchByStartDateControl;
    this.ShowWoAssignedToMeCheckbox = ShowWoAssignedToMeCheckbox;
    this.WorkOrderSeachOptionsControl = WorkOrderSeachOptionsControl;
    this.WorkOrderSearchButton = WorkOrderSearchButton;
    this.WorkOrderSearchListView = WorkOrderSearchListView;
    this.WorkOrderStatusControl = WorkOrderStatusControl;
    this.WorkorderSearchFiltersLayout = WorkorderSearchFiltersLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated views are not
   * added to it.
   */
  @NonNull
  public static WorkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from workorderlist instead of inflating a new one.
   */
  public static WorkorderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument form below. The cast expects the
   * binding made for R.layout.workorderlist to be a WorkorderlistBinding.
   */
  @Deprecated
  @NonNull
  public static WorkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WorkorderlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderlist, null, false, component);
  }

  /**
   * Binds an existing view against the workorderlist layout id; the view is expected to come from
   * that layout.
   */
  @Deprecated
  public static WorkorderlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkorderlistBinding) ViewDataBinding.bind(component, view, R.layout.workorderlist);
  }
}
