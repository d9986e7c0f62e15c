/*
 * Builds a binding for one work-order list entry from an inflated row. mapBindings walks the row's
 * view tree and fills a 20-slot array using the id-to-slot table, and the private constructor
 * hands the cast slots to WorkorderlistItemBinding. The row's root CardView sits in slot 0 and is
 * exposed as workOrderSearchListCardView. With no variables or observable fields, a rebind only
 * resets the dirty flag, which is held under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderlistItemBindingImpl extends WorkorderlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 must match the indices used in the constructor. For example,
        // R.id.WorkOrderCopyButton maps to 18, and bindings[18] becomes WorkOrderCopyButton.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.workOrderSearchListView, 2);
        sViewsWithIds.put(R.id.WorkOrderNumber, 3);
        sViewsWithIds.put(R.id.WorkOrderPriorityLabel, 4);
        sViewsWithIds.put(R.id.WorkorderEntityLayout, 5);
        sViewsWithIds.put(R.id.WorkOrderEntityLabel, 6);
        sViewsWithIds.put(R.id.WorkOrderGotoEquipmentImage, 7);
        sViewsWithIds.put(R.id.entitySeperator, 8);
        sViewsWithIds.put(R.id.WorkOrderStatusLabel, 9);
        sViewsWithIds.put(R.id.WorkOrderJobLabel, 10);
        sViewsWithIds.put(R.id.WorkOrderShopLabel, 11);
        sViewsWithIds.put(R.id.WorkOrderDescriptionLabel, 12);
        sViewsWithIds.put(R.id.WorkOrderTaskCountLabel, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.WorkOrderViewDetailButton, 15);
        sViewsWithIds.put(R.id.WorkOrderAddToCacheButton, 16);
        sViewsWithIds.put(R.id.WorkOrderSMarkCompleteButton, 17);
        sViewsWithIds.put(R.id.WorkOrderCopyButton, 18);
        sViewsWithIds.put(R.id.separator, 19);
    }

    public WorkorderlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root in slot 0 plus the nineteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WorkorderlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers appear out of
        // sequence: the first argument is slot 16, the add-to-cache button, and the last is slot
        // 2.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[16]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root itself, so the tag is cleared on the card view that setRootTag then
        // marks with this binding.
        this.workOrderSearchListCardView.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind, and any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable field exists that could trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The row has no variables, so true is returned for any id and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
