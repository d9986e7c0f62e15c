/*
 * Resolves the 27 slots of the managefieldtask layout into the fields of ManagefieldtaskBinding.
 * The root NestedScrollView is slot 0 and views with ids fill slots 1–26. The layout includes no
 * other layouts, declares no variables and observes no fields. The only state is mDirtyFlags:
 * invalidateAll sets it to 0x1, and executeBindings clears it without updating any view.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ManagefieldtaskBindingImpl extends ManagefieldtaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to a slot from 1 to 26 in layout order; mapBindings uses these to fill
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ManageFieldTaskEntityLayout, 1);
        sViewsWithIds.put(R.id.ManageFieldTaskEntityTypeLayout, 2);
        sViewsWithIds.put(R.id.ManageFieldTaskEntityType, 3);
        sViewsWithIds.put(R.id.entityLabelLayout, 4);
        sViewsWithIds.put(R.id.entityName, 5);
        sViewsWithIds.put(R.id.FielTaskEntitySelectControl, 6);
        sViewsWithIds.put(R.id.FieldTaskEntityContainer, 7);
        sViewsWithIds.put(R.id.FieldTaskEntityLayout, 8);
        sViewsWithIds.put(R.id.selectEntityLabel, 9);
        sViewsWithIds.put(R.id.EntityControlLayout, 10);
        sViewsWithIds.put(R.id.assetScan, 11);
        sViewsWithIds.put(R.id.equipmentScan, 12);
        sViewsWithIds.put(R.id.attachmentScan, 13);
        sViewsWithIds.put(R.id.jobsiteScan, 14);
        sViewsWithIds.put(R.id.shopScan, 15);
        sViewsWithIds.put(R.id.fuelMeterScan, 16);
        sViewsWithIds.put(R.id.fuelControllerScan, 17);
        sViewsWithIds.put(R.id.fuelTankScan, 18);
        sViewsWithIds.put(R.id.fuelStationScan, 19);
        sViewsWithIds.put(R.id.fuelPumpScan, 20);
        sViewsWithIds.put(R.id.FielTaskJobsiteSelectControl, 21);
        sViewsWithIds.put(R.id.FielTaskShopSelectControl, 22);
        sViewsWithIds.put(R.id.FielTaskSummaryTextArea, 23);
        sViewsWithIds.put(R.id.FielTaskDescriptionTextArea, 24);
        sViewsWithIds.put(R.id.FieldTaskSaveButton, 25);
        sViewsWithIds.put(R.id.FieldTaskCancelButton, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with all bits set, then is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ManagefieldtaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 counts the root in slot 0 plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ManagefieldtaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to handle. Each cast index must line up with the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[24]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[6]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[21]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[22]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[23]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[11]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[12]
            , (com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl) bindings[17]
            , (com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl) bindings[16]
            , (com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl) bindings[20]
            , (com.gc.qtc.usercontrols.FuelStationAutoCompleteControl) bindings[19]
            , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[18]
            , (com.gc.qtc.usercontrols.GeofenceAutoCompleteControl) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.gc.qtc.usercontrols.ShopAutoCompleteControl) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when invalidateAll has run and executeBindings has not yet cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed object exists to report a change, so every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
