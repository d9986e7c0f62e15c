/*
 * Concrete binding for statusupdatehistory. It gathers the NestedScrollView root and four
 * id-tagged views into a five-slot array, reorders them into the base constructor's parameters and
 * requests an initial rebind. No data is bound, so the dirty flags go to 1 on invalidateAll and
 * back to 0 in executeBindings, under the lock on this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class StatusupdatehistoryBindingImpl extends StatusupdatehistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot layout: detail control 1, history text 2, status text 3, list 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversationDetailsControl, 1);
        sViewsWithIds.put(R.id.conversationHistoryText, 2);
        sViewsWithIds.put(R.id.conversationHistoryStatusText, 3);
        sViewsWithIds.put(R.id.conversationHistoryList, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public StatusupdatehistoryBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // The count 5 is one more than the highest slot, 4, which holds the list.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusupdatehistoryBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base order is detail, list, status text, history text, so the slots go 1, 4, 3, 2;
        // mixing up 3 and 2 would swap the two TextView fields without any cast failure.
        super(bindingComponent, root, 0,
                (com.gc.qtc.usercontrols.ConversationDetail) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]
        );
        // The scroll-view root fills slot 0 and has no field in the base class, so it is held
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
