/*
 * Resolves the views of componenttask_list_item into the fields declared by
 * ComponenttaskListItemBinding and holds the dirty-flag state for that binding. The public
 * constructor maps the layout's views into an array indexed by sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields, tags the root and marks everything
 * dirty. The binding has no variables and no observed fields, so executeBindings only clears the
 * flags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class ComponenttaskListItemBindingImpl extends ComponenttaskListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L has every bit set, so hasPendingBindings() is true from construction until executeBindings() clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is the layout root, so the four ids fill slots 1 to 4; these numbers must match
        // the indices read in the private constructor.
        sViewsWithIds.put(R.id.componentTaskListButtonLabel, 1);
        sViewsWithIds.put(R.id.componentTaskListSelectButton, 2);
        sViewsWithIds.put(R.id.componentTaskListName, 3);
        sViewsWithIds.put(R.id.componentTaskListSeparator2, 4);
    }

    public ComponenttaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponenttaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: bindings[1], the view with
        // R.id.componentTaskListButtonLabel, fills the first view parameter, and bindings[0], the
        // root, becomes mainView. A view of another type in the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (TextView)bindings[3], (ButtonControl)bindings[2], (View)bindings[4], (RelativeLayout)bindings[0]);
        this.mainView.setTag(null);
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
            // The single bit 1 marks the whole binding dirty. requestRebind() runs after the lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * No variable ids are declared, so both arguments are ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
