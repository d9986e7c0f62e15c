/*
 * Declares typed, non-null references to the views of the assetfueling layout, plus static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * overload called without a component supplies DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal with R.layout.assetfueling, which builds the concrete binding
 * whose constructor fills these fields. The bind overloads take the same route for an existing
 * view. Because the constructor is protected, instances come only from these factories or from a
 * subclass.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.TimerClockControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

/**
 * Abstract, so the view references are shared while a subclass supplies the slot-to-field mapping
 * and the binding logic.
 */
public abstract class AssetfuelingBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl assetFuelAssetScanControl;

  @NonNull
  public final TextView assetFuelDescription;

  @NonNull
  public final TimeSelectAutoComplete assetFuelEndTime;

  @NonNull
  public final NumberInputControl assetFuelHourMeterInput;

  @NonNull
  public final ProductSingleSelectControl assetFuelProductSingleSelect;

  @NonNull
  public final LinearLayout assetFuelStartEndLayout;

  @NonNull
  public final TimeSelectAutoComplete assetFuelStartTime;

  @NonNull
  public final ButtonControl assetFuelSubmitBtn;

  @NonNull
  public final TimerClockControl assetFuelTimerClock;

  @NonNull
  public final LinearLayout assetFuelTimerLayout;

  @NonNull
  public final Button assetFuelTimerStartBtn;

  @NonNull
  public final CheckboxControl assetFuelTrackTime;

  @NonNull
  public final UOMTypeSingleSelect assetFuelUomSingleSelect;

  @NonNull
  public final NumberInputControl assetFuelVolumeInput;

  @NonNull
  public final LinearLayout assetFuelingNavigationButtonLayout;

  @NonNull
  public final CheckboxControl chkassetFuelBesideAsset;

  @NonNull
  public final TextAreaControl equipmentFuelComments;

  @NonNull
  public final FuelPumpAutoCompleteControl fuelPumpScan;

  @NonNull
  public final FuelTankAutoCompleteControl fuelTankScan;

  /**
   * Stores each view reference as given; parameters are ordered by field name, so a subclass must
   * pass its views in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks.
   */
  protected AssetfuelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetAutoCompleteControl assetFuelAssetScanControl, TextView assetFuelDescription,
      TimeSelectAutoComplete assetFuelEndTime, NumberInputControl assetFuelHourMeterInput,
      ProductSingleSelectControl assetFuelProductSingleSelect,
      LinearLayout assetFuelStartEndLayout, TimeSelectAutoComplete assetFuelStartTime,
      ButtonControl assetFuelSubmitBtn, TimerClockControl assetFuelTimerClock,
      LinearLayout assetFuelTimerLayout, Button assetFuelTimerStartBtn,
      CheckboxControl assetFuelTrackTime, UOMTypeSingleSelect assetFuelUomSingleSelect,
      NumberInputControl assetFuelVolumeInput, LinearLayout assetFuelingNavigationButtonLayout,
      CheckboxControl chkassetFuelBesideAsset, TextAreaControl equipmentFuelComments,
      FuelPumpAutoCompleteControl fuelPumpScan, FuelTankAutoCompleteControl fuelTankScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetFuelAssetScanControl = assetFuelAssetScanControl;
    this.assetFuelDescription = assetFuelDescription;
    this.assetFuelEndTime = assetFuelEndTime;
    this.assetFuelHourMeterInput = assetFuelHourMeterInput;
    this.assetFuelProductSingleSelect = assetFuelProductSingleSelect;
    this.assetFuelStartEndLayout = assetFuelStartEndLayout;
    this.assetFuelStartTime = assetFuelStartTime;
    this.assetFuelSubmitBtn = assetFuelSubmitBtn;
    this.assetFuelTimerClock = assetFuelTimerClock;
    this.assetFuelTimerLayout = assetFuelTimerLayout;
    this.assetFuelTimerStartBtn = assetFuelTimerStartBtn;
    this.assetFuelTrackTime = assetFuelTrackTime;
    this.assetFuelUomSingleSelect = assetFuelUomSingleSelect;
    this.assetFuelVolumeInput = assetFuelVolumeInput;
    this.assetFuelingNavigationButtonLayout = assetFuelingNavigationButtonLayout;
    this.chkassetFuelBesideAsset = chkassetFuelBesideAsset;
    this.equipmentFuelComments = equipmentFuelComments;
    this.fuelPumpScan = fuelPumpScan;
    this.fuelTankScan = fuelTankScan;
  }

  @NonNull
  public static AssetfuelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetfuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetfuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object here and passed on to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<AssetfuelingBinding>inflateInternal(inflater, R.layout.assetfueling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssetfuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AssetfuelingBinding>inflateInternal(inflater, R.layout.assetfueling, null, false, component);
  }

  public static AssetfuelingBinding bind(@NonNull View view) {
    // view should be the root of an inflated assetfueling layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetfuelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding for the given layout id, and it is cast to this type.
    return (AssetfuelingBinding)bind(component, view, R.layout.assetfueling);
  }
}
