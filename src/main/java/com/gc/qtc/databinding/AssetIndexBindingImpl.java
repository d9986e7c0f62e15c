/*
 * Concrete AssetIndexBinding that finds the asset menu's views in one pass and passes them to the
 * base constructor. ViewDataBinding.mapBindings fills a nine-slot array from a static table of
 * view ID to slot. Slot 0 holds the root NestedScrollView, which this class keeps privately. A
 * dirty flag guarded by the object's lock is set by invalidateAll and cleared by executeBindings,
 * which has no variables to apply.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetIndexBindingImpl extends AssetIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 hold the buttons and slot 0 holds the root, hence the 9 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetListButton, 1);
        sViewsWithIds.put(R.id.assetAddButton, 2);
        sViewsWithIds.put(R.id.assetLocationScanButton, 3);
        sViewsWithIds.put(R.id.assetAssignAssetButton, 4);
        sViewsWithIds.put(R.id.assetMyAssetButton, 5);
        sViewsWithIds.put(R.id.assetLocationTransferButton, 6);
        sViewsWithIds.put(R.id.assetAssetFuelingButton, 7);
        sViewsWithIds.put(R.id.assetLinkEquipmentButton, 8);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public AssetIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssetIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot the table above gives that ID. For example, assetAddButton
        // is bindings[2] because R.id.assetAddButton maps to 2.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[2]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[4]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[1]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[3]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[6]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[5]
            );
        // The root is not a field of AssetIndexBinding, so this class holds it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; it stays set until executeBindings clears it.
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

        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared (the field count is 0), so no field change triggers a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
