/*
 * Gives the completed-inspection detail layout typed view references, but pushes no data into the
 * views. A static table assigns each view id a slot in an array, and mapBindings fills that array
 * by walking the inflated tree. The private constructor passes those slots to the superclass
 * fields and keeps slot 0, the NestedScrollView root, for itself. Rebind state lives in
 * mDirtyFlags, all under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompletedinspectiondetailBindingImpl extends com.gc.qtc.databinding.CompletedinspectiondetailBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 26 with no gaps, and slot 0 is left out because it belongs to the
        // root. A new view id needs an entry here, a larger array size in the public constructor
        // and a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsPageHeader, 1);
        sViewsWithIds.put(R.id.CompletedInspectionStatusTextView, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsTemplate, 4);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsHourMeter, 5);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsFuelMeter, 6);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsOdoMeter, 7);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsProductionMeter, 8);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsTimeTaken, 9);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsInspectedBy, 10);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsInspectedOn, 11);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsTasks, 12);
        sViewsWithIds.put(R.id.CompletedInspectionsCommentsContainer, 13);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsCommentsValue, 14);
        sViewsWithIds.put(R.id.SignatureContainer, 15);
        sViewsWithIds.put(R.id.InspectionsSignatureImage, 16);
        sViewsWithIds.put(R.id.InspectionsPhotoContainer, 17);
        sViewsWithIds.put(R.id.CompletedInspectionsDetailsImagesLayout, 18);
        sViewsWithIds.put(R.id.CompletedInspectionsViewWOBtn, 19);
        sViewsWithIds.put(R.id.CompletedInspectionsPrintPdfBtn, 20);
        sViewsWithIds.put(R.id.completeInspectionReviewLayoutContainer, 21);
        sViewsWithIds.put(R.id.completeInspectionReviewTitle, 22);
        sViewsWithIds.put(R.id.completedInspectionsDetailsReviewNotes, 23);
        sViewsWithIds.put(R.id.ReviewedInspectionButton, 24);
        sViewsWithIds.put(R.id.ReviewedInspectionDefectFixedBtn, 25);
        sViewsWithIds.put(R.id.ReviewedInspectionDefectNotFixedBtn, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll or executeBindings
     * overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompletedinspectiondetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root in slot 0 plus the 26 table entries, so the highest
        // index, 26, still fits inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CompletedinspectiondetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the second argument is
        // slot 13, for example. The 0 is the local field count, matching onFieldChange never reacting to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[20]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[25]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 has no entry in the id table because it is the layout root itself. Clearing its
        // tag after mapping removes the marker that mapBindings read. setRootTag then stores this
        // binding on root so the binding can be found from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Pairs with the locks in hasPendingBindings and executeBindings, so a write made on one
        // thread is seen by the others.
        synchronized(this) {
                // Only bit 0 is used. Writing 1 replaces the all-ones starting value, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: it accepts any id and any value, null included, and reports each one as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. No view property is written, so the views
            // keep whatever the layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
}
