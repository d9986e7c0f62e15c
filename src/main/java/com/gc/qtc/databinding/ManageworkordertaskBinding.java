/*
 * Abstract binding for the manageworkordertask layout, exposing 38 final references that make up a
 * work-order task form. These cover text areas, repair type, mechanic, cost code and cost inputs,
 * time and completion controls, a mark-complete checkbox, photo lists and a photo picker, PM task
 * controls, add and close buttons, a caption and a chronometer. TaskComponentControl and
 * TaskStatusControl are nested SingleselectDropdownBinding objects rather than views, so their
 * widgets are reached through those bindings. A concrete subclass resolves every view and passes
 * it to the protected constructor, which only stores it. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.manageworkordertask, and use
 * DataBindingUtil's default component when the caller gives none.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeEditTextControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.UserSingleSelect;

public abstract class ManageworkordertaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView AddPhotosofDefectLabel;

  @NonNull
  public final LinearLayout DefectAttachmentsLayout;

  @NonNull
  public final LinearLayout InspectionPhotosList;

  @NonNull
  public final LinearLayout NumberInputControlLayout;

  @NonNull
  public final TextView PhotosofDefectLabel;

  @NonNull
  public final TextView PhotosofInspectionLabel;

  @NonNull
  public final NumberInputControl TaskActualCostControl;

  @NonNull
  public final LinearLayout TaskActualTimeContainer;

  /**
   * One of three TimeEditTextControl fields, along with TaskCompleteDurationControl and
   * TaskEstimatedTimeControl; sharing a type, they can be swapped in the constructor without a
   * compile error.
   */
  @NonNull
  public final TimeEditTextControl TaskActualTimeControl;

  @NonNull
  public final TextAreaControl TaskCauseTextAreaControl;

  @NonNull
  public final TimeEditTextControl TaskCompleteDurationControl;

  @NonNull
  public final LinearLayout TaskCompleteLayout;

  @NonNull
  public final DateInputControl TaskCompletedOnDateControl;

  @NonNull
  public final TimeSelectAutoComplete TaskCompletedOnTimeSelectControl;

  /**
   * Held as a nested binding, not a view; its widgets are reached through it, and it keeps its own
   * binding state apart from this object's fields.
   */
  @NonNull
  public final SingleselectDropdownBinding TaskComponentControl;

  @NonNull
  public final ImageView TaskComponentEditIcon;

  @NonNull
  public final LinearLayout TaskComponentLayout;

  @NonNull
  public final CostCodeAutoCompleteControl TaskCostCodeControl;

  @NonNull
  public final TextAreaControl TaskDetailsTextAreaControl;

  @NonNull
  public final LinearLayout TaskDurationContainer;

  @NonNull
  public final LinearLayout TaskEstimatedTimeContainer;

  @NonNull
  public final TimeEditTextControl TaskEstimatedTimeControl;

  @NonNull
  public final CheckboxControl TaskMarkCompleteCheckbox;

  @NonNull
  public final UserSingleSelect TaskMechanicControl;

  @NonNull
  public final RepairTypeSingleSelect TaskRepairSelectControl;

  @NonNull
  public final TextAreaControl TaskResolutionTextAreaControl;

  /**
   * Second nested SingleselectDropdownBinding; having the same type as TaskComponentControl, it
   * would swap silently with it if the constructor arguments were misordered.
   */
  @NonNull
  public final SingleselectDropdownBinding TaskStatusControl;

  @NonNull
  public final LinearLayout TaskStatusLayout;

  @NonNull
  public final ButtonControl WorkOrderAddPMTaskButton;

  @NonNull
  public final TextView WorkOrderAddTaskLabel;

  @NonNull
  public final TextView WorkOrderAddTaskPMID;

  @NonNull
  public final LinearLayout WorkOrderAddTaskPMTaskLayout;

  @NonNull
  public final ButtonControl WorkOrderTaskAddTaskButtonControl;

  @NonNull
  public final ButtonControl WorkOrderTaskCloseButtonControl;

  @NonNull
  public final AttachmentPhotoSelect WorkOrderTaskPhotoSelect;

  @NonNull
  public final LinearLayout WorkOrderTaskPhotosList;

  @NonNull
  public final TextView captionText;

  /**
   * A platform Chronometer only counts after its start method is called, so holding or showing it
   * does not run the timer.
   */
  @NonNull
  public final Chronometer voiceRecorderTimer;

  /**
   * Parameters follow the ASCII order of the field names, with capitals before lower case. That
   * puts captionText and voiceRecorderTimer last. Within TaskComplete, DurationControl and Layout
   * come before dOnDateControl because 'D' and 'L' sort before 'd'. Callers must keep this order
   * exactly. Same-typed parameters, such as 11 LinearLayout, 6 TextView, 3 ButtonControl and 3
   * TextAreaControl, would land in the wrong fields without any compile error.
   */
  protected ManageworkordertaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AddPhotosofDefectLabel, LinearLayout DefectAttachmentsLayout,
      LinearLayout InspectionPhotosList, LinearLayout NumberInputControlLayout,
      TextView PhotosofDefectLabel, TextView PhotosofInspectionLabel,
      NumberInputControl TaskActualCostControl, LinearLayout TaskActualTimeContainer,
      TimeEditTextControl TaskActualTimeControl, TextAreaControl TaskCauseTextAreaControl,
      TimeEditTextControl TaskCompleteDurationControl, LinearLayout TaskCompleteLayout,
      DateInputControl TaskCompletedOnDateControl,
      TimeSelectAutoComplete TaskCompletedOnTimeSelectControl,
      SingleselectDropdownBinding TaskComponentControl, ImageView TaskComponentEditIcon,
      LinearLayout TaskComponentLayout, CostCodeAutoCompleteControl TaskCostCodeControl,
      TextAreaControl TaskDetailsTextAreaControl, LinearLayout TaskDurationContainer,
      LinearLayout TaskEstimatedTimeContainer, TimeEditTextControl TaskEstimatedTimeControl,
      CheckboxControl TaskMarkCompleteCheckbox, UserSingleSelect TaskMechanicControl,
      RepairTypeSingleSelect TaskRepairSelectControl,
      TextAreaControl TaskResolutionTextAreaControl, SingleselectDropdownBinding TaskStatusControl,
      LinearLayout TaskStatusLayout, ButtonControl WorkOrderAddPMTaskButton,
      TextView WorkOrderAddTaskLabel, TextView WorkOrderAddTaskPMID,
      LinearLayout WorkOrderAddTaskPMTaskLayout, ButtonControl WorkOrderTaskAddTaskButtonControl,
      ButtonControl WorkOrderTaskCloseButtonControl,
      AttachmentPhotoSelect WorkOrderTaskPhotoSelect, LinearLayout WorkOrderTaskPhotosList,
      TextView captionText, Chronometer voiceRecorderTimer) {
    // The base class sizes its tracking of observed objects from _localFieldCount; the value comes
    // from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line stores a reference only and touches no view state, so the order of these
    // assignments does not matter.
    this.AddPhotosofDefectLabel = AddPhotosofDefectLabel;
    this.DefectAttachmentsLayout = DefectAttachmentsLayout;
    this.InspectionPhotosList = InspectionPhotosList;
    this.NumberInputControlLayout = NumberInputControlLayout;
    this.PhotosofDefectLabel = PhotosofDefectLabel;
    this.PhotosofInspectionLabel = PhotosofInspectionLabel;
    this.TaskActualCostControl = TaskActualCostControl;
    this.TaskActualTimeContainer = TaskActualTimeContainer;
    this.TaskActualTimeControl = TaskActualTimeControl;
    this.TaskCauseTextAreaControl = TaskCauseTextAreaControl;
    this.TaskCompleteDurationControl = TaskCompleteDurationControl;
    this.TaskCompleteLayout = TaskCompleteLayout;
    this.TaskCompletedOnDateControl = TaskCompletedOnDateControl;
    this.TaskCompletedOnTimeSelectControl = TaskCompletedOnTimeSelectControl;
    this.TaskComponentControl = TaskComponentControl;
    this.TaskComponentEditIcon = TaskComponentEditIcon;
    this.TaskComponentLayout = TaskComponentLayout;
    this.TaskCostCodeControl = TaskCostCodeControl;
    this.TaskDetailsTextAreaControl = TaskDetailsTextAreaControl;
    this.TaskDurationContainer = TaskDurationContainer;
    this.TaskEstimatedTimeContainer = TaskEstimatedTimeContainer;
    this.TaskEstimatedTimeControl = TaskEstimatedTimeControl;
    this.TaskMarkCompleteCheckbox = TaskMarkCompleteCheckbox;
    this.TaskMechanicControl = TaskMechanicControl;
    this.TaskRepairSelectControl = TaskRepairSelectControl;
    this.TaskResolutionTextAreaControl = TaskResolutionTextAreaControl;
    this.TaskStatusControl = TaskStatusControl;
    this.TaskStatusLayout = TaskStatusLayout;
    this.WorkOrderAddPMTaskButton = WorkOrderAddPMTaskButton;
    this.WorkOrderAddTaskLabel = WorkOrderAddTaskLabel;
    this.WorkOrderAddTaskPMID = WorkOrderAddTaskPMID;
    this.WorkOrderAddTaskPMTaskLayout = WorkOrderAddTaskPMTaskLayout;
    this.WorkOrderTaskAddTaskButtonControl = WorkOrderTaskAddTaskButtonControl;
    this.WorkOrderTaskCloseButtonControl = WorkOrderTaskCloseButtonControl;
    this.WorkOrderTaskPhotoSelect = WorkOrderTaskPhotoSelect;
    this.WorkOrderTaskPhotosList = WorkOrderTaskPhotosList;
    this.captionText = captionText;
    this.voiceRecorderTimer = voiceRecorderTimer;
  }

  @NonNull
  public static ManageworkordertaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library construct the concrete binding for this layout and return it
    // under this abstract type.
    return ViewDataBinding.<ManageworkordertaskBinding>inflateInternal(inflater, R.layout.manageworkordertask, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are generated from a parent, so the caller supplies
    // them when attaching the view.
    return ViewDataBinding.<ManageworkordertaskBinding>inflateInternal(inflater, R.layout.manageworkordertask, null, false, component);
  }

  public static ManageworkordertaskBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageworkordertaskBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from this layout; the library returns a ViewDataBinding, which is
    // cast to this type.
    return (ManageworkordertaskBinding)bind(component, view, R.layout.manageworkordertask);
  }
}
