/*
 * Abstract binding for the timesheetdetailsheader layout, exposing eighteen of its views as final
 * public fields typed with the app's own controls (ButtonControl, ExpandableControl,
 * LabelValueControl, TextInputControl) and plain LinearLayouts. Callers obtain an instance through
 * the static inflate or bind factories; the overloads without a component argument look up the
 * library's default component and forward to the deprecated overloads, which cast the library's
 * result for R.layout.timesheetdetailsheader to this type. A subclass constructor supplies every
 * view reference once, and being final the fields never change afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class TimesheetdetailsheaderBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow case-sensitive name order, so every capitalized name
   * comes before addButtonsContainer and tsAdditionalInformationContainer; the subclass maps its
   * array slots into exactly this order.
   */
  @NonNull
  public final ButtonControl AddExpenseButton;

  @NonNull
  public final ButtonControl AddMealBreakButton;

  @NonNull
  public final ButtonControl AddTimeEntryButton;

  @NonNull
  public final LinearLayout AdditionalAttributeLayout;

  @NonNull
  public final ButtonControl TimesheetApprovalButton;

  @NonNull
  public final ExpandableControl TimesheetAttributesExpandControl;

  @NonNull
  public final LinearLayout TimesheetDetailsMainView;

  @NonNull
  public final LabelValueControl TimesheetEndDateControl;

  @NonNull
  public final ExpandableControl TimesheetHeaderExpandableControl;

  @NonNull
  public final TextInputControl TimesheetNameTextBoxControl;

  @NonNull
  public final LabelValueControl TimesheetNameTextControl;

  @NonNull
  public final ButtonControl TimesheetSaveButton;

  @NonNull
  public final LabelValueControl TimesheetStartDateControl;

  @NonNull
  public final LabelValueControl TimesheetStatusControl;

  @NonNull
  public final LabelValueControl TimesheetTotalExpensesControl;

  @NonNull
  public final LabelValueControl TimesheetTotalHoursReportedControl;

  @NonNull
  public final LinearLayout addButtonsContainer;

  @NonNull
  public final LinearLayout tsAdditionalInformationContainer;

  /**
   * Eighteen view arguments follow the three base ones; several share a type, so two swapped
   * arguments of the same class still compile and would leave fields pointing at the wrong views,
   * which is why the order must stay equal to the field list.
   */
  protected TimesheetdetailsheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl AddExpenseButton, ButtonControl AddMealBreakButton,
      ButtonControl AddTimeEntryButton, LinearLayout AdditionalAttributeLayout,
      ButtonControl TimesheetApprovalButton,
      ExpandableControl TimesheetAttributesExpandControl,
      LinearLayout TimesheetDetailsMainView, LabelValueControl TimesheetEndDateControl,
      ExpandableControl TimesheetHeaderExpandableControl,
      TextInputControl TimesheetNameTextBoxControl, LabelValueControl TimesheetNameTextControl,
      ButtonControl TimesheetSaveButton, LabelValueControl TimesheetStartDateControl,
      LabelValueControl TimesheetStatusControl, LabelValueControl TimesheetTotalExpensesControl,
      LabelValueControl TimesheetTotalHoursReportedControl, LinearLayout addButtonsContainer,
      LinearLayout tsAdditionalInformationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddExpenseButton = AddExpenseButton;
    this.AddMealBreakButton = AddMealBreakButton;
    this.AddTimeEntryButton = AddTimeEntryButton;
    this.AdditionalAttributeLayout = AdditionalAttributeLayout;
    this.TimesheetApprovalButton = TimesheetApprovalButton;
    this.TimesheetAttributesExpandControl = TimesheetAttributesExpandControl;
    this.TimesheetDetailsMainView = TimesheetDetailsMainView;
    this.TimesheetEndDateControl = TimesheetEndDateControl;
    this.TimesheetHeaderExpandableControl = TimesheetHeaderExpandableControl;
    this.TimesheetNameTextBoxControl = TimesheetNameTextBoxControl;
    this.TimesheetNameTextControl = TimesheetNameTextControl;
    this.TimesheetSaveButton = TimesheetSaveButton;
    this.TimesheetStartDateControl = TimesheetStartDateControl;
    this.TimesheetStatusControl = TimesheetStatusControl;
    this.TimesheetTotalExpensesControl = TimesheetTotalExpensesControl;
    this.TimesheetTotalHoursReportedControl = TimesheetTotalHoursReportedControl;
    this.addButtonsContainer = addButtonsContainer;
    this.tsAdditionalInformationContainer = tsAdditionalInformationContainer;
  }

  @NonNull
  public static TimesheetdetailsheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument entry point: adds the default component and delegates, so the layout id is
    // named only in the overload below for parented inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetdetailsheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.timesheetdetailsheader under root and casts the library's result;
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return (TimesheetdetailsheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetdetailsheader, root, attachToRoot, component);
  }

  @NonNull
  public static TimesheetdetailsheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimesheetdetailsheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root view itself.
    return (TimesheetdetailsheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timesheetdetailsheader, null, false, component);
  }

  public static TimesheetdetailsheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimesheetdetailsheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from timesheetdetailsheader instead of inflating a new one;
    // the layout id picks the binding class the library builds.
    return (TimesheetdetailsheaderBinding)bind(component, view, R.layout.timesheetdetailsheader);
  }
}
