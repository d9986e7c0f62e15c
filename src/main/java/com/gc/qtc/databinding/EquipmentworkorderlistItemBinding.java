/*
 * Declares typed view references for one equipment work-order list item, plus static factories
 * that inflate or bind the equipmentworkorderlist_item layout. Each factory without a component
 * argument fills in DataBindingUtil's default component and forwards to a component-taking
 * overload, which hands the layout ID to ViewDataBinding. The concrete subclass supplies the
 * twelve views through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentworkorderlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl equipmentWOClosingHourMeter;

  @NonNull
  public final LabelValueControl equipmentWOCreatedOn;

  @NonNull
  public final LabelValueControl equipmentWODescription;

  @NonNull
  public final LabelValueControl equipmentWODueOn;

  @NonNull
  public final LabelValueControl equipmentWOScheduledOn;

  @NonNull
  public final LabelValueControl equipmentWOShop;

  @NonNull
  public final LabelValueControl equipmentWOStatus;

  @NonNull
  public final LinearLayout equipmentWorkOrderListHeaderView;

  /**
   * Filled from the root slot by the concrete binding, so it is the item's outermost view rather
   * than a child.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView workOrderEditImageView;

  @NonNull
  public final TextView workOrderNumber;

  /**
   * Each argument is stored as given, so the subclass must pass views in this parameter order;
   * several LabelValueControl parameters share a type, and a swapped argument would still compile.
   */
  protected EquipmentworkorderlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl equipmentWOClosingHourMeter,
      LabelValueControl equipmentWOCreatedOn, LabelValueControl equipmentWODescription,
      LabelValueControl equipmentWODueOn, LabelValueControl equipmentWOScheduledOn,
      LabelValueControl equipmentWOShop, LabelValueControl equipmentWOStatus,
      LinearLayout equipmentWorkOrderListHeaderView, RelativeLayout mainView, View separator,
      ImageView workOrderEditImageView, TextView workOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentWOClosingHourMeter = equipmentWOClosingHourMeter;
    this.equipmentWOCreatedOn = equipmentWOCreatedOn;
    this.equipmentWODescription = equipmentWODescription;
    this.equipmentWODueOn = equipmentWODueOn;
    this.equipmentWOScheduledOn = equipmentWOScheduledOn;
    this.equipmentWOShop = equipmentWOShop;
    this.equipmentWOStatus = equipmentWOStatus;
    this.equipmentWorkOrderListHeaderView = equipmentWorkOrderListHeaderView;
    this.mainView = mainView;
    this.separator = separator;
    this.workOrderEditImageView = workOrderEditImageView;
    this.workOrderNumber = workOrderNumber;
  }

  public static EquipmentworkorderlistItemBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil; a specific component can only be passed
    // through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentworkorderlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from equipmentworkorderlist_item; the cast relies on ViewDataBinding
    // returning the binding class for that layout ID.
    return (EquipmentworkorderlistItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentworkorderlist_item);
  }

  @NonNull
  public static EquipmentworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout params apply to the item; attachToRoot decides whether the item
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentworkorderlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentworkorderlist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (EquipmentworkorderlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentworkorderlist_item, null, false, component);
  }
}
