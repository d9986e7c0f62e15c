/*
 * Concrete binding for the inventory detail layout. Its constructor has ViewDataBinding scan the
 * inflated tree into a 26-slot array, then casts each slot to the view type the base class
 * expects. It keeps the NestedScrollView root in a private field and registers itself on that
 * root. It binds no variables or observable fields, so the dirty-flag word only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public class InventorydetailBindingImpl extends InventorydetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the 25 id-bearing child views a slot from 1 to 25. Slot 0 is the root
        // view, which has no entry here, hence the array size 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventoryDetailHeaderContainer, 1);
        sViewsWithIds.put(R.id.InventoryNameTextView, 2);
        sViewsWithIds.put(R.id.InventoryDetailClassification, 3);
        sViewsWithIds.put(R.id.InventoryDetailSKU, 4);
        sViewsWithIds.put(R.id.InventoryDetailUnit, 5);
        sViewsWithIds.put(R.id.InventoryDetailDimensions, 6);
        sViewsWithIds.put(R.id.InventoryDetailManufacturer, 7);
        sViewsWithIds.put(R.id.InventoryDetailInStock, 8);
        sViewsWithIds.put(R.id.InventoryDetailPreferredVendor, 9);
        sViewsWithIds.put(R.id.InventoryDetailItemImage, 10);
        sViewsWithIds.put(R.id.inventoryPhotosLayout, 11);
        sViewsWithIds.put(R.id.inventoryDetailsImageLayout, 12);
        sViewsWithIds.put(R.id.InventoryDetailItemImageReupload, 13);
        sViewsWithIds.put(R.id.InventoryDetailItemImageUpload, 14);
        sViewsWithIds.put(R.id.inventoryDetailItemImageUploadContainer, 15);
        sViewsWithIds.put(R.id.InventoryImageAttachmentPhotoSelect, 16);
        sViewsWithIds.put(R.id.InventoryImageUploadBtn, 17);
        sViewsWithIds.put(R.id.InventoryImageUploadCancelBtn, 18);
        sViewsWithIds.put(R.id.inventoryDetailSeparator2, 19);
        sViewsWithIds.put(R.id.inventoryDetailsButtonLayout, 20);
        sViewsWithIds.put(R.id.InventoryDetailsCloseBtn, 21);
        sViewsWithIds.put(R.id.inventoryDetailStocksLayout, 22);
        sViewsWithIds.put(R.id.inventoryDetailStockAddContainer, 23);
        sViewsWithIds.put(R.id.inventoryDetailStockListStatus, 24);
        sViewsWithIds.put(R.id.InventoryStockList, 25);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public InventorydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor's parameter order differs from slot order, so each argument picks its
     * slot by index. For example, the classification control is slot 3 and comes first, while the
     * header container, slot 1, comes seventeenth. Changing the id map above means changing these
     * indexes to match, or a cast fails or the wrong view lands in a field.
     */
    private InventorydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[3]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[9]
            , (LabelValueControl) bindings[4]
            , (LabelValueControl) bindings[5]
            , (ButtonControl) bindings[21]
            , (AttachmentPhotoSelect) bindings[16]
            , (ButtonControl) bindings[17]
            , (ButtonControl) bindings[18]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[25]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (View) bindings[19]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[12]
            , (FlexboxLayout) bindings[11]
            );
        // initialize
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root is the only view without a public field, so it is kept here. Clearing its tag
        // comes before setRootTag, which stores this binding on the root so a later bind of the
        // same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. The field starts with every bit set and
                // this call narrows it to 0x1. Any non-zero value makes hasPendingBindings report
                // true until executeBindings resets it to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so no field change
        // ever triggers a rebind.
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
