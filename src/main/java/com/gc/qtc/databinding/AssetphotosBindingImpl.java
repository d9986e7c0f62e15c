/*
 * Fills AssetphotosBinding from an inflated asset photos view. mapBindings collects nine slots,
 * with the NestedScrollView root at 0 and eight id-keyed views at 1 to 8. The constructor passes
 * the eight up to the base fields and keeps the root in its own private field. The layout binds no
 * variables, so a rebind only resets the dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class AssetphotosBindingImpl extends AssetphotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.assetDetailPhotoPageDetailHeader, 1);
        sViewsWithIds.put(R.id.assetPhotoPageDescription, 2);
        sViewsWithIds.put(R.id.assetPhotoUploadContainer, 3);
        sViewsWithIds.put(R.id.assetPhotoUploadControl, 4);
        sViewsWithIds.put(R.id.assetPhotoUploadBtnControl, 5);
        sViewsWithIds.put(R.id.assetPhotoListViewContainer, 6);
        sViewsWithIds.put(R.id.assetPhotoList, 7);
        sViewsWithIds.put(R.id.assetPhotoSaveChangesBtnControl, 8);
    }
    /**
     * The base class has no field for the root scroll view, so it is held here. Nothing in this
     * class reads it after the constructor clears its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AssetphotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssetphotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[4]
            );
        // Slot 0 is the root that mapBindings located through its layout tag. Clearing that tag
        // frees it, and setRootTag then records this binding on the same view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
