/*
 * Binds one row of the items list layout to its views. The static table gives six view ids the
 * slots 1 to 6, the public constructor has ViewDataBinding.mapBindings fill a seven-slot array
 * with the RelativeLayout root in slot 0, and the private constructor passes those views to the
 * abstract parent in the parent's parameter order. No data is written into the views: mDirtyFlags
 * only records whether a rebind is pending, and invalidateAll sets it to 1 while executeBindings
 * clears it to 0.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendorPoDetailItemsListItemBindingImpl extends VendorPoDetailItemsListItemBinding {

    /**
     * Null, so mapBindings treats no view as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns the slot that the view's id will fill in the array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataColumnContentContainer, 1);
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataContent_Name, 2);
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataContent_Quantity, 3);
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataContent_ReceivedQuantity, 4);
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataContent_Unit, 5);
        sViewsWithIds.put(R.id.vendorPODetailItemList_DataColumnContentBorder, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public VendorPoDetailItemsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped ids, so the highest slot, 6 for the border
        // view, fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VendorPoDetailItemsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the border comes from
        // slot 6 and the container from slot 1, then name, quantity, received quantity and unit
        // come from slots 2 to 5.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root view
        // for later lookups from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves the flags at 1, so a new binding reports a pending rebind until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only the value 1 is ever written here.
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
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
            // after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
