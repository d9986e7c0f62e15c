/*
 * Connects the inventory list screen's views to the fields of InventoryListBinding. The screen is
 * a ScrollView root holding a search label, option and QR-scan images, a filter container, a
 * keyword input, a search button, a RecyclerView and a status text. The static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor casts each slot
 * into its field. A dirty-flag word, guarded by this object's lock, tracks whether a rebind is
 * pending. executeBindings sets no view values and only clears that flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventoryListBindingImpl extends InventoryListBinding  {

    /**
     * Null means this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match a cast in the private constructor. For example,
        // R.id.InventoryListRecyclerView goes to slot 7, which becomes the RecyclerView argument.
        // Slot 0 has no entry here and is filled with the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.InventorySearchLabel, 1);
        sViewsWithIds.put(R.id.InventoryListOptionsControl, 2);
        sViewsWithIds.put(R.id.InventoryListQRScanControl, 3);
        sViewsWithIds.put(R.id.InventorySearchFilterContainer, 4);
        sViewsWithIds.put(R.id.InventorySearchKeywordInputControl, 5);
        sViewsWithIds.put(R.id.InventorySearchButton, 6);
        sViewsWithIds.put(R.id.InventoryListRecyclerView, 7);
        sViewsWithIds.put(R.id.InventorySearchStatus, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public InventoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: slot 0 for the root plus the eight id slots, 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InventoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept in a private field because the parent declares no field for it. Its tag
        // is cleared once mapBindings has used it, and setRootTag then links the root view to this
        // binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stays set, so hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Reading under the lock keeps this check
            // consistent with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id and value is accepted and ignored. Nothing is stored, and the method
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and no change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
