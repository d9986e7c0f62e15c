/*
 * Gives typed, final access to the views of the jobtaskdetailheader layout: seven label-value
 * controls for the task's fields, the edit button and its container, and a separator. The static
 * inflate and bind overloads add DataBindingUtil's default component where the caller gives none,
 * then pass the jobtaskdetailheader layout id to ViewDataBinding. JobtaskdetailheaderBindingImpl
 * fills the fields through the protected constructor.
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

public abstract class JobtaskdetailheaderBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl JobTaskDescription;

  @NonNull
  public final ButtonControl JobTaskDetailsEditTaskButton;

  @NonNull
  public final LinearLayout JobTaskDetailsEditTaskButtonLayout;

  @NonNull
  public final LabelValueControl JobTaskEndDate;

  @NonNull
  public final LabelValueControl JobTaskJobsite;

  @NonNull
  public final LabelValueControl JobTaskName;

  @NonNull
  public final LabelValueControl JobTaskPhaseCode;

  @NonNull
  public final LabelValueControl JobTaskStartDate;

  @NonNull
  public final LabelValueControl JobTaskStatus;

  @NonNull
  public final View separator;

  /**
   * Seven parameters share the LabelValueControl type, so only their order matches each control to
   * its field; the subclass has to pass slots in exactly this sequence, or the fields are silently
   * mixed up.
   */
  protected JobtaskdetailheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl JobTaskDescription, ButtonControl JobTaskDetailsEditTaskButton,
      LinearLayout JobTaskDetailsEditTaskButtonLayout, LabelValueControl JobTaskEndDate,
      LabelValueControl JobTaskJobsite, LabelValueControl JobTaskName,
      LabelValueControl JobTaskPhaseCode, LabelValueControl JobTaskStartDate,
      LabelValueControl JobTaskStatus, View separator) {
    // The subclass passes 0 here, so ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.JobTaskDescription = JobTaskDescription;
    this.JobTaskDetailsEditTaskButton = JobTaskDetailsEditTaskButton;
    this.JobTaskDetailsEditTaskButtonLayout = JobTaskDetailsEditTaskButtonLayout;
    this.JobTaskEndDate = JobTaskEndDate;
    this.JobTaskJobsite = JobTaskJobsite;
    this.JobTaskName = JobTaskName;
    this.JobTaskPhaseCode = JobTaskPhaseCode;
    this.JobTaskStartDate = JobTaskStartDate;
    this.JobTaskStatus = JobTaskStatus;
    this.separator = separator;
  }

  /**
   * With attachToRoot true, the inflated header is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static JobtaskdetailheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobtaskdetailheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskdetailheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and each one passes the
    // jobtaskdetailheader layout id.
    return (JobtaskdetailheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskdetailheader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JobtaskdetailheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JobtaskdetailheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskdetailheader, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static JobtaskdetailheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskdetailheaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobtaskdetailheaderBinding)ViewDataBinding.bind(component, view, R.layout.jobtaskdetailheader);
  }
}
