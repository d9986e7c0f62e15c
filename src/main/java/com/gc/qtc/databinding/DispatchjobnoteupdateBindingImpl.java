/*
 * Connects the dispatchjobnoteupdate view tree to the base binding: a static table gives the three
 * id'd views slots 1 to 3, mapBindings fills a four-slot array with the root in slot 0, and the
 * private constructor casts the slots into the base-class fields. The dirty flag is only set by
 * invalidateAll and cleared by executeBindings, since no variables or observables are bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DispatchjobnoteupdateBindingImpl extends DispatchjobnoteupdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 plus the root in slot 0 give the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dispatchJobComments, 1);
        sViewsWithIds.put(R.id.DispatchJobAttachment, 2);
        sViewsWithIds.put(R.id.DispatchJobStatusSubmit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at the start so a binding pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public DispatchjobnoteupdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DispatchjobnoteupdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the attachment comes from slot 2 and the
        // comments area from slot 1.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[1]
            );
        // The cast needs the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores the binding on the root for later lookup, then sets the flag and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
