/*
 * Wires the autocomplete suggestion row layout: a LinearLayout root, two TextViews and two inner
 * LinearLayouts. The public constructor asks mapBindings for five slots, with the root in slot 0
 * and the four views with ids in slots 1 to 4. The private constructor passes them to the base
 * class in the order 4, 2, 1, 3. After the root's tag is replaced with this binding, invalidateAll
 * marks it dirty and requests a rebind. The dirty flag, kept under this instance's lock, is the
 * only rebind state, and executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AutocompleteSuggestionItemRowBindingImpl extends AutocompleteSuggestionItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemHeader, 1);
        sViewsWithIds.put(R.id.groupLabel, 2);
        sViewsWithIds.put(R.id.spinnerMainLayout, 3);
        // Four ids in slots 1 to 4 plus the root in slot 0 give the array size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.autoCompleteText, 4);
    }
    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutocompleteSuggestionItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AutocompleteSuggestionItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen through the id map: autoCompleteText is slot 4, groupLabel slot 2,
        // itemHeader slot 1 and spinnerMainLayout slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root so that setRootTag can store this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; 1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound values exist, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
