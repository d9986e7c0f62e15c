/*
 * Resolves the views of conversation_comments into the fields of ConversationCommentsBinding and
 * keeps the dirty-flag state for that binding. The public constructor maps the layout into an
 * eleven-slot array through sViewsWithIds. The private constructor casts slots 1 to 10 into the
 * parent's fields, keeps the root NestedScrollView privately, tags the root and marks everything
 * dirty. With no variables and no observed fields, executeBindings only clears the flags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ConversationDetail;
import com.gc.qtc.usercontrols.TextAreaControl;

public class ConversationCommentsBindingImpl extends ConversationCommentsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is the root, so the ten ids fill slots 1 to 10, and each number must match the
        // index the private constructor casts.
        sViewsWithIds.put(R.id.conversationDetailsControl, 1);
        sViewsWithIds.put(R.id.commentsLayout, 2);
        sViewsWithIds.put(R.id.commentsLabel, 3);
        sViewsWithIds.put(R.id.conversationAddCommentsContainer, 4);
        sViewsWithIds.put(R.id.conversationCommentsStatus, 5);
        sViewsWithIds.put(R.id.conversationCommentsList, 6);
        sViewsWithIds.put(R.id.commentsAddEditLayout, 7);
        sViewsWithIds.put(R.id.commentTextArea, 8);
        sViewsWithIds.put(R.id.addCommentSaveButton, 9);
        sViewsWithIds.put(R.id.addCommentCancelButton, 10);
    }

    public ConversationCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ConversationCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, so slots are read out of sequence: bindings[10],
        // R.id.addCommentCancelButton, comes first and bindings[1], conversationDetailsControl,
        // comes last. A view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0, (ButtonControl)bindings[10], (ButtonControl)bindings[9], (TextAreaControl)bindings[8], (LinearLayout)bindings[7], (TextView)bindings[3], (RelativeLayout)bindings[2], (LinearLayout)bindings[4], (RecyclerView)bindings[6], (TextView)bindings[5], (ConversationDetail)bindings[1]);
        this.mboundView0 = (NestedScrollView)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole binding dirty. requestRebind() is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed because zero local fields are passed to the super constructor, so every
     * change reports false.
     */
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the same lock that hasPendingBindings reads; no view is written.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
