/*
 * Connects the views of the open time entries screen layout to the fields of its binding
 * superclass and tracks whether a rebind is pending. The public constructor has mapBindings
 * collect the root and six id-mapped views into a seven-slot array. The private constructor casts
 * each slot to its type, passes six of them to the superclass and keeps the root NestedScrollView
 * itself. It then stores this binding on the root and calls invalidateAll. No data is bound, so
 * executeBindings only resets the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.TimesheetHeader;

public class OpentimeentrylistBindingImpl extends OpentimeentrylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of these puts, and slot 0 is the root, which gives the
        // array size of 7 below.
        sViewsWithIds.put(R.id.TimesheetHeaderControl, 1);
        sViewsWithIds.put(R.id.openTimeEntriesLabel, 2);
        sViewsWithIds.put(R.id.openTimeEntriesEntityType, 3);
        sViewsWithIds.put(R.id.timeEntryNoStatus, 4);
        sViewsWithIds.put(R.id.OpenTimeEntriesListControl, 5);
        sViewsWithIds.put(R.id.OpenTimeEntriesLoadMoreButton, 6);
    }
    /**
     * The scrolling root, which holds the whole screen; the superclass does not expose it.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public OpentimeentrylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the id-mapped views into the bindings array
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpentimeentrylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the list is slot 5, the
        // button slot 6, the header slot 1, the selector slot 3, the label slot 2 and the status
        // text slot 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ButtonControl) bindings[6]
            , (TimesheetHeader) bindings[1]
            , (EntityTypeSingleSelect) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag set by the field initializer with 0x1 and queues
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit, reset to 0 by executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * A local field count of 0 means no observable field is registered, so there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; just clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
