/*
 * Declares typed handles for the views of the meter-reading screen, along with the static entry
 * points that create a binding for that layout. Each public field holds one view and is fixed at
 * construction; a concrete subclass finds the views and passes them to the protected constructor.
 * The plain inflate and bind overloads only add the library's default component and delegate to
 * the deprecated overloads. Those inflate or bind R.layout.equipmentmeterreading through
 * ViewDataBinding and cast the result to this type.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class EquipmentmeterreadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cummulativeHourMeterText;

  @NonNull
  public final LinearLayout cumulativeMeterReadingLayout;

  @NonNull
  public final PageDetailHeader equipmentDetailMeterReadingPageDetailHeader;

  @NonNull
  public final UOMTypeSingleSelect equipmentMeterFuelUomSingleSelect;

  @NonNull
  public final NumberInputControl equipmentMeterOdometerInput;

  @NonNull
  public final UOMTypeSingleSelect equipmentMeterOdometerUomSingleSelect;

  @NonNull
  public final NumberInputControl equipmentMeterProductionMeterInput;

  @NonNull
  public final DateTimeInputControl equipmentMeterReadingDateInput;

  @NonNull
  public final NumberInputControl equipmentMeterReadingFuelInput;

  @NonNull
  public final NumberInputControl equipmentMeterReadingHourInput;

  @NonNull
  public final LinearLayout equipmentMeterReadingOdometerInputSection;

  @NonNull
  public final ButtonControl equipmentMeterReadingSaveButtonControl;

  @NonNull
  public final LinearLayout fuelMeterReadingInputSection;

  @NonNull
  public final LinearLayout meterReadingLayout;

  @NonNull
  public final TextView noMetersText;

  /**
   * Views are stored exactly as passed, in this parameter order. If a subclass swapped two
   * arguments of the same type, such as two of the four NumberInputControl inputs, they would end
   * up in the wrong fields with no error at compile time or run time.
   */
  protected EquipmentmeterreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cummulativeHourMeterText, LinearLayout cumulativeMeterReadingLayout,
      PageDetailHeader equipmentDetailMeterReadingPageDetailHeader,
      UOMTypeSingleSelect equipmentMeterFuelUomSingleSelect,
      NumberInputControl equipmentMeterOdometerInput,
      UOMTypeSingleSelect equipmentMeterOdometerUomSingleSelect,
      NumberInputControl equipmentMeterProductionMeterInput,
      DateTimeInputControl equipmentMeterReadingDateInput,
      NumberInputControl equipmentMeterReadingFuelInput,
      NumberInputControl equipmentMeterReadingHourInput,
      LinearLayout equipmentMeterReadingOdometerInputSection,
      ButtonControl equipmentMeterReadingSaveButtonControl,
      LinearLayout fuelMeterReadingInputSection, LinearLayout meterReadingLayout,
      TextView noMetersText) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cummulativeHourMeterText = cummulativeHourMeterText;
    this.cumulativeMeterReadingLayout = cumulativeMeterReadingLayout;
    this.equipmentDetailMeterReadingPageDetailHeader = equipmentDetailMeterReadingPageDetailHeader;
    this.equipmentMeterFuelUomSingleSelect = equipmentMeterFuelUomSingleSelect;
    this.equipmentMeterOdometerInput = equipmentMeterOdometerInput;
    this.equipmentMeterOdometerUomSingleSelect = equipmentMeterOdometerUomSingleSelect;
    this.equipmentMeterProductionMeterInput = equipmentMeterProductionMeterInput;
    this.equipmentMeterReadingDateInput = equipmentMeterReadingDateInput;
    this.equipmentMeterReadingFuelInput = equipmentMeterReadingFuelInput;
    this.equipmentMeterReadingHourInput = equipmentMeterReadingHourInput;
    this.equipmentMeterReadingOdometerInputSection = equipmentMeterReadingOdometerInputSection;
    this.equipmentMeterReadingSaveButtonControl = equipmentMeterReadingSaveButtonControl;
    this.fuelMeterReadingInputSection = fuelMeterReadingInputSection;
    this.meterReadingLayout = meterReadingLayout;
    this.noMetersText = noMetersText;
  }

  @NonNull
  public static EquipmentmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent(), which
    // returns whatever component was set globally and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentmeterreadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EquipmentmeterreadingBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding instance that the data binding
    // library maps to that layout. The cast relies on that mapping producing a subclass of this
    // type.
    return (EquipmentmeterreadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmeterreading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentmeterreadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmeterreading, null, false, component);
  }

  @Deprecated
  public static EquipmentmeterreadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the library can choose the binding
    // class. Note that its argument order differs from this method's own.
    return (EquipmentmeterreadingBinding)bind(component, view, R.layout.equipmentmeterreading);
  }
}
