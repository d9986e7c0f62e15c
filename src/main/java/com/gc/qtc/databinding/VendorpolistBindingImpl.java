/*
 * Builds the concrete binding for the vendorpolist layout. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect six views, the root and five ids, into an array in one walk
 * of the tree. The private constructor casts those slots into the parent's fields. Because the
 * layout has no variables or observed fields, the binding cycle reduces to one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, all under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendorpolistBindingImpl extends VendorpolistBinding  {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes. Index 0 is kept for the root, so the five ids use slots 1 to
     * 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorPONoResultTextLayout, 1);
        sViewsWithIds.put(R.id.vendorPONoResultMessageTextView, 2);
        sViewsWithIds.put(R.id.vendorPOText, 3);
        sViewsWithIds.put(R.id.vendorPOViewAllCheckBox, 4);
        sViewsWithIds.put(R.id.vendorPOList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    public VendorpolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus the five mapped ids. It must be larger
        // than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")

    private VendorpolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and onFieldChange observes nothing. Slots 2 and 3 are both TextView, so a
        // mixed-up index compiles and binds the wrong view. The other casts throw
        // ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[4]
            );
        // The root sits in slot 0 and must be a LinearLayout for this cast to pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag so that setRootTag can link this binding to the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The flag starts at -1 and is then set to 1. Either way hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    /**
     * Marks everything dirty, then requests a rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A nonzero flag means invalidateAll has run since the last executeBindings.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
