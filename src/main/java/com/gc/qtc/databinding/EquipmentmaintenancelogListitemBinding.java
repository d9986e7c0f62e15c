/*
 * Gives direct access to the views of one equipmentmaintenancelog_listitem row: four label/value
 * controls, a complete-service button, a card layout, a main LinearLayout and a separator. Callers
 * get an instance from the static inflate overloads, which go through
 * ViewDataBinding.inflateInternal with that layout id. They can also bind an existing tree through
 * ViewDataBinding.bind. Every result is cast to this abstract type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentmaintenancelogListitemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl completeServiceButton;

  @NonNull
  public final LabelValueControl equipmentPMDue;

  @NonNull
  public final LabelValueControl equipmentPMIntervalTitle;

  @NonNull
  public final LabelValueControl equipmentPMLastPerformedDetails;

  @NonNull
  public final RelativeLayout equipmentPMListCardView;

  @NonNull
  public final LabelValueControl equipmentPMTemplateName;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Each final field is assigned once from the views a subclass found. The base constructor
   * receives the component, the root and the observed-field count first.
   */
  protected EquipmentmaintenancelogListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl completeServiceButton,
      LabelValueControl equipmentPMDue, LabelValueControl equipmentPMIntervalTitle,
      LabelValueControl equipmentPMLastPerformedDetails,
      RelativeLayout equipmentPMListCardView, LabelValueControl equipmentPMTemplateName,
      LinearLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeServiceButton = completeServiceButton;
    this.equipmentPMDue = equipmentPMDue;
    this.equipmentPMIntervalTitle = equipmentPMIntervalTitle;
    this.equipmentPMLastPerformedDetails = equipmentPMLastPerformedDetails;
    this.equipmentPMListCardView = equipmentPMListCardView;
    this.equipmentPMTemplateName = equipmentPMTemplateName;
    this.mainView = mainView;
    this.separator = separator;
  }

  /**
   * Binds a row view already inflated from equipmentmaintenancelog_listitem, using the default
   * component.
   */
  public static EquipmentmaintenancelogListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent lets the row take layout parameters from it. With attachToRoot false, the row is
   * returned without being added to the parent.
   */
  @NonNull
  public static EquipmentmaintenancelogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmaintenancelogListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentmaintenancelogListitemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmaintenancelog_listitem);
  }

  /**
   * Every inflate overload that takes a parent funnels into this form. The cast holds because
   * R.layout.equipmentmaintenancelog_listitem is requested.
   */
  @Deprecated
  @NonNull
  public static EquipmentmaintenancelogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentmaintenancelogListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmaintenancelog_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmaintenancelogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attaches nothing, so the row gets no layout parameters from a container
   * here.
   */
  @Deprecated
  @NonNull
  public static EquipmentmaintenancelogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentmaintenancelogListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmaintenancelog_listitem, null, false, component);
  }
}
