/*
 * Declares typed, final references to every id-bearing view of the equipmentfaultcodeslist layout.
 * These are a page header and description, the fault-code RecyclerView, a detail container of
 * label/value rows, and load-next and back buttons. Subclasses find the views and pass them
 * through the protected constructor, which stores each one once. The static inflate and bind
 * methods build an instance either by inflating R.layout.equipmentfaultcodeslist or by wrapping a
 * view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the work.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentfaultcodeslistBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader equipmentDetailFaultCodePageDetailHeader;

  @NonNull
  public final ButtonControl faultCodesBackToList;

  @NonNull
  public final LabelValueControl faultCodesClosedBy;

  @NonNull
  public final LabelValueControl faultCodesClosedOn;

  @NonNull
  public final LabelValueControl faultCodesComponent;

  @NonNull
  public final LabelValueControl faultCodesDescription;

  @NonNull
  public final RelativeLayout faultCodesDetailContainer;

  @NonNull
  public final LabelValueControl faultCodesDetailLabel;

  @NonNull
  public final LabelValueControl faultCodesFMI;

  @NonNull
  public final LabelValueControl faultCodesFmiDescription;

  @NonNull
  public final LabelValueControl faultCodesIncidentFuelMeter;

  @NonNull
  public final LabelValueControl faultCodesIncidentHourMeter;

  @NonNull
  public final LabelValueControl faultCodesIncidentOdoMeter;

  @NonNull
  public final LabelValueControl faultCodesIncidentTime;

  @NonNull
  public final LabelValueControl faultCodesJobsite;

  @NonNull
  public final LabelValueControl faultCodesLastReportDate;

  /**
   * Holds the fault-code rows. Nothing here sets an adapter or layout manager, so the caller must
   * supply both before rows appear.
   */
  @NonNull
  public final RecyclerView faultCodesList;

  @NonNull
  public final ButtonControl faultCodesLoadNextBtn;

  @NonNull
  public final LabelValueControl faultCodesMakeModel;

  @NonNull
  public final LabelValueControl faultCodesModule;

  @NonNull
  public final LabelValueControl faultCodesOccurance;

  @NonNull
  public final TextView faultCodesPageDescription;

  @NonNull
  public final LabelValueControl faultCodesSPN;

  @NonNull
  public final LabelValueControl faultCodesSeverity;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field
   * listeners; the subclass passes 0. Arguments arrive in alphabetical field order and must be
   * matched one by one. Many share the type LabelValueControl, so a swap would still compile.
   */
  protected EquipmentfaultcodeslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageDetailHeader equipmentDetailFaultCodePageDetailHeader,
      ButtonControl faultCodesBackToList, LabelValueControl faultCodesClosedBy,
      LabelValueControl faultCodesClosedOn, LabelValueControl faultCodesComponent,
      LabelValueControl faultCodesDescription, RelativeLayout faultCodesDetailContainer,
      LabelValueControl faultCodesDetailLabel, LabelValueControl faultCodesFMI,
      LabelValueControl faultCodesFmiDescription,
      LabelValueControl faultCodesIncidentFuelMeter,
      LabelValueControl faultCodesIncidentHourMeter,
      LabelValueControl faultCodesIncidentOdoMeter, LabelValueControl faultCodesIncidentTime,
      LabelValueControl faultCodesJobsite, LabelValueControl faultCodesLastReportDate,
      RecyclerView faultCodesList, ButtonControl faultCodesLoadNextBtn,
      LabelValueControl faultCodesMakeModel, LabelValueControl faultCodesModule,
      LabelValueControl faultCodesOccurance, TextView faultCodesPageDescription,
      LabelValueControl faultCodesSPN, LabelValueControl faultCodesSeverity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailFaultCodePageDetailHeader = equipmentDetailFaultCodePageDetailHeader;
    this.faultCodesBackToList = faultCodesBackToList;
    this.faultCodesClosedBy = faultCodesClosedBy;
    this.faultCodesClosedOn = faultCodesClosedOn;
    this.faultCodesComponent = faultCodesComponent;
    this.faultCodesDescription = faultCodesDescription;
    this.faultCodesDetailContainer = faultCodesDetailContainer;
    this.faultCodesDetailLabel = faultCodesDetailLabel;
    this.faultCodesFMI = faultCodesFMI;
    this.faultCodesFmiDescription = faultCodesFmiDescription;
    this.faultCodesIncidentFuelMeter = faultCodesIncidentFuelMeter;
    this.faultCodesIncidentHourMeter = faultCodesIncidentHourMeter;
    this.faultCodesIncidentOdoMeter = faultCodesIncidentOdoMeter;
    this.faultCodesIncidentTime = faultCodesIncidentTime;
    this.faultCodesJobsite = faultCodesJobsite;
    this.faultCodesLastReportDate = faultCodesLastReportDate;
    this.faultCodesList = faultCodesList;
    this.faultCodesLoadNextBtn = faultCodesLoadNextBtn;
    this.faultCodesMakeModel = faultCodesMakeModel;
    this.faultCodesModule = faultCodesModule;
    this.faultCodesOccurance = faultCodesOccurance;
    this.faultCodesPageDescription = faultCodesPageDescription;
    this.faultCodesSPN = faultCodesSPN;
    this.faultCodesSeverity = faultCodesSeverity;
  }

  @NonNull
  @Deprecated
  public static EquipmentfaultcodeslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // it; the cast throws ClassCastException if that binding is not of this type. With
    // attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (EquipmentfaultcodeslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfaultcodeslist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentfaultcodeslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters and the caller must add it to a hierarchy.
    return (EquipmentfaultcodeslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfaultcodeslist, null, false, component);
  }

  public static EquipmentfaultcodeslistBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentfaultcodeslistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated equipmentfaultcodeslist layout; ViewDataBinding.bind
    // builds the binding registered for that layout id.
    return (EquipmentfaultcodeslistBinding)ViewDataBinding.bind(component, view, R.layout.equipmentfaultcodeslist);
  }

  @NonNull
  public static EquipmentfaultcodeslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentfaultcodeslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
