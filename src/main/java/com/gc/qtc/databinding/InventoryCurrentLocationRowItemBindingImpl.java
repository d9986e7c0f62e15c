/*
 * Concrete binding for the inventory current location row. It maps the inflated tree into a
 * nine-slot array, keeps the root LinearLayout privately in mboundView0 and passes the other eight
 * views to the parent. With no variables or observable fields, a rebind only clears the dirty
 * flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventoryCurrentLocationRowItemBindingImpl extends InventoryCurrentLocationRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids take slots 1 to 8, and slot 0 is the root, so mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.InventoryCurrentLocationHeaderView, 1);
        sViewsWithIds.put(R.id.EntityTypeHeader, 2);
        sViewsWithIds.put(R.id.EntityNameHeader, 3);
        sViewsWithIds.put(R.id.QuantityHeader, 4);
        sViewsWithIds.put(R.id.inventoryCurrentLocationMainView, 5);
        sViewsWithIds.put(R.id.InventoryCurrentLocationEntityTypeLabel, 6);
        sViewsWithIds.put(R.id.InventoryCurrentLocationEntityNameLabel, 7);
        sViewsWithIds.put(R.id.InventoryCurrentLocationQuantityLabel, 8);
    }
    /**
     * The root has no public field in the parent, so it is kept here. Its only use in this class
     * is clearing its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public InventoryCurrentLocationRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InventoryCurrentLocationRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-argument mapping: EntityNameHeader is slot 3 and is the first
        // argument, while EntityTypeHeader is slot 2 and is the second.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup on that view can
        // return it instead of mapping the tree again.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
