/*
 * Gives typed access to the one ManageTimeEntry control in the managetimesheettimeentry layout.
 * Static factories either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its twin that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.managetimesheettimeentry.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ManageTimeEntry;

public abstract class ManagetimesheettimeentryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from mapping slot 1, the view tagged R.id.TimesheetTimeEntryControl.
   * It is final, so rebinding never replaces it.
   */
  @NonNull
  public final ManageTimeEntry TimesheetTimeEntryControl;

  protected ManagetimesheettimeentryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManageTimeEntry TimesheetTimeEntryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TimesheetTimeEntryControl = TimesheetTimeEntryControl;
  }

  @NonNull
  public static ManagetimesheettimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true cannot attach anything; pass a parent if the tree should
    // be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagetimesheettimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheettimeentry, root, attachToRoot, component);
  }

  @NonNull
  public static ManagetimesheettimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagetimesheettimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheettimeentry, null, false, component);
  }

  public static ManagetimesheettimeentryBinding bind(@NonNull View view) {
    // Use this for a view already inflated from managetimesheettimeentry, for example by an
    // activity's setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagetimesheettimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up or creates the binding from the layout id; the cast assumes the
    // view came from this layout.
    return (ManagetimesheettimeentryBinding)ViewDataBinding.bind(component, view, R.layout.managetimesheettimeentry);
  }
}
