/*
 * Completes the odometer-reading binding. A static table maps twelve view ids to slots 1 to 12.
 * The public constructor has ViewDataBinding.mapBindings fill a 13-slot array from the root view,
 * and the private constructor hands those slots to the base constructor. Slot 0 holds the
 * NestedScrollView root. No variables or observable fields are bound, so a rebind pass only clears
 * the dirty flag and changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentodometerreadingBindingImpl extends EquipmentodometerreadingBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is an index into the array from mapBindings and must match a cast in the private
    // constructor. For example, R.id.chkBesideEquipment maps to 11, and bindings[11] becomes the
    // first view argument, chkBesideEquipment.
    sViewsWithIds.put(R.id.odometerReadingDescription, 1);
    sViewsWithIds.put(R.id.equipmentOdoMeterEquipmentId, 2);
    sViewsWithIds.put(R.id.chkOdometerRememberEquipment, 3);
    sViewsWithIds.put(R.id.equipmentOdometerReadingLayout, 4);
    sViewsWithIds.put(R.id.equipmentOdometerCurrentOdometerLabel, 5);
    sViewsWithIds.put(R.id.currentOdometerValue, 6);
    sViewsWithIds.put(R.id.currentOdoMeterUnit, 7);
    sViewsWithIds.put(R.id.equipmentOdometerOdometerReadingInputContainer, 8);
    sViewsWithIds.put(R.id.odometerTextBox, 9);
    sViewsWithIds.put(R.id.equipmentOdometerUOMTypeSingleSelect, 10);
    sViewsWithIds.put(R.id.chkBesideEquipment, 11);
    sViewsWithIds.put(R.id.equipmentOdometerReadingSubmitBtn, 12);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public EquipmentodometerreadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots are one for the root at index 0 plus twelve for the mapped ids; a smaller count
    // would leave no room for slot 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private EquipmentodometerreadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields matches onFieldChange, which ignores every change. If a view in the layout
    // has a different class than its cast, the cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[11]
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
        , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's plain tag, which serves as a marker while the layout is mapped; setRootTag
    // then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flag is set to dirty and a pass is scheduled even though nothing is bound, so
    // hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This runs after the field initializer at the end of the class, so a new instance goes
        // from all bits set to just 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Readers and writers of mDirtyFlags all lock on this, because a scheduled rebind may clear it
    // on a different call path than the one that set it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and returns true without storing anything, since this class has no
    // variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the pass's only work; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
