/*
 * Binds the views of one task-list item, whose root is a CardView, to the 24 fields of its parent
 * class, with no data variables. mapBindings fills a 24-slot array from the id table, and the
 * private constructor casts each slot in the parent's argument order. Unlike bindings whose root
 * is kept in a private field, the root here is the parent's workOrderTaskListCardView. Rebinding
 * uses one dirty-flag word that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public class WorkordertasklistItemBindingImpl extends WorkordertasklistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root card, so the 23 ids take slots 1 through 23 in this order.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.WorkOrderTaskDetailContainer, 2);
        sViewsWithIds.put(R.id.WorkOrderTaskName, 3);
        sViewsWithIds.put(R.id.KnowledgeBaseImage, 4);
        sViewsWithIds.put(R.id.WorkOrderTaskLineLabel, 5);
        sViewsWithIds.put(R.id.WorkOrderTaskLineNumber, 6);
        sViewsWithIds.put(R.id.ChangeOrderDownImage, 7);
        sViewsWithIds.put(R.id.ChangeOrderUpImage, 8);
        sViewsWithIds.put(R.id.WorkOrderStatusText, 9);
        sViewsWithIds.put(R.id.WorkOrderMechanicText, 10);
        sViewsWithIds.put(R.id.WorkOrderCostCodeText, 11);
        sViewsWithIds.put(R.id.WorkOrderComponentText, 12);
        sViewsWithIds.put(R.id.WorkOrderTaskPMText, 13);
        sViewsWithIds.put(R.id.workOrderTaskListButtonLayout, 14);
        sViewsWithIds.put(R.id.WorkOrderTaskEditButton, 15);
        sViewsWithIds.put(R.id.WorkOrderTaskMarkCompleteButton, 16);
        sViewsWithIds.put(R.id.WorkOrderTaskDeleteButton, 17);
        sViewsWithIds.put(R.id.PMTasksInspectionCompleteButton, 18);
        sViewsWithIds.put(R.id.WorkOrderTaskViewButton, 19);
        sViewsWithIds.put(R.id.PhotosofInspectionLabel, 20);
        sViewsWithIds.put(R.id.InspectionPhotosList, 21);
        sViewsWithIds.put(R.id.PhotosofDefectLabel, 22);
        sViewsWithIds.put(R.id.DefectPhotosList, 23);
    }

    public WorkordertasklistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the root plus the 23 mapped ids; an id mapped to 24 or higher would fall
        // outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WorkordertasklistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[7]
        // and bindings[8] (the two change-order images) come first, and bindings[0] (the root
        // card) comes last. Each cast fails with ClassCastException if the layout gives that id
        // another view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[4]
            , (ButtonControl) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (LabelValueControl) bindings[12]
            , (LabelValueControl) bindings[11]
            , (LabelValueControl) bindings[10]
            , (LabelValueControl) bindings[9]
            , (ButtonControl) bindings[17]
            , (LinearLayout) bindings[2]
            , (ButtonControl) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ButtonControl) bindings[16]
            , (TextView) bindings[3]
            , (LabelValueControl) bindings[13]
            , (ButtonControl) bindings[19]
            , (RelativeLayout) bindings[1]
            , (FlexboxLayout) bindings[14]
            , (CardView) bindings[0]
            );
        // The root is reached through the parent's field because no separate root field exists
        // here. Its marker tag is cleared before setRootTag links this binding to it.
        this.workOrderTaskListCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole item since no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so the flag stays set until that pass
        // runs.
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
        // Any variable id is accepted and ignored, because the item layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view in the item is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
