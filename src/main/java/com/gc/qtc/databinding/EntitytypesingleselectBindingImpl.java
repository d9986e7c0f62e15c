/*
 * Builds the single-select control's binding from a six-slot array: the caption input layout is
 * the root at slot 0, and the other five views are found by id. There are no includes, variables
 * or observed fields, so the only state is one dirty bit. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EntitytypesingleselectBindingImpl extends EntitytypesingleselectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.EntityTypeCaptionText, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.EntityTypeControlLayout, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.EntityTypeSingleSelect, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.EntityTypeDropDownImage, 5);
    }

    /**
     * 6 slots: the root plus the five ids above.
     */
    public EntitytypesingleselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EntitytypesingleselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes EntityTypeCaptionTextInputLayout. The 0 means no observed
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is not in sViewsWithIds, so its tag is cleared after mapping.
        this.EntityTypeCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, and until executeBindings runs, hasPendingBindings returns true.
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

    /**
     * Stores nothing and returns true for any id.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
