/*
 * Concrete binding for statusupdatehistory_list_item. The constructor maps the CardView root and
 * five id-tagged views into a six-slot array, passes all six to the base constructor in that
 * constructor's own order, and marks the binding dirty. Nothing is bound to data, so the shared
 * state is just mDirtyFlags, set by invalidateAll and cleared by executeBindings under the lock on
 * this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class StatusupdatehistoryListItemBindingImpl extends StatusupdatehistoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The CardView root has no id entry here; mapBindings puts it in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.conversationHistoryListHeaderContainer, 2);
        sViewsWithIds.put(R.id.conversationHistoryListCreatedBy, 3);
        sViewsWithIds.put(R.id.conversationHistoryListDateTime, 4);
        sViewsWithIds.put(R.id.conversationHistoryListStatus, 5);
    }

    /**
     * -1L has every bit set, so the binding reports pending work until executeBindings() stores 0.
     */
    private long mDirtyFlags = -1L;

    public StatusupdatehistoryListItemBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatusupdatehistoryListItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order is createdBy 3, dateTime 4, header 2, status 5, card 0, main 1; the two
        // LabelValueControl arguments (slots 4 and 5) share a type, so swapping them would not
        // fail a cast.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (com.gc.qtc.usercontrols.LabelValueControl) bindings[4],
                (android.widget.RelativeLayout) bindings[2],
                (com.gc.qtc.usercontrols.LabelValueControl) bindings[5],
                (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.LinearLayout) bindings[1]
        );
        // The root is the card view, so its tag is cleared through that base field instead of
        // through a local root field.
        this.conversationStatusUpdateHistoryListCardView.setTag(null);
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
        // With no observed fields this never asks for a rebind, so only invalidateAll sets
        // mDirtyFlags again.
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
