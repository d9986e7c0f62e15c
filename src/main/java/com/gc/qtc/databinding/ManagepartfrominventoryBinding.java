/*
 * Holds typed references to the views of the managepartfrominventory layout that have an id or an
 * include, and offers static factories that either inflate that layout or bind to a copy that is
 * already inflated. The protected constructor sets each final field once from views that a
 * subclass has already located, so callers read the fields directly instead of calling
 * findViewById. Two fields are nested bindings for included layouts rather than views, and the
 * widgets inside those includes are reached through their own fields. The inflate and bind
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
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

import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.InventoryPartAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ManagepartfrominventoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TaskControlLayout;

  @NonNull
  public final TextView TaskLabelText;

  @NonNull
  public final LinearLayout TaskLayout;

  @NonNull
  public final TextView WOPartInventoryLocation;

  @NonNull
  public final LinearLayout WOPartInventoryLocationContainer;

  /**
   * A nested binding for the included inventorylocationautocomplete layout, not a View; its root
   * view and its own fields are reached through it.
   */
  @NonNull
  public final InventorylocationautocompleteBinding WOPartStockLocationControl;

  @NonNull
  public final TextView WOPartinventoryMasterTextview;

  @NonNull
  public final LinearLayout WOParttinventoryMasterContainer;

  @NonNull
  public final TextView WorkOrderAddPartFromInventoryLabel;

  @NonNull
  public final LabelValueControl WorkOrderAddPartQuantityLabel;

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

  @NonNull
  public final NumberInputControl WorkOrderPartCostControl;

  @NonNull
  public final InventoryPartAutoCompleteControl WorkOrderPartInventoryNumberControl;

  @NonNull
  public final LinearLayout WorkOrderPartInventoryNumberLayout;

  @NonNull
  public final NumberInputControl WorkOrderPartQuantityControl;

  @NonNull
  public final ButtonControl WorkOrderPartSaveButton;

  /**
   * Also a nested binding rather than a View, for the included singleselect_dropdown layout; the
   * dropdown's widgets are reached through its fields.
   */
  @NonNull
  public final SingleselectDropdownBinding WorkOrderPartTaskControl;

  @NonNull
  public final NumberInputControl WorkOrderPartTotalCostControl;

  @NonNull
  public final TextInputControl WorkOrderPartVendorControl;

  @NonNull
  public final CheckboxControl WorkOrderPartWarrantyCheckBox;

  protected ManagepartfrominventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout TaskControlLayout, TextView TaskLabelText,
      LinearLayout TaskLayout, TextView WOPartInventoryLocation,
      LinearLayout WOPartInventoryLocationContainer,
      InventorylocationautocompleteBinding WOPartStockLocationControl,
      TextView WOPartinventoryMasterTextview, LinearLayout WOParttinventoryMasterContainer,
      TextView WorkOrderAddPartFromInventoryLabel, LabelValueControl WorkOrderAddPartQuantityLabel,
      ButtonControl WorkOrderPartCancelButton, LinearLayout WorkOrderPartCheckBoxesContainer,
      TextAreaControl WorkOrderPartCommentsControl, CheckboxControl WorkOrderPartCoreCheckBox,
      CostCodeAutoCompleteControl WorkOrderPartCostCodeControl,
      NumberInputControl WorkOrderPartCostControl,
      InventoryPartAutoCompleteControl WorkOrderPartInventoryNumberControl,
      LinearLayout WorkOrderPartInventoryNumberLayout,
      NumberInputControl WorkOrderPartQuantityControl, ButtonControl WorkOrderPartSaveButton,
      SingleselectDropdownBinding WorkOrderPartTaskControl,
      NumberInputControl WorkOrderPartTotalCostControl, TextInputControl WorkOrderPartVendorControl,
      CheckboxControl WorkOrderPartWarrantyCheckBox) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass passes
    // 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.TaskControlLayout = TaskControlLayout;
    this.TaskLabelText = TaskLabelText;
    this.TaskLayout = TaskLayout;
    this.WOPartInventoryLocation = WOPartInventoryLocation;
    this.WOPartInventoryLocationContainer = WOPartInventoryLocationContainer;
    this.WOPartStockLocationControl = WOPartStockLocationControl;
    this.WOPartinventoryMasterTextview = WOPartinventoryMasterTextview;
    this.WOParttinventoryMasterContainer = WOParttinventoryMasterContainer;
    this.WorkOrderAddPartFromInventoryLabel = WorkOrderAddPartFromInventoryLabel;
    this.WorkOrderAddPartQuantityLabel = WorkOrderAddPartQuantityLabel;
    this.WorkOrderPartCancelButton = WorkOrderPartCancelButton;
    this.WorkOrderPartCheckBoxesContainer = WorkOrderPartCheckBoxesContainer;
    this.WorkOrderPartCommentsControl = WorkOrderPartCommentsControl;
    this.WorkOrderPartCoreCheckBox = WorkOrderPartCoreCheckBox;
    this.WorkOrderPartCostCodeControl = WorkOrderPartCostCodeControl;
    this.WorkOrderPartCostControl = WorkOrderPartCostControl;
    this.WorkOrderPartInventoryNumberControl = WorkOrderPartInventoryNumberControl;
    this.WorkOrderPartInventoryNumberLayout = WorkOrderPartInventoryNumberLayout;
    this.WorkOrderPartQuantityControl = WorkOrderPartQuantityControl;
    this.WorkOrderPartSaveButton = WorkOrderPartSaveButton;
    this.WorkOrderPartTaskControl = WorkOrderPartTaskControl;
    this.WorkOrderPartTotalCostControl = WorkOrderPartTotalCostControl;
    this.WorkOrderPartVendorControl = WorkOrderPartVendorControl;
    this.WorkOrderPartWarrantyCheckBox = WorkOrderPartWarrantyCheckBox;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ManagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters until
   * it is added to a parent.
   */
  @NonNull
  public static ManagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; inflateInternal inflates
   * R.layout.managepartfrominventory and returns the binding created for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ManagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.managepartfrominventory, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ManagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.managepartfrominventory, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflation of managepartfrominventory; this overload
   * uses the default component.
   */
  public static ManagepartfrominventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagepartfrominventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view and layout id, and the cast
    // holds because the layout id passed is this class's own.
    return (ManagepartfrominventoryBinding)bind(component, view, com.gc.qtc.R.layout.managepartfrominventory);
  }
}
