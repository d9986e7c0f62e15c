/*
 * Supplies the concrete reservationdetail binding: it locates the twelve id-bearing views in an
 * inflated tree, hands them to the abstract parent, and tracks rebinding with a single dirty flag.
 * The layout declares no variables or observable fields, so setVariable stores nothing,
 * onFieldChange never reacts, and executeBindings only clears the flag. Construction runs
 * mapBindings, then the parent constructor, then tags the root and calls invalidateAll. That
 * schedules one bind pass whose only effect is to reset mDirtyFlags to zero.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ReservationdetailBindingImpl extends ReservationdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids start at 1; for example, R.id.ReservationEditButton lands in bindings[12].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ReservationDetailsExpandableControl, 1);
        sViewsWithIds.put(R.id.ReservationDetailsMainLayout, 2);
        sViewsWithIds.put(R.id.ReservationDetailsYard, 3);
        sViewsWithIds.put(R.id.ReservationDetailStartDate, 4);
        sViewsWithIds.put(R.id.ReservationDetailEndDate, 5);
        sViewsWithIds.put(R.id.ReservationDetailVehicleType, 6);
        sViewsWithIds.put(R.id.ReservationDetailVehicle, 7);
        sViewsWithIds.put(R.id.ReservationDetailPhone, 8);
        sViewsWithIds.put(R.id.ReservationDetailEmail, 9);
        sViewsWithIds.put(R.id.ReservationDetailPurpose, 10);
        sViewsWithIds.put(R.id.ReservationDetailsButtonLayout, 11);
        sViewsWithIds.put(R.id.ReservationEditButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReservationdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root slot plus the 12 ids in sViewsWithIds. A new id-bearing
        // view needs both a map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReservationdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first parameter,
        // ReservationDetailEmail, receives bindings[9], the slot given to
        // R.id.ReservationDetailEmail.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout uses one flag bit, so invalidating sets exactly 0x1. The all-ones
                // starting value is replaced here during construction, because Java runs field
                // initializers after super and before the constructor body.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writers, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was built with zero local fields, so no observable
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flag is cleared; there are no expressions to evaluate, so no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
