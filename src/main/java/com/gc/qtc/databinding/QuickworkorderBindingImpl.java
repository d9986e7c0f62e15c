/*
 * Binds the quick work order form. A single pass over the inflated tree fills ten slots: the root
 * NestedScrollView and nine id-tagged controls. The controls are cast to their types and passed to
 * the abstract binding. The layout binds no variables or observable fields, so after construction
 * the work is limited to a dirty flag that invalidateAll sets, requestRebind acts on and
 * executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class QuickworkorderBindingImpl extends QuickworkorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.offlineMessageText, 1);
        sViewsWithIds.put(R.id.quickOrderMainLayout, 2);
        sViewsWithIds.put(R.id.equipmentModelScanControl, 3);
        sViewsWithIds.put(R.id.assetScanControl, 4);
        sViewsWithIds.put(R.id.descriptionTextArea, 5);
        sViewsWithIds.put(R.id.workOrderAttachments, 6);
        sViewsWithIds.put(R.id.assignToMeCheckbox, 7);
        sViewsWithIds.put(R.id.quickSaveButton, 8);
        sViewsWithIds.put(R.id.quickCancelButton, 9);
    }
    /**
     * All bits are set at first. The invalidateAll call in the constructor narrows this to 0x1
     * straight away.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public QuickworkorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots for the root plus nine ids. The count must cover the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuickworkorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, slot 4 (assetScanControl)
        // goes first, slot 9 (quickCancelButton) goes sixth, and slot 8 (quickSaveButton) goes
        // eighth.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[5]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root tag that mapBindings relied on, before setRootTag associates the binding
        // with the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs and zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Zeroing the flags is the only effect. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
