/*
 * Concrete binding for dispatch_detailsview: it finds each view of the inflated tree in a single
 * mapBindings pass, passes the views to the parent constructor, and keeps a dirty-flag word that
 * drives the library's rebind cycle. A table built once in the static block tells mapBindings
 * which array slot gets which view id. The private constructor then reads those slots back by
 * number. There are no variables or observed fields, so a rebind only clears the flags; view
 * contents are set by other code through the public fields.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DispatchDetailsviewBindingImpl extends DispatchDetailsviewBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 28, and slot 0
        // is left for the root, which is not listed. Adding a view needs a new unique slot here, a
        // larger count in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripDetailsExpandableControl, 1);
        sViewsWithIds.put(R.id.tripDetailsMainView, 2);
        sViewsWithIds.put(R.id.dispatchDetailsMainView, 3);
        sViewsWithIds.put(R.id.dispatchDetailsTripDateLabelValueControl, 4);
        sViewsWithIds.put(R.id.dispatchDetailsStatusLabelValueControl, 5);
        sViewsWithIds.put(R.id.dispatchDetailsQueueLabelValueControl, 6);
        sViewsWithIds.put(R.id.dispatchDetailsTicketNumberLabelValueControl, 7);
        sViewsWithIds.put(R.id.dispatchDetailsHaulerLabelValueControl, 8);
        sViewsWithIds.put(R.id.dispatchDetailsTruckAssignedLabelValueControl, 9);
        sViewsWithIds.put(R.id.dispatchDetailsDriverLabelValueControl, 10);
        sViewsWithIds.put(R.id.dispatchDetailsPickupLabelValueControl, 11);
        sViewsWithIds.put(R.id.dispatchDetailsPickupJobsiteLabelValueControl, 12);
        sViewsWithIds.put(R.id.dispatchDetailsDropoffLabelValueControl, 13);
        sViewsWithIds.put(R.id.dispatchDetailsDropoffJobsiteLabelValueControl, 14);
        sViewsWithIds.put(R.id.dispatchDetailsProductLabelValueControl, 15);
        sViewsWithIds.put(R.id.dispatchDetailsQuantityLabelValueControl, 16);
        sViewsWithIds.put(R.id.dispatchDetailsSupervisorLabelValueControl, 17);
        sViewsWithIds.put(R.id.dispatchDetailsInternalTicketNumberLabelValueControl, 18);
        sViewsWithIds.put(R.id.dispatchDetailsCostCodeLabelValueControl, 19);
        sViewsWithIds.put(R.id.dispatchDetailsPhaseCodeLabelValueControl, 20);
        sViewsWithIds.put(R.id.dispatchDetailsStartDateLabelValueControl, 21);
        sViewsWithIds.put(R.id.dispatchDetailsEndDateLabelValueControl, 22);
        sViewsWithIds.put(R.id.dispatchDetailsSpecialInstructionsLabelValueControl, 23);
        sViewsWithIds.put(R.id.PhotosofTripLabel, 24);
        sViewsWithIds.put(R.id.DispatchTripAttachmentsListControl, 25);
        sViewsWithIds.put(R.id.assetDetailLocationScanListSourceBorder, 26);
        sViewsWithIds.put(R.id.DispatchTripPhotoSelect, 27);
        sViewsWithIds.put(R.id.DispatchTripSubmitButton, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public DispatchDetailsviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: slot 0 for the root plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DispatchDetailsviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // argument, the attachments list, comes from slot 25 because its id was put at 25 above.
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[27]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[19]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 holds the root of the tree, kept only in this subclass because the parent has no
        // field for it.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings is done with the tree; setRootTag then records
        // this binding on the root view so it can be looked up from that view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the flags start with all
            // 64 bits set and invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes to no view; once this runs, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
