/*
 * Builds the stock count item binding from a nine-slot array filled by mapBindings, and binds no
 * variables. Unlike the parent's fields, the root LinearLayout in slot 0 is kept in the private
 * field mboundView0. The constructor hands slots 1 to 8 to the parent in its parameter order,
 * clears the root tag, records the binding on the root and calls invalidateAll. The lock-guarded
 * dirty-flag long is cleared by executeBindings, which does nothing else.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorystockcountItemBindingImpl extends InventorystockcountItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 8 come from this map and slot 0 holds the root, so mapBindings is asked for 9 slots.
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.StockCountIDHeaderContainer, 2);
    sViewsWithIds.put(R.id.StockCountID, 3);
    sViewsWithIds.put(R.id.Status, 4);
    sViewsWithIds.put(R.id.RequestedByName, 5);
    sViewsWithIds.put(R.id.AssignedToName, 6);
    sViewsWithIds.put(R.id.ItemCount, 7);
    sViewsWithIds.put(R.id.CompleteStockCOuntBtn, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every dirty bit, so hasPendingBindings stays true until executeBindings stores 0.
   */
  private long mDirtyFlags = -1L;
  public InventorystockcountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InventorystockcountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping is done, before setRootTag records this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0 dirty so a first, empty binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the -1 start value with bit 0. Any nonzero value keeps hasPendingBindings
        // true.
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
    // No variables exist, so every variableId is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so resetting the flags to 0 is all the pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
