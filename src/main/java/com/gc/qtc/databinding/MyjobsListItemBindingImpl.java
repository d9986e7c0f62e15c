/*
 * Builds the jobs list row binding from an inflated row and tracks one dirty flag. Two ids fill
 * slots 1 and 2, and the row's LinearLayout root fills slot 0 of the 3-slot array from
 * mapBindings. The private constructor casts the slots into the base fields. With no variables, a
 * rebind only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

public class MyjobsListItemBindingImpl extends MyjobsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The name maps to slot 1 and the checkbox to slot 2. The array size 3 counts the root in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myJobsName, 1);
        sViewsWithIds.put(R.id.myJobsChk, 2);
    }

    public MyjobsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyjobsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox comes from slot 2, the root from slot 0 and the name from slot 1, in the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (CheckboxControl) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root doubles as myJobsMainView. Its plain tag is cleared before setRootTag stores
        // this binding, and invalidateAll then schedules the first pass.
        this.myJobsMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; only bit 0 is used.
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
        // Reports any id as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
