/*
 * Builds the stock item binding by mapping four view IDs to slots, with the root in slot 0, and
 * binds no variables. The public constructor fills a five-slot array through mapBindings, reorders
 * the slots into the parent constructor's parameters and calls invalidateAll. A lock-guarded
 * dirty-flag long is the only state, and executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorystockItemBindingImpl extends InventorystockItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four IDs take slots 1 to 4 and the root takes slot 0, giving the 5 slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.InventoryStockItemLocationName, 1);
    sViewsWithIds.put(R.id.InventoryActStockCount, 2);
    sViewsWithIds.put(R.id.InventoryStockCount, 3);
    sViewsWithIds.put(R.id.InventoryUpdateButton, 4);
  }

  /**
   * -1 marks every bit dirty until executeBindings resets the flags to 0.
   */
  private long mDirtyFlags = -1L;
  public InventorystockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InventorystockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the parent's parameter order, so bindings[2], the actual stock
    // count, comes first. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
        );
    // Clears the root's plain tag after mapping, and setRootTag then records this binding on the
    // root.
    this.InventoryStockItemMainLayout.setTag(null);
    setRootTag(root);
    // Leaves a dirty bit set so the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces -1 with bit 0 under the lock that hasPendingBindings and executeBindings also
        // take.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any variableId is accepted and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
