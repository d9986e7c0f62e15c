/*
 * Builds the concrete attachment_index binding. It finds the root scroll view and the four
 * buttons, passes the buttons up in the parent's parameter order, and runs a rebind cycle that
 * only clears a dirty flag, since it observes no fields. The root is tagged with this binding
 * before invalidateAll asks for the first pass.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;

public class AttachmentIndexBindingImpl extends AttachmentIndexBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits for a pending rebind. Apart from the constructor, the field is touched only under the
     * instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentListButton, 1);
        sViewsWithIds.put(R.id.addAttachmentButton, 2);
        sViewsWithIds.put(R.id.attachmentLocationScanButton, 3);
        sViewsWithIds.put(R.id.attachmentMoveButton, 4);
    }

    public AttachmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: index 0 for the root and indices 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttachmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the map: addAttachmentButton has index 2 and
        // attachmentListButton has index 1. Swapping these two arguments would still compile but
        // would wire each field to the other button.
        super(
                bindingComponent,
                root,
                0,
                (NavigationButtonControl) bindings[2],
                (NavigationButtonControl) bindings[1],
                (NavigationButtonControl) bindings[3],
                (NavigationButtonControl) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tag used to locate the root during mapping is cleared once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from invalidateAll until executeBindings resets it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}
