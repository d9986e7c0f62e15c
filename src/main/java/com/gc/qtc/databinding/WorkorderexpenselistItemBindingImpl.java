/*
 * Builds a row binding by walking the inflated row once. The public constructor collects the views
 * into an eight-slot array, and the private constructor casts each slot to its parent field and
 * keeps the root RelativeLayout privately. All dirty-state access goes through this object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * A row binding with no variables: it holds view references and one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
public class WorkorderexpenselistItemBindingImpl extends WorkorderexpenselistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 7; slot 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.expenserowLayout, 1);
    sViewsWithIds.put(R.id.WorkOrderExpenseDate, 2);
    sViewsWithIds.put(R.id.WorkOderExpenseVendor, 3);
    sViewsWithIds.put(R.id.WorkOderExpenseAmount, 4);
    sViewsWithIds.put(R.id.WorkOderExpenseViewDocumentIcon, 5);
    sViewsWithIds.put(R.id.WorkOderExpenseEditIcon, 6);
    sViewsWithIds.put(R.id.WorkOderExpenseDeleteIcon, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WorkorderexpenselistItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots are the root plus seven ids; this count and the table must stay in step.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WorkorderexpenselistItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map by the table, not by argument position: amount 4, delete icon 7, edit icon 6,
    // vendor 3, document icon 5, date 2, row layout 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // A new row therefore reports pending bindings until executeBindings clears the flag.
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
    // Every variable id is answered true, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
