/*
 * Gives typed access to the views of the jobtaskpersonnel_item layout: two LinearLayouts and six
 * TextViews in final public fields. These form a header row and a row of labels, shaped like the
 * equipment item binding. Instances come from the inflate overloads on
 * R.layout.jobtaskpersonnel_item, or from bind over an already inflated view. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, and all of
 * them end in ViewDataBinding.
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

public abstract class JobtaskpersonnelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView DeleteUserHeader;

  @NonNull
  public final TextView JobtaskUserDeleteLabel;

  @NonNull
  public final TextView JobtaskUserExpUtilizationLabel;

  @NonNull
  public final LinearLayout JobtaskUserHeaderView;

  @NonNull
  public final TextView JobtaskUserNameLabel;

  @NonNull
  public final TextView UserExpUtilizationHeader;

  @NonNull
  public final TextView UserNameHeader;

  @NonNull
  public final LinearLayout inventoryCurrentLocationMainView;

  /**
   * Stores views that a subclass has already located and cast. The alphabetical parameter order is
   * the contract for that subclass's super call, and _localFieldCount sizes ViewDataBinding's
   * field tracking.
   */
  protected JobtaskpersonnelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DeleteUserHeader, TextView JobtaskUserDeleteLabel,
      TextView JobtaskUserExpUtilizationLabel, LinearLayout JobtaskUserHeaderView,
      TextView JobtaskUserNameLabel, TextView UserExpUtilizationHeader, TextView UserNameHeader,
      LinearLayout inventoryCurrentLocationMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeleteUserHeader = DeleteUserHeader;
    this.JobtaskUserDeleteLabel = JobtaskUserDeleteLabel;
    this.JobtaskUserExpUtilizationLabel = JobtaskUserExpUtilizationLabel;
    this.JobtaskUserHeaderView = JobtaskUserHeaderView;
    this.JobtaskUserNameLabel = JobtaskUserNameLabel;
    this.UserExpUtilizationHeader = UserExpUtilizationHeader;
    this.UserNameHeader = UserNameHeader;
    this.inventoryCurrentLocationMainView = inventoryCurrentLocationMainView;
  }

  @NonNull
  public static JobtaskpersonnelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root is returned detached, and its layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskpersonnelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobtaskpersonnelItemBinding>inflateInternal(inflater, R.layout.jobtaskpersonnel_item, null, false, component);
  }

  @NonNull
  public static JobtaskpersonnelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given, the root's layout parameters are built for that parent. attachToRoot true
    // also adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskpersonnelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskpersonnelItemBinding>inflateInternal(inflater, R.layout.jobtaskpersonnel_item, root, attachToRoot, component);
  }

  public static JobtaskpersonnelItemBinding bind(@NonNull View view) {
    // Expects a view inflated from jobtaskpersonnel_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskpersonnelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout id maps to a JobtaskpersonnelItemBinding subclass.
    return (JobtaskpersonnelItemBinding)bind(component, view, R.layout.jobtaskpersonnel_item);
  }
}
