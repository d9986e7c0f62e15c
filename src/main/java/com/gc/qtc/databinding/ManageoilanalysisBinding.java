/*
 * Holds typed references to the views of the manageoilanalysis layout and provides the static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate and bind overload without a component argument gets DataBindingUtil's default
 * component and passes it to the overload that takes one. That overload calls ViewDataBinding's
 * internal inflate or bind with R.layout.manageoilanalysis. The instance returned is a concrete
 * subclass whose constructor supplies every view, and each field is final and assigned once.
 * ComponentSelectControl is a nested binding for an included dropdown layout, not a plain view.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

/**
 * Abstract so that callers depend only on the field types; ManageoilanalysisBindingImpl builds the
 * instance by pulling each view out of its mapped slot array.
 */
public abstract class ManageoilanalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ComponentControlLayout;

  @NonNull
  public final TextView ComponentLabel;

  @NonNull
  public final SingleselectDropdownBinding ComponentSelectControl;

  @NonNull
  public final LinearLayout CurrentFuelMeterReadingLayout;

  @NonNull
  public final TextView CurrentFuelMeterReadingTimeValue;

  @NonNull
  public final TextView CurrentFuelMeterUnit;

  @NonNull
  public final TextView CurrentHourMeterReadingTimeValue;

  @NonNull
  public final LinearLayout CurrentOdoMeterReadingLayout;

  @NonNull
  public final TextView CurrentOdoMeterUnit;

  @NonNull
  public final TextView CurrentOdometerTimeValue;

  @NonNull
  public final TextView ManageOilAnalysisDescription;

  @NonNull
  public final QRCodeScanControl OilAnalysisBottleControl;

  @NonNull
  public final TextInputControl OilAnalysisComponentTextBox;

  @NonNull
  public final TextView OilAnalysisCurrentFuelMeterReadingLabel;

  @NonNull
  public final TextView OilAnalysisCurrentMeterReadingLabel;

  @NonNull
  public final TextView OilAnalysisCurrentOdometerReadingLabel;

  @NonNull
  public final EquipmentAutoCompleteControl OilAnalysisEquipmentScanControl;

  @NonNull
  public final CheckboxControl OilAnalysisFilterChangedCheckbox;

  @NonNull
  public final LinearLayout OilAnalysisFuelMeterInputContainer;

  @NonNull
  public final NumberInputControl OilAnalysisFuelMeterTextBox;

  @NonNull
  public final UOMTypeSingleSelect OilAnalysisFuelMeterUOMSelectControl;

  @NonNull
  public final NumberInputControl OilAnalysisHourMeterControl;

  @NonNull
  public final LinearLayout OilAnalysisHourMeterLayout;

  @NonNull
  public final TextView OilAnalysisHourMeterReadingValue;

  @NonNull
  public final LinearLayout OilAnalysisOdoMeterInputContainer;

  @NonNull
  public final NumberInputControl OilAnalysisOdometerTextBox;

  @NonNull
  public final UOMTypeSingleSelect OilAnalysisOdometerUOMSelectControl;

  @NonNull
  public final CheckboxControl OilAnalysisOilChangedCheckbox;

  @NonNull
  public final ButtonControl OilAnalysisSubmitButton;

  @NonNull
  public final TextView OilSampleFuelMeterReadingValue;

  @NonNull
  public final TextView OilSampleOdometerReadingValue;

  @NonNull
  public final LinearLayout metersLayout;

  @NonNull
  public final LinearLayout oilAnalysisChkBoxContainer;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the subclass passes 1, for the included dropdown binding. Many parameters share the type
   * TextView or LinearLayout, so a caller that swaps two of them still compiles but wires the
   * wrong view to a field.
   */
  protected ManageoilanalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ComponentControlLayout, TextView ComponentLabel,
      SingleselectDropdownBinding ComponentSelectControl,
      LinearLayout CurrentFuelMeterReadingLayout, TextView CurrentFuelMeterReadingTimeValue,
      TextView CurrentFuelMeterUnit, TextView CurrentHourMeterReadingTimeValue,
      LinearLayout CurrentOdoMeterReadingLayout, TextView CurrentOdoMeterUnit,
      TextView CurrentOdometerTimeValue, TextView ManageOilAnalysisDescription,
      QRCodeScanControl OilAnalysisBottleControl, TextInputControl OilAnalysisComponentTextBox,
      TextView OilAnalysisCurrentFuelMeterReadingLabel,
      TextView OilAnalysisCurrentMeterReadingLabel,
      TextView OilAnalysisCurrentOdometerReadingLabel,
      EquipmentAutoCompleteControl OilAnalysisEquipmentScanControl,
      CheckboxControl OilAnalysisFilterChangedCheckbox,
      LinearLayout OilAnalysisFuelMeterInputContainer, NumberInputControl OilAnalysisFuelMeterTextBox,
      UOMTypeSingleSelect OilAnalysisFuelMeterUOMSelectControl,
      NumberInputControl OilAnalysisHourMeterControl, LinearLayout OilAnalysisHourMeterLayout,
      TextView OilAnalysisHourMeterReadingValue, LinearLayout OilAnalysisOdoMeterInputContainer,
      NumberInputControl OilAnalysisOdometerTextBox,
      UOMTypeSingleSelect OilAnalysisOdometerUOMSelectControl,
      CheckboxControl OilAnalysisOilChangedCheckbox, ButtonControl OilAnalysisSubmitButton,
      TextView OilSampleFuelMeterReadingValue, TextView OilSampleOdometerReadingValue,
      LinearLayout metersLayout, LinearLayout oilAnalysisChkBoxContainer) {
    // The base constructor must run before the fields are set; it records the component and root
    // and sizes its table of local-field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ComponentControlLayout = ComponentControlLayout;
    this.ComponentLabel = ComponentLabel;
    this.ComponentSelectControl = ComponentSelectControl;
    this.CurrentFuelMeterReadingLayout = CurrentFuelMeterReadingLayout;
    this.CurrentFuelMeterReadingTimeValue = CurrentFuelMeterReadingTimeValue;
    this.CurrentFuelMeterUnit = CurrentFuelMeterUnit;
    this.CurrentHourMeterReadingTimeValue = CurrentHourMeterReadingTimeValue;
    this.CurrentOdoMeterReadingLayout = CurrentOdoMeterReadingLayout;
    this.CurrentOdoMeterUnit = CurrentOdoMeterUnit;
    this.CurrentOdometerTimeValue = CurrentOdometerTimeValue;
    this.ManageOilAnalysisDescription = ManageOilAnalysisDescription;
    this.OilAnalysisBottleControl = OilAnalysisBottleControl;
    this.OilAnalysisComponentTextBox = OilAnalysisComponentTextBox;
    this.OilAnalysisCurrentFuelMeterReadingLabel = OilAnalysisCurrentFuelMeterReadingLabel;
    this.OilAnalysisCurrentMeterReadingLabel = OilAnalysisCurrentMeterReadingLabel;
    this.OilAnalysisCurrentOdometerReadingLabel = OilAnalysisCurrentOdometerReadingLabel;
    this.OilAnalysisEquipmentScanControl = OilAnalysisEquipmentScanControl;
    this.OilAnalysisFilterChangedCheckbox = OilAnalysisFilterChangedCheckbox;
    this.OilAnalysisFuelMeterInputContainer = OilAnalysisFuelMeterInputContainer;
    this.OilAnalysisFuelMeterTextBox = OilAnalysisFuelMeterTextBox;
    this.OilAnalysisFuelMeterUOMSelectControl = OilAnalysisFuelMeterUOMSelectControl;
    this.OilAnalysisHourMeterControl = OilAnalysisHourMeterControl;
    this.OilAnalysisHourMeterLayout = OilAnalysisHourMeterLayout;
    this.OilAnalysisHourMeterReadingValue = OilAnalysisHourMeterReadingValue;
    this.OilAnalysisOdoMeterInputContainer = OilAnalysisOdoMeterInputContainer;
    this.OilAnalysisOdometerTextBox = OilAnalysisOdometerTextBox;
    this.OilAnalysisOdometerUOMSelectControl = OilAnalysisOdometerUOMSelectControl;
    this.OilAnalysisOilChangedCheckbox = OilAnalysisOilChangedCheckbox;
    this.OilAnalysisSubmitButton = OilAnalysisSubmitButton;
    this.OilSampleFuelMeterReadingValue = OilSampleFuelMeterReadingValue;
    this.OilSampleOdometerReadingValue = OilSampleOdometerReadingValue;
    this.metersLayout = metersLayout;
    this.oilAnalysisChkBoxContainer = oilAnalysisChkBoxContainer;
  }

  @NonNull
  public static ManageoilanalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component; the overload reached uses a null root and attachToRoot false,
    // so the returned tree is attached nowhere and the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageoilanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, layout parameters declared on the layout's root element are not resolved
    // against any parent, and a null component is forwarded unchanged.
    return ViewDataBinding.<ManageoilanalysisBinding>inflateInternal(inflater, R.layout.manageoilanalysis, null, false, component);
  }

  @NonNull
  public static ManageoilanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with the default component; when attachToRoot is true the new
    // tree is added to root, when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageoilanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant, always naming
    // R.layout.manageoilanalysis, so the layout id never comes from the caller.
    return ViewDataBinding.<ManageoilanalysisBinding>inflateInternal(inflater, R.layout.manageoilanalysis, root, attachToRoot, component);
  }

  public static ManageoilanalysisBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, for example one set as an activity's content,
    // using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageoilanalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.manageoilanalysis; the base bind looks
    // up the binding type registered for that layout id and returns it untyped.
    return (ManageoilanalysisBinding)bind(component, view, R.layout.manageoilanalysis);
  }
}
