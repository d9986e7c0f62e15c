/*
 * Concrete binding for the location quantity update form: it maps the layout's views into an
 * array, passes the five controls to the parent constructor and keeps the root LinearLayout in a
 * private field. Binding passes evaluate no expressions; invalidateAll sets a dirty bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LocationquantityupdateBindingImpl extends LocationquantityupdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each control id to its array slot; slot 0 holds the root LinearLayout, so five ids
        // give the six slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.InventoryStockLocationLabel, 1);
        sViewsWithIds.put(R.id.InventoryStockQuantityLabel, 2);
        sViewsWithIds.put(R.id.InventoryStockActualQuantityInput, 3);
        sViewsWithIds.put(R.id.InventoryStockCommentsTextArea, 4);
        sViewsWithIds.put(R.id.InventoryStockSaveButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set means pending until the constructor narrows the flags to 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocationquantityupdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocationquantityupdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            );
        // The root is kept privately rather than exposed, since the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only under this lock, here, in hasPendingBindings and in
        // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
