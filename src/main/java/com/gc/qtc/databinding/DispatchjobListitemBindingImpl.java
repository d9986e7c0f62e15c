/*
 * Concrete binding for dispatchjob_listitem, built the same way as the detail view binding. It
 * uses an id-to-slot table, one mapBindings pass over 18 slots, and a constructor that passes the
 * found views to the parent in the parent's parameter order. With no variables or observed fields,
 * its rebind only clears the dirty flags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DispatchjobListitemBindingImpl extends DispatchjobListitemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17; slot 0 is the root card, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.pickupLocationLayout, 2);
        sViewsWithIds.put(R.id.locationLayout, 3);
        sViewsWithIds.put(R.id.pickupLocationSeparator, 4);
        sViewsWithIds.put(R.id.dropOffLocation, 5);
        sViewsWithIds.put(R.id.jobEquipment, 6);
        sViewsWithIds.put(R.id.dispatchJobStatus, 7);
        sViewsWithIds.put(R.id.instructions, 8);
        sViewsWithIds.put(R.id.startTime, 9);
        sViewsWithIds.put(R.id.supervisors, 10);
        sViewsWithIds.put(R.id.jobStatusAcceptedButton, 11);
        sViewsWithIds.put(R.id.jobStatusCompletedButton, 12);
        sViewsWithIds.put(R.id.jobStatusDelayedButton, 13);
        sViewsWithIds.put(R.id.jobStatusRejectedButton, 14);
        sViewsWithIds.put(R.id.jobStatusEmergencyButton, 15);
        sViewsWithIds.put(R.id.jobStatusTempHoldButton, 16);
        sViewsWithIds.put(R.id.separator, 17);
    }

    public DispatchjobListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DispatchjobListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is by name, so the slots are not sequential. The card root comes from
        // slot 0, and the emergency button (slot 15) is passed before the rejected button (slot
        // 14).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            );
        // The root is the card already stored in the parent field, so its tag is cleared through
        // that field before setRootTag records this binding on root.
        this.dispatchJobListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, marking a full rebind as pending; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the row's views are filled elsewhere through the public
            // fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
