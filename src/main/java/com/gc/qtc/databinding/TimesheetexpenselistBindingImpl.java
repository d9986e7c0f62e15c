/*
 * Concrete binding for timesheetexpenselist: mapBindings fills a six-slot array from the static
 * table, slots 1 to 5 feed the base constructor in its parameter order and slot 0, a
 * NestedScrollView, is kept in a private field. With no variables or observed fields, the only
 * mutable state is the dirty-flag word managed by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.TimesheetHeader;

public class TimesheetexpenselistBindingImpl extends TimesheetexpenselistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbers here are array slots; the casts in the private constructor read the same numbers,
    // e.g. slot 1 as TimesheetHeader.
    sViewsWithIds.put(R.id.timesheetHeader, 1);
    sViewsWithIds.put(R.id.expenseListHeader, 2);
    sViewsWithIds.put(R.id.expensePageDescription, 3);
    sViewsWithIds.put(R.id.expenseNoStatus, 4);
    sViewsWithIds.put(R.id.expenseList, 5);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * -1L marks everything pending until executeBindings() sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public TimesheetexpenselistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is slot 0 plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TimesheetexpenselistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 goes first because the base lists expenseList first; slots 2, 4 and 3 follow for the
    // three TextViews.
    super(bindingComponent, root, 0, (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TimesheetHeader) bindings[1]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, and executeBindings() is the only reset to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is treated as handled; the layout has none, so the value is ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags; no view is written, so a rebind has no visible effect.
      mDirtyFlags = 0;
    }
  }
}
