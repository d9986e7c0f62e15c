/*
 * Concrete binding for the time entry layout. mapBindings collects the root scroll view into slot
 * 0 and the id-matched ManageTimeEntry into slot 1. The constructor hands slot 1 to the parent as
 * its field and keeps slot 0. The layout binds no variables or observables. The dirty flag
 * therefore only records whether the rebind requested by invalidateAll has run yet.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ManageTimeEntry;

public class ManagetimesheettimeentryBindingImpl extends ManagetimesheettimeentryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array; slot 0 is the root, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.TimesheetTimeEntryControl, 1);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * All bits start set, so hasPendingBindings is true from construction until executeBindings
   * clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ManagetimesheettimeentryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ManagetimesheettimeentryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.ManageTimeEntry) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's mapping tag after use; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which only resets mDirtyFlags because there are no expressions.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
