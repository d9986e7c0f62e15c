/*
 * Concrete binding for pm_performed_task_item. It finds the layout's fourteen id'd views once
 * through mapBindings, passes them to the parent constructor by array slot, and keeps the untagged
 * root LinearLayout. No variables or observable fields are bound, so rebinding reduces to one
 * dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears
 * it, each under this object's monitor.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmPerformedTaskItemBindingImpl extends PmPerformedTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so ids
        // start at 1 and the array holds 15 entries (root plus 14).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmTaskItemExpandableHeader, 1);
        sViewsWithIds.put(R.id.pmTaskItemContainer, 2);
        sViewsWithIds.put(R.id.pmTaskItemTaskTitle, 3);
        sViewsWithIds.put(R.id.pmTaskItemTaskNotes, 4);
        sViewsWithIds.put(R.id.pmTaskItemCompleteTimeSpendContainer, 5);
        sViewsWithIds.put(R.id.pmTaskItemChkTaskCompleted, 6);
        sViewsWithIds.put(R.id.pmTaskItemTimeSpent, 7);
        sViewsWithIds.put(R.id.pmTaskItemSaveBtn, 8);
        sViewsWithIds.put(R.id.pmTaskCompleteInspectionBtn, 9);
        sViewsWithIds.put(R.id.pmTaskViewInspectionBtn, 10);
        sViewsWithIds.put(R.id.TaskPhotoLayout, 11);
        sViewsWithIds.put(R.id.PhotosofResolutionLabel, 12);
        sViewsWithIds.put(R.id.ResolutionPhotosList, 13);
        sViewsWithIds.put(R.id.pmTaskItemAddPhotoBtn, 14);
    }
    /**
     * Layout root taken from slot 0; it has no entry in sViewsWithIds, so no public field exposes
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PmPerformedTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 15-slot array using sViewsWithIds; the private
        // constructor then reads the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the matching parent parameter's type; for example bindings[12] is the
     * view registered under R.id.PhotosofResolutionLabel. Local field count is 0 because nothing
     * observable is tracked.
     */
    private PmPerformedTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; this replaces the all-ones start value with
                // that single bit.
                mDirtyFlags = 0x1l;
        }
        // Runs outside the synchronized block, so scheduling never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions to evaluate, views keep whatever state
            // code set on them directly.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
