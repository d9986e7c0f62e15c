/*
 * Exposes the views of the pmmanagepartfrominventory layout as typed final fields and offers
 * factories that inflate or bind that layout. Two fields, PMPartStockLocationControl and
 * PMPartTaskControl, are not views but nested bindings, so their inner views are reached through
 * those objects. As in the sibling bindings, the no-component factories pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call bind or
 * inflateInternal with R.layout.pmmanagepartfrominventory and cast the result. A subclass supplies
 * every field value once through the protected constructor.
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
import com.gc.qtc.usercontrols.InventoryPartAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract; the concrete binding for this layout fills the fields, and callers use only this type.
 */
abstract public class PmmanagepartfrominventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView PMAddEditPartTitle;

  @NonNull
  public final LabelValueControl PMAddPartQuantityLabel;

  @NonNull
  public final ButtonControl PMPartCancelButton;

  @NonNull
  public final TextAreaControl PMPartCommentsControl;

  @NonNull
  public final CheckboxControl PMPartCoreCheckBox;

  @NonNull
  public final CostCodeAutoCompleteControl PMPartCostCodeControl;

  @NonNull
  public final InventoryPartAutoCompleteControl PMPartInventoryControl;

  @NonNull
  public final NumberInputControl PMPartQuantityControl;

  @NonNull
  public final ButtonControl PMPartSaveButton;

  /**
   * A nested binding rather than a view: use its own fields or getRoot() to reach the views inside
   * it.
   */
  @NonNull
  public final InventorylocationautocompleteBinding PMPartStockLocationControl;

  /**
   * Also a nested binding; its views are reached through this object, not as fields here.
   */
  @NonNull
  public final SingleselectDropdownBinding PMPartTaskControl;

  @NonNull
  public final NumberInputControl PMPartTotalCostControl;

  @NonNull
  public final NumberInputControl PMPartUnitCostControl;

  @NonNull
  public final TextInputControl PMPartVendorControl;

  @NonNull
  public final CheckboxControl PMPartWarrantyCheckBox;

  @NonNull
  public final TextView PMPartinventoryMasterTextview;

  @NonNull
  public final LinearLayout PMParttinventoryMasterContainer;

  @NonNull
  public final LinearLayout TaskControlLayout;

  @NonNull
  public final TextView TaskLabelText;

  @NonNull
  public final LinearLayout TaskLayout;

  @NonNull
  public final LinearLayout pmAddPartCheckBoxesContainer;

  /**
   * Twenty-one arguments are copied by position into same-named fields. Several share a type
   * (three NumberInputControl, four LinearLayout, three TextView, two CheckboxControl, two
   * ButtonControl), so a subclass must keep this exact order or fields silently point at the wrong
   * controls.
   */
  protected PmmanagepartfrominventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView PMAddEditPartTitle, LabelValueControl PMAddPartQuantityLabel,
      ButtonControl PMPartCancelButton, TextAreaControl PMPartCommentsControl,
      CheckboxControl PMPartCoreCheckBox, CostCodeAutoCompleteControl PMPartCostCodeControl,
      InventoryPartAutoCompleteControl PMPartInventoryControl,
      NumberInputControl PMPartQuantityControl, ButtonControl PMPartSaveButton,
      InventorylocationautocompleteBinding PMPartStockLocationControl,
      SingleselectDropdownBinding PMPartTaskControl, NumberInputControl PMPartTotalCostControl,
      NumberInputControl PMPartUnitCostControl, TextInputControl PMPartVendorControl,
      CheckboxControl PMPartWarrantyCheckBox, TextView PMPartinventoryMasterTextview,
      LinearLayout PMParttinventoryMasterContainer, LinearLayout TaskControlLayout,
      TextView TaskLabelText, LinearLayout TaskLayout, LinearLayout pmAddPartCheckBoxesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PMAddEditPartTitle = PMAddEditPartTitle;
    this.PMAddPartQuantityLabel = PMAddPartQuantityLabel;
    this.PMPartCancelButton = PMPartCancelButton;
    this.PMPartCommentsControl = PMPartCommentsControl;
    this.PMPartCoreCheckBox = PMPartCoreCheckBox;
    this.PMPartCostCodeControl = PMPartCostCodeControl;
    this.PMPartInventoryControl = PMPartInventoryControl;
    this.PMPartQuantityControl = PMPartQuantityControl;
    this.PMPartSaveButton = PMPartSaveButton;
    this.PMPartStockLocationControl = PMPartStockLocationControl;
    this.PMPartTaskControl = PMPartTaskControl;
    this.PMPartTotalCostControl = PMPartTotalCostControl;
    this.PMPartUnitCostControl = PMPartUnitCostControl;
    this.PMPartVendorControl = PMPartVendorControl;
    this.PMPartWarrantyCheckBox = PMPartWarrantyCheckBox;
    this.PMPartinventoryMasterTextview = PMPartinventoryMasterTextview;
    this.PMParttinventoryMasterContainer = PMParttinventoryMasterContainer;
    this.TaskControlLayout = TaskControlLayout;
    this.TaskLabelText = TaskLabelText;
    this.TaskLayout = TaskLayout;
    this.pmAddPartCheckBoxesContainer = pmAddPartCheckBoxesContainer;
  }

  /**
   * Binds an existing pmmanagepartfrominventory view using the default component, which is null
   * unless set through DataBindingUtil.
   */
  public static PmmanagepartfrominventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; with a null root nothing is attached.
   */
  @NonNull
  public static PmmanagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the layout id so the library builds the matching binding before the cast.
   */
  @Deprecated
  public static PmmanagepartfrominventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PmmanagepartfrominventoryBinding)bind(component, view, R.layout.pmmanagepartfrominventory);
  }

  /**
   * Inflates through inflateInternal; the cast depends on the library creating the subclass tied
   * to this layout id.
   */
  @Deprecated
  @NonNull
  public static PmmanagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PmmanagepartfrominventoryBinding)inflateInternal(inflater, R.layout.pmmanagepartfrominventory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static PmmanagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PmmanagepartfrominventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PmmanagepartfrominventoryBinding)inflateInternal(inflater, R.layout.pmmanagepartfrominventory, null, false, component);
  }
}
