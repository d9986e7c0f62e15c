/*
 * Exposes the fuel_index layout as five NavigationButtonControl buttons, each paired with the
 * LinearLayout that contains it, plus static inflate and bind entry points. The three-argument and
 * one-argument inflate overloads add DataBindingUtil's default component and defer to the
 * deprecated overloads, which call inflateInternal with R.layout.fuel_index. FuelIndexBindingImpl
 * supplies the ten views through the constructor and keeps the NestedScrollView root itself.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class FuelIndexBinding extends ViewDataBinding {
  /**
   * Slot 2. In each button/container pair the button's slot is the container's slot plus one.
   */
  @NonNull
  public final NavigationButtonControl fuelEquipmentFuelingBtn;

  /**
   * Slot 1.
   */
  @NonNull
  public final LinearLayout fuelEquipmentFuelingBtnContainer;

  /**
   * Slot 10, the highest slot.
   */
  @NonNull
  public final NavigationButtonControl fuelLiveFuelSheetBtn;

  /**
   * Slot 9.
   */
  @NonNull
  public final LinearLayout fuelLiveFuelSheetBtnContainer;

  /**
   * Slot 8.
   */
  @NonNull
  public final NavigationButtonControl fuelMeterReadingBtn;

  /**
   * Slot 7.
   */
  @NonNull
  public final LinearLayout fuelMeterReadingBtnContainer;

  /**
   * Slot 6.
   */
  @NonNull
  public final NavigationButtonControl fuelTankDeliveriesBtn;

  /**
   * Slot 5.
   */
  @NonNull
  public final LinearLayout fuelTankDeliveriesBtnContainer;

  /**
   * Slot 4.
   */
  @NonNull
  public final NavigationButtonControl fuelTankLevelBtn;

  /**
   * Slot 3.
   */
  @NonNull
  public final LinearLayout fuelTankLevelBtnContainer;

  /**
   * Parameters come in button/container pairs. FuelIndexBindingImpl passes slots 2, 1, 10, 9, 8,
   * 7, 6, 5, 4, 3 in this order, so each change here needs a matching cast change there.
   */
  protected FuelIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl fuelEquipmentFuelingBtn, LinearLayout fuelEquipmentFuelingBtnContainer,
      NavigationButtonControl fuelLiveFuelSheetBtn, LinearLayout fuelLiveFuelSheetBtnContainer,
      NavigationButtonControl fuelMeterReadingBtn, LinearLayout fuelMeterReadingBtnContainer,
      NavigationButtonControl fuelTankDeliveriesBtn, LinearLayout fuelTankDeliveriesBtnContainer,
      NavigationButtonControl fuelTankLevelBtn, LinearLayout fuelTankLevelBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelEquipmentFuelingBtn = fuelEquipmentFuelingBtn;
    this.fuelEquipmentFuelingBtnContainer = fuelEquipmentFuelingBtnContainer;
    this.fuelLiveFuelSheetBtn = fuelLiveFuelSheetBtn;
    this.fuelLiveFuelSheetBtnContainer = fuelLiveFuelSheetBtnContainer;
    this.fuelMeterReadingBtn = fuelMeterReadingBtn;
    this.fuelMeterReadingBtnContainer = fuelMeterReadingBtnContainer;
    this.fuelTankDeliveriesBtn = fuelTankDeliveriesBtn;
    this.fuelTankDeliveriesBtnContainer = fuelTankDeliveriesBtnContainer;
    this.fuelTankLevelBtn = fuelTankLevelBtn;
    this.fuelTankLevelBtnContainer = fuelTankLevelBtnContainer;
  }

  @NonNull
  public static FuelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The id R.layout.fuel_index decides which binding inflateInternal produces.
    return ViewDataBinding.<FuelIndexBinding>inflateInternal(inflater, R.layout.fuel_index, root, attachToRoot, component);
  }

  @NonNull
  public static FuelIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FuelIndexBinding>inflateInternal(inflater, R.layout.fuel_index, null, false, component);
  }

  public static FuelIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fuel_index and casts the result.
    return (FuelIndexBinding)bind(component, view, R.layout.fuel_index);
  }
}
