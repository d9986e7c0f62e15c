/*
 * Declares typed handles to the views of the managefieldtask layout and static factories that
 * inflate or bind that layout. The views are LinearLayout containers, TextViews, autocomplete scan
 * controls, single-select controls, text controls and two ButtonControls. A concrete subclass
 * resolves the views and passes them up through the protected constructor, which stores each one
 * in a final field. inflate and bind both go through ViewDataBinding using
 * R.layout.managefieldtask. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract so that only a subclass which knows how to locate each view in the inflated tree can be
 * created; callers obtain instances through inflate or bind.
 */
public abstract class ManagefieldtaskBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout EntityControlLayout;

  @NonNull
  public final TextAreaControl FielTaskDescriptionTextArea;

  @NonNull
  public final EntityTypeSingleSelect FielTaskEntitySelectControl;

  @NonNull
  public final GeofenceSingleSelect FielTaskJobsiteSelectControl;

  @NonNull
  public final ShopSingleSelect FielTaskShopSelectControl;

  @NonNull
  public final TextInputControl FielTaskSummaryTextArea;

  @NonNull
  public final ButtonControl FieldTaskCancelButton;

  @NonNull
  public final LinearLayout FieldTaskEntityContainer;

  @NonNull
  public final LinearLayout FieldTaskEntityLayout;

  @NonNull
  public final ButtonControl FieldTaskSaveButton;

  @NonNull
  public final LinearLayout ManageFieldTaskEntityLayout;

  @NonNull
  public final TextView ManageFieldTaskEntityType;

  @NonNull
  public final LinearLayout ManageFieldTaskEntityTypeLayout;

  /**
   * The scan fields each hold a different autocomplete control type, one per entity kind, so each
   * slot has its own field type.
   */
  @NonNull
  public final AssetAutoCompleteControl assetScan;

  @NonNull
  public final AttachmentAutoCompleteControl attachmentScan;

  @NonNull
  public final LinearLayout entityLabelLayout;

  @NonNull
  public final TextView entityName;

  @NonNull
  public final EquipmentAutoCompleteControl equipmentScan;

  @NonNull
  public final FuelControllerAutoCompleteControl fuelControllerScan;

  @NonNull
  public final FuelMeterAutoCompleteControl fuelMeterScan;

  @NonNull
  public final FuelPumpAutoCompleteControl fuelPumpScan;

  @NonNull
  public final FuelStationAutoCompleteControl fuelStationScan;

  @NonNull
  public final FuelTankAutoCompleteControl fuelTankScan;

  @NonNull
  public final GeofenceAutoCompleteControl jobsiteScan;

  @NonNull
  public final TextView selectEntityLabel;

  @NonNull
  public final ShopAutoCompleteControl shopScan;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the subclass passes
   * 0. The parameter order must match the order in which the subclass casts its mapped views.
   * FieldTaskCancelButton and FieldTaskSaveButton share a type, so swapping them would compile but
   * bind the wrong buttons.
   */
  protected ManagefieldtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout EntityControlLayout, TextAreaControl FielTaskDescriptionTextArea,
      EntityTypeSingleSelect FielTaskEntitySelectControl,
      GeofenceSingleSelect FielTaskJobsiteSelectControl,
      ShopSingleSelect FielTaskShopSelectControl, TextInputControl FielTaskSummaryTextArea,
      ButtonControl FieldTaskCancelButton, LinearLayout FieldTaskEntityContainer,
      LinearLayout FieldTaskEntityLayout, ButtonControl FieldTaskSaveButton,
      LinearLayout ManageFieldTaskEntityLayout, TextView ManageFieldTaskEntityType,
      LinearLayout ManageFieldTaskEntityTypeLayout, AssetAutoCompleteControl assetScan,
      AttachmentAutoCompleteControl attachmentScan, LinearLayout entityLabelLayout,
      TextView entityName, EquipmentAutoCompleteControl equipmentScan,
      FuelControllerAutoCompleteControl fuelControllerScan,
      FuelMeterAutoCompleteControl fuelMeterScan, FuelPumpAutoCompleteControl fuelPumpScan,
      FuelStationAutoCompleteControl fuelStationScan, FuelTankAutoCompleteControl fuelTankScan,
      GeofenceAutoCompleteControl jobsiteScan, TextView selectEntityLabel,
      ShopAutoCompleteControl shopScan) {
    // The superclass must be initialised before the fields are set; it records the component and
    // the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.EntityControlLayout = EntityControlLayout;
    this.FielTaskDescriptionTextArea = FielTaskDescriptionTextArea;
    this.FielTaskEntitySelectControl = FielTaskEntitySelectControl;
    this.FielTaskJobsiteSelectControl = FielTaskJobsiteSelectControl;
    this.FielTaskShopSelectControl = FielTaskShopSelectControl;
    this.FielTaskSummaryTextArea = FielTaskSummaryTextArea;
    this.FieldTaskCancelButton = FieldTaskCancelButton;
    this.FieldTaskEntityContainer = FieldTaskEntityContainer;
    this.FieldTaskEntityLayout = FieldTaskEntityLayout;
    this.FieldTaskSaveButton = FieldTaskSaveButton;
    this.ManageFieldTaskEntityLayout = ManageFieldTaskEntityLayout;
    this.ManageFieldTaskEntityType = ManageFieldTaskEntityType;
    this.ManageFieldTaskEntityTypeLayout = ManageFieldTaskEntityTypeLayout;
    this.assetScan = assetScan;
    this.attachmentScan = attachmentScan;
    this.entityLabelLayout = entityLabelLayout;
    this.entityName = entityName;
    this.equipmentScan = equipmentScan;
    this.fuelControllerScan = fuelControllerScan;
    this.fuelMeterScan = fuelMeterScan;
    this.fuelPumpScan = fuelPumpScan;
    this.fuelStationScan = fuelStationScan;
    this.fuelTankScan = fuelTankScan;
    this.jobsiteScan = jobsiteScan;
    this.selectEntityLabel = selectEntityLabel;
    this.shopScan = shopScan;
  }

  /**
   * Inflates with a possible parent and attach flag, filling in the default binding component.
   */
  @NonNull
  public static ManagefieldtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagefieldtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.managefieldtask through DataBindingUtil and casts the
    // result to this type. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ManagefieldtaskBinding>inflateInternal(inflater, R.layout.managefieldtask, root, attachToRoot, component);
  }

  @NonNull
  public static ManagefieldtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagefieldtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches nothing, and no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ManagefieldtaskBinding>inflateInternal(inflater, R.layout.managefieldtask, null, false, component);
  }

  /**
   * Binds a view that was already inflated from managefieldtask, instead of inflating a new one.
   */
  public static ManagefieldtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagefieldtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it to this type.
    return (ManagefieldtaskBinding)bind(component, view, R.layout.managefieldtask);
  }
}
