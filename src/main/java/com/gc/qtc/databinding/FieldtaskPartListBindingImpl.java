/*
 * Concrete binding for fieldtask_part_list. It gathers the root NestedScrollView and six
 * id-bearing views into one array and passes them to the parent. It stores no variables and
 * observes no fields, so its dirty state is one bit: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class FieldtaskPartListBindingImpl extends FieldtaskPartListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns each id a slot from 1 to 6 in the mapBindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fieldTaskPartsFTDetails, 1);
    sViewsWithIds.put(R.id.fieldTaskAddPartLayout, 2);
    sViewsWithIds.put(R.id.fieldTaskPartsLabel, 3);
    sViewsWithIds.put(R.id.fieldTaskAddPartContainer, 4);
    sViewsWithIds.put(R.id.fieldTaskPartsStatus, 5);
    sViewsWithIds.put(R.id.fieldTaskPartsList, 6);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FieldtaskPartListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FieldtaskPartListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order; for example, slot 6, the list, is passed before
    // slot 5, the status text.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[2], (com.gc.qtc.usercontrols.FieldTaskDetailsControl) bindings[1], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later bind calls on that root return it.
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind only clears flags; no view is written here.
      mDirtyFlags = 0;
    }
  }
}
