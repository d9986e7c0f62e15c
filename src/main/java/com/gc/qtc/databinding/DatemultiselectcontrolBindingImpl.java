/*
 * Maps the views of the datemultiselectcontrol layout into DatemultiselectcontrolBinding without
 * any data variables. mapBindings walks the root and fills a five-slot array using the id table
 * below, with the root in slot 0 and four named views in slots 1 to 4. The private constructor
 * casts each slot and passes it to the superclass in parameter order, which differs from slot
 * order. Dirty flags start fully set, invalidateAll narrows them to one bit and requests a rebind,
 * and executeBindings clears them.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DatemultiselectcontrolBindingImpl extends DatemultiselectcontrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionTextView, 1);
        sViewsWithIds.put(R.id.multiselectAutoCompleteLayout, 2);
        sViewsWithIds.put(R.id.multiselectChipGroup, 3);
        sViewsWithIds.put(R.id.multiSelectAutocompleteControl, 4);
    }
    /**
     * At -1 every bit is set, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DatemultiselectcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatemultiselectcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings read from the root, then setRootTag links this binding to the
        // root view.
        this.multiselectControlLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags under the same lock
            // hasPendingBindings uses.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever handled.
        return false;
    }
}
