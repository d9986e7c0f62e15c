/*
 * Binds the asset list row layout, whose root is a RelativeLayout with five child views. The
 * public constructor maps the views once into a six-slot array. The private constructor casts each
 * slot and passes it to the superclass in that class's parameter order. A single dirty flag under
 * the instance lock links invalidateAll, hasPendingBindings and executeBindings. The row binds no
 * variables or observed fields, so a rebind only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetlistRowitemBindingImpl extends AssetlistRowitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these numbers with 0 for the root, so the highest slot, 5, gives an array
        // size of 6.
        sViewsWithIds.put(R.id.assetListColumnContentAssetName, 1);
        sViewsWithIds.put(R.id.assetListColumnContentMake, 2);
        sViewsWithIds.put(R.id.assetListColumnContentDistance, 3);
        sViewsWithIds.put(R.id.assetListColumnContentViewDetail, 4);
        // The underscored id feeds the field assetListColumnContentLocateAsset, through slot 5.
        sViewsWithIds.put(R.id.assetListColumnContent_LocateAsset, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AssetlistRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetlistRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's, not the slot order: the second argument,
        // distance, is slot 3, and the third, locate, is slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout, which has no id entry.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit represents all pending work here.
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
        // Any variable id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; this layout has no bound expressions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll call replaces this with 1; nonzero means bindings are
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
