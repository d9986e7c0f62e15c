/*
 * Wires the attribute list item layout: a CardView root, a RelativeLayout and a LabelValueControl.
 * The public constructor has mapBindings place the root in slot 0 and the two views with ids in
 * slots 1 and 2, and the private constructor hands slots 2 and 1 to the base class in its
 * parameter order. It then tags the root with this binding and marks everything dirty.
 * hasPendingBindings, invalidateAll and executeBindings share one flag under this instance's lock.
 * Since nothing is bound, executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttributeListitemBindingImpl extends AttributeListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        // Slot 2 goes to the LabelValueControl and slot 1 to the RelativeLayout; adding the root
        // gives the size of 3 used below.
        sViewsWithIds.put(R.id.equipmentAttributeListItem, 2);
    }
    /**
     * -1 means pending; it stays non-zero until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AttributeListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AttributeListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means onFieldChange is never asked to react to a change.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step of construction, so the rebind it requests runs against fully assigned
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag inside the lock so that a concurrent hasPendingBindings sees
                // either the old or the new value.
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
            // Every id and value is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step for this layout.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
