/*
 * Declares typed, final references to the twelve id-bearing views of the reservationdetail layout,
 * along with the static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.reservationdetail. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form.
 * ReservationdetailBindingImpl passes the located views to the protected constructor, so callers
 * reach the widgets through these fields rather than looking them up by id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ReservationdetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl ReservationDetailEmail;

  @NonNull
  public final LabelValueControl ReservationDetailEndDate;

  @NonNull
  public final LabelValueControl ReservationDetailPhone;

  @NonNull
  public final LabelValueControl ReservationDetailPurpose;

  @NonNull
  public final LabelValueControl ReservationDetailStartDate;

  @NonNull
  public final LabelValueControl ReservationDetailVehicle;

  @NonNull
  public final LabelValueControl ReservationDetailVehicleType;

  @NonNull
  public final LinearLayout ReservationDetailsButtonLayout;

  @NonNull
  public final ExpandableControl ReservationDetailsExpandableControl;

  @NonNull
  public final LinearLayout ReservationDetailsMainLayout;

  @NonNull
  public final LabelValueControl ReservationDetailsYard;

  @NonNull
  public final ButtonControl ReservationEditButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout watches, and the
   * implementation passes 0. The view arguments follow the same alphabetical order as the fields.
   * Seven of them share the type LabelValueControl, so a swapped position would still compile but
   * would wire the wrong widget to a field.
   */
  protected ReservationdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl ReservationDetailEmail, LabelValueControl ReservationDetailEndDate,
      LabelValueControl ReservationDetailPhone, LabelValueControl ReservationDetailPurpose,
      LabelValueControl ReservationDetailStartDate, LabelValueControl ReservationDetailVehicle,
      LabelValueControl ReservationDetailVehicleType, LinearLayout ReservationDetailsButtonLayout,
      ExpandableControl ReservationDetailsExpandableControl,
      LinearLayout ReservationDetailsMainLayout, LabelValueControl ReservationDetailsYard,
      ButtonControl ReservationEditButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReservationDetailEmail = ReservationDetailEmail;
    this.ReservationDetailEndDate = ReservationDetailEndDate;
    this.ReservationDetailPhone = ReservationDetailPhone;
    this.ReservationDetailPurpose = ReservationDetailPurpose;
    this.ReservationDetailStartDate = ReservationDetailStartDate;
    this.ReservationDetailVehicle = ReservationDetailVehicle;
    this.ReservationDetailVehicleType = ReservationDetailVehicleType;
    this.ReservationDetailsButtonLayout = ReservationDetailsButtonLayout;
    this.ReservationDetailsExpandableControl = ReservationDetailsExpandableControl;
    this.ReservationDetailsMainLayout = ReservationDetailsMainLayout;
    this.ReservationDetailsYard = ReservationDetailsYard;
    this.ReservationEditButton = ReservationEditButton;
  }

  /**
   * This inflates without a parent, because the chain ends with a null root and attachToRoot
   * false. The returned root is detached, and the caller has to add getRoot() to a container.
   */
  @NonNull
  public static ReservationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the parent only resolves the root's layout
   * parameters. With attachToRoot true, the inflated tree is also added to that parent.
   */
  @NonNull
  public static ReservationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed untouched to inflateInternal, which inflates
   * the layout and returns the binding object for it.
   */
  @NonNull
  @Deprecated
  public static ReservationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationdetailBinding>inflateInternal(inflater, R.layout.reservationdetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationdetailBinding>inflateInternal(inflater, R.layout.reservationdetail, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated reservationdetail layout, because the
   * layout id handed on is fixed.
   */
  public static ReservationdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ReservationdetailBinding)bind(component, view, R.layout.reservationdetail);
  }
}
