/*
 * Exposes thirty-five final view references for the jobsiteequipmentslist_item layout, set once by
 * the constructor, together with static factories that inflate the layout or bind an existing
 * view. The overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated explicit-component versions. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class JobsiteequipmentslistItemBinding extends ViewDataBinding {
  /**
   * The fields are public and final: callers read and change the views through them but cannot
   * replace a view with another one.
   */
  @NonNull
  public final Button EquipmentViewDetailsButton;

  /**
   * The implementation casts this slot to androidx LinearLayoutCompat, as it does for
   * jobsStatusPMLayout, so the layout must declare that class here; changing the layout tag means
   * changing this type too.
   */
  @NonNull
  public final LinearLayoutCompat JobsiteAlertsHoursLayout;

  /**
   * A separate view from JobsiteEquipmentAlerts, which differs only by its trailing s; mixing the
   * two up writes into the wrong TextView.
   */
  @NonNull
  public final TextView JobsiteEquipmentAlert;

  @NonNull
  public final TextView JobsiteEquipmentAlerts;

  @NonNull
  public final TextView JobsiteEquipmentHoursValue;

  @NonNull
  public final TextView JobsiteEquipmentId;

  @NonNull
  public final ImageView JobsiteEquipmentImage;

  @NonNull
  public final TextView JobsiteEquipmentLastReportedDate;

  /**
   * Distinct from JobsiteOpenPM below; each has its own id and its own slot in the implementation.
   */
  @NonNull
  public final TextView JobsiteEquipmentOpenPM;

  @NonNull
  public final TextView JobsiteEquipmentReportedDate;

  @NonNull
  public final TextView JobsiteEquipmentStatus;

  @NonNull
  public final TextView JobsiteHours;

  @NonNull
  public final TextView JobsiteOpenPM;

  @NonNull
  public final LinearLayout equipmentIdLayout;

  @NonNull
  public final TextView equipmentMakeModel;

  @NonNull
  public final TextView equipmentStatus;

  @NonNull
  public final TextView infoWindowFuel;

  @NonNull
  public final RelativeLayout infoWindowFuelLayout;

  @NonNull
  public final TextView infoWindowHour;

  @NonNull
  public final RelativeLayout infoWindowHourLayout;

  @NonNull
  public final TextView infoWindowLabelFuelUsed;

  @NonNull
  public final TextView infoWindowLabelHour;

  @NonNull
  public final TextView infoWindowLabelOdometer;

  @NonNull
  public final TextView infoWindowOdometer;

  @NonNull
  public final RelativeLayout infoWindowOdometerLayout;

  @NonNull
  public final LinearLayoutCompat jobsStatusPMLayout;

  @NonNull
  public final LinearLayout lastReportedLayout;

  /**
   * The layout's root: the implementation fills it from slot 0 of the bindings array and clears
   * its tag before registering the binding on the root.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout meterReadingLayout;

  /**
   * The separators are held as plain View, so only View methods such as setVisibility apply to
   * them without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorEquipId;

  @NonNull
  public final View separatorLastReported;

  @NonNull
  public final View separatorMakeModel;

  @NonNull
  public final View separatorStatusOpenPM;

  /**
   * The spelling follows the layout id seperatorAlertsHours used in the implementation's id map;
   * renaming the field alone breaks the link to that id.
   */
  @NonNull
  public final View seperatorAlertsHours;

  /**
   * Parameters follow the fields' names in character order, capitals before lower case, not the
   * order of views in the layout. The implementation's casts must line up with this list position
   * by position, or a view lands in the wrong field or the cast fails.
   */
  protected JobsiteequipmentslistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button EquipmentViewDetailsButton,
      LinearLayoutCompat JobsiteAlertsHoursLayout, TextView JobsiteEquipmentAlert,
      TextView JobsiteEquipmentAlerts, TextView JobsiteEquipmentHoursValue,
      TextView JobsiteEquipmentId, ImageView JobsiteEquipmentImage,
      TextView JobsiteEquipmentLastReportedDate, TextView JobsiteEquipmentOpenPM,
      TextView JobsiteEquipmentReportedDate, TextView JobsiteEquipmentStatus, TextView JobsiteHours,
      TextView JobsiteOpenPM, LinearLayout equipmentIdLayout, TextView equipmentMakeModel,
      TextView equipmentStatus, TextView infoWindowFuel, RelativeLayout infoWindowFuelLayout,
      TextView infoWindowHour, RelativeLayout infoWindowHourLayout,
      TextView infoWindowLabelFuelUsed, TextView infoWindowLabelHour,
      TextView infoWindowLabelOdometer, TextView infoWindowOdometer,
      RelativeLayout infoWindowOdometerLayout, LinearLayoutCompat jobsStatusPMLayout,
      LinearLayout lastReportedLayout, LinearLayout mainView, LinearLayout meterReadingLayout,
      View separator, View separatorEquipId, View separatorLastReported, View separatorMakeModel,
      View separatorStatusOpenPM, View seperatorAlertsHours) {
    // _localFieldCount sizes the runtime's table of observed fields; the implementation passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.EquipmentViewDetailsButton = EquipmentViewDetailsButton;
    this.JobsiteAlertsHoursLayout = JobsiteAlertsHoursLayout;
    this.JobsiteEquipmentAlert = JobsiteEquipmentAlert;
    this.JobsiteEquipmentAlerts = JobsiteEquipmentAlerts;
    this.JobsiteEquipmentHoursValue = JobsiteEquipmentHoursValue;
    this.JobsiteEquipmentId = JobsiteEquipmentId;
    this.JobsiteEquipmentImage = JobsiteEquipmentImage;
    this.JobsiteEquipmentLastReportedDate = JobsiteEquipmentLastReportedDate;
    this.JobsiteEquipmentOpenPM = JobsiteEquipmentOpenPM;
    this.JobsiteEquipmentReportedDate = JobsiteEquipmentReportedDate;
    this.JobsiteEquipmentStatus = JobsiteEquipmentStatus;
    this.JobsiteHours = JobsiteHours;
    this.JobsiteOpenPM = JobsiteOpenPM;
    this.equipmentIdLayout = equipmentIdLayout;
    this.equipmentMakeModel = equipmentMakeModel;
    this.equipmentStatus = equipmentStatus;
    this.infoWindowFuel = infoWindowFuel;
    this.infoWindowFuelLayout = infoWindowFuelLayout;
    this.infoWindowHour = infoWindowHour;
    this.infoWindowHourLayout = infoWindowHourLayout;
    this.infoWindowLabelFuelUsed = infoWindowLabelFuelUsed;
    this.infoWindowLabelHour = infoWindowLabelHour;
    this.infoWindowLabelOdometer = infoWindowLabelOdometer;
    this.infoWindowOdometer = infoWindowOdometer;
    this.infoWindowOdometerLayout = infoWindowOdometerLayout;
    this.jobsStatusPMLayout = jobsStatusPMLayout;
    this.lastReportedLayout = lastReportedLayout;
    this.mainView = mainView;
    this.meterReadingLayout = meterReadingLayout;
    this.separator = separator;
    this.separatorEquipId = separatorEquipId;
    this.separatorLastReported = separatorLastReported;
    this.separatorMakeModel = separatorMakeModel;
    this.separatorStatusOpenPM = separatorStatusOpenPM;
    this.seperatorAlertsHours = seperatorAlertsHours;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the item's root, which is the
   * usual choice when inflating list rows for a RecyclerView adapter.
   */
  @NonNull
  public static JobsiteequipmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsiteequipmentslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsiteequipmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both null parent and false are fixed here, so the returned tree is never attached to
    // anything.
    return (JobsiteequipmentslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteequipmentslist_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JobsiteequipmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobsiteequipmentslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteequipmentslist_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, which may be null
   * if none was set.
   */
  public static JobsiteequipmentslistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsiteequipmentslistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from jobsiteequipmentslist_item.
    return (JobsiteequipmentslistItemBinding)ViewDataBinding.bind(component, view, R.layout.jobsiteequipmentslist_item);
  }
}
