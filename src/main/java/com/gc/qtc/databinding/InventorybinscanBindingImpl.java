/*
 * Fills InventorybinscanBinding's fields. mapBindings walks the inflated hierarchy and places each
 * view whose id is in the static table into a 16-slot array. The private constructor then casts
 * those slots into the parent's fields. The root NestedScrollView in slot 0 is kept in a private
 * field, because the parent has no field for it. A dirty-flag word under this object's lock
 * records pending rebinds, and executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorybinscanBindingImpl extends InventorybinscanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 must match the constructor's casts. For example,
        // R.id.binScanOtherLocationsData maps to slot 15, which becomes the ListView argument.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.inventoryScanControl, 1);
        sViewsWithIds.put(R.id.binScanSubmitButton, 2);
        sViewsWithIds.put(R.id.binScanCloseButton, 3);
        sViewsWithIds.put(R.id.binScanNoData, 4);
        sViewsWithIds.put(R.id.binScanDataLayout, 5);
        sViewsWithIds.put(R.id.inventoryMasterNameSKU, 6);
        sViewsWithIds.put(R.id.inventoryCurrentStock, 7);
        sViewsWithIds.put(R.id.inventoryTotalStock, 8);
        sViewsWithIds.put(R.id.otherLocationLabel, 9);
        sViewsWithIds.put(R.id.otherLocationsListLayout, 10);
        sViewsWithIds.put(R.id.ColumnHeader_Location, 11);
        sViewsWithIds.put(R.id.ColumnHeader_Name, 12);
        sViewsWithIds.put(R.id.ColumnHeader_Bin, 13);
        sViewsWithIds.put(R.id.ColumnHeader_Qty, 14);
        sViewsWithIds.put(R.id.binScanOtherLocationsData, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public InventorybinscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root plus fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InventorybinscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical-style order, not slot order. The first four
        // are the column headers from slots 13, 11, 12 and 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[15]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.QRCodeScanControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root NestedScrollView is stored here, its tag is cleared after mapping, and
        // setRootTag links the root to this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to keep hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted without being stored, and the method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so the binding reports no pending work afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
