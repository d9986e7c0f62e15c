/*
 * Supplies the concrete binding for the close work order layout. A static table gives each view
 * with an id a slot, mapBindings walks the inflated tree into a 16-slot array, and the private
 * constructor casts each slot to its field type and passes it to the abstract parent. No
 * expressions are bound, so the dirty-flag methods only track whether a pass is pending, and
 * executeBindings just clears that state. Construction ends with invalidateAll, which requests the
 * first, empty pass.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CloseworkorderBindingImpl extends CloseworkorderBinding  {

    /**
     * Null, so mapBindings resolves no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use 1 through 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CloseWorkOrderForSureText, 1);
        sViewsWithIds.put(R.id.CloseWorkOrderMeterLabel, 2);
        sViewsWithIds.put(R.id.CloseWorkOrderFinalComments, 3);
        sViewsWithIds.put(R.id.EquipmentStatusChangeContainer, 4);
        sViewsWithIds.put(R.id.CloseWOEquipmentStatusControl, 5);
        sViewsWithIds.put(R.id.CloseWorkOrderHourMeterControl, 6);
        sViewsWithIds.put(R.id.workOrderCloseOdoMeterLayout, 7);
        sViewsWithIds.put(R.id.CloseWorkOrderOdoMeterControl, 8);
        sViewsWithIds.put(R.id.CloseWorkOrderOdometerUOMControl, 9);
        sViewsWithIds.put(R.id.CloseWorkOrderProductionMeterControl, 10);
        sViewsWithIds.put(R.id.CloseWorkOrderFinalCommentsTextAreaControl, 11);
        sViewsWithIds.put(R.id.CloseWorkOrderMechanicSignature, 12);
        sViewsWithIds.put(R.id.CloseWorkOrderSupervisorSignature, 13);
        sViewsWithIds.put(R.id.CloseWorkOrderButton, 14);
        sViewsWithIds.put(R.id.CloseWorkOrderCancelButton, 15);
    }
    /**
     * Root of the layout, taken from slot 0; it has no entry in sViewsWithIds, so mapBindings
     * reaches it only as the root.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public CloseworkorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must exceed the largest slot in sViewsWithIds (15); a smaller count would
        // put slot 15 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CloseworkorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that sViewsWithIds gives that id. For example, slot 14 is
        // R.id.CloseWorkOrderButton and goes to the CloseWorkOrderButton parameter. A cast throws
        // ClassCastException if the layout declares a different view type.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.EquipmentStatusSingleSelect) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.SignaturePadControl) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[10]
            , (com.gc.qtc.usercontrols.SignaturePadControl) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root that mapBindings has already read; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags,
        // so a check from another thread sees a settled value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; only bit 0 is ever set here.
            mDirtyFlags = 0x1L;
        }
        requestRebind(); // Invalidate the root layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observable change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing and leaves the flags unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll;
            // no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after super returns, so this all-ones value lasts only until
     * the constructor's invalidateAll narrows it to 0x1; both values read as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
