/*
 * Binds job_task_note, whose root is a NestedScrollView. One mapBindings pass over the view tree
 * fills an eight-slot array, and the private constructor casts those slots into the superclass
 * fields. It binds no variables and observes no fields, so rebinding only resets a dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobTaskNoteBindingImpl extends JobTaskNoteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven IDs map to slots 1 to 7 and slot 0 holds the root, hence the count of 8 given to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.jobTaskNoteDetailHeader, 1);
    sViewsWithIds.put(R.id.jobTaskNotesJobTaskListLabelView, 2);
    sViewsWithIds.put(R.id.woLogBookListLabel, 3);
    sViewsWithIds.put(R.id.jobTaskNotesAddNoteContainer, 4);
    sViewsWithIds.put(R.id.jobTaskNotesAddNoteListPlusIcon, 5);
    sViewsWithIds.put(R.id.jobTaskNotesStatus, 6);
    sViewsWithIds.put(R.id.jobTaskNotesListView, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Starts at -1, which is nonzero, so the binding reports pending work even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public JobTaskNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private JobTaskNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.JobTaskDetailHeader) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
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

  /**
   * Accepts any variable ID and value, stores nothing and reports success, since there are no
   * variables to receive them.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  /**
   * Always returns false, so a change notification never marks this binding dirty or triggers a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
