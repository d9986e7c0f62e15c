/*
 * Concrete binding for the notes list layout, whose root is a NestedScrollView. A static table
 * gives each identified view a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. The dirty flags only record whether a
 * rebind is pending, since no variables or observables are bound.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentmovesNotesListBindingImpl extends EquipmentmovesNotesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slots 1 to 6 go to the identified views and slot 0 to the root, which is why mapBindings
        // is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveNotesDetailsPanel, 1);
        sViewsWithIds.put(R.id.equipmentMovesAddNotesLayout, 2);
        sViewsWithIds.put(R.id.equipmentMovenotesLabel, 3);
        sViewsWithIds.put(R.id.equipmentMovesAddNotesIconContainer, 4);
        sViewsWithIds.put(R.id.equipmentMoveNotesStatus, 5);
        sViewsWithIds.put(R.id.equipmentMoveNotesList, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public EquipmentmovesNotesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor wants its parameters in name order, so the slots are read out of
     * order: the list is slot 6 but the second argument, and the add-notes layout is slot 2 but
     * the last.
     */
    private EquipmentmovesNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count agrees with onFieldChange always returning false: no
        // observable is watched.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.EquipmentMoveDetailControl) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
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
                // Sets a single dirty bit in place of the all-ones start value, so
                // hasPendingBindings returns true until executeBindings resets the flags to 0.
                // requestRebind then asks the library to schedule that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
