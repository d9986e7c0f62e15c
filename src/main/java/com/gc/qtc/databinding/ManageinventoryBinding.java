/*
 * Gives screen code direct, typed references to the views of the manageinventory layout, so it
 * never has to look them up by id. The protected constructor only stores the views a subclass
 * hands in. Callers get an instance through the static inflate and bind methods, each of which
 * ends in the data binding library's inflateInternal or bind call for R.layout.manageinventory and
 * casts the result to this type. The unit-type and barcode-type dropdowns are held as nested
 * SingleselectDropdownBinding objects, so their inner views are reached through those bindings
 * rather than through fields here.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

/**
 * Abstract because it only declares the view fields and factory methods;
 * ManageinventoryBindingImpl makes the constructor call that fills them and supplies the rebinding
 * logic.
 */
public abstract class ManageinventoryBinding extends ViewDataBinding {
  /**
   * Container view that hosts the included barcode-type dropdown, whose binding is exposed
   * separately as BarcodeTypeControl.
   */
  @NonNull
  public final LinearLayout BarcodeControl;

  @NonNull
  public final TextView BarcodeLabel;

  /**
   * Binding of an included dropdown layout, not a view; its root and inner views belong to that
   * binding, and ManageinventoryBindingImpl forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final SingleselectDropdownBinding BarcodeTypeControl;

  @NonNull
  public final LinearLayout BarcodeTypeLayout;

  @NonNull
  public final LinearLayout CodeLayout;

  @NonNull
  public final LinearLayout CodeLayoutContainer;

  @NonNull
  public final QRCodeControl CodeQRCodeControl;

  @NonNull
  public final ButtonControl InventoryCloseButton;

  @NonNull
  public final AttachmentPhotoSelect InventoryItemAttachmentPhotoSelect;

  /**
   * Typed only as a LinearLayout, so any selection control inside it has to be found through this
   * container.
   */
  @NonNull
  public final LinearLayout InventoryItemClassificationSingleSelect;

  @NonNull
  public final TextInputControl InventoryItemCodeTextboxControl;

  @NonNull
  public final TextInputControl InventoryItemDimensionTextboxControl;

  @NonNull
  public final LinearLayout InventoryItemManufacturerControl;

  @NonNull
  public final TextInputControl InventoryItemNameTextboxControl;

  @NonNull
  public final TextView InventoryItemPageDescription;

  @NonNull
  public final TextInputControl InventoryItemSKU;

  @NonNull
  public final ImageView InventoryItemSKURefreshButton;

  @NonNull
  public final VendorSingleSelect InventoryItemVendorSelectControl;

  @NonNull
  public final NumberInputControl InventoryReorderPointNumberControl;

  @NonNull
  public final ButtonControl InventorySaveButton;

  @NonNull
  public final LinearLayout UnitControlLayout;

  /**
   * Second included dropdown binding, hosted inside UnitControlLayout and handled the same way as
   * BarcodeTypeControl.
   */
  @NonNull
  public final SingleselectDropdownBinding UnitTypeControl;

  @NonNull
  public final TextView UnitTypeLabel;

  @NonNull
  public final LinearLayout UnitTypeLayout;

  @NonNull
  public final LinearLayout inventoryItemSKUContainer;

  @NonNull
  public final LinearLayout scanCodeLayout;

  @NonNull
  public final LinearLayout skuRefreshLayout;

  /**
   * Each argument is assigned straight to the field of the same name, and many share a type.
   * Passing two LinearLayouts or two TextInputControls in swapped order still compiles but wires
   * the wrong view to a field. _localFieldCount is how many observable local fields the subclass
   * tracks; ManageinventoryBindingImpl passes 2 for its two nested dropdown bindings.
   */
  protected ManageinventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BarcodeControl, TextView BarcodeLabel, SingleselectDropdownBinding BarcodeTypeControl,
      LinearLayout BarcodeTypeLayout, LinearLayout CodeLayout, LinearLayout CodeLayoutContainer,
      QRCodeControl CodeQRCodeControl, ButtonControl InventoryCloseButton,
      AttachmentPhotoSelect InventoryItemAttachmentPhotoSelect,
      LinearLayout InventoryItemClassificationSingleSelect,
      TextInputControl InventoryItemCodeTextboxControl,
      TextInputControl InventoryItemDimensionTextboxControl,
      LinearLayout InventoryItemManufacturerControl,
      TextInputControl InventoryItemNameTextboxControl, TextView InventoryItemPageDescription,
      TextInputControl InventoryItemSKU, ImageView InventoryItemSKURefreshButton,
      VendorSingleSelect InventoryItemVendorSelectControl,
      NumberInputControl InventoryReorderPointNumberControl, ButtonControl InventorySaveButton,
      LinearLayout UnitControlLayout, SingleselectDropdownBinding UnitTypeControl,
      TextView UnitTypeLabel, LinearLayout UnitTypeLayout, LinearLayout inventoryItemSKUContainer,
      LinearLayout scanCodeLayout, LinearLayout skuRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarcodeControl = BarcodeControl;
    this.BarcodeLabel = BarcodeLabel;
    this.BarcodeTypeControl = BarcodeTypeControl;
    this.BarcodeTypeLayout = BarcodeTypeLayout;
    this.CodeLayout = CodeLayout;
    this.CodeLayoutContainer = CodeLayoutContainer;
    this.CodeQRCodeControl = CodeQRCodeControl;
    this.InventoryCloseButton = InventoryCloseButton;
    this.InventoryItemAttachmentPhotoSelect = InventoryItemAttachmentPhotoSelect;
    this.InventoryItemClassificationSingleSelect = InventoryItemClassificationSingleSelect;
    this.InventoryItemCodeTextboxControl = InventoryItemCodeTextboxControl;
    this.InventoryItemDimensionTextboxControl = InventoryItemDimensionTextboxControl;
    this.InventoryItemManufacturerControl = InventoryItemManufacturerControl;
    this.InventoryItemNameTextboxControl = InventoryItemNameTextboxControl;
    this.InventoryItemPageDescription = InventoryItemPageDescription;
    this.InventoryItemSKU = InventoryItemSKU;
    this.InventoryItemSKURefreshButton = InventoryItemSKURefreshButton;
    this.InventoryItemVendorSelectControl = InventoryItemVendorSelectControl;
    this.InventoryReorderPointNumberControl = InventoryReorderPointNumberControl;
    this.InventorySaveButton = InventorySaveButton;
    this.UnitControlLayout = UnitControlLayout;
    this.UnitTypeControl = UnitTypeControl;
    this.UnitTypeLabel = UnitTypeLabel;
    this.UnitTypeLayout = UnitTypeLayout;
    this.inventoryItemSKUContainer = inventoryItemSKUContainer;
    this.scanCodeLayout = scanCodeLayout;
    this.skuRefreshLayout = skuRefreshLayout;
  }

  /**
   * Inflates with a parent, so the layout's root layout params are resolved against root; with
   * attachToRoot true the view is also added to root.
   */
  @NonNull
  public static ManageinventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ManageinventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageinventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library produces a ManageinventoryBinding for R.layout.manageinventory;
    // if the layout and binding class disagree, this throws ClassCastException.
    return (ManageinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manageinventory, root, attachToRoot, component);
  }

  /**
   * The one-argument inflate delegates here; it passes a null root and false, so no parent layout
   * params apply.
   */
  @Deprecated
  @NonNull
  public static ManageinventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ManageinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manageinventory, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a manageinventory layout, using the
   * default component.
   */
  public static ManageinventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageinventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageinventoryBinding) ViewDataBinding.bind(component, view, R.layout.manageinventory);
  }
}
