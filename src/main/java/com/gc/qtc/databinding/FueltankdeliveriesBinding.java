/*
 * Holds final references to the eight views of the fueltankdeliveries layout: a description
 * TextView and seven controls from the app's usercontrols package. Those controls cover the tank
 * picker, delivery date, volume, vendor, PO number, photo attachment and submit button. Static
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads reach ViewDataBinding with
 * R.layout.fueltankdeliveries. The constructor assigns each field once, so callers use the
 * controls directly from the binding after inflation, for example wiring
 * FuelTankDeliverySubmitButton.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

public abstract class FueltankdeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView FuelTankDeliveriesDescription;

  @NonNull
  public final DateTimeInputControl FuelTankDeliveryDateTextBox;

  @NonNull
  public final TextInputControl FuelTankDeliveryPONumberTextBox;

  @NonNull
  public final AttachmentPhotoSelect FuelTankDeliveryPhotoSelect;

  @NonNull
  public final ButtonControl FuelTankDeliverySubmitButton;

  @NonNull
  public final VendorSingleSelect FuelTankDeliveryVendorSelectControl;

  @NonNull
  public final NumberInputControl FuelTankDeliveryVolumeTextBox;

  @NonNull
  public final FuelTankAutoCompleteControl FuelTankSelectControl;

  /**
   * Parameters follow name order rather than layout order, for example the PO number box comes
   * before the photo select. A subclass must therefore pass each view into the matching position.
   */
  protected FueltankdeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FuelTankDeliveriesDescription, DateTimeInputControl FuelTankDeliveryDateTextBox,
      TextInputControl FuelTankDeliveryPONumberTextBox,
      AttachmentPhotoSelect FuelTankDeliveryPhotoSelect,
      ButtonControl FuelTankDeliverySubmitButton,
      VendorSingleSelect FuelTankDeliveryVendorSelectControl,
      NumberInputControl FuelTankDeliveryVolumeTextBox,
      FuelTankAutoCompleteControl FuelTankSelectControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelTankDeliveriesDescription = FuelTankDeliveriesDescription;
    this.FuelTankDeliveryDateTextBox = FuelTankDeliveryDateTextBox;
    this.FuelTankDeliveryPONumberTextBox = FuelTankDeliveryPONumberTextBox;
    this.FuelTankDeliveryPhotoSelect = FuelTankDeliveryPhotoSelect;
    this.FuelTankDeliverySubmitButton = FuelTankDeliverySubmitButton;
    this.FuelTankDeliveryVendorSelectControl = FuelTankDeliveryVendorSelectControl;
    this.FuelTankDeliveryVolumeTextBox = FuelTankDeliveryVolumeTextBox;
    this.FuelTankSelectControl = FuelTankSelectControl;
  }

  @NonNull
  public static FueltankdeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltankdeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FueltankdeliveriesBinding>inflateInternal(inflater, R.layout.fueltankdeliveries, root, attachToRoot, component);
  }

  @NonNull
  public static FueltankdeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltankdeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FueltankdeliveriesBinding>inflateInternal(inflater, R.layout.fueltankdeliveries, null, false, component);
  }

  public static FueltankdeliveriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FueltankdeliveriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view, and the result is cast
    // to this type.
    return (FueltankdeliveriesBinding)bind(component, view, R.layout.fueltankdeliveries);
  }
}
