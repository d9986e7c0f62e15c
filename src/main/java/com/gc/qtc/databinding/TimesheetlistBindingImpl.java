/*
 * Wires the views of the timesheet list layout into the typed fields of TimesheetlistBinding. The
 * public constructor has mapBindings walk the inflated tree into a ten-slot array, placing each
 * view at the slot sViewsWithIds gives its id. The private constructor then casts the slots and
 * passes them up. With no variables or observable fields, mDirtyFlags only records whether one
 * empty bind pass is still due.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimesheetlistBindingImpl extends TimesheetlistBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids take slots 1 to 9; the size 10 passed to mapBindings
        // must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TimesheetListFilterControl, 1);
        sViewsWithIds.put(R.id.TimesheetSearchOptions, 2);
        sViewsWithIds.put(R.id.timesheetDateContainer, 3);
        sViewsWithIds.put(R.id.StartDateTextBox, 4);
        sViewsWithIds.put(R.id.EndDateTextBox, 5);
        sViewsWithIds.put(R.id.TimesheetButtonContainer, 6);
        sViewsWithIds.put(R.id.TimesheetSearchButton, 7);
        sViewsWithIds.put(R.id.TimeSheetNoResultTextView, 8);
        sViewsWithIds.put(R.id.TimesheetListView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public TimesheetlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimesheetlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 5
        // (EndDateTextBox) comes before slot 4. The 0 local field count matches onFieldChange returning false
        // for every field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root so a later lookup returns this instance.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to the one used bit, 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // No variables exist here: every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
