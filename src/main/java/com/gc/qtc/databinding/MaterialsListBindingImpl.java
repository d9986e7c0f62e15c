/*
 * Builds the materials_list binding from an inflated tree. mapBindings scans once, putting the
 * root LinearLayout in slot 0 and noResultsLayout, materialsListStatus and materialsList in slots
 * 1 to 3. The private constructor passes slots 3, 2 and 1 to the superclass in its parameter
 * order. With no variables or observables, rebinding only sets and clears one dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MaterialsListBindingImpl extends MaterialsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResultsLayout, 1);
        sViewsWithIds.put(R.id.materialsListStatus, 2);
        sViewsWithIds.put(R.id.materialsList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaterialsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root slot plus slots 1 to 3, and the returned array feeds the private
        // constructor directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaterialsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout gives one of these ids a different view
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's layout tag and then calling setRootTag leaves the root pointing at
        // this binding. invalidateAll runs last so the first rebind sees finished fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with one bit, which stays until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the ones in invalidateAll and executeBindings, so a check made on
        // another thread sees the latest flag value.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were declared, so no observable is registered to
        // report changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
