/*
 * Fills AssetworkorderlistBinding from an inflated assetworkorderlist layout. mapBindings walks
 * the tree and uses sViewsWithIds to place each identified view in a 27-slot array, with the root
 * ScrollView in slot 0. The constructor casts each slot to its widget type and passes the slots to
 * the superclass in field order. invalidateAll then marks the binding dirty and schedules a
 * rebind, whose executeBindings only resets mDirtyFlags because this layout binds no variables or
 * observable fields.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetworkorderlistBindingImpl extends AssetworkorderlistBinding  {

    /**
     * Null because the layout has no include tags that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 26 in layout order; for example, R.id.assetWorkorderList maps to
        // 26 and R.id.assetWOMessage to 25. An id added to the layout without an entry here gets
        // no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetWOPagePageDetailHeader, 1);
        sViewsWithIds.put(R.id.workOrderAssetDetailSearchOptionContainer, 2);
        sViewsWithIds.put(R.id.showClosedWOCheckbox, 3);
        sViewsWithIds.put(R.id.createWOButtonLayout, 4);
        sViewsWithIds.put(R.id.assetWorkOrderCreateWOBtn, 5);
        sViewsWithIds.put(R.id.assetSearchContainer, 6);
        sViewsWithIds.put(R.id.assetWOSearchContainer, 7);
        sViewsWithIds.put(R.id.assetWorkOrderSearchByIconContainer, 8);
        sViewsWithIds.put(R.id.assetWOSearchBy, 9);
        sViewsWithIds.put(R.id.assetWorkOrderSearchWONumber, 10);
        sViewsWithIds.put(R.id.assetWorkOrderSearchDate, 11);
        sViewsWithIds.put(R.id.assetWorkOrderHideSearchContainer, 12);
        sViewsWithIds.put(R.id.assetWorkOrderHideSearchCloseIcon, 13);
        sViewsWithIds.put(R.id.assetWorkOrderHideSearchText, 14);
        sViewsWithIds.put(R.id.assetWOSearchByContainer, 15);
        sViewsWithIds.put(R.id.workOrderAssetDetailSearchByContainerSeperator, 16);
        sViewsWithIds.put(R.id.assetWOSearchByWONumberContainer, 17);
        sViewsWithIds.put(R.id.assetWONumberAutoComplete, 18);
        sViewsWithIds.put(R.id.assetWorkOrderSearchByWONumberSearchIcon, 19);
        sViewsWithIds.put(R.id.assetWorkOrderSearchByWONumberCloseIcon, 20);
        sViewsWithIds.put(R.id.assetWOSearchByDateContainer, 21);
        sViewsWithIds.put(R.id.assetWOSearchStartDate, 22);
        sViewsWithIds.put(R.id.assetWOSearchEndDate, 23);
        sViewsWithIds.put(R.id.assetWorkOrderSearchByWODateSearchIcon, 24);
        sViewsWithIds.put(R.id.assetWOMessage, 25);
        sViewsWithIds.put(R.id.assetWorkorderList, 26);
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x1. executeBindings() resets it to zero, which is
     * the only state hasPendingBindings reports as clean.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AssetworkorderlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one for the root in slot 0. Raising an index in
        // sViewsWithIds without raising this count would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AssetworkorderlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so indexes jump around. A cast throws
        // ClassCastException if a layout view's widget type differs from the one written here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl) bindings[18]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[23]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the layout root, held here because no public field exposes it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to identify the root, so the tag no longer points
        // at the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // binding instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, meaning a full rebind is pending. Locking on this
                // keeps the write in step with executeBindings clearing the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; until that runs,
        // hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1L the field starts with before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, so callers cannot tell from the
        // result whether a variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so no observable is
        // registered that could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values need setting, so running a binding pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
