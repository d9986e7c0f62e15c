/*
 * Builds ManagetimesheetBinding from an inflated managetimesheet layout. The id table places six
 * views at slots 1 to 6 of a seven-slot array, with the root scroll view at slot 0, and the
 * constructor casts those slots into the parent's fields. Nothing is observed and no variables are
 * accepted, so the dirty flag only records that a pass is pending, and executeBindings just clears
 * it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class ManagetimesheetBindingImpl extends ManagetimesheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.AddNewTimesheetDescription, 1);
        sViewsWithIds.put(R.id.StartDateTextBox, 2);
        sViewsWithIds.put(R.id.EndDateTextBox, 3);
        sViewsWithIds.put(R.id.TimesheetNameTextBox, 4);
        sViewsWithIds.put(R.id.ManageTimesheetSaveButton, 5);
        sViewsWithIds.put(R.id.ManageTimesheetCancelButton, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ManagetimesheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6: the root and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManagetimesheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, the empty switch in onFieldChange is never reached with a
        // valid id. The casts follow the parent's parameter order, so slot 3 (end date) comes
        // before slot 2 (start date).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            );
        // The root is cast as a NestedScrollView, so a different root type in the layout would
        // fail here with a ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole binding, because there are no per-field
                // bits.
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

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values or included bindings to update, so the pass only resets the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
