/*
 * Exposes the fourteen views of the openitems layout as typed, final fields. There are eight
 * LabelValueControl entries for conversation, dspatchJobs, equipment move, field task, inspection,
 * pm, timesheet and work order. The rest are two relative layouts, one linear layout, and three
 * text views for the welcome, page description and no-items messages. The inflate overloads all
 * lead to ViewDataBinding.inflateInternal with R.layout.openitems, and the bind overloads resolve
 * an existing view by that id. Whichever route is taken, the fields are assigned once in the
 * constructor and refer into a single inflated tree.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class OpenitemsBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl conversationLabelTextValue;

  @NonNull
  public final LabelValueControl dspatchJobsLabelTextValue;

  @NonNull
  public final LabelValueControl equipmentMoveLabelTextValue;

  @NonNull
  public final LabelValueControl fieldTaskLabelTextValue;

  @NonNull
  public final LabelValueControl inspectionLabelTextValue;

  @NonNull
  public final RelativeLayout mainViewLayout;

  @NonNull
  public final LinearLayout newUpdateVersionLayout;

  @NonNull
  public final TextView noItemFoundText;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final TextView openItemsPageDescription;

  @NonNull
  public final TextView openItemsWelcomeText;

  @NonNull
  public final LabelValueControl pmLabelTextValue;

  @NonNull
  public final LabelValueControl timesheetLabelTextValue;

  @NonNull
  public final LabelValueControl workOrderLabelTextValue;

  /**
   * Takes the fourteen views already located in the tree, in this parameter order, which a
   * subclass must follow since every field is final and set only here. Names and types pair up by
   * position, so swapping two LabelValueControl arguments would compile yet wire the wrong views.
   */
  protected OpenitemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl conversationLabelTextValue, LabelValueControl dspatchJobsLabelTextValue,
      LabelValueControl equipmentMoveLabelTextValue, LabelValueControl fieldTaskLabelTextValue,
      LabelValueControl inspectionLabelTextValue, RelativeLayout mainViewLayout,
      LinearLayout newUpdateVersionLayout, TextView noItemFoundText, RelativeLayout noResultLayout,
      TextView openItemsPageDescription, TextView openItemsWelcomeText,
      LabelValueControl pmLabelTextValue, LabelValueControl timesheetLabelTextValue,
      LabelValueControl workOrderLabelTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLabelTextValue = conversationLabelTextValue;
    this.dspatchJobsLabelTextValue = dspatchJobsLabelTextValue;
    this.equipmentMoveLabelTextValue = equipmentMoveLabelTextValue;
    this.fieldTaskLabelTextValue = fieldTaskLabelTextValue;
    this.inspectionLabelTextValue = inspectionLabelTextValue;
    this.mainViewLayout = mainViewLayout;
    this.newUpdateVersionLayout = newUpdateVersionLayout;
    this.noItemFoundText = noItemFoundText;
    this.noResultLayout = noResultLayout;
    this.openItemsPageDescription = openItemsPageDescription;
    this.openItemsWelcomeText = openItemsWelcomeText;
    this.pmLabelTextValue = pmLabelTextValue;
    this.timesheetLabelTextValue = timesheetLabelTextValue;
    this.workOrderLabelTextValue = workOrderLabelTextValue;
  }

  @NonNull
  public static OpenitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.openitems, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OpenitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument still supplies layout parameters but the view
    // is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.openitems, root, attachToRoot, component);
  }

  public static OpenitemsBinding bind(@NonNull View view) {
    // Uses the default component. The deprecated overload looks the view up by the openitems
    // layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenitemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenitemsBinding)bind(component, view, R.layout.openitems);
  }
}
