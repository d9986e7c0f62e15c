/*
 * Maps the meter-entry screen's inflated views into the base binding's fields and passes rebind
 * work on to one nested binding for the equipment scan layout. The constructor has mapBindings
 * fill a 42-slot array from the two static tables. It casts each slot into the base constructor,
 * registers the nested binding and then calls invalidateAll. Dirty state lives in mDirtyFlags
 * under the instance lock: invalidateAll and onFieldChange set bits, and executeBindings clears
 * them and runs the nested binding's pending work. No expressions are bound, so all work beyond
 * flag handling goes to the nested binding.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EntermeterreadingBindingImpl extends EntermeterreadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 must equal the slot count passed to mapBindings below, one slot per mapped view or
        // binding, numbered 0 to 41.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Slot 1 is the view that holds the include, and the included layout's binding goes to
        // slot 2, which the constructor casts to EquipmentscanAutocompleteBinding.
        sIncludes.setIncludes(1, 
            new String[] {"equipmentscan_autocomplete"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.equipmentscan_autocomplete});
        // Maps view ids to slots 3 to 41; the root (slot 0), the include's parent (slot 1) and the
        // include itself (slot 2) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.enterMeterReadingDescription, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.meterReadingJobsiteId, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentNotReportedPastTextBoxLayout, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentNotReportedPastTextBoxLabel, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentNotReportedPastInputTextBox, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentNotReportedPastDaysLabel, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentNotReportedPastTextBox, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.chkRememberEquipment, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.hourMeterTextBox, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.currentHourReadingLayout, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.currentHourMeterReading, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.currentMeterReadingLabel, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.currentMeterReadingValue, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.currentHourReadingTimeValue, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.cumulativeHourReadingLayout, 17);
        sViewsWithIds.put(com.gc.qtc.R.id.cummulativeHourMeterText, 18);
        sViewsWithIds.put(com.gc.qtc.R.id.fuelMeterReadingInputSection, 19);
        sViewsWithIds.put(com.gc.qtc.R.id.fuelMeterTextBox, 20);
        sViewsWithIds.put(com.gc.qtc.R.id.enterMeterReadingFuelMeterUOMId, 21);
        sViewsWithIds.put(com.gc.qtc.R.id.currentFuelMeterReadingLayout, 22);
        sViewsWithIds.put(com.gc.qtc.R.id.currentFuelMeterReadingLabel, 23);
        sViewsWithIds.put(com.gc.qtc.R.id.currentFuelMeterReadingValue, 24);
        sViewsWithIds.put(com.gc.qtc.R.id.currentFuelMeterUnit, 25);
        sViewsWithIds.put(com.gc.qtc.R.id.currentFuelReadingTimeValue, 26);
        sViewsWithIds.put(com.gc.qtc.R.id.OdometerReadingLayout, 27);
        sViewsWithIds.put(com.gc.qtc.R.id.odometerTextBox, 28);
        sViewsWithIds.put(com.gc.qtc.R.id.enterMeterReadingOdometerUOMId, 29);
        sViewsWithIds.put(com.gc.qtc.R.id.currentOdoMeterReadingLayout, 30);
        sViewsWithIds.put(com.gc.qtc.R.id.currentOdometerReadingLabel, 31);
        sViewsWithIds.put(com.gc.qtc.R.id.currentOdometerReadingValue, 32);
        sViewsWithIds.put(com.gc.qtc.R.id.currentOdoMeterUnit, 33);
        sViewsWithIds.put(com.gc.qtc.R.id.currentOdometerTimeValue, 34);
        sViewsWithIds.put(com.gc.qtc.R.id.productionMeterLayout, 35);
        sViewsWithIds.put(com.gc.qtc.R.id.productionMeterDateInput, 36);
        sViewsWithIds.put(com.gc.qtc.R.id.productionMeterInput, 37);
        sViewsWithIds.put(com.gc.qtc.R.id.currentProductionMeterReadingLabel, 38);
        sViewsWithIds.put(com.gc.qtc.R.id.currentProductionMeterReadingValue, 39);
        sViewsWithIds.put(com.gc.qtc.R.id.noMetersText, 40);
        sViewsWithIds.put(com.gc.qtc.R.id.enterMeterReadingSaveBtn, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Builds the slot array from the root view, then hands it to the private constructor that does
     * the field assignment.
     */
    public EntermeterreadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters: the base fields are set from the slots first, then the nested binding is
     * registered and the tags are cleared, and only then does invalidateAll request the first
     * rebind.
     */
    private EntermeterreadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats local field 0 as the nested
        // binding. Each cast must match the view type actually at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[21]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[29]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[41]
            , (com.gc.qtc.databinding.EquipmentscanAutocompleteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[20]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[11]
            , (com.gc.qtc.usercontrols.GeofenceAutoCompleteControl) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[28]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[36]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            );
        // the included layout is tracked as a contained binding
        setContainedBinding(this.enterReadingEquipmentScanAutoComplete);
        // Slot 1 and the root have no entry in sViewsWithIds, so their tags are cleared once they
        // have been mapped.
        this.equipmentControlLayout.setTag(null);
        // Slot 0 always holds the root, cast here to the scroll view type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than 0x1: bit 1 has no source and only records a full invalidation, while
     * bit 0 is kept for changes reported by the nested binding. The nested binding is invalidated
     * here as well, so one rebind pass covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier 0x1 bit is dropped; either bit leads to
                // the same executeBindings.
                mDirtyFlags = 0x2L;
        }
        enterReadingEquipmentScanAutoComplete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the nested one still has work. For example, flags
     * of 0 while the nested binding is still pending still give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterReadingEquipmentScanAutoComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; every call returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the nested binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        enterReadingEquipmentScanAutoComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled; any other id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterReadingEquipmentScanAutoComplete((com.gc.qtc.databinding.EquipmentscanAutocompleteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the nested binding as a whole and sets bit 0x1. For
     * example, the constructor leaves the flags at 0x2, so a report with field id 0 makes them 0x3
     * and returns true to ask for a rebind. Other field ids leave the flags unchanged.
     */
    private boolean onChangeEnterReadingEquipmentScanAutoComplete(com.gc.qtc.databinding.EquipmentscanAutocompleteBinding EnterReadingEquipmentScanAutoComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags before running the nested binding's pending work, so a change raised during
     * that run sets fresh bits instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(enterReadingEquipmentScanAutoComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterReadingEquipmentScanAutoComplete
        flag 1 (0x2L): null
    flag mapping end*/
}
