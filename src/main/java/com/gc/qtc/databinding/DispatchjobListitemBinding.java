/*
 * Holds typed, final references to the views of one dispatchjob_listitem layout: its card view
 * root, the LabelValueControl rows, six ButtonControl buttons, and the layout containers and
 * separator views. Static inflate and bind methods obtain it through ViewDataBinding helpers keyed
 * by this layout's id. Those helpers return a subclass whose constructor fills every field once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Built like the detail view binding: abstract, with fields and constructor parameters sorted by
 * name.
 */
public abstract class DispatchjobListitemBinding extends ViewDataBinding {
  /**
   * The layout's root is exposed as well, so callers reach the card itself through this field.
   */
  @NonNull
  public final CardView dispatchJobListCardView;

  @NonNull
  public final LabelValueControl dispatchJobStatus;

  @NonNull
  public final LabelValueControl dropOffLocation;

  @NonNull
  public final LabelValueControl instructions;

  @NonNull
  public final LabelValueControl jobEquipment;

  @NonNull
  public final ButtonControl jobStatusAcceptedButton;

  @NonNull
  public final ButtonControl jobStatusCompletedButton;

  @NonNull
  public final ButtonControl jobStatusDelayedButton;

  @NonNull
  public final ButtonControl jobStatusEmergencyButton;

  @NonNull
  public final ButtonControl jobStatusRejectedButton;

  @NonNull
  public final ButtonControl jobStatusTempHoldButton;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout pickupLocationLayout;

  @NonNull
  public final View pickupLocationSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final LabelValueControl startTime;

  @NonNull
  public final LabelValueControl supervisors;

  /**
   * The parameters are positional; swapping two ButtonControl or LabelValueControl arguments still
   * compiles but points a field at the wrong view.
   */
  protected DispatchjobListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dispatchJobListCardView, LabelValueControl dispatchJobStatus,
      LabelValueControl dropOffLocation, LabelValueControl instructions,
      LabelValueControl jobEquipment, ButtonControl jobStatusAcceptedButton,
      ButtonControl jobStatusCompletedButton, ButtonControl jobStatusDelayedButton,
      ButtonControl jobStatusEmergencyButton, ButtonControl jobStatusRejectedButton,
      ButtonControl jobStatusTempHoldButton, LinearLayout locationLayout,
      RelativeLayout mainView, LinearLayout pickupLocationLayout, View pickupLocationSeparator,
      View separator, LabelValueControl startTime, LabelValueControl supervisors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchJobListCardView = dispatchJobListCardView;
    this.dispatchJobStatus = dispatchJobStatus;
    this.dropOffLocation = dropOffLocation;
    this.instructions = instructions;
    this.jobEquipment = jobEquipment;
    this.jobStatusAcceptedButton = jobStatusAcceptedButton;
    this.jobStatusCompletedButton = jobStatusCompletedButton;
    this.jobStatusDelayedButton = jobStatusDelayedButton;
    this.jobStatusEmergencyButton = jobStatusEmergencyButton;
    this.jobStatusRejectedButton = jobStatusRejectedButton;
    this.jobStatusTempHoldButton = jobStatusTempHoldButton;
    this.locationLayout = locationLayout;
    this.mainView = mainView;
    this.pickupLocationLayout = pickupLocationLayout;
    this.pickupLocationSeparator = pickupLocationSeparator;
    this.separator = separator;
    this.startTime = startTime;
    this.supervisors = supervisors;
  }

  /**
   * Inflates dispatchjob_listitem with the default component. root supplies layout parameters and,
   * if attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static DispatchjobListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjobListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id passed to inflateInternal decides which layout is inflated, whatever
    // component is given.
    return ViewDataBinding.<DispatchjobListitemBinding>inflateInternal(inflater, R.layout.dispatchjob_listitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static DispatchjobListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjobListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchjobListitemBinding>inflateInternal(inflater, R.layout.dispatchjob_listitem, null, false, component);
  }

  /**
   * Wraps an already inflated dispatchjob_listitem tree using the default component.
   */
  public static DispatchjobListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchjobListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is applied to what ViewDataBinding.bind returns for this layout id.
    return (DispatchjobListitemBinding)bind(component, view, R.layout.dispatchjob_listitem);
  }
}
