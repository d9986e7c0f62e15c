/*
 * Implements the conversationlist binding for a layout that has view ids but no bound expressions
 * or observed fields. The constructor maps the view tree into an array whose slots follow
 * sViewsWithIds, with slot 0 holding the root ScrollView. It then passes the slots to the parent
 * constructor, tags the root and marks itself dirty. dirtyFlags is guarded by this object's lock:
 * invalidateAll sets it nonzero, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ConversationStatusMultiSelectControl;
import com.gc.qtc.usercontrols.ConversationTopicMultiselectControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.TextInputControl;

public class ConversationlistBindingImpl extends ConversationlistBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slots 1 to 12 are listed here and slot 0
     * is the root, which is why 13 is passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationSearchControl, 1);
        sViewsWithIds.put(R.id.conversationOptionsLayout, 2);
        sViewsWithIds.put(R.id.conversationTopicControl, 3);
        sViewsWithIds.put(R.id.conversationStatusControl, 4);
        sViewsWithIds.put(R.id.searchTextBox, 5);
        sViewsWithIds.put(R.id.conversationListCheckboxContainer, 6);
        sViewsWithIds.put(R.id.linkedToMeCheckbox, 7);
        sViewsWithIds.put(R.id.assignedToMeCheckbox, 8);
        sViewsWithIds.put(R.id.searchButton, 9);
        sViewsWithIds.put(R.id.conversationListStatusLayout, 10);
        sViewsWithIds.put(R.id.conversationListStatusText, 11);
        sViewsWithIds.put(R.id.conversationList, 12);
    }
    /**
     * Starts at -1L, with every bit set. The constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView rootScrollView;

    public ConversationlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConversationlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in sViewsWithIds. For example,
        // R.id.assignedToMeCheckbox was put at 8, so bindings[8] goes to assignedToMeCheckbox. A
        // mismatch throws ClassCastException or wires the wrong view. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (CheckboxControl) bindings[8]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , (ExpandableControl) bindings[1]
            , (ConversationStatusMultiSelectControl) bindings[4]
            , (ConversationTopicMultiselectControl) bindings[3]
            , (CheckboxControl) bindings[7]
            , (ButtonControl) bindings[9]
            , (TextInputControl) bindings[5]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag below attaches this binding to the root view.
        this.rootScrollView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until the scheduled rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings; there are no expressions to evaluate
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes later hasPendingBindings calls return false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
