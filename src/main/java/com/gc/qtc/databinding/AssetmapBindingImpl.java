/*
 * Concrete binding for the assetmap layout. It locates the views in the inflated tree, registers
 * the included map-type option binding as a child, and tracks a dirty-flag word. The layout has no
 * variables or expressions of its own, so executeBindings only clears the flags and runs pending
 * bindings on the child. A change reported by the child raises flag 0x1 through onFieldChange.
 * invalidateAll raises flag 0x2 and invalidates the child too. hasPendingBindings is true while
 * either this object or the child has work left.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.BR;

public class AssetmapBindingImpl extends AssetmapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root LinearLayout, 1 is the MapWrapperLayout holding the
        // include, 2 is the included binding, and 3 to 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.equipment_googlemaptype_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.assetMapPageDetailHeader, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.assetMapDescription, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.assetMap, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[3]
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.assetMapOption);
        this.assetMapRelativeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the whole-layout invalidation bit. The child is invalidated as well
                // because it tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        assetMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields change id sets flag 0x1 and returns true to request a rebind. Any other
     * id from the child returns false.
     */
    private boolean onChangeAssetMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding AssetMapOption, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this object's flags are
        // cleared.
        executeBindingsOn(assetMapOption);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetMapOption
        flag 1 (0x2L): null
    flag mapping end*/
}
