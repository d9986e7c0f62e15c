/*
 * Supplies the concrete binding for the mydayconfig layout: a static table maps each view id to a
 * slot, mapBindings fills a 21-slot array from the inflated tree, and the constructor passes slots
 * 1 to 20 to the fields of MydayconfigBinding while keeping slot 0, the NestedScrollView root,
 * privately. No variables or expressions are bound, so the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MydayconfigBindingImpl extends MydayconfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so only the id table drives mapBindings.
        sIncludes = null;
        // Slots 1 to 20 here plus slot 0 for the root give the array size of 21 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offlineMessageLayout, 1);
        sViewsWithIds.put(R.id.conversationListStatus, 2);
        sViewsWithIds.put(R.id.configSectionLayout, 3);
        sViewsWithIds.put(R.id.mydayConfigOptionsHeader, 4);
        sViewsWithIds.put(R.id.equipmentAssetName, 5);
        sViewsWithIds.put(R.id.mydayConfigPEContainer, 6);
        sViewsWithIds.put(R.id.equipmentRequiredCheckbox, 7);
        sViewsWithIds.put(R.id.mydayConfigPJContainer, 8);
        sViewsWithIds.put(R.id.jobsiteRequiredCheckbox, 9);
        sViewsWithIds.put(R.id.mydayConfigJobtaskContainer, 10);
        sViewsWithIds.put(R.id.jobtaskRequiredCheckbox, 11);
        sViewsWithIds.put(R.id.mydayConfigMRContainer, 12);
        sViewsWithIds.put(R.id.meterReadingRequiredCheckbox, 13);
        sViewsWithIds.put(R.id.mydayConfigMealBreakContainer, 14);
        sViewsWithIds.put(R.id.mealBreakRequiredCheckbox, 15);
        sViewsWithIds.put(R.id.mydayConfigCIContainer, 16);
        sViewsWithIds.put(R.id.inspectionRequiredCheckbox, 17);
        sViewsWithIds.put(R.id.mydayConfigTTRContainer, 18);
        sViewsWithIds.put(R.id.tireReadingRequiredCheckbox, 19);
        sViewsWithIds.put(R.id.configSaveButton, 20);
    }
    /**
     * Every bit is set until the constructor's invalidateAll lowers it to bit 0; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MydayconfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MydayconfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so the list jumps around:
        // configSaveButton is slot 20 yet comes first. Swapping two slots of the same type would
        // still compile but wire the wrong view; the 0 declares no observable fields, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[17]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[11]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[15]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind through requestRebind.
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
        // Stores nothing and reports true for any variable id.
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
}
