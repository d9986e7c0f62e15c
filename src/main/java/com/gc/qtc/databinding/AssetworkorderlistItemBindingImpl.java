/*
 * Fills AssetworkorderlistItemBinding from an inflated assetworkorderlist_item row. mapBindings
 * uses sViewsWithIds to place the ten identified views in slots 1 to 10 of an 11-slot array, with
 * the root card in slot 0. The constructor casts and forwards all eleven slots, then calls
 * invalidateAll to mark the binding dirty and schedule a rebind. That rebind only clears
 * mDirtyFlags, since no variables or observables are bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetworkorderlistItemBindingImpl extends AssetworkorderlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order; for example, R.id.workOrderNumber is 3 and ends up as the
        // last constructor argument, cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.assetWorkOrderListHeaderView, 2);
        sViewsWithIds.put(R.id.workOrderNumber, 3);
        sViewsWithIds.put(R.id.workOrderEditImageView, 4);
        sViewsWithIds.put(R.id.assetWOStatus, 5);
        sViewsWithIds.put(R.id.assetWOShop, 6);
        sViewsWithIds.put(R.id.assetWOCreatedOn, 7);
        sViewsWithIds.put(R.id.assetWOScheduledOn, 8);
        sViewsWithIds.put(R.id.assetWODueOn, 9);
        sViewsWithIds.put(R.id.assetWODescription, 10);
    }
    /**
     * Set to all bits, then narrowed to 0x1 by invalidateAll in the constructor. Only executeBindings() clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public AssetworkorderlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the ten ids plus slot 0 for the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AssetworkorderlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the list layout, the root is passed as a field here (bindings[0] as
        // assetWorkOrderListCardView), so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used on the root card, then setRootTag stores this
        // binding on the view.
        this.assetWorkOrderListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock shared with hasPendingBindings and
                // executeBindings.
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
        // Stores nothing and returns true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
