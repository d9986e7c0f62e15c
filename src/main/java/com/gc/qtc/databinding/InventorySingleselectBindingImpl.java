/*
 * Fills InventorySingleselectBinding's fields. mapBindings places each view whose id is in the
 * static table into a 7-slot array, with slot 0 for the root. The private constructor then casts
 * the slots into the parent's fields. A lock-guarded dirty flag is set by invalidateAll and
 * cleared by executeBindings, which updates no views.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorySingleselectBindingImpl extends InventorySingleselectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 must match the constructor's casts. For example, R.id.InventorySingleSelect
        // maps to slot 4, which becomes the AppCompatSpinner argument.
        sViewsWithIds.put(R.id.InventorySingleSelectCaptionText, 1);
        sViewsWithIds.put(R.id.InventorySingleSelectControlLayout, 2);
        sViewsWithIds.put(R.id.InventorySingleSelectLayout, 3);
        sViewsWithIds.put(R.id.InventorySingleSelect, 4);
        sViewsWithIds.put(R.id.InventorySingleSelectDropDownImage, 5);
        sViewsWithIds.put(R.id.inventorySingleSelectScanImage, 6);
    }

    public InventorySingleselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InventorySingleselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. The spinner comes first from slot 4, and the root
        // LinearLayout is third, from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is reached through the inherited field that received slot 0. Its tag is cleared
        // after mapping.
        this.InventorySingleSelectCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves a bit set so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which later leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted, ignored, and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
