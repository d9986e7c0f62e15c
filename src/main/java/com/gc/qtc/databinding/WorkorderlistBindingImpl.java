/*
 * Binds the work-order list screen. The static table gives each view with an id a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the typed fields of WorkorderlistBinding. The layout declares no variables and no
 * observable fields, so a rebind only clears the dirty flag. That flag is guarded by the instance
 * lock and is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderlistBindingImpl extends WorkorderlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings has no nested
        // bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 12 must match the indices cast in the private constructor, while slot
        // 0 is the root and has no entry. For example, R.id.WorkOrderSearchButton goes to slot 10,
        // and bindings[10] is then cast to ButtonControl.
        sViewsWithIds.put(R.id.WorkOrderSeachOptionsControl, 1);
        sViewsWithIds.put(R.id.WorkorderSearchFiltersLayout, 2);
        sViewsWithIds.put(R.id.ShowWoAssignedToMeCheckbox, 3);
        sViewsWithIds.put(R.id.WorkOrderStatusControl, 4);
        sViewsWithIds.put(R.id.SearchByJobsiteControl, 5);
        sViewsWithIds.put(R.id.SearchByKeywordTextboxControl, 6);
        sViewsWithIds.put(R.id.SearchByDateContainer, 7);
        sViewsWithIds.put(R.id.SearchByStartDateControl, 8);
        sViewsWithIds.put(R.id.SearchByEndtDateControl, 9);
        sViewsWithIds.put(R.id.WorkOrderSearchButton, 10);
        sViewsWithIds.put(R.id.NoWorkordersTextviewControl, 11);
        sViewsWithIds.put(R.id.WorkOrderSearchListView, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WorkorderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in the table, so the
        // highest slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkorderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields to watch. The casts follow the superclass
        // parameter order rather than slot order, so each index must agree with the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.gc.qtc.usercontrols.MultiselectControl) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root LinearLayout is held only here, because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so a later bind or lookup on the same root can
        // find it.
        setRootTag(root);
        // Sets the pending flag and schedules the first pass, so a freshly built binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used and it means "rebind everything". Any nonzero value counts as
                // pending.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable field is registered, so no change notification can ever request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flag is the whole
            // pass, and hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
