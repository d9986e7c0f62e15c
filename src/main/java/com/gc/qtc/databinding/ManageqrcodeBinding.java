/*
 * Exposes the views of the manageqrcode layout as typed public fields and provides static
 * factories that inflate that layout or bind to an existing view of it. The controls consist of a
 * scan control, a radio group with four RadioButton fields each paired with a plain Button, four
 * auto-complete controls whose types match those four choices, and a ButtonControl. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the manageqrcode layout id, and both bind
 * overloads end in the base-class lookup by that same id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

/**
 * Fields are final and set once by the constructor, so they refer to the same view objects for the
 * binding's lifetime.
 */
public abstract class ManageqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl linkQRCodeAssetId;

  @NonNull
  public final AttachmentAutoCompleteControl linkQRCodeAttachmentId;

  @NonNull
  public final ButtonControl linkQRCodeBtn;

  @NonNull
  public final EquipmentAutoCompleteControl linkQRCodeEquipmentId;

  @NonNull
  public final RadioGroup linkQRCodeRadioGroup;

  @NonNull
  public final RadioButton linkQRCodeRadioGroupAsset;

  @NonNull
  public final Button linkQRCodeRadioGroupAssetButton;

  @NonNull
  public final RadioButton linkQRCodeRadioGroupAttachment;

  @NonNull
  public final Button linkQRCodeRadioGroupAttachmentButton;

  @NonNull
  public final RadioButton linkQRCodeRadioGroupEquipment;

  @NonNull
  public final Button linkQRCodeRadioGroupEquipmentButton;

  @NonNull
  public final RadioButton linkQRCodeRadioGroupUser;

  @NonNull
  public final Button linkQRCodeRadioGroupUserButton;

  /**
   * Only the user choice has a dedicated container field; the other radio button and button pairs
   * are exposed without one.
   */
  @NonNull
  public final LinearLayout linkQRCodeRadioGroupUserContainer;

  @NonNull
  public final QRCodeScanControl linkQRCodeScanId;

  @NonNull
  public final UserAutoCompleteControl linkQRCodeUserId;

  /**
   * Parameters arrive in alphabetical order of field name, not in the order of the views' slots,
   * so a subclass must match arguments by name and type rather than by position in the view tree.
   */
  protected ManageqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetAutoCompleteControl linkQRCodeAssetId, AttachmentAutoCompleteControl linkQRCodeAttachmentId,
      ButtonControl linkQRCodeBtn, EquipmentAutoCompleteControl linkQRCodeEquipmentId,
      RadioGroup linkQRCodeRadioGroup, RadioButton linkQRCodeRadioGroupAsset,
      Button linkQRCodeRadioGroupAssetButton, RadioButton linkQRCodeRadioGroupAttachment,
      Button linkQRCodeRadioGroupAttachmentButton, RadioButton linkQRCodeRadioGroupEquipment,
      Button linkQRCodeRadioGroupEquipmentButton, RadioButton linkQRCodeRadioGroupUser,
      Button linkQRCodeRadioGroupUserButton, LinearLayout linkQRCodeRadioGroupUserContainer,
      QRCodeScanControl linkQRCodeScanId, UserAutoCompleteControl linkQRCodeUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkQRCodeAssetId = linkQRCodeAssetId;
    this.linkQRCodeAttachmentId = linkQRCodeAttachmentId;
    this.linkQRCodeBtn = linkQRCodeBtn;
    this.linkQRCodeEquipmentId = linkQRCodeEquipmentId;
    this.linkQRCodeRadioGroup = linkQRCodeRadioGroup;
    this.linkQRCodeRadioGroupAsset = linkQRCodeRadioGroupAsset;
    this.linkQRCodeRadioGroupAssetButton = linkQRCodeRadioGroupAssetButton;
    this.linkQRCodeRadioGroupAttachment = linkQRCodeRadioGroupAttachment;
    this.linkQRCodeRadioGroupAttachmentButton = linkQRCodeRadioGroupAttachmentButton;
    this.linkQRCodeRadioGroupEquipment = linkQRCodeRadioGroupEquipment;
    this.linkQRCodeRadioGroupEquipmentButton = linkQRCodeRadioGroupEquipmentButton;
    this.linkQRCodeRadioGroupUser = linkQRCodeRadioGroupUser;
    this.linkQRCodeRadioGroupUserButton = linkQRCodeRadioGroupUserButton;
    this.linkQRCodeRadioGroupUserContainer = linkQRCodeRadioGroupUserContainer;
    this.linkQRCodeScanId = linkQRCodeScanId;
    this.linkQRCodeUserId = linkQRCodeUserId;
  }

  @NonNull
  public static ManageqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component to get a working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false and a non-null root, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageqrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated tree has no parent and no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageqrcode, null, false, component);
  }

  public static ManageqrcodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from manageqrcode, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind takes the component first and the layout id last; the cast assumes the
    // view came from this layout.
    return (ManageqrcodeBinding)bind(component, view, R.layout.manageqrcode);
  }
}
