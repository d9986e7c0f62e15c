/*
 * Builds the fuel transaction row binding from an inflated RelativeLayout tree and keeps a dirty
 * flag for the rebind cycle, while writing no values into the views. mapBindings locates six
 * slots, and the private constructor casts them into the parent's fields. No private root field is
 * kept, because the root is already the public field equipmentFuelTransactionsListMainView.
 * invalidateAll schedules a rebind, and executeBindings only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FueltransactionlistRowitemBindingImpl extends FueltransactionlistRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed here because mapBindings puts the root there.
        sViewsWithIds.put(R.id.equipmentFuelTransactionsListContainer, 1);
        sViewsWithIds.put(R.id.equipmentFuelTransactionsListOperator, 2);
        sViewsWithIds.put(R.id.equipmentFuelTransactionsListTransactionDate, 3);
        sViewsWithIds.put(R.id.equipmentFuelTransactionsListVolume, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    /**
     * Starts at -1, becomes 1 through invalidateAll at the end of construction, and returns to 0
     * once executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public FueltransactionlistRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FueltransactionlistRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the parent's parameter order: container from slot 1, the root
        // RelativeLayout from slot 0, operator from slot 2, date from slot 3, volume from slot 4
        // and separator from slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // Clears the root's plain tag through the public field, because no private root field
        // exists. setRootTag then attaches this binding to the same view.
        this.equipmentFuelTransactionsListMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor so a flag set on one thread is seen when another thread
        // clears it.
        synchronized(this) {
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
