/*
 * Builds the binding for the updatemeterreading layout. mapBindings walks the view tree under the
 * NestedScrollView root, puts the root in slot 0 and the 31 views named in sViewsWithIds in slots
 * 1 to 31. The private constructor then casts each slot into the superclass field of the matching
 * type. After the fields are set, the constructor tags the root with this binding and calls
 * invalidateAll. As a result, hasPendingBindings reports true until the first executeBindings
 * clears the flag; no value is ever written to a view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds R.layout.updatemeterreading to the fields of UpdatemeterreadingBinding. The layout
 * declares no variables, so a binding pass only clears the dirty flags.
 */
public class UpdatemeterreadingBindingImpl extends UpdatemeterreadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that the constructor later reads. For example,
        // R.id.enterMeterReadingSaveBtn is placed in slot 23, and the constructor casts
        // bindings[23] to ButtonControl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.OdometerReadingLayout, 1);
        sViewsWithIds.put(R.id.cummulativeHourMeterText, 2);
        sViewsWithIds.put(R.id.cumulativeHourReadingLayout, 3);
        sViewsWithIds.put(R.id.currentFuelMeterReadingLabel, 4);
        sViewsWithIds.put(R.id.currentFuelMeterReadingLayout, 5);
        sViewsWithIds.put(R.id.currentFuelMeterReadingValue, 6);
        sViewsWithIds.put(R.id.currentFuelMeterUnit, 7);
        sViewsWithIds.put(R.id.currentFuelReadingTimeValue, 8);
        sViewsWithIds.put(R.id.currentHourMeterReading, 9);
        sViewsWithIds.put(R.id.currentHourReadingLayout, 10);
        sViewsWithIds.put(R.id.currentHourReadingTimeValue, 11);
        sViewsWithIds.put(R.id.currentMeterReadingLabel, 12);
        sViewsWithIds.put(R.id.currentMeterReadingValue, 13);
        sViewsWithIds.put(R.id.currentOdoMeterReadingLayout, 14);
        sViewsWithIds.put(R.id.currentOdoMeterUnit, 15);
        sViewsWithIds.put(R.id.currentOdometerReadingLabel, 16);
        sViewsWithIds.put(R.id.currentOdometerReadingValue, 17);
        sViewsWithIds.put(R.id.currentOdometerTimeValue, 18);
        sViewsWithIds.put(R.id.currentProductionMeterReadingLabel, 19);
        sViewsWithIds.put(R.id.currentProductionMeterReadingValue, 20);
        sViewsWithIds.put(R.id.enterMeterReadingFuelMeterUOMId, 21);
        sViewsWithIds.put(R.id.enterMeterReadingOdometerUOMId, 22);
        sViewsWithIds.put(R.id.enterMeterReadingSaveBtn, 23);
        sViewsWithIds.put(R.id.fuelMeterReadingInputSection, 24);
        sViewsWithIds.put(R.id.fuelMeterTextBox, 25);
        sViewsWithIds.put(R.id.hourMeterTextBox, 26);
        sViewsWithIds.put(R.id.meterReadingEquipmentId, 27);
        sViewsWithIds.put(R.id.odometerTextBox, 28);
        sViewsWithIds.put(R.id.productionMeterDateInput, 29);
        sViewsWithIds.put(R.id.productionMeterInput, 30);
        sViewsWithIds.put(R.id.productionMeterLayout, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UpdatemeterreadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots are slot 0 for the root and slots 1 to 31 for the ids above. A new id added
        // to the map needs this count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UpdatemeterreadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the 31 views in the parameter order of
        // UpdatemeterreadingBinding. Each cast must agree with the view type of its id: slot 9 is
        // a FlexboxLayout, slots 21 and 22 are UOMTypeSingleSelect, slot 29 is a DateInputControl,
        // and slots 25, 26, 28 and 30 are NumberInputControl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[21]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[25]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[26]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[27]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[28]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[29]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Slot 0 is the NestedScrollView at the top of the layout. mapBindings fills it from the
        // root itself, not from an entry in sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already used this view's tag to place it in slot 0, so the tag is
        // cleared here.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so binding the same view again finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so the value 0x1 marks the whole binding
                // as dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending binding pass, which ends in executeBindings clearing the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and never stores the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view is updated.
            // hasPendingBindings then returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
