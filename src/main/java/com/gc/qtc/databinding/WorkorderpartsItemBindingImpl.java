/*
 * Concrete binding for one parts row. It walks the row's view tree into a 12-slot array, casts
 * each slot into the matching base-class field and stores itself on the root. Nothing is observed
 * and no variables exist, so the single dirty flag is set by invalidateAll and cleared by
 * executeBindings, with no view updates in between.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkorderpartsItemBindingImpl extends WorkorderpartsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root, found by its tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.mainView, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartHeader, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartNameLabel, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.actionButtonLayout, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartHeaderWarrantyIcon, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartHeaderEditIcon, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartHeaderDeleteIcon, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartTaskLabel, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartQuantityLabel, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCommentsLabel, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartViewButton, 11);
    }

    public WorkorderpartsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkorderpartsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The root in slot 0 is handed over as fieldTaskPartListCardView, so
        // the card is both the root and a public field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tag used to find the root before setRootTag stores this binding on
        // it.
        this.fieldTaskPartListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1L; it stays set until the next executeBindings.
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
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to run, so only the flags are reset.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so there is nothing to react to, and false means no
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
