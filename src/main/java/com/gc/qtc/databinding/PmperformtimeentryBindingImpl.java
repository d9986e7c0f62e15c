/*
 * Fills the fields of PmperformtimeentryBinding from a view tree and keeps only a pending-update
 * flag, since it binds no data. mapBindings places each view listed in sViewsWithIds into a
 * ten-slot array, slot 0 being the NestedScrollView root, and the private constructor casts the
 * slots to the parent's fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, so the flag is set, read and cleared consistently across
 * threads.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmperformtimeentryBindingImpl extends PmperformtimeentryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 9 are the array slots the views land in; slot 0 belongs to the root, so the
        // size passed to mapBindings is 10.
        sViewsWithIds.put(R.id.PMTimeEntryPageHeader, 1);
        sViewsWithIds.put(R.id.PMPerformHeader, 2);
        sViewsWithIds.put(R.id.pmPartsListPartsLabelView, 3);
        sViewsWithIds.put(R.id.PMTimeEntriesLabel, 4);
        sViewsWithIds.put(R.id.PMAddTimeEntryLayout, 5);
        sViewsWithIds.put(R.id.AddTimeEntrybutton, 6);
        sViewsWithIds.put(R.id.noResultLayout, 7);
        sViewsWithIds.put(R.id.PMTimeEntryStatus, 8);
        sViewsWithIds.put(R.id.PMTimeEntryListView, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PmperformtimeentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PmperformtimeentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order: slot 9 (the
        // RecyclerView) is the fifth view argument and slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.PMPerformHeader) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind pass; until executeBindings runs, hasPendingBindings returns
        // true.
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
        // No variables are held; every call returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change can
        // require a rebind.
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
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
