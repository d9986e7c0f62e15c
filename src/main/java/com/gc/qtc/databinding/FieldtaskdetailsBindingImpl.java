/*
 * Concrete binding for the field-task details layout with one included layout: the status
 * dropdown, built from singleselect_dropdown into slot 2 inside the LinearLayout in slot 1. The
 * constructor casts eighteen slots from mapBindings into typed handles and registers the included
 * binding as a child. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each pass through to that child. The included binding is the one observed local field; a change
 * from it sets bit 0x1 in this binding's dirty flags, while invalidateAll uses bit 0x2.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskdetailsBindingImpl extends FieldtaskdetailsBinding  {

    /**
     * Sized to the eighteen binding slots, the same count that is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Records that the view in slot 1 holds one include of the singleselect_dropdown layout
        // whose binding fills slot 2, so the id-mapped views start at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        sViewsWithIds.put(R.id.FieldTaskDetailsExpandableControl, 3);
        sViewsWithIds.put(R.id.fieldTaskDetailsMainLayout, 4);
        sViewsWithIds.put(R.id.SummaryLabelText, 5);
        sViewsWithIds.put(R.id.FieldTaskStatusLayout, 6);
        sViewsWithIds.put(R.id.FieldTaskEntityLabelText, 7);
        sViewsWithIds.put(R.id.FieldTaskJobLabelText, 8);
        sViewsWithIds.put(R.id.FieldTaskAssignedToNameLabelText, 9);
        sViewsWithIds.put(R.id.FieldTaskWorkOrderNumberLabelText, 10);
        sViewsWithIds.put(R.id.FieldTaskDetailsLabelText, 11);
        sViewsWithIds.put(R.id.FieldTaskSignatureImageLayout, 12);
        sViewsWithIds.put(R.id.FieldTaskSignatureImage, 13);
        sViewsWithIds.put(R.id.FieldTaskDetailsCloseButton, 14);
        sViewsWithIds.put(R.id.FieldTaskSaveButton, 15);
        sViewsWithIds.put(R.id.FieldTaskMarkCompleteButton, 16);
        sViewsWithIds.put(R.id.FieldTaskViewInspectionButton, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FieldtaskdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, the status container at 1, the included binding at 2, and
        // the id-mapped views at 3 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FieldtaskdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the status control, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[16]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Makes this binding the container of the included binding, so rebind requests from the
        // dropdown are routed through this binding.
        setContainedBinding(this.FieldTaskStatusControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full invalidation, which keeps it apart from bit 0x1, the bit
                // onChangeFieldTaskStatusControl sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the status
        // dropdown.
        FieldTaskStatusControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (FieldTaskStatusControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs on the status control only after this binding's own flags are cleared.
        executeBindingsOn(FieldTaskStatusControl);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status dropdown, is handled; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldTaskStatusControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldTaskStatusControl(com.gc.qtc.databinding.SingleselectDropdownBinding FieldTaskStatusControl, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes LiveData with the same lifecycle owner as
        // this one.
        FieldTaskStatusControl.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
