/*
 * Concrete binding for fieldtask_note_manage. It maps the root NestedScrollView and the single
 * LogBookControl into a two-slot array and passes the control to the parent. The binding holds no
 * variables or observed fields, so a rebind only clears the one dirty bit that invalidateAll sets.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class FieldtaskNoteManageBindingImpl extends FieldtaskNoteManageBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The LogBookControl takes slot 1; slot 0 is the root scroll view.
    sViewsWithIds.put(R.id.fieldTaskAddNotes, 1);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * -1 sets every bit, so a new binding reports pending bindings before the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public FieldtaskNoteManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array length: the root plus one id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FieldtaskNoteManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.gc.qtc.usercontrols.LogBookControl) bindings[1]);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Resets the root's tag before setRootTag stores this binding on the root.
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
      // Clearing the flags is the whole rebind, since no view values are computed.
      mDirtyFlags = 0;
    }
  }
}
