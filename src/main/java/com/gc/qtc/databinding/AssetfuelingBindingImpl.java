/*
 * Concrete binding for the assetfueling layout: the public constructor maps the NestedScrollView
 * root into slot 0 and the id-tagged views into slots 1 to 19, and the private constructor casts
 * those slots into the inherited fields. Nothing in the layout is observed or bound to
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetfuelingBindingImpl extends AssetfuelingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings relies on the id table alone.
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; the array has 20
        // slots, with slot 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetFuelDescription, 1);
        sViewsWithIds.put(R.id.assetFuelAssetScanControl, 2);
        sViewsWithIds.put(R.id.fuelPumpScan, 3);
        sViewsWithIds.put(R.id.fuelTankScan, 4);
        sViewsWithIds.put(R.id.assetFuelVolumeInput, 5);
        sViewsWithIds.put(R.id.assetFuelProductSingleSelect, 6);
        sViewsWithIds.put(R.id.assetFuelUomSingleSelect, 7);
        sViewsWithIds.put(R.id.assetFuelHourMeterInput, 8);
        sViewsWithIds.put(R.id.assetFuelTrackTime, 9);
        sViewsWithIds.put(R.id.assetFuelTimerLayout, 10);
        sViewsWithIds.put(R.id.assetFuelingNavigationButtonLayout, 11);
        sViewsWithIds.put(R.id.assetFuelTimerStartBtn, 12);
        sViewsWithIds.put(R.id.assetFuelTimerClock, 13);
        sViewsWithIds.put(R.id.assetFuelStartEndLayout, 14);
        sViewsWithIds.put(R.id.assetFuelStartTime, 15);
        sViewsWithIds.put(R.id.assetFuelEndTime, 16);
        sViewsWithIds.put(R.id.equipmentFuelComments, 17);
        sViewsWithIds.put(R.id.chkassetFuelBesideAsset, 18);
        sViewsWithIds.put(R.id.assetFuelSubmitBtn, 19);
    }
    /**
     * Root from slot 0, kept privately so its mapping tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * The single bit 0x1 means a rebind was requested; the initial -1 makes the binding read as
     * pending until the constructor's invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;

    public AssetfuelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AssetfuelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[16]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.ProductSingleSelectControl) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[15]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (com.gc.qtc.usercontrols.TimerClockControl) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[18]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[17]
            , (com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl) bindings[3]
            , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[4]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x1 is the only flag this binding uses.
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
        // No variables exist in this layout: any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions in the layout there is nothing to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
