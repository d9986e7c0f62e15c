/*
 * Finds the attributes screen's views in one walk of the inflated tree and passes them to the
 * parent. The public constructor builds the slot array from sViewsWithIds, and the private
 * constructor casts each slot, keeping the root ScrollView for itself. The constructor ends by
 * marking the binding dirty, so a new instance reports pending bindings until its first
 * executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Nothing is declared or observed here. Pending work is only the flag set by invalidateAll, and executeBindings
 * clears it.
 */
public class WorkorderequipmentattributesBindingImpl extends WorkorderequipmentattributesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 4; slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.WorkOrderHeaderAttributesControl, 1);
    sViewsWithIds.put(R.id.WorkOrderAttributesLabel, 2);
    sViewsWithIds.put(R.id.WorkOrderNoAttributesTextView, 3);
    sViewsWithIds.put(R.id.WorkOrderAttributesList, 4);
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  public WorkorderequipmentattributesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root plus the four ids above; a new id needs both a table entry and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WorkorderequipmentattributesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, so the slots are not in sequence: label 2,
    // list 4, header 1, no-attributes text 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ListView) bindings[4]
        , (com.gc.qtc.usercontrols.WorkOrderHeaderControl) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    // The root's plain tag is cleared before setRootTag stores this binding on the root view.
    this.rootScrollView.setTag(null);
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
    // Answers true for any id while keeping nothing.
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
