/*
 * Concrete binding for the assetlocationtransfer layout. It finds its five views in the inflated
 * tree and keeps a one-bit dirty flag. The layout includes no other layouts and observes nothing.
 * As a result, onFieldChange never requests a rebind and executeBindings only clears the flag.
 * invalidateAll marks flag 0x1 and schedules a pass, and hasPendingBindings reports that flag
 * until the pass runs.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetlocationtransferBindingImpl extends AssetlocationtransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root LinearLayout, and slots 1 to 4 are the views
        // keyed by id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationTransferPageDescription, 1);
        sViewsWithIds.put(R.id.locationTransferAssetMultiSelect, 2);
        sViewsWithIds.put(R.id.transferLocationSingleSelect, 3);
        sViewsWithIds.put(R.id.locationTransferSubmitButton, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetlocationtransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetlocationtransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AssetMultiselectControl) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            , (com.gc.qtc.usercontrols.LocationSingleSelectControl) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
