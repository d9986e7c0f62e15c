/*
 * Declares the typed view holder for the inventory detail layout. Twenty-five public final fields
 * cover the views in that layout, among them seven LabelValueControl views, three ButtonControl
 * views, an AttachmentPhotoSelect, a RecyclerView and a FlexboxLayout. Static bind and inflate
 * methods reach ViewDataBinding with R.layout.inventorydetail. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. Subclasses resolve the views and hand them to the constructor, which stores each exactly
 * once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class InventorydetailBinding extends ViewDataBinding {
  /**
   * Field names repeat the view ids in the layout exactly, including the ones that start with a
   * capital letter, so R.id.InventoryDetailSKU maps to the field InventoryDetailSKU.
   */
  @NonNull
  public final LabelValueControl InventoryDetailClassification;

  @NonNull
  public final LabelValueControl InventoryDetailDimensions;

  @NonNull
  public final LabelValueControl InventoryDetailInStock;

  @NonNull
  public final ImageView InventoryDetailItemImage;

  @NonNull
  public final TextView InventoryDetailItemImageReupload;

  @NonNull
  public final TextView InventoryDetailItemImageUpload;

  @NonNull
  public final LabelValueControl InventoryDetailManufacturer;

  @NonNull
  public final LabelValueControl InventoryDetailPreferredVendor;

  @NonNull
  public final LabelValueControl InventoryDetailSKU;

  @NonNull
  public final LabelValueControl InventoryDetailUnit;

  @NonNull
  public final ButtonControl InventoryDetailsCloseBtn;

  @NonNull
  public final AttachmentPhotoSelect InventoryImageAttachmentPhotoSelect;

  @NonNull
  public final ButtonControl InventoryImageUploadBtn;

  @NonNull
  public final ButtonControl InventoryImageUploadCancelBtn;

  @NonNull
  public final TextView InventoryNameTextView;

  @NonNull
  public final RecyclerView InventoryStockList;

  @NonNull
  public final LinearLayout inventoryDetailHeaderContainer;

  @NonNull
  public final LinearLayout inventoryDetailItemImageUploadContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inventoryDetailSeparator2;

  @NonNull
  public final LinearLayout inventoryDetailStockAddContainer;

  @NonNull
  public final TextView inventoryDetailStockListStatus;

  @NonNull
  public final RelativeLayout inventoryDetailStocksLayout;

  @NonNull
  public final LinearLayout inventoryDetailsButtonLayout;

  @NonNull
  public final LinearLayout inventoryDetailsImageLayout;

  @NonNull
  public final FlexboxLayout inventoryPhotosLayout;

  /**
   * Parameters come in a fixed order, capitalized names first and then lower-case ones. A subclass
   * must pass each view in the matching position. Views of the same type, such as the seven
   * LabelValueControl arguments, would be swapped silently by a wrong order, with no cast error to
   * reveal it.
   */
  protected InventorydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl InventoryDetailClassification,
      LabelValueControl InventoryDetailDimensions, LabelValueControl InventoryDetailInStock,
      ImageView InventoryDetailItemImage, TextView InventoryDetailItemImageReupload,
      TextView InventoryDetailItemImageUpload, LabelValueControl InventoryDetailManufacturer,
      LabelValueControl InventoryDetailPreferredVendor, LabelValueControl InventoryDetailSKU,
      LabelValueControl InventoryDetailUnit, ButtonControl InventoryDetailsCloseBtn,
      AttachmentPhotoSelect InventoryImageAttachmentPhotoSelect,
      ButtonControl InventoryImageUploadBtn, ButtonControl InventoryImageUploadCancelBtn,
      TextView InventoryNameTextView, RecyclerView InventoryStockList,
      LinearLayout inventoryDetailHeaderContainer,
      LinearLayout inventoryDetailItemImageUploadContainer, View inventoryDetailSeparator2,
      LinearLayout inventoryDetailStockAddContainer, TextView inventoryDetailStockListStatus,
      RelativeLayout inventoryDetailStocksLayout, LinearLayout inventoryDetailsButtonLayout,
      LinearLayout inventoryDetailsImageLayout, FlexboxLayout inventoryPhotosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventoryDetailClassification = InventoryDetailClassification;
    this.InventoryDetailDimensions = InventoryDetailDimensions;
    this.InventoryDetailInStock = InventoryDetailInStock;
    this.InventoryDetailItemImage = InventoryDetailItemImage;
    this.InventoryDetailItemImageReupload = InventoryDetailItemImageReupload;
    this.InventoryDetailItemImageUpload = InventoryDetailItemImageUpload;
    this.InventoryDetailManufacturer = InventoryDetailManufacturer;
    this.InventoryDetailPreferredVendor = InventoryDetailPreferredVendor;
    this.InventoryDetailSKU = InventoryDetailSKU;
    this.InventoryDetailUnit = InventoryDetailUnit;
    this.InventoryDetailsCloseBtn = InventoryDetailsCloseBtn;
    this.InventoryImageAttachmentPhotoSelect = InventoryImageAttachmentPhotoSelect;
    this.InventoryImageUploadBtn = InventoryImageUploadBtn;
    this.InventoryImageUploadCancelBtn = InventoryImageUploadCancelBtn;
    this.InventoryNameTextView = InventoryNameTextView;
    this.InventoryStockList = InventoryStockList;
    this.inventoryDetailHeaderContainer = inventoryDetailHeaderContainer;
    this.inventoryDetailItemImageUploadContainer = inventoryDetailItemImageUploadContainer;
    this.inventoryDetailSeparator2 = inventoryDetailSeparator2;
    this.inventoryDetailStockAddContainer = inventoryDetailStockAddContainer;
    this.inventoryDetailStockListStatus = inventoryDetailStockListStatus;
    this.inventoryDetailStocksLayout = inventoryDetailStocksLayout;
    this.inventoryDetailsButtonLayout = inventoryDetailsButtonLayout;
    this.inventoryDetailsImageLayout = inventoryDetailsImageLayout;
    this.inventoryPhotosLayout = inventoryPhotosLayout;
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static InventorydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorydetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by layout id, and the cast holds only if that binding is
    // of this class.
    return (InventorydetailBinding)ViewDataBinding.bind(component, view, R.layout.inventorydetail);
  }

  @NonNull
  public static InventorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the new view is added to root,
    // or only takes its layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventorydetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorydetail, root, attachToRoot, component);
  }

  @NonNull
  public static InventorydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere until the caller adds it.
    return (InventorydetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorydetail, null, false, component);
  }
}
