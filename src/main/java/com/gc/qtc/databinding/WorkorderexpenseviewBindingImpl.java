/*
 * Connects the expense screen's views to the parent's fields without any variables. The public
 * constructor walks the tree once into a ten-slot array, and the private constructor casts the
 * slots and keeps the root NestedScrollView privately. mDirtyFlags is the only mutable state.
 * Construction ends dirty, so hasPendingBindings is true until the first executeBindings call
 * clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderexpenseviewBindingImpl extends WorkorderexpenseviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 are for the mapped ids; slot 0 is the root.
    sViewsWithIds.put(R.id.WorkOrderHeaderExpenseControl, 1);
    sViewsWithIds.put(R.id.WorkOrderNotesLabelView, 2);
    sViewsWithIds.put(R.id.WorkOrderExpenseLabel, 3);
    sViewsWithIds.put(R.id.workOrderAddExpenseContainer, 4);
    sViewsWithIds.put(R.id.workOrderAddExpenseButton, 5);
    sViewsWithIds.put(R.id.WorkOrderNoExpenseTextView, 6);
    sViewsWithIds.put(R.id.WorkOrderExpenseViewContainer, 7);
    sViewsWithIds.put(R.id.separator, 8);
    sViewsWithIds.put(R.id.WokrOrderExpenseList, 9);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView rootScrollView;

  /**
   * Begins as -1 but is set to 0x1 by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public WorkorderexpenseviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root plus nine ids; a new id in the table needs this count raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WorkorderexpenseviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs a slot from the table with a parent parameter, e.g. the RecyclerView is slot
    // 9 and the header control slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (com.gc.qtc.usercontrols.WorkOrderHeaderControl) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's plain tag is cleared, then setRootTag attaches this binding to the root.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under this object's lock, the same lock hasPendingBindings and executeBindings use.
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
    // Answers true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is all a rebind does; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
