/*
 * Creates AssetLocationscanBinding from an inflated view tree and runs a binding cycle that sets
 * no view values. mapBindings fills a twelve-slot array: slot 0 holds the root and slots 1 to 11
 * follow sViewsWithIds. The private constructor casts those slots into the base fields.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags,
 * guarded by the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetLocationscanBindingImpl extends AssetLocationscanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id. For example,
        // R.id.assetLocationScanSubmitButton maps to 11, and bindings[11] is cast to
        // ButtonControl. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.locationScanAssetScanControl, 1);
        sViewsWithIds.put(R.id.assetDescriptionContainer, 2);
        sViewsWithIds.put(R.id.assetDescription, 3);
        sViewsWithIds.put(R.id.assetDescriptionText, 4);
        sViewsWithIds.put(R.id.linkedEquipment, 5);
        sViewsWithIds.put(R.id.assetLocationScanLocationSingleSelect, 6);
        sViewsWithIds.put(R.id.assetLocationTimeStampInput, 7);
        sViewsWithIds.put(R.id.assetLocationScanDoneByInput, 8);
        sViewsWithIds.put(R.id.assetLocationScanCommentInput, 9);
        sViewsWithIds.put(R.id.assetLocationScanAttachmentPhotoSelect, 10);
        sViewsWithIds.put(R.id.assetLocationScanSubmitButton, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AssetLocationscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetLocationscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table. assetDescription reads slot 3 and assetDescriptionText
        // reads slot 4; because both are TextView, exchanging these two indices would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[10]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[9]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.LocationSingleSelectControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[1]
            );
        // The root is a NestedScrollView, held only here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit suffices, since only a full rebind exists.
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
            // No variables are declared, so any id is accepted and the value is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
