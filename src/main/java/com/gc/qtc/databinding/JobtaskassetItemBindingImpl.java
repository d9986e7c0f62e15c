/*
 * Concrete binding for jobtaskasset_item. It maps eight view ids to slots 1 to 8, lets mapBindings
 * collect them with the root into a 9-slot array, and passes them to the parent constructor.
 * Nothing is bound to the views, so the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings clears the flag without touching any view.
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

public class JobtaskassetItemBindingImpl extends JobtaskassetItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout from slot 0; it has no id in the table, so the parent exposes no field
   * for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set, so bindings count as pending until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.JobtaskAssetHeaderView, 1);
    sViewsWithIds.put(R.id.DeleteAssetHeader, 2);
    sViewsWithIds.put(R.id.AssetNameHeader, 3);
    sViewsWithIds.put(R.id.AssetExpUtilizationHeader, 4);
    sViewsWithIds.put(R.id.inventoryCurrentLocationMainView, 5);
    sViewsWithIds.put(R.id.JobtaskAssetDeleteLabel, 6);
    sViewsWithIds.put(R.id.JobtaskAssetNameLabel, 7);
    sViewsWithIds.put(R.id.JobtaskAssetExpUtilizationLabel, 8);
  }

  public JobtaskassetItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the eight table ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private JobtaskassetItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Per the table, for example, JobtaskAssetHeaderView comes from slot 1 and
    // inventoryCurrentLocationMainView from slot 5.
    super(bindingComponent, root, 0, (TextView) bindings[4],(TextView) bindings[3],(TextView) bindings[2],(TextView) bindings[6],(TextView) bindings[8],(LinearLayout) bindings[1],(TextView) bindings[7],(LinearLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use for their
    // writes.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any id is accepted and dropped, since no field holds variables.
      return true;
  }
}
