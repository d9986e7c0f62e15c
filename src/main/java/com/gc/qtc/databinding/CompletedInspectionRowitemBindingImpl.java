/*
 * Concrete binding for the row layout. Construction walks the inflated hierarchy once, places each
 * view in a fixed slot through an id table, and passes the slots, cast to their types, to the
 * abstract parent. A single dirty flag is set by invalidateAll and cleared by executeBindings,
 * which writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class CompletedInspectionRowitemBindingImpl extends CompletedInspectionRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1. For example, completedInspectionDetailBtnControl goes to slot 6 and reaches
        // the parent as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completedInspectionTemplateName, 1);
        sViewsWithIds.put(R.id.completedInspectionPerformedByLabel, 2);
        sViewsWithIds.put(R.id.completedInspectionPerformedBy, 3);
        sViewsWithIds.put(R.id.completedInspectionPerformedOnLabel, 4);
        sViewsWithIds.put(R.id.completedInspectionPerformedOn, 5);
        sViewsWithIds.put(R.id.completedInspectionDetailBtnControl, 6);
        sViewsWithIds.put(R.id.completedInspectionListseparator, 7);
    }
    /**
     * Starts at -1 with every bit set, so work counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CompletedInspectionRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompletedInspectionRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the root's tag; setRootTag then records this binding on the root so a later bind
        // on that view finds it.
        this.completednspectionCardView.setTag(null);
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
            // Stays true from construction until executeBindings runs. With flags at 0x1 it
            // returns true; once they are reset to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to report.
        return false;
    }
}
