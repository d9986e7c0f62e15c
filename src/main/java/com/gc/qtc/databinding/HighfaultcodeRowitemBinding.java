/*
 * Gives typed access to the four TextView fields of the highfaultcode_rowitem layout, and offers
 * static factories that inflate or bind it. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding of an existing view goes through
 * ViewDataBinding.bind. Both are keyed on R.layout.highfaultcode_rowitem, and the default
 * component is filled in when none is given. The fields are final and are set once, by the
 * protected constructor that a subclass calls.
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

public abstract class HighfaultcodeRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultCodeEquipmentID;

  @NonNull
  public final TextView faultCodeFMI;

  @NonNull
  public final TextView faultCodeIncidentTime;

  @NonNull
  public final TextView faultCodeSPN;

  /**
   * A subclass passes the four views by position, so their order here decides which TextView each
   * field receives.
   */
  protected HighfaultcodeRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faultCodeEquipmentID, TextView faultCodeFMI, TextView faultCodeIncidentTime,
      TextView faultCodeSPN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCodeEquipmentID = faultCodeEquipmentID;
    this.faultCodeFMI = faultCodeFMI;
    this.faultCodeIncidentTime = faultCodeIncidentTime;
    this.faultCodeSPN = faultCodeSPN;
  }

  @NonNull
  public static HighfaultcodeRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighfaultcodeRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighfaultcodeRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is added to a parent.
    return (HighfaultcodeRowitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.highfaultcode_rowitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HighfaultcodeRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HighfaultcodeRowitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.highfaultcode_rowitem, root, attachToRoot, component);
  }

  public static HighfaultcodeRowitemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The library finds the binding class by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighfaultcodeRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighfaultcodeRowitemBinding)ViewDataBinding.bind(component, view, R.layout.highfaultcode_rowitem);
  }
}
