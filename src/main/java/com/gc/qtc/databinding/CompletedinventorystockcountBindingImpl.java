/*
 * Fills the stock count binding's view fields and keeps its rebind state, with no values computed
 * or written to views. Eleven view ids get slots 1 to 11 in a static table. mapBindings fills a
 * 12-slot array, and the constructor casts each slot into the superclass in field order. Slot 0 is
 * the ScrollView root, held privately. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompletedinventorystockcountBindingImpl extends CompletedinventorystockcountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The LinearLayout mainView takes slot 1, and the rest follow in order up to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.StockCountIDHeader, 2);
        sViewsWithIds.put(R.id.StockCountIDLabel, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.StatusLabel, 5);
        sViewsWithIds.put(R.id.RequestedByNameLabel, 6);
        sViewsWithIds.put(R.id.AssignedToNameLabel, 7);
        sViewsWithIds.put(R.id.StockCountCompletedButton, 8);
        sViewsWithIds.put(R.id.CompletedStockListViewContainer, 9);
        sViewsWithIds.put(R.id.CompletedStockList, 10);
        sViewsWithIds.put(R.id.CompletedStockNoResultFound, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Every bit set, so bindings report pending until executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompletedinventorystockcountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root plus slots 1 to 11 for the table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompletedinventorystockcountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The cast requires the layout root to be a ScrollView, or a ClassCastException is thrown
        // here. The root's tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0 set and requests the first rebind.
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
        // Keeps nothing and returns true for every id, known or not.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, so no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
