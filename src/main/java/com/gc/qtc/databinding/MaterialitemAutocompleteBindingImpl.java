/*
 * Builds the materialitem_autocomplete binding by collecting its five views into an array, passing
 * them to the parent constructor, and tracking rebinds with a dirty-flag word. The constructor
 * fills the fields, tags the root and calls invalidateAll. The layout binds no variables or
 * observed fields, so executeBindings only resets the flags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class MaterialitemAutocompleteBindingImpl extends MaterialitemAutocompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 4. Slot 0 is the root, so the array needs 5 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MaterialItemCaptionText, 1);
        sViewsWithIds.put(R.id.MaterialItemControlLayout, 2);
        sViewsWithIds.put(R.id.MaterialItemAutoComplete, 3);
        sViewsWithIds.put(R.id.MaterialItemDropDownImage, 4);
    }

    public MaterialitemAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree under root, placing each id's view
        // in its table slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaterialitemAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the parent's parameter order. Slot 3, the autocomplete field,
        // comes first, and slot 0, the root, fills the caption input layout field.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's tag through its parent field before setRootTag stores this binding on
        // the root.
        this.MaterialItemCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value reads as pending until executeBindings resets the flags
                // to 0.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 tracked fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
