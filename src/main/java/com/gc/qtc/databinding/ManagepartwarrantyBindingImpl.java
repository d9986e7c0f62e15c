/*
 * Builds the concrete binding for managepartwarranty: mapBindings walks the view tree once into a
 * 16-slot array, and the constructor casts each slot to its field. Slots 0 and 1 are the scroll
 * view and linear layout, which have no ids, slot 2 is the singleselect_dropdown include, and
 * slots 3 to 15 come from the id table. Pending work is recorded in mDirtyFlags, guarded by a
 * lock: the include's change callback and invalidateAll set bits, hasPendingBindings reads them
 * along with the include's state, and executeBindings clears them before running the include.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ManagepartwarrantyBindingImpl extends ManagepartwarrantyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 holds the singleselect_dropdown include, whose binding is stored in slot
    // 2; 16 equals the count passed to mapBindings.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"singleselect_dropdown"},
        new int[] {2},
        new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
    // Each id maps to one slot from 3 to 15; a view that is not found leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gc.qtc.R.id.ManageWarrantyDescription, 3);
    sViewsWithIds.put(com.gc.qtc.R.id.PartWarrantyPurchaseDateControl, 4);
    sViewsWithIds.put(com.gc.qtc.R.id.PartWarrantyTypeLayout, 5);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyPartNumberTextControl, 6);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyManufacturerTextControl, 7);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantySerialNumberTextControl, 8);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyDescriptionControl, 9);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyStartDateControl, 10);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyEndDateControl, 11);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyMeterControl, 12);
    sViewsWithIds.put(com.gc.qtc.R.id.WarrantyBeginningMeterControl, 13);
    sViewsWithIds.put(com.gc.qtc.R.id.PartWarrantySaveButton, 14);
    sViewsWithIds.put(com.gc.qtc.R.id.PartWarrantyCloseButton, 15);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // bit 0: warranty type include, bit 1: full rebind
  private long mDirtyFlags = -1L;
  public ManagepartwarrantyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ManagepartwarrantyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the single local observable field, the include, matching the one case in onFieldChange;
    // the casts follow the base constructor's parameter order, so slot 15 becomes
    // PartWarrantyCloseButton and slot 14 becomes PartWarrantySaveButton.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
        , (LinearLayout) bindings[5]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[13]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[9]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[11]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[7]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[12]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[8]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[10]
        );
    // Makes the include a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.PartWarrantyTypeSelectControl);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns just the full-rebind bit 0x2, discarding other bits, then invalidates the include and
   * schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    PartWarrantyTypeSelectControl.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any of its own bits is set; otherwise it returns whatever the include reports.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (PartWarrantyTypeSelectControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The include is given the same lifecycle owner as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    PartWarrantyTypeSelectControl.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only localFieldId 0, the include, is handled; any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePartWarrantyTypeSelectControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }

  /**
   * For fieldId 0, the all-properties id, it sets bit 0 and returns true, so flags of 0x0 become
   * 0x1; any other fieldId is ignored.
   */
  private boolean onChangePartWarrantyTypeSelectControl(com.gc.qtc.databinding.SingleselectDropdownBinding PartWarrantyTypeSelectControl, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Clears the flags under the lock before running the include, so changes reported during the run
   * are kept for the next pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(PartWarrantyTypeSelectControl);
  }
}
