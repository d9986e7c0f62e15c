/*
 * Concrete binding for the manageworkorderpart layout that has no variables of its own but wraps
 * one included singleselect_dropdown layout as a nested binding. The constructor maps 19 views
 * into an array and passes them to the parent in its parameter order. It then registers the nested
 * binding and invalidates. In mDirtyFlags, bit 0x1 records a change reported by the nested binding
 * and bit 0x2 records invalidateAll. executeBindings clears both bits and then executes the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the nested
 * binding too.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ManageworkorderpartBindingImpl extends ManageworkorderpartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root scroll view, 1 the task container, 2 the included dropdown
        // root, and 3 through 18 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the view in slot 1 contains one include of singleselect_dropdown, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {R.layout.singleselect_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workOrderAddPartLabel, 3);
        sViewsWithIds.put(R.id.WorkOrderPartNumberControl, 4);
        sViewsWithIds.put(R.id.WorkOrderPartNameControl, 5);
        sViewsWithIds.put(R.id.WorkOrderPartQuantityControl, 6);
        sViewsWithIds.put(R.id.WorkOrderPartVendorControl, 7);
        sViewsWithIds.put(R.id.WorkOrderPartCostTypeControl, 8);
        sViewsWithIds.put(R.id.WorkOrderPartCostCodeControl, 9);
        sViewsWithIds.put(R.id.WorkOrderPartCostControl, 10);
        sViewsWithIds.put(R.id.WorkOrderPartCheckBoxesContainer, 11);
        sViewsWithIds.put(R.id.WorkOrderPartWarrantyCheckBox, 12);
        sViewsWithIds.put(R.id.WorkOrderPartCoreCheckBox, 13);
        sViewsWithIds.put(R.id.WorkOrderPartCommentsControl, 14);
        sViewsWithIds.put(R.id.TaskLayout, 15);
        sViewsWithIds.put(R.id.TaskLabelText, 16);
        sViewsWithIds.put(R.id.WorkOrderPartSaveButton, 17);
        sViewsWithIds.put(R.id.WorkOrderPartCancelButton, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ManageworkorderpartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes used above and below run from 0 to 18, so the array needs exactly 19
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ManageworkorderpartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, for the nested task binding. Each
        // cast pulls a slot in the parent constructor's parameter order; for example, slot 16
        // becomes TaskLabelText, the second view argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[14]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[13]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[10]
            , (com.gc.qtc.usercontrols.CostTypeSingleSelect) bindings[8]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.PartNumberAutoComplete) bindings[4]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[17]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.TaskControlLayout.setTag(null);
        // Marks the nested binding as contained by this one, so its pending rebinds run through
        // this binding's executeBindings instead of on their own.
        setContainedBinding(this.WorkOrderPartTaskControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing any pending 0x1 from a nested
                // change, since a full rebind covers that change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its own views are refreshed in the same pass.
        WorkOrderPartTaskControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (WorkOrderPartTaskControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so any id is reported as set and the value is not stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner, so both observe the same lifecycle.
        WorkOrderPartTaskControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested task binding, the one slot reserved by the count
                // passed to the parent; any other id returns false.
                return onChangeWorkOrderPartTaskControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkOrderPartTaskControl(com.gc.qtc.databinding.SingleselectDropdownBinding WorkOrderPartTaskControl, int fieldId) {
        // Field id 0 is the library's all-fields id; only that id marks this binding dirty, and a
        // specific field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept, for example 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock; since this binding has no
        // expressions, executing it amounts to executing the nested binding.
        executeBindingsOn(WorkOrderPartTaskControl);
    }

}
