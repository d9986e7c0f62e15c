/*
 * Concrete binding for fieldtask_note_list. It finds the root NestedScrollView and the seven views
 * with ids in one pass, then passes them to the abstract parent. No variable is stored and no
 * field is observed, so the rebind cycle only sets and clears one dirty bit. invalidateAll sets
 * the bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * the bit is still set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class FieldtaskNoteListBindingImpl extends FieldtaskNoteListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
    // scroll view, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fieldTaskNotesFTDetails, 1);
    sViewsWithIds.put(R.id.fieldTaskAddNoteLayout, 2);
    sViewsWithIds.put(R.id.fieldTaskNotesLabel, 3);
    sViewsWithIds.put(R.id.fieldTaskAddNoteContainer, 4);
    sViewsWithIds.put(R.id.fieldTaskAddNoteIcon, 5);
    sViewsWithIds.put(R.id.fieldTaskNotesStatus, 6);
    sViewsWithIds.put(R.id.fieldTaskNotesList, 7);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FieldtaskNoteListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: the root in slot 0 plus the seven id slots 1 to 7 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FieldtaskNoteListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not in slot order; for example,
    // slot 4, the add-note container, is passed first, and slot 7, the list, is passed before slot
    // 6, the status text. The 0 means no fields are observed.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[2], (com.gc.qtc.usercontrols.FieldTaskDetailsControl) bindings[1], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, which lets a later bind call on the same
    // root find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
      // Clearing the flags is all a rebind does here, after which hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
