/*
 * Exposes the views of the jobtaskmanage layout as final public fields. There are eleven: nine
 * controls from the usercontrols package (text input, text area, two date inputs, two date-time
 * inputs, a checkbox and two buttons) and two LinearLayouts. Instances come from the inflate
 * overloads, which inflate R.layout.jobtaskmanage, or from bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, so every path ends in ViewDataBinding.inflateInternal or bind.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class JobtaskmanageBinding extends ViewDataBinding {
  @NonNull
  public final CheckboxControl editTaskAllDay;

  @NonNull
  public final LinearLayout editTaskAllDayCheckBox;

  @NonNull
  public final ButtonControl editTaskCancelButton;

  @NonNull
  public final TextAreaControl editTaskDescription;

  @NonNull
  public final DateInputControl editTaskEndDate;

  @NonNull
  public final DateTimeInputControl editTaskEndDateTime;

  @NonNull
  public final ButtonControl editTaskSaveButton;

  @NonNull
  public final DateInputControl editTaskStartDate;

  @NonNull
  public final DateTimeInputControl editTaskStartDateTime;

  @NonNull
  public final LinearLayout editTaskStatusId;

  @NonNull
  public final TextInputControl editTaskTaskName;

  /**
   * Receives views that the subclass has already located and cast to these exact types. The
   * parameter order, alphabetical by field name, must match the subclass's super call.
   */
  protected JobtaskmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxControl editTaskAllDay, LinearLayout editTaskAllDayCheckBox,
      ButtonControl editTaskCancelButton, TextAreaControl editTaskDescription,
      DateInputControl editTaskEndDate, DateTimeInputControl editTaskEndDateTime,
      ButtonControl editTaskSaveButton, DateInputControl editTaskStartDate,
      DateTimeInputControl editTaskStartDateTime, LinearLayout editTaskStatusId,
      TextInputControl editTaskTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTaskAllDay = editTaskAllDay;
    this.editTaskAllDayCheckBox = editTaskAllDayCheckBox;
    this.editTaskCancelButton = editTaskCancelButton;
    this.editTaskDescription = editTaskDescription;
    this.editTaskEndDate = editTaskEndDate;
    this.editTaskEndDateTime = editTaskEndDateTime;
    this.editTaskSaveButton = editTaskSaveButton;
    this.editTaskStartDate = editTaskStartDate;
    this.editTaskStartDateTime = editTaskStartDateTime;
    this.editTaskStatusId = editTaskStatusId;
    this.editTaskTaskName = editTaskTaskName;
  }

  @NonNull
  public static JobtaskmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root is returned detached, and its layout_ attributes
    // are not applied against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobtaskmanageBinding>inflateInternal(inflater, R.layout.jobtaskmanage, null, false, component);
  }

  @NonNull
  public static JobtaskmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the root view's layout parameters are generated for that parent.
    // attachToRoot true also adds the view to it, false leaves that step to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskmanageBinding>inflateInternal(inflater, R.layout.jobtaskmanage, root, attachToRoot, component);
  }

  public static JobtaskmanageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from jobtaskmanage instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskmanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a JobtaskmanageBinding subclass.
    return (JobtaskmanageBinding)bind(component, view, R.layout.jobtaskmanage);
  }
}
