/*
 * Fills the completed-inspections binding's view fields and tracks rebind state, with no data
 * expressions to evaluate. A static table gives ten view ids the slots 1 to 10. mapBindings fills
 * an 11-slot array from the inflated tree, the constructor casts each slot into the superclass,
 * and slot 0 is kept as the NestedScrollView root. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompletedinspectionsBindingImpl extends CompletedinspectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are tree-walk keys, not constructor order. For example, slot 2 feeds the
        // first superclass parameter and slot 5 the second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CompletedInspectionSearchOptionsControl, 1);
        sViewsWithIds.put(R.id.CompletedInspectionDateTimeContainer, 2);
        sViewsWithIds.put(R.id.completedInspectionStartDateEndDateContainer, 3);
        sViewsWithIds.put(R.id.CompletedInspectionStartDateControl, 4);
        sViewsWithIds.put(R.id.CompletedInspectionEndDateInput, 5);
        sViewsWithIds.put(R.id.SearchByKeywordTextboxControl, 6);
        sViewsWithIds.put(R.id.CompletedInspectionSearchButton, 7);
        sViewsWithIds.put(R.id.CompletedInspectionPageDescription, 8);
        sViewsWithIds.put(R.id.CompletedInspectionStatus, 9);
        sViewsWithIds.put(R.id.completedInspectionList, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * All ones at first, so a binding counts as pending even before invalidateAll narrows the
     * value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompletedinspectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus slots 1 to 10 for the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompletedinspectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The cast requires the root to be a NestedScrollView. Its tag is then cleared, and this
        // binding is stored on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields are set and leaves one dirty bit for the first rebind to clear.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Drops any variable it is given and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
