/*
 * Fills the warranty list item's view fields from the inflated tree and tracks a single dirty bit.
 * mapBindings fills an 11-slot array, with slot 0 for the root and slots 1 to 10 taken from
 * sViewsWithIds. The private constructor casts each slot into the superclass constructor. With no
 * variables or watched fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderwarrantylistItemBindingImpl extends WorkorderwarrantylistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.WarrantyNameHeaderContainer, 2);
        sViewsWithIds.put(R.id.WorkOrderWarrantyNameText, 3);
        sViewsWithIds.put(R.id.WarrantyManufacturerLabel, 4);
        sViewsWithIds.put(R.id.WarrantyPartLabel, 5);
        sViewsWithIds.put(R.id.WarrantyHoursLabel, 6);
        sViewsWithIds.put(R.id.WarrantyMilesLabel, 7);
        sViewsWithIds.put(R.id.WarrantyDateLabel, 8);
        sViewsWithIds.put(R.id.WarrantyDescriptionLabel, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    public WorkorderwarrantylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkorderwarrantylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, WarrantyDateLabel comes first
        // from slot 8 and workOrderWarrantyCardView comes last from slot 0.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tag on the root card so it no longer holds the layout marker that mapping
        // read.
        this.workOrderWarrantyCardView.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, replacing the all-ones initial value, and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
