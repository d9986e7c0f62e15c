/*
 * Concrete binding for one part row. It maps the CardView root and nine id-bearing views into a
 * ten-slot array and passes all of them to the parent. Because the root is itself exposed as
 * fieldTaskPartsListCardView, no separate root field is kept. No variables or observed fields
 * exist, so the rebind cycle only sets and clears one dirty bit.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class FieldtaskPartListItemBindingImpl extends FieldtaskPartListItemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids get slots 1 to 9; slot 0 is the CardView root, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.fieldTaskPartListHeaderLayout, 2);
    sViewsWithIds.put(R.id.fieldTaskPartListPartNameLabel, 3);
    sViewsWithIds.put(R.id.fieldTaskPartListEditIcon, 4);
    sViewsWithIds.put(R.id.fieldTaskPartListDeleteIcon, 5);
    sViewsWithIds.put(R.id.fieldTaskPartListVendor, 6);
    sViewsWithIds.put(R.id.fieldTaskPartListQuantity, 7);
    sViewsWithIds.put(R.id.fieldTaskPartListComments, 8);
    sViewsWithIds.put(R.id.separator, 9);
  }

  /**
   * -1 sets every bit, so a new row reports pending bindings until its first pass.
   */
  private long mDirtyFlags = -1L;

  public FieldtaskPartListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array length: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FieldtaskPartListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example, slot 8, comments, is
    // passed first, and slot 0, the root, fills fieldTaskPartsListCardView.
    super(bindingComponent, root, 0, (com.gc.qtc.usercontrols.LabelValueControl) bindings[8], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (com.gc.qtc.usercontrols.LabelValueControl) bindings[7], (com.gc.qtc.usercontrols.LabelValueControl) bindings[6], (androidx.cardview.widget.CardView) bindings[0], (android.widget.RelativeLayout) bindings[1], (android.view.View) bindings[9]);
    // The root is reached through the parent's field here, since this class keeps no separate root
    // field.
    this.fieldTaskPartsListCardView.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared; no view property is written by a rebind.
      mDirtyFlags = 0;
    }
  }
}
