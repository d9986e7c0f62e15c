/*
 * Connects one inspection row's views to its abstract binding. Ten ids get the slots 1 to 10, and
 * mapBindings fills an eleven-slot array with the LinearLayout root in slot 0. The private
 * constructor reorders those slots into the parent's alphabetical parameters. invalidateAll,
 * hasPendingBindings and executeBindings work together through mDirtyFlags under the binding's
 * lock, and nothing is ever written into the views.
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
import com.gc.qtc.usercontrols.LabelValueControl;

public class VendorinspectionlistItemBindingImpl extends VendorinspectionlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of these puts, from 1 for the inspection number to 10
        // for the separator.
        sViewsWithIds.put(R.id.vendorInspectionListInspectionNumber, 1);
        sViewsWithIds.put(R.id.vendorInspectionListTemplateName, 2);
        sViewsWithIds.put(R.id.vendorInspectionListEquipmentText, 3);
        sViewsWithIds.put(R.id.vendorInspectionListJobsiteText, 4);
        sViewsWithIds.put(R.id.vendorInspectionListStatusText, 5);
        sViewsWithIds.put(R.id.vendorInspectionListScheduledHourText, 6);
        sViewsWithIds.put(R.id.vendorInspectionListCurrentHourText, 7);
        sViewsWithIds.put(R.id.vendorInspectionListButtonLayout, 8);
        sViewsWithIds.put(R.id.vendorInspectionListCompleteButton, 9);
        sViewsWithIds.put(R.id.openInspectionListseparator, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public VendorinspectionlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten mapped ids plus the root in slot 0, and it must be larger than the
        // highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VendorinspectionlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the current hour control was put at slot 7, so bindings[7] fills the
        // current hour parameter, the fourth one here. The full sequence of slots read is 10, 8,
        // 9, 7, 3, 1, 4, 6, 5, 2.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (LinearLayout) bindings[8]
            , (ButtonControl) bindings[9]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[3]
            , (LabelValueControl) bindings[1]
            , (LabelValueControl) bindings[4]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings is true until executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Synchronized so that this write and the read in hasPendingBindings do not interleave
            // across threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, so a binding pass only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
