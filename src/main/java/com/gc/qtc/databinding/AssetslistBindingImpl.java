/*
 * Connects the views of one inflated assetslist layout to an AssetslistBinding. The constructor
 * has mapBindings sort the layout's views into a five-slot array. It hands slots 1 to 4 to the
 * superclass, keeps slot 0 as the root and then calls invalidateAll, which marks the binding dirty
 * and requests a rebind. No variables or observable fields are bound, so executeBindings only
 * clears mDirtyFlags, and hasPendingBindings reads that field.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetslistBindingImpl extends AssetslistBinding  {

    /**
     * Null because there are no included layouts, so mapBindings finds views through the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.equipmentAssetList goes to slot 4, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailAssetPageDetailHeader, 1);
        sViewsWithIds.put(R.id.equipmentDetailAssetDescription, 2);
        sViewsWithIds.put(R.id.equipmentAssetListStatus, 3);
        sViewsWithIds.put(R.id.equipmentAssetList, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and only executeBindings()
     * brings it back to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public AssetslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4. Slot 0 is the root and the four ids fill the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked on this, the same monitor that hasPendingBindings and
        // executeBindings use, so the three methods see one consistent flag value.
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
        boolean variableSet = true;
        return variableSet;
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
}
