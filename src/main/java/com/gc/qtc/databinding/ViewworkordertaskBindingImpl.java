/*
 * Locates the seventeen id-bearing views of the work order task layout and its NestedScrollView
 * root, then passes them to the abstract parent. Construction maps ids to slots, casts each slot
 * to its field type, tags the root and calls invalidateAll, which sets a dirty bit and requests a
 * rebind. No variable or observable field is kept, so executeBindings only clears mDirtyFlags, and
 * the views are filled through the public fields.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewworkordertaskBindingImpl extends ViewworkordertaskBinding {

    /**
     * sIncludes is null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 go to the ids and slot 0 is the root, so the bindings array holds 18
        // entries. Adding an id means growing that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.workorderTaskCostCodeText, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderTaskComponentText, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderStatusText, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderTaskDetailsText, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderRepairTypeText, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderMechanicText, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderCauseText, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.workorderResolutionText, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderTaskCloseButton, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.DefectAttachmentsLayout, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.PhotosofInspectionLabel, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderInspectionPhotosList, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.PhotosofDefectLabel, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderTaskPhotosList, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.AddPhotosofDefectLabel, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderTaskPhotoSelect, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.workOrderTaskUploadButton, 17);
    }
    /**
     * All bits are set at start (-1), so pending bindings are reported until executeBindings resets the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root of the layout, taken from bindings[0] and typed as NestedScrollView.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ViewworkordertaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the 18 views of the layout by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewworkordertaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // order, not slot order. For example, workorderTaskDetailsText is mapped to slot 4, so
        // bindings[4] is passed last and lands in the workorderTaskDetailsText field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            );
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind is called, so a synchronized reader in
                // hasPendingBindings sees the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This always returns false, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned, but nothing is stored and no dirty bit is set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
