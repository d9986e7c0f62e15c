/*
 * Binds a layout whose root is a NestedScrollView holding one LogBookControl, and exposes that
 * control through the parent binding. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings later clears that
 * bit, and hasPendingBindings reports it in between.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentmovesManagenoteBindingImpl extends EquipmentmovesManagenoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slot 1 of the bindings array goes to the add-notes view and slot 0 to the root, which is
        // why mapBindings is asked for 2 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveAddNotes, 1);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public EquipmentmovesManagenoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private EquipmentmovesManagenoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LogBookControl) bindings[1]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag then records this
        // binding on the root, so it can be found again from that view.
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
                // Replaces the all-ones start value with a single bit. hasPendingBindings stays
                // true until executeBindings() clears the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions are bound, so a rebind only clears the dirty flags, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
