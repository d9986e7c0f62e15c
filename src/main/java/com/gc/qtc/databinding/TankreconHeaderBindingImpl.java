/*
 * Turns a tankrecon_header view tree into a binding, keeping its LinearLayout root privately and
 * handing the three views with ids to the parent constructor. mapBindings fills four slots, root
 * first, using sViewsWithIds; the constructor then clears the root's tag, stores the binding on
 * the root and schedules a rebind. executeBindings binds no values and only clears mDirtyFlags,
 * which it shares with invalidateAll and hasPendingBindings under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TankreconHeaderBindingImpl extends TankreconHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tankReconGeofence, 1);
        sViewsWithIds.put(R.id.tankReconHeaderSeperator, 2);
        // The ids take slots 1 to 3; slot 0 is the root, so mapBindings below gets a size of 4.
        sViewsWithIds.put(R.id.tankReconDescription, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TankreconHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TankreconHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root has no field in the parent class, so it is kept here; clearing its tag lets
        // setRootTag store this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock protects this write, the read in hasPendingBindings and the reset
                // in executeBindings.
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
     * mDirtyFlags starts as all ones, then the constructor's invalidateAll sets 0x1; non-zero
     * means a rebind is pending until this clears it.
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
