/*
 * Supplies the views of the meter-reading screen to its base class. The constructor maps the tree
 * once, keeps the root scroll view itself and marks the binding dirty. Rebind state is a single
 * flag in mDirtyFlags, guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No variables or
 * observable fields are bound, so executing bindings changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmeterreadingBindingImpl extends EquipmentmeterreadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id its slot in the bindings array. Slot 0 is the root, so these 15 ids
        // make up the 16 slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailMeterReadingPageDetailHeader, 1);
        sViewsWithIds.put(R.id.noMetersText, 2);
        sViewsWithIds.put(R.id.meterReadingLayout, 3);
        sViewsWithIds.put(R.id.equipmentMeterReadingDateInput, 4);
        sViewsWithIds.put(R.id.equipmentMeterReadingHourInput, 5);
        sViewsWithIds.put(R.id.cumulativeMeterReadingLayout, 6);
        sViewsWithIds.put(R.id.cummulativeHourMeterText, 7);
        sViewsWithIds.put(R.id.fuelMeterReadingInputSection, 8);
        sViewsWithIds.put(R.id.equipmentMeterReadingFuelInput, 9);
        sViewsWithIds.put(R.id.equipmentMeterFuelUomSingleSelect, 10);
        sViewsWithIds.put(R.id.equipmentMeterReadingOdometerInputSection, 11);
        sViewsWithIds.put(R.id.equipmentMeterOdometerInput, 12);
        sViewsWithIds.put(R.id.equipmentMeterOdometerUomSingleSelect, 13);
        sViewsWithIds.put(R.id.equipmentMeterProductionMeterInput, 14);
        sViewsWithIds.put(R.id.equipmentMeterReadingSaveButtonControl, 15);
    }
    /**
     * The root NestedScrollView has no field in the base class, so it is held here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public EquipmentmeterreadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EquipmentmeterreadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cummulativeHourMeterText is first and comes from bindings[7] because sViewsWithIds put
        // its id at 7. If a slot number or a cast is changed here without changing the matching
        // put above, the wrong view is assigned or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[10]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[12]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[13]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[14]
            , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the root's tag. It is cleared so that setRootTag can store
        // this binding on the root.
        this.mboundView0.setTag(null);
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
        // The lock matches the one in invalidateAll and hasPendingBindings, so a dirty mark and
        // this reset cannot interleave on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
