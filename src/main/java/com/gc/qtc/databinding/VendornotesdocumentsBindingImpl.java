/*
 * Builds the concrete binding for the vendornotesdocuments layout. A static table maps each view
 * id to a slot. ViewDataBinding.mapBindings fills an eight-slot array from the inflated tree, and
 * the private constructor casts those slots into the parent's fields. The layout declares no
 * variables or observed fields, so the binding cycle tracks only one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. Every read and write of that flag happens under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendornotesdocumentsBindingImpl extends VendornotesdocumentsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the bindings array. Index 0 is kept for the root, so the mapped
     * ids use slots 1 through 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderHeaderNotesControl, 1);
        sViewsWithIds.put(R.id.WorkOrderNotesLabelView, 2);
        sViewsWithIds.put(R.id.WorkOrderNotesLabel, 3);
        sViewsWithIds.put(R.id.workOrderAddNotesContainer, 4);
        sViewsWithIds.put(R.id.workOrderAddNotesButton, 5);
        sViewsWithIds.put(R.id.WorkOrderNoNotesTextView, 6);
        sViewsWithIds.put(R.id.WorkOrderNotesList, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    public VendornotesdocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root in slot 0 plus the seven ids in sViewsWithIds. A
        // smaller count could not hold index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")

    private VendornotesdocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which observes nothing. Each cast must match the
        // view type in the layout, or construction throws ClassCastException. Slots 6 and 3 are
        // both TextView, so mixing them up would fail silently.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.VendorWorkOrderHeaderControl) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the layout root, which this cast requires to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The field starts at -1 and this sets it to 1. Either value is nonzero, so
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and then asks for a rebind. requestRebind runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
