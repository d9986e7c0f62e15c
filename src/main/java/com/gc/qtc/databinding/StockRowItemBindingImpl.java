/*
 * Builds the stock_row_item binding by walking the inflated hierarchy once. It finds the root card
 * in slot 0 and eight identified views in the slots listed in sViewsWithIds, then passes them to
 * the parent constructor. The layout has no variables or observed fields, so the remaining methods
 * only track whether a rebind is pending. invalidateAll sets bit 0 and schedules a pass,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is set. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class StockRowItemBindingImpl extends StockRowItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.EditStockButton lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BinLocationTextLabel, 1);
        sViewsWithIds.put(R.id.StockListLocation, 2);
        sViewsWithIds.put(R.id.StockListQuantityLayout, 3);
        sViewsWithIds.put(R.id.StockListQuantity, 4);
        sViewsWithIds.put(R.id.StockQuantityTextBoxLayout, 5);
        sViewsWithIds.put(R.id.StockListQuantityTextBoxControl, 6);
        sViewsWithIds.put(R.id.EditStockButton, 7);
        sViewsWithIds.put(R.id.TransferStockButton, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StockRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root in slot 0 plus the eight ids above. Adding a view id means
        // raising this count and giving it a new slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StockRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, which is sorted by name, not in slot
        // order. So bindings[7], EditStockButton, is the second view argument. A wrong slot here
        // would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's plain tag. setRootTag then attaches this binding to the root so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the clear in executeBindings.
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

    /**
     * Accepts any id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) 
    {
        return true;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. The pass only resets the flags, so hasPendingBindings
     * turns false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true until executeBindings() runs. The constructor
     * narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
