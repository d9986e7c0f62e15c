/*
 * Fills InventoryListItemRowBinding's fields for one row card. mapBindings walks the inflated card
 * and places each view listed in the static id table into a 12-slot array. The private constructor
 * then casts those slots into the parent's fields. Pending work is tracked in a dirty-flag word,
 * guarded by this object's lock, which invalidateAll sets and executeBindings clears. No view
 * values are set while binding.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventoryListItemRowBindingImpl extends InventoryListItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mainView gets slot 1 and separator gets slot 11. Slot 0 has no id entry and is filled
        // with the root CardView.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.InventoryListHeaderContainer, 2);
        sViewsWithIds.put(R.id.InventoryName, 3);
        sViewsWithIds.put(R.id.InventoryClassification, 4);
        sViewsWithIds.put(R.id.InventorySKU, 5);
        sViewsWithIds.put(R.id.InventoryLocationCount, 6);
        sViewsWithIds.put(R.id.InventoryStockCount, 7);
        sViewsWithIds.put(R.id.InventoryListButtonControl, 8);
        sViewsWithIds.put(R.id.InventoryViewDetailButton, 9);
        sViewsWithIds.put(R.id.InventoryAddStockButton, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public InventoryListItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InventoryListItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the first
        // argument, the add-stock button, is slot 10, while the CardView is slot 0.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        // The root is reached through the inherited inventoryListCardView field, so no private
        // root field is needed. Its tag is cleared after mapping.
        this.inventoryListCardView.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock keeps this read in step with the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted without being stored, and the method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
