/*
 * Connects the operatortime_config layout to the fields of OperatortimeConfigBinding, with no
 * bound variables. mapBindings fills a 15-slot array: slot 0 is the NestedScrollView root, and
 * slots 1 to 14 are the views in the id table. The private constructor casts the slots into the
 * base fields and keeps the root in mboundView0. invalidateAll sets one dirty bit, which
 * executeBindings clears on the scheduled rebind.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class OperatortimeConfigBindingImpl extends OperatortimeConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] casts in the private constructor. Adding a
        // view means adding a slot and raising the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.OfflineTextView, 1);
        sViewsWithIds.put(R.id.operatorTimeConfigLayout, 2);
        sViewsWithIds.put(R.id.operatorTimeConfigOptionsHeader, 3);
        sViewsWithIds.put(R.id.tankReconGeofence, 4);
        sViewsWithIds.put(R.id.tankReconHeaderSeperator, 5);
        sViewsWithIds.put(R.id.mydayConfigEquipmentContainer, 6);
        sViewsWithIds.put(R.id.equipmentCheckbox, 7);
        sViewsWithIds.put(R.id.mydayConfigJobsiteContainer, 8);
        sViewsWithIds.put(R.id.jobsiteCheckbox, 9);
        sViewsWithIds.put(R.id.mydayConfigPhasecodeContainer, 10);
        sViewsWithIds.put(R.id.phasecodeCheckbox, 11);
        sViewsWithIds.put(R.id.mydayConfigCostCodeContainer, 12);
        sViewsWithIds.put(R.id.costcodeCheckbox, 13);
        sViewsWithIds.put(R.id.configSaveButton, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OperatortimeConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OperatortimeConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 1 comes first and slot 14,
        // the save button, second. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[13]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root has no public field, so it is held here. Clearing its tag removes the marker
        // mapBindings read, before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, the only flag in the mapping, then
                // schedules executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the same lock that invalidateAll and hasPendingBindings use,
            // so a flag raised mid-pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
