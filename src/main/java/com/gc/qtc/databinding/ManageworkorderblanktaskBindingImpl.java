/*
 * Builds the blank task binding. mapBindings walks the inflated tree into a 15-slot array, using
 * sViewsWithIds for id-matched views and sIncludes to bind the singleselect_dropdown include into
 * slot 2. The constructor casts each slot to its field. The included binding is registered as
 * contained. Its changes on local field 0 set dirty bit 0x1, while invalidateAll sets bit 0x2 and
 * cascades to the child. executeBindings has no expressions of its own, so it only clears the
 * flags and runs the child's pending bindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeEditTextControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

public class ManageworkorderblanktaskBindingImpl extends ManageworkorderblanktaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 15 matches the slot count given to mapBindings: 0 is the root, 1 the include's parent, 2 the
    // include, and 3 to 14 the id-matched views.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include sits inside the view in slot 1. The name, slot and layout-id arrays are
    // parallel, so index 0 of each describes the same include, placed in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
           new int[] {2},
           new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 14 each get one id; a slot reused here would make two fields receive the same
    // view.
    sViewsWithIds.put(R.id.workOrderBlankAddTaskLabel, 3);
    sViewsWithIds.put(R.id.workOrderBlankAddTaskTaskDetailsInput, 4);
    sViewsWithIds.put(R.id.taskCostCodeId, 5);
    sViewsWithIds.put(R.id.workOrderBlankAddTaskComponentLayout, 6);
    sViewsWithIds.put(R.id.workOrderBlankAddTaskComponentEditIcon, 7);
    sViewsWithIds.put(R.id.taskRepairId, 8);
    sViewsWithIds.put(R.id.TaskEstimatedTimeContainer, 9);
    sViewsWithIds.put(R.id.TaskEstimatedTimeControl, 10);
    sViewsWithIds.put(R.id.workTaskStatusSingleSelect, 11);
    sViewsWithIds.put(R.id.taskMechanicId, 12);
    sViewsWithIds.put(R.id.workOrderBlankAddTaskBtn, 13);
    sViewsWithIds.put(R.id.workOrderBlankAddTaskSaveWOBtn, 14);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * -1 marks every bit dirty until the first pass. Bit 0x1 means the included dropdown changed,
   * and bit 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ManageworkorderblanktaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ManageworkorderblanktaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field slot, which onFieldChange handles as slot 0, the included dropdown
    // binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (com.gc.qtc.usercontrols.TimeEditTextControl) bindings[10]
        , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[5]
        , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[12]
        , (com.gc.qtc.usercontrols.RepairTypeSingleSelect) bindings[8]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Mapping tags on the root and the include's parent are cleared once their views are captured.
    this.mboundView1.setTag(null);
    // Registers the dropdown binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(workOrderBlankAddTaskComponentControl);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags, so pending work in the dropdown alone still makes
    // the whole layout report pending.
    if (workOrderBlankAddTaskComponentControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    // Dirties the child before requestRebind, so the child has work when this pass reaches
    // executeBindingsOn.
    workOrderBlankAddTaskComponentControl.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included dropdown uses the same lifecycle owner as this binding.
    workOrderBlankAddTaskComponentControl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and ignores it, since this layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled; other ids return false and schedule no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeWorkOrderBlankAddTaskComponentControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWorkOrderBlankAddTaskComponentControl(SingleselectDropdownBinding WorkOrderBlankAddTaskComponentControl, int fieldId) {
    // fieldId 0 is the all-fields id. Only a whole-object change sets bit 0x1, and the true result
    // makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs. A change that arrives during the
      // child's pass therefore sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the dropdown's pending bindings inside this pass instead of in a separate one.
    executeBindingsOn(workOrderBlankAddTaskComponentControl);
  }
}
