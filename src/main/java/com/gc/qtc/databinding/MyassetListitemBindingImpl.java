/*
 * Implements the abstract binding for myasset_listitem: a static table maps twelve view ids to
 * slots 1 to 12 of the 13-slot array that ViewDataBinding.mapBindings builds from the root view,
 * and the private constructor passes those slots, plus slot 0 for the root card, to the
 * superclass. setVariable stores nothing and no local fields are tracked, so the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class MyassetListitemBindingImpl extends MyassetListitemBinding {
    /**
     * Null means this layout includes no other binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value the array slot mapBindings fills with that view;
        // the root is absent because it always takes slot 0. For example, R.id.separator7 lands in
        // slot 12 and is later cast to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.assetNameContainer, 2);
        sViewsWithIds.put(R.id.assetDisplayName, 3);
        sViewsWithIds.put(R.id.assetListCurrentLocation, 4);
        sViewsWithIds.put(R.id.assetListMake, 5);
        sViewsWithIds.put(R.id.assetListModel, 6);
        sViewsWithIds.put(R.id.assetListClassification, 7);
        sViewsWithIds.put(R.id.assetListLastReportedAt, 8);
        sViewsWithIds.put(R.id.assetListAssignedTo, 9);
        sViewsWithIds.put(R.id.buttonAssetListDetails, 10);
        sViewsWithIds.put(R.id.btnAssetListViewDetails, 11);
        sViewsWithIds.put(R.id.separator7, 12);
    }

    // Starts with every bit set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public MyassetListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyassetListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds, e.g. slot 3 holds assetDisplayName and
        // slot 9 assetListAssignedTo; the 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Runs before setRootTag(root) and invalidateAll, so the root card starts with no tag.
        this.assetListCardView.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id and value without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole pass, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to, and false tells the superclass that
        // no rebind is needed.
        return false;
    }
}
