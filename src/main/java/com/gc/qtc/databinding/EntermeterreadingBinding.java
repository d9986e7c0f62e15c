/*
 * Binds the views of the entermeterreading layout to 41 typed public final fields. These include
 * labels and layouts for current readings, number inputs for new readings, two unit selectors, a
 * jobsite autocomplete, a checkbox, a date input and a save button. One field,
 * enterReadingEquipmentScanAutoComplete, holds an EquipmentscanAutocompleteBinding for a nested
 * layout rather than a view. Instances come from the static inflate overloads, which inflate
 * entermeterreading, or from bind on a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the one that takes it. A
 * subclass supplies every view through the protected constructor, after which the fields never
 * change.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;
import com.google.android.flexbox.FlexboxLayout;

public abstract class EntermeterreadingBinding extends ViewDataBinding {
  /**
   * Capitalised unlike every other field, so it must be referred to exactly as
   * OdometerReadingLayout. It also sorts first in the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout OdometerReadingLayout;

  @NonNull
  public final CheckboxControl chkRememberEquipment;

  @NonNull
  public final TextView cummulativeHourMeterText;

  @NonNull
  public final LinearLayout cumulativeHourReadingLayout;

  @NonNull
  public final TextView currentFuelMeterReadingLabel;

  @NonNull
  public final LinearLayout currentFuelMeterReadingLayout;

  @NonNull
  public final TextView currentFuelMeterReadingValue;

  @NonNull
  public final TextView currentFuelMeterUnit;

  @NonNull
  public final TextView currentFuelReadingTimeValue;

  /**
   * This is a FlexboxLayout, unlike the other current-reading containers, which are LinearLayouts.
   * Code that handles those containers together must not cast this one to LinearLayout.
   */
  @NonNull
  public final FlexboxLayout currentHourMeterReading;

  @NonNull
  public final LinearLayout currentHourReadingLayout;

  @NonNull
  public final TextView currentHourReadingTimeValue;

  @NonNull
  public final TextView currentMeterReadingLabel;

  @NonNull
  public final TextView currentMeterReadingValue;

  @NonNull
  public final LinearLayout currentOdoMeterReadingLayout;

  @NonNull
  public final TextView currentOdoMeterUnit;

  @NonNull
  public final TextView currentOdometerReadingLabel;

  @NonNull
  public final TextView currentOdometerReadingValue;

  @NonNull
  public final TextView currentOdometerTimeValue;

  @NonNull
  public final TextView currentProductionMeterReadingLabel;

  @NonNull
  public final TextView currentProductionMeterReadingValue;

  @NonNull
  public final TextView enterMeterReadingDescription;

  @NonNull
  public final UOMTypeSingleSelect enterMeterReadingFuelMeterUOMId;

  @NonNull
  public final UOMTypeSingleSelect enterMeterReadingOdometerUOMId;

  @NonNull
  public final ButtonControl enterMeterReadingSaveBtn;

  /**
   * Holds the binding of an included layout, not a view. The views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final EquipmentscanAutocompleteBinding enterReadingEquipmentScanAutoComplete;

  @NonNull
  public final LinearLayout equipmentControlLayout;

  @NonNull
  public final TextView equipmentNotReportedPastDaysLabel;

  /**
   * equipmentNotReportedPastInputTextBox and equipmentNotReportedPastTextBox are two separate
   * NumberInputControl fields with nearly identical names, so check which one a change or listener
   * targets.
   */
  @NonNull
  public final NumberInputControl equipmentNotReportedPastInputTextBox;

  @NonNull
  public final NumberInputControl equipmentNotReportedPastTextBox;

  @NonNull
  public final TextView equipmentNotReportedPastTextBoxLabel;

  @NonNull
  public final LinearLayout equipmentNotReportedPastTextBoxLayout;

  @NonNull
  public final LinearLayout fuelMeterReadingInputSection;

  @NonNull
  public final NumberInputControl fuelMeterTextBox;

  @NonNull
  public final NumberInputControl hourMeterTextBox;

  @NonNull
  public final GeofenceAutoCompleteControl meterReadingJobsiteId;

  @NonNull
  public final TextView noMetersText;

  @NonNull
  public final NumberInputControl odometerTextBox;

  @NonNull
  public final DateInputControl productionMeterDateInput;

  @NonNull
  public final NumberInputControl productionMeterInput;

  @NonNull
  public final LinearLayout productionMeterLayout;

  /**
   * Parameters follow the field order, sorted by name with the upper-case OdometerReadingLayout
   * first, not the on-screen order. Eighteen parameters are TextViews and six are
   * NumberInputControls, so a subclass that swaps two of the same type still compiles but gives a
   * field the wrong view.
   */
  protected EntermeterreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OdometerReadingLayout, CheckboxControl chkRememberEquipment,
      TextView cummulativeHourMeterText, LinearLayout cumulativeHourReadingLayout,
      TextView currentFuelMeterReadingLabel, LinearLayout currentFuelMeterReadingLayout,
      TextView currentFuelMeterReadingValue, TextView currentFuelMeterUnit,
      TextView currentFuelReadingTimeValue, FlexboxLayout currentHourMeterReading,
      LinearLayout currentHourReadingLayout, TextView currentHourReadingTimeValue,
      TextView currentMeterReadingLabel, TextView currentMeterReadingValue,
      LinearLayout currentOdoMeterReadingLayout, TextView currentOdoMeterUnit,
      TextView currentOdometerReadingLabel, TextView currentOdometerReadingValue,
      TextView currentOdometerTimeValue, TextView currentProductionMeterReadingLabel,
      TextView currentProductionMeterReadingValue, TextView enterMeterReadingDescription,
      UOMTypeSingleSelect enterMeterReadingFuelMeterUOMId,
      UOMTypeSingleSelect enterMeterReadingOdometerUOMId,
      ButtonControl enterMeterReadingSaveBtn,
      EquipmentscanAutocompleteBinding enterReadingEquipmentScanAutoComplete,
      LinearLayout equipmentControlLayout, TextView equipmentNotReportedPastDaysLabel,
      NumberInputControl equipmentNotReportedPastInputTextBox,
      NumberInputControl equipmentNotReportedPastTextBox,
      TextView equipmentNotReportedPastTextBoxLabel,
      LinearLayout equipmentNotReportedPastTextBoxLayout,
      LinearLayout fuelMeterReadingInputSection, NumberInputControl fuelMeterTextBox,
      NumberInputControl hourMeterTextBox, GeofenceAutoCompleteControl meterReadingJobsiteId,
      TextView noMetersText, NumberInputControl odometerTextBox,
      DateInputControl productionMeterDateInput, NumberInputControl productionMeterInput,
      LinearLayout productionMeterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments store each argument as given, with no checks. Every @NonNull field therefore
    // depends on the subclass passing a real view for it.
    this.OdometerReadingLayout = OdometerReadingLayout;
    this.chkRememberEquipment = chkRememberEquipment;
    this.cummulativeHourMeterText = cummulativeHourMeterText;
    this.cumulativeHourReadingLayout = cumulativeHourReadingLayout;
    this.currentFuelMeterReadingLabel = currentFuelMeterReadingLabel;
    this.currentFuelMeterReadingLayout = currentFuelMeterReadingLayout;
    this.currentFuelMeterReadingValue = currentFuelMeterReadingValue;
    this.currentFuelMeterUnit = currentFuelMeterUnit;
    this.currentFuelReadingTimeValue = currentFuelReadingTimeValue;
    this.currentHourMeterReading = currentHourMeterReading;
    this.currentHourReadingLayout = currentHourReadingLayout;
    this.currentHourReadingTimeValue = currentHourReadingTimeValue;
    this.currentMeterReadingLabel = currentMeterReadingLabel;
    this.currentMeterReadingValue = currentMeterReadingValue;
    this.currentOdoMeterReadingLayout = currentOdoMeterReadingLayout;
    this.currentOdoMeterUnit = currentOdoMeterUnit;
    this.currentOdometerReadingLabel = currentOdometerReadingLabel;
    this.currentOdometerReadingValue = currentOdometerReadingValue;
    this.currentOdometerTimeValue = currentOdometerTimeValue;
    this.currentProductionMeterReadingLabel = currentProductionMeterReadingLabel;
    this.currentProductionMeterReadingValue = currentProductionMeterReadingValue;
    this.enterMeterReadingDescription = enterMeterReadingDescription;
    this.enterMeterReadingFuelMeterUOMId = enterMeterReadingFuelMeterUOMId;
    this.enterMeterReadingOdometerUOMId = enterMeterReadingOdometerUOMId;
    this.enterMeterReadingSaveBtn = enterMeterReadingSaveBtn;
    this.enterReadingEquipmentScanAutoComplete = enterReadingEquipmentScanAutoComplete;
    this.equipmentControlLayout = equipmentControlLayout;
    this.equipmentNotReportedPastDaysLabel = equipmentNotReportedPastDaysLabel;
    this.equipmentNotReportedPastInputTextBox = equipmentNotReportedPastInputTextBox;
    this.equipmentNotReportedPastTextBox = equipmentNotReportedPastTextBox;
    this.equipmentNotReportedPastTextBoxLabel = equipmentNotReportedPastTextBoxLabel;
    this.equipmentNotReportedPastTextBoxLayout = equipmentNotReportedPastTextBoxLayout;
    this.fuelMeterReadingInputSection = fuelMeterReadingInputSection;
    this.fuelMeterTextBox = fuelMeterTextBox;
    this.hourMeterTextBox = hourMeterTextBox;
    this.meterReadingJobsiteId = meterReadingJobsiteId;
    this.noMetersText = noMetersText;
    this.odometerTextBox = odometerTextBox;
    this.productionMeterDateInput = productionMeterDateInput;
    this.productionMeterInput = productionMeterInput;
    this.productionMeterLayout = productionMeterLayout;
  }

  @NonNull
  public static EntermeterreadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EntermeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is what ties these overloads to entermeterreading. inflateInternal returns the
    // binding the data binding library maps to that id, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.entermeterreading, null, false, component);
  }

  @NonNull
  public static EntermeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EntermeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.entermeterreading, root, attachToRoot, component);
  }

  public static EntermeterreadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntermeterreadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an entermeterreading layout. Nested views are then reached
    // through the returned binding's fields.
    return (EntermeterreadingBinding)ViewDataBinding.bind(component, view, R.layout.entermeterreading);
  }
}
