/*
 * Declares the trip-log screen's binding, made up of a navigation button control, a description
 * text and a list view, plus static factories. The public factories fill in the default
 * DataBindingComponent and forward to deprecated overloads. Those overloads inflate or bind
 * R.layout.triploglist through ViewDataBinding and cast the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class TriploglistBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButtonControl StartPrivateTripButton;

  @NonNull
  public final TextView TripLogDescription;

  @NonNull
  public final ListView TripLogList;

  /**
   * Views are stored in the order given; the base class receives the number of observed local
   * fields.
   */
  protected TriploglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl StartPrivateTripButton, TextView TripLogDescription,
      ListView TripLogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StartPrivateTripButton = StartPrivateTripButton;
    this.TripLogDescription = TripLogDescription;
    this.TripLogList = TripLogList;
  }

  public static TriploglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TriploglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TriploglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriploglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated triploglist layout; the cast relies on the runtime
    // creating a subclass of this type for that layout.
    return (TriploglistBinding)ViewDataBinding.bind(component, view, R.layout.triploglist);
  }

  @Deprecated
  @NonNull
  public static TriploglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TriploglistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.triploglist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TriploglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, producing a standalone view tree.
    return (TriploglistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.triploglist, null, false, component);
  }
}
