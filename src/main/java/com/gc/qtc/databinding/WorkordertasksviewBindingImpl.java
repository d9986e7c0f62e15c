/*
 * Binds the workordertasksview layout, whose root is a NestedScrollView, to the typed fields
 * declared by its superclass. The constructor lets mapBindings fill seven slots, passes slots 1 to
 * 6 on in the superclass's parameter order, keeps slot 0 as mboundView0, tags the root with this
 * binding and requests a first pass. mDirtyFlags, read and written under the object's lock, is set
 * by invalidateAll and cleared by executeBindings. hasPendingBindings reports whether it is
 * non-zero.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class WorkordertasksviewBindingImpl extends WorkordertasksviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here. Slot 0 is kept for the
        // NestedScrollView root, so mapBindings gets a size of 7: six ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderHeaderTasksControl, 1);
        sViewsWithIds.put(R.id.WorkOrderAddTaskLayout, 2);
        sViewsWithIds.put(R.id.WorkOrderTasksLabel, 3);
        sViewsWithIds.put(R.id.WorkOrderAddTaskContainer, 4);
        sViewsWithIds.put(R.id.WorkOrderNoTasksTextView, 5);
        sViewsWithIds.put(R.id.WorkOrderTasksList, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WorkordertasksviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkordertasksviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's field order. The add-task container is slot 4
        // but the first argument, and the header control is slot 1 but the third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.WorkOrderHeaderControl) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root NestedScrollView has no superclass field, so it is kept here. Its tag is
        // cleared once mapping has read it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass. It stays set until executeBindings clears it to 0.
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
