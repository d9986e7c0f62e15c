/*
 * Declares the typed binding for the unified production report layout, holding 35 of its views as
 * public final fields: TextViews, LinearLayouts, RelativeLayouts, two plain Views, a RecyclerView
 * and a WebView. The constructor only stores the views the concrete subclass hands it; it sets no
 * text, adapter or page content. The static inflate and bind overloads resolve to
 * R.layout.unifiedproductionreport through ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public abstract class UnifiedproductionreportBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageCycleTimeHeader;

  @NonNull
  public final TextView averageProduction;

  @NonNull
  public final TextView averageTotalCycleTime;

  @NonNull
  public final TextView averageTotalCycles;

  @NonNull
  public final LinearLayout bestLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View equipmentSummaryHeaderSeparator;

  /**
   * This class attaches no adapter or layout manager, and a RecyclerView shows no rows until both
   * are set on it.
   */
  @NonNull
  public final RecyclerView equipmentSummaryList;

  @NonNull
  public final LinearLayout equipmentSummaryListHeader;

  @NonNull
  public final RelativeLayout equipmentSummaryListHeaderContainer;

  @NonNull
  public final TextView exceptionsLabel;

  @NonNull
  public final LinearLayout exceptionsLayout;

  @NonNull
  public final TextView fatestLabel;

  @NonNull
  public final TextView fuelUsedLabel;

  @NonNull
  public final LinearLayout fuelUsedLayout;

  @NonNull
  public final TextView haulTruckNameHeader;

  @NonNull
  public final LinearLayout idleTimeLayout;

  @NonNull
  public final TextView idleTimeoutLabel;

  /**
   * A TextView, so text is set on it directly with setText.
   */
  @NonNull
  public final TextView noResultLayout;

  @NonNull
  public final TextView productionHeader;

  @NonNull
  public final TextView productionLabel;

  @NonNull
  public final LinearLayout productionLayout;

  @NonNull
  public final LinearLayout productionSummaryLayout1;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView totalCyclesHeader;

  @NonNull
  public final TextView totalCyclesLabel;

  @NonNull
  public final LinearLayout totalCyclesLayout;

  @NonNull
  public final LinearLayout uprDozerLayout;

  @NonNull
  public final RelativeLayout uprReportFleetRowContainer;

  @NonNull
  public final LinearLayout uprReportFleetRowLayout;

  @NonNull
  public final TextView uprReportFleetRowTitleContainer;

  @NonNull
  public final RelativeLayout uprSummaryGraphLayout;

  /**
   * Nothing is loaded into this WebView here; it stays blank until content is given to it.
   */
  @NonNull
  public final WebView uprSummaryLineChartContainer;

  @NonNull
  public final TextView worstLabel;

  @NonNull
  public final LinearLayout worstLayout;

  /**
   * Takes 35 views positionally, in the same order as the fields are declared. Many share a type,
   * such as the LinearLayouts and TextViews, so a mismatched argument order in the subclass would
   * compile yet bind views to the wrong fields.
   */
  protected UnifiedproductionreportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageCycleTimeHeader, TextView averageProduction,
      TextView averageTotalCycleTime, TextView averageTotalCycles, LinearLayout bestLayout,
      View equipmentSummaryHeaderSeparator, RecyclerView equipmentSummaryList,
      LinearLayout equipmentSummaryListHeader,
      RelativeLayout equipmentSummaryListHeaderContainer, TextView exceptionsLabel,
      LinearLayout exceptionsLayout, TextView fatestLabel, TextView fuelUsedLabel,
      LinearLayout fuelUsedLayout, TextView haulTruckNameHeader, LinearLayout idleTimeLayout,
      TextView idleTimeoutLabel, TextView noResultLayout, TextView productionHeader,
      TextView productionLabel, LinearLayout productionLayout,
      LinearLayout productionSummaryLayout1, View separator, LinearLayout summaryContainer,
      TextView totalCyclesHeader, TextView totalCyclesLabel, LinearLayout totalCyclesLayout,
      LinearLayout uprDozerLayout, RelativeLayout uprReportFleetRowContainer,
      LinearLayout uprReportFleetRowLayout, TextView uprReportFleetRowTitleContainer,
      RelativeLayout uprSummaryGraphLayout, WebView uprSummaryLineChartContainer,
      TextView worstLabel, LinearLayout worstLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageCycleTimeHeader = averageCycleTimeHeader;
    this.averageProduction = averageProduction;
    this.averageTotalCycleTime = averageTotalCycleTime;
    this.averageTotalCycles = averageTotalCycles;
    this.bestLayout = bestLayout;
    this.equipmentSummaryHeaderSeparator = equipmentSummaryHeaderSeparator;
    this.equipmentSummaryList = equipmentSummaryList;
    this.equipmentSummaryListHeader = equipmentSummaryListHeader;
    this.equipmentSummaryListHeaderContainer = equipmentSummaryListHeaderContainer;
    this.exceptionsLabel = exceptionsLabel;
    this.exceptionsLayout = exceptionsLayout;
    this.fatestLabel = fatestLabel;
    this.fuelUsedLabel = fuelUsedLabel;
    this.fuelUsedLayout = fuelUsedLayout;
    this.haulTruckNameHeader = haulTruckNameHeader;
    this.idleTimeLayout = idleTimeLayout;
    this.idleTimeoutLabel = idleTimeoutLabel;
    this.noResultLayout = noResultLayout;
    this.productionHeader = productionHeader;
    this.productionLabel = productionLabel;
    this.productionLayout = productionLayout;
    this.productionSummaryLayout1 = productionSummaryLayout1;
    this.separator = separator;
    this.summaryContainer = summaryContainer;
    this.totalCyclesHeader = totalCyclesHeader;
    this.totalCyclesLabel = totalCyclesLabel;
    this.totalCyclesLayout = totalCyclesLayout;
    this.uprDozerLayout = uprDozerLayout;
    this.uprReportFleetRowContainer = uprReportFleetRowContainer;
    this.uprReportFleetRowLayout = uprReportFleetRowLayout;
    this.uprReportFleetRowTitleContainer = uprReportFleetRowTitleContainer;
    this.uprSummaryGraphLayout = uprSummaryGraphLayout;
    this.uprSummaryLineChartContainer = uprSummaryLineChartContainer;
    this.worstLabel = worstLabel;
    this.worstLayout = worstLayout;
  }

  @NonNull
  public static UnifiedproductionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. attachToRoot true adds the inflated root to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnifiedproductionreportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnifiedproductionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.unifiedproductionreport and returns the binding created
    // for it; the cast relies on that layout producing this type.
    return (UnifiedproductionreportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unifiedproductionreport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnifiedproductionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UnifiedproductionreportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unifiedproductionreport, null, false, component);
  }

  public static UnifiedproductionreportBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnifiedproductionreportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an unifiedproductionreport layout for the cast to this type to
    // hold.
    return (UnifiedproductionreportBinding) ViewDataBinding.bind(component, view, R.layout.unifiedproductionreport);
  }
}
