/*
 * Binds a syncfaileditems_list_item view tree, whose root is a CardView, to the typed fields and
 * tracks whether a rebind is pending. The constructor scans the tree once with mapBindings, using
 * sViewsWithIds to place each view with an id in a fixed slot, then casts the slots into the
 * parent constructor's arguments. No values are bound into the views, so executeBindings only
 * clears mDirtyFlags; invalidateAll, hasPendingBindings and executeBindings share that one flag
 * under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SyncfaileditemsListItemBindingImpl extends SyncfaileditemsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.syncFailedItemsListHeaderView, 2);
        sViewsWithIds.put(R.id.syncFailedItemHeaderText, 3);
        sViewsWithIds.put(R.id.syncFailedItemsListDescriptionLabelTextValue, 4);
        sViewsWithIds.put(R.id.syncFailedItemsBtnContainer, 5);
        sViewsWithIds.put(R.id.syncFailedItemsResyncBtn, 6);
        sViewsWithIds.put(R.id.syncFailedItemsDeleteBtn, 7);
    }

    public SyncfaileditemsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyncfaileditemsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast relies on the layout: if a view
        // with one of these ids has another type, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            );
        // Clears the root's tag so that setRootTag can then store this binding on it.
        this.syncFailedItemsListCardView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so executeBindings runs once soon
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty. Writes happen under the same lock as
                // hasPendingBindings and executeBindings, so all three see one consistent value.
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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces it with 0x1;
     * any non-zero value makes hasPendingBindings return true until this reset to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
