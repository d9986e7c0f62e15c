/*
 * Concrete binding for the conversation list row: it finds the fourteen views once, passes them to
 * the abstract parent and tracks whether a rebind is pending. ViewDataBinding.mapBindings fills an
 * array by the static id-to-slot table, and the root CardView fills slot 0. The mDirtyFlags field
 * carries the pending state: invalidateAll sets it and asks for a rebind, hasPendingBindings tests
 * it, and executeBindings clears it, each under the object's lock. executeBindings updates no
 * view, so the row's content comes only from what callers set on the public fields.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class ConversationListItemBindingImpl extends ConversationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RelativeLayout named mainView takes slot 1, not slot 0, because in this layout the
        // root is the CardView.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.conversationListHeaderLayout, 2);
        sViewsWithIds.put(R.id.conversationListTitleText, 3);
        sViewsWithIds.put(R.id.conversationListPriorityText, 4);
        sViewsWithIds.put(R.id.conversationListAssociationsText, 5);
        sViewsWithIds.put(R.id.conversationListStatusText, 6);
        sViewsWithIds.put(R.id.conversationListAssignedToText, 7);
        sViewsWithIds.put(R.id.conversationListLastCommentText, 8);
        sViewsWithIds.put(R.id.conversationListCommentedByText, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.conversationListBtnContainer, 11);
        sViewsWithIds.put(R.id.conversationListViewDetailsBtn, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    /**
     * -1 sets every bit. Any nonzero value counts as pending until executeBindings() resets it.
     */
    private long mDirtyFlags = -1L;

    public ConversationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for 14 slots: the root in slot 0 plus the thirteen ids in the table, at slots 1 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConversationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order; for example the first argument
        // is slot 7, the assignee control, and the CardView from slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[5]
            , (LinearLayout) bindings[11]
            , (CardView) bindings[0]
            , (LabelValueControl) bindings[9]
            , (LinearLayout) bindings[2]
            , (LabelValueControl) bindings[8]
            , (TextView) bindings[4]
            , (LabelValueControl) bindings[6]
            , (TextView) bindings[3]
            , (ButtonControl) bindings[12]
            , (RelativeLayout) bindings[1]
            , (View) bindings[13]
            , (View) bindings[10]
            );
        // Clears the root CardView's tag after mapping; setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.conversationListCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. requestRebind() is called outside the lock.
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
            // Accepts any variableId and stores nothing, since the class has no variable field to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no field, as 0 was passed for the observed field count, so no
        // change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
