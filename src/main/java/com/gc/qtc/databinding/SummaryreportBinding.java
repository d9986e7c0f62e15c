/*
 * Holds typed references to the ten id-bearing views of R.layout.summaryreport, among them an
 * ExpandableControl, a GeofenceSingleSelect, a ButtonControl, a TextView and a ListView. Static
 * factories either inflate that layout or bind a view already inflated from it. Calls without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twin, which hands
 * R.layout.summaryreport to ViewDataBinding. The data binding library picks the subclass that
 * finds the views and passes them in.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;

/**
 * Binding of R.layout.summaryreport: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class SummaryreportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout EquipmentGroupID;

  @NonNull
  public final ButtonControl GenerateReportButton;

  @NonNull
  public final GeofenceSingleSelect GeofenceSelectID;

  @NonNull
  public final LinearLayout MakeSelectID;

  @NonNull
  public final LinearLayout ModelSelectID;

  @NonNull
  public final LinearLayout SearchFilterLayout;

  @NonNull
  public final TextView StatusMessageTextView;

  @NonNull
  public final LinearLayout SummaryReportLayout;

  @NonNull
  public final ListView SummaryReportListData;

  @NonNull
  public final ExpandableControl SummaryReportSearchOptionsControl;

  /**
   * Ten views arrive already cast. Five of them are LinearLayouts, so a swap among those
   * parameters would still compile and point fields at the wrong layouts.
   */
  protected SummaryreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout EquipmentGroupID, ButtonControl GenerateReportButton,
      GeofenceSingleSelect GeofenceSelectID, LinearLayout MakeSelectID, LinearLayout ModelSelectID,
      LinearLayout SearchFilterLayout, TextView StatusMessageTextView,
      LinearLayout SummaryReportLayout, ListView SummaryReportListData,
      ExpandableControl SummaryReportSearchOptionsControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EquipmentGroupID = EquipmentGroupID;
    this.GenerateReportButton = GenerateReportButton;
    this.GeofenceSelectID = GeofenceSelectID;
    this.MakeSelectID = MakeSelectID;
    this.ModelSelectID = ModelSelectID;
    this.SearchFilterLayout = SearchFilterLayout;
    this.StatusMessageTextView = StatusMessageTextView;
    this.SummaryReportLayout = SummaryReportLayout;
    this.SummaryReportListData = SummaryReportListData;
    this.SummaryReportSearchOptionsControl = SummaryReportSearchOptionsControl;
  }

  @NonNull
  public static SummaryreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static SummaryreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through LayoutInflater and binds the result; with attachToRoot true the binding
    // covers the views just added to root, otherwise it covers the inflated view itself.
    return ViewDataBinding.<SummaryreportBinding>inflateInternal(inflater, R.layout.summaryreport, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryreportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the root-taking overload but with no parent and no attach, so the returned root has
    // no parent layout parameters.
    return ViewDataBinding.<SummaryreportBinding>inflateInternal(inflater, R.layout.summaryreport, null, false, component);
  }

  public static SummaryreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryreportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the SummaryreportBinding subclass built for
    // this layout.
    return (SummaryreportBinding) bind(component, view, R.layout.summaryreport);
  }
}
