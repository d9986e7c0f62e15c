/*
 * Connects the dispatchjoblist view tree to the base binding: a static table gives each id'd view
 * a slot, mapBindings fills a seven-slot array from the root, and the private constructor casts
 * the slots into the base-class fields. No variables or observables are bound here, so the dirty
 * flag is set by invalidateAll and cleared by executeBindings, while setVariable and onFieldChange
 * do no work.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DispatchjoblistBindingImpl extends DispatchjoblistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the six ids take slots 1 to 6, which is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dispatchJobNoDataText, 1);
        sViewsWithIds.put(R.id.completePreTripInspectionButton, 2);
        sViewsWithIds.put(R.id.viewPreTripInspectionButton, 3);
        sViewsWithIds.put(R.id.completePostTripInspectionButton, 4);
        sViewsWithIds.put(R.id.viewPostTripInspectionButton, 5);
        sViewsWithIds.put(R.id.DispatchJobsList, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DispatchjoblistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DispatchjoblistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order; for example the list
        // comes from slot 6 and the no-data text from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            );
        // This cast needs the layout's root to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it, then
        // schedules the first binding pass.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the one in hasPendingBindings so the flag's clear and read do not
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
