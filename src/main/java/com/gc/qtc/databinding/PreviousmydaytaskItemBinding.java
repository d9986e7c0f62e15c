/*
 * Declares the abstract binding type for R.layout.previousmydaytask_item. It exposes ten views,
 * two ButtonControls, six LabelValueControls, a RelativeLayout and an ExpandableControl, as public
 * final fields set once by the protected constructor. The bind overloads wrap a view tree that is
 * already inflated. The inflate overloads build the tree from the layout. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls the ViewDataBinding base helpers with this layout id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class PreviousmydaytaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl myDayDeleteButton;

  @NonNull
  public final ButtonControl myDayEditButton;

  @NonNull
  public final LabelValueControl myDayTaskDetailsText;

  @NonNull
  public final LabelValueControl myDayTaskEndDateTimeText;

  @NonNull
  public final LabelValueControl myDayTaskEquipmentText;

  @NonNull
  public final RelativeLayout myDayTaskItemContainer;

  @NonNull
  public final LabelValueControl myDayTaskJobsiteText;

  @NonNull
  public final LabelValueControl myDayTaskJobtaskText;

  @NonNull
  public final LabelValueControl myDayTaskStartDateTimeText;

  @NonNull
  public final ExpandableControl mydayTaskExpandControl;

  /**
   * A subclass must pass each view already cast to its type. The PreviousmydaytaskItemBindingImpl
   * in this document passes 0 for _localFieldCount and takes every view from its mapBindings
   * array.
   */
  protected PreviousmydaytaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl myDayDeleteButton, ButtonControl myDayEditButton,
      LabelValueControl myDayTaskDetailsText, LabelValueControl myDayTaskEndDateTimeText,
      LabelValueControl myDayTaskEquipmentText, RelativeLayout myDayTaskItemContainer,
      LabelValueControl myDayTaskJobsiteText, LabelValueControl myDayTaskJobtaskText,
      LabelValueControl myDayTaskStartDateTimeText, ExpandableControl mydayTaskExpandControl) {
    // The base class must be set up before the view fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDayDeleteButton = myDayDeleteButton;
    this.myDayEditButton = myDayEditButton;
    this.myDayTaskDetailsText = myDayTaskDetailsText;
    this.myDayTaskEndDateTimeText = myDayTaskEndDateTimeText;
    this.myDayTaskEquipmentText = myDayTaskEquipmentText;
    this.myDayTaskItemContainer = myDayTaskItemContainer;
    this.myDayTaskJobsiteText = myDayTaskJobsiteText;
    this.myDayTaskJobtaskText = myDayTaskJobtaskText;
    this.myDayTaskStartDateTimeText = myDayTaskStartDateTimeText;
    this.mydayTaskExpandControl = mydayTaskExpandControl;
  }

  /**
   * Use this for a view inflated elsewhere. The view must come from previousmydaytask_item for the
   * cast in the overload below to succeed.
   */
  public static PreviousmydaytaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousmydaytaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id. The result is cast to this
    // abstract type, and the concrete instance comes from the data binding library.
    return (PreviousmydaytaskItemBinding)bind(component, view, R.layout.previousmydaytask_item);
  }

  @NonNull
  public static PreviousmydaytaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent. This ends in the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousmydaytaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. Parent handling is done by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviousmydaytaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root is used
    // only for layout parameters.
    return (PreviousmydaytaskItemBinding)inflateInternal(inflater, R.layout.previousmydaytask_item, root,
                attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviousmydaytaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the inflated root, so
    // the caller must supply layout params when adding the view.
    return (PreviousmydaytaskItemBinding)inflateInternal(inflater, R.layout.previousmydaytask_item, null, false, component);
  }
}
