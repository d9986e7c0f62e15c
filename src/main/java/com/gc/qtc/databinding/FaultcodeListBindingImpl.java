/*
 * Concrete binding for faultcode_list that locates its views in one pass and keeps a dirty flag
 * with nothing to evaluate. The public constructor asks ViewDataBinding.mapBindings to fill a
 * four-slot array indexed through sViewsWithIds, and the private constructor unpacks it into the
 * parent's fields. The flag then moves from all bits set to 1 in invalidateAll and to 0 in
 * executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FaultcodeListBindingImpl extends FaultcodeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot 0 is kept for the ScrollView root, so the ids take slots 1 to 3 and the array size
        // passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noRecordsFoundLayout, 1);
        sViewsWithIds.put(R.id.faultCodesListStatus, 2);
        sViewsWithIds.put(R.id.faultCodesList, 3);
    }

    public FaultcodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaultcodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables to watch.
        super(bindingComponent, root, 0, (ListView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[1]);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bindings pending, so hasPendingBindings reports true until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
