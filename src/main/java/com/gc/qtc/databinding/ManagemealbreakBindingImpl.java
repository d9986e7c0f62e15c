/*
 * Binds the meal break screen. mapBindings fills nine slots: the NestedScrollView root in slot 0,
 * a LinearLayout in slot 1 that hosts one singleselect_dropdown include in slot 2, and controls
 * matched by id in slots 3 to 8. The dropdown is the only child binding, so invalidation,
 * lifecycle and execution simply forward to it. In mDirtyFlags, bit 0x1 marks a change reported by
 * the dropdown and 0x2 marks a full invalidation.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManagemealbreakBindingImpl extends ManagemealbreakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 must match the count given to mapBindings; slot 1 is the parent of the include and
        // slot 2 receives its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Controls found by resource id fill slots 3 to 8, and the private constructor reads
        // exactly these slots by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakPageDescription, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakDateSelectControl, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakStartingAtSelectControl, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakDurationLayout, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakSaveButton, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.MealBreakCancelButton, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings returns the nine-entry array that the private constructor unpacks by slot.
     */
    public ManagemealbreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ManagemealbreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the dropdown, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.SelectDateMultiSelectControl) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[5]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            );
        // Makes the dropdown a child of this binding before invalidateAll touches it.
        setContainedBinding(this.TimeEntryMealBreakDuration);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, discarding any pending 0x1, then invalidates the dropdown so
     * that both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        TimeEntryMealBreakDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (TimeEntryMealBreakDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the id and the value and reports true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        TimeEntryMealBreakDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeEntryMealBreakDuration((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, fieldId 0 from the dropdown ORs in 0x1, so flags of 0 become 0x1 and
     * hasPendingBindings returns true; any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeTimeEntryMealBreakDuration(com.gc.qtc.databinding.SingleselectDropdownBinding TimeEntryMealBreakDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags before running the dropdown keeps a change that arrives mid-pass pending
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(TimeEntryMealBreakDuration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
