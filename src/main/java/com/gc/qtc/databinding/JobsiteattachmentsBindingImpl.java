/*
 * Binds the jobsiteattachments layout, with a LinearLayout in slot 0 and a TextView, a CheckBox, a
 * TextView and a ListView found by id. The public constructor maps the inflated tree into a
 * five-slot array through sViewsWithIds, and the private constructor passes the slots to
 * JobsiteattachmentsBinding in its parameter order. With no variables, mDirtyFlags is the only
 * state; invalidateAll sets it and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Implementation of {@link JobsiteattachmentsBinding}; the layout has no bindable variables.
 */
public class JobsiteattachmentsBindingImpl extends JobsiteattachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.JobsiteAttachmentTitle, 1);
        sViewsWithIds.put(R.id.IcludeEquipmentAttachmentCheckbox, 2);
        sViewsWithIds.put(R.id.equipmentAttachmentEmptyText, 3);
        // The four ids take slots 1 to 4 in this order, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.jobsiteAttachmentsList, 4);
    }

    @NonNull
    private final LinearLayout boundView0;

    public JobsiteattachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus the four ids; a mapped id absent from the tree leaves a
        // null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobsiteattachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass order: slot 2, the CheckBox, goes first, and slot 4,
        // the ListView, goes last.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ListView) bindings[4]
                );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Flags are all ones from the field initialiser at this point; this sets only bit 0 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // A non-zero value means a pass was requested and has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id while storing nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
