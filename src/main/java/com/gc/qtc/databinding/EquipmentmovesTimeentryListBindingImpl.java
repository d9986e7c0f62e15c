/*
 * Concrete binding for the time entry list layout, whose root is a NestedScrollView. A static
 * table gives each identified view a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. The dirty flags only track whether a
 * rebind is pending, because no variables or observables are bound.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentmovesTimeentryListBindingImpl extends EquipmentmovesTimeentryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slots 1 to 6 are the identified views and slot 0 is the root, hence the 7 entries
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveTimeEntriesDetailsPanel, 1);
        sViewsWithIds.put(R.id.equipmentMovesAddTimeEntriesLayout, 2);
        sViewsWithIds.put(R.id.equipmentMoveTimeEntriesLabel, 3);
        sViewsWithIds.put(R.id.equipmentMovesAddTimeEntriesIconContainer, 4);
        sViewsWithIds.put(R.id.equipmentMoveTimeEntriesStatus, 5);
        sViewsWithIds.put(R.id.equipmentMoveTimeEntriesList, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public EquipmentmovesTimeentryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: the label is slot 3 but the second argument, and the
     * list is slot 6 but the third. Each cast must keep its slot index when arguments move.
     */
    private EquipmentmovesTimeentryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count agrees with onFieldChange always returning false, so nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.EquipmentMoveDetailControl) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate for possible early binding handling.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id without storing the value, and executeBindings reads no variables.
     */
    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, so observable changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
