/*
 * Binds a syncshowlog view tree, whose root is a LinearLayout kept privately as mboundView0, to
 * the typed fields and tracks one pending-rebind flag. The constructor collects five views with
 * mapBindings, passes four to the parent constructor, keeps the root, then stores the binding on
 * it and schedules a rebind. executeBindings binds no values and only resets mDirtyFlags, the
 * state that invalidateAll and hasPendingBindings also use under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SyncshowlogBindingImpl extends SyncshowlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadLogBtn, 1);
        sViewsWithIds.put(R.id.showLogDeleteBtn, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        // Slots start at 1 because slot 0 holds the root, giving the array size of 5 used below.
        sViewsWithIds.put(R.id.logContentTextView, 4);
    }
    /**
     * The root has no field in the parent class, so it is held here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SyncshowlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyncshowlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared so that setRootTag can store this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all pending work. It is set under the lock that executeBindings uses
                // to clear it.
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

    /**
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The all-ones start value of mDirtyFlags is overwritten with 0x1 by the constructor's
     * invalidateAll; any non-zero value makes hasPendingBindings return true until this sets 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
