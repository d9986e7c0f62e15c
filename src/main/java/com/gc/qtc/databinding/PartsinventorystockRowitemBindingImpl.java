/*
 * Concrete binding for the inventory stock row, with no variables and no observable fields.
 * mapBindings sorts the row into a four-slot array, with the root LinearLayout at slot 0 and the
 * three column texts at 1 to 3. The private constructor passes the texts to the superclass in
 * field order and keeps the root privately. invalidateAll then schedules a pass that only clears
 * the dirty mask.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PartsinventorystockRowitemBindingImpl extends PartsinventorystockRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns type to slot 1, entity to 2 and quantity to 3, an order that differs from the
        // superclass parameters.
        sViewsWithIds.put(R.id.PartInventoryStockColumnContentType, 1);
        sViewsWithIds.put(R.id.PartInventoryStockColumnContentEntity, 2);
        sViewsWithIds.put(R.id.PartInventoryStockColumnContentQuantity, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PartsinventorystockRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartsinventorystockRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into field order: bindings[2], entity, comes first, bindings[3],
        // quantity, next, and bindings[1], type, last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not one of the superclass fields, so it is held here only to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set. invalidateAll in the constructor narrows the mask to 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
