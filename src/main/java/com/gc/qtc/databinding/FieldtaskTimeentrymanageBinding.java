/*
 * Gives typed access to the fieldtask_timeentrymanage layout, whose only exposed view is a
 * ManageTimeEntry control. Static factories either inflate the layout or wrap an existing view of
 * it. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fieldtask_timeentrymanage, and the concrete subclass supplies the located control to
 * the protected constructor.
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
import com.gc.qtc.usercontrols.ManageTimeEntry;

public abstract class FieldtaskTimeentrymanageBinding extends ViewDataBinding {

  @NonNull
  public final ManageTimeEntry FieldTaskManageTimeEntryControl;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches.
   */
  protected FieldtaskTimeentrymanageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManageTimeEntry FieldTaskManageTimeEntryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FieldTaskManageTimeEntryControl = FieldTaskManageTimeEntryControl;
  }

  @NonNull
  public static FieldtaskTimeentrymanageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskTimeentrymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot() to a parent itself; a non-null
    // parent still supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentrymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // An explicit component replaces the default DataBindingComponent.
    return ViewDataBinding.<FieldtaskTimeentrymanageBinding>inflateInternal(inflater, R.layout.fieldtask_timeentrymanage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentrymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldtaskTimeentrymanageBinding>inflateInternal(inflater, R.layout.fieldtask_timeentrymanage, null, false, component);
  }

  public static FieldtaskTimeentrymanageBinding bind(@NonNull View view) {
    // The view must come from fieldtask_timeentrymanage, since the library chooses the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskTimeentrymanageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FieldtaskTimeentrymanageBinding)bind(component, view, R.layout.fieldtask_timeentrymanage);
  }
}
