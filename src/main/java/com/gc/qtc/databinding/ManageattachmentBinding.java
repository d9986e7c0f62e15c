/*
 * Declares typed references to the views of the manageattachment layout, plus static entry points
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.manageattachment, and every bind overload ends in the framework bind call with the
 * same layout ID. When the caller passes no component, both use DataBindingUtil's default
 * component. The concrete subclass finds the views and passes them to the protected constructor,
 * which stores each one once in a final field.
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
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Three of the fourteen references (the category, manufacturer and status selectors) are typed as
 * plain LinearLayout rather than a custom control. Only LinearLayout members can be reached
 * through them without a cast.
 */
public abstract class ManageattachmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentCategorySingleSelect;

  @NonNull
  public final TextAreaControl attachmentDescriptionTextArea;

  @NonNull
  public final EquipmentAutoCompleteControl attachmentEquipmentAutoComplete;

  @NonNull
  public final GeofenceSingleSelect attachmentGeofenceSingleSelect;

  @NonNull
  public final LinearLayout attachmentManufacturerSingleSelect;

  @NonNull
  public final TextInputControl attachmentModelTextBox;

  @NonNull
  public final TextInputControl attachmentNameTextBox;

  @NonNull
  public final AttachmentPhotoSelect attachmentPhotoselectId;

  @NonNull
  public final QRCodeScanControl attachmentQRCodeControl;

  @NonNull
  public final TextInputControl attachmentSerialNumberTextBox;

  @NonNull
  public final LinearLayout attachmentStatusSingleSelect;

  @NonNull
  public final ButtonControl attachmentSubmitButton;

  @NonNull
  public final NumberInputControl attachmentYearTextBox;

  @NonNull
  public final TextView offlineMessageText;

  /**
   * Parameters run in alphabetical order of field name, with offlineMessageText last. A subclass
   * must pass its views in exactly this order. The three TextInputControl parameters, and likewise
   * the three LinearLayout ones, would accept a swapped view without any compile error.
   */
  protected ManageattachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentCategorySingleSelect, TextAreaControl attachmentDescriptionTextArea,
      EquipmentAutoCompleteControl attachmentEquipmentAutoComplete,
      GeofenceSingleSelect attachmentGeofenceSingleSelect,
      LinearLayout attachmentManufacturerSingleSelect, TextInputControl attachmentModelTextBox,
      TextInputControl attachmentNameTextBox, AttachmentPhotoSelect attachmentPhotoselectId,
      QRCodeScanControl attachmentQRCodeControl, TextInputControl attachmentSerialNumberTextBox,
      LinearLayout attachmentStatusSingleSelect, ButtonControl attachmentSubmitButton,
      NumberInputControl attachmentYearTextBox, TextView offlineMessageText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // attachment subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCategorySingleSelect = attachmentCategorySingleSelect;
    this.attachmentDescriptionTextArea = attachmentDescriptionTextArea;
    this.attachmentEquipmentAutoComplete = attachmentEquipmentAutoComplete;
    this.attachmentGeofenceSingleSelect = attachmentGeofenceSingleSelect;
    this.attachmentManufacturerSingleSelect = attachmentManufacturerSingleSelect;
    this.attachmentModelTextBox = attachmentModelTextBox;
    this.attachmentNameTextBox = attachmentNameTextBox;
    this.attachmentPhotoselectId = attachmentPhotoselectId;
    this.attachmentQRCodeControl = attachmentQRCodeControl;
    this.attachmentSerialNumberTextBox = attachmentSerialNumberTextBox;
    this.attachmentStatusSingleSelect = attachmentStatusSingleSelect;
    this.attachmentSubmitButton = attachmentSubmitButton;
    this.attachmentYearTextBox = attachmentYearTextBox;
    this.offlineMessageText = offlineMessageText;
  }

  @NonNull
  public static ManageattachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root sits in no view
    // group and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
    // attach to. When root is given with false, root is used only to build the layout params.
    return ViewDataBinding.<ManageattachmentBinding>inflateInternal(inflater, R.layout.manageattachment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageattachmentBinding>inflateInternal(inflater, R.layout.manageattachment, null, false, component);
  }

  public static ManageattachmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated manageattachment layout. The cast in the overload
    // below assumes the framework returns a ManageattachmentBinding for that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageattachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageattachmentBinding)bind(component, view, R.layout.manageattachment);
  }
}
