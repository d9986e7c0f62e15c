/*
 * Concrete binding for the company news list layout. The static id table assigns slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the constructor casts the slots
 * into the parent's fields. No expressions are bound, so the dirty flag only records whether a
 * pass is pending, and executeBindings clears it without touching the views.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompanynewslistBindingImpl extends CompanynewslistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads; for example,
        // companyNewsList is slot 3 and is passed as bindings[3].
        sViewsWithIds.put(R.id.companyNewMessageLayout, 1);
        sViewsWithIds.put(R.id.companyNewsStatus, 2);
        sViewsWithIds.put(R.id.companyNewsList, 3);
    }

    public CompanynewslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root in slot 0 plus the three table entries; it must exceed the highest
        // slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanynewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // The root is also the nestedSV field, so its tag is cleared through that field before
        // setRootTag stores this binding on the root.
        this.nestedSV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind(); // Invalidate the root layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so observable changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value or marking anything dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Returning the flags to 0 ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
