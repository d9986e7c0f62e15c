/*
 * Builds the material_request_manage binding by mapping the layout's views into an array, handing
 * them to the parent constructor, and keeping a dirty-flag word that drives rebinding. The static
 * id table fixes the array slot of each view. The constructor fills the fields from that array and
 * calls invalidateAll, and executeBindings later clears the flags. No variables or observed fields
 * exist here, so setVariable and onFieldChange do no work, and each rebind only resets the flags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class MaterialRequestManageBindingImpl extends MaterialRequestManageBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * the ids take slots 1 to 11, which makes the 12 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchaseRequestManageLayoutContainer, 1);
        sViewsWithIds.put(R.id.purchaseRequestManageOfflineMessageText, 2);
        sViewsWithIds.put(R.id.purchaseRequestManageContainer, 3);
        sViewsWithIds.put(R.id.purchaseRequestManagePartNumber, 4);
        sViewsWithIds.put(R.id.purchaseRequestManagePartName, 5);
        sViewsWithIds.put(R.id.purchaseRequestManageRequiredBy, 6);
        sViewsWithIds.put(R.id.purchaseRequestManageRequiredFor, 7);
        sViewsWithIds.put(R.id.purchaseRequestManageQueueSingleSelect, 8);
        sViewsWithIds.put(R.id.purchaseRequestManageQuantity, 9);
        sViewsWithIds.put(R.id.purchaseRequestPhotoSelect, 10);
        sViewsWithIds.put(R.id.purchaseRequestManageSaveButton, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MaterialRequestManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 12 entries, placing
        // each view in the slot the id table gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MaterialRequestManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example, slot 3
        // (the container id) becomes the first argument, slot 1 (the layout container) the second,
        // and slot 11 (the save button) the tenth. The 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[10]
            );
        // Slot 0 holds the root NestedScrollView, which has no field in the parent class, so this
        // class keeps it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings as pending and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value makes hasPendingBindings report true until
                // executeBindings resets the flags to 0.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
