/*
 * Fills PoDetailBinding's seventeen view fields from an inflated po_detail layout and binds no
 * data. mapBindings walks the tree into an 18-slot array. Slot 0 is the root NestedScrollView,
 * kept in a private field, and slots 1 to 17 come from the id map. The private constructor casts
 * the slots into the superclass parameters, tags the root with this binding and calls
 * invalidateAll(). hasPendingBindings, invalidateAll and executeBindings share only mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PoDetailBindingImpl extends PoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads back by index the slot numbers assigned here. Renumbering one
        // needs the same change there, and a new id needs the array size 18 raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poDetailHeaderExpandableControl, 1);
        sViewsWithIds.put(R.id.poDetailHeaderLayout, 2);
        sViewsWithIds.put(R.id.poDetailHeaderVendor, 3);
        sViewsWithIds.put(R.id.poDetailHeaderBillingAddress, 4);
        sViewsWithIds.put(R.id.poDetailHeaderShippingAddress, 5);
        sViewsWithIds.put(R.id.poDetailHeaderInternalPO, 6);
        sViewsWithIds.put(R.id.poDetailHeaderReferenceNumber, 7);
        sViewsWithIds.put(R.id.poDetailItemsLayoutContainer, 8);
        sViewsWithIds.put(R.id.poDetailItemsTitleLabel, 9);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContentContainer, 10);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContent_Name, 11);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContent_Quantity, 12);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContent_ReceivedQuantity, 13);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContent_ToBeReceivedQuantity, 14);
        sViewsWithIds.put(R.id.poDetailItemList_ColumnContent_ReceivedQuantityItem, 15);
        sViewsWithIds.put(R.id.poDetailItemsList, 16);
        sViewsWithIds.put(R.id.poDetailListNoResults, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * -1 is non-zero, so the binding is pending from construction until executeBindings() sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, so the indices jump around. The first argument
        // is slot 4 (poDetailHeaderBillingAddress), and ReceivedQuantityItem takes slot 15 before
        // ToBeReceivedQuantity takes slot 14. A view whose class differs from its cast fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags change only under this lock. requestRebind() is called after it is released.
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
     * Returns true for any id and value and keeps neither.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
