/*
 * Concrete binding for fieldtask_timeentries that looks up its six views with ids once, at
 * construction. mapBindings fills a 7-element array using sViewsWithIds, with the root
 * NestedScrollView in slot 0. The private constructor then casts each slot into the parent's
 * matching parameter. With no variables or observed fields, the binding cycle only sets and clears
 * mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskTimeentriesBindingImpl extends FieldtaskTimeentriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: FieldTaskTimeEntriesList sits in slot 6, and the private constructor passes
        // bindings[6] as the last parameter, the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesFTDetails, 1);
        sViewsWithIds.put(R.id.FieldTaskAddTimeEntryLayout, 2);
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesLabel, 3);
        sViewsWithIds.put(R.id.FieldTaskAddTimeEntryContainer, 4);
        sViewsWithIds.put(R.id.FieldTaskNoTimeEntriesTextView, 5);
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesList, 6);
    }
    /**
     * Has all bits set at first; invalidateAll in the constructor narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FieldtaskTimeentriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FieldtaskTimeentriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which is alphabetical rather than slot order,
        // so slot 4 goes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.FieldTaskDetailsControl) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root tag that mapBindings consumed, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id is reported as set, though this binding keeps no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing bound from expressions, a pass only clears the flag that hasPendingBindings
        // checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
