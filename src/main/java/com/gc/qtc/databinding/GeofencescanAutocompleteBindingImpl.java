/*
 * Concrete binding for geofencescan_autocomplete. mapBindings fills a six-slot array, with the
 * root in slot 0 and the five ids of sViewsWithIds in slots 1 to 5, and the private constructor
 * hands those slots to the parent's fields. Unlike the other Impl classes here, the root itself
 * becomes a public field, GeofenceScanLayout, so no separate root field is kept. Binding passes
 * only reset the dirty flags, because nothing is bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class GeofencescanAutocompleteBindingImpl extends GeofencescanAutocompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.GeofenceScanCaptionText, 1);
        sViewsWithIds.put(R.id.GeofenceScanControlLayout, 2);
        sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.GeofenceScanAutoComplete, 4);
        sViewsWithIds.put(R.id.GeofenceDropdownImage, 5);
    }
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;
    public GeofencescanAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GeofencescanAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes GeofenceScanLayout, so the root must be a LinearLayout or this
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root tag is cleared through the field, because the root and GeofenceScanLayout are
        // the same view.
        this.GeofenceScanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
