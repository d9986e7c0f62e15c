/*
 * Gives typed, final references to the views of the R.layout.widgets layout. A caller gets an
 * instance from a static inflate method, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * library then builds a concrete subclass, which passes every found view into the protected
 * constructor, and the fields are never reassigned after that.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

/**
 * Abstract, so every instance is a subclass that supplies the views; this class only stores them
 * and offers the factory methods.
 */
public abstract class WidgetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardEquipmentsNotReported;

  @NonNull
  public final TextView dashboardWidgetDeliveryHistoryLabel;

  @NonNull
  public final TextView dashboardWidgetFuelMeterReconLabel;

  @NonNull
  public final TextView dashboardWidgetFuelTankLevelLabel;

  @NonNull
  public final TextView dashboardWidgetFuelTankReconLabel;

  @NonNull
  public final TextView dashboardWidgetNoFuelBurnt;

  @NonNull
  public final TextView dashboardWidgetNoFuelMeterRecon;

  @NonNull
  public final TextView dashboardWidgetNoFuelTankLevel;

  @NonNull
  public final TextView dashboardWidgetNoFuelTankRecon;

  @NonNull
  public final TextView dashboardWidgetNoRunTimeHours;

  @NonNull
  public final TextView dashboardWidgetNoTelematicFeed;

  @NonNull
  public final TextView dashboardWidgetRunTimeHoursLabel;

  @NonNull
  public final TextView dashboardWidgetTelematicFeedLabel;

  @NonNull
  public final TextView dashboardWidgetsFuelBurntLabel;

  @NonNull
  public final TextView dashboardWidgetsGaugeLabel;

  @NonNull
  public final RecyclerView deliveryHistoryList;

  @NonNull
  public final LinearLayout deliveryHistoryListHeader;

  @NonNull
  public final TextView deliverySite;

  @NonNull
  public final TextView deliveryTank;

  @NonNull
  public final TextView deliveryVolume;

  @NonNull
  public final RelativeLayout fuelDeliveryHistoryHeaderLayout;

  @NonNull
  public final RelativeLayout fuelTankLevelLayout;

  @NonNull
  public final WebView fuelTankLevelListContainer;

  @NonNull
  public final RecyclerView fuelTankReconHeaderList;

  @NonNull
  public final TextView meterMovement;

  @NonNull
  public final TextView meterName;

  @NonNull
  public final LinearLayout meterReconHeader;

  @NonNull
  public final View meterReconHeaderSeparator;

  @NonNull
  public final HorizontalScrollView meterReconLayout;

  @NonNull
  public final TextView meterTransaction;

  @NonNull
  public final TextView meterVariance;

  @NonNull
  public final TextView meterVariancePercentage;

  @NonNull
  public final TextView noRecordsMessageTextView;

  @NonNull
  public final TextView offlineMessageText;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout tankLevelReport;

  @NonNull
  public final HorizontalScrollView tankReconLayout;

  @NonNull
  public final LinearLayout tankReconListHeader;

  @NonNull
  public final TextView tankReconSiteNameLabel;

  @NonNull
  public final TextView tankReconTotalLabel;

  @NonNull
  public final WebView widgetEquipmentReportedContainer;

  @NonNull
  public final RelativeLayout widgetEquipmentReportedLayout;

  @NonNull
  public final WebView widgetFuelBurnedContainer;

  @NonNull
  public final RelativeLayout widgetFuelBurnedLayout;

  @NonNull
  public final RecyclerView widgetMeterReconList;

  @NonNull
  public final LinearLayout widgetMeterReconListContainer;

  @NonNull
  public final WebView widgetRunTimeHoursContainer;

  @NonNull
  public final RelativeLayout widgetRunTimeHoursLayout;

  @NonNull
  public final WebView widgetTelematicFeedStatusContainer;

  @NonNull
  public final RelativeLayout widgetTelematicFeedStatusLayout;

  @NonNull
  public final TextView widgetsEquipmentsNotReported;

  @NonNull
  public final LinearLayout widgetsLayout;

  /**
   * After the three ViewDataBinding values come one view per field, in alphabetical order by field
   * name. A subclass must pass the views in exactly this order. A view cast to the wrong class at
   * a position fails with ClassCastException at the caller's cast. Two views of the same class in
   * swapped positions would silently land in each other's fields.
   */
  protected WidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dashboardEquipmentsNotReported, TextView dashboardWidgetDeliveryHistoryLabel,
      TextView dashboardWidgetFuelMeterReconLabel, TextView dashboardWidgetFuelTankLevelLabel,
      TextView dashboardWidgetFuelTankReconLabel, TextView dashboardWidgetNoFuelBurnt,
      TextView dashboardWidgetNoFuelMeterRecon, TextView dashboardWidgetNoFuelTankLevel,
      TextView dashboardWidgetNoFuelTankRecon, TextView dashboardWidgetNoRunTimeHours,
      TextView dashboardWidgetNoTelematicFeed, TextView dashboardWidgetRunTimeHoursLabel,
      TextView dashboardWidgetTelematicFeedLabel, TextView dashboardWidgetsFuelBurntLabel,
      TextView dashboardWidgetsGaugeLabel, RecyclerView deliveryHistoryList,
      LinearLayout deliveryHistoryListHeader, TextView deliverySite, TextView deliveryTank,
      TextView deliveryVolume, RelativeLayout fuelDeliveryHistoryHeaderLayout,
      RelativeLayout fuelTankLevelLayout, WebView fuelTankLevelListContainer,
      RecyclerView fuelTankReconHeaderList, TextView meterMovement, TextView meterName,
      LinearLayout meterReconHeader, View meterReconHeaderSeparator,
      HorizontalScrollView meterReconLayout, TextView meterTransaction, TextView meterVariance,
      TextView meterVariancePercentage, TextView noRecordsMessageTextView, TextView offlineMessageText,
      View separator, LinearLayout tankLevelReport, HorizontalScrollView tankReconLayout,
      LinearLayout tankReconListHeader, TextView tankReconSiteNameLabel, TextView tankReconTotalLabel,
      WebView widgetEquipmentReportedContainer, RelativeLayout widgetEquipmentReportedLayout,
      WebView widgetFuelBurnedContainer, RelativeLayout widgetFuelBurnedLayout,
      RecyclerView widgetMeterReconList, LinearLayout widgetMeterReconListContainer,
      WebView widgetRunTimeHoursContainer, RelativeLayout widgetRunTimeHoursLayout,
      WebView widgetTelematicFeedStatusContainer, RelativeLayout widgetTelematicFeedStatusLayout,
      TextView widgetsEquipmentsNotReported, LinearLayout widgetsLayout) {
    // Must run first; ViewDataBinding keeps the component, the root view and the number of
    // observable local fields to watch, and WidgetsBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference to a view inside the inflated hierarchy, so a change made
    // through a field shows on screen; nothing is looked up again later.
    this.dashboardEquipmentsNotReported = dashboardEquipmentsNotReported;
    this.dashboardWidgetDeliveryHistoryLabel = dashboardWidgetDeliveryHistoryLabel;
    this.dashboardWidgetFuelMeterReconLabel = dashboardWidgetFuelMeterReconLabel;
    this.dashboardWidgetFuelTankLevelLabel = dashboardWidgetFuelTankLevelLabel;
    this.dashboardWidgetFuelTankReconLabel = dashboardWidgetFuelTankReconLabel;
    this.dashboardWidgetNoFuelBurnt = dashboardWidgetNoFuelBurnt;
    this.dashboardWidgetNoFuelMeterRecon = dashboardWidgetNoFuelMeterRecon;
    this.dashboardWidgetNoFuelTankLevel = dashboardWidgetNoFuelTankLevel;
    this.dashboardWidgetNoFuelTankRecon = dashboardWidgetNoFuelTankRecon;
    this.dashboardWidgetNoRunTimeHours = dashboardWidgetNoRunTimeHours;
    this.dashboardWidgetNoTelematicFeed = dashboardWidgetNoTelematicFeed;
    this.dashboardWidgetRunTimeHoursLabel = dashboardWidgetRunTimeHoursLabel;
    this.dashboardWidgetTelematicFeedLabel = dashboardWidgetTelematicFeedLabel;
    this.dashboardWidgetsFuelBurntLabel = dashboardWidgetsFuelBurntLabel;
    this.dashboardWidgetsGaugeLabel = dashboardWidgetsGaugeLabel;
    this.deliveryHistoryList = deliveryHistoryList;
    this.deliveryHistoryListHeader = deliveryHistoryListHeader;
    this.deliverySite = deliverySite;
    this.deliveryTank = deliveryTank;
    this.deliveryVolume = deliveryVolume;
    this.fuelDeliveryHistoryHeaderLayout = fuelDeliveryHistoryHeaderLayout;
    this.fuelTankLevelLayout = fuelTankLevelLayout;
    this.fuelTankLevelListContainer = fuelTankLevelListContainer;
    this.fuelTankReconHeaderList = fuelTankReconHeaderList;
    this.meterMovement = meterMovement;
    this.meterName = meterName;
    this.meterReconHeader = meterReconHeader;
    this.meterReconHeaderSeparator = meterReconHeaderSeparator;
    this.meterReconLayout = meterReconLayout;
    this.meterTransaction = meterTransaction;
    this.meterVariance = meterVariance;
    this.meterVariancePercentage = meterVariancePercentage;
    this.noRecordsMessageTextView = noRecordsMessageTextView;
    this.offlineMessageText = offlineMessageText;
    this.separator = separator;
    this.tankLevelReport = tankLevelReport;
    this.tankReconLayout = tankReconLayout;
    this.tankReconListHeader = tankReconListHeader;
    this.tankReconSiteNameLabel = tankReconSiteNameLabel;
    this.tankReconTotalLabel = tankReconTotalLabel;
    this.widgetEquipmentReportedContainer = widgetEquipmentReportedContainer;
    this.widgetEquipmentReportedLayout = widgetEquipmentReportedLayout;
    this.widgetFuelBurnedContainer = widgetFuelBurnedContainer;
    this.widgetFuelBurnedLayout = widgetFuelBurnedLayout;
    this.widgetMeterReconList = widgetMeterReconList;
    this.widgetMeterReconListContainer = widgetMeterReconListContainer;
    this.widgetRunTimeHoursContainer = widgetRunTimeHoursContainer;
    this.widgetRunTimeHoursLayout = widgetRunTimeHoursLayout;
    this.widgetTelematicFeedStatusContainer = widgetTelematicFeedStatusContainer;
    this.widgetTelematicFeedStatusLayout = widgetTelematicFeedStatusLayout;
    this.widgetsEquipmentsNotReported = widgetsEquipmentsNotReported;
    this.widgetsLayout = widgetsLayout;
  }

  /**
   * Inflates R.layout.widgets with the default component; root may be null, and with attachToRoot
   * true the new hierarchy is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static WidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static WidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next one; inflateInternal inflates the layout id and
   * returns the binding built for it, typed as WidgetsBinding through the type argument, and
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static WidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only come from R.layout.widgets; changing
    // the layout means the field set and constructor order must change with it.
    return ViewDataBinding.<WidgetsBinding>inflateInternal(inflater, R.layout.widgets, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false, so any layout_
   * attributes on the root view are not applied at inflation time.
   */
  @Deprecated
  @NonNull
  public static WidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetsBinding>inflateInternal(inflater, R.layout.widgets, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.widgets, using the default component.
   */
  public static WidgetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the library for the binding of this view under R.layout.widgets
    // and returns the base type, hence the cast.
    return (WidgetsBinding)bind(component, view, R.layout.widgets);
  }
}
