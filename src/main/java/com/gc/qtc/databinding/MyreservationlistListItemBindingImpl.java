/*
 * Builds the reservation row binding from an inflated row and tracks one dirty flag. Ten ids take
 * slots 1 to 10, and the CardView root takes slot 0 of the 11-slot array that mapBindings fills.
 * The private constructor casts the slots into the base fields and keeps the CardView privately.
 * The binding has no variables or observed fields, so each rebind only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public class MyreservationlistListItemBindingImpl extends MyreservationlistListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids plus the root in slot 0 give the array size of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.PoolReservationID, 2);
        sViewsWithIds.put(R.id.PoolReservationDate, 3);
        sViewsWithIds.put(R.id.PoolReservationYard, 4);
        sViewsWithIds.put(R.id.PoolReservationVehicle, 5);
        sViewsWithIds.put(R.id.PoolReservationStatus, 6);
        sViewsWithIds.put(R.id.PoolReservationPurpose, 7);
        sViewsWithIds.put(R.id.PoolReservationListBtnContainer, 8);
        sViewsWithIds.put(R.id.PoolReservationDetailBtn, 9);
        sViewsWithIds.put(R.id.PoolReservationDeleteBtn, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public MyreservationlistListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyreservationlistListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order, not the table's. The date in slot 3 comes
        // first and mainView in slot 1 comes last.
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[3]
            , (ButtonControl) bindings[10]
            , (ButtonControl) bindings[9]
            , (LabelValueControl) bindings[2]
            , (FlexboxLayout) bindings[8]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // The CardView root is kept only in this class. Its plain tag is cleared before setRootTag
        // stores this binding.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
