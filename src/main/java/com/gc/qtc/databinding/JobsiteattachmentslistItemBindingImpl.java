/*
 * Binds a list-item layout whose root is a LinearLayout and hands its twelve id'd views to the
 * JobsiteattachmentslistItemBinding constructor, while keeping the root view itself. The public
 * constructor fills a 13-slot array through mapBindings and sViewsWithIds. The private constructor
 * casts each slot to its view type, then calls invalidateAll to mark the binding dirty and request
 * a rebind. mDirtyFlags, guarded by synchronized(this), is the only mutable state: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it, since no expressions are
 * bound.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class JobsiteattachmentslistItemBindingImpl extends JobsiteattachmentslistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the mapBindings array. Slot 0 is the root, so
        // the ids take slots 1 to 12 and the array needs 13 entries, which is the count passed in
        // the public constructor. Adding a view means a new slot here, a larger count and a new
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobsAttachmentCard, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.JobsiteAttachmentComponentName, 3);
        sViewsWithIds.put(R.id.attachmentImageLayout, 4);
        sViewsWithIds.put(R.id.JobsiteAttachmentImage, 5);
        sViewsWithIds.put(R.id.AttachmentEquipmentName, 6);
        sViewsWithIds.put(R.id.AttachmentCategory, 7);
        sViewsWithIds.put(R.id.AttachmentManufacturer, 8);
        sViewsWithIds.put(R.id.AttachmentModel, 9);
        sViewsWithIds.put(R.id.AttachmentYear, 10);
        sViewsWithIds.put(R.id.AttachmentStatus, 11);
        sViewsWithIds.put(R.id.viewDetailsButton, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobsiteattachmentslistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's id'd views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobsiteattachmentslistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of JobsiteattachmentslistItemBinding, not slot
        // order, so bindings[7] (AttachmentCategory) comes first. The 0 is the count of observed
        // local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[12]
            );
        // Slot 0 holds the layout root; a root of any type other than LinearLayout fails this cast
        // with a ClassCastException when the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root view's plain tag; the binding itself is attached by setRootTag next.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Sets bit 0 of mDirtyFlags and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this layout uses; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // set or clear can't interleave with this check.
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

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; there are no bound expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs after the super constructor returns and
     * before the constructor body, whose invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
