/*
 * Fills the item binding's four view fields and keeps its dirty state, with no data binding
 * expressions. Three ids take slots 1 to 3, and mapBindings fills a 4-slot array. Unlike a binding
 * with a private root field, the root LinearLayout here lives in the superclass field
 * CompletedInventoryCountMainLayout. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompleteinventorystockItemBindingImpl extends CompleteinventorystockItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root has no entry because slot 0 is reserved for it.
        sViewsWithIds.put(R.id.InventoryMasterName, 1);
        sViewsWithIds.put(R.id.LocationCountText, 2);
        sViewsWithIds.put(R.id.InventoryStartButton, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompleteinventorystockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 for the root plus slots 1 to 3 for the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompleteinventorystockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the first argument, so no separate root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The superclass field holds the same root view, so clearing its tag removes the marker on
        // the root.
        this.CompletedInventoryCountMainLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, and no view changes during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
