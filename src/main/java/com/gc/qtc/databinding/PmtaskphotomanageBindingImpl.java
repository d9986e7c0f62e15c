/*
 * Completes PmtaskphotomanageBinding for a layout whose root is a LinearLayout, binding no data.
 * mapBindings fills a four-slot array from sViewsWithIds, slot 0 holding the root, and the
 * constructor casts slots 1 to 3 into the parent's fields. mDirtyFlags, guarded by the instance
 * lock, is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmtaskphotomanageBindingImpl extends PmtaskphotomanageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 plus the root in slot 0 give the array size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.PhotosofDefectLabel, 1);
        sViewsWithIds.put(R.id.PMTaskPhotoSelect, 2);
        sViewsWithIds.put(R.id.PMTaskUpdateButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PmtaskphotomanageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PmtaskphotomanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label in slot 1 is passed last because the parent takes photo select, button and
        // label in that order.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules executeBindings, which resets it to 0.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Non-zero from the start, so the binding counts as pending before the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
