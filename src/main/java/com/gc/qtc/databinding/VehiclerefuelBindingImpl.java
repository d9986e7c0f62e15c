/*
 * Builds the vehiclerefuel binding from a view tree. The constructor maps the inflated tree once
 * into a sixteen-slot array keyed by sViewsWithIds and passes the slots to the parent's fifteen
 * typed fields. With no variables or expressions in the layout, the dirty-flag cycle only sets and
 * clears one bit, and executeBindings leaves the views untouched.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VehiclerefuelBindingImpl extends VehiclerefuelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array filled by mapBindings, with slot 0 reserved for
     * the root. Example: R.id.VehicleRefuelStatusText maps to 1, so bindings[1] is passed as the
     * eleventh view argument and becomes VehicleRefuelStatusText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VehicleRefuelStatusText, 1);
        sViewsWithIds.put(R.id.VehicleRefuleMainLayout, 2);
        sViewsWithIds.put(R.id.VehicleRefuelPageDescription, 3);
        sViewsWithIds.put(R.id.VehicleRefuelEquipmentScanControl, 4);
        sViewsWithIds.put(R.id.VehicleRefuelFuelTypeControl, 5);
        sViewsWithIds.put(R.id.VehicleRefuelFuelPrice, 6);
        sViewsWithIds.put(R.id.VehicleRefuelVolumeControl, 7);
        sViewsWithIds.put(R.id.VehicleRefuelTotalFuelCostControl, 8);
        sViewsWithIds.put(R.id.VehicleRefuelOdometerUnitContainer, 9);
        sViewsWithIds.put(R.id.VehicleRefuelOdoMeterReading, 10);
        sViewsWithIds.put(R.id.VehicleRefuelOdometerUOMControl, 11);
        sViewsWithIds.put(R.id.VehicleRefuelDateTimeControl, 12);
        sViewsWithIds.put(R.id.VehicleRefuelCommentsControl, 13);
        sViewsWithIds.put(R.id.VehicleRefuelPhotoSelect, 14);
        sViewsWithIds.put(R.id.VehicleRefuelSubmitButton, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VehiclerefuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root slot plus the fifteen views with IDs; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VehiclerefuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts slots in the parent's alphabetical parameter order:
        // slot 13 comes first and slot 2 last, so the slot numbers and argument order must stay
        // paired.
        super(bindingComponent, root, 0
                , (com.gc.qtc.usercontrols.TextAreaControl) bindings[13]
                , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[12]
                , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[4]
                , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
                , (com.gc.qtc.usercontrols.ProductSingleSelectControl) bindings[5]
                , (com.gc.qtc.usercontrols.NumberInputControl) bindings[10]
                , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
                , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
                , (com.gc.qtc.usercontrols.NumberInputControl) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Slot 0 is the layout's root, a ScrollView that has no public field of its own.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start as all ones, and this narrows them to the single bit 0x1; any
            // nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variableId gets true back and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because there are no expression values to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
