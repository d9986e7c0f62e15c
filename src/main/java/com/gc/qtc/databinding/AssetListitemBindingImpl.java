/*
 * Fills AssetListitemBinding from an inflated view tree and runs the binding cycle for a layout
 * that declares no variables or expressions. The static sViewsWithIds table maps each view id to a
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * base class's fields in its parameter order. Afterwards, invalidateAll marks the binding dirty
 * and requests a rebind, but executeBindings only clears the flag, so a rebind changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetListitemBindingImpl extends AssetListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor. For example,
        // R.id.equipmentAssetName goes to slot 3, and bindings[3] is cast to TextView and passed
        // as equipmentAssetName. Slot 0 is absent because it holds the root.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.assetNameHeaderContainer, 2);
        sViewsWithIds.put(R.id.equipmentAssetName, 3);
        sViewsWithIds.put(R.id.equipmentAssetMakeModel, 4);
        sViewsWithIds.put(R.id.equipmentAssetSerialNumber, 5);
        sViewsWithIds.put(R.id.equipmentAssetAssignedOn, 6);
        sViewsWithIds.put(R.id.equipmentAssetAssignedBy, 7);
        sViewsWithIds.put(R.id.equipmentAssetAssignedNotes, 8);
        sViewsWithIds.put(R.id.equipmentAssetListBtnContainer, 9);
        sViewsWithIds.put(R.id.equipmentAssetListViewDetailBtn, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AssetListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        // The root LinearLayout is kept only here, since the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, because a full rebind is the only kind that can be
                // requested.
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
            // The layout has no variables, so any id is accepted and the value is discarded.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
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
