/*
 * Turns an inflated R.layout.todaysentries tree into a TodaysentriesBinding. sViewsWithIds numbers
 * eight ids from 1 to 8, and mapBindings fills a nine-slot array with the root LinearLayout at
 * slot 0. The private constructor casts each slot to its view type and passes them up.
 * mDirtyFlags, read and written under synchronized(this), marks a pending pass, and
 * executeBindings only clears it because there are no expressions to evaluate.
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
 * Binds R.layout.todaysentries to the fields of TodaysentriesBinding. The layout declares no
 * variables, so a binding pass only clears the dirty flags.
 */
public class TodaysentriesBindingImpl extends TodaysentriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed here; slot 0 is left for the root.
        sViewsWithIds.put(R.id.fuelTransactionDescription, 1);
        sViewsWithIds.put(R.id.noFuelTransactionText, 2);
        sViewsWithIds.put(R.id.fuelTransactionListHeaderContainer, 3);
        sViewsWithIds.put(R.id.fuelTransactionListHeader, 4);
        sViewsWithIds.put(R.id.fuelTransactionEquipment, 5);
        sViewsWithIds.put(R.id.fuelTransactionVolume, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.fuelTransactionList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TodaysentriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids; the count must be at least the highest slot plus one, so
        // slot 8 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TodaysentriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 5, 8, 4, 3, 6, 2, 7, the alphabetical order of their ids' names.
        // Each cast must match the parent parameter in that position: slot 8 goes in as a
        // ListView, slot 3 as a RelativeLayout and slot 7 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag put this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough here; requestRebind schedules the pass for later instead
                // of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since mDirtyFlags starts as all ones, until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and reported as set, though the layout has none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding as up to date.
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
