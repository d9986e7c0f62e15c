/*
 * Builds the userassetassignment binding from a view tree. The constructor walks the inflated tree
 * once, puts each view whose ID appears in sViewsWithIds into a slot array and hands those slots
 * to the parent's typed fields. The layout has no variables or expressions, so the dirty-flag
 * cycle only sets and clears one bit, and executeBindings writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class UserassetassignmentBindingImpl extends UserassetassignmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array filled by mapBindings; slot 0 holds the root, so
     * IDs start at 1. Example: R.id.assetUnassignContainer maps to 4, so bindings[4] becomes the
     * assetUnassignContainer field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offlineMessageLayout, 1);
        sViewsWithIds.put(R.id.offlineMessageText, 2);
        sViewsWithIds.put(R.id.userAssetAssignmentMainLayout, 3);
        sViewsWithIds.put(R.id.assetUnassignContainer, 4);
        sViewsWithIds.put(R.id.userAssetAssignmentMessage, 5);
        sViewsWithIds.put(R.id.userAssetAssignmentNotesInput, 6);
        sViewsWithIds.put(R.id.userAssetAssignmentSubmitButton, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public UserassetassignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven views with IDs; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserassetassignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot to its field type in the parent's
        // parameter order, which differs from slot order: slot 4 goes first and slot 1 second.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.gc.qtc.usercontrols.TextAreaControl) bindings[6]
                , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
        );
        // Slot 0 is the layout's root, a NestedScrollView that has no public field of its own.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start as all ones, and this narrows them to the single bit 0x1; any
            // nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so this returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because there are no expression values to push to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
