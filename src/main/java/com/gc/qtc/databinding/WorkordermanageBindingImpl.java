/*
 * Binds the work-order creation layout. Construction walks the view tree once into a 20-slot
 * array, hands the typed controls to the base class and registers the included single-select
 * layout as a child binding. Dirty state lives in mDirtyFlags: invalidateAll and onFieldChange
 * raise it, and executeBindings clears it. Each of these also forwards to or checks the child
 * binding, so the include's pending work travels with this one. No layout variables exist, so a
 * rebind does nothing but clear the flags and run the child's pending bindings.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkordermanageBindingImpl extends WorkordermanageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains the included layout, and its binding is stored in slot 2; an
        // array length of 20 covers slots 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"type_singleselect"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.type_singleselect});
        // Maps each layout id to its slot in the bindings array. Slots 3 to 19 are filled from
        // these ids, while slots 0 to 2 come from the root, its tagged container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewEntityTypeId, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewAutoCompleteContainer, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewAssetId, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewEquipmentId, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewAttachmentId, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewJobsiteId, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewShopId, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewFuelMeterId, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewFuelControllerId, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewFuelTankId, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewFuelStationId, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewFuelPumpId, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewShopSingleSelect, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewDescriptionInput, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewPrioritySingleSelect, 17);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewSaveBtn, 18);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderAddNewCancelBtn, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WorkordermanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 entries, indexed as in sIncludes and sViewsWithIds, which the
        // private constructor then casts slot by slot into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WorkordermanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included type-select binding is the only observed field, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[5]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[16]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[3]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[6]
            , (com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl) bindings[11]
            , (com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl) bindings[10]
            , (com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl) bindings[14]
            , (com.gc.qtc.usercontrols.FuelStationAutoCompleteControl) bindings[13]
            , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[12]
            , (com.gc.qtc.usercontrols.GeofenceAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.PrioritySingleSelect) bindings[17]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.usercontrols.ShopAutoCompleteControl) bindings[9]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[15]
            , (com.gc.qtc.databinding.TypeSingleselectBinding) bindings[2]
            );
        // The root and its container were found through their binding tags; clearing the tags once
        // they are found leaves each view's tag free.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the include a child of this binding so that invalidation and lifecycle changes
        // reach it; setRootTag then stores this binding on the root view.
        setContainedBinding(this.workOrderAddNewTypeSelectControl);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the flag for the whole binding; the include's flag 0x1L
                // stays clear because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so one scheduled pass covers both
        // bindings.
        workOrderAddNewTypeSelectControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags or the child's are non-zero; a change
            // reported only inside the include still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workOrderAddNewTypeSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both observe one lifecycle.
        workOrderAddNewTypeSelectControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a flag set by a later
            // change is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass.
        executeBindingsOn(workOrderAddNewTypeSelectControl);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkOrderAddNewTypeSelectControl((com.gc.qtc.databinding.TypeSingleselectBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkOrderAddNewTypeSelectControl(com.gc.qtc.databinding.TypeSingleselectBinding WorkOrderAddNewTypeSelectControl, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1L) under the same lock that executeBindings uses to clear
                    // the flags.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrderAddNewTypeSelectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
