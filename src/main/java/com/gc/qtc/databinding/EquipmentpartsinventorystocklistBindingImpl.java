/*
 * Completes the inventory-stock binding. Six ids map to slots 1 to 6, mapBindings fills a 7-slot
 * array from the root view, and the private constructor casts each slot into the base class's
 * fields. The ScrollView root is kept in mboundView0 at slot 0. With no variables or observed
 * fields, a rebind pass only resets mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentpartsinventorystocklistBindingImpl extends EquipmentpartsinventorystocklistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, R.id.ColumnHeader_Entity maps to 4, and bindings[4] is the first
    // base-constructor argument, ColumnHeaderEntity.
    sViewsWithIds.put(R.id.PartInventoryStockPageDescription, 1);
    sViewsWithIds.put(R.id.PartInventoryStockListLayout, 2);
    sViewsWithIds.put(R.id.ColumnHeader_Type, 3);
    sViewsWithIds.put(R.id.ColumnHeader_Entity, 4);
    sViewsWithIds.put(R.id.ColumnHeader_Quantity, 5);
    sViewsWithIds.put(R.id.PartInventoryStockList, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public EquipmentpartsinventorystocklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover the root at index 0 and the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EquipmentpartsinventorystocklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ListView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the layout root and is cast to ScrollView.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a pass, which only resets the flag.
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
    // Every id is accepted and true is returned, but the value is not stored anywhere.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can make this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag under the same lock used by invalidateAll and hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
