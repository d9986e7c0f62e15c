/*
 * Fills a five-slot array, with the scroll view root at slot 0 and the four views with ids at
 * slots 1 to 4, then passes those four to the base class in its parameter order. There are no
 * includes and no observed fields. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, which has nothing else to bind.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MaterialRequestListBindingImpl extends MaterialRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table places views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered container 1, checkbox 2, offline text 3, list 4; the constructor
        // reads them back in a different order.
        sViewsWithIds.put(R.id.MaterialRequestListContainer, 1);
        sViewsWithIds.put(R.id.MaterialRequestListShowAllCheckBox, 2);
        sViewsWithIds.put(R.id.MaterialRequestListOfflineMessageText, 3);
        sViewsWithIds.put(R.id.MaterialRequestListRecyclerView, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MaterialRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaterialRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the arguments follow the base class order, so slot 3 (the
        // offline text) is passed second and slot 2 (the checkbox) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root scroll view once it is held directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with its single bit and then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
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
        // With no observed fields, every change notice returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
