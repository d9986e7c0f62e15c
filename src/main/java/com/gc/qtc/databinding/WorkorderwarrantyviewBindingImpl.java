/*
 * Builds the warranty screen binding from an inflated ScrollView root and tracks one dirty bit.
 * mapBindings fills a 9-slot array, with slot 0 for the root and slots 1 to 8 taken from
 * sViewsWithIds. The private constructor casts slots 1 to 8 into the superclass. It keeps the root
 * itself in mboundView0, because the superclass has no field for it. No variables are bound, so a
 * rebind only clears mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderwarrantyviewBindingImpl extends WorkorderwarrantyviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8, so the array size passed to mapBindings is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WarrantyWorkOrderDetailControl, 1);
        sViewsWithIds.put(R.id.WorkOrderWarrantyLabel, 2);
        sViewsWithIds.put(R.id.WorkOrderWarrantyDescription, 3);
        sViewsWithIds.put(R.id.workOrderWarrantyList, 4);
        sViewsWithIds.put(R.id.warrantyListDivider, 5);
        sViewsWithIds.put(R.id.WorkOrderWarrantyListDescription, 6);
        sViewsWithIds.put(R.id.WorkOrderWarrantiesListView, 7);
        sViewsWithIds.put(R.id.WorkOrderWarrantyStatusText, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public WorkorderwarrantyviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkorderwarrantyviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.WorkOrderHeaderControl) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root slot is cast to ScrollView, so a layout whose root is another view type fails
        // here with a ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with a single set bit and schedules the first rebind.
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
