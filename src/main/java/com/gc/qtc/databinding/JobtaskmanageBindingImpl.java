/*
 * Concrete binding for jobtaskmanage. It finds the eleven views that carry ids and the root
 * NestedScrollView in one tree walk, then hands the typed views to the parent. A single dirty bit
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. Since no variables or observable fields are bound, setVariable and
 * onFieldChange change nothing.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskmanageBindingImpl extends JobtaskmanageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 11 index the array from mapBindings. Slot 0 is kept for the root, hence
    // the array size of 12 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTaskTaskName, 1);
    sViewsWithIds.put(R.id.editTaskStartDate, 2);
    sViewsWithIds.put(R.id.editTaskEndDate, 3);
    sViewsWithIds.put(R.id.editTaskStartDateTime, 4);
    sViewsWithIds.put(R.id.editTaskEndDateTime, 5);
    sViewsWithIds.put(R.id.editTaskAllDayCheckBox, 6);
    sViewsWithIds.put(R.id.editTaskAllDay, 7);
    sViewsWithIds.put(R.id.editTaskStatusId, 8);
    sViewsWithIds.put(R.id.editTaskDescription, 9);
    sViewsWithIds.put(R.id.editTaskSaveButton, 10);
    sViewsWithIds.put(R.id.editTaskCancelButton, 11);
  }
  /**
   * -1 sets every bit, so the object reads as dirty from the moment it exists.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public JobtaskmanageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the root's view tree once and collects the id-bearing views into their slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private JobtaskmanageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order. For example, bindings[7]
    // (editTaskAllDay) comes first and bindings[1] (editTaskTaskName) comes last.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[9]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[3]
        , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[5]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[2]
        , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[1]
        );
    // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
}
