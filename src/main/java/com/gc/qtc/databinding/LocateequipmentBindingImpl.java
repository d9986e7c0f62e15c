/*
 * Concrete binding for locateequipment that finds 18 slots in one walk and wires in the binding of
 * the included map-type option layout. Slot 0 is the root, slot 1 is the map wrapper that holds
 * the include, slot 2 is the nested binding, and slots 3 to 17 are the id views. The nested
 * binding is watched as local field 0. Dirty bit 0 (0x1) records a change in the nested binding
 * and bit 1 (0x2) a full invalidate. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the nested binding, so both are kept in step.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class LocateequipmentBindingImpl extends LocateequipmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  static {
    // 18 matches the slot count given to mapBindings; setIncludes says that the view in slot 1
    // contains the include tagged equipment_googlemaptype_option, whose binding goes in slot 2 and
    // uses layout equipment_googlemaptype_option.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
        new String[] {"equipment_googlemaptype_option"},
        new int[] {2},
        new int[] {R.layout.equipment_googlemaptype_option});
    // Lists slots 3 to 17 only; slots 1 and 2 come from the include table and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.locateEquipmentPageHeader, 3);
    sViewsWithIds.put(R.id.locateEquipmentStatusText, 4);
    sViewsWithIds.put(R.id.locateEquipmentMapContainer, 5);
    sViewsWithIds.put(R.id.locateEquipmentMap, 6);
    sViewsWithIds.put(R.id.scrollViewLocateEquipment, 7);
    sViewsWithIds.put(R.id.locateEquipmentNavigationContainerLayout, 8);
    sViewsWithIds.put(R.id.locateEquipmentNavigationResultContainer, 9);
    sViewsWithIds.put(R.id.locateEquipmentNavigationContainer, 10);
    sViewsWithIds.put(R.id.locateEquipmentTurnByTurnStartAddress, 11);
    sViewsWithIds.put(R.id.locateEquipmentTurnByTurnTotalDistanceDuration, 12);
    sViewsWithIds.put(R.id.separator3, 13);
    sViewsWithIds.put(R.id.locateEquipmentTurnByTurnNavigationList, 14);
    sViewsWithIds.put(R.id.locateEquipmentTurnByTurnEndAddress, 15);
    sViewsWithIds.put(R.id.locateEquipmentFooterContainer, 16);
    sViewsWithIds.put(R.id.locateEquipmentLastReportedAt, 17);
  }

  public LocateequipmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LocateequipmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, giving one watch slot for the nested binding; for example
    // bindings[2] becomes locateEquipmentViewMapOption, matching the include table.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.gms.maps.MapView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
        , (android.widget.ScrollView) bindings[7]
        , (android.view.View) bindings[13]
        );
    // Clears the layout-file tag on the map wrapper, which was mapped as slot 1.
    this.locateEquipmentMapRelativeLayout.setTag(null);
    // Registers the nested binding with this parent so that its changes come back through
    // onFieldChange as local field 0.
    setContainedBinding(this.locateEquipmentViewMapOption);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout-file tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the nested binding is registered, so the invalidate reaches it too.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags can be clear while the nested binding still has work, so it is asked as well.
    if (locateEquipmentViewMapOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 (value 2), which is separate from bit 0 used for nested changes, and then
        // also invalidates the nested binding before asking for one rebind.
        mDirtyFlags = 2L;
    }
    locateEquipmentViewMapOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (the nested binding) is watched; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeLocateEquipmentViewMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLocateEquipmentViewMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding LocateEquipmentViewMapOption, int fieldId) {
    // field id 0 means any property of the included binding changed
    if (fieldId == 0) {
        synchronized(this) {
                // For example, flags 0 become 0x1, so hasPendingBindings turns true and the true
                // return tells the framework that a rebind is needed.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears both bits first; any change that arrives after this sets a bit again for the next
        // pass.
        mDirtyFlags = 0;
    }
    // Lets the nested binding run its own pending bindings as part of this pass.
    executeBindingsOn(locateEquipmentViewMapOption);
  }
  /* flag mapping
      flag 0 (0x1L): locateEquipmentViewMapOption
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner on, so the nested binding observes with the same lifecycle as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    locateEquipmentViewMapOption.setLifecycleOwner(lifecycleOwner);
  }
}
