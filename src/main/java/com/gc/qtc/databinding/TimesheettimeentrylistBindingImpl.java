/*
 * Supplies the concrete binding behind TimesheettimeentrylistBinding. Six view ids get slots 1 to
 * 6, mapBindings fills a seven-slot array from the inflated page, and the private constructor
 * casts each slot to its parent parameter. The ScrollView root in slot 0 is kept separately. With
 * nothing to bind, mDirtyFlags only marks one empty pass.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimesheettimeentrylistBindingImpl extends TimesheettimeentrylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timesheetHeader, 1);
        sViewsWithIds.put(R.id.tsListHeaderContainer, 2);
        sViewsWithIds.put(R.id.tsListHeader, 3);
        sViewsWithIds.put(R.id.timeEntriesPageDescription, 4);
        sViewsWithIds.put(R.id.timeEntryNoStatus, 5);
        sViewsWithIds.put(R.id.tsTimeEntriesList, 6);
    }
    @NonNull
    private final android.widget.ScrollView rootView;

    public TimesheettimeentrylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is one above the highest slot, 6, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimesheettimeentrylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, so slot 4 goes first and slot 6 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.TimesheetHeader) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.NoScrollExListView) bindings[6]
            );
        // After mapping, the root's tag is cleared and setRootTag attaches this binding to the
        // root view.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Pending from the start; invalidateAll below narrows it to the bit 0x1.
     */
    private long mDirtyFlags = -1L;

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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Reports every id as handled and keeps nothing, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }
}
