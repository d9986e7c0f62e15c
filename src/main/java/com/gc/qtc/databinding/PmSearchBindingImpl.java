/*
 * Concrete binding for pm_search. It finds the ten id'd views once via mapBindings and feeds them
 * by array slot to the parent constructor, keeping the untagged root ScrollView. No variables or
 * observed fields exist, so a single dirty flag is all the rebinding state. That flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each while
 * synchronized on this object.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmSearchBindingImpl extends PmSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot; slot 0 belongs to the root, so slots run 1 to 10 and
        // the array size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmEntityLayout, 1);
        sViewsWithIds.put(R.id.pmSelectEntity, 2);
        sViewsWithIds.put(R.id.pmSearchRadioOptionLabelTextView, 3);
        sViewsWithIds.put(R.id.pmSearchRadioOptionEntityPreference, 4);
        sViewsWithIds.put(R.id.pmSearchRadioButtonJobsiteEntity, 5);
        sViewsWithIds.put(R.id.pmSearchRadioButtonEquipmentEntity, 6);
        sViewsWithIds.put(R.id.jobsitePicker, 7);
        sViewsWithIds.put(R.id.equipmentScan, 8);
        sViewsWithIds.put(R.id.showOpenPMButton, 9);
        sViewsWithIds.put(R.id.noResultMessageTextView, 10);
    }
    /**
     * Root view from slot 0; it has no id entry and is not exposed as a field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PmSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array in one pass over root, using sViewsWithIds to place
        // each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast to the parent parameter types; for example bindings[8] is the view registered
     * under R.id.equipmentScan and becomes equipmentScan.
     */
    private PmSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the inflated root's tag, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only meaningful flag bit.
                mDirtyFlags = 0x1l;
        }
        // Scheduled after releasing the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is registered, so this always declines to rebind.
        return false;
    }
    /**
     * All bits set at construction, so the binding reports pending work until executeBindings
     * first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
