/*
 * Fills the row binding's six view fields from a slot array and keeps a single dirty bit for a
 * layout that binds no expressions.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bindings use six slots, with the RelativeLayout root at slot 0. There are no includes and no
 * observed fields, so onFieldChange always returns false.
 */
public class EntityLoadedreceivedItemBindingImpl extends EntityLoadedreceivedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by view id; slot 0, the root, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.entityLoadedReceivedListContainer, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.entityLoadedReceivedEntityName, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.entityLoadedReceivedDate, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.entityLoadedReceivedCheckbox, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.separator, 5);
    }

    /**
     * 6 matches the slot count: the root plus the five ids above.
     */
    public EntityLoadedreceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EntityLoadedreceivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot contents: slot 0 goes to the RelativeLayout main view
        // parameter and slot 5 to the separator. The 0 means no local field ids are reserved for
        // observation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // The root has no id entry, so its tag is cleared once it has been mapped.
        this.entityLoadedReceivedMainView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. Each call sets it again before requestRebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the bit is set; with no nested bindings there is nothing else to
     * check.
     */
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
     * Stores nothing; every call returns true whatever the id.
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

    /**
     * Only clears the flag, since no views take bound values.
     */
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
