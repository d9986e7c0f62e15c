/*
 * Builds the map screen binding and keeps the nested map-type option binding in step with it.
 * mapBindings fills six slots, creating the included binding at slot 2 inside the MapWrapperLayout
 * at slot 1. Bit 0x2 marks the initial bind, and bit 0x1 marks a whole-object change reported for
 * the included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the included binding, so one call on this binding covers both.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class EquipmentMapBindingImpl extends EquipmentMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the MapWrapperLayout holding the include, 2 is the included
    // binding, and 3 to 5 are the ids below. The 6 here must equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include's parent is slot 1 and its binding goes to slot 2. The layout id tells
    // mapBindings which binding type to build there.
    sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {R.layout.equipment_googlemaptype_option});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.equipmentDetailViewMapPageDetailHeader, 3);
    sViewsWithIds.put(R.id.equipmentDetailViewMapDescription, 4);
    sViewsWithIds.put(R.id.equipmentMap, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EquipmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns 6 entries; slot 2 already holds the included binding object, not a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EquipmentMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included binding is observed as local field 0, which
    // onFieldChange routes to onChangeEquipmentDetailViewMapOption.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[3]
        , (com.google.android.gms.maps.MapView) bindings[5]
        , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
        );
    // Makes this binding the container of the include, so rebinds the include requests are routed
    // through this binding.
    setContainedBinding(equipmentDetailViewMapOption);
    // The wrapper's tag is cleared as well as the root's, since both were mapped by tag rather
    // than by id.
    this.equipmentMapMapRelativeLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: construction leaves mDirtyFlags at 2. A later include change ORs in 1, giving 3
        // until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include too keeps its pending state set, which hasPendingBindings checks
    // below.
    equipmentDetailViewMapOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this lock, since the include guards its own flags.
    if (equipmentDetailViewMapOption.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as this one.
    equipmentDetailViewMapOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the included binding, is the only one. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEquipmentDetailViewMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEquipmentDetailViewMapOption(EquipmentGooglemaptypeOptionBinding EquipmentDetailViewMapOption, int fieldId) {
    // fieldId 0 is the whole-object change, BR._all, so a change to one specific property is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      // Returning true tells the library that a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the include runs, so a change that arrives during its bind sets a fresh bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // The include runs its own bindings here and returns early if it has nothing pending.
    ViewDataBinding.executeBindingsOn(equipmentDetailViewMapOption);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
