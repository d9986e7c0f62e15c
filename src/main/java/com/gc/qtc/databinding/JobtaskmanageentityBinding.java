/*
 * Exposes the views of the jobtaskmanageentity layout as final public fields. The six fields are
 * an asset autocomplete, an equipment autocomplete, a label-value control, a user single-select
 * and two buttons. Callers get an instance by inflating R.layout.jobtaskmanageentity through an
 * inflate overload, or by wrapping an existing view with bind. The component-less overloads
 * forward with DataBindingUtil's default component, so all routes end in ViewDataBinding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

public abstract class JobtaskmanageentityBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl jobTaskEntityAsset;

  @NonNull
  public final ButtonControl jobTaskEntityCancelButton;

  @NonNull
  public final EquipmentAutoCompleteControl jobTaskEntityEquipment;

  @NonNull
  public final ButtonControl jobTaskEntitySubmitButton;

  @NonNull
  public final LabelValueControl jobTaskEntityType;

  @NonNull
  public final UserSingleSelect jobTaskEntityUser;

  /**
   * Holds views that the subclass has found and cast. Parameter order is alphabetical by field
   * name, and the subclass's super call must match it.
   */
  protected JobtaskmanageentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetAutoCompleteControl jobTaskEntityAsset, ButtonControl jobTaskEntityCancelButton,
      EquipmentAutoCompleteControl jobTaskEntityEquipment, ButtonControl jobTaskEntitySubmitButton,
      LabelValueControl jobTaskEntityType, UserSingleSelect jobTaskEntityUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTaskEntityAsset = jobTaskEntityAsset;
    this.jobTaskEntityCancelButton = jobTaskEntityCancelButton;
    this.jobTaskEntityEquipment = jobTaskEntityEquipment;
    this.jobTaskEntitySubmitButton = jobTaskEntitySubmitButton;
    this.jobTaskEntityType = jobTaskEntityType;
    this.jobTaskEntityUser = jobTaskEntityUser;
  }

  @NonNull
  public static JobtaskmanageentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the root's layout_ attributes
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskmanageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobtaskmanageentityBinding>inflateInternal(inflater, R.layout.jobtaskmanageentity, null, false, component);
  }

  @NonNull
  public static JobtaskmanageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the root's layout parameters fit that parent. attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskmanageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskmanageentityBinding>inflateInternal(inflater, R.layout.jobtaskmanageentity, root, attachToRoot, component);
  }

  public static JobtaskmanageentityBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from jobtaskmanageentity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskmanageentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (JobtaskmanageentityBinding)bind(component, view, R.layout.jobtaskmanageentity);
  }
}
