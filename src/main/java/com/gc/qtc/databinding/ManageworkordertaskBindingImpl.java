/*
 * Binds the work order task screen by sorting the inflated view tree into 41 slots and passing
 * them to the base binding, including two nested single-select dropdown bindings. The static
 * tables tell mapBindings where each item goes: slots 0 to 2 hold the scroll view root and the two
 * containers, slots 3 and 4 hold the included dropdowns, and slots 5 to 40 hold views with ids. A
 * three-bit dirty mask tracks pending work: bits 0x1 and 0x2 for the two nested bindings and 0x4
 * for a full invalidate. Invalidation, pending checks, lifecycle owners and rebinding are all
 * passed through to both nested bindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ManageworkordertaskBindingImpl extends ManageworkordertaskBinding {

    /**
     * Describes the included layouts for each parent slot: the include's tag name, the slot the
     * nested binding lands in, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 41 must match the slot count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The dropdown included inside the container at slot 1 is bound into slot 3, which the
        // constructor passes up as a SingleselectDropdownBinding.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {3},
            new int[] {R.layout.singleselect_dropdown});
        // Same for the container at slot 2: its dropdown lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"singleselect_dropdown"},
            new int[] {4},
            new int[] {R.layout.singleselect_dropdown});
        // Every value here is a slot index that must stay unique and inside the 41-slot array,
        // because the constructor reads each slot back by number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderAddTaskLabel, 5);
        sViewsWithIds.put(R.id.WorkOrderAddTaskPMTaskLayout, 6);
        sViewsWithIds.put(R.id.WorkOrderAddPMTaskButton, 7);
        sViewsWithIds.put(R.id.WorkOrderAddTaskPMID, 8);
        sViewsWithIds.put(R.id.TaskCostCodeControl, 9);
        sViewsWithIds.put(R.id.TaskComponentLayout, 10);
        sViewsWithIds.put(R.id.TaskComponentEditIcon, 11);
        sViewsWithIds.put(R.id.TaskDetailsTextAreaControl, 12);
        sViewsWithIds.put(R.id.TaskRepairSelectControl, 13);
        sViewsWithIds.put(R.id.TaskEstimatedTimeContainer, 14);
        sViewsWithIds.put(R.id.TaskEstimatedTimeControl, 15);
        sViewsWithIds.put(R.id.TaskActualCostControl, 16);
        sViewsWithIds.put(R.id.TaskActualTimeContainer, 17);
        sViewsWithIds.put(R.id.captionText, 18);
        sViewsWithIds.put(R.id.NumberInputControlLayout, 19);
        sViewsWithIds.put(R.id.TaskActualTimeControl, 20);
        sViewsWithIds.put(R.id.TaskMechanicControl, 21);
        sViewsWithIds.put(R.id.TaskStatusLayout, 22);
        sViewsWithIds.put(R.id.TaskCauseTextAreaControl, 23);
        sViewsWithIds.put(R.id.TaskResolutionTextAreaControl, 24);
        sViewsWithIds.put(R.id.TaskMarkCompleteCheckbox, 25);
        sViewsWithIds.put(R.id.TaskCompleteLayout, 26);
        sViewsWithIds.put(R.id.TaskCompletedOnDateControl, 27);
        sViewsWithIds.put(R.id.TaskCompletedOnTimeSelectControl, 28);
        sViewsWithIds.put(R.id.TaskDurationContainer, 29);
        sViewsWithIds.put(R.id.TaskCompleteDurationControl, 30);
        sViewsWithIds.put(R.id.AddPhotosofDefectLabel, 31);
        sViewsWithIds.put(R.id.WorkOrderTaskPhotoSelect, 32);
        sViewsWithIds.put(R.id.WorkOrderTaskAddTaskButtonControl, 33);
        sViewsWithIds.put(R.id.WorkOrderTaskCloseButtonControl, 34);
        sViewsWithIds.put(R.id.voiceRecorderTimer, 35);
        sViewsWithIds.put(R.id.PhotosofInspectionLabel, 36);
        sViewsWithIds.put(R.id.InspectionPhotosList, 37);
        sViewsWithIds.put(R.id.DefectAttachmentsLayout, 38);
        sViewsWithIds.put(R.id.PhotosofDefectLabel, 39);
        sViewsWithIds.put(R.id.WorkOrderTaskPhotosList, 40);
    }
    /**
     * Slot 0 is the scroll view root, and slots 1 and 2 are the containers that hold the includes;
     * they are kept so their tags can be cleared after mapping.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ManageworkordertaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 41-element array using the two static
        // tables; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ManageworkordertaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, and it matches the two ids that onFieldChange handles.
        // The slot arguments follow the base class parameter order rather than slot order, so the
        // first view passed is slot 31.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.gc.qtc.usercontrols.TimeEditTextControl) bindings[20]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[23]
            , (com.gc.qtc.usercontrols.TimeEditTextControl) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[27]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[28]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[9]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (com.gc.qtc.usercontrols.TimeEditTextControl) bindings[15]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[25]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[21]
            , (com.gc.qtc.usercontrols.RepairTypeSingleSelect) bindings[13]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[24]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[33]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[34]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Chronometer) bindings[35]
            );
        // Registers both nested dropdown bindings as contained in this binding, so they rebind as
        // part of its cycle.
        setContainedBinding(this.TaskComponentControl);
        setContainedBinding(this.TaskStatusControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on each container once it is held directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Runs last because it touches both nested binding fields, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        TaskComponentControl.invalidateAll();
        TaskStatusControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (TaskComponentControl.hasPendingBindings()) {
            return true;
        }
        if (TaskStatusControl.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        TaskComponentControl.setLifecycleOwner(lifecycleOwner);
        TaskStatusControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskComponentControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 1 :
                return onChangeTaskStatusControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields change (fieldId 0) sets bit 0x1 and returns true to request a rebind. For
     * example, with the mask at 0x4 the result is 0x5. Any other field id returns false.
     */
    private boolean onChangeTaskComponentControl(com.gc.qtc.databinding.SingleselectDropdownBinding TaskComponentControl, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the component handler but sets bit 0x2; with the mask at 0x4 the result is 0x6.
     */
    private boolean onChangeTaskStatusControl(com.gc.qtc.databinding.SingleselectDropdownBinding TaskStatusControl, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(TaskComponentControl);
        executeBindingsOn(TaskStatusControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaskComponentControl
        flag 1 (0x2L): TaskStatusControl
        flag 2 (0x4L): null
    flag mapping end*/
}
