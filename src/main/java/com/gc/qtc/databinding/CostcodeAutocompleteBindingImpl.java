/*
 * Binds a layout with five id-bearing views plus a root to a CostcodeAutocompleteBinding, and the
 * layout has no variables or expressions to evaluate. The public constructor has mapBindings fill
 * a six-slot array from the root, casts each slot into the parent constructor, then marks the
 * binding dirty. The only state is mDirtyFlags, held under the binding's monitor: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CostcodeAutocompleteBindingImpl extends CostcodeAutocompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is the slot mapBindings fills for that view; slot 0 is kept for the root, which
        // has no entry here, which is why six slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.costCodeCaptionText, 1);
        sViewsWithIds.put(R.id.costCodeControlLayout, 2);
        sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.costCodeAutoComplete, 4);
        sViewsWithIds.put(R.id.costCodeAutoCompleteDropDownImage, 5);
    }

    public CostcodeAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CostcodeAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the plain tag the inflated root carried once mapping has used it; setRootTag then
        // records this binding on the root.
        this.costCodeCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 1; either nonzero value keeps
        // hasPendingBindings true until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the value is dropped and true comes back for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
