/*
 * Concrete binding for the inventory index screen. Its constructor maps the inflated view tree
 * into a 13-slot array keyed by view id, keeps the root ScrollView in mboundView0, and hands the
 * twelve other views to the parent in the parent's parameter order. Binding state is a single
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NavigationButtonControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.TextInputControl;

public class InventoryIndexBindingImpl extends InventoryIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12, and slot 0 is reserved for the root, which gives the size
        // of 13 passed to mapBindings. Adding an id here also means raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventoryIndexOfflineMessageText, 1);
        sViewsWithIds.put(R.id.inventoryIndexContainer, 2);
        sViewsWithIds.put(R.id.inventorySearchContainer, 3);
        sViewsWithIds.put(R.id.InventorySearchLayout, 4);
        sViewsWithIds.put(R.id.InventorySearchKeywordInputControl, 5);
        sViewsWithIds.put(R.id.inventoryBarcodeScanImage, 6);
        sViewsWithIds.put(R.id.InventorySearchButton, 7);
        sViewsWithIds.put(R.id.inventoryAddItem, 8);
        sViewsWithIds.put(R.id.inventoryAddStock, 9);
        sViewsWithIds.put(R.id.inventoryTransferStock, 10);
        sViewsWithIds.put(R.id.inventoryBinScan, 11);
        sViewsWithIds.put(R.id.inventoryStockCountButton, 12);
    }
    /**
     * The root is a ScrollView with no public field in the parent, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final ScrollView mboundView0;

    public InventoryIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InventoryIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the search button is slot 7 but the first argument, and the keyword input is
        // slot 5 but the second, because the arguments follow the parent constructor's order.
        super(bindingComponent, root, 0
            , (ButtonControl) bindings[7]
            , (TextInputControl) bindings[5]
            , (LinearLayout) bindings[4]
            , (NavigationButtonControl) bindings[8]
            , (NavigationButtonControl) bindings[9]
            , (QRCodeControl) bindings[6]
            , (NavigationButtonControl) bindings[11]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (NavigationButtonControl) bindings[12]
            , (NavigationButtonControl) bindings[10]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock, so
        // invalidateAll, hasPendingBindings and executeBindings see a consistent value.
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
