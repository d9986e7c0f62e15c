/*
 * Concrete binding for the map-type option layout. It finds the root RelativeLayout and the six
 * id'd views in one pass and hands the six to the abstract parent. No variables or observables
 * exist, so the dirty flags only track whether the first bind has run. invalidateAll sets bit 0
 * and schedules a rebind, hasPendingBindings reports any nonzero mask, and executeBindings just
 * clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentGooglemaptypeOptionBindingImpl extends EquipmentGooglemaptypeOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1. The highest slot, 6, plus one gives the array size 7
    // passed to mapBindings.
    sViewsWithIds.put(R.id.mapTypeNormal, 1);
    sViewsWithIds.put(R.id.mapTypeTerrainCheckBox, 2);
    sViewsWithIds.put(R.id.mapTypeSatellite, 3);
    sViewsWithIds.put(R.id.mapTypeLabelsCheckBox, 4);
    sViewsWithIds.put(R.id.mapTypeMapExtension, 5);
    sViewsWithIds.put(R.id.mapTypeMapExpandIcon, 6);
  }

  public EquipmentGooglemaptypeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 7, where index i holds the view
    // whose id maps to slot i.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EquipmentGooglemaptypeOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot given to that id above. The local field count is 0
    // because nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that the inflated root carries. setRootTag then stores this binding on
    // the root so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1 rather than OR-ing it in, since bit 0 is the only flag this binding has.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock. It schedules executeBindings instead of running it inline.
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
    // No variables are declared, so any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole job, since no view value is set from code.
      mDirtyFlags = 0;
    }
  }
}
