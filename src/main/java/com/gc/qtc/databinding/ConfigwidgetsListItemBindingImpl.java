/*
 * Resolves the views of configwidgets_list_item into the fields of ConfigwidgetsListItemBinding
 * and tracks whether a rebind is pending. The public constructor maps the layout into a three-slot
 * array through sViewsWithIds. The private constructor casts those slots into the parent's fields,
 * tags the root and marks everything dirty. There are no variables or observed fields, so
 * executeBindings just resets the flags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ConfigwidgetsListItemBindingImpl extends ConfigwidgetsListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first, so hasPendingBindings() stays true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.configWidgetsName, 1);
        sViewsWithIds.put(R.id.configWidgetsCheckBox, 2);
    }

    public ConfigwidgetsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigwidgetsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the CheckBox and fills the first view parameter; bindings[0], the root,
        // becomes configWidgetsMainView, so the layout's root must be a LinearLayout or this cast
        // throws.
        super(bindingComponent, root, 0, (CheckBox)bindings[2], (LinearLayout)bindings[0], (TextView)bindings[1]);
        this.configWidgetsMainView.setTag(null);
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
            // Only bit 1 is set to mark the whole binding dirty; requestRebind() runs after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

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
