/*
 * Gives typed access to the views of one todayreservationlist_list_item entry: seven label-value
 * controls for the reservation fields, a complete-inspection button and a main linear layout. The
 * static bind and inflate methods pass this layout's resource id to ViewDataBinding. They use
 * DataBindingUtil's default component unless the caller supplies one. A concrete subclass finds
 * the views and hands them to the protected constructor, which sets the nine final fields once.
 * The fields keep the capitalised names the views have as ids.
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
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Holds view references and factory methods only; the lookup of each view is done by the subclass.
 */
public abstract class TodayreservationlistListItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl PoolReservationDate;

  @NonNull
  public final LabelValueControl PoolReservationID;

  @NonNull
  public final LabelValueControl PoolReservationPurpose;

  @NonNull
  public final LabelValueControl PoolReservationStatus;

  @NonNull
  public final LabelValueControl PoolReservationVehicle;

  @NonNull
  public final LabelValueControl PoolReservationVehicleType;

  @NonNull
  public final LabelValueControl PoolReservationYard;

  /**
   * A ButtonControl rather than a label-value control, so it is the one field here whose type
   * differs from its neighbours.
   */
  @NonNull
  public final ButtonControl ReservationCompleteInspectionButton;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Seven parameters are LabelValueControl, so the argument order alone decides which view each
   * field gets; for example, swapping date and ID compiles but shows each in the other's field.
   */
  protected TodayreservationlistListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl PoolReservationDate,
      LabelValueControl PoolReservationID, LabelValueControl PoolReservationPurpose,
      LabelValueControl PoolReservationStatus, LabelValueControl PoolReservationVehicle,
      LabelValueControl PoolReservationVehicleType, LabelValueControl PoolReservationYard,
      ButtonControl ReservationCompleteInspectionButton, LinearLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PoolReservationDate = PoolReservationDate;
    this.PoolReservationID = PoolReservationID;
    this.PoolReservationPurpose = PoolReservationPurpose;
    this.PoolReservationStatus = PoolReservationStatus;
    this.PoolReservationVehicle = PoolReservationVehicle;
    this.PoolReservationVehicleType = PoolReservationVehicleType;
    this.PoolReservationYard = PoolReservationYard;
    this.ReservationCompleteInspectionButton = ReservationCompleteInspectionButton;
    this.mainView = mainView;
  }

  /**
   * For an entry view that was inflated already; it uses the default component DataBindingUtil
   * holds at the time of the call.
   */
  public static TodayreservationlistListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayreservationlistListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding from the layout id passed here, so the cast is
    // valid only for views of this layout.
    return (TodayreservationlistListItemBinding)ViewDataBinding.bind(component, view, R.layout.todayreservationlist_list_item);
  }

  @NonNull
  public static TodayreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the entry gets no layout params from a list; the
    // three-argument form avoids that.
    return (TodayreservationlistListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todayreservationlist_list_item, null, false, component);
  }

  @NonNull
  public static TodayreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so they return the same
    // binding type.
    return (TodayreservationlistListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todayreservationlist_list_item, root, attachToRoot, component);
  }
}
