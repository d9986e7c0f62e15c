/*
 * Builds the concrete binding for the mark-complete form. mapBindings walks the inflated tree and
 * fills fifteen slots: slot 0 is the NestedScrollView root and slots 1 to 14 are the form's id'd
 * views, which the private constructor casts and hands to PmMarkcompleteBinding. Nothing is
 * observed, so the binding cycle only moves one dirty bit. invalidateAll sets it at construction,
 * hasPendingBindings tests it and executeBindings clears it.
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
 * Binds R.layout.pm_markcomplete to the fields of PmMarkcompleteBinding. The layout declares no
 * variables, so a binding pass only clears the dirty flags.
 */
public class PmMarkcompleteBindingImpl extends PmMarkcompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots come in groups of three per meter: hour 1 to 3, odometer 4 to 6, fuel 7 to 9,
        // production 10 to 12.
        sViewsWithIds.put(R.id.HourMeterReadingLayout, 1);
        sViewsWithIds.put(R.id.currentHourReadingText, 2);
        sViewsWithIds.put(R.id.hourMeterTextBox, 3);
        sViewsWithIds.put(R.id.OdometerReadingLayout, 4);
        sViewsWithIds.put(R.id.currentOdometerTextView, 5);
        sViewsWithIds.put(R.id.odoMeterTextBox, 6);
        sViewsWithIds.put(R.id.FuelMeterReadingLayout, 7);
        sViewsWithIds.put(R.id.currentFuelMeterTextView, 8);
        sViewsWithIds.put(R.id.fuelMeterTextBox, 9);
        sViewsWithIds.put(R.id.ProductionMeterReadingLayout, 10);
        sViewsWithIds.put(R.id.currentProductionTextView, 11);
        sViewsWithIds.put(R.id.productionMeterTextBox, 12);
        sViewsWithIds.put(R.id.observationTextArea, 13);
        // Slot 14 is the highest index, so the array needs 15 entries, which is the count passed
        // to mapBindings.
        sViewsWithIds.put(R.id.pmCompleteBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PmMarkcompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PmMarkcompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the parent's parameter order, so slot 7 (the
        // fuel layout) comes first and slot 12 (the production input) comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[13]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[12]
            );
        // The root is a NestedScrollView here, unlike the LinearLayout roots of the other
        // templates; changing the layout's root type means changing this cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags start at 0xffffffffffffffffL from the field initializer and become 0x1L on
                // the constructor's call. executeBindings then takes them to 0, after which
                // hasPendingBindings returns false.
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
        synchronized(this) {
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
