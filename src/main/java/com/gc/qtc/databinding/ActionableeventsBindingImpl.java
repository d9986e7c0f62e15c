/*
 * Concrete binding for the events layout: the constructor maps six slots by id, casts five of them
 * to the parent's view fields, keeps the root LinearLayout privately and calls invalidateAll.
 * Dirty state is one long guarded by the instance lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it and hasPendingBindings reads it. No observable fields or
 * variables are bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ActionableeventsBindingImpl extends ActionableeventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NoResultMessageTextView, 1);
        sViewsWithIds.put(R.id.ActionableEventsListLayout, 2);
        // The resource ids keep the underscore while the parent's fields drop it; for example,
        // ColumnHeader_Jobsite fills ColumnHeaderJobsite.
        sViewsWithIds.put(R.id.ColumnHeader_Jobsite, 3);
        sViewsWithIds.put(R.id.ColumnHeader_ActionableEvents, 4);
        sViewsWithIds.put(R.id.ActionableEventsData, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionableeventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionableeventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 5, the ListView, comes first
        // and slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, and then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is tracked because the local field count is 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The lock is shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
