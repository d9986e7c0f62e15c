/*
 * Gives typed access to three views of the motorpoolreservationlist layout: a ListView, a
 * description TextView and an add button of the app's ButtonControl type. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Those calls build the layout's concrete subclass and return it cast to this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.gc.qtc.usercontrols.ButtonControl;

/**
 * Abstract so that a layout-specific subclass finds the views; each view field is final and set
 * once in the constructor.
 */
public abstract class MotorpoolreservationlistBinding extends ViewDataBinding {
  @NonNull
  public final ListView MotorPoolReservationList;

  @NonNull
  public final TextView MotorpoolReservationDescription;

  @NonNull
  public final ButtonControl PoolReservationAddBtn;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields the base class tracks and is passed on unchanged.
   */
  protected MotorpoolreservationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView MotorPoolReservationList,
      TextView MotorpoolReservationDescription, ButtonControl PoolReservationAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MotorPoolReservationList = MotorPoolReservationList;
    this.MotorpoolReservationDescription = MotorpoolReservationDescription;
    this.PoolReservationAddBtn = PoolReservationAddBtn;
  }

  /**
   * root may be null, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MotorpoolreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotorpoolreservationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotorpoolreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (MotorpoolreservationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.motorpoolreservationlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotorpoolreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MotorpoolreservationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.motorpoolreservationlist, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout for the result to be this binding type.
   */
  public static MotorpoolreservationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorpoolreservationlistBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view
    return (MotorpoolreservationlistBinding) ViewDataBinding.bind(component, view, R.layout.motorpoolreservationlist);
  }
}
