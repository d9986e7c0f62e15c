/*
 * Binds the attachment list layout to four views: a LinearLayout root, a PageDetailHeader, a
 * TextView and a RecyclerView. The public constructor has mapBindings fill a four-slot array,
 * using sViewsWithIds to put each view that has an id into its slot, and the private constructor
 * passes those slots to the base class. A single dirty flag, held under this instance's lock,
 * records whether a rebind is pending. executeBindings only clears that flag, because no variables
 * or observed fields are bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttachmentslistBindingImpl extends AttachmentslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings keeps slot 0 for the root view, so the size of 4
        // passed below is these three views plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailAttachmentPageDetailHeader, 1);
        sViewsWithIds.put(R.id.equipmentAttachmentEmptyText, 2);
        sViewsWithIds.put(R.id.equipmentAttachmentList, 3);
    }
    /**
     * -1 has every bit set, so the binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 1, and any non-zero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttachmentslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through the id map, not by position: slot 2 is
        // equipmentAttachmentEmptyText, slot 3 is equipmentAttachmentList and slot 1 is the
        // header, which matches the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so setRootTag can store this binding
        // there and later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view is assigned, so the first rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this instance's lock, and requestRebind() is called after the
        // lock is released.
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a rebind only resets the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
