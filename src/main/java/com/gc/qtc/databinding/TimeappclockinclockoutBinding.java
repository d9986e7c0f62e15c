/*
 * Gives typed access to the views of R.layout.timeappclockinclockout, and creates or attaches that
 * binding. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those hand the layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated.
 * TimeappclockinclockoutBindingImpl passes each view to the constructor, which stores it once in a
 * final field, so every field is set before a caller can read it.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;

/**
 * Binding of R.layout.timeappclockinclockout: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class TimeappclockinclockoutBinding extends ViewDataBinding {
  /**
   * TimeappclockinclockoutBindingImpl fills this from slot 6 of its view array, the slot its id
   * table gives R.id.cameraSurfaceView.
   */
  @NonNull
  public final FrameLayout cameraSurfaceView;

  @NonNull
  public final NavigationButtonControl clockInClockOutButton;

  @NonNull
  public final LinearLayout clockInLayout;

  @NonNull
  public final TimeSelectAutoComplete clockInOutTimeSelectControl;

  @NonNull
  public final TextView clockInTimeTextView;

  @NonNull
  public final TextView employeeCLockInOutLabel;

  @NonNull
  public final LinearLayout employeeEditTimeLayout;

  /**
   * R.id.exittButton maps to slot 9, and the field name follows that id exactly as it is spelled.
   */
  @NonNull
  public final NavigationButtonControl exittButton;

  @NonNull
  public final PreviewView previewView;

  /**
   * The view parameters come in alphabetical order of view name, not slot order, and a caller must
   * pass the views in exactly this order. TimeappclockinclockoutBindingImpl passes 0 for
   * _localFieldCount, matching its onFieldChange, which reports no changes.
   */
  protected TimeappclockinclockoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraSurfaceView,
      NavigationButtonControl clockInClockOutButton, LinearLayout clockInLayout,
      TimeSelectAutoComplete clockInOutTimeSelectControl, TextView clockInTimeTextView,
      TextView employeeCLockInOutLabel, LinearLayout employeeEditTimeLayout,
      NavigationButtonControl exittButton, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSurfaceView = cameraSurfaceView;
    this.clockInClockOutButton = clockInClockOutButton;
    this.clockInLayout = clockInLayout;
    this.clockInOutTimeSelectControl = clockInOutTimeSelectControl;
    this.clockInTimeTextView = clockInTimeTextView;
    this.employeeCLockInOutLabel = employeeCLockInOutLabel;
    this.employeeEditTimeLayout = employeeEditTimeLayout;
    this.exittButton = exittButton;
    this.previewView = previewView;
  }

  @NonNull
  public static TimeappclockinclockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static TimeappclockinclockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the new view
    // is also added to root.
    return ViewDataBinding.<TimeappclockinclockoutBinding>inflateInternal(inflater, R.layout.timeappclockinclockout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeappclockinclockoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeappclockinclockoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<TimeappclockinclockoutBinding>inflateInternal(inflater, R.layout.timeappclockinclockout, null, false, component);
  }

  public static TimeappclockinclockoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeappclockinclockoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.timeappclockinclockout; the binding uses
    // the views already under it rather than inflating new ones.
    return (TimeappclockinclockoutBinding) bind(component, view, R.layout.timeappclockinclockout);
  }
}
