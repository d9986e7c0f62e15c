/*
 * Declares the view fields for the operatortime_config layout and the static entry points that
 * create a binding for it. Both inflate paths end in ViewDataBinding.inflateInternal with that
 * layout, and both bind paths end in ViewDataBinding.bind. The short overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor, which stores each one once in a public final field.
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

import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;

/**
 * No bound variables are declared, so callers reach the checkboxes, containers and save button
 * directly through these fields.
 */
public abstract class OperatortimeConfigBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout OfflineTextView;

  @NonNull
  public final ButtonControl configSaveButton;

  @NonNull
  public final CheckboxControl costcodeCheckbox;

  @NonNull
  public final CheckboxControl equipmentCheckbox;

  @NonNull
  public final CheckboxControl jobsiteCheckbox;

  @NonNull
  public final LinearLayout mydayConfigCostCodeContainer;

  @NonNull
  public final LinearLayout mydayConfigEquipmentContainer;

  @NonNull
  public final LinearLayout mydayConfigJobsiteContainer;

  @NonNull
  public final LinearLayout mydayConfigPhasecodeContainer;

  @NonNull
  public final LinearLayout operatorTimeConfigLayout;

  @NonNull
  public final LinearLayout operatorTimeConfigOptionsHeader;

  @NonNull
  public final CheckboxControl phasecodeCheckbox;

  @NonNull
  public final TextView tankReconGeofence;

  @NonNull
  public final View tankReconHeaderSeperator;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * cast, in field-name order rather than layout order.
   */
  protected OperatortimeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout OfflineTextView, ButtonControl configSaveButton, CheckboxControl costcodeCheckbox,
      CheckboxControl equipmentCheckbox, CheckboxControl jobsiteCheckbox,
      LinearLayout mydayConfigCostCodeContainer, LinearLayout mydayConfigEquipmentContainer,
      LinearLayout mydayConfigJobsiteContainer, LinearLayout mydayConfigPhasecodeContainer,
      LinearLayout operatorTimeConfigLayout, LinearLayout operatorTimeConfigOptionsHeader,
      CheckboxControl phasecodeCheckbox, TextView tankReconGeofence, View tankReconHeaderSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OfflineTextView = OfflineTextView;
    this.configSaveButton = configSaveButton;
    this.costcodeCheckbox = costcodeCheckbox;
    this.equipmentCheckbox = equipmentCheckbox;
    this.jobsiteCheckbox = jobsiteCheckbox;
    this.mydayConfigCostCodeContainer = mydayConfigCostCodeContainer;
    this.mydayConfigEquipmentContainer = mydayConfigEquipmentContainer;
    this.mydayConfigJobsiteContainer = mydayConfigJobsiteContainer;
    this.mydayConfigPhasecodeContainer = mydayConfigPhasecodeContainer;
    this.operatorTimeConfigLayout = operatorTimeConfigLayout;
    this.operatorTimeConfigOptionsHeader = operatorTimeConfigOptionsHeader;
    this.phasecodeCheckbox = phasecodeCheckbox;
    this.tankReconGeofence = tankReconGeofence;
    this.tankReconHeaderSeperator = tankReconHeaderSeperator;
  }

  /**
   * Inflates operatortime_config under root, attaching it only when attachToRoot is true. If root
   * is null, the layout is inflated without parent layout params.
   */
  @NonNull
  public static OperatortimeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like inflate(inflater, null, false): the view comes back detached, and the caller must
   * add it to a parent.
   */
  @NonNull
  public static OperatortimeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged; the overloads without it pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static OperatortimeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperatortimeConfigBinding>inflateInternal(inflater, com.gc.qtc.R.layout.operatortime_config, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static OperatortimeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperatortimeConfigBinding>inflateInternal(inflater, com.gc.qtc.R.layout.operatortime_config, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root of an inflated operatortime_config layout,
   * using the default component.
   */
  public static OperatortimeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatortimeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (OperatortimeConfigBinding)bind(component, view, com.gc.qtc.R.layout.operatortime_config);
  }
}
