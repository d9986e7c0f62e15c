/*
 * Concrete binding for the comment row: it finds the row's six views, hands them to the abstract
 * parent and tracks whether a rebind is pending. The constructor maps the tree once through
 * ViewDataBinding.mapBindings, using a static table from view id to array slot, where slot 0 is
 * the root. A single long, mDirtyFlags, holds the pending state; invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the
 * object's lock. executeBindings changes no view, so the views keep whatever the caller sets on
 * them.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public class ConversationCommentsListItemBindingImpl extends ConversationCommentsListItemBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0 by position,
        // so it is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationCommentsListHeaderContainer, 1);
        sViewsWithIds.put(R.id.conversationCommentsListCreatedBy, 2);
        sViewsWithIds.put(R.id.conversationCommentsListDeleteImage, 3);
        sViewsWithIds.put(R.id.conversationCommentsListDateTimeLabelTextValue, 4);
        sViewsWithIds.put(R.id.conversationCommentsListNotesLabelTextValue, 5);
    }
    /**
     * -1 sets every bit. Any nonzero value makes hasPendingBindings return true until executeBindings() clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ConversationCommentsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for 6 slots: the root in slot 0 plus the five ids in the table, at slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConversationCommentsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot to its view type; for example slot 2 is
        // the creator TextView and slot 0 the root RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LabelValueControl) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LabelValueControl) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root view's tag after mapping, and setRootTag then stores this binding on the
        // root so it can be looked up from that view later.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. The lock is released before requestRebind() runs.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the constructor passed 0 observed fields, so there is never
        // a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
