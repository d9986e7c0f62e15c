/*
 * Concrete binding for jobtaskconsumablematerial_item. Its id table assigns slots 1 to 10,
 * mapBindings fills an 11-slot array with slot 0 for the root, and the constructor casts each slot
 * into the parent's fields. mDirtyFlags is the only state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view
 * because nothing is bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskconsumablematerialItemBindingImpl extends JobtaskconsumablematerialItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root LinearLayout from slot 0, kept only here so the constructor can clear its tag.
   */
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialHeaderView, 1);
    sViewsWithIds.put(R.id.ConsumableMaterialNameHeader, 2);
    sViewsWithIds.put(R.id.ConsumableMaterialQuantityHeader, 3);
    sViewsWithIds.put(R.id.ConsumableMaterialUnitHeader, 4);
    sViewsWithIds.put(R.id.ConsumableMaterialRequiredByHeader, 5);
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialMainView, 6);
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialNameLabel, 7);
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialQuantityLabel, 8);
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialUnitLabel, 9);
    sViewsWithIds.put(R.id.JobtaskConsumableMaterialRequiredByLabel, 10);
  }

  public JobtaskconsumablematerialItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 must stay one more than the highest slot in the table, which is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private JobtaskconsumablematerialItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The last two arguments show that parameter order is not slot order:
    // JobtaskConsumableMaterialRequiredByLabel is slot 10 and JobtaskConsumableMaterialUnitLabel
    // is slot 9.
    super(bindingComponent, root, 0, (TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[5],(TextView) bindings[4],(LinearLayout) bindings[1],(LinearLayout) bindings[6],(TextView) bindings[7],(TextView) bindings[8],(TextView) bindings[10],(TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the inflation tag from the root so that setRootTag can attach this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The start value -1 becomes 1, so a rebind is pending until the scheduled executeBindings
    // runs.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No fields are observed, so no change can trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  /**
   * Accepts and discards any variable, since no field holds one.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
