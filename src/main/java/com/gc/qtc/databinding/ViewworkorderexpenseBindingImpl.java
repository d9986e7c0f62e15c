/*
 * Concrete expense binding: one mapBindings pass over the root LinearLayout fills a seven-slot
 * array, and the constructor hands slots 1 to 6 to the superclass in its parameter order. No
 * variable or observed field is bound. A rebind only clears mDirtyFlags, which invalidateAll sets
 * and hasPendingBindings reads.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class ViewworkorderexpenseBindingImpl extends ViewworkorderexpenseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set means pending until executeBindings clears them.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }

    static {
        // Slot numbers into the bindings array. Slot 0 is the root LinearLayout, so mapBindings is given
        // size 7: six ids plus the root.
        sViewsWithIds.put(R.id.expenseDate, 1);
        sViewsWithIds.put(R.id.expenseCostCode, 2);
        sViewsWithIds.put(R.id.expenseVendor, 3);
        sViewsWithIds.put(R.id.expenseAmount, 4);
        sViewsWithIds.put(R.id.expenseDetails, 5);
        sViewsWithIds.put(R.id.expenseCloseButton, 6);
    }

    public ViewworkorderexpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6. A new id with a higher slot needs this number raised as
        // well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewworkorderexpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. expenseAmount, the first parameter,
        // takes bindings[4], expenseCloseButton takes bindings[6] and expenseDate takes
        // bindings[1].
        super(bindingComponent, root, 0, (LabelValueControl) bindings[4], (ButtonControl) bindings[6], (LabelValueControl) bindings[2], (LabelValueControl) bindings[1], (LabelValueControl) bindings[5], (LabelValueControl) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout now that its children are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than -1; any non-zero value reads as pending in hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        // Asks the binding library to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Super was given a field count of 0, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; none of the six views is written to.
            this.mDirtyFlags = 0;
        }
    }
}
