/*
 * Concrete binding for the jobtaskdetailheader layout: it collects ten views that have ids, plus
 * the root LinearLayout, into an 11-slot array and passes them in base-constructor order. The id
 * table maps each view to its slot, and mapBindings fills the array from the tree under root. No
 * variables are bound, so the dirty flag is the only state, read and written under this object's
 * lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskdetailheaderBindingImpl extends JobtaskdetailheaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot 0 is not listed and holds the root; JobTaskDetailsEditTaskButton takes slot 10, the
        // highest, so the array has 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.JobTaskJobsite, 1);
        sViewsWithIds.put(R.id.JobTaskName, 2);
        sViewsWithIds.put(R.id.JobTaskStartDate, 3);
        sViewsWithIds.put(R.id.JobTaskEndDate, 4);
        sViewsWithIds.put(R.id.JobTaskStatus, 5);
        sViewsWithIds.put(R.id.JobTaskPhaseCode, 6);
        sViewsWithIds.put(R.id.JobTaskDescription, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.JobTaskDetailsEditTaskButtonLayout, 9);
        sViewsWithIds.put(R.id.JobTaskDetailsEditTaskButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobtaskdetailheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must stay greater than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the listed type; a mismatch in the layout throws
     * ClassCastException. Order follows the base constructor: slot 7 (JobTaskDescription) comes
     * first and slot 1 (JobTaskJobsite) comes fifth.
     */
    private JobtaskdetailheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call narrows them to 0x1, which is still
        // nonzero, so hasPendingBindings stays true until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to apply: the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
