/*
 * Turns an inflated multiselect control view into typed fields. mapBindings walks the root into a
 * six-slot array, with the root LinearLayout at slot 0 and the five id-keyed views at slots 1 to
 * 5, and the private constructor casts each slot into the matching base-class field. No variables
 * are bound, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class AssetmultiselectcontrolBindingImpl extends AssetmultiselectcontrolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot that view takes in the array mapBindings returns, and the 6
        // passed in the public constructor has to stay one above the highest slot used here.
        sViewsWithIds.put(R.id.captionTextView, 1);
        sViewsWithIds.put(R.id.multiselectAutoCompleteLayout, 2);
        sViewsWithIds.put(R.id.multiselectChipGroup, 3);
        sViewsWithIds.put(R.id.multiSelectAutocompleteControl, 4);
        sViewsWithIds.put(R.id.assetScanAutoCompleteQRCodeControl, 5);
    }

    public AssetmultiselectcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetmultiselectcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[5],
        // the QR code control, comes first. The 0 tells the base class there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.multiselectControlLayout.setTag(null);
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
