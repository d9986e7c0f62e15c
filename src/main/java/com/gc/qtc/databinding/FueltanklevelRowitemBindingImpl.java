/*
 * Builds the fuel tank level row binding from an inflated view tree and keeps one dirty flag for
 * the rebind cycle, though no values are written into the views. The public constructor finds the
 * views with mapBindings. The private constructor hands them to the parent, attaches the binding
 * to the root and calls invalidateAll. After that, executeBindings only clears the flag that
 * invalidateAll set.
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

public class FueltanklevelRowitemBindingImpl extends FueltanklevelRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // the private constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuelTankLevelEquipment, 1);
        sViewsWithIds.put(R.id.fuelTankLevel, 2);
        sViewsWithIds.put(R.id.fuelTankLevelReadingTime, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set) and is set to 1 by invalidateAll during construction. It returns
     * to 0 when executeBindings runs, and only then does hasPendingBindings report false.
     */
    private long mDirtyFlags = -1L;
    public FueltanklevelRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FueltanklevelRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed fields are registered. The views follow the parent's
        // parameter order, not slot order: fuelTankLevel is slot 2, fuelTankLevelEquipment slot 1
        // and fuelTankLevelReadingTime slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's monitor, so a set on one thread and a
        // clear on another stay consistent.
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
        // Accepts any id and value and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
