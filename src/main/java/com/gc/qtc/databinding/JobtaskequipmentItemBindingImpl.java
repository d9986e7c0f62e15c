/*
 * Concrete binding for jobtaskequipment_item. It locates the eight views that carry ids in one
 * tree walk, passes them to the abstract parent, and tracks rebind state in a single dirty bit. No
 * variables or expressions are handled: setVariable stores nothing, field changes are ignored, and
 * executeBindings only clears the flags. Because the constructor ends with invalidateAll, a new
 * binding reports pending bindings until its first executeBindings runs.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskequipmentItemBindingImpl extends JobtaskequipmentItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, which is why the ids start at 1 and the size passed below is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.JobtaskEquipmentHeaderView, 1);
    sViewsWithIds.put(R.id.DeleteEquipmentHeader, 2);
    sViewsWithIds.put(R.id.EquipmentNameHeader, 3);
    sViewsWithIds.put(R.id.EquipmentExpUtilizationHeader, 4);
    sViewsWithIds.put(R.id.inventoryCurrentLocationMainView, 5);
    sViewsWithIds.put(R.id.JobtaskEquipmentDeleteLabel, 6);
    sViewsWithIds.put(R.id.JobtaskEquipmentNameLabel, 7);
    sViewsWithIds.put(R.id.JobtaskEquipmentExpUtilizationLabel, 8);
  }
  /**
   * Starts at -1, with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public JobtaskequipmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 9-element array: index 0 is the root LinearLayout and 1 to 8 are the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private JobtaskequipmentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed. The casts follow the parent's parameter order,
    // not the slot numbers. For example, bindings[2] (DeleteEquipmentHeader) goes first and
    // bindings[1] goes sixth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag first, then setRootTag stores this binding on the root view so
    // that a later bind on the same view can find it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
}
