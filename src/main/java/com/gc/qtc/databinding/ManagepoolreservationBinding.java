/*
 * Exposes the views of the managepoolreservation layout as typed public fields and gives static
 * factories that either inflate that layout or attach to an already inflated view. Each inflate
 * overload without a component argument fills in DataBindingUtil's default component and then ends
 * in ViewDataBinding.inflateInternal with the same layout id, so every path produces the same kind
 * of binding. The fields are assigned once in the constructor and, being final, keep the same view
 * objects for the binding's lifetime.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract, so a concrete subclass decides how the inflated views are found and passed in as
 * constructor arguments.
 */
public abstract class ManagepoolreservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView FromYardLabel;

  @NonNull
  public final TextInputControl ReservationEmailTextBox;

  @NonNull
  public final DateTimeInputControl ReservationEndDate;

  @NonNull
  public final TextInputControl ReservationPhoneTextBox;

  @NonNull
  public final TextAreaControl ReservationPurposeTextArea;

  @NonNull
  public final DateTimeInputControl ReservationStartDate;

  @NonNull
  public final ButtonControl ReservationSubmitButton;

  @NonNull
  public final EquipmentAutoCompleteControl ReservationVehicleControl;

  @NonNull
  public final TextInputControl ReservationVehicleTypeTextBox;

  /**
   * Holds the binding of an included layout rather than a view, so the included layout's own views
   * are reached through this nested binding's members.
   */
  @NonNull
  public final SingleselectDropdownBinding ReservationYardControl;

  @NonNull
  public final LinearLayout ReservationYardControlLayout;

  /**
   * The local field count goes to the superclass and sets how many observable slots it tracks for
   * change notifications; every other argument is stored unchanged in the matching field.
   */
  protected ManagepoolreservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FromYardLabel, TextInputControl ReservationEmailTextBox,
      DateTimeInputControl ReservationEndDate, TextInputControl ReservationPhoneTextBox,
      TextAreaControl ReservationPurposeTextArea, DateTimeInputControl ReservationStartDate,
      ButtonControl ReservationSubmitButton, EquipmentAutoCompleteControl ReservationVehicleControl,
      TextInputControl ReservationVehicleTypeTextBox, SingleselectDropdownBinding ReservationYardControl,
      LinearLayout ReservationYardControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FromYardLabel = FromYardLabel;
    this.ReservationEmailTextBox = ReservationEmailTextBox;
    this.ReservationEndDate = ReservationEndDate;
    this.ReservationPhoneTextBox = ReservationPhoneTextBox;
    this.ReservationPurposeTextArea = ReservationPurposeTextArea;
    this.ReservationStartDate = ReservationStartDate;
    this.ReservationSubmitButton = ReservationSubmitButton;
    this.ReservationVehicleControl = ReservationVehicleControl;
    this.ReservationVehicleTypeTextBox = ReservationVehicleTypeTextBox;
    this.ReservationYardControl = ReservationYardControl;
    this.ReservationYardControlLayout = ReservationYardControlLayout;
  }

  @NonNull
  public static ManagepoolreservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with a null root, so the returned tree
    // has no parent and no layout params from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagepoolreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagepoolreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managepoolreservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagepoolreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managepoolreservation, null, false, component);
  }

  public static ManagepoolreservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagepoolreservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class lookup by layout id and casts the result, so the view is
    // expected to be the root of an inflated managepoolreservation layout.
    return (ManagepoolreservationBinding)bind(component, view, R.layout.managepoolreservation);
  }
}
