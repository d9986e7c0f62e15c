/*
 * Gives typed access to the fifteen views of the vehiclerefuel layout: mostly custom input
 * controls, plus two LinearLayouts, two TextViews and a ButtonControl. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.vehiclerefuel. The
 * instance returned has filled all the final fields once, through the protected constructor.
 * Callers read the controls directly from the fields, and the class itself keeps no form data and
 * observes nothing.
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
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class VehiclerefuelBinding extends ViewDataBinding {
  @NonNull
  public final TextAreaControl VehicleRefuelCommentsControl;

  @NonNull
  public final DateTimeInputControl VehicleRefuelDateTimeControl;

  @NonNull
  public final EquipmentAutoCompleteControl VehicleRefuelEquipmentScanControl;

  /**
   * One of four NumberInputControl fields; because they share a type, only the argument position
   * in the constructor decides which view ends up here.
   */
  @NonNull
  public final NumberInputControl VehicleRefuelFuelPrice;

  @NonNull
  public final ProductSingleSelectControl VehicleRefuelFuelTypeControl;

  /**
   * Another NumberInputControl, so a swapped constructor argument would still compile but would
   * point this field at the wrong view.
   */
  @NonNull
  public final NumberInputControl VehicleRefuelOdoMeterReading;

  @NonNull
  public final UOMTypeSingleSelect VehicleRefuelOdometerUOMControl;

  @NonNull
  public final LinearLayout VehicleRefuelOdometerUnitContainer;

  @NonNull
  public final TextView VehicleRefuelPageDescription;

  @NonNull
  public final AttachmentPhotoSelect VehicleRefuelPhotoSelect;

  @NonNull
  public final TextView VehicleRefuelStatusText;

  @NonNull
  public final ButtonControl VehicleRefuelSubmitButton;

  /**
   * Also a NumberInputControl; it and VehicleRefuelVolumeControl come last but one and last but
   * two among the constructor arguments.
   */
  @NonNull
  public final NumberInputControl VehicleRefuelTotalFuelCostControl;

  @NonNull
  public final NumberInputControl VehicleRefuelVolumeControl;

  /**
   * Declared last because the fields are ordered by name, and the constructor parameters follow
   * that same order.
   */
  @NonNull
  public final LinearLayout VehicleRefuleMainLayout;

  /**
   * Parameters run in ordinal alphabetical order of field name, for example OdoMeterReading before
   * OdometerUOMControl before OdometerUnitContainer. The concrete subclass must supply views in
   * exactly this order, and its mapped slot numbers follow a different order.
   */
  protected VehiclerefuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextAreaControl VehicleRefuelCommentsControl,
      DateTimeInputControl VehicleRefuelDateTimeControl,
      EquipmentAutoCompleteControl VehicleRefuelEquipmentScanControl,
      NumberInputControl VehicleRefuelFuelPrice,
      ProductSingleSelectControl VehicleRefuelFuelTypeControl,
      NumberInputControl VehicleRefuelOdoMeterReading,
      UOMTypeSingleSelect VehicleRefuelOdometerUOMControl,
      LinearLayout VehicleRefuelOdometerUnitContainer, TextView VehicleRefuelPageDescription,
      AttachmentPhotoSelect VehicleRefuelPhotoSelect, TextView VehicleRefuelStatusText,
      ButtonControl VehicleRefuelSubmitButton,
      NumberInputControl VehicleRefuelTotalFuelCostControl, NumberInputControl VehicleRefuelVolumeControl,
      LinearLayout VehicleRefuleMainLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VehicleRefuelCommentsControl = VehicleRefuelCommentsControl;
    this.VehicleRefuelDateTimeControl = VehicleRefuelDateTimeControl;
    this.VehicleRefuelEquipmentScanControl = VehicleRefuelEquipmentScanControl;
    this.VehicleRefuelFuelPrice = VehicleRefuelFuelPrice;
    this.VehicleRefuelFuelTypeControl = VehicleRefuelFuelTypeControl;
    this.VehicleRefuelOdoMeterReading = VehicleRefuelOdoMeterReading;
    this.VehicleRefuelOdometerUOMControl = VehicleRefuelOdometerUOMControl;
    this.VehicleRefuelOdometerUnitContainer = VehicleRefuelOdometerUnitContainer;
    this.VehicleRefuelPageDescription = VehicleRefuelPageDescription;
    this.VehicleRefuelPhotoSelect = VehicleRefuelPhotoSelect;
    this.VehicleRefuelStatusText = VehicleRefuelStatusText;
    this.VehicleRefuelSubmitButton = VehicleRefuelSubmitButton;
    this.VehicleRefuelTotalFuelCostControl = VehicleRefuelTotalFuelCostControl;
    this.VehicleRefuelVolumeControl = VehicleRefuelVolumeControl;
    this.VehicleRefuleMainLayout = VehicleRefuleMainLayout;
  }

  @NonNull
  public static VehiclerefuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehiclerefuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vehiclerefuel and builds the binding for the new view tree
    // in one step.
    return ViewDataBinding.<VehiclerefuelBinding>inflateInternal(inflater, R.layout.vehiclerefuel, root, attachToRoot, component);
  }

  @NonNull
  public static VehiclerefuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout's root view comes back detached with no parent layout
    // parameters applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehiclerefuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<VehiclerefuelBinding>inflateInternal(inflater, R.layout.vehiclerefuel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static VehiclerefuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehiclerefuelBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast.
    return (VehiclerefuelBinding)bind(component, view, R.layout.vehiclerefuel);
  }
}
