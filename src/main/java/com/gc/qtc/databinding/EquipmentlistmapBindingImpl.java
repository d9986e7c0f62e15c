/*
 * Concrete binding for equipmentlistmap that resolves all twelve binding slots of the inflated
 * tree once. It passes them to the abstract parent in the order its constructor expects and tracks
 * pending work in one dirty-flag word. Its only observed dependency is the included map-type
 * option binding. Invalidation, pending checks, the lifecycle owner and binding execution are each
 * forwarded to that child after this binding's own state is handled. No values are pushed into
 * views here: executeBindings only clears the flags and runs the child's bindings.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EquipmentlistmapBindingImpl extends EquipmentlistmapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in all. Slot 1, the map container, holds one include built from
        // layout equipment_googlemaptype_option, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.equipment_googlemaptype_option});
        // Maps view ids to slots 3 through 11. Slots 0 and 1, the root and the map container, are
        // not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.statusMessageContainer, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.statusMessageTextControl, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.mapViewSeachOptionsControl, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.mapViewFilterContainer, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentMapJobsite, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentMapSearch, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.showLabels, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentMapApplyFilterBtn, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentMapView, 11);
    }
    /**
     * This is slot 0, the root of the tree. It is kept here only so its tag can be cleared,
     * because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EquipmentlistmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slot numbers set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EquipmentlistmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 accounts for the included binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[5]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one as a contained child, rather than leaving it as a
        // standalone binding.
        this.setContainedBinding(this.equipmentDetailMapViewOption);
        // Resets the tags of slots 1 and 0, the two slots that are not found through the id table.
        this.mapViewGoogleMapContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Field initializers have already run by this point. This call therefore overwrites the
        // all-ones initial mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full refresh. The included binding is then
                // invalidated on its own, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        equipmentDetailMapViewOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent onFieldChange and executeBindings
            // calls. The child is checked outside the lock through its own method.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equipmentDetailMapViewOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id is accepted and reported as set, and no dirty flag
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the parent and the included binding share one lifecycle
        // owner.
        equipmentDetailMapViewOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is tracked. Any other id returns false,
        // meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentDetailMapViewOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEquipmentDetailMapViewOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding EquipmentDetailMapViewOption, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and returns true. Any other field id of the child is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change reported during the child's pass
            // therefore sets a fresh flag instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(equipmentDetailMapViewOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentDetailMapViewOption
        flag 1 (0x2L): null
    flag mapping end*/
}
