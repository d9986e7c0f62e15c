/*
 * Gives typed access to the views of the equipment_mapinfo layout, whose root must be a
 * LinearLayout. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind. bind looks up 28 descendants by id and throws as soon as one is absent; otherwise it
 * passes all of them to the private constructor. The result holds a final, non-null reference to
 * each view plus the root returned by getRoot, so callers can read or change the views without
 * further lookups. A binding stays tied to the one tree it was built from and keeps no other
 * state.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

/**
 * An instance only exists after bind has found every required view, so each public field can be
 * used without a null check.
 */
public final class EquipmentMapinfoBinding implements ViewBinding {
  /**
   * The tree's top view is kept private and exposed through getRoot, which is what a caller adds
   * to a parent or window.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped, so R.id.infoWindow_EquipmentName
   * becomes infoWindowEquipmentName; this id had no underscore and keeps its leading capital.
   */
  @NonNull
  public final LinearLayout EquipmentNameBtnLayout;

  @NonNull
  public final LinearLayout closeBtnLayout;

  @NonNull
  public final LinearLayout directionBtnLayout;

  @NonNull
  public final LinearLayout emptyLayoutContainer;

  /**
   * This class sets no listeners on the Button fields, so whoever holds the binding must attach
   * any click handling.
   */
  @NonNull
  public final Button infoWindowCloseIcon;

  @NonNull
  public final Button infoWindowDirectionToLocation;

  @NonNull
  public final Button infoWindowEquipmentName;

  /**
   * The binding never sets text or visibility on any view; every TextView shows what the layout
   * resource defines until the caller changes it.
   */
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
  public final TextView infoWindowLabelLastReported;

  @NonNull
  public final TextView infoWindowLabelMake;

  @NonNull
  public final TextView infoWindowLabelModel;

  @NonNull
  public final TextView infoWindowLabelOdometer;

  @NonNull
  public final TextView infoWindowLabelTelematics;

  @NonNull
  public final TextView infoWindowLastReported;

  @NonNull
  public final LinearLayout infoWindowLastReportedContainer;

  @NonNull
  public final TextView infoWindowMake;

  @NonNull
  public final TextView infoWindowModel;

  @NonNull
  public final TextView infoWindowOdometer;

  @NonNull
  public final RelativeLayout infoWindowOdometerLayout;

  @NonNull
  public final TextView infoWindowReplayDayLastReported;

  @NonNull
  public final LinearLayout infoWindowReplayDayLastReportedContainer;

  @NonNull
  public final TextView infoWindowTelematicProvider;

  @NonNull
  public final LinearLayout infoWindowTelematicsMakeModelContainer;

  /**
   * It is private so that bind is the only way in, and it stores each argument as given with no
   * checks, relying on bind having already rejected any missing view.
   */
  private EquipmentMapinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EquipmentNameBtnLayout, @NonNull LinearLayout closeBtnLayout,
      @NonNull LinearLayout directionBtnLayout, @NonNull LinearLayout emptyLayoutContainer,
      @NonNull Button infoWindowCloseIcon, @NonNull Button infoWindowDirectionToLocation,
      @NonNull Button infoWindowEquipmentName, @NonNull TextView infoWindowFuel,
      @NonNull RelativeLayout infoWindowFuelLayout, @NonNull TextView infoWindowHour,
      @NonNull RelativeLayout infoWindowHourLayout, @NonNull TextView infoWindowLabelFuelUsed,
      @NonNull TextView infoWindowLabelHour, @NonNull TextView infoWindowLabelLastReported,
      @NonNull TextView infoWindowLabelMake, @NonNull TextView infoWindowLabelModel,
      @NonNull TextView infoWindowLabelOdometer, @NonNull TextView infoWindowLabelTelematics,
      @NonNull TextView infoWindowLastReported,
      @NonNull LinearLayout infoWindowLastReportedContainer, @NonNull TextView infoWindowMake,
      @NonNull TextView infoWindowModel, @NonNull TextView infoWindowOdometer,
      @NonNull RelativeLayout infoWindowOdometerLayout,
      @NonNull TextView infoWindowReplayDayLastReported,
      @NonNull LinearLayout infoWindowReplayDayLastReportedContainer,
      @NonNull TextView infoWindowTelematicProvider,
      @NonNull LinearLayout infoWindowTelematicsMakeModelContainer) {
    this.rootView = rootView;
    this.EquipmentNameBtnLayout = EquipmentNameBtnLayout;
    this.closeBtnLayout = closeBtnLayout;
    this.directionBtnLayout = directionBtnLayout;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.infoWindowCloseIcon = infoWindowCloseIcon;
    this.infoWindowDirectionToLocation = infoWindowDirectionToLocation;
    this.infoWindowEquipmentName = infoWindowEquipmentName;
    this.infoWindowFuel = infoWindowFuel;
    this.infoWindowFuelLayout = infoWindowFuelLayout;
    this.infoWindowHour = infoWindowHour;
    this.infoWindowHourLayout = infoWindowHourLayout;
    this.infoWindowLabelFuelUsed = infoWindowLabelFuelUsed;
    this.infoWindowLabelHour = infoWindowLabelHour;
    this.infoWindowLabelLastReported = infoWindowLabelLastReported;
    this.infoWindowLabelMake = infoWindowLabelMake;
    this.infoWindowLabelModel = infoWindowLabelModel;
    this.infoWindowLabelOdometer = infoWindowLabelOdometer;
    this.infoWindowLabelTelematics = infoWindowLabelTelematics;
    this.infoWindowLastReported = infoWindowLastReported;
    this.infoWindowLastReportedContainer = infoWindowLastReportedContainer;
    this.infoWindowMake = infoWindowMake;
    this.infoWindowModel = infoWindowModel;
    this.infoWindowOdometer = infoWindowOdometer;
    this.infoWindowOdometerLayout = infoWindowOdometerLayout;
    this.infoWindowReplayDayLastReported = infoWindowReplayDayLastReported;
    this.infoWindowReplayDayLastReportedContainer = infoWindowReplayDayLastReportedContainer;
    this.infoWindowTelematicProvider = infoWindowTelematicProvider;
    this.infoWindowTelematicsMakeModelContainer = infoWindowTelematicsMakeModelContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes are not turned into LayoutParams, so
   * the view gets default params when it is later added somewhere.
   */
  @NonNull
  public static EquipmentMapinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can build LayoutParams for the root from its layout_
   * attributes, even though attachment is handled separately below.
   */
  @NonNull
  public static EquipmentMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; attaching
    // here would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.equipment_mapinfo, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException; the one-argument overload passes false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one inflated elsewhere, as long as its root is a
   * LinearLayout; otherwise the cast in the final return throws ClassCastException, but only after
   * all 28 lookups succeed.
   */
  @NonNull
  public static EquipmentMapinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported.
    int id;
    // The labeled block is left either by the return at its end or by a break, so reaching the
    // code after it always means id holds the id that was not found.
    missingId: {
      id = R.id.EquipmentNameBtnLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id carried by
      // the root itself would not be found here.
      LinearLayout EquipmentNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (EquipmentNameBtnLayout == null) {
        break missingId;
      }

      id = R.id.closeBtnLayout;
      LinearLayout closeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnLayout == null) {
        break missingId;
      }

      id = R.id.directionBtnLayout;
      LinearLayout directionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionBtnLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayoutContainer;
      LinearLayout emptyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }

      id = R.id.infoWindowCloseIcon;
      Button infoWindowCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowCloseIcon == null) {
        break missingId;
      }

      id = R.id.infoWindow_DirectionToLocation;
      Button infoWindowDirectionToLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowDirectionToLocation == null) {
        break missingId;
      }

      id = R.id.infoWindow_EquipmentName;
      Button infoWindowEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowEquipmentName == null) {
        break missingId;
      }

      id = R.id.infoWindow_Fuel;
      TextView infoWindowFuel = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowFuel == null) {
        break missingId;
      }

      id = R.id.infoWindowFuelLayout;
      RelativeLayout infoWindowFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowFuelLayout == null) {
        break missingId;
      }

      id = R.id.infoWindow_Hour;
      TextView infoWindowHour = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowHour == null) {
        break missingId;
      }

      id = R.id.infoWindowHourLayout;
      RelativeLayout infoWindowHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowHourLayout == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_FuelUsed;
      TextView infoWindowLabelFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelFuelUsed == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_Hour;
      TextView infoWindowLabelHour = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelHour == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_LastReported;
      TextView infoWindowLabelLastReported = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelLastReported == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_Make;
      TextView infoWindowLabelMake = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelMake == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_Model;
      TextView infoWindowLabelModel = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelModel == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_Odometer;
      TextView infoWindowLabelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelOdometer == null) {
        break missingId;
      }

      id = R.id.infoWindowLabel_Telematics;
      TextView infoWindowLabelTelematics = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLabelTelematics == null) {
        break missingId;
      }

      id = R.id.infoWindow_LastReported;
      TextView infoWindowLastReported = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLastReported == null) {
        break missingId;
      }

      id = R.id.infoWindow_LastReportedContainer;
      LinearLayout infoWindowLastReportedContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLastReportedContainer == null) {
        break missingId;
      }

      id = R.id.infoWindow_Make;
      TextView infoWindowMake = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowMake == null) {
        break missingId;
      }

      id = R.id.infoWindow_Model;
      TextView infoWindowModel = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowModel == null) {
        break missingId;
      }

      id = R.id.infoWindow_Odometer;
      TextView infoWindowOdometer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowOdometer == null) {
        break missingId;
      }

      id = R.id.infoWindowOdometerLayout;
      RelativeLayout infoWindowOdometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowOdometerLayout == null) {
        break missingId;
      }

      id = R.id.infoWindow_ReplayDayLastReported;
      TextView infoWindowReplayDayLastReported = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowReplayDayLastReported == null) {
        break missingId;
      }

      id = R.id.infoWindow_ReplayDayLastReportedContainer;
      LinearLayout infoWindowReplayDayLastReportedContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowReplayDayLastReportedContainer == null) {
        break missingId;
      }

      id = R.id.infoWindow_TelematicProvider;
      TextView infoWindowTelematicProvider = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTelematicProvider == null) {
        break missingId;
      }

      id = R.id.infoWindow_TelematicsMakeModelContainer;
      LinearLayout infoWindowTelematicsMakeModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTelematicsMakeModelContainer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the cast is the last check made on
      // rootView.
      return new EquipmentMapinfoBinding((LinearLayout) rootView, EquipmentNameBtnLayout,
          closeBtnLayout, directionBtnLayout, emptyLayoutContainer, infoWindowCloseIcon,
          infoWindowDirectionToLocation, infoWindowEquipmentName, infoWindowFuel,
          infoWindowFuelLayout, infoWindowHour, infoWindowHourLayout, infoWindowLabelFuelUsed,
          infoWindowLabelHour, infoWindowLabelLastReported, infoWindowLabelMake,
          infoWindowLabelModel, infoWindowLabelOdometer, infoWindowLabelTelematics,
          infoWindowLastReported, infoWindowLastReportedContainer, infoWindowMake, infoWindowModel,
          infoWindowOdometer, infoWindowOdometerLayout, infoWindowReplayDayLastReported,
          infoWindowReplayDayLastReportedContainer, infoWindowTelematicProvider,
          infoWindowTelematicsMakeModelContainer);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name; for example, if
    // the first seven lookups succeed and the eighth fails, the name ends in :id/infoWindow_Fuel.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a failure from bind or either inflate must catch
    // NullPointerException, and the message names only the first missing view even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
