/*
 * Holds typed references to the views of the inventory index screen layout. These are a keyword
 * TextInputControl, a QRCodeControl, a search ButtonControl, five NavigationButtonControl buttons,
 * an offline message TextView, two LinearLayouts and a RelativeLayout. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.inventory_index, and bind wraps an existing
 * view. The custom control types are fixed here, so the layout must declare each id with a
 * matching class.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NavigationButtonControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class InventoryIndexBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl InventorySearchButton;

  @NonNull
  public final TextInputControl InventorySearchKeywordInputControl;

  @NonNull
  public final LinearLayout InventorySearchLayout;

  @NonNull
  public final NavigationButtonControl inventoryAddItem;

  @NonNull
  public final NavigationButtonControl inventoryAddStock;

  /**
   * inventoryBarcodeScanImage is typed as QRCodeControl, not ImageView, so the layout element with
   * this id must be that control.
   */
  @NonNull
  public final QRCodeControl inventoryBarcodeScanImage;

  @NonNull
  public final NavigationButtonControl inventoryBinScan;

  @NonNull
  public final LinearLayout inventoryIndexContainer;

  @NonNull
  public final TextView inventoryIndexOfflineMessageText;

  @NonNull
  public final RelativeLayout inventorySearchContainer;

  @NonNull
  public final NavigationButtonControl inventoryStockCountButton;

  @NonNull
  public final NavigationButtonControl inventoryTransferStock;

  /**
   * The parameters are in name order, with uppercase names first, and the concrete subclass casts
   * its slots to fit this order. Its _localFieldCount is 0.
   */
  protected InventoryIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl InventorySearchButton, TextInputControl InventorySearchKeywordInputControl,
      LinearLayout InventorySearchLayout, NavigationButtonControl inventoryAddItem,
      NavigationButtonControl inventoryAddStock, QRCodeControl inventoryBarcodeScanImage,
      NavigationButtonControl inventoryBinScan, LinearLayout inventoryIndexContainer,
      TextView inventoryIndexOfflineMessageText, RelativeLayout inventorySearchContainer,
      NavigationButtonControl inventoryStockCountButton,
      NavigationButtonControl inventoryTransferStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventorySearchButton = InventorySearchButton;
    this.InventorySearchKeywordInputControl = InventorySearchKeywordInputControl;
    this.InventorySearchLayout = InventorySearchLayout;
    this.inventoryAddItem = inventoryAddItem;
    this.inventoryAddStock = inventoryAddStock;
    this.inventoryBarcodeScanImage = inventoryBarcodeScanImage;
    this.inventoryBinScan = inventoryBinScan;
    this.inventoryIndexContainer = inventoryIndexContainer;
    this.inventoryIndexOfflineMessageText = inventoryIndexOfflineMessageText;
    this.inventorySearchContainer = inventorySearchContainer;
    this.inventoryStockCountButton = inventoryStockCountButton;
    this.inventoryTransferStock = inventoryTransferStock;
  }

  /**
   * Delegates to the component overload, which passes a null parent and attachToRoot false, so the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static InventoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  @NonNull
  public static InventoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryIndexBinding>inflateInternal(inflater, R.layout.inventory_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryIndexBinding>inflateInternal(inflater, R.layout.inventory_index, null, false, component);
  }

  public static InventoryIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.inventory_index. The view must be the
   * root of that layout.
   */
  @Deprecated
  public static InventoryIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryIndexBinding)bind(component, view, R.layout.inventory_index);
  }
}
