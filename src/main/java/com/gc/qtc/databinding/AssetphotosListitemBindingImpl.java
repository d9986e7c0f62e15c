/*
 * Fills AssetphotosListitemBinding for one photo row. mapBindings walks the row into seven slots,
 * with the row's root LinearLayout at 0 and six id-keyed views at 1 to 6. The constructor passes
 * the six to the base fields and keeps the root privately. With no variables, the dirty flag only
 * goes from set, in the constructor, to cleared, in executeBindings.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class AssetphotosListitemBindingImpl extends AssetphotosListitemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 plus the root at 0 give the seven slots passed to mapBindings, so adding an
        // id here means raising that count.
        sViewsWithIds.put(R.id.assetPhotoItemDate, 1);
        sViewsWithIds.put(R.id.assetPhotoItemCreatedBy, 2);
        sViewsWithIds.put(R.id.assetPhotoItemImage, 3);
        sViewsWithIds.put(R.id.defaultLayout, 4);
        sViewsWithIds.put(R.id.assetPhotoItemCheckUnCheckIcon, 5);
        sViewsWithIds.put(R.id.assetPhotoItemDeleteIcon, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetphotosListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssetphotosListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the inner defaultLayout, not the row root. The row root is bindings[0]
        // and stays in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Stores nothing and returns true for every variable id.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
