/*
 * Fills the nine view fields of UpdateequipmentfuelingBinding from an inflated tree and keeps a
 * dirty flag, with no variables or expressions to evaluate. mapBindings places the root
 * NestedScrollView at slot 0 and the views listed in sViewsWithIds at slots 1 to 9; the private
 * constructor casts them for the parent.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class UpdateequipmentfuelingBindingImpl extends UpdateequipmentfuelingBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay below the array size of 10 given to mapBindings; for example
        // R.id.backButton at slot 9 is cast to ButtonControl and passed first, as backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.entityTypeText, 1);
        sViewsWithIds.put(R.id.entityNameText, 2);
        sViewsWithIds.put(R.id.fuelTankText, 3);
        sViewsWithIds.put(R.id.transactionDateText, 4);
        sViewsWithIds.put(R.id.volumeTextBox, 5);
        sViewsWithIds.put(R.id.productPicker, 6);
        sViewsWithIds.put(R.id.volumeUOMPicker, 7);
        sViewsWithIds.put(R.id.updateButton, 8);
        sViewsWithIds.put(R.id.backButton, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public UpdateequipmentfuelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UpdateequipmentfuelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types and order must match the parent constructor, or inflation throws
        // ClassCastException or swaps views; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.ProductSingleSelectControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called after every field is set, replacing the all-ones initial flag value with one bit
        // and requesting a rebind.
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
        // True until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, as no expressions write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
