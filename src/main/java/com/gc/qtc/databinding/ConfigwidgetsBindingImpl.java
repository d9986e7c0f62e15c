/*
 * Resolves the views of the configwidgets layout into the fields of ConfigwidgetsBinding and keeps
 * the dirty-flag state for that binding. The public constructor maps the layout into a seven-slot
 * array using sViewsWithIds. The private constructor casts slots 1 to 6 into the parent's fields,
 * keeps the root NestedScrollView privately, tags the root and marks everything dirty. With no
 * variables and no observed fields, executeBindings only resets the flags.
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

public class ConfigwidgetsBindingImpl extends ConfigwidgetsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets all bits, so pending bindings are reported until executeBindings() resets the flags to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is reserved for the root, so the six ids take slots 1 to 6 in the order the
        // private constructor reads them.
        sViewsWithIds.put(R.id.noResultLayout, 1);
        sViewsWithIds.put(R.id.statusMessageTextView, 2);
        sViewsWithIds.put(R.id.configWidgetsPageDescription, 3);
        sViewsWithIds.put(R.id.configWidgetsLayout, 4);
        sViewsWithIds.put(R.id.configWidgetsList, 5);
        sViewsWithIds.put(R.id.configWidgetsSaveBtn, 6);
    }

    public ConfigwidgetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfigwidgetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field order, not slot order: bindings[4] is the view with
        // R.id.configWidgetsLayout and goes first, while bindings[1], noResultLayout, goes fifth.
        // A mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[3], (ButtonControl)bindings[6], (RelativeLayout)bindings[1], (TextView)bindings[2]);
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
            // Setting bit 1 marks everything dirty. requestRebind() is called outside the synchronized block.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Zero local fields are passed to the super constructor, so there is nothing observed and
     * every change reports false.
     */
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
