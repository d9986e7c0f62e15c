/*
 * Connects a layout's views to the fields of PmperformnotesBinding and carries no bound data. The
 * static id table tells mapBindings which slot of a nine-entry array each marked view lands in,
 * and the private constructor casts those slots into the parent's fields, with slot 0 holding the
 * NestedScrollView root. The dirty-flag word is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmperformnotesBindingImpl extends PmperformnotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for the include table.
        sIncludes = null;
        // Maps each view id to its array index; index 0 is kept for the root, which is why the
        // indices start at 1 and the array has nine slots (root plus eight views).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PMNotesPageHeader, 1);
        sViewsWithIds.put(R.id.PMPerformHeader, 2);
        sViewsWithIds.put(R.id.pmPartsListPartsLabelView, 3);
        sViewsWithIds.put(R.id.PMTimeEntriesLabel, 4);
        sViewsWithIds.put(R.id.PMAddNotesLayout, 5);
        sViewsWithIds.put(R.id.AddNotesbutton, 6);
        sViewsWithIds.put(R.id.PMNotesStatus, 7);
        sViewsWithIds.put(R.id.PMNotesListView, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PmperformnotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor unpacks; the
        // count 9 must stay one above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PmperformnotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches
        // onFieldChange returning false. Arguments follow the parent's parameter order, not index
        // order, e.g. bindings[6] comes first as the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.gc.qtc.usercontrols.PMPerformHeader) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to hasPendingBindings and executeBindings on other
        // threads.
        synchronized(this) {
                // Setting bit 0 replaces the all-ones start value, so after construction only this
                // single invalidate bit is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; 0 means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
