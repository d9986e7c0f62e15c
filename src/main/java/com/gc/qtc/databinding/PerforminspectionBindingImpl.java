/*
 * Wires the perform-inspection layout's views into the generated binding without binding any data.
 * The static block maps each view id to a slot. The public constructor has mapBindings fill a
 * 54-slot array from the inflated tree, and the private constructor casts those slots into the
 * superclass fields. After that the only state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. There are no variables or observable fields, so a rebind updates no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.VoiceRecorderControl;
import com.google.android.flexbox.FlexboxLayout;

public class PerforminspectionBindingImpl extends PerforminspectionBinding {
    /**
     * Null because no included sub-layouts are mapped into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array; mapBindings reads this table to
     * place each view whose id is listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write it, so a caller
     * on another thread sees either the set value or the cleared one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so ids start at slot 1. For example, the view with id
        // inspectionTemplateName goes to bindings[2], which the constructor then casts to
        // TextView. A slot number changed here must be changed at the matching bindings[] index in
        // the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inspectionPerformedDetailPageHeader, 1);
        sViewsWithIds.put(R.id.inspectionTemplateName, 2);
        sViewsWithIds.put(R.id.inspectionPerformedDetailSummaryView, 3);
        sViewsWithIds.put(R.id.inspectionPerformedDetailPrevExpectionMessageLayout, 4);
        sViewsWithIds.put(R.id.inspectionPerformedDetailPrevExpectionMessage, 5);
        sViewsWithIds.put(R.id.openInspectionButtonContainer, 6);
        sViewsWithIds.put(R.id.inspectionPerformedDetailPrevExpectionYesButton, 7);
        sViewsWithIds.put(R.id.inspectionPerformedDetailPrevExpectionNoButton, 8);
        sViewsWithIds.put(R.id.inspectionPerformViewInspButton, 9);
        sViewsWithIds.put(R.id.inspectionPerformedDetailContainerLayout, 10);
        sViewsWithIds.put(R.id.inspectionPerformedDetailLegend, 11);
        sViewsWithIds.put(R.id.inspectionPerformedDetailTasks, 12);
        sViewsWithIds.put(R.id.inspectionPerformedDetailTasksNavigation, 13);
        sViewsWithIds.put(R.id.dummyView, 14);
        sViewsWithIds.put(R.id.inspectionPerformedDetailTaskPrevNavigation, 15);
        sViewsWithIds.put(R.id.inspectionPerformedDetailTaskNextNavigation, 16);
        sViewsWithIds.put(R.id.inspectionPerformInspectionBtnContainer, 17);
        sViewsWithIds.put(R.id.inspectionPerformInspectionCommentsLabelTextArea, 18);
        sViewsWithIds.put(R.id.inspectionPerformInspectionAttachmentUpload, 19);
        sViewsWithIds.put(R.id.inspectionVoiceRecorder, 20);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionLayout, 21);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionExpandPanelLayout, 22);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionLatestItemLayout, 23);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingLabelLayout, 24);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingLabel, 25);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionOverAllRatingValue, 26);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionOverAllRatingLabel, 27);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingGeneralContainer, 28);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingGeneralRatingBar, 29);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingBodyContainer, 30);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingBodyRatingBar, 31);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingMechanicalContainer, 32);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingMechanicalRatingBar, 33);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingElectricalContainer, 34);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingElectricalRatingBar, 35);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionLatestItemLayoutSeparator, 36);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingLayout, 37);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRateAsset, 38);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingGeneralRow, 39);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionGeneralRatingBar, 40);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingBodyRow, 41);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionBodyRatingBar, 42);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingMechanicalRow, 43);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionMechanicalRatingBar, 44);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRatingElectricalRow, 45);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionElectricalRatingBar, 46);
        sViewsWithIds.put(R.id.inspectionPerformAssetConditionRateAssetLayoutSeparator, 47);
        sViewsWithIds.put(R.id.inspectionPerformInspectionSignaturePadControl, 48);
        sViewsWithIds.put(R.id.inspectionPerformInspectionNavigationLastPrevBtn, 49);
        sViewsWithIds.put(R.id.inspectionPerformInspectionSubmitBtn, 50);
        sViewsWithIds.put(R.id.inspectionPerformInspectionSaveandContinueBtn, 51);
        sViewsWithIds.put(R.id.inspectionPerformInspectionCancelBtn, 52);
        sViewsWithIds.put(R.id.inspectionNoTasksFoundText, 53);
    }
    /**
     * Root NestedScrollView from slot 0; it is kept here because the superclass constructor
     * receives only the id-mapped views.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts at -1L, with every bit set, so a new binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PerforminspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 54 slots: index 0 for the root plus indices 1 to 53 from sViewsWithIds. With
        // sIncludes null, no included layouts add slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the field order of PerforminspectionBinding, not slot order. Each cast must
     * match the view type declared in the layout, or construction fails with ClassCastException.
     * The 0 matches onFieldChange, which observes no fields.
     */
    private PerforminspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 53 appears exactly once in this argument list. For example,
        // bindings[1] becomes the PageDetailHeader and bindings[6] the FlexboxLayout passed last.
        super(bindingComponent, root, 0,
            (TextView) bindings[14],
            (TextView) bindings[53],
            (RatingBar) bindings[42],
            (RatingBar) bindings[46],
            (ExpandableControl) bindings[22],
            (RatingBar) bindings[40],
            (LinearLayout) bindings[23],
            (View) bindings[36],
            (LinearLayout) bindings[21],
            (RatingBar) bindings[44],
            (TextView) bindings[27],
            (TextView) bindings[26],
            (TextView) bindings[38],
            (View) bindings[47],
            (TableRow) bindings[30],
            (RatingBar) bindings[31],
            (TableRow) bindings[41],
            (TableRow) bindings[34],
            (RatingBar) bindings[35],
            (TableRow) bindings[45],
            (TableRow) bindings[28],
            (RatingBar) bindings[29],
            (TableRow) bindings[39],
            (TextView) bindings[25],
            (LinearLayout) bindings[24],
            (LinearLayout) bindings[37],
            (TableRow) bindings[32],
            (RatingBar) bindings[33],
            (TableRow) bindings[43],
            (AttachmentPhotoSelect) bindings[19],
            (LinearLayout) bindings[17],
            (ButtonControl) bindings[52],
            (TextAreaControl) bindings[18],
            (ButtonControl) bindings[49],
            (ButtonControl) bindings[51],
            (SignaturePadControl) bindings[48],
            (ButtonControl) bindings[50],
            (ButtonControl) bindings[9],
            (RelativeLayout) bindings[10],
            (FlexboxLayout) bindings[11],
            (PageDetailHeader) bindings[1],
            (TextView) bindings[5],
            (LinearLayout) bindings[4],
            (ButtonControl) bindings[8],
            (ButtonControl) bindings[7],
            (LinearLayout) bindings[3],
            (ButtonControl) bindings[16],
            (ButtonControl) bindings[15],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[13],
            (TextView) bindings[2],
            (VoiceRecorderControl) bindings[20],
            (FlexboxLayout) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears whatever tag the inflated root carried; setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pending-binding pass runs once
        // even though nothing is bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits: with no variables or expressions there are no view updates,
        // so a requested rebind ends here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-bits -1L with 1, the single bit this binding uses; any nonzero value
        // makes hasPendingBindings return true.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind happens without holding the
        // monitor that executeBindings and hasPendingBindings also take.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for any id, so no observable change ever marks this binding dirty or
        // schedules a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id yet stores nothing, as this binding has no variable
        // fields; setting a variable never changes what executeBindings does.
        return true;
    }

}
