/*
 * Concrete binding for the part add and edit form. It finds the form's controls once by id, stores
 * them in the parent's fields, keeps the scroll view in its own private field, and tracks a dirty
 * flag for the rebind cycle. No data is bound, so a rebind only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PMTaskListSingleSelect;
import com.gc.qtc.usercontrols.PartNumberAutoComplete;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public class PmPerformedPartManageBindingImpl extends PmPerformedPartManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from the id table or slot 0.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, which the constructor reads by number. For
        // example, cancelButton sits at slot 15 yet is the first constructor argument, because the
        // parent's parameters are alphabetical.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmAddEditPartTitle, 1);
        sViewsWithIds.put(R.id.partNumberAutoComplete, 2);
        sViewsWithIds.put(R.id.partNameTextBox, 3);
        sViewsWithIds.put(R.id.vendorTextBox, 4);
        sViewsWithIds.put(R.id.partTaskPicker, 5);
        sViewsWithIds.put(R.id.costCodeAutoComplete, 6);
        sViewsWithIds.put(R.id.unitCostTextBox, 7);
        sViewsWithIds.put(R.id.quantityTextBox, 8);
        sViewsWithIds.put(R.id.costTextBox, 9);
        sViewsWithIds.put(R.id.pmAddPartCheckBoxesContainer, 10);
        sViewsWithIds.put(R.id.pmPartWarrantyCheckbox, 11);
        sViewsWithIds.put(R.id.pmPartCoreCheckbox, 12);
        sViewsWithIds.put(R.id.pmPartCommentsTextArea, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
        sViewsWithIds.put(R.id.cancelButton, 15);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public PmPerformedPartManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the scroll view plus the fifteen id slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PmPerformedPartManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ButtonControl) bindings[15]
            , (CostCodeAutoCompleteControl) bindings[6]
            , (NumberInputControl) bindings[9]
            , (TextInputControl) bindings[3]
            , (PartNumberAutoComplete) bindings[2]
            , (PMTaskListSingleSelect) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextAreaControl) bindings[13]
            , (CheckboxControl) bindings[12]
            , (CheckboxControl) bindings[11]
            , (NumberInputControl) bindings[8]
            , (ButtonControl) bindings[14]
            , (NumberInputControl) bindings[7]
            , (TextInputControl) bindings[4]
            );
        // Slot 0 has no id in the table and is kept here rather than in a public field.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the scroll view's tag once the lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read in hasPendingBindings and the reset in
        // executeBindings, whichever threads they run on.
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
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and changes no control, so the form's values stay as they are.
            mDirtyFlags = 0;
        }
    }
}
