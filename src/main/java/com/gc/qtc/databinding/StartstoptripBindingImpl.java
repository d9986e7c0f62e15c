/*
 * Concrete binding for startstoptrip. It maps a LinearLayout root plus the comments text area and
 * the submit button into a three-slot array, passes the two controls to the base class in its
 * parameter order, and marks itself dirty. With no bound variables, the only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears under the lock on this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class StartstoptripBindingImpl extends StartstoptripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The text area takes slot 1 and the button slot 2; the base constructor wants the button
        // first, hence bindings[2] before bindings[1] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TripCommentsText, 1);
        sViewsWithIds.put(R.id.TripCommentSubmitButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1L with all bits set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StartstoptripBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // Three slots: the root at 0, then the two mapped ids at 1 and 2.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StartstoptripBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.gc.qtc.usercontrols.ButtonControl) bindings[2],
                (com.gc.qtc.usercontrols.TextAreaControl) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 1 marks a rebind as pending; the flag is written under the lock before requestRebind() is
        // called outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
