/*
 * Holds typed references to eight controls of R.layout.manageequipment: a photo selector, a QR
 * code scanner, three TextInputControls, a geofence picker, a NumberInputControl and a
 * ButtonControl. Instances come only from the static inflate and bind methods. Those without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding and cast the result.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Binding of R.layout.manageequipment: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class ManageequipmentBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentPhotoSelect equipmentPhotoselectId;

  @NonNull
  public final QRCodeScanControl equipmentQRCodeControl;

  @NonNull
  public final TextInputControl equipmentTextBox;

  @NonNull
  public final GeofenceSingleSelect geofencePicker;

  @NonNull
  public final TextInputControl makeTextBox;

  @NonNull
  public final TextInputControl modelTextBox;

  @NonNull
  public final ButtonControl submitButton;

  @NonNull
  public final NumberInputControl yearTextBox;

  /**
   * Parameters follow alphabetical field order. equipmentTextBox, makeTextBox and modelTextBox
   * share the type TextInputControl, so passing two of them in swapped positions compiles and runs
   * but puts the wrong view in each field.
   */
  protected ManageequipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentPhotoSelect equipmentPhotoselectId, QRCodeScanControl equipmentQRCodeControl,
      TextInputControl equipmentTextBox, GeofenceSingleSelect geofencePicker,
      TextInputControl makeTextBox, TextInputControl modelTextBox, ButtonControl submitButton,
      NumberInputControl yearTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentPhotoselectId = equipmentPhotoselectId;
    this.equipmentQRCodeControl = equipmentQRCodeControl;
    this.equipmentTextBox = equipmentTextBox;
    this.geofencePicker = geofencePicker;
    this.makeTextBox = makeTextBox;
    this.modelTextBox = modelTextBox;
    this.submitButton = submitButton;
    this.yearTextBox = yearTextBox;
  }

  @NonNull
  public static ManageequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static ManageequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ManageequipmentBinding>inflateInternal(inflater, R.layout.manageequipment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageequipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is returned detached and its layout parameters are not derived from a
    // container.
    return ViewDataBinding.<ManageequipmentBinding>inflateInternal(inflater, R.layout.manageequipment, null, false, component);
  }

  public static ManageequipmentBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.manageequipment; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageequipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a ManageequipmentBinding.
    return (ManageequipmentBinding) bind(component, view, R.layout.manageequipment);
  }
}
