/*
 * Connects the views of the manageasset layout to the fields of ManageassetBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings scan the root into an
 * 11-slot array. The private constructor casts those slots and hands them to the superclass. One
 * dirty flag, set by invalidateAll and cleared by executeBindings, drives hasPendingBindings,
 * because nothing here binds expressions or variables.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ManageassetBindingImpl extends ManageassetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 holds the root ScrollView,
        // so numbering starts at 1, and the size passed to mapBindings must be one more than the
        // highest slot (10 + 1 = 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetTextBox, 1);
        sViewsWithIds.put(R.id.makeTextBox, 2);
        sViewsWithIds.put(R.id.modelTextBox, 3);
        sViewsWithIds.put(R.id.serialNumberQRScan, 4);
        sViewsWithIds.put(R.id.yearTextBox, 5);
        sViewsWithIds.put(R.id.assetGroupMultiSelectControl, 6);
        sViewsWithIds.put(R.id.descriptionTextBox, 7);
        sViewsWithIds.put(R.id.assetQRCodeControl, 8);
        sViewsWithIds.put(R.id.assetPhotoselectId, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ManageassetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManageassetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6, the asset
        // group control, comes first. The 0 is the number of observed local fields, which is why
        // onFieldChange handles none.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AssetGroupMultiselectControl) bindings[6]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[9]
            , (com.gc.qtc.usercontrols.QRCodeScanControl) bindings[8]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[1]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.QRCodeScanControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so the all-ones starting value
                // drops to the single flag 0x1. Any non-zero value reads as pending.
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

    /**
     * Returns true for every variable ID and stores nothing.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
