/*
 * Builds the work log binding from an inflated tree. mapBindings fills a 15-slot array, with the
 * NestedScrollView root in slot 0 and the fourteen id-mapped views in slots 1 to 14. The private
 * constructor passes the views to the parent and keeps the root itself in mboundView0. There are
 * no variables or observed fields, so the only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears without touching any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorklogmanageBindingImpl extends WorklogmanageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 14, which must stay under the count of 15 given to
        // mapBindings: 14 ids plus the root make 15.
        sViewsWithIds.put(R.id.addWorkLogDescription, 1);
        sViewsWithIds.put(R.id.copyPrevDayBtn, 2);
        sViewsWithIds.put(R.id.workLogAddWorkDone, 3);
        sViewsWithIds.put(R.id.workLogAddDate, 4);
        sViewsWithIds.put(R.id.workLogAddWorkCount, 5);
        sViewsWithIds.put(R.id.workLogWeatherSelectControl, 6);
        sViewsWithIds.put(R.id.workLogSafetyMeetingCheckbox, 7);
        sViewsWithIds.put(R.id.workLogRegularTime, 8);
        sViewsWithIds.put(R.id.workLogOverTime, 9);
        sViewsWithIds.put(R.id.workLogDoubleTime, 10);
        sViewsWithIds.put(R.id.workLogDescription, 11);
        sViewsWithIds.put(R.id.workDonePayrollNote, 12);
        sViewsWithIds.put(R.id.addWorkLogSaveBtn, 13);
        sViewsWithIds.put(R.id.addWorkLogCloseBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WorklogmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings. The first view argument is slot 14, the view with id
     * addWorkLogCloseBtn, which matches the parent's first view parameter.
     */
    private WorklogmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, while the argument order follows the parent's
        // alphabetical parameter list. Both must stay in step. The 0 is the local field count,
        // which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[2]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[12]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[11]
            , (com.gc.qtc.usercontrols.NumberSpinner) bindings[10]
            , (com.gc.qtc.usercontrols.NumberSpinner) bindings[9]
            , (com.gc.qtc.usercontrols.NumberSpinner) bindings[8]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root is not one of the parent's fields, so this class holds its own reference to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag of the root view, and setRootTag then records this binding on the
        // root so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which ends with executeBindings
        // clearing it.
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
            // True from construction until executeBindings runs, because the flags start with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, since this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindings
    }
}
