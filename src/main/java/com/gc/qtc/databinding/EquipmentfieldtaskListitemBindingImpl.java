/*
 * Maps the field-task list item layout onto its binding. A static table gives each id-bearing view
 * a slot from 1 to 9, and mapBindings fills a ten-slot array with the root CardView in slot 0. The
 * private constructor casts the slots into the superclass's parameter order. There are no
 * variables or observables, so the dirty flag only marks a pending rebind, which executeBindings
 * clears.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentfieldtaskListitemBindingImpl extends EquipmentfieldtaskListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 passed to mapBindings is the highest slot here plus one for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.equipmentFieldTaskListView, 2);
        sViewsWithIds.put(R.id.equipmentFieldTaskNumber, 3);
        sViewsWithIds.put(R.id.equipmentFieldTaskStatus, 4);
        sViewsWithIds.put(R.id.captionEquipmentFTListJobsite, 5);
        sViewsWithIds.put(R.id.captionEquipmentFTListSummary, 6);
        sViewsWithIds.put(R.id.buttonContainer, 7);
        sViewsWithIds.put(R.id.btnOpenFTViewControl, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    public EquipmentfieldtaskListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EquipmentfieldtaskListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the superclass: btnOpenFTViewControl is slot 8 but comes first, and
        // the root card from slot 0 is fifth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the root card's tag before setRootTag stores this binding on root.
        this.equipmentFieldTaskListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this is true before the first
            // invalidateAll. Only executeBindings() resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
