/*
 * Builds the concrete attachmentautocomplete binding. It maps seven views, passes them to the
 * parent in its parameter order, tags the root with this binding and requests a first rebind.
 * Since no fields are observed, each rebind only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;

public class AttachmentautocompleteBindingImpl extends AttachmentautocompleteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * There is no separate root field: the root is held by the parent's attachmentScanLayout
     * field.
     */
    private long mDirtyFlags;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentScanCaptionText, 1);
        sViewsWithIds.put(R.id.attachmentScanControlLayout, 2);
        sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.attachmentScanControl, 4);
        sViewsWithIds.put(R.id.attachmentScandropdownImage, 5);
        sViewsWithIds.put(R.id.attachmentScanAutoCompleteQRCodeControl, 6);
    }

    public AttachmentautocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots, with index 0 being the root LinearLayout and indices 1 to 6 taken from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AttachmentautocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as attachmentScanLayout, while the other arguments pick
        // their indices by id. For example, the QRCodeControl comes from bindings[6].
        super(
                bindingComponent,
                root,
                0,
                (QRCodeControl) bindings[6],
                (TextView) bindings[1],
                (AutoCompleteTextView) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[0],
                (ImageView) bindings[5],
                (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;

        // Clears the root's mapping tag through the field, because that field holds the same view
        // as bindings[0].
        this.attachmentScanLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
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
            // Returns true from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass; no view is written.
            this.mDirtyFlags = 0x0L;
        }
    }
}
