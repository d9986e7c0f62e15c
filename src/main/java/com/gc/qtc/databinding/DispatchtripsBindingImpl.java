/*
 * Connects the dispatchtrips view tree to the base binding: a static table gives the ten id'd
 * views slots 1 to 10, mapBindings fills an eleven-slot array with the root in slot 0, and the
 * private constructor casts the slots into the base-class fields. The dirty flag is set by
 * invalidateAll and cleared by executeBindings with no view updates in between, since no variables
 * or observables are bound; setVariable and onFieldChange do no work.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DispatchtripsBindingImpl extends DispatchtripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids in slots 1 to 10 plus the root in slot 0 give the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dispatchTripSearchOptionsControl, 1);
        sViewsWithIds.put(R.id.dispatchTripFilterLayout, 2);
        sViewsWithIds.put(R.id.dispatchTripQueueMultiselectControl, 3);
        sViewsWithIds.put(R.id.tripDateTextbox, 4);
        sViewsWithIds.put(R.id.viewCompletedTripsCheckbox, 5);
        sViewsWithIds.put(R.id.viewTripsAssignedToMeCheckbox, 6);
        sViewsWithIds.put(R.id.dispatchTripSearchBtn, 7);
        sViewsWithIds.put(R.id.dispatchListShowStatus, 8);
        sViewsWithIds.put(R.id.dispatchListStatus, 9);
        sViewsWithIds.put(R.id.dispatchTripList, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set so a binding pass is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DispatchtripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DispatchtripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order; for example the status row is
        // slot 8, the filter layout slot 2 and the list slot 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.gc.qtc.usercontrols.DispatchTripQueueMultiselectControl) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[5]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[6]
            );
        // The cast needs the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the rebind is requested on a binding already stored on its
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
