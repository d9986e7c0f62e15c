/*
 * Holds typed, final references to the views of the managestock layout, so a stock form can reach
 * them without looking each one up by id. The form has an inventory picker, vendor and item
 * fields, quantity and unit cost inputs, location pickers, received-on and received-by inputs,
 * notes and buttons. The static inflate overloads and both bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.managestock.
 * DataBindingUtil's default component fills in when none is given. The class is abstract: the
 * object handed back is the subclass the library maps to that layout, and its constructor supplies
 * every view reference in one call.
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

import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.VendorSingleSelect;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

/**
 * Each field is final and set once in the constructor, so a reference stays tied to the hierarchy
 * it was inflated or bound with; inflating again yields a new binding rather than updating this
 * one.
 */
public abstract class ManagestockBinding extends ViewDataBinding {
  @NonNull
  public final TextView ManageStockDescription;

  @NonNull
  public final InventoryAutoCompleteControl ManageStockInventorySelectControl;

  @NonNull
  public final ButtonControl StockCloseButton;

  @NonNull
  public final AssetAutoCompleteControl StockLocationAssetControl;

  /**
   * Unlike its neighbours this is a nested binding, not a view: the customer picker comes from an
   * included layout, so its views are reached through this object's own fields and its top view
   * through getRoot().
   */
  @NonNull
  public final SingleselectDropdownBinding StockLocationCustomerControl;

  /**
   * Parent container of the location group; the included customer dropdown sits inside it.
   */
  @NonNull
  public final LinearLayout StockLocationEntityContainer;

  @NonNull
  public final EntityTypeSingleSelect StockLocationEntityControl;

  @NonNull
  public final EquipmentAutoCompleteControl StockLocationEquipmentControl;

  @NonNull
  public final GeofenceSingleSelect StockLocationGeofenceSelectControl;

  @NonNull
  public final ShopSingleSelect StockLocationShopSelectControl;

  @NonNull
  public final UserSingleSelect StockLocationUserSelectControl;

  @NonNull
  public final VendorSingleSelect StockLocationVendorSelectControl;

  @NonNull
  public final WorkOrderAutoCompleteControl StockLocationWorkOrderSelectControl;

  @NonNull
  public final TextAreaControl StockNotesTextAreaControl;

  @NonNull
  public final NumberInputControl StockQuantityInputControl;

  @NonNull
  public final UserSingleSelect StockReceivedByUserSelectControl;

  @NonNull
  public final DateInputControl StockReceivedOnDateControl;

  @NonNull
  public final ButtonControl StockSaveButton;

  /**
   * A plain TextView, not one of the input controls used for quantity and unit cost.
   */
  @NonNull
  public final TextView StockTotalCost;

  @NonNull
  public final NumberInputControl StockUnitCostInputControl;

  @NonNull
  public final TextInputControl StockVendorInputControl;

  @NonNull
  public final TextInputControl StockVendorItemNameInputControl;

  @NonNull
  public final TextInputControl StockVendorItemNumberInputControl;

  /**
   * Holding the container lets a caller show or hide the whole unit and total row with one
   * visibility call.
   */
  @NonNull
  public final LinearLayout inventoryStockUnitTotalContainer;

  /**
   * Hands the binding component, root view and observed local field count straight to
   * ViewDataBinding, then stores each view in its field. Parameters follow the ASCII order of the
   * field names, capitals first, which is why inventoryStockUnitTotalContainer comes last. A
   * subclass must pass its views in exactly this order, and a new field needs a new parameter and
   * assignment together.
   */
  protected ManagestockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ManageStockDescription, InventoryAutoCompleteControl ManageStockInventorySelectControl,
      ButtonControl StockCloseButton, AssetAutoCompleteControl StockLocationAssetControl,
      SingleselectDropdownBinding StockLocationCustomerControl,
      LinearLayout StockLocationEntityContainer, EntityTypeSingleSelect StockLocationEntityControl,
      EquipmentAutoCompleteControl StockLocationEquipmentControl,
      GeofenceSingleSelect StockLocationGeofenceSelectControl,
      ShopSingleSelect StockLocationShopSelectControl,
      UserSingleSelect StockLocationUserSelectControl,
      VendorSingleSelect StockLocationVendorSelectControl,
      WorkOrderAutoCompleteControl StockLocationWorkOrderSelectControl,
      TextAreaControl StockNotesTextAreaControl, NumberInputControl StockQuantityInputControl,
      UserSingleSelect StockReceivedByUserSelectControl,
      DateInputControl StockReceivedOnDateControl, ButtonControl StockSaveButton,
      TextView StockTotalCost, NumberInputControl StockUnitCostInputControl,
      TextInputControl StockVendorInputControl, TextInputControl StockVendorItemNameInputControl,
      TextInputControl StockVendorItemNumberInputControl,
      LinearLayout inventoryStockUnitTotalContainer) {
    // Java requires this first, so the base class has recorded the root and field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ManageStockDescription = ManageStockDescription;
    this.ManageStockInventorySelectControl = ManageStockInventorySelectControl;
    this.StockCloseButton = StockCloseButton;
    this.StockLocationAssetControl = StockLocationAssetControl;
    this.StockLocationCustomerControl = StockLocationCustomerControl;
    this.StockLocationEntityContainer = StockLocationEntityContainer;
    this.StockLocationEntityControl = StockLocationEntityControl;
    this.StockLocationEquipmentControl = StockLocationEquipmentControl;
    this.StockLocationGeofenceSelectControl = StockLocationGeofenceSelectControl;
    this.StockLocationShopSelectControl = StockLocationShopSelectControl;
    this.StockLocationUserSelectControl = StockLocationUserSelectControl;
    this.StockLocationVendorSelectControl = StockLocationVendorSelectControl;
    this.StockLocationWorkOrderSelectControl = StockLocationWorkOrderSelectControl;
    this.StockNotesTextAreaControl = StockNotesTextAreaControl;
    this.StockQuantityInputControl = StockQuantityInputControl;
    this.StockReceivedByUserSelectControl = StockReceivedByUserSelectControl;
    this.StockReceivedOnDateControl = StockReceivedOnDateControl;
    this.StockSaveButton = StockSaveButton;
    this.StockTotalCost = StockTotalCost;
    this.StockUnitCostInputControl = StockUnitCostInputControl;
    this.StockVendorInputControl = StockVendorInputControl;
    this.StockVendorItemNameInputControl = StockVendorItemNameInputControl;
    this.StockVendorItemNumberInputControl = StockVendorItemNumberInputControl;
    this.inventoryStockUnitTotalContainer = inventoryStockUnitTotalContainer;
  }

  /**
   * Simplest form: it inflates a hierarchy with no parent that is not attached anywhere, using the
   * default component, by way of the two-argument overload.
   */
  @NonNull
  public static ManagestockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the root's layout parameters resolve against it; attachToParent true
   * also adds the root to that parent, false leaves that to the caller, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ManagestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.managestock and creates the binding for the new root, typed
   * to this class.
   */
  @Deprecated
  @NonNull
  public static ManagestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ManagestockBinding>inflateInternal(inflater, com.gc.qtc.R.layout.managestock, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ManagestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManagestockBinding>inflateInternal(inflater, com.gc.qtc.R.layout.managestock, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, using the default component.
   */
  public static ManagestockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of a managestock hierarchy, since that layout id
   * picks the binding class.
   */
  @Deprecated
  public static ManagestockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagestockBinding)bind(component, view, com.gc.qtc.R.layout.managestock);
  }
}
