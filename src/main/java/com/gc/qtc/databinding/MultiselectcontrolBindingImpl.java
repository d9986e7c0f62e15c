/*
 * Concrete binding for the multiselectcontrol layout. The constructor maps six slots and passes
 * all of them to the parent, the root LinearLayout in slot 0 included, so the class keeps no
 * separate root field. No expressions are bound, so the dirty flag only records that a rebind was
 * asked for: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each while holding the instance lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MultiselectcontrolBindingImpl extends MultiselectcontrolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views take slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.captionTextView, 1);
        sViewsWithIds.put(R.id.multiselectAutoCompleteLayout, 2);
        sViewsWithIds.put(R.id.multiselectChipGroup, 3);
        sViewsWithIds.put(R.id.multiSelectAutocompleteControl, 4);
        sViewsWithIds.put(R.id.multiselectControlQRScanImage, 5);
    }

    public MultiselectcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultiselectcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds, or a cast fails; the root from slot 0 becomes
        // multiselectControlLayout, and the field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // The root is reached through the parent's field, which has just been assigned; its tag is
        // cleared before setRootTag stores this binding on it.
        this.multiselectControlLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; any nonzero value means a rebind is pending.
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
        // Both arguments are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    // executes the pending bindings; this layout has no bound expressions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // field change callback; nothing is observed here
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
