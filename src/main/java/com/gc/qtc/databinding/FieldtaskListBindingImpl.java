/*
 * Concrete binding for fieldtask_list. In one walk of the tree it finds the eight id-bearing views
 * and the ScrollView root, then hands them to FieldtaskListBinding. No variables or observed
 * fields exist, so the dirty flag only tracks a pending rebind: it is set by construction and
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskListBindingImpl extends FieldtaskListBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the id-bearing views and slot 0 the root, which is why mapBindings is
        // given an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldTaskSearchOptionsControl, 1);
        sViewsWithIds.put(R.id.FieldTaskSearchFilterLayout, 2);
        sViewsWithIds.put(R.id.showFieldTasksAssignedToMe, 3);
        sViewsWithIds.put(R.id.fieldTaskStatusMultiSelectAutoComplete, 4);
        sViewsWithIds.put(R.id.fieldTaskSearchJobsiteId, 5);
        sViewsWithIds.put(R.id.fieldTaskSearchBtn, 6);
        sViewsWithIds.put(R.id.fieldTaskSearchList, 7);
        sViewsWithIds.put(R.id.fieldtaskListNoResults, 8);
    }
    /**
     * All bits set at first; any nonzero value means a bind is pending until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FieldtaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array in one pass; for example, the view with id
        // fieldTaskSearchList ends up in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FieldtaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: FieldTaskSearchFilterLayout is bindings[2],
        // then fieldTaskSearchBtn is bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.StatusMultiselectControl) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so a pending bind exists right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Keeps nothing; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
