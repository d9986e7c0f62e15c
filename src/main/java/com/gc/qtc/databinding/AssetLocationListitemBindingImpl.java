/*
 * Builds AssetLocationListitemBinding from an inflated tree of thirteen views and runs a binding
 * cycle that sets no view values. mapBindings walks the hierarchy into an array, using
 * sViewsWithIds to place each id in its slot, and the private constructor casts each slot into the
 * base class. The root sits in slot 0 and goes to the base field assetDetailsListViewMainView, so
 * no separate root field is kept. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetLocationListitemBindingImpl extends AssetLocationListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below. For example, R.id.gridImageView maps to
        // 12, the highest slot, and bindings[12] is cast to ImageView for the gridImageView
        // parameter.
        sViewsWithIds.put(R.id.assetDetailLocationScanListHeaderContainer, 1);
        sViewsWithIds.put(R.id.assetDetailLocationScanListHeaderName, 2);
        sViewsWithIds.put(R.id.assetLocationScanLocateIcon, 3);
        sViewsWithIds.put(R.id.assetDetailLocationScanListSource, 4);
        sViewsWithIds.put(R.id.assetDetailLocationScanListSourceBorder, 5);
        sViewsWithIds.put(R.id.assetDetailLocationScanListTime, 6);
        sViewsWithIds.put(R.id.assetDetailLocationScanListTimeBorder, 7);
        sViewsWithIds.put(R.id.assetDetailLocationScanListDescription, 8);
        sViewsWithIds.put(R.id.assetDetailLocationScanListDescriptionBorder, 9);
        sViewsWithIds.put(R.id.photoGridViewContainer, 10);
        sViewsWithIds.put(R.id.photoGridViewMainLayout, 11);
        sViewsWithIds.put(R.id.gridImageView, 12);
    }

    public AssetLocationListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the 12 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssetLocationListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, is passed as assetDetailsListViewMainView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the root's tag through the base-class field; setRootTag then records this binding
        // on root.
        this.assetDetailsListViewMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, which forces the rebind that requestRebind schedules.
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
            // No variables are declared, so any id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is never an observed field whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
