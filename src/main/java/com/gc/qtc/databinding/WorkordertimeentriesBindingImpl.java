/*
 * Connects the workordertimeentries layout, rooted in a NestedScrollView, to the fields its
 * superclass declares. mapBindings fills seven slots from the ids registered in the static block.
 * The constructor passes slots 1 to 6 on in the superclass's parameter order, keeps slot 0 as
 * mboundView0, tags the root and calls invalidateAll. The rest of the class only manages
 * mDirtyFlags under the object's lock, since no variables feed the views: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class WorkordertimeentriesBindingImpl extends WorkordertimeentriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registration order sets the slot numbers 1 to 6. Slot 0 is the root, so mapBindings gets
        // a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderHeaderTimeEntriesControl, 1);
        sViewsWithIds.put(R.id.WorkOrderAddTimeEntryLayout, 2);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesLabel, 3);
        sViewsWithIds.put(R.id.WorkOrderAddTimeEntryContainer, 4);
        sViewsWithIds.put(R.id.WorkOrderNoTimeEntriesTextView, 5);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesList, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WorkordertimeentriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkordertimeentriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass's parameters out of order. For example, the add-entry
        // container is slot 4 but the first argument, and the label is slot 3 but the fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.WorkOrderHeaderControl) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root NestedScrollView has no field in the superclass, so it is kept here. Its tag is
        // cleared once mapping has used it, and setRootTag then stores this binding on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass. hasPendingBindings reports true until executeBindings
                // resets it.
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

    // No observable fields in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
