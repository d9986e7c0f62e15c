/*
 * Declares the typed fields for the transfer-stock layout and the static entry points that create
 * a binding for it. Each public factory fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload asks ViewDataBinding to inflate or bind
 * R.layout.transferstock and casts the result. The concrete subclass that the data-binding runtime
 * builds for that layout supplies every field through the protected constructor. Three fields hold
 * bindings of included layouts rather than views, so their child views are reached through those
 * objects.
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
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.VendorSingleSelect;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

public abstract class TransferstockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView BinLocationSelectButton;

  @NonNull
  public final TextView BinLocationSelectedItemText;

  @NonNull
  public final TextView BinLocationTextLabel;

  /**
   * Included-layout binding; the subclass runs its pending bindings together with this layout's
   * and passes it the same lifecycle owner.
   */
  @NonNull
  public final InventorylocationautocompleteBinding InventoryCurrentLocationControl;

  /**
   * StatusControl and StockLocationCustomerControl are separate instances of the same included
   * dropdown layout, each sitting inside its own container layout.
   */
  @NonNull
  public final SingleselectDropdownBinding StatusControl;

  /**
   * Container that hosts the StatusControl include.
   */
  @NonNull
  public final LinearLayout StatusControlLayout;

  @NonNull
  public final AssetAutoCompleteControl StockLocationAssetControl;

  @NonNull
  public final LinearLayout StockLocationBinLocationLayout;

  @NonNull
  public final SingleselectDropdownBinding StockLocationCustomerControl;

  /**
   * Container that hosts the StockLocationCustomerControl include.
   */
  @NonNull
  public final LinearLayout StockLocationEntityContainer;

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
  public final LinearLayout StockStatusLayout;

  @NonNull
  public final UserSingleSelect StockTransferedByUserSelectControl;

  @NonNull
  public final DateInputControl StockTransferedOnDateControl;

  @NonNull
  public final ButtonControl TransferStockCloseButton;

  @NonNull
  public final InventoryAutoCompleteControl TransferStockInventorySelectControl;

  @NonNull
  public final TextView TransferStockPageDescription;

  @NonNull
  public final NumberInputControl TransferStockQuantityTextboxControl;

  @NonNull
  public final ButtonControl TransferStockSaveButton;

  @NonNull
  public final EntityTypeSingleSelect TransferToLocationEntityType;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inventoryTransferStockSeperator;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks. Several
   * parameters share a type, such as two UserSingleSelect, two ButtonControl and three TextView.
   * Swapping same-typed arguments would still compile but would assign views to the wrong fields,
   * so callers must follow this exact order.
   */
  protected TransferstockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView BinLocationSelectButton, TextView BinLocationSelectedItemText,
      TextView BinLocationTextLabel,
      InventorylocationautocompleteBinding InventoryCurrentLocationControl,
      SingleselectDropdownBinding StatusControl, LinearLayout StatusControlLayout,
      AssetAutoCompleteControl StockLocationAssetControl,
      LinearLayout StockLocationBinLocationLayout,
      SingleselectDropdownBinding StockLocationCustomerControl,
      LinearLayout StockLocationEntityContainer,
      EquipmentAutoCompleteControl StockLocationEquipmentControl,
      GeofenceSingleSelect StockLocationGeofenceSelectControl,
      ShopSingleSelect StockLocationShopSelectControl,
      UserSingleSelect StockLocationUserSelectControl,
      VendorSingleSelect StockLocationVendorSelectControl,
      WorkOrderAutoCompleteControl StockLocationWorkOrderSelectControl,
      TextAreaControl StockNotesTextAreaControl, LinearLayout StockStatusLayout,
      UserSingleSelect StockTransferedByUserSelectControl,
      DateInputControl StockTransferedOnDateControl, ButtonControl TransferStockCloseButton,
      InventoryAutoCompleteControl TransferStockInventorySelectControl,
      TextView TransferStockPageDescription,
      NumberInputControl TransferStockQuantityTextboxControl,
      ButtonControl TransferStockSaveButton, EntityTypeSingleSelect TransferToLocationEntityType,
      View inventoryTransferStockSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BinLocationSelectButton = BinLocationSelectButton;
    this.BinLocationSelectedItemText = BinLocationSelectedItemText;
    this.BinLocationTextLabel = BinLocationTextLabel;
    this.InventoryCurrentLocationControl = InventoryCurrentLocationControl;
    this.StatusControl = StatusControl;
    this.StatusControlLayout = StatusControlLayout;
    this.StockLocationAssetControl = StockLocationAssetControl;
    this.StockLocationBinLocationLayout = StockLocationBinLocationLayout;
    this.StockLocationCustomerControl = StockLocationCustomerControl;
    this.StockLocationEntityContainer = StockLocationEntityContainer;
    this.StockLocationEquipmentControl = StockLocationEquipmentControl;
    this.StockLocationGeofenceSelectControl = StockLocationGeofenceSelectControl;
    this.StockLocationShopSelectControl = StockLocationShopSelectControl;
    this.StockLocationUserSelectControl = StockLocationUserSelectControl;
    this.StockLocationVendorSelectControl = StockLocationVendorSelectControl;
    this.StockLocationWorkOrderSelectControl = StockLocationWorkOrderSelectControl;
    this.StockNotesTextAreaControl = StockNotesTextAreaControl;
    this.StockStatusLayout = StockStatusLayout;
    this.StockTransferedByUserSelectControl = StockTransferedByUserSelectControl;
    this.StockTransferedOnDateControl = StockTransferedOnDateControl;
    this.TransferStockCloseButton = TransferStockCloseButton;
    this.TransferStockInventorySelectControl = TransferStockInventorySelectControl;
    this.TransferStockPageDescription = TransferStockPageDescription;
    this.TransferStockQuantityTextboxControl = TransferStockQuantityTextboxControl;
    this.TransferStockSaveButton = TransferStockSaveButton;
    this.TransferToLocationEntityType = TransferToLocationEntityType;
    this.inventoryTransferStockSeperator = inventoryTransferStockSeperator;
  }

  public static TransferstockBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated transferstock layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which supplies any binding adapters the layout uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferstockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferstockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps R.layout.transferstock to a subclass of this type.
    return (TransferstockBinding)ViewDataBinding.bind(component, view, R.layout.transferstock);
  }

  @Deprecated
  @NonNull
  public static TransferstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one call.
    return (TransferstockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transferstock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, producing a
    // standalone view tree.
    return (TransferstockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transferstock, null, false, component);
  }
}
