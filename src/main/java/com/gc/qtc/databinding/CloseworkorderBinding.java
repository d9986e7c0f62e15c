/*
 * Exposes the views of the close work order screen as typed final fields, and offers static entry
 * points that either inflate the closeworkorder layout or wrap a view already built from it. Each
 * entry point without a component argument looks up DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.closeworkorder to
 * ViewDataBinding, which builds the concrete subclass; the subclass passes the found views up
 * through the protected constructor. The fields are set once there, so callers read them directly
 * after inflation or binding.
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
import com.gc.qtc.usercontrols.EquipmentStatusSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class CloseworkorderBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentStatusSingleSelect CloseWOEquipmentStatusControl;

  @NonNull
  public final ButtonControl CloseWorkOrderButton;

  @NonNull
  public final ButtonControl CloseWorkOrderCancelButton;

  @NonNull
  public final TextView CloseWorkOrderFinalComments;

  @NonNull
  public final TextAreaControl CloseWorkOrderFinalCommentsTextAreaControl;

  @NonNull
  public final TextView CloseWorkOrderForSureText;

  @NonNull
  public final NumberInputControl CloseWorkOrderHourMeterControl;

  @NonNull
  public final SignaturePadControl CloseWorkOrderMechanicSignature;

  @NonNull
  public final TextView CloseWorkOrderMeterLabel;

  @NonNull
  public final NumberInputControl CloseWorkOrderOdoMeterControl;

  @NonNull
  public final UOMTypeSingleSelect CloseWorkOrderOdometerUOMControl;

  @NonNull
  public final NumberInputControl CloseWorkOrderProductionMeterControl;

  @NonNull
  public final SignaturePadControl CloseWorkOrderSupervisorSignature;

  @NonNull
  public final LinearLayout EquipmentStatusChangeContainer;

  @NonNull
  public final LinearLayout workOrderCloseOdoMeterLayout;

  /**
   * Stores each view handed in by the subclass. The arguments are positional and several share a
   * type (two ButtonControls, three NumberInputControls, two SignaturePadControls, three
   * TextViews), so an argument swapped in the subclass's super call would still compile but wire
   * the wrong view to a field.
   */
  protected CloseworkorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentStatusSingleSelect CloseWOEquipmentStatusControl, ButtonControl CloseWorkOrderButton,
      ButtonControl CloseWorkOrderCancelButton, TextView CloseWorkOrderFinalComments,
      TextAreaControl CloseWorkOrderFinalCommentsTextAreaControl, TextView CloseWorkOrderForSureText,
      NumberInputControl CloseWorkOrderHourMeterControl,
      SignaturePadControl CloseWorkOrderMechanicSignature, TextView CloseWorkOrderMeterLabel,
      NumberInputControl CloseWorkOrderOdoMeterControl, UOMTypeSingleSelect CloseWorkOrderOdometerUOMControl,
      NumberInputControl CloseWorkOrderProductionMeterControl,
      SignaturePadControl CloseWorkOrderSupervisorSignature, LinearLayout EquipmentStatusChangeContainer,
      LinearLayout workOrderCloseOdoMeterLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseWOEquipmentStatusControl = CloseWOEquipmentStatusControl;
    this.CloseWorkOrderButton = CloseWorkOrderButton;
    this.CloseWorkOrderCancelButton = CloseWorkOrderCancelButton;
    this.CloseWorkOrderFinalComments = CloseWorkOrderFinalComments;
    this.CloseWorkOrderFinalCommentsTextAreaControl = CloseWorkOrderFinalCommentsTextAreaControl;
    this.CloseWorkOrderForSureText = CloseWorkOrderForSureText;
    this.CloseWorkOrderHourMeterControl = CloseWorkOrderHourMeterControl;
    this.CloseWorkOrderMechanicSignature = CloseWorkOrderMechanicSignature;
    this.CloseWorkOrderMeterLabel = CloseWorkOrderMeterLabel;
    this.CloseWorkOrderOdoMeterControl = CloseWorkOrderOdoMeterControl;
    this.CloseWorkOrderOdometerUOMControl = CloseWorkOrderOdometerUOMControl;
    this.CloseWorkOrderProductionMeterControl = CloseWorkOrderProductionMeterControl;
    this.CloseWorkOrderSupervisorSignature = CloseWorkOrderSupervisorSignature;
    this.EquipmentStatusChangeContainer = EquipmentStatusChangeContainer;
    this.workOrderCloseOdoMeterLayout = workOrderCloseOdoMeterLayout;
  }

  @NonNull
  public static CloseworkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseworkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding choosing the binding class registered for
    // R.layout.closeworkorder, which is a subclass of this type.
    return (CloseworkorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.closeworkorder, root, attachToRoot, component);
  }

  @NonNull
  public static CloseworkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseworkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller gets a detached tree and
    // must add the root view itself.
    return (CloseworkorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.closeworkorder, null, false, component);
  }

  public static CloseworkorderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from closeworkorder instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseworkorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.closeworkorder; a view from another
    // layout yields a different binding type.
    return (CloseworkorderBinding)ViewDataBinding.bind(component, view, R.layout.closeworkorder);
  }
}
