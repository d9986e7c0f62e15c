/*
 * Builds the concrete binding for the vendorpolist_item layout. A static table maps eight view ids
 * to slots 1 through 8, and ViewDataBinding.mapBindings fills a nine-slot array, with the root in
 * slot 0. The private constructor casts those slots into the parent's eight fields. With no
 * variables or observed fields in the layout, the binding cycle only toggles one dirty flag under
 * the instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendorpolistItemBindingImpl extends VendorpolistItemBinding  {

    /**
     * Null because this layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the bindings array. Index 0 belongs to the root, so the eight
     * ids take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorPOListPONumber, 1);
        sViewsWithIds.put(R.id.vendorPOListSubTotal, 2);
        sViewsWithIds.put(R.id.vendorPOListTotal, 3);
        sViewsWithIds.put(R.id.vendorPOListStatus, 4);
        sViewsWithIds.put(R.id.vendorPOListShipped, 5);
        sViewsWithIds.put(R.id.vendorPOListButtonLayout, 6);
        sViewsWithIds.put(R.id.vendorPOListCompleteButton, 7);
        sViewsWithIds.put(R.id.openPOListseparator, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    public VendorpolistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus eight mapped ids. The highest index, 8,
        // needs a length of at least 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")

    private VendorpolistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and onFieldChange observes nothing. The LabelValueControl slots map as 1
        // PONumber, 5 Shipped, 4 Status, 2 SubTotal and 3 Total. Swapping two of them compiles and
        // shows the wrong values. Slot 8 is cast to View, so it accepts any view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            );
        // Slot 0 holds the root, which this cast requires to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The flag moves from -1 to 1. Both are nonzero, so bindings remain pending until executeBindings sets
        // it to 0.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and then requests a rebind after leaving the lock.
     */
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
