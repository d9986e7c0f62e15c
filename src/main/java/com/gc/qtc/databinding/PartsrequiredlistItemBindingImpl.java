/*
 * Binds the parts-required list item layout to an object that holds four LabelValueControl views
 * and a RelativeLayout root, and it declares no bindable variables. The public constructor maps
 * the inflated view tree into a five-slot array using sViewsWithIds, and the private constructor
 * hands those slots to the base class. mDirtyFlags then records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PartsrequiredlistItemBindingImpl extends PartsrequiredlistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to the array slot that mapBindings fills for it. Slot 0
        // holds the root, so the size 5 passed to mapBindings is four ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderPartName, 1);
        sViewsWithIds.put(R.id.WorkOderPartQuantity, 2);
        sViewsWithIds.put(R.id.WorkOderPartNotes, 3);
        sViewsWithIds.put(R.id.WorkOderPartGearFlowStatus, 4);
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PartsrequiredlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartsrequiredlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index cast here must match the value stored for that id in sViewsWithIds, e.g.
        // bindings[1] is WorkOrderPartName. The 0 means no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Resets the root layout's tag to null once its view has been mapped into the array.
        this.openPMPartNeedMainLayout.setTag(null);
        // Records this binding on the root view, so later binding lookups from that view return
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localizedFooBar, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no data to push into the views, so running the bindings only marks the state
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
