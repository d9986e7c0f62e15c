/*
 * Fills the list binding. mapBindings scans the inflated tree once for the root LinearLayout and
 * fifteen id'd views, and the private constructor casts each array slot to its parent field type.
 * Nothing is bound from code, so the single dirty bit only marks the first pass: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentListBindingImpl extends EquipmentListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits start set, so a new binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1. The highest slot, 15, sets the array size 16 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.search_container, 1);
    sViewsWithIds.put(R.id.equipmentListSearchKeywordInputControl, 2);
    sViewsWithIds.put(R.id.equipmentListViewQRCodeControl, 3);
    sViewsWithIds.put(R.id.equipmentSearchByJobSiteIcon, 4);
    sViewsWithIds.put(R.id.equipmentSearchByJobSiteLayoutControl, 5);
    sViewsWithIds.put(R.id.equipmentListGeofenceMultiSelectControl, 6);
    sViewsWithIds.put(R.id.equipmentListEquipmentGroupMultiSelectControl, 7);
    sViewsWithIds.put(R.id.equipmentListSearchButtonControl, 8);
    sViewsWithIds.put(R.id.equipmentListNoResultFoundText, 9);
    sViewsWithIds.put(R.id.equipmentListGrid, 10);
    sViewsWithIds.put(R.id.ColumnHeader_CustomerEquipmentID, 11);
    sViewsWithIds.put(R.id.ColumnHeader_Make, 12);
    sViewsWithIds.put(R.id.ColumnHeader_Model, 13);
    sViewsWithIds.put(R.id.ColumnHeader_ViewDetail, 14);
    sViewsWithIds.put(R.id.EquipmentListData, 15);
  }

  public EquipmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns 16 entries, with each view stored at the index its id maps to above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private EquipmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are tracked. Each cast index must match the
    // slot put above: bindings[15] is EquipmentListData and bindings[1] is searchContainer.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.gc.qtc.usercontrols.EquipmentGroupMultiselectControl) bindings[7]
        , (com.gc.qtc.usercontrols.GeofenceMultiselectControl) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (com.gc.qtc.usercontrols.QRCodeControl) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root is kept only here, because it has no id to map and no field in the parent.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then puts this binding on it in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so it is assigned rather than OR-ed in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask means the first bind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the mask is the only work, as no view value is set from code.
      mDirtyFlags = 0;
    }
  }
}
