/*
 * Fills in the row binding's four text views from a five-slot array that mapBindings builds from
 * the id table, and keeps the root LinearLayout privately. A single dirty-flag long, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings. The first sets
 * the flags and asks for a rebind, the second reports whether they are non-zero, and the third
 * clears them. With no variables or observed fields, binding never changes any view content.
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

public class BinotherlocationRowitemBindingImpl extends BinotherlocationRowitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes, not the order of the parent's constructor parameters.
        // Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.columnLocation, 1);
        sViewsWithIds.put(R.id.columnName, 2);
        sViewsWithIds.put(R.id.columnBin, 3);
        sViewsWithIds.put(R.id.columnQuantity, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole flag word with the one invalidate bit rather than adding to it.
            mDirtyFlags = 0x1L;
        }
        // request a rebind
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
            // Accepts any id and value, stores nothing, and reports success.
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BinotherlocationRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BinotherlocationRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameters. columnBin is slot 3 but the first
        // argument, and columnLocation is slot 1 but the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and schedules the first rebind.
        invalidateAll();
    }

    // Executes pending bindings; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
