/*
 * Builds the concrete binding for fieldtask_part_manage by locating every view with an id once and
 * handing each one to the abstract parent. The static sViewsWithIds table gives each view id a
 * slot. The public constructor passes that table to mapBindings, which walks the inflated tree
 * into a 14-element array, and the private constructor then casts the array slot by slot into the
 * parent's fields. There are no variables or observed fields, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets and clears one flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskPartManageBindingImpl extends FieldtaskPartManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root view; these thirteen entries plus the
        // root give the array size 14 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fieldTaskAddPartLabel, 1);
        sViewsWithIds.put(R.id.partNumberAutoComplete, 2);
        sViewsWithIds.put(R.id.partNameTextBox, 3);
        sViewsWithIds.put(R.id.quantityTextBox, 4);
        sViewsWithIds.put(R.id.vendorTextBox, 5);
        sViewsWithIds.put(R.id.costTypePicker, 6);
        sViewsWithIds.put(R.id.costCodeAutoComplete, 7);
        sViewsWithIds.put(R.id.costTextBox, 8);
        sViewsWithIds.put(R.id.warrantyCheckBox, 9);
        sViewsWithIds.put(R.id.coreCheckBox, 10);
        sViewsWithIds.put(R.id.addPartCommentsTextArea, 11);
        sViewsWithIds.put(R.id.saveButton, 12);
        sViewsWithIds.put(R.id.cancelButton, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1 and
     * executeBindings clears it to 0, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FieldtaskPartManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id costTextBox is stored in slot 8, and the private constructor
        // reads bindings[8] as the costTextBox argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FieldtaskPartManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match both the view class in the layout and the parent's parameter
        // position; a wrong slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[10]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.CostTypeSingleSelect) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.PartNumberAutoComplete) bindings[2]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that a first rebind pass is scheduled.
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
        // This binding holds no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
