/*
 * Concrete binding for the list item layout. Construction maps the inflated hierarchy once into an
 * eight-slot array and passes each slot, cast to its view type, to the abstract parent. One dirty
 * flag tracks pending work: invalidateAll sets it and executeBindings clears it without touching
 * any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class CompletedinspectionListItemBindingImpl extends CompletedinspectionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a bindings slot, with slot 0 reserved for the root. For example,
        // CompletedInspectionListEntityName goes to slot 4 and is passed as the first view
        // argument, bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completedInspectionListMainViewLayout, 1);
        sViewsWithIds.put(R.id.CompletedInspectionListTitle, 2);
        sViewsWithIds.put(R.id.CompletedInspectionListEntityType, 3);
        sViewsWithIds.put(R.id.CompletedInspectionListEntityName, 4);
        sViewsWithIds.put(R.id.CompletedInspectionListMakeModel, 5);
        sViewsWithIds.put(R.id.CompletedInspectionListPerformedOn, 6);
        sViewsWithIds.put(R.id.CompletedInspectionViewDetailsBtn, 7);
    }
    /**
     * Starts at -1 with every bit set, so a binding counts as pending from its first moment.
     */
    private long mDirtyFlags = -1L;

    public CompletedinspectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompletedinspectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding on that view.
        this.completedInspectionListMainView.setTag(null);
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
            // Any non-zero value counts as pending. The flag is 0x1 after invalidateAll and 0
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value and keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here; view contents must be set by the code holding this
            // binding.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always reports no change.
        return false;
    }
}
