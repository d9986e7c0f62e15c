/*
 * Finds the twelve id-bearing controls and the root LinearLayout of the work order part layout,
 * and hands them to the abstract parent. It also keeps the library's dirty-flag cycle running,
 * although this class stores no variables and watches no fields. Construction maps ids to array
 * slots, stores the views, tags the root, then calls invalidateAll, which marks the binding dirty
 * and requests a rebind. executeBindings only clears mDirtyFlags, so this class writes no values
 * into the views; callers fill them through the public fields.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewworkorderpartBindingImpl extends ViewworkorderpartBinding {

    /**
     * sIncludes is left null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartNumber, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartName, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartStockLocation, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartQuantity, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartVendor, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartCost, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartTotalCost, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartCostCode, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartWarranty, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartCore, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderPartComments, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderPartCloseButton, 12);
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewworkorderpartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the 13 views of the layout by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewworkorderpartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // order, not slot order. For example, workorderPartCost is mapped to slot 6, so
        // bindings[6] is passed fourth and lands in the workorderPartCost field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared first, and then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, because it requests a rebind of the
        // finished binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, so both the starting -1 and the 0x1 set by invalidateAll
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind is called, so hasPendingBindings, which
                // reads under the same lock, sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This always returns false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and true is returned, but nothing is stored and no dirty bit
        // is set.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
