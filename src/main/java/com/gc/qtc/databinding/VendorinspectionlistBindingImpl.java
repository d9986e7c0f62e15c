/*
 * Fills the inspection list binding from the inflated view tree. Four ids get the slots 1 to 4,
 * and mapBindings returns a five-slot array whose slot 0 is the LinearLayout root. The private
 * constructor passes those views to the parent in the parent's order. A single dirty flag records
 * whether a rebind is pending, and executeBindings clears it without changing any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public class VendorinspectionlistBindingImpl extends VendorinspectionlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no view is treated as an included layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorInspectionNoResultLayout, 1);
        sViewsWithIds.put(R.id.vendorInspectionNoResultMessageTextView, 2);
        sViewsWithIds.put(R.id.vendorInspectionsText, 3);
        sViewsWithIds.put(R.id.vendorInspectionList, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public VendorinspectionlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VendorinspectionlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView sits in slot 4 but is the parent's first parameter, so the slots are
        // read in the order 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag, and then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After construction the flags are 1, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty, and 1 is the only value ever set here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that it sees the writes made by invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and drops the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all that a binding pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
