/*
 * Exposes thirteen views of the manageworkorderblanktask layout as final public fields: custom
 * controls, plain layouts, an icon, a label and one included single-select dropdown binding. The
 * static inflate and bind overloads reach ViewDataBinding with R.layout.manageworkorderblanktask.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * constructor only stores what the subclass passes, so a subclass must supply the views in exactly
 * the parameter order declared here.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeEditTextControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

public abstract class ManageworkorderblanktaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TaskEstimatedTimeContainer;

  @NonNull
  public final TimeEditTextControl TaskEstimatedTimeControl;

  @NonNull
  public final CostCodeAutoCompleteControl taskCostCodeId;

  @NonNull
  public final UserSingleSelect taskMechanicId;

  @NonNull
  public final RepairTypeSingleSelect taskRepairId;

  @NonNull
  public final ButtonControl workOrderBlankAddTaskBtn;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view.
   * Its own views are reached through it. The subclass forwards invalidation, pending checks and
   * lifecycle owner changes to it.
   */
  @NonNull
  public final SingleselectDropdownBinding workOrderBlankAddTaskComponentControl;

  /**
   * An ImageView inside the component area; nothing here gives it a click handler, so callers wire
   * it themselves.
   */
  @NonNull
  public final ImageView workOrderBlankAddTaskComponentEditIcon;

  @NonNull
  public final LinearLayout workOrderBlankAddTaskComponentLayout;

  @NonNull
  public final TextView workOrderBlankAddTaskLabel;

  @NonNull
  public final ButtonControl workOrderBlankAddTaskSaveWOBtn;

  @NonNull
  public final TextAreaControl workOrderBlankAddTaskTaskDetailsInput;

  /**
   * Exposed only as a LinearLayout container; any control inside it must be found through this
   * view.
   */
  @NonNull
  public final LinearLayout workTaskStatusSingleSelect;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves. For this layout it
   * passes 1, which onFieldChange uses for the included dropdown.
   */
  protected ManageworkorderblanktaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TaskEstimatedTimeContainer, TimeEditTextControl TaskEstimatedTimeControl,
      CostCodeAutoCompleteControl taskCostCodeId, UserSingleSelect taskMechanicId,
      RepairTypeSingleSelect taskRepairId, ButtonControl workOrderBlankAddTaskBtn,
      SingleselectDropdownBinding workOrderBlankAddTaskComponentControl,
      ImageView workOrderBlankAddTaskComponentEditIcon,
      LinearLayout workOrderBlankAddTaskComponentLayout, TextView workOrderBlankAddTaskLabel,
      ButtonControl workOrderBlankAddTaskSaveWOBtn,
      TextAreaControl workOrderBlankAddTaskTaskDetailsInput,
      LinearLayout workTaskStatusSingleSelect) {
    // Sets up the base binding state before any field is assigned; the fields are final and only
    // assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.TaskEstimatedTimeContainer = TaskEstimatedTimeContainer;
    this.TaskEstimatedTimeControl = TaskEstimatedTimeControl;
    this.taskCostCodeId = taskCostCodeId;
    this.taskMechanicId = taskMechanicId;
    this.taskRepairId = taskRepairId;
    this.workOrderBlankAddTaskBtn = workOrderBlankAddTaskBtn;
    // Stored as given; the subclass casts slot 2 of the mapping array, where the include's binding
    // was placed.
    this.workOrderBlankAddTaskComponentControl = workOrderBlankAddTaskComponentControl;
    this.workOrderBlankAddTaskComponentEditIcon = workOrderBlankAddTaskComponentEditIcon;
    this.workOrderBlankAddTaskComponentLayout = workOrderBlankAddTaskComponentLayout;
    this.workOrderBlankAddTaskLabel = workOrderBlankAddTaskLabel;
    this.workOrderBlankAddTaskSaveWOBtn = workOrderBlankAddTaskSaveWOBtn;
    this.workOrderBlankAddTaskTaskDetailsInput = workOrderBlankAddTaskTaskDetailsInput;
    this.workTaskStatusSingleSelect = workTaskStatusSingleSelect;
  }

  @NonNull
  public static ManageworkorderblanktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageworkorderblanktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageworkorderblanktask, root, attachToRoot, component);
  }

  @NonNull
  public static ManageworkorderblanktaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageworkorderblanktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root attributes get no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageworkorderblanktask, null, false, component);
  }

  public static ManageworkorderblanktaskBinding bind(@NonNull View view) {
    // Use this for a view already inflated from manageworkorderblanktask.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageworkorderblanktaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the view came
    // from this layout.
    return (ManageworkorderblanktaskBinding)ViewDataBinding.bind(component, view, R.layout.manageworkorderblanktask);
  }
}
