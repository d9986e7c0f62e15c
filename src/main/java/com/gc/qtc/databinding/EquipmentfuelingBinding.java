/*
 * Holds typed, non-null references to every id-bearing view in the equipmentfueling layout, so
 * screen code can reach views through fields instead of looking them up. Two of the fields are
 * binding objects rather than views, SingleselectDropdownBinding and
 * EquipmentscanAutocompleteBinding, and they expose the views of nested layouts. The static bind
 * and inflate methods go through ViewDataBinding with R.layout.equipmentfueling. They use the
 * default binding component unless a deprecated overload supplies one. A concrete subclass
 * receives the mapped views and passes them to the protected constructor, which stores each one in
 * its matching final field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.TimerClockControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

/**
 * Declared abstract, so it is never constructed directly; the static methods return whatever
 * ViewDataBinding produces for R.layout.equipmentfueling, cast to this type.
 */
public abstract class EquipmentfuelingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout CompartmentControlLayout;

  @NonNull
  public final TextView CompartmentLabel;

  /**
   * A nested binding rather than a view; reach the dropdown's own views through its fields.
   */
  @NonNull
  public final SingleselectDropdownBinding CompartmentSelectControl;

  @NonNull
  public final ButtonControl EquipmentFuelBackToFuelingBtn;

  /**
   * One of four CheckboxControl fields; they sit at separate constructor positions, so their order
   * there matters.
   */
  @NonNull
  public final CheckboxControl EquipmentFuelBesideEquipmentCheckbox;

  @NonNull
  public final TextAreaControl EquipmentFuelCommentsTextArea;

  /**
   * Start and end pickers share the TimeSelectAutoComplete type, and the constructor takes the end
   * picker before the start picker because it follows name order.
   */
  @NonNull
  public final TimeSelectAutoComplete EquipmentFuelEndTime;

  /**
   * Also a nested binding, wrapping the views of the equipment scan layout.
   */
  @NonNull
  public final EquipmentscanAutocompleteBinding EquipmentFuelEquipmentScan;

  @NonNull
  public final FuelTankAutoCompleteControl EquipmentFuelFuelTankScan;

  @NonNull
  public final CheckboxControl EquipmentFuelGreasedCheckBox;

  @NonNull
  public final LinearLayout EquipmentFuelHourMeterLayout;

  @NonNull
  public final NumberInputControl EquipmentFuelHourMeterTextBox;

  @NonNull
  public final NumberInputControl EquipmentFuelOdometerTextBox;

  @NonNull
  public final UOMTypeSingleSelect EquipmentFuelOdometerUOMSelectControl;

  @NonNull
  public final TextView EquipmentFuelPastTransactionDescription;

  @NonNull
  public final ProductSingleSelectControl EquipmentFuelProductControl;

  @NonNull
  public final FuelPumpAutoCompleteControl EquipmentFuelPumpScanControl;

  @NonNull
  public final TimeSelectAutoComplete EquipmentFuelStartTime;

  @NonNull
  public final ButtonControl EquipmentFuelSubmitButton;

  @NonNull
  public final TimerClockControl EquipmentFuelTimerClock;

  @NonNull
  public final CheckboxControl EquipmentFuelTrackTimeCheckBox;

  @NonNull
  public final CheckboxControl EquipmentFuelUseAsDefaultCheckBox;

  @NonNull
  public final NumberInputControl EquipmentFuelVolumeTextBox;

  /**
   * Shares the UOMTypeSingleSelect type with the odometer unit select, which comes earlier in the
   * constructor.
   */
  @NonNull
  public final UOMTypeSingleSelect EquipmentFuelVolumeUOMSelect;

  @NonNull
  public final ButtonControl ViewPastTransactionButton;

  @NonNull
  public final TextView cummulativeHourMeterText;

  @NonNull
  public final LinearLayout cumulativeMeterReading;

  @NonNull
  public final LinearLayout currentOdometerReadingLayout;

  @NonNull
  public final TextView currentOdometerValue;

  @NonNull
  public final LinearLayout equipmentFuelMainLayout;

  @NonNull
  public final TextView equipmentHourMeterCurrentHourMeterLabel;

  @NonNull
  public final TextView equipmentHourMeterCurrentHourMeterValue;

  @NonNull
  public final LinearLayout equipmentOdometerContainer;

  @NonNull
  public final LinearLayout fuelEquipmentFuelProductLayout;

  @NonNull
  public final LinearLayout fuelEquipmentFuelStartEndLayout;

  @NonNull
  public final LinearLayout fuelEquipmentFuelTimerLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on it, and a RecyclerView shows no
   * rows without both.
   */
  @NonNull
  public final RecyclerView fuelEquipmentFuelTransactionsList;

  @NonNull
  public final LinearLayout fuelEquipmentListBannerContainer;

  @NonNull
  public final RelativeLayout fuelTransactionListLayout;

  @NonNull
  public final LinearLayout pastTransactionListContainer;

  /**
   * Typed as plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LabelValueControl telematicsProviderLabel;

  /**
   * A plain Button, unlike the ButtonControl fields, so it carries only standard Button behavior.
   */
  @NonNull
  public final Button timerStartButton;

  /**
   * Uses the default binding component; the view must be the root of an inflated equipmentfueling
   * layout for the cast in the two-argument overload to hold.
   */
  public static EquipmentfuelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static EquipmentfuelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentfuelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the binding created for R.layout.equipmentfueling being a
    // subclass of this type.
    return (EquipmentfuelingBinding) ViewDataBinding.bind(component, view, R.layout.equipmentfueling);
  }

  @Deprecated
  @NonNull
  public static EquipmentfuelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic and infers its return type from this method's result, so no
    // explicit cast appears.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueling, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentfuelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentfuelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached, and its layout
    // parameters from XML are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueling, null, false, component);
  }

  /**
   * Parameters follow the order of the field declarations, with capitalized names before
   * lower-case ones. The subclass must pass views in exactly this order, because neighboring
   * parameters often share a type, such as the runs of LinearLayout and CheckboxControl. A swap
   * would compile yet wire the wrong view.
   */
  protected EquipmentfuelingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout
      CompartmentControlLayout, TextView CompartmentLabel, SingleselectDropdownBinding
      CompartmentSelectControl, ButtonControl EquipmentFuelBackToFuelingBtn, CheckboxControl
      EquipmentFuelBesideEquipmentCheckbox, TextAreaControl EquipmentFuelCommentsTextArea,
      TimeSelectAutoComplete EquipmentFuelEndTime, EquipmentscanAutocompleteBinding
      EquipmentFuelEquipmentScan, FuelTankAutoCompleteControl EquipmentFuelFuelTankScan,
      CheckboxControl EquipmentFuelGreasedCheckBox, LinearLayout EquipmentFuelHourMeterLayout,
      NumberInputControl EquipmentFuelHourMeterTextBox, NumberInputControl
      EquipmentFuelOdometerTextBox, UOMTypeSingleSelect EquipmentFuelOdometerUOMSelectControl,
      TextView EquipmentFuelPastTransactionDescription, ProductSingleSelectControl
      EquipmentFuelProductControl, FuelPumpAutoCompleteControl EquipmentFuelPumpScanControl,
      TimeSelectAutoComplete EquipmentFuelStartTime, ButtonControl EquipmentFuelSubmitButton,
      TimerClockControl EquipmentFuelTimerClock, CheckboxControl EquipmentFuelTrackTimeCheckBox,
      CheckboxControl EquipmentFuelUseAsDefaultCheckBox, NumberInputControl
      EquipmentFuelVolumeTextBox, UOMTypeSingleSelect EquipmentFuelVolumeUOMSelect, ButtonControl
      ViewPastTransactionButton, TextView cummulativeHourMeterText, LinearLayout
      cumulativeMeterReading, LinearLayout currentOdometerReadingLayout, TextView
      currentOdometerValue, LinearLayout equipmentFuelMainLayout, TextView
      equipmentHourMeterCurrentHourMeterLabel, TextView equipmentHourMeterCurrentHourMeterValue,
      LinearLayout equipmentOdometerContainer, LinearLayout fuelEquipmentFuelProductLayout,
      LinearLayout fuelEquipmentFuelStartEndLayout, LinearLayout fuelEquipmentFuelTimerLayout,
      RecyclerView fuelEquipmentFuelTransactionsList, LinearLayout fuelEquipmentListBannerContainer,
      RelativeLayout fuelTransactionListLayout, LinearLayout pastTransactionListContainer, View
      separator, LabelValueControl telematicsProviderLabel, Button timerStartButton) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    // Each field is final and assigned once here, so a reference never changes for the life of the
    // binding.
    this.CompartmentControlLayout = CompartmentControlLayout;
    this.CompartmentLabel = CompartmentLabel;
    this.CompartmentSelectControl = CompartmentSelectControl;
    this.EquipmentFuelBackToFuelingBtn = EquipmentFuelBackToFuelingBtn;
    this.EquipmentFuelBesideEquipmentCheckbox = EquipmentFuelBesideEquipmentCheckbox;
    this.EquipmentFuelCommentsTextArea = EquipmentFuelCommentsTextArea;
    this.EquipmentFuelEndTime = EquipmentFuelEndTime;
    this.EquipmentFuelEquipmentScan = EquipmentFuelEquipmentScan;
    this.EquipmentFuelFuelTankScan = EquipmentFuelFuelTankScan;
    this.EquipmentFuelGreasedCheckBox = EquipmentFuelGreasedCheckBox;
    this.EquipmentFuelHourMeterLayout = EquipmentFuelHourMeterLayout;
    this.EquipmentFuelHourMeterTextBox = EquipmentFuelHourMeterTextBox;
    this.EquipmentFuelOdometerTextBox = EquipmentFuelOdometerTextBox;
    this.EquipmentFuelOdometerUOMSelectControl = EquipmentFuelOdometerUOMSelectControl;
    this.EquipmentFuelPastTransactionDescription = EquipmentFuelPastTransactionDescription;
    this.EquipmentFuelProductControl = EquipmentFuelProductControl;
    this.EquipmentFuelPumpScanControl = EquipmentFuelPumpScanControl;
    this.EquipmentFuelStartTime = EquipmentFuelStartTime;
    this.EquipmentFuelSubmitButton = EquipmentFuelSubmitButton;
    this.EquipmentFuelTimerClock = EquipmentFuelTimerClock;
    this.EquipmentFuelTrackTimeCheckBox = EquipmentFuelTrackTimeCheckBox;
    this.EquipmentFuelUseAsDefaultCheckBox = EquipmentFuelUseAsDefaultCheckBox;
    this.EquipmentFuelVolumeTextBox = EquipmentFuelVolumeTextBox;
    this.EquipmentFuelVolumeUOMSelect = EquipmentFuelVolumeUOMSelect;
    this.ViewPastTransactionButton = ViewPastTransactionButton;
    this.cummulativeHourMeterText = cummulativeHourMeterText;
    this.cumulativeMeterReading = cumulativeMeterReading;
    this.currentOdometerReadingLayout = currentOdometerReadingLayout;
    this.currentOdometerValue = currentOdometerValue;
    this.equipmentFuelMainLayout = equipmentFuelMainLayout;
    this.equipmentHourMeterCurrentHourMeterLabel = equipmentHourMeterCurrentHourMeterLabel;
    this.equipmentHourMeterCurrentHourMeterValue = equipmentHourMeterCurrentHourMeterValue;
    this.equipmentOdometerContainer = equipmentOdometerContainer;
    this.fuelEquipmentFuelProductLayout = fuelEquipmentFuelProductLayout;
    this.fuelEquipmentFuelStartEndLayout = fuelEquipmentFuelStartEndLayout;
    this.fuelEquipmentFuelTimerLayout = fuelEquipmentFuelTimerLayout;
    this.fuelEquipmentFuelTransactionsList = fuelEquipmentFuelTransactionsList;
    this.fuelEquipmentListBannerContainer = fuelEquipmentListBannerContainer;
    this.fuelTransactionListLayout = fuelTransactionListLayout;
    this.pastTransactionListContainer = pastTransactionListContainer;
    this.separator = separator;
    this.telematicsProviderLabel = telematicsProviderLabel;
    this.timerStartButton = timerStartButton;
  }
}
