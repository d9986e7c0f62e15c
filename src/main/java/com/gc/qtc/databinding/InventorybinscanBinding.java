/*
 * Declares typed references to the views of a bin-scan layout and the static factories for
 * R.layout.inventorybinscan. The views include a QR scan control, submit and close buttons, and a
 * no-data text. There is also a data section with a name/SKU text, current and total stock values,
 * and an other-locations ListView with four column headers. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores the views a
 * subclass supplies, in parameter order.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;

public abstract class InventorybinscanBinding extends ViewDataBinding {
  /**
   * The four ColumnHeader fields come from ids written with an underscore, such as
   * R.id.ColumnHeader_Bin. The field names drop the underscore.
   */
  @NonNull
  public final TextView ColumnHeaderBin;

  @NonNull
  public final TextView ColumnHeaderLocation;

  @NonNull
  public final TextView ColumnHeaderName;

  @NonNull
  public final TextView ColumnHeaderQty;

  @NonNull
  public final ButtonControl binScanCloseButton;

  @NonNull
  public final LinearLayout binScanDataLayout;

  @NonNull
  public final TextView binScanNoData;

  /**
   * The ListView under otherLocationsListLayout; the implementation fills it from slot 15.
   */
  @NonNull
  public final ListView binScanOtherLocationsData;

  @NonNull
  public final ButtonControl binScanSubmitButton;

  @NonNull
  public final LabelValueControl inventoryCurrentStock;

  @NonNull
  public final TextView inventoryMasterNameSKU;

  /**
   * Filled from slot 1, the first id in the implementation's table.
   */
  @NonNull
  public final QRCodeScanControl inventoryScanControl;

  @NonNull
  public final LabelValueControl inventoryTotalStock;

  @NonNull
  public final TextView otherLocationLabel;

  @NonNull
  public final LinearLayout otherLocationsListLayout;

  /**
   * Each parameter is stored in the field of the same name. A subclass must pass views in this
   * order, which differs from their slot order.
   */
  protected InventorybinscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderBin, TextView ColumnHeaderLocation, TextView ColumnHeaderName,
      TextView ColumnHeaderQty, ButtonControl binScanCloseButton, LinearLayout binScanDataLayout,
      TextView binScanNoData, ListView binScanOtherLocationsData,
      ButtonControl binScanSubmitButton, LabelValueControl inventoryCurrentStock,
      TextView inventoryMasterNameSKU, QRCodeScanControl inventoryScanControl,
      LabelValueControl inventoryTotalStock, TextView otherLocationLabel,
      LinearLayout otherLocationsListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderBin = ColumnHeaderBin;
    this.ColumnHeaderLocation = ColumnHeaderLocation;
    this.ColumnHeaderName = ColumnHeaderName;
    this.ColumnHeaderQty = ColumnHeaderQty;
    this.binScanCloseButton = binScanCloseButton;
    this.binScanDataLayout = binScanDataLayout;
    this.binScanNoData = binScanNoData;
    this.binScanOtherLocationsData = binScanOtherLocationsData;
    this.binScanSubmitButton = binScanSubmitButton;
    this.inventoryCurrentStock = inventoryCurrentStock;
    this.inventoryMasterNameSKU = inventoryMasterNameSKU;
    this.inventoryScanControl = inventoryScanControl;
    this.inventoryTotalStock = inventoryTotalStock;
    this.otherLocationLabel = otherLocationLabel;
    this.otherLocationsListLayout = otherLocationsListLayout;
  }

  @NonNull
  public static InventorybinscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventorybinscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorybinscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's layout parameters are not resolved against a parent.
    return ViewDataBinding.<InventorybinscanBinding>inflateInternal(inflater, R.layout.inventorybinscan, null, false, component);
  }

  @NonNull
  public static InventorybinscanBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorybinscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root just
    // supplies layout parameters.
    return ViewDataBinding.<InventorybinscanBinding>inflateInternal(inflater, R.layout.inventorybinscan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventorybinscanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.inventorybinscan.
    return (InventorybinscanBinding)ViewDataBinding.bind(component, view, R.layout.inventorybinscan);
  }
}
