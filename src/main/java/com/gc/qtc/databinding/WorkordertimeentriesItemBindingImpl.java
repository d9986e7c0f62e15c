/*
 * Connects the views of a time-entry list item layout to this binding and keeps a single dirty bit
 * for rebinding. The public constructor has mapBindings walk the inflated tree into a 12-slot
 * array. Slot 0 holds the root, and slots 1 to 11 follow sViewsWithIds. The private constructor
 * casts each slot to its view type and hands the views to the superclass. No variables or
 * observable fields are bound, so a rebind only clears the flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkordertimeentriesItemBindingImpl extends WorkordertimeentriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.WorkOrderTimeEntryCreatedBy, 2);
        sViewsWithIds.put(R.id.WorkOrderTimeEntryCreatedByLabel, 3);
        sViewsWithIds.put(R.id.actionButtonLayout, 4);
        sViewsWithIds.put(R.id.WorkOrderTimeEntryHeaderEditIcon, 5);
        sViewsWithIds.put(R.id.WorkOrderTimeEntryHeaderDeleteIcon, 6);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesWorkDoneOn, 7);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesDuration, 8);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesTask, 9);
        sViewsWithIds.put(R.id.WorkOrderTimeEntriesDetailsOfWork, 10);
        sViewsWithIds.put(R.id.WorkOrderTimeEntryViewButton, 11);
    }

    public WorkordertimeentriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkordertimeentriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 10 comes
        // first and the root at slot 0 is second to last. A misplaced index either fails its cast
        // or puts a view into another field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.fieldTaskTimeEntriesListCardView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can look it up;
        // invalidateAll then marks it dirty.
        setRootTag(root);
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
