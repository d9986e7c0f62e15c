/*
 * Concrete binding for the assetlocationscanmap layout. It finds its views in the inflated tree,
 * wires in the included map-type option binding, and keeps a dirty-flag word so a rebind is
 * scheduled only when something changed. The layout has no bound variables or expressions of its
 * own. In executeBindings it only clears its flags and then runs any pending bindings on the
 * included child. Changes in the child arrive through onFieldChange as local field 0, set flag 0x1
 * and request a rebind. invalidateAll sets flag 0x2 and also invalidates the child.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.BR;

public class AssetlocationscanmapBindingImpl extends AssetlocationscanmapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are filled by mapBindings: 0 is the root, 1 is the view that holds the
        // include, 2 is the included binding, and 3 to 5 are the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.equipment_googlemaptype_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.assetDetailLocationScanMapPageDetailHeader, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.assetDetailLocationScanMapDescription, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.assetDetailLocationScanMap, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetlocationscanmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetlocationscanmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which onFieldChange uses for
        // the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[3]
            );
        // Clears the tags mapBindings used to find bound views, once lookup is done. setRootTag
        // then ties this binding to the root view.
        this.assetDetailLocationScanMapMapRelativeLayout.setTag(null);
        setContainedBinding(this.assetDetailLocationScanMapOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings is true and a first
        // executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        assetDetailLocationScanMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDetailLocationScanMapOption.hasPendingBindings()) {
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
        assetDetailLocationScanMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDetailLocationScanMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDetailLocationScanMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding AssetDetailLocationScanMapOption, int fieldId) {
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
        executeBindingsOn(assetDetailLocationScanMapOption);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDetailLocationScanMapOption
        flag 1 (0x2L): null
    flag mapping end*/
}
