/*
 * Concrete binding for the startinspection layout. The constructor collects the NestedScrollView
 * root and three id-tagged navigation buttons into a four-slot array, reorders them into the base
 * constructor's parameter order and requests a first rebind. No variable or observable field is
 * bound, so executeBindings only clears the dirty flags that invalidateAll set, with the lock on
 * this guarding each read and write.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class StartinspectionBindingImpl extends StartinspectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this map, not the order of the base fields, and slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lastCompleteInspectionButton, 1);
        sViewsWithIds.put(R.id.startInspectionsSelectTemplateBtn, 2);
        sViewsWithIds.put(R.id.startInspectionsSelectEntityBtn, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1L sets every bit; hasPendingBindings stays true until executeBindings() clears the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public StartinspectionBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StartinspectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes last, entity, template, so slot 3
        // (startInspectionsSelectEntityBtn) goes second and slot 2 (template) third; swapping them
        // would put each button into the other's field with no cast error.
        super(bindingComponent, root, 0,
                (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[1],
                (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[3],
                (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[2]
        );
        // The root exists only in slot 0 and has no base-class field, so this class keeps its own
        // reference to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1L and the 1 written by invalidateAll
            // report pending work.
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
