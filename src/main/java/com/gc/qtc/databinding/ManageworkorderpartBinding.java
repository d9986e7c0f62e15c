/*
 * Abstract binding for the manageworkorderpart layout, holding final references to its part-entry
 * form. The form has inputs for part number, name, quantity, vendor, cost type, cost code and
 * cost, plus warranty and core checkboxes, comments, a task selector, and save and cancel buttons.
 * The task selector is a nested SingleselectDropdownBinding rather than a view, so its widgets are
 * reached through that binding. A concrete subclass resolves every view and passes it to the
 * protected constructor. The static factories all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.manageworkorderpart, and use DataBindingUtil's default component when none is
 * given.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.CostTypeSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PartNumberAutoComplete;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ManageworkorderpartBinding extends ViewDataBinding {
  /**
   * Container view in which the concrete subclass declares the included dropdown layout whose
   * binding becomes WorkOrderPartTaskControl.
   */
  @NonNull
  public final LinearLayout TaskControlLayout;

  @NonNull
  public final TextView TaskLabelText;

  @NonNull
  public final LinearLayout TaskLayout;

  @NonNull
  public final ButtonControl WorkOrderPartCancelButton;

  @NonNull
  public final LinearLayout WorkOrderPartCheckBoxesContainer;

  @NonNull
  public final TextAreaControl WorkOrderPartCommentsControl;

  @NonNull
  public final CheckboxControl WorkOrderPartCoreCheckBox;

  @NonNull
  public final CostCodeAutoCompleteControl WorkOrderPartCostCodeControl;

  /**
   * Same type as WorkOrderPartQuantityControl, so swapping the two in the constructor would still
   * compile.
   */
  @NonNull
  public final NumberInputControl WorkOrderPartCostControl;

  @NonNull
  public final CostTypeSingleSelect WorkOrderPartCostTypeControl;

  @NonNull
  public final TextInputControl WorkOrderPartNameControl;

  @NonNull
  public final PartNumberAutoComplete WorkOrderPartNumberControl;

  @NonNull
  public final NumberInputControl WorkOrderPartQuantityControl;

  @NonNull
  public final ButtonControl WorkOrderPartSaveButton;

  /**
   * Nested binding, not a view; the concrete subclass registers it as contained and forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final SingleselectDropdownBinding WorkOrderPartTaskControl;

  @NonNull
  public final TextInputControl WorkOrderPartVendorControl;

  @NonNull
  public final CheckboxControl WorkOrderPartWarrantyCheckBox;

  @NonNull
  public final TextView workOrderAddPartLabel;

  /**
   * Parameters follow the ASCII order of the field names, capitals first, so workOrderAddPartLabel
   * comes last. Likewise TaskLabelText precedes TaskLayout because 'b' sorts before 'y'. Callers
   * must keep this order, because same-typed parameters such as the two ButtonControl or two
   * CheckboxControl would swap without any compile error.
   */
  protected ManageworkorderpartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TaskControlLayout, TextView TaskLabelText, LinearLayout TaskLayout,
      ButtonControl WorkOrderPartCancelButton, LinearLayout WorkOrderPartCheckBoxesContainer,
      TextAreaControl WorkOrderPartCommentsControl, CheckboxControl WorkOrderPartCoreCheckBox,
      CostCodeAutoCompleteControl WorkOrderPartCostCodeControl,
      NumberInputControl WorkOrderPartCostControl, CostTypeSingleSelect WorkOrderPartCostTypeControl,
      TextInputControl WorkOrderPartNameControl,
      PartNumberAutoComplete WorkOrderPartNumberControl,
      NumberInputControl WorkOrderPartQuantityControl, ButtonControl WorkOrderPartSaveButton,
      SingleselectDropdownBinding WorkOrderPartTaskControl,
      TextInputControl WorkOrderPartVendorControl, CheckboxControl WorkOrderPartWarrantyCheckBox,
      TextView workOrderAddPartLabel) {
    // The base class uses _localFieldCount to size its tracking of observed objects; the concrete
    // subclass passes 1 for the nested task binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line stores a reference only, so the order of these assignments does not matter.
    this.TaskControlLayout = TaskControlLayout;
    this.TaskLabelText = TaskLabelText;
    this.TaskLayout = TaskLayout;
    this.WorkOrderPartCancelButton = WorkOrderPartCancelButton;
    this.WorkOrderPartCheckBoxesContainer = WorkOrderPartCheckBoxesContainer;
    this.WorkOrderPartCommentsControl = WorkOrderPartCommentsControl;
    this.WorkOrderPartCoreCheckBox = WorkOrderPartCoreCheckBox;
    this.WorkOrderPartCostCodeControl = WorkOrderPartCostCodeControl;
    this.WorkOrderPartCostControl = WorkOrderPartCostControl;
    this.WorkOrderPartCostTypeControl = WorkOrderPartCostTypeControl;
    this.WorkOrderPartNameControl = WorkOrderPartNameControl;
    this.WorkOrderPartNumberControl = WorkOrderPartNumberControl;
    this.WorkOrderPartQuantityControl = WorkOrderPartQuantityControl;
    this.WorkOrderPartSaveButton = WorkOrderPartSaveButton;
    this.WorkOrderPartTaskControl = WorkOrderPartTaskControl;
    this.WorkOrderPartVendorControl = WorkOrderPartVendorControl;
    this.WorkOrderPartWarrantyCheckBox = WorkOrderPartWarrantyCheckBox;
    this.workOrderAddPartLabel = workOrderAddPartLabel;
  }

  @NonNull
  public static ManageworkorderpartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library construct the concrete binding for this layout and return it
    // under this abstract type.
    return ViewDataBinding.<ManageworkorderpartBinding>inflateInternal(inflater, R.layout.manageworkorderpart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are generated from a parent, so the caller supplies
    // them when adding the view.
    return ViewDataBinding.<ManageworkorderpartBinding>inflateInternal(inflater, R.layout.manageworkorderpart, null, false, component);
  }

  public static ManageworkorderpartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageworkorderpartBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from this layout; the library's ViewDataBinding result is cast to
    // this type.
    return (ManageworkorderpartBinding)bind(component, view, R.layout.manageworkorderpart);
  }
}
