/*
 * Connects the workordertasksearchkblist_item layout to its typed fields, with the root CardView
 * itself among the bound views. The constructor maps the tree into six slots, passes them on in
 * the superclass's parameter order, tags the root with this binding and requests a first pass.
 * mDirtyFlags, guarded by the object's lock, tracks whether a pass is pending: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class WorkordertasksearchkblistItemBindingImpl extends WorkordertasksearchkblistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5 in the order they are put here. Slot 0 is the root card, which
        // gives the size of 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderNumberText, 1);
        sViewsWithIds.put(R.id.WorkOrderDescriptionText, 2);
        sViewsWithIds.put(R.id.WorkOrderCauseText, 3);
        sViewsWithIds.put(R.id.WorkOrderResolutionText, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public WorkordertasksearchkblistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkordertasksearchkblistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example,
        // WorkOrderNumberText is slot 1 but the third argument, after the cause (slot 3) and the
        // description (slot 2).
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root card already has a superclass field, so its mapping tag is cleared through
        // tsListCardView rather than through a separate root field.
        this.tsListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Once executeBindings resets the value to 0,
                // hasPendingBindings returns false.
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
