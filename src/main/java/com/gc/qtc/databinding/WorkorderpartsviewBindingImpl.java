/*
 * Binds the views of the workorderpartsview layout, whose root is a NestedScrollView, to the
 * twelve fields of its parent class, with no data variables. mapBindings fills a 13-slot array
 * from the id table below, and the private constructor casts each slot into the parent
 * constructor's argument order. Rebinding rests on one dirty-flag word: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, leaving the views unchanged.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public class WorkorderpartsviewBindingImpl extends WorkorderpartsviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids, with 0 kept for the root. For example,
        // WorkOrderPartsList takes slot 12, which is the last index of the 13-slot array below.
        sViewsWithIds.put(R.id.WorkOrderHeaderPartsControl, 1);
        sViewsWithIds.put(R.id.WorkOrderPartsLabelView, 2);
        sViewsWithIds.put(R.id.WorkOrderPartsLabel, 3);
        sViewsWithIds.put(R.id.WorkOrderAddPartFromInventoryButton1, 4);
        sViewsWithIds.put(R.id.workOrderAddPartContainer1, 5);
        sViewsWithIds.put(R.id.workOrderAddPartButton, 6);
        sViewsWithIds.put(R.id.CopyWoPartLayout, 7);
        sViewsWithIds.put(R.id.workOrderAddPartContainer2, 8);
        sViewsWithIds.put(R.id.WorkOrderCopyPartRequiredButton, 9);
        sViewsWithIds.put(R.id.WorkOrderAddPartFromInventoryButton2, 10);
        sViewsWithIds.put(R.id.WorkOrderNoPartsTextView, 11);
        sViewsWithIds.put(R.id.WorkOrderPartsList, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public WorkorderpartsviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root plus the twelve mapped ids; raising the id count without raising this
        // size would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkorderpartsviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not slot order. For example, bindings[7]
        // (CopyWoPartLayout) goes first and bindings[1] (the header control) goes fifth. Each cast
        // throws ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ButtonControl) bindings[4]
            , (ButtonControl) bindings[10]
            , (ButtonControl) bindings[9]
            , (WorkOrderHeaderControl) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the marker tag on the root before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first pass is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers the whole layout because there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // set until that pass runs.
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
        // Returns true for every id and keeps nothing, as this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no case to handle and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without setting any view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
