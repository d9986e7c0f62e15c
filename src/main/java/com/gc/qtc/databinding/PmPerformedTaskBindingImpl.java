/*
 * Concrete binding for the task screen. It looks up the screen's views once by id, passes them to
 * the parent's fields, keeps the scroll view in a private field, and holds a dirty flag for
 * rebinds. With nothing bound from data, a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PMPerformHeader;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class PmPerformedTaskBindingImpl extends PmPerformedTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved.
        sIncludes = null;
        // Id-to-slot table read by the constructor. For example, pmPerformedTaskList sits at slot
        // 7 and arrives as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmTaskPageHeader, 1);
        sViewsWithIds.put(R.id.pmTaskControlsLayout, 2);
        sViewsWithIds.put(R.id.pmPerformHeader, 3);
        sViewsWithIds.put(R.id.pmPerformTaskTextView, 4);
        sViewsWithIds.put(R.id.pmPerformTaskDescription, 5);
        sViewsWithIds.put(R.id.pmTaskNoResultTextView, 6);
        sViewsWithIds.put(R.id.pmPerformedTaskList, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * All bits are set at the start, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public PmPerformedTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the scroll view plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PmPerformedTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The view arguments follow the parent's parameter order, so slot 3,
        // the perform header, comes first.
        super(bindingComponent, root, 0
            , (PMPerformHeader) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (PageDetailHeader) bindings[1]
            );
        // Slot 0 has no id in the table, and the scroll view is held privately.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Holds no variable and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view. hasPendingBindings is false from here
            // until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
