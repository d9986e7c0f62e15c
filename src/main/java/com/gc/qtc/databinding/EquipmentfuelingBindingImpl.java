/*
 * Binds the equipment fueling screen layout to typed view fields and keeps two included
 * sub-layouts in step with it: an equipment scan control and a single-select dropdown. The static
 * tables tell mapBindings where each view lands in a 45-slot array, and the private constructor
 * hands those slots to the base class. Rebinding is tracked with a three-bit dirty mask guarded by
 * this object's lock. Changes in either included binding set their own bit, invalidateAll sets a
 * catch-all bit, and executeBindings clears the mask and then runs the pending work of both
 * included bindings. The screen has no bindable variables of its own.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class EquipmentfuelingBindingImpl extends EquipmentfuelingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 45 must match the size passed to mapBindings below. Slots 0 to 2 are
        // tagged layout views without ids, 3 and 4 hold the included bindings, and 5 to 44 are the
        // views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The container in slot 1 holds the include whose binding goes to slot 3, and the
        // container in slot 2 holds the include whose binding goes to slot 4. The tag, slot and
        // layout arrays pair up by position.
        sIncludes.setIncludes(1, 
            new String[] {"equipmentscan_autocomplete"},
            new int[] {3},
            new int[] {R.layout.equipmentscan_autocomplete});
        sIncludes.setIncludes(2, 
            new String[] {"singleselect_dropdown"},
            new int[] {4},
            new int[] {R.layout.singleselect_dropdown});
        // Maps each view id to the slot that view fills in the bindings array, so every index here
        // must be unique and below 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentFuelMainLayout, 5);
        sViewsWithIds.put(R.id.telematicsProviderLabel, 6);
        sViewsWithIds.put(R.id.ViewPastTransactionButton, 7);
        sViewsWithIds.put(R.id.EquipmentFuelPumpScanControl, 8);
        sViewsWithIds.put(R.id.EquipmentFuelFuelTankScan, 9);
        sViewsWithIds.put(R.id.EquipmentFuelUseAsDefaultCheckBox, 10);
        sViewsWithIds.put(R.id.EquipmentFuelVolumeTextBox, 11);
        sViewsWithIds.put(R.id.fuelEquipmentFuelProductLayout, 12);
        sViewsWithIds.put(R.id.EquipmentFuelProductControl, 13);
        sViewsWithIds.put(R.id.EquipmentFuelVolumeUOMSelect, 14);
        sViewsWithIds.put(R.id.EquipmentFuelHourMeterLayout, 15);
        sViewsWithIds.put(R.id.EquipmentFuelHourMeterTextBox, 16);
        sViewsWithIds.put(R.id.equipmentHourMeterCurrentHourMeterLabel, 17);
        sViewsWithIds.put(R.id.equipmentHourMeterCurrentHourMeterValue, 18);
        sViewsWithIds.put(R.id.cumulativeMeterReading, 19);
        sViewsWithIds.put(R.id.cummulativeHourMeterText, 20);
        sViewsWithIds.put(R.id.equipmentOdometerContainer, 21);
        sViewsWithIds.put(R.id.EquipmentFuelOdometerTextBox, 22);
        sViewsWithIds.put(R.id.EquipmentFuelOdometerUOMSelectControl, 23);
        sViewsWithIds.put(R.id.currentOdometerReadingLayout, 24);
        sViewsWithIds.put(R.id.currentOdometerValue, 25);
        sViewsWithIds.put(R.id.EquipmentFuelGreasedCheckBox, 26);
        sViewsWithIds.put(R.id.CompartmentLabel, 27);
        sViewsWithIds.put(R.id.EquipmentFuelTrackTimeCheckBox, 28);
        sViewsWithIds.put(R.id.fuelEquipmentFuelTimerLayout, 29);
        sViewsWithIds.put(R.id.timerStartButton, 30);
        sViewsWithIds.put(R.id.EquipmentFuelTimerClock, 31);
        sViewsWithIds.put(R.id.fuelEquipmentFuelStartEndLayout, 32);
        sViewsWithIds.put(R.id.EquipmentFuelStartTime, 33);
        sViewsWithIds.put(R.id.EquipmentFuelEndTime, 34);
        sViewsWithIds.put(R.id.EquipmentFuelCommentsTextArea, 35);
        sViewsWithIds.put(R.id.EquipmentFuelBesideEquipmentCheckbox, 36);
        sViewsWithIds.put(R.id.EquipmentFuelSubmitButton, 37);
        sViewsWithIds.put(R.id.pastTransactionListContainer, 38);
        sViewsWithIds.put(R.id.EquipmentFuelPastTransactionDescription, 39);
        sViewsWithIds.put(R.id.fuelTransactionListLayout, 40);
        sViewsWithIds.put(R.id.fuelEquipmentListBannerContainer, 41);
        sViewsWithIds.put(R.id.separator, 42);
        sViewsWithIds.put(R.id.fuelEquipmentFuelTransactionsList, 43);
        sViewsWithIds.put(R.id.EquipmentFuelBackToFuelingBtn, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EquipmentfuelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once, filling a 45-slot array from the view tags and the
        // two tables, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private EquipmentfuelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, matching the ids
        // 0 and 1 handled in onFieldChange. Each later argument is a slot cast to the type the
        // base class expects, so changing a view's type in the layout without changing its cast
        // here fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[44]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[36]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[35]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[34]
            , (com.gc.qtc.databinding.EquipmentscanAutocompleteBinding) bindings[3]
            , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[9]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[16]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[22]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (com.gc.qtc.usercontrols.ProductSingleSelectControl) bindings[13]
            , (com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[33]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[37]
            , (com.gc.qtc.usercontrols.TimerClockControl) bindings[31]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[28]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[10]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[11]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[14]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[42]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.Button) bindings[30]
            );
        // Clears the tag that located this id-less container during mapping.
        this.CompartmentControlLayout.setTag(null);
        // Registering the included bindings as contained lets this binding drive their rebinding,
        // which executeBindings relies on.
        setContainedBinding(this.CompartmentSelectControl);
        setContainedBinding(this.EquipmentFuelEquipmentScan);
        // The scroll view in slot 0 is the layout root and is kept only privately.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial mask with 0x4, since
        // field initializers have already run once the super call returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bits for the included bindings, because the
                // calls below invalidate those bindings directly.
                mDirtyFlags = 0x4L;
        }
        EquipmentFuelEquipmentScan.invalidateAll();
        CompartmentSelectControl.invalidateAll();
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. The included bindings are then
        // asked in turn, so a pending change in either one keeps this method returning true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (EquipmentFuelEquipmentScan.hasPendingBindings()) {
            return true;
        }
        if (CompartmentSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and ignored, and true is reported to
        // the caller.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings lets their lifecycle-aware observations
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        EquipmentFuelEquipmentScan.setLifecycleOwner(lifecycleOwner);
        CompartmentSelectControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the equipment scan binding and 1 is the compartment dropdown, in the
        // order the base constructor registered them. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentFuelEquipmentScan((com.gc.qtc.databinding.EquipmentscanAutocompleteBinding) object, fieldId);
            case 1 :
                return onChangeCompartmentSelectControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEquipmentFuelEquipmentScan(com.gc.qtc.databinding.EquipmentscanAutocompleteBinding EquipmentFuelEquipmentScan, int fieldId) {
        // Field id 0 is the whole-object change id, and only that id marks bit 0x1. Returning true
        // tells the base class to request a rebind. Example: a mask of 0x0 becomes 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompartmentSelectControl(com.gc.qtc.databinding.SingleselectDropdownBinding CompartmentSelectControl, int fieldId) {
        // Same rule for the dropdown with bit 0x2. After both included bindings report a change,
        // the mask is 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so a change arriving during
            // their execution sets a fresh bit and stays pending instead of being lost.
            mDirtyFlags = 0;
        }
        // This screen has no expressions of its own, so executing bindings amounts to running the
        // pending work of the two included bindings, the scan control first.
        executeBindingsOn(EquipmentFuelEquipmentScan);
        executeBindingsOn(CompartmentSelectControl);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EquipmentFuelEquipmentScan
        flag 1 (0x2L): CompartmentSelectControl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
