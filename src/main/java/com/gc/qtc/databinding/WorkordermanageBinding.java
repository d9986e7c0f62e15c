/*
 * Holds typed references to the views of the work-order form in R.layout.workordermanage:
 * autocomplete pickers, single-selects, a description area, and save and cancel buttons. It also
 * holds one binding object for the type-select part. The convenience inflate and bind overloads
 * fetch DataBindingUtil's default component and forward to deprecated overloads, which pass the
 * layout id to inflateInternal or ViewDataBinding.bind. A concrete subclass supplies every
 * reference through the protected constructor, which only stores them.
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
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.PrioritySingleSelect;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class WorkordermanageBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl workOrderAddNewAssetId;

  @NonNull
  public final AttachmentAutoCompleteControl workOrderAddNewAttachmentId;

  @NonNull
  public final LinearLayout workOrderAddNewAutoCompleteContainer;

  @NonNull
  public final ButtonControl workOrderAddNewCancelBtn;

  @NonNull
  public final TextAreaControl workOrderAddNewDescriptionInput;

  @NonNull
  public final EntityTypeSingleSelect workOrderAddNewEntityTypeId;

  @NonNull
  public final EquipmentAutoCompleteControl workOrderAddNewEquipmentId;

  @NonNull
  public final FuelControllerAutoCompleteControl workOrderAddNewFuelControllerId;

  @NonNull
  public final FuelMeterAutoCompleteControl workOrderAddNewFuelMeterId;

  @NonNull
  public final FuelPumpAutoCompleteControl workOrderAddNewFuelPumpId;

  @NonNull
  public final FuelStationAutoCompleteControl workOrderAddNewFuelStationId;

  @NonNull
  public final FuelTankAutoCompleteControl workOrderAddNewFuelTankId;

  @NonNull
  public final GeofenceAutoCompleteControl workOrderAddNewJobsiteId;

  @NonNull
  public final PrioritySingleSelect workOrderAddNewPrioritySingleSelect;

  @NonNull
  public final ButtonControl workOrderAddNewSaveBtn;

  @NonNull
  public final ShopAutoCompleteControl workOrderAddNewShopId;

  @NonNull
  public final ShopSingleSelect workOrderAddNewShopSingleSelect;

  /**
   * This field is typed as a binding rather than a view, so the views it covers are reached
   * through that object and not directly from this class.
   */
  @NonNull
  public final TypeSingleselectBinding workOrderAddNewTypeSelectControl;

  /**
   * The cancel and save buttons share the ButtonControl type, so swapping those two arguments
   * would compile and silently exchange the buttons. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected WorkordermanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetAutoCompleteControl workOrderAddNewAssetId,
      AttachmentAutoCompleteControl workOrderAddNewAttachmentId,
      LinearLayout workOrderAddNewAutoCompleteContainer, ButtonControl workOrderAddNewCancelBtn,
      TextAreaControl workOrderAddNewDescriptionInput,
      EntityTypeSingleSelect workOrderAddNewEntityTypeId,
      EquipmentAutoCompleteControl workOrderAddNewEquipmentId,
      FuelControllerAutoCompleteControl workOrderAddNewFuelControllerId,
      FuelMeterAutoCompleteControl workOrderAddNewFuelMeterId,
      FuelPumpAutoCompleteControl workOrderAddNewFuelPumpId,
      FuelStationAutoCompleteControl workOrderAddNewFuelStationId,
      FuelTankAutoCompleteControl workOrderAddNewFuelTankId,
      GeofenceAutoCompleteControl workOrderAddNewJobsiteId,
      PrioritySingleSelect workOrderAddNewPrioritySingleSelect,
      ButtonControl workOrderAddNewSaveBtn, ShopAutoCompleteControl workOrderAddNewShopId,
      ShopSingleSelect workOrderAddNewShopSingleSelect,
      TypeSingleselectBinding workOrderAddNewTypeSelectControl) {
    // The base class is set up first, and then each reference is stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.workOrderAddNewAssetId = workOrderAddNewAssetId;
    this.workOrderAddNewAttachmentId = workOrderAddNewAttachmentId;
    this.workOrderAddNewAutoCompleteContainer = workOrderAddNewAutoCompleteContainer;
    this.workOrderAddNewCancelBtn = workOrderAddNewCancelBtn;
    this.workOrderAddNewDescriptionInput = workOrderAddNewDescriptionInput;
    this.workOrderAddNewEntityTypeId = workOrderAddNewEntityTypeId;
    this.workOrderAddNewEquipmentId = workOrderAddNewEquipmentId;
    this.workOrderAddNewFuelControllerId = workOrderAddNewFuelControllerId;
    this.workOrderAddNewFuelMeterId = workOrderAddNewFuelMeterId;
    this.workOrderAddNewFuelPumpId = workOrderAddNewFuelPumpId;
    this.workOrderAddNewFuelStationId = workOrderAddNewFuelStationId;
    this.workOrderAddNewFuelTankId = workOrderAddNewFuelTankId;
    this.workOrderAddNewJobsiteId = workOrderAddNewJobsiteId;
    this.workOrderAddNewPrioritySingleSelect = workOrderAddNewPrioritySingleSelect;
    this.workOrderAddNewSaveBtn = workOrderAddNewSaveBtn;
    this.workOrderAddNewShopId = workOrderAddNewShopId;
    this.workOrderAddNewShopSingleSelect = workOrderAddNewShopSingleSelect;
    this.workOrderAddNewTypeSelectControl = workOrderAddNewTypeSelectControl;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout parameters.
   */
  @NonNull
  public static WorkordermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkordermanageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form's root is returned detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WorkordermanageBinding bind(@NonNull View view) {
    // Use this on a view already inflated from workordermanage, where no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkordermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.workordermanage makes inflateInternal produce this binding type, which is
    // what the generic type argument asserts.
    return ViewDataBinding.<WorkordermanageBinding>inflateInternal(inflater, R.layout.workordermanage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WorkordermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<WorkordermanageBinding>inflateInternal(inflater, R.layout.workordermanage, null, false, component);
  }

  @Deprecated
  public static WorkordermanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, so the cast succeeds only when view is the root
    // of workordermanage.
    return (WorkordermanageBinding)bind(component, view, R.layout.workordermanage);
  }
}
