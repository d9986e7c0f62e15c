/*
 * Builds the fuel_index binding by mapping eleven views into slots. Ten go to the parent's button
 * and container fields, and the NestedScrollView root is kept in mboundView0. One dirty flag
 * controls rebinding: the constructor sets it via invalidateAll, and executeBindings clears it
 * without touching any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FuelIndexBindingImpl extends FuelIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids plus root slot 0 give the size 11 passed to mapBindings. Each container is
        // registered just before its button, which is why every button's slot is one higher.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuelEquipmentFuelingBtnContainer, 1);
        sViewsWithIds.put(R.id.fuelEquipmentFuelingBtn, 2);
        sViewsWithIds.put(R.id.fuelTankLevelBtnContainer, 3);
        sViewsWithIds.put(R.id.fuelTankLevelBtn, 4);
        sViewsWithIds.put(R.id.fuelTankDeliveriesBtnContainer, 5);
        sViewsWithIds.put(R.id.fuelTankDeliveriesBtn, 6);
        sViewsWithIds.put(R.id.fuelMeterReadingBtnContainer, 7);
        sViewsWithIds.put(R.id.fuelMeterReadingBtn, 8);
        sViewsWithIds.put(R.id.fuelLiveFuelSheetBtnContainer, 9);
        sViewsWithIds.put(R.id.fuelLiveFuelSheetBtn, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FuelIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by these slot numbers for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FuelIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's inflation tag, after which setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones initializer value and marks the binding
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
