/*
 * Binds the views of a layout whose root is a ScrollView to typed fields of its parent binding
 * class, with no data variables. The public constructor has mapBindings walk the inflated tree
 * into a six-slot array. The private constructor casts those slots into the parent's fields and
 * tags the root. One dirty-flag word drives rebinding: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public class WorkorderpartsrequiredviewBindingImpl extends WorkorderpartsrequiredviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root, so the
        // five ids take slots 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderHeaderPartsControl, 1);
        sViewsWithIds.put(R.id.WorkOrderPartsLabel, 2);
        sViewsWithIds.put(R.id.SendGearflowQuote, 3);
        sViewsWithIds.put(R.id.WorkOrderNoPartsTextView, 4);
        sViewsWithIds.put(R.id.WokrOrderPartsRequiredList, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public WorkorderpartsrequiredviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 counts the root plus the five mapped ids; a view that is absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkorderpartsrequiredviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast assumes the
        // view in that slot has that type, so a layout change that alters a type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ListView) bindings[5]
            , (WorkOrderHeaderControl) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings read, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so a change is never
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done, so hasPendingBindings returns false after
            // each pass until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
