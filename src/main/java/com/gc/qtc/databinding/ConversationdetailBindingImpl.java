/*
 * Concrete binding for the conversation detail screen: it finds the sixteen named views and the
 * unnamed root once, passes the named views to the abstract parent and tracks whether a rebind is
 * pending. ViewDataBinding.mapBindings fills an array by the static id-to-slot table, with the
 * root LinearLayout in slot 0. That root is kept in a private field here, because the parent has
 * no field for it. The mDirtyFlags field holds the pending state, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock, and
 * executeBindings changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class ConversationdetailBindingImpl extends ConversationdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ExpandableControl takes slot 1; conversationDetailsMainView at slot 2 is a child
        // LinearLayout and not the root, which is slot 0.
        sViewsWithIds.put(R.id.conversationDetailsExpandableControl, 1);
        sViewsWithIds.put(R.id.conversationDetailsMainView, 2);
        sViewsWithIds.put(R.id.conversationDetailsSeparator, 3);
        sViewsWithIds.put(R.id.conversationTitleLabel, 4);
        sViewsWithIds.put(R.id.conversationAssignedToLabel, 5);
        sViewsWithIds.put(R.id.conversationPriorityLabel, 6);
        sViewsWithIds.put(R.id.conversationStatusLabel, 7);
        sViewsWithIds.put(R.id.conversationEstCompDateLabel, 8);
        sViewsWithIds.put(R.id.conversationDueDateLabel, 9);
        sViewsWithIds.put(R.id.conversationCompletedLabel, 10);
        sViewsWithIds.put(R.id.conversationAssociationsLabel, 11);
        sViewsWithIds.put(R.id.conversationUsersIncludedLabel, 12);
        sViewsWithIds.put(R.id.conversationDescriptionLabel, 13);
        sViewsWithIds.put(R.id.conversationDetailsBtnContainer, 14);
        sViewsWithIds.put(R.id.conversationEditButton, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit. Any nonzero value counts as pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public ConversationdetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for 17 slots: the root in slot 0 plus the sixteen ids in the table, at slots 1 to
        // 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConversationdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the parent's parameter order; for example the first argument is slot
        // 5, the assignee label, and the last is slot 16, the separator.
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[11]
            , (LabelValueControl) bindings[10]
            , (LabelValueControl) bindings[13]
            , (LinearLayout) bindings[14]
            , (ExpandableControl) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (LabelValueControl) bindings[9]
            , (ButtonControl) bindings[15]
            , (LabelValueControl) bindings[8]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[4]
            , (LabelValueControl) bindings[12]
            , (View) bindings[16]
            );
        // Slot 0 is taken separately because the parent constructor has no parameter for the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind after every field, including
        // mboundView0, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. requestRebind() is called after the lock is released.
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
            // Accepts any variableId and stores nothing, since the class holds no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, as 0 was passed for the observed field count, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
}
