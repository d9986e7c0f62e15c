/*
 * Concrete binding for the part-number layout, with no variables and no observable fields. The
 * public constructor has mapBindings place the root and four identified views into a five-slot
 * array. The private constructor reorders those slots into the superclass's parameter order.
 * invalidateAll then schedules a pass that only clears the dirty mask, since no view values are
 * set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PartnumberAutocompleteBindingImpl extends PartnumberAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns caption text to slot 1, control layout to 2 and autocomplete layout to 3. The
        // view stored in field PartNumberAutoComplete is found under id PartNumber_autoComplete,
        // at slot 4.
        sViewsWithIds.put(R.id.PartNumberCaptionText, 1);
        sViewsWithIds.put(R.id.PartNumberControlLayout, 2);
        sViewsWithIds.put(R.id.PartNumberAutoCompleteLayout, 3);
        sViewsWithIds.put(R.id.PartNumber_autoComplete, 4);
    }

    public PartnumberAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array: slot 0 for the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartnumberAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] becomes the first parameter, PartNumberAutoComplete.
        // bindings[0], the root, becomes the third, PartNumberCaptionInputLayout.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is exposed as PartNumberCaptionInputLayout, so its tag is cleared through that
        // field before setRootTag records this binding on it.
        this.PartNumberCaptionInputLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set. The constructor's invalidateAll narrows the mask to 0x1, and it
     * stays nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
