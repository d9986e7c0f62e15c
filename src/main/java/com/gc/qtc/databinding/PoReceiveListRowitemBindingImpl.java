/*
 * Connects the row binding to an inflated po_receive_list_rowitem view. mapBindings walks the view
 * tree once and fills a five-slot array: the root container takes slot 0 and the four id-bearing
 * views take the slots the static table assigns. The row has no variables and no observed fields,
 * so the dirty flag only records whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the lock on this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class PoReceiveListRowitemBindingImpl extends PoReceiveListRowitemBinding {

    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root view, which has no entry in this table.
        sViewsWithIds.put(R.id.poReceiveList_ColumnContent_PONumber, 1);
        sViewsWithIds.put(R.id.poReceiveList_ColumnContent_Vendor, 2);
        sViewsWithIds.put(R.id.poReceiveList_ColumnContent_Tobereceive, 3);
        sViewsWithIds.put(R.id.poReceiveList_ColumnContent_ViewDetailImage, 4);
    }

    public PoReceiveListRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PoReceiveListRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. Vendor is in slot 2
        // and Tobereceive in slot 3, so bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.poReceiveListColumnContentContainer.setTag(null);
        // setRootTag stores this binding on root, so DataBindingUtil.getBinding on that view can
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 marks the whole layout for rebinding, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this returns true even before the
            // constructor's invalidateAll runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind here only clears the flags, because no view takes a bound value. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
