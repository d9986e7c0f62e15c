/*
 * Binds the attachmentlist_rowitem layout's views to the fields of AttachmentlistRowitemBinding.
 * The constructor locates the views by id in one pass, hands them to the superclass and tags the
 * root. The other overrides only manage mDirtyFlags under this object's lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttachmentlistRowitemBindingImpl extends AttachmentlistRowitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root card is not listed because it always takes slot 0; the 13 ids use slots 1
        // through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.equipmentAttachmentListHeaderLayout, 2);
        sViewsWithIds.put(R.id.equipmentAttachmentListHeaderText, 3);
        sViewsWithIds.put(R.id.headerControlSeparator, 4);
        sViewsWithIds.put(R.id.attachmentImageLayout, 5);
        sViewsWithIds.put(R.id.equipmentAttachmentImage, 6);
        sViewsWithIds.put(R.id.separatorAttachmentImage, 7);
        sViewsWithIds.put(R.id.equipmentAttachmentCategory, 8);
        sViewsWithIds.put(R.id.equipmentAttachmentManufacturer, 9);
        sViewsWithIds.put(R.id.equipmentAttachmentModel, 10);
        sViewsWithIds.put(R.id.equipmentAttachmentYear, 11);
        sViewsWithIds.put(R.id.equipmentAttachmentJobsite, 12);
        sViewsWithIds.put(R.id.equipmentAttachmentStatus, 13);
    }

    public AttachmentlistRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttachmentlistRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed on as equipmentAttachmentCard, so no separate private root field is
        // needed. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The root card's lookup tag is cleared through its public field. setRootTag then records
        // this binding on root.
        this.equipmentAttachmentCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and 0x1 is enough since nothing
                // distinguishes one part of the layout from another.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // this layout has no bound expressions, only the dirty state is cleared
        synchronized(this) {
            // Resetting to 0 keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
