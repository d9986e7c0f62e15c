/*
 * Concrete binding for the jobsiteequipments layout: it locates the layout's views once, hands
 * them to the abstract parent, and runs a binding cycle with nothing to bind. Construction maps
 * the root tree into a four-slot array, clears the root's tag, registers the binding on the root
 * and marks itself dirty. The runtime's later executeBindings call only clears that mark.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Holds no variables. setVariable accepts any id and stores nothing, and onFieldChange always returns false.
 */
public class JobsiteequipmentsBindingImpl extends JobsiteequipmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the map gives each view with an id its slot in the
        // bindings array, and slot 0, absent from the map, holds the root ScrollView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentCountHeader, 1);
        sViewsWithIds.put(R.id.noEquipmentTextView, 2);
        sViewsWithIds.put(R.id.JobsiteEquipmentsList, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public JobsiteequipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobsiteequipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing observable is tracked; each cast must match the
        // slot number given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, because there are no variables to track. hasPendingBindings
                // stays true until executeBindings sets the flags back to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
