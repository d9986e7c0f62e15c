/*
 * Builds the parts required item binding from an inflated CardView tree and keeps one dirty flag,
 * while binding no values into the views. The public constructor locates six slots with
 * mapBindings. The private constructor casts them into the parent's fields, keeps the root
 * CardView privately, attaches the binding to the root and calls invalidateAll. executeBindings
 * only resets the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

public class GearflowpartsrequiredlistItemBindingImpl extends GearflowpartsrequiredlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are given to the ids, and slot 0 is left for the root CardView. This is why
        // mapBindings is asked for an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partsRequiredItem, 1);
        sViewsWithIds.put(R.id.selectPartsRequired, 2);
        sViewsWithIds.put(R.id.partsRequiredPartName, 3);
        sViewsWithIds.put(R.id.partsRequiredQuantity, 4);
        sViewsWithIds.put(R.id.partsRequiredStatus, 5);
    }
    @NonNull
    private final CardView mboundView0;

    /**
     * Starts at -1, is set to 1 by invalidateAll in the constructor, and is cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public GearflowpartsrequiredlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GearflowpartsrequiredlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the parent's parameter order: partsRequiredItem from slot 1, part
        // name from slot 3, quantity from slot 4, status from slot 5 and selectPartsRequired from
        // slot 2. A view of another type at any slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CheckboxControl) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the plain tag on the root, the one mapBindings read. setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment invalidateAll sets the flag until executeBindings clears
        // it. sIncludes is null, so no other pending state is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
