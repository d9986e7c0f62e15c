/*
 * Binds a layout rooted in a NestedScrollView by finding eleven identified views in one pass and
 * handing them to the superclass constructor. No variables or observable fields are bound, so the
 * only state is a dirty flag. invalidateAll sets the flag, executeBindings clears it, and
 * requestRebind is what schedules the second after the first.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorystocklistviewBindingImpl extends InventorystocklistviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of this table, not the order of the superclass parameters. Slots
   * 1 through 11 plus root slot 0 give the 12 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.StockCountIDHeader, 2);
    sViewsWithIds.put(R.id.StockCountIDLabel, 3);
    sViewsWithIds.put(R.id.separator, 4);
    sViewsWithIds.put(R.id.StatusLabel, 5);
    sViewsWithIds.put(R.id.RequestedByNameLabel, 6);
    sViewsWithIds.put(R.id.AssignedToNameLabel, 7);
    sViewsWithIds.put(R.id.InventoryItemLabel, 8);
    sViewsWithIds.put(R.id.CompletedStockListViewContainer, 9);
    sViewsWithIds.put(R.id.CompletedStockList, 10);
    sViewsWithIds.put(R.id.CompletedStockNoResultFound, 11);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  private long mDirtyFlags = -1L;
  public InventorystocklistviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InventorystocklistviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot by number; for example, the first argument, AssignedToNameLabel,
    // comes from slot 7. Changing the table above without updating these indices would put the
    // wrong view into a field or make a cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (android.widget.ListView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag that marks the root for mapBindings. setRootTag then stores this binding on
    // the root so it can be looked up from the view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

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
