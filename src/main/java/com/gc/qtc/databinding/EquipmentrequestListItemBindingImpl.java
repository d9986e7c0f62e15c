/*
 * Builds the concrete list item binding. A static table maps eleven view ids to slots 1 to 11, and
 * mapBindings fills a twelve-slot array from the inflated tree, with the root in slot 0. The
 * private constructor casts each slot and hands it to the parent. With no variables or bound
 * expressions, the binding state is a single dirty-flag field that invalidateAll sets and
 * executeBindings clears, both under the object's own lock, which hasPendingBindings also takes.
 * The constructor ends by tagging the root and calling invalidateAll, so a new binding reports
 * pending bindings until executeBindings runs.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentrequestListItemBindingImpl extends EquipmentrequestListItemBinding  {

    /**
     * Null: no included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. The highest slot, 11, plus one gives the
        // array size of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.equipmentRequestListJobName, 2);
        sViewsWithIds.put(R.id.equipmentRequestedBy, 3);
        sViewsWithIds.put(R.id.equipmentRequestDate, 4);
        sViewsWithIds.put(R.id.equipmentRequestItemsNeeded, 5);
        sViewsWithIds.put(R.id.equipmentRequestSearchCriteria, 6);
        sViewsWithIds.put(R.id.equipmentRequestComments, 7);
        sViewsWithIds.put(R.id.equipmentRequestListStatus, 8);
        sViewsWithIds.put(R.id.equipmentRequestBtnContainer, 9);
        sViewsWithIds.put(R.id.equipmentRequestViewDetailsBtn, 10);
        sViewsWithIds.put(R.id.workOrderEquipmentDetailSearchByContainerSeperator, 11);
    }

    public EquipmentrequestListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the 12 views of the layout into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by position. For example, equipmentRequestListJobName is mapped to slot 2, so
     * bindings[2] is the sixth argument, matching the parent's sixth view parameter.
     */
    private EquipmentrequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        // The card is the root, so its plain tag is cleared before setRootTag stores this binding
        // on it.
        this.equipmentRequestListCardView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requests a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold while writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; there are no bound expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flags to zero makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. This initializer runs after the super call but before the rest
     * of the constructor body, so the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
