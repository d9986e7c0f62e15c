/*
 * Fills AssetscanAutocompleteBinding from an inflated scan view. mapBindings builds seven slots,
 * with the root LinearLayout at 0 and six id-keyed views at 1 to 6, and the constructor casts all
 * seven into the base fields. No variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class AssetscanAutocompleteBindingImpl extends AssetscanAutocompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.assetScanCaptionText, 1);
        sViewsWithIds.put(R.id.assetScanControlLayout, 2);
        sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.assetScanControl, 4);
        sViewsWithIds.put(R.id.assetScandropdownImage, 5);
        sViewsWithIds.put(R.id.assetScanAutoCompleteQRCodeControl, 6);
    }

    public AssetscanAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssetscanAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also the public field assetScanLayout here. No private root field
        // is kept, and the root's tag is cleared through that field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.assetScanLayout.setTag(null);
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

    /**
     * No view is updated. Clearing the flag under the same lock that hasPendingBindings uses is
     * all a rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
