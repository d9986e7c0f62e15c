/*
 * Holds typed references to the four TextViews of R.layout.summaryreport_rowitem and offers static
 * factories that inflate the layout or bind a view already inflated from it. Each inflate overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to one that calls
 * ViewDataBinding.inflateInternal with this layout id. bind does the same through
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.summaryreport_rowitem: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class SummaryreportRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryReportEquipment;

  @NonNull
  public final TextView summaryReportLastReportedAt;

  @NonNull
  public final TextView summaryReportMake;

  @NonNull
  public final TextView summaryReportModel;

  /**
   * All four parameters are TextViews, so the compiler cannot catch a reordered argument; the
   * caller's order must match this one exactly.
   */
  protected SummaryreportRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryReportEquipment, TextView summaryReportLastReportedAt,
      TextView summaryReportMake, TextView summaryReportModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryReportEquipment = summaryReportEquipment;
    this.summaryReportLastReportedAt = summaryReportLastReportedAt;
    this.summaryReportMake = summaryReportMake;
    this.summaryReportModel = summaryReportModel;
  }

  @NonNull
  public static SummaryreportRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout parameters, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static SummaryreportRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryreportRowitemBinding>inflateInternal(inflater, R.layout.summaryreport_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryreportRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters stay unset until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryreportRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SummaryreportRowitemBinding>inflateInternal(inflater, R.layout.summaryreport_rowitem, null, false, component);
  }

  public static SummaryreportRowitemBinding bind(@NonNull View view) {
    // view must be the root of an inflated R.layout.summaryreport_rowitem tree; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryreportRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryreportRowitemBinding) bind(component, view, R.layout.summaryreport_rowitem);
  }
}
