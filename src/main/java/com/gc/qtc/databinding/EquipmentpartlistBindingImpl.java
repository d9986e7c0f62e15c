/*
 * Completes the part-list binding. The static table assigns nine view ids to slots 1 to 9.
 * mapBindings fills a 10-slot array from the root, and the private constructor casts those slots
 * into the base class's fields, keeping the LinearLayout root at slot 0 in mboundView0. No
 * variables or observable fields exist, so each scheduled pass just clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentpartlistBindingImpl extends EquipmentpartlistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // A slot number ties an id to a constructor argument. For example,
    // R.id.ColumnHeader_Manufacturer maps to 7, and bindings[7] is the first argument, stored as
    // ColumnHeaderManufacturer.
    sViewsWithIds.put(R.id.equipmentDetailPartListPageDetailHeader, 1);
    sViewsWithIds.put(R.id.equipmentPartsPageDescription, 2);
    sViewsWithIds.put(R.id.EquipmentPartsListLayout, 3);
    sViewsWithIds.put(R.id.ColumnHeader_Name, 4);
    sViewsWithIds.put(R.id.ColumnHeader_SKU, 5);
    sViewsWithIds.put(R.id.ColumnHeader_Vendor, 6);
    sViewsWithIds.put(R.id.ColumnHeader_Manufacturer, 7);
    sViewsWithIds.put(R.id.EquipmentPartsData, 8);
    sViewsWithIds.put(R.id.EquipmentPartsStatusText, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EquipmentpartlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots are the root at index 0 plus ids 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EquipmentpartlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ListView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Here the root is cast to LinearLayout; any other root class in the layout would throw
    // ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Dirty flag set and pass requested, so hasPendingBindings reports true until executeBindings
    // clears it.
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
    // Returns true for any id without keeping the value, since there are no variable fields to
    // fill.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has no views to update, so clearing the flag under the lock is all it does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
