/*
 * Exposes the views of the equipmentdetail layout as final, typed fields on an abstract
 * ViewDataBinding, and offers static factories that inflate that layout or bind a view that is
 * already inflated. The factories without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads marked @Deprecated. Those overloads hand the layout id
 * to ViewDataBinding, and the object it returns is cast to this type. A subclass must pass every
 * view, already resolved, to the protected constructor, because each field is final and is
 * assigned only there.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentStatusSingleSelect;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Abstract, so only a subclass that resolves the views, such as EquipmentdetailBindingImpl in this
 * package, can be created; callers get an instance through bind or inflate, not through new.
 */
public abstract class EquipmentdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentDetailFuelMeter;

  @NonNull
  public final TextView equipmentDetailHourMeter;

  @NonNull
  public final TextView equipmentDetailOdoMeter;

  @NonNull
  public final PageDetailHeader equipmentDetailPageDetailHeader;

  @NonNull
  public final TextView equipmentDetailProductionMeter;

  @NonNull
  public final ButtonControl equipmentDetailStartInspectionButton;

  @NonNull
  public final LinearLayout equipmentDetailStartInspectionLayout;

  @NonNull
  public final LabelValueControl equipmentDetailsClassification;

  @NonNull
  public final LabelValueControl equipmentDetailsDescription;

  @NonNull
  public final LabelValueControl equipmentDetailsFinancialStatus;

  /**
   * Differs from equipmentDetailFuelMeter only by the letter s, and has a different type: a
   * LabelValueControl instead of a TextView. The hour, odo and production meter pairs follow the
   * same pattern, so when editing, check which of the two views a change is meant for.
   */
  @NonNull
  public final LabelValueControl equipmentDetailsFuelMeter;

  @NonNull
  public final TextView equipmentDetailsFuelMeterLabel;

  @NonNull
  public final LabelValueControl equipmentDetailsGroup;

  @NonNull
  public final LabelValueControl equipmentDetailsHourMeter;

  @NonNull
  public final TextView equipmentDetailsHourMeterLabel;

  @NonNull
  public final TextView equipmentDetailsHourProductionMeterUnit;

  @NonNull
  public final ImageView equipmentDetailsImage;

  @NonNull
  public final LabelValueControl equipmentDetailsJobsite;

  @NonNull
  public final LinearLayout equipmentDetailsJobsiteLayout;

  @NonNull
  public final GeofenceSingleSelect equipmentDetailsJobsiteSelect;

  @NonNull
  public final LabelValueControl equipmentDetailsLastReading;

  @NonNull
  public final ImageView equipmentDetailsLoadingImage;

  @NonNull
  public final LabelValueControl equipmentDetailsLocation;

  @NonNull
  public final LabelValueControl equipmentDetailsMake;

  /**
   * Holds the meter layouts, as the slot table in EquipmentdetailBindingImpl places it before
   * hourMeterLayout, fuelMeterLayout and odometerLayout.
   */
  @NonNull
  public final LinearLayout equipmentDetailsMetersContainer;

  @NonNull
  public final LabelValueControl equipmentDetailsModel;

  @NonNull
  public final LabelValueControl equipmentDetailsOdoMeter;

  @NonNull
  public final TextView equipmentDetailsOdoMeterLabel;

  @NonNull
  public final LabelValueControl equipmentDetailsOperator;

  @NonNull
  public final LabelValueControl equipmentDetailsProductionMeter;

  @NonNull
  public final LinearLayout equipmentDetailsProductionMetersContainer;

  @NonNull
  public final LinearLayout equipmentDetailsSave;

  @NonNull
  public final ButtonControl equipmentDetailsSaveButton;

  @NonNull
  public final TextView equipmentDetailsSerialNumber;

  @NonNull
  public final ImageView equipmentDetailsSerialNumberClipboard;

  @NonNull
  public final LabelValueControl equipmentDetailsShop;

  @NonNull
  public final LabelValueControl equipmentDetailsStatusName;

  @NonNull
  public final EquipmentStatusSingleSelect equipmentDetailsStatusSingleSelect;

  @NonNull
  public final LabelValueControl equipmentDetailsTelematicProvider;

  @NonNull
  public final LabelValueControl equipmentDetailsWarrantyStatus;

  @NonNull
  public final LabelValueControl equipmentDetailsYear;

  @NonNull
  public final LinearLayout fuelMeterLayout;

  @NonNull
  public final LinearLayout hourMeterLayout;

  @NonNull
  public final LinearLayout odometerLayout;

  @NonNull
  public final LinearLayout productionMeterLayout;

  @NonNull
  public final View separatorStatusContainer;

  /**
   * The parameters after _localFieldCount must keep exactly this order. Many of them share a type
   * (TextView, LabelValueControl, LinearLayout), so swapping two of the same type still compiles
   * and quietly stores the wrong view in a field.
   */
  protected EquipmentdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentDetailFuelMeter, TextView equipmentDetailHourMeter,
      TextView equipmentDetailOdoMeter, PageDetailHeader equipmentDetailPageDetailHeader,
      TextView equipmentDetailProductionMeter, ButtonControl equipmentDetailStartInspectionButton,
      LinearLayout equipmentDetailStartInspectionLayout,
      LabelValueControl equipmentDetailsClassification,
      LabelValueControl equipmentDetailsDescription,
      LabelValueControl equipmentDetailsFinancialStatus,
      LabelValueControl equipmentDetailsFuelMeter, TextView equipmentDetailsFuelMeterLabel,
      LabelValueControl equipmentDetailsGroup, LabelValueControl equipmentDetailsHourMeter,
      TextView equipmentDetailsHourMeterLabel, TextView equipmentDetailsHourProductionMeterUnit,
      ImageView equipmentDetailsImage, LabelValueControl equipmentDetailsJobsite,
      LinearLayout equipmentDetailsJobsiteLayout,
      GeofenceSingleSelect equipmentDetailsJobsiteSelect,
      LabelValueControl equipmentDetailsLastReading, ImageView equipmentDetailsLoadingImage,
      LabelValueControl equipmentDetailsLocation, LabelValueControl equipmentDetailsMake,
      LinearLayout equipmentDetailsMetersContainer, LabelValueControl equipmentDetailsModel,
      LabelValueControl equipmentDetailsOdoMeter, TextView equipmentDetailsOdoMeterLabel,
      LabelValueControl equipmentDetailsOperator, LabelValueControl equipmentDetailsProductionMeter,
      LinearLayout equipmentDetailsProductionMetersContainer, LinearLayout equipmentDetailsSave,
      ButtonControl equipmentDetailsSaveButton, TextView equipmentDetailsSerialNumber,
      ImageView equipmentDetailsSerialNumberClipboard, LabelValueControl equipmentDetailsShop,
      LabelValueControl equipmentDetailsStatusName,
      EquipmentStatusSingleSelect equipmentDetailsStatusSingleSelect,
      LabelValueControl equipmentDetailsTelematicProvider,
      LabelValueControl equipmentDetailsWarrantyStatus, LabelValueControl equipmentDetailsYear,
      LinearLayout fuelMeterLayout, LinearLayout hourMeterLayout, LinearLayout odometerLayout,
      LinearLayout productionMeterLayout, View separatorStatusContainer) {
    // Java requires the ViewDataBinding constructor to run before any field is set;
    // _localFieldCount is the number of observed fields, and EquipmentdetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailFuelMeter = equipmentDetailFuelMeter;
    this.equipmentDetailHourMeter = equipmentDetailHourMeter;
    this.equipmentDetailOdoMeter = equipmentDetailOdoMeter;
    this.equipmentDetailPageDetailHeader = equipmentDetailPageDetailHeader;
    this.equipmentDetailProductionMeter = equipmentDetailProductionMeter;
    this.equipmentDetailStartInspectionButton = equipmentDetailStartInspectionButton;
    this.equipmentDetailStartInspectionLayout = equipmentDetailStartInspectionLayout;
    this.equipmentDetailsClassification = equipmentDetailsClassification;
    this.equipmentDetailsDescription = equipmentDetailsDescription;
    this.equipmentDetailsFinancialStatus = equipmentDetailsFinancialStatus;
    this.equipmentDetailsFuelMeter = equipmentDetailsFuelMeter;
    this.equipmentDetailsFuelMeterLabel = equipmentDetailsFuelMeterLabel;
    this.equipmentDetailsGroup = equipmentDetailsGroup;
    this.equipmentDetailsHourMeter = equipmentDetailsHourMeter;
    this.equipmentDetailsHourMeterLabel = equipmentDetailsHourMeterLabel;
    this.equipmentDetailsHourProductionMeterUnit = equipmentDetailsHourProductionMeterUnit;
    this.equipmentDetailsImage = equipmentDetailsImage;
    this.equipmentDetailsJobsite = equipmentDetailsJobsite;
    this.equipmentDetailsJobsiteLayout = equipmentDetailsJobsiteLayout;
    this.equipmentDetailsJobsiteSelect = equipmentDetailsJobsiteSelect;
    this.equipmentDetailsLastReading = equipmentDetailsLastReading;
    this.equipmentDetailsLoadingImage = equipmentDetailsLoadingImage;
    this.equipmentDetailsLocation = equipmentDetailsLocation;
    this.equipmentDetailsMake = equipmentDetailsMake;
    this.equipmentDetailsMetersContainer = equipmentDetailsMetersContainer;
    this.equipmentDetailsModel = equipmentDetailsModel;
    this.equipmentDetailsOdoMeter = equipmentDetailsOdoMeter;
    this.equipmentDetailsOdoMeterLabel = equipmentDetailsOdoMeterLabel;
    this.equipmentDetailsOperator = equipmentDetailsOperator;
    this.equipmentDetailsProductionMeter = equipmentDetailsProductionMeter;
    this.equipmentDetailsProductionMetersContainer = equipmentDetailsProductionMetersContainer;
    this.equipmentDetailsSave = equipmentDetailsSave;
    this.equipmentDetailsSaveButton = equipmentDetailsSaveButton;
    this.equipmentDetailsSerialNumber = equipmentDetailsSerialNumber;
    this.equipmentDetailsSerialNumberClipboard = equipmentDetailsSerialNumberClipboard;
    this.equipmentDetailsShop = equipmentDetailsShop;
    this.equipmentDetailsStatusName = equipmentDetailsStatusName;
    this.equipmentDetailsStatusSingleSelect = equipmentDetailsStatusSingleSelect;
    this.equipmentDetailsTelematicProvider = equipmentDetailsTelematicProvider;
    this.equipmentDetailsWarrantyStatus = equipmentDetailsWarrantyStatus;
    this.equipmentDetailsYear = equipmentDetailsYear;
    this.fuelMeterLayout = fuelMeterLayout;
    this.hourMeterLayout = hourMeterLayout;
    this.odometerLayout = odometerLayout;
    this.productionMeterLayout = productionMeterLayout;
    this.separatorStatusContainer = separatorStatusContainer;
  }

  /**
   * The layout id R.layout.equipmentdetail, not the view itself, tells the library which binding
   * to build, so view should be the root of that layout for the cast in the two-argument bind to
   * hold.
   */
  public static EquipmentdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater: with attachToRoot true the inflated view is added to root. When root
   * is null, nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static EquipmentdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to ViewDataBinding.bind, then casts whatever comes back
   * to this class.
   */
  @Deprecated
  public static EquipmentdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentdetailBinding)ViewDataBinding.bind(component, view, R.layout.equipmentdetail);
  }

  /**
   * The inflate overloads that take no component end here, with DataBindingUtil's default
   * component filled in.
   */
  @Deprecated
  @NonNull
  public static EquipmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentdetail, root, attachToRoot, component);
  }

  /**
   * Same as calling inflate(inflater, null, false). The caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static EquipmentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are fixed here, so this path never attaches the inflated view to a parent.
    return (EquipmentdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentdetail, null, false, component);
  }
}
