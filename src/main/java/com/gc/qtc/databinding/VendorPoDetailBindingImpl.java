/*
 * Concrete binding for vendor_po_detail. Its public constructor asks mapBindings to gather the
 * inflated tree into a 43-slot array, using sViewsWithIds to put each id at a fixed slot and
 * reading slot 0 as the root ScrollView. It then casts those slots into the parent constructor.
 * The layout has no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings change no views. mDirtyFlags only records whether a rebind is pending, and every
 * later change to it happens under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendorPoDetailBindingImpl extends VendorPoDetailBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in the map because
        // the constructor reads it as the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorPODetailHeaderExpandableControl, 1);
        sViewsWithIds.put(R.id.vendorPODetailHeaderLayout, 2);
        sViewsWithIds.put(R.id.vendorPODetailHeaderInternalPONumber, 3);
        sViewsWithIds.put(R.id.vendorPODetailHeaderStatus, 4);
        sViewsWithIds.put(R.id.vendorPODetailHeaderVendor, 5);
        sViewsWithIds.put(R.id.vendorPODetailHeaderEmail, 6);
        sViewsWithIds.put(R.id.vendorPODetailHeaderBillingAddress, 7);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippingAddress, 8);
        sViewsWithIds.put(R.id.vendorPODetailHeaderOrderPlaced, 9);
        sViewsWithIds.put(R.id.vendorPODetailHeaderExpectedDelivery, 10);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippingMethod, 11);
        sViewsWithIds.put(R.id.vendorPODetailHeaderReferenceNumber, 12);
        sViewsWithIds.put(R.id.vendorPODetailHeaderTerms, 13);
        sViewsWithIds.put(R.id.vendorPODetailHeaderNotes, 14);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedLabelLayout, 15);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShipped, 16);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedOn, 17);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedNotes, 18);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedLabelCloseButton, 19);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedFieldsLayout, 20);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedCheckBox, 21);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedOnDateInput, 22);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedNotesInput, 23);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedUpdateButton, 24);
        sViewsWithIds.put(R.id.vendorPODetailHeaderShippedCloseButton, 25);
        sViewsWithIds.put(R.id.vendorPODetailItemsLayoutContainer, 26);
        sViewsWithIds.put(R.id.vendorPODetailItemsTitleLabel, 27);
        sViewsWithIds.put(R.id.vendorPODetailItemList_ColumnContentContainer, 28);
        sViewsWithIds.put(R.id.vendorPODetailItemList_ColumnContent_Name, 29);
        sViewsWithIds.put(R.id.vendorPODetailItemList_ColumnContent_Quantity, 30);
        sViewsWithIds.put(R.id.vendorPODetailItemList_ColumnContent_ReceivedQuantity, 31);
        sViewsWithIds.put(R.id.vendorPODetailItemList_ColumnContent_ToBeReceivedQuantity, 32);
        sViewsWithIds.put(R.id.vendorPODetailItemsList, 33);
        sViewsWithIds.put(R.id.vendorPODetailPaymentsLayoutContainer, 34);
        sViewsWithIds.put(R.id.vendorPODetailIPaymentTitleLabel, 35);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_ColumnContentContainer, 36);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_ColumnContent_Date, 37);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_ColumnContent_Type, 38);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_ColumnContent_Amount, 39);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_ColumnContent_Notes, 40);
        sViewsWithIds.put(R.id.vendorPODetailPaymentsList, 41);
        sViewsWithIds.put(R.id.vendorPODetailListNoResults, 42);
    }
    /**
     * Starts with all bits set, so the binding reports pending work from creation. The
     * constructor's invalidateAll then sets the value to 0x1, and executeBindings sets it to 0.
     * For example, the values run -1, then 1, then 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ScrollView is held privately rather than as a public field; callers reach it
     * through getRoot().
     */
    @NonNull
    private final ScrollView mboundView0;

    public VendorPoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 43 is the 42 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private VendorPoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] is read at the slot that sViewsWithIds gives its id; for example,
        // BillingAddress is slot 7. It is then cast to the field's type, and a slot holding a
        // different view class throws ClassCastException here. The local field count of 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[21]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            );
        // The layout root must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // it has nothing to write.
        invalidateAll();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set. This covers the initial -1 and the 0x1
     * left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This line runs only after the lock is released and the flags have been read as 0.
        return false;
    }

    /**
     * Assigns rather than ORs the flag, because 0x1 is the only bit in use; this layout has no
     * variables that would need their own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only while the flag changes.
        requestRebind();
    }

    /**
     * Observes no fields, so a change report never triggers a rebind; this matches the local field
     * count of 0 passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and value and stores nothing, so a caller sees success even though no view
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the dirty flags, which makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
