/*
 * Concrete binding for fieldtask_complete. It finds the ten id-bearing views and the ScrollView
 * root in one pass, then passes them to FieldtaskCompleteBinding. It observes no fields and keeps
 * no variables, so mDirtyFlags only records whether a rebind is pending. Construction and
 * invalidateAll set the flag and request a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskCompleteBindingImpl extends FieldtaskCompleteBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these start
        // at 1, and the highest slot, 10, plus one gives the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completeHeadingLabel, 1);
        sViewsWithIds.put(R.id.completeConfirmLabel, 2);
        sViewsWithIds.put(R.id.completeSummaryTextValue, 3);
        sViewsWithIds.put(R.id.currentStatusTextValue, 4);
        sViewsWithIds.put(R.id.entityNameTextValue, 5);
        sViewsWithIds.put(R.id.jobTextValue, 6);
        sViewsWithIds.put(R.id.detailsTextValue, 7);
        sViewsWithIds.put(R.id.fieldTaskSignature, 8);
        sViewsWithIds.put(R.id.fieldTaskCompleteButton, 9);
        sViewsWithIds.put(R.id.fieldTaskCompleteCancelButton, 10);
    }
    /**
     * Starts with every bit set; any nonzero value means a bind is pending, and invalidateAll in
     * the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FieldtaskCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array; for example, the view with id
        // completeConfirmLabel lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FieldtaskCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields. The casts follow the parent's parameter order, not
        // slot order: completeConfirmLabel comes first and is bindings[2], and
        // completeHeadingLabel comes second and is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.SignaturePadControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then stores this binding on root in
        // its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock on this guards every read and write of mDirtyFlags.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes to no view; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
