/*
 * Concrete binding for the motorpooltodayreservations layout, including a nested dropdown binding.
 * The constructor maps ten slots, passes the named views and the include to the parent, and
 * registers the include so its changes reach onFieldChange. The dirty flags use two bits: 0x2 for
 * a full invalidation and 0x1 for a change in the dropdown. Invalidation, pending checks,
 * lifecycle owner and execution are each passed on to the dropdown, so the two bindings stay in
 * step.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MotorpooltodayreservationsBindingImpl extends MotorpooltodayreservationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds one included singleselect_dropdown layout, and its binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {R.layout.singleselect_dropdown});
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views take slots 3 to 9, after the root (0), the inner container (1) and the
        // include (2).
        sViewsWithIds.put(R.id.WorkorderSearchFiltersLayout, 3);
        sViewsWithIds.put(R.id.ReservationYardControlLayout, 4);
        sViewsWithIds.put(R.id.FromYardLabel, 5);
        sViewsWithIds.put(R.id.TodayReservationSearchButton, 6);
        sViewsWithIds.put(R.id.TodayReservationDescription, 7);
        sViewsWithIds.put(R.id.TodayReservationPickupButton, 8);
        sViewsWithIds.put(R.id.TodayReservationReturningButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MotorpooltodayreservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MotorpooltodayreservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the dropdown binding, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // registers the included dropdown as a contained binding
        setContainedBinding(this.ReservationYardControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container has no id in sViewsWithIds and is reached only through its slot.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // set the root tag
        setRootTag(root);
        // Runs after the super constructor has set ReservationYardControl, which invalidateAll
        // uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the invalidate-all bit; 0x1 is kept for dropdown
                // changes, as the flag mapping below shows.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty as well, so both rebind on the next pass.
        ReservationYardControl.invalidateAll();
        // request a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the dropdown counts as pending here even when this binding's own flags
        // are clear.
        if (ReservationYardControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        ReservationYardControl.setLifecycleOwner(lifecycleOwner);
    }

    // field change callback
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // object is the dropdown binding registered by setContainedBinding.
                return onChangeReservationYardControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservationYardControl(SingleselectDropdownBinding ReservationYardControl, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2, and a full change in the
                    // dropdown makes them 0x3; returning true makes the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change of one specific field of the dropdown does not mark this binding dirty.
        return false;
    }

    // executes the pending bindings, then those of the included dropdown
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the dropdown's pending bindings now instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(ReservationYardControl);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ReservationYardControl
        flag mapping end*/
}
