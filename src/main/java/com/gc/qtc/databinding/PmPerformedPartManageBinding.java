/*
 * Gives typed, non-null access to the controls of the pm_performed_part_manage form. These are a
 * title, part number and cost code autocompletes, part name and vendor text inputs, a task picker,
 * unit cost, quantity and cost number inputs, warranty and core checkboxes with their container, a
 * comments area, and save and cancel buttons. Instances come either from the static inflate
 * overloads, which create the view tree, or from bind, which wraps an existing one. Both go
 * through ViewDataBinding, which builds the concrete subclass and hands the found views to the
 * protected constructor, so each final field is set once.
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
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PMTaskListSingleSelect;
import com.gc.qtc.usercontrols.PartNumberAutoComplete;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class PmPerformedPartManageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl cancelButton;

  @NonNull
  public final CostCodeAutoCompleteControl costCodeAutoComplete;

  @NonNull
  public final NumberInputControl costTextBox;

  @NonNull
  public final TextInputControl partNameTextBox;

  @NonNull
  public final PartNumberAutoComplete partNumberAutoComplete;

  @NonNull
  public final PMTaskListSingleSelect partTaskPicker;

  @NonNull
  public final TextView pmAddEditPartTitle;

  @NonNull
  public final LinearLayout pmAddPartCheckBoxesContainer;

  @NonNull
  public final TextAreaControl pmPartCommentsTextArea;

  @NonNull
  public final CheckboxControl pmPartCoreCheckbox;

  @NonNull
  public final CheckboxControl pmPartWarrantyCheckbox;

  @NonNull
  public final NumberInputControl quantityTextBox;

  @NonNull
  public final ButtonControl saveButton;

  @NonNull
  public final NumberInputControl unitCostTextBox;

  @NonNull
  public final TextInputControl vendorTextBox;

  /**
   * Parameters are in alphabetical order of field name, not slot order. Several share a type:
   * three NumberInputControls and two each of TextInputControl, CheckboxControl and ButtonControl.
   * A swapped argument would still compile and point a field such as costTextBox at the unit cost
   * input.
   */
  protected PmPerformedPartManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl cancelButton, CostCodeAutoCompleteControl costCodeAutoComplete,
      NumberInputControl costTextBox, TextInputControl partNameTextBox,
      PartNumberAutoComplete partNumberAutoComplete, PMTaskListSingleSelect partTaskPicker,
      TextView pmAddEditPartTitle, LinearLayout pmAddPartCheckBoxesContainer,
      TextAreaControl pmPartCommentsTextArea, CheckboxControl pmPartCoreCheckbox,
      CheckboxControl pmPartWarrantyCheckbox, NumberInputControl quantityTextBox,
      ButtonControl saveButton, NumberInputControl unitCostTextBox, TextInputControl vendorTextBox) {
    // The local field count is how many observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.costCodeAutoComplete = costCodeAutoComplete;
    this.costTextBox = costTextBox;
    this.partNameTextBox = partNameTextBox;
    this.partNumberAutoComplete = partNumberAutoComplete;
    this.partTaskPicker = partTaskPicker;
    this.pmAddEditPartTitle = pmAddEditPartTitle;
    this.pmAddPartCheckBoxesContainer = pmAddPartCheckBoxesContainer;
    this.pmPartCommentsTextArea = pmPartCommentsTextArea;
    this.pmPartCoreCheckbox = pmPartCoreCheckbox;
    this.pmPartWarrantyCheckbox = pmPartWarrantyCheckbox;
    this.quantityTextBox = quantityTextBox;
    this.saveButton = saveButton;
    this.unitCostTextBox = unitCostTextBox;
    this.vendorTextBox = vendorTextBox;
  }

  @NonNull
  public static PmPerformedPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmPerformedPartManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form with no parent, so its root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id picks which binding class is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part_manage, root, attachToRoot, component);
  }

  public static PmPerformedPartManageBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated pm_performed_part_manage layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmPerformedPartManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmPerformedPartManageBinding)bind(component, view, R.layout.pm_performed_part_manage);
  }
}
