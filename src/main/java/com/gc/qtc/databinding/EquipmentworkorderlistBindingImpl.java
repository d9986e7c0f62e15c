/*
 * Binds the equipment work-order list screen layout to typed view references without binding any
 * data. A static table gives each of 26 view IDs a slot from 1 to 26. mapBindings fills a 27-slot
 * array from the inflated hierarchy, with slot 0 holding the root ScrollView. The private
 * constructor casts each slot and hands the views to the parent constructor in the order it takes
 * them, then tags the root and marks the binding dirty. No variable or observable field is kept,
 * so a rebind only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentworkorderlistBindingImpl extends EquipmentworkorderlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.equipmentWOPagePageDetailHeader, 1);
        sViewsWithIds.put(R.id.workOrderEquipmentDetailSearchOptionContainer, 2);
        sViewsWithIds.put(R.id.showClosedWOCheckbox, 3);
        sViewsWithIds.put(R.id.createWOButtonLayout, 4);
        sViewsWithIds.put(R.id.equipmentWorkOrderCreateWOBtn, 5);
        sViewsWithIds.put(R.id.equipmentSearchContainer, 6);
        sViewsWithIds.put(R.id.equipmentWOSearchContainer, 7);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchByIconContainer, 8);
        sViewsWithIds.put(R.id.equipmentWOSearchBy, 9);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchWONumber, 10);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchDate, 11);
        sViewsWithIds.put(R.id.equipmentWorkOrderHideSearchContainer, 12);
        sViewsWithIds.put(R.id.equipmentWorkOrderHideSearchCloseIcon, 13);
        sViewsWithIds.put(R.id.equipmentWorkOrderHideSearchText, 14);
        sViewsWithIds.put(R.id.equipmentWOSearchByContainer, 15);
        sViewsWithIds.put(R.id.workOrderEquipmentDetailSearchByContainerSeperator, 16);
        sViewsWithIds.put(R.id.equipmentWOSearchByWONumberContainer, 17);
        sViewsWithIds.put(R.id.equipmentWONumberAutoComplete, 18);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchByWONumberSearchIcon, 19);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchByWONumberCloseIcon, 20);
        sViewsWithIds.put(R.id.equipmentWOSearchByDateContainer, 21);
        sViewsWithIds.put(R.id.equipmentWOSearchStartDate, 22);
        sViewsWithIds.put(R.id.equipmentWOSearchEndDate, 23);
        sViewsWithIds.put(R.id.equipmentWorkOrderSearchByWODateSearchIcon, 24);
        sViewsWithIds.put(R.id.equipmentWOMessage, 25);
        sViewsWithIds.put(R.id.equipmentWorkorderList, 26);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true before the first invalidateAll; afterwards
     * only bit 0x1 is ever set, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView scrollView;

    public EquipmentworkorderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped IDs; adding an ID without raising this count
        // leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EquipmentworkorderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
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
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root, so the layout's outermost view must be a ScrollView or this cast
        // throws ClassCastException.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, so a caller gets no signal
        // that a variable is unknown.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written, so a rebind leaves every view as it was
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
