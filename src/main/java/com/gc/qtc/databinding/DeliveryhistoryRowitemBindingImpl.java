/*
 * Maps the views of the deliveryhistory_rowitem layout into DeliveryhistoryRowitemBinding without
 * data variables. mapBindings fills a six-slot array, with the root RelativeLayout in slot 0 and
 * the five ids in the table in slots 1 to 5. The private constructor casts each slot in the
 * superclass's parameter order, passing the container, slot 1, before the root. invalidateAll
 * narrows the dirty flags to one bit and requests a rebind, and executeBindings clears them
 * without binding any expression.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DeliveryhistoryRowitemBindingImpl extends DeliveryhistoryRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers directly, so an entry must keep its number or
        // the matching cast there must change with it.
        sViewsWithIds.put(R.id.deliveryHistoryListContainer, 1);
        sViewsWithIds.put(R.id.deliveryHistorySite, 2);
        sViewsWithIds.put(R.id.deliveryHistoryTank, 3);
        sViewsWithIds.put(R.id.deliveryHistoryVolume, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DeliveryhistoryRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryhistoryRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tag mapBindings read from the root RelativeLayout, then setRootTag links this
        // binding to the root view.
        this.deliveryHistoryListMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the same lock as the reads in hasPendingBindings, so the two
                // stay consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Running the bindings only resets the flags, and hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change is handled.
        return false;
    }
}
