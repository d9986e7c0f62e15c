/*
 * Exposes the telemetry_listitem layout: a root CardView, an inner LinearLayout mainView, and
 * eleven LabelValueControl views named for date, hours, fuel, odometer, distance, location and
 * jobsite values. The constructor only stores views that a subclass has located. Instances come
 * from the static inflate and bind methods, which go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.telemetry_listitem and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, so both paths end in the same call.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class TelemetryListitemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl TelemetryListBurnedRateText;

  /**
   * This CardView is filled from slot 0, the layout's root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final CardView TelemetryListCardView;

  @NonNull
  public final LabelValueControl TelemetryListCumulativeFuelText;

  @NonNull
  public final LabelValueControl TelemetryListCumulativeHoursText;

  @NonNull
  public final LabelValueControl TelemetryListDateText;

  @NonNull
  public final LabelValueControl TelemetryListDistanceText;

  @NonNull
  public final LabelValueControl TelemetryListFuelBurnedText;

  @NonNull
  public final LabelValueControl TelemetryListIdleHoursText;

  @NonNull
  public final LabelValueControl TelemetryListJobsiteText;

  @NonNull
  public final LabelValueControl TelemetryListLocationText;

  @NonNull
  public final LabelValueControl TelemetryListOdometerText;

  @NonNull
  public final LabelValueControl TelemetryListRunTimeText;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Takes thirteen views in field declaration order, most of them the same type. A subclass
   * passing them out of order still compiles, but one value would then appear under another
   * field's name.
   */
  protected TelemetryListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl TelemetryListBurnedRateText,
      CardView TelemetryListCardView, LabelValueControl TelemetryListCumulativeFuelText,
      LabelValueControl TelemetryListCumulativeHoursText, LabelValueControl TelemetryListDateText,
      LabelValueControl TelemetryListDistanceText, LabelValueControl TelemetryListFuelBurnedText,
      LabelValueControl TelemetryListIdleHoursText, LabelValueControl TelemetryListJobsiteText,
      LabelValueControl TelemetryListLocationText, LabelValueControl TelemetryListOdometerText,
      LabelValueControl TelemetryListRunTimeText, LinearLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TelemetryListBurnedRateText = TelemetryListBurnedRateText;
    this.TelemetryListCardView = TelemetryListCardView;
    this.TelemetryListCumulativeFuelText = TelemetryListCumulativeFuelText;
    this.TelemetryListCumulativeHoursText = TelemetryListCumulativeHoursText;
    this.TelemetryListDateText = TelemetryListDateText;
    this.TelemetryListDistanceText = TelemetryListDistanceText;
    this.TelemetryListFuelBurnedText = TelemetryListFuelBurnedText;
    this.TelemetryListIdleHoursText = TelemetryListIdleHoursText;
    this.TelemetryListJobsiteText = TelemetryListJobsiteText;
    this.TelemetryListLocationText = TelemetryListLocationText;
    this.TelemetryListOdometerText = TelemetryListOdometerText;
    this.TelemetryListRunTimeText = TelemetryListRunTimeText;
    this.mainView = mainView;
  }

  @NonNull
  public static TelemetryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater build layout params for the root from it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelemetryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TelemetryListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.telemetry_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static TelemetryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelemetryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TelemetryListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.telemetry_listitem, null, false, component);
  }

  public static TelemetryListitemBinding bind(@NonNull View view) {
    // Expects a view inflated from telemetry_listitem; the result is cast to
    // TelemetryListitemBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelemetryListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelemetryListitemBinding) ViewDataBinding.bind(component, view, R.layout.telemetry_listitem);
  }
}
