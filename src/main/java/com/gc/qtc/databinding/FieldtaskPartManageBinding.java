/*
 * Exposes the views of the fieldtask_part_manage layout, a part-entry form, as thirteen public
 * final fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fieldtask_part_manage, and FieldtaskPartManageBindingImpl finds each view and passes it
 * to the protected constructor. Callers read the fields directly once they hold an instance; the
 * class keeps no data, listeners or variables of its own.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.CostTypeSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PartNumberAutoComplete;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class FieldtaskPartManageBinding extends ViewDataBinding {

  @NonNull
  public final TextAreaControl addPartCommentsTextArea;

  @NonNull
  public final ButtonControl cancelButton;

  @NonNull
  public final CheckboxControl coreCheckBox;

  @NonNull
  public final CostCodeAutoCompleteControl costCodeAutoComplete;

  @NonNull
  public final NumberInputControl costTextBox;

  @NonNull
  public final CostTypeSingleSelect costTypePicker;

  @NonNull
  public final TextView fieldTaskAddPartLabel;

  @NonNull
  public final TextInputControl partNameTextBox;

  @NonNull
  public final PartNumberAutoComplete partNumberAutoComplete;

  @NonNull
  public final NumberInputControl quantityTextBox;

  @NonNull
  public final ButtonControl saveButton;

  @NonNull
  public final TextInputControl vendorTextBox;

  @NonNull
  public final CheckboxControl warrantyCheckBox;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and
   * FieldtaskPartManageBindingImpl passes 0. Views arrive in the alphabetical order of the field
   * names. Several share a type (two NumberInputControl, two ButtonControl, two CheckboxControl,
   * two TextInputControl), so swapping two of those arguments would still compile but put, for
   * example, the quantity box into costTextBox.
   */
  protected FieldtaskPartManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextAreaControl addPartCommentsTextArea, ButtonControl cancelButton,
      CheckboxControl coreCheckBox, CostCodeAutoCompleteControl costCodeAutoComplete,
      NumberInputControl costTextBox, CostTypeSingleSelect costTypePicker,
      TextView fieldTaskAddPartLabel, TextInputControl partNameTextBox,
      PartNumberAutoComplete partNumberAutoComplete, NumberInputControl quantityTextBox,
      ButtonControl saveButton, TextInputControl vendorTextBox,
      CheckboxControl warrantyCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartCommentsTextArea = addPartCommentsTextArea;
    this.cancelButton = cancelButton;
    this.coreCheckBox = coreCheckBox;
    this.costCodeAutoComplete = costCodeAutoComplete;
    this.costTextBox = costTextBox;
    this.costTypePicker = costTypePicker;
    this.fieldTaskAddPartLabel = fieldTaskAddPartLabel;
    this.partNameTextBox = partNameTextBox;
    this.partNumberAutoComplete = partNumberAutoComplete;
    this.quantityTextBox = quantityTextBox;
    this.saveButton = saveButton;
    this.vendorTextBox = vendorTextBox;
    this.warrantyCheckBox = warrantyCheckBox;
  }

  @NonNull
  public static FieldtaskPartManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which stays null unless the app registers one
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent only supplies layout params, and the caller must add
   * getRoot() to a view group itself.
   */
  @NonNull
  public static FieldtaskPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The component argument lets a caller supply its own DataBindingComponent instead of the
    // default one.
    return ViewDataBinding.<FieldtaskPartManageBinding>inflateInternal(inflater, R.layout.fieldtask_part_manage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToParent false, so the root gets no parent
    // layout params.
    return ViewDataBinding.<FieldtaskPartManageBinding>inflateInternal(inflater, R.layout.fieldtask_part_manage, null, false, component);
  }

  public static FieldtaskPartManageBinding bind(@NonNull View view) {
    // The view must have been inflated from fieldtask_part_manage, since the library picks the
    // binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskPartManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FieldtaskPartManageBinding)bind(component, view, R.layout.fieldtask_part_manage);
  }
}
