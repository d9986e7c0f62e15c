/*
 * Gives typed access to the motorpooltodayreservations layout: a yard label, a description, two
 * NavigationButtonControl buttons, a ButtonControl search button, two container layouts, and a
 * nested binding for an included single-select dropdown. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls build
 * the layout's concrete subclass and return it cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NavigationButtonControl;

/**
 * Abstract so that a layout-specific subclass finds the views and wires the included binding; each
 * field is final and set once in the constructor.
 */
public abstract class MotorpooltodayreservationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView FromYardLabel;

  /**
   * Not a View but the binding of the included dropdown layout; reach its views through this
   * object.
   */
  @NonNull
  public final SingleselectDropdownBinding ReservationYardControl;

  @NonNull
  public final LinearLayout ReservationYardControlLayout;

  @NonNull
  public final TextView TodayReservationDescription;

  @NonNull
  public final NavigationButtonControl TodayReservationPickupButton;

  @NonNull
  public final NavigationButtonControl TodayReservationReturningButton;

  @NonNull
  public final ButtonControl TodayReservationSearchButton;

  @NonNull
  public final RelativeLayout WorkorderSearchFiltersLayout;

  /**
   * Takes views and the included binding that the subclass has already resolved; _localFieldCount
   * is passed to the base class unchanged.
   */
  protected MotorpooltodayreservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView FromYardLabel,
      SingleselectDropdownBinding ReservationYardControl, LinearLayout ReservationYardControlLayout,
      TextView TodayReservationDescription, NavigationButtonControl TodayReservationPickupButton,
      NavigationButtonControl TodayReservationReturningButton,
      ButtonControl TodayReservationSearchButton,
      RelativeLayout WorkorderSearchFiltersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FromYardLabel = FromYardLabel;
    this.ReservationYardControl = ReservationYardControl;
    this.ReservationYardControlLayout = ReservationYardControlLayout;
    this.TodayReservationDescription = TodayReservationDescription;
    this.TodayReservationPickupButton = TodayReservationPickupButton;
    this.TodayReservationReturningButton = TodayReservationReturningButton;
    this.TodayReservationSearchButton = TodayReservationSearchButton;
    this.WorkorderSearchFiltersLayout = WorkorderSearchFiltersLayout;
  }

  /**
   * root may be null, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MotorpooltodayreservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static MotorpooltodayreservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotorpooltodayreservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (MotorpooltodayreservationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.motorpooltodayreservations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotorpooltodayreservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MotorpooltodayreservationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.motorpooltodayreservations, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout for the result to be this binding type.
   */
  public static MotorpooltodayreservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the nested dropdown binding along with the views.
   */
  @Deprecated
  public static MotorpooltodayreservationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // binds an already inflated view
    return (MotorpooltodayreservationsBinding) ViewDataBinding.bind(component, view, R.layout.motorpooltodayreservations);
  }
}
