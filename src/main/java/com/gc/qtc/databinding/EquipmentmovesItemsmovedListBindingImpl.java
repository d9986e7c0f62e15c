/*
 * Fills EquipmentmovesItemsmovedListBinding from an 11-slot array built by mapBindings and tracks
 * pending work in one dirty-flag long. The root NestedScrollView is kept in a private field,
 * because the parent class has no field for it. The constructor ends with invalidateAll, which
 * sets the flag and requests a rebind; executeBindings clears the flag and writes to no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmovesItemsmovedListBindingImpl extends EquipmentmovesItemsmovedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 hold the views that have ids; slot 0 holds the root.
    sViewsWithIds.put(R.id.equipmentMoveEntityContainer, 1);
    sViewsWithIds.put(R.id.equipmentMoveEntityDetailsPanel, 2);
    sViewsWithIds.put(R.id.equipmentMovesAddNotesLayout, 3);
    sViewsWithIds.put(R.id.equipmentMovenotesLabel, 4);
    sViewsWithIds.put(R.id.equipmentMoveEntityPlusIconContainer, 5);
    sViewsWithIds.put(R.id.markEntitiesLoadedBtnContainer, 6);
    sViewsWithIds.put(R.id.markEntitiesLoadedBtn, 7);
    sViewsWithIds.put(R.id.markEntitiesReceivedBtn, 8);
    sViewsWithIds.put(R.id.equipmentMoveEntityStatus, 9);
    sViewsWithIds.put(R.id.equipmentMoveEntityList, 10);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView scrollView;

  public EquipmentmovesItemsmovedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private EquipmentmovesItemsmovedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes its slot by id, not by position. For example, the RecyclerView comes from
    // slot 10 although it is the third argument, and the status TextView comes from slot 9.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.gc.qtc.usercontrols.EquipmentMoveDetailControl) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit; hasPendingBindings counts any nonzero value as pending.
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
    // Returning false tells the base class that no field change needs a rebind; with 0 local
    // fields passed to super, there are none to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
