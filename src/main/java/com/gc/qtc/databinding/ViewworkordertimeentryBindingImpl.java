/*
 * Finds the ten id-bearing controls of the time entry layout plus its LinearLayout root, and hands
 * them to the abstract parent. Construction maps ids to slots, casts and stores the views, tags
 * the root and calls invalidateAll, which marks the binding dirty and requests a rebind. This
 * class keeps no variable and watches no field, so executeBindings only clears mDirtyFlags, and
 * the views get their values through the public fields.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewworkordertimeentryBindingImpl extends ViewworkordertimeentryBinding {

    /**
     * sIncludes is null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids fill slots 1 to 10 and slot 0 is the root, which is why the bindings array is
        // sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryWorkDoneBy, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryWorkDoneOn, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryStartTime, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryEndTime, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryDuration, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryTask, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryCostCode, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryRepairType, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryComments, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.timeEntryCloseButton, 10);
    }
    /**
     * Begins as -1 (all bits set), so bindings read as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewworkordertimeentryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the 11 views of the layout by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewworkordertimeentryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent's parameter
        // order, not slot order. For example, timeEntryWorkDoneBy is mapped to slot 1, so
        // bindings[1] is the ninth argument and lands in the timeEntryWorkDoneBy field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called only after every field is set, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means pending, so both -1 and 0x1 return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, before requestRebind is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This always returns false, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and true is returned, but nothing is kept and no dirty bit
        // is set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass. hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
