/*
 * Declares the view-holding binding type for the performinspection layout. It has one public final
 * field per view in that layout, and the protected constructor fills each field once. Static
 * factories either inflate that layout or bind an existing view of it. The three short factories
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.performinspection and cast the result to this type. Because the class is abstract, a
 * subclass must supply every view to the constructor. The type holds no state of its own beyond
 * these references and what ViewDataBinding keeps.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

/**
 * The constructor takes the views in the same order as these fields are declared. A view added to
 * the layout needs a field, a parameter and an assignment, all in matching positions.
 */
public abstract class PerforminspectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView dummyView;
    @NonNull
    public final TextView inspectionNoTasksFoundText;
    /**
     * This is one of two body rating bars. inspectionPerformAssetConditionRatingBodyRatingBar is a
     * separate view, and the same pairing exists for Electrical, General and Mechanical, so check
     * which of the two a change targets.
     */
    @NonNull
    public final RatingBar inspectionPerformAssetConditionBodyRatingBar;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionElectricalRatingBar;
    /**
     * Typed as the project's ExpandableControl, so callers use that control's own API rather than
     * a platform layout's.
     */
    @NonNull
    public final ExpandableControl inspectionPerformAssetConditionExpandPanelLayout;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionGeneralRatingBar;
    @NonNull
    public final LinearLayout inspectionPerformAssetConditionLatestItemLayout;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View inspectionPerformAssetConditionLatestItemLayoutSeparator;
    /**
     * Outer LinearLayout of the asset-condition section. The rating bars, rows and labels below
     * are separate fields, so hiding this layout does not change their own state.
     */
    @NonNull
    public final LinearLayout inspectionPerformAssetConditionLayout;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionMechanicalRatingBar;
    @NonNull
    public final TextView inspectionPerformAssetConditionOverAllRatingLabel;
    /**
     * The overall rating label and its value are two independent TextViews. Updating the value
     * leaves the label text untouched.
     */
    @NonNull
    public final TextView inspectionPerformAssetConditionOverAllRatingValue;
    @NonNull
    public final TextView inspectionPerformAssetConditionRateAsset;
    /**
     * Also a plain View, like the latest-item separator above.
     */
    @NonNull
    public final View inspectionPerformAssetConditionRateAssetLayoutSeparator;
    /**
     * Each of the four rating categories has both a Container TableRow and a Row TableRow, plus
     * its own RatingBar. All three are distinct references.
     */
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingBodyContainer;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionRatingBodyRatingBar;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingBodyRow;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingElectricalContainer;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionRatingElectricalRatingBar;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingElectricalRow;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingGeneralContainer;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionRatingGeneralRatingBar;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingGeneralRow;
    @NonNull
    public final TextView inspectionPerformAssetConditionRatingLabel;
    /**
     * The rating label TextView and this LinearLayout are separate fields, so the label's text and
     * its surrounding layout can be changed independently.
     */
    @NonNull
    public final LinearLayout inspectionPerformAssetConditionRatingLabelLayout;
    @NonNull
    public final LinearLayout inspectionPerformAssetConditionRatingLayout;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingMechanicalContainer;
    @NonNull
    public final RatingBar inspectionPerformAssetConditionRatingMechanicalRatingBar;
    @NonNull
    public final TableRow inspectionPerformAssetConditionRatingMechanicalRow;
    /**
     * Typed as the project's AttachmentPhotoSelect control, so it is reached through that type
     * directly.
     */
    @NonNull
    public final AttachmentPhotoSelect inspectionPerformInspectionAttachmentUpload;
    /**
     * Container for the perform-inspection buttons that follow. Each button is also exposed as its
     * own field, so none needs to be looked up through this container.
     */
    @NonNull
    public final LinearLayout inspectionPerformInspectionBtnContainer;
    /**
     * Buttons in this binding are typed as ButtonControl, so callers work through that type rather
     * than a platform Button.
     */
    @NonNull
    public final ButtonControl inspectionPerformInspectionCancelBtn;
    /**
     * Comments input typed as the project's TextAreaControl.
     */
    @NonNull
    public final TextAreaControl inspectionPerformInspectionCommentsLabelTextArea;
    @NonNull
    public final ButtonControl inspectionPerformInspectionNavigationLastPrevBtn;
    @NonNull
    public final ButtonControl inspectionPerformInspectionSaveandContinueBtn;
    /**
     * Signature capture control, typed as SignaturePadControl.
     */
    @NonNull
    public final SignaturePadControl inspectionPerformInspectionSignaturePadControl;
    @NonNull
    public final ButtonControl inspectionPerformInspectionSubmitBtn;
    @NonNull
    public final ButtonControl inspectionPerformViewInspButton;
    /**
     * RelativeLayout holding the performed-inspection detail views listed after it.
     */
    @NonNull
    public final RelativeLayout inspectionPerformedDetailContainerLayout;
    /**
     * FlexboxLayout comes from the Google flexbox library, not the platform widget set.
     */
    @NonNull
    public final FlexboxLayout inspectionPerformedDetailLegend;
    /**
     * Page header typed as the project's PageDetailHeader control.
     */
    @NonNull
    public final PageDetailHeader inspectionPerformedDetailPageHeader;
    /**
     * Message text for the previous-exception prompt. Its layout and its Yes and No buttons are
     * the three fields that follow.
     */
    @NonNull
    public final TextView inspectionPerformedDetailPrevExpectionMessage;
    @NonNull
    public final LinearLayout inspectionPerformedDetailPrevExpectionMessageLayout;
    @NonNull
    public final ButtonControl inspectionPerformedDetailPrevExpectionNoButton;
    @NonNull
    public final ButtonControl inspectionPerformedDetailPrevExpectionYesButton;
    /**
     * Summary section as a LinearLayout, separate from the tasks list and from the tasks
     * navigation row.
     */
    @NonNull
    public final LinearLayout inspectionPerformedDetailSummaryView;
    /**
     * Next and previous task navigation buttons. inspectionPerformedDetailTasksNavigation is a
     * separate field for their row.
     */
    @NonNull
    public final ButtonControl inspectionPerformedDetailTaskNextNavigation;
    @NonNull
    public final ButtonControl inspectionPerformedDetailTaskPrevNavigation;
    /**
     * LinearLayout for the task entries. inspectionNoTasksFoundText is a separate TextView for the
     * no-tasks case.
     */
    @NonNull
    public final LinearLayout inspectionPerformedDetailTasks;
    @NonNull
    public final LinearLayout inspectionPerformedDetailTasksNavigation;
    @NonNull
    public final TextView inspectionTemplateName;
    /**
     * Voice recording control, typed as the project's VoiceRecorderControl.
     */
    @NonNull
    public final VoiceRecorderControl inspectionVoiceRecorder;
    /**
     * A second FlexboxLayout, separate from the legend, used as the open-inspection button
     * container.
     */
    @NonNull
    public final FlexboxLayout openInspectionButtonContainer;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
     * fields the binding tracks. _bindingComponent is typed as Object so the deprecated factories
     * can pass any component through. Every other parameter is stored unchanged in the field of
     * the same name.
     */
    protected PerforminspectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dummyView, TextView inspectionNoTasksFoundText,
            RatingBar inspectionPerformAssetConditionBodyRatingBar,
            RatingBar inspectionPerformAssetConditionElectricalRatingBar,
            ExpandableControl inspectionPerformAssetConditionExpandPanelLayout,
            RatingBar inspectionPerformAssetConditionGeneralRatingBar,
            LinearLayout inspectionPerformAssetConditionLatestItemLayout,
            View inspectionPerformAssetConditionLatestItemLayoutSeparator,
            LinearLayout inspectionPerformAssetConditionLayout,
            RatingBar inspectionPerformAssetConditionMechanicalRatingBar,
            TextView inspectionPerformAssetConditionOverAllRatingLabel,
            TextView inspectionPerformAssetConditionOverAllRatingValue,
            TextView inspectionPerformAssetConditionRateAsset,
            View inspectionPerformAssetConditionRateAssetLayoutSeparator,
            TableRow inspectionPerformAssetConditionRatingBodyContainer,
            RatingBar inspectionPerformAssetConditionRatingBodyRatingBar,
            TableRow inspectionPerformAssetConditionRatingBodyRow,
            TableRow inspectionPerformAssetConditionRatingElectricalContainer,
            RatingBar inspectionPerformAssetConditionRatingElectricalRatingBar,
            TableRow inspectionPerformAssetConditionRatingElectricalRow,
            TableRow inspectionPerformAssetConditionRatingGeneralContainer,
            RatingBar inspectionPerformAssetConditionRatingGeneralRatingBar,
            TableRow inspectionPerformAssetConditionRatingGeneralRow,
            TextView inspectionPerformAssetConditionRatingLabel,
            LinearLayout inspectionPerformAssetConditionRatingLabelLayout,
            LinearLayout inspectionPerformAssetConditionRatingLayout,
            TableRow inspectionPerformAssetConditionRatingMechanicalContainer,
            RatingBar inspectionPerformAssetConditionRatingMechanicalRatingBar,
            TableRow inspectionPerformAssetConditionRatingMechanicalRow,
            AttachmentPhotoSelect inspectionPerformInspectionAttachmentUpload,
            LinearLayout inspectionPerformInspectionBtnContainer,
            ButtonControl inspectionPerformInspectionCancelBtn,
            TextAreaControl inspectionPerformInspectionCommentsLabelTextArea,
            ButtonControl inspectionPerformInspectionNavigationLastPrevBtn,
            ButtonControl inspectionPerformInspectionSaveandContinueBtn,
            SignaturePadControl inspectionPerformInspectionSignaturePadControl,
            ButtonControl inspectionPerformInspectionSubmitBtn,
            ButtonControl inspectionPerformViewInspButton,
            RelativeLayout inspectionPerformedDetailContainerLayout,
            FlexboxLayout inspectionPerformedDetailLegend,
            PageDetailHeader inspectionPerformedDetailPageHeader,
            TextView inspectionPerformedDetailPrevExpectionMessage,
            LinearLayout inspectionPerformedDetailPrevExpectionMessageLayout,
            ButtonControl inspectionPerformedDetailPrevExpectionNoButton,
            ButtonControl inspectionPerformedDetailPrevExpectionYesButton,
            LinearLayout inspectionPerformedDetailSummaryView,
            ButtonControl inspectionPerformedDetailTaskNextNavigation,
            ButtonControl inspectionPerformedDetailTaskPrevNavigation,
            LinearLayout inspectionPerformedDetailTasks,
            LinearLayout inspectionPerformedDetailTasksNavigation,
            TextView inspectionTemplateName,
            VoiceRecorderControl inspectionVoiceRecorder,
            FlexboxLayout openInspectionButtonContainer) {
        // Java requires the superclass constructor to run before any field is assigned. It
        // registers the root view and the component with ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here and is never reassigned later.
        this.dummyView = dummyView;
        this.inspectionNoTasksFoundText = inspectionNoTasksFoundText;
        this.inspectionPerformAssetConditionBodyRatingBar = inspectionPerformAssetConditionBodyRatingBar;
        this.inspectionPerformAssetConditionElectricalRatingBar = inspectionPerformAssetConditionElectricalRatingBar;
        this.inspectionPerformAssetConditionExpandPanelLayout = inspectionPerformAssetConditionExpandPanelLayout;
        this.inspectionPerformAssetConditionGeneralRatingBar = inspectionPerformAssetConditionGeneralRatingBar;
        this.inspectionPerformAssetConditionLatestItemLayout = inspectionPerformAssetConditionLatestItemLayout;
        this.inspectionPerformAssetConditionLatestItemLayoutSeparator = inspectionPerformAssetConditionLatestItemLayoutSeparator;
        this.inspectionPerformAssetConditionLayout = inspectionPerformAssetConditionLayout;
        this.inspectionPerformAssetConditionMechanicalRatingBar = inspectionPerformAssetConditionMechanicalRatingBar;
        this.inspectionPerformAssetConditionOverAllRatingLabel = inspectionPerformAssetConditionOverAllRatingLabel;
        this.inspectionPerformAssetConditionOverAllRatingValue = inspectionPerformAssetConditionOverAllRatingValue;
        this.inspectionPerformAssetConditionRateAsset = inspectionPerformAssetConditionRateAsset;
        this.inspectionPerformAssetConditionRateAssetLayoutSeparator = inspectionPerformAssetConditionRateAssetLayoutSeparator;
        this.inspectionPerformAssetConditionRatingBodyContainer = inspectionPerformAssetConditionRatingBodyContainer;
        this.inspectionPerformAssetConditionRatingBodyRatingBar = inspectionPerformAssetConditionRatingBodyRatingBar;
        this.inspectionPerformAssetConditionRatingBodyRow = inspectionPerformAssetConditionRatingBodyRow;
        this.inspectionPerformAssetConditionRatingElectricalContainer = inspectionPerformAssetConditionRatingElectricalContainer;
        this.inspectionPerformAssetConditionRatingElectricalRatingBar = inspectionPerformAssetConditionRatingElectricalRatingBar;
        this.inspectionPerformAssetConditionRatingElectricalRow = inspectionPerformAssetConditionRatingElectricalRow;
        this.inspectionPerformAssetConditionRatingGeneralContainer = inspectionPerformAssetConditionRatingGeneralContainer;
        this.inspectionPerformAssetConditionRatingGeneralRatingBar = inspectionPerformAssetConditionRatingGeneralRatingBar;
        this.inspectionPerformAssetConditionRatingGeneralRow = inspectionPerformAssetConditionRatingGeneralRow;
        this.inspectionPerformAssetConditionRatingLabel = inspectionPerformAssetConditionRatingLabel;
        this.inspectionPerformAssetConditionRatingLabelLayout = inspectionPerformAssetConditionRatingLabelLayout;
        this.inspectionPerformAssetConditionRatingLayout = inspectionPerformAssetConditionRatingLayout;
        this.inspectionPerformAssetConditionRatingMechanicalContainer = inspectionPerformAssetConditionRatingMechanicalContainer;
        this.inspectionPerformAssetConditionRatingMechanicalRatingBar = inspectionPerformAssetConditionRatingMechanicalRatingBar;
        this.inspectionPerformAssetConditionRatingMechanicalRow = inspectionPerformAssetConditionRatingMechanicalRow;
        this.inspectionPerformInspectionAttachmentUpload = inspectionPerformInspectionAttachmentUpload;
        this.inspectionPerformInspectionBtnContainer = inspectionPerformInspectionBtnContainer;
        this.inspectionPerformInspectionCancelBtn = inspectionPerformInspectionCancelBtn;
        this.inspectionPerformInspectionCommentsLabelTextArea = inspectionPerformInspectionCommentsLabelTextArea;
        this.inspectionPerformInspectionNavigationLastPrevBtn = inspectionPerformInspectionNavigationLastPrevBtn;
        this.inspectionPerformInspectionSaveandContinueBtn = inspectionPerformInspectionSaveandContinueBtn;
        this.inspectionPerformInspectionSignaturePadControl = inspectionPerformInspectionSignaturePadControl;
        this.inspectionPerformInspectionSubmitBtn = inspectionPerformInspectionSubmitBtn;
        this.inspectionPerformViewInspButton = inspectionPerformViewInspButton;
        this.inspectionPerformedDetailContainerLayout = inspectionPerformedDetailContainerLayout;
        this.inspectionPerformedDetailLegend = inspectionPerformedDetailLegend;
        this.inspectionPerformedDetailPageHeader = inspectionPerformedDetailPageHeader;
        this.inspectionPerformedDetailPrevExpectionMessage = inspectionPerformedDetailPrevExpectionMessage;
        this.inspectionPerformedDetailPrevExpectionMessageLayout = inspectionPerformedDetailPrevExpectionMessageLayout;
        this.inspectionPerformedDetailPrevExpectionNoButton = inspectionPerformedDetailPrevExpectionNoButton;
        this.inspectionPerformedDetailPrevExpectionYesButton = inspectionPerformedDetailPrevExpectionYesButton;
        this.inspectionPerformedDetailSummaryView = inspectionPerformedDetailSummaryView;
        this.inspectionPerformedDetailTaskNextNavigation = inspectionPerformedDetailTaskNextNavigation;
        this.inspectionPerformedDetailTaskPrevNavigation = inspectionPerformedDetailTaskPrevNavigation;
        this.inspectionPerformedDetailTasks = inspectionPerformedDetailTasks;
        this.inspectionPerformedDetailTasksNavigation = inspectionPerformedDetailTasksNavigation;
        this.inspectionTemplateName = inspectionTemplateName;
        this.inspectionVoiceRecorder = inspectionVoiceRecorder;
        this.openInspectionButtonContainer = openInspectionButtonContainer;
    }

    /**
     * Follows LayoutInflater semantics. When attachToRoot is true, the inflated view is added to
     * root; when it is false, root only supplies layout parameters, and a null root gives neither.
     */
    @NonNull
    public static PerforminspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerforminspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PerforminspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PerforminspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PerforminspectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.performinspection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PerforminspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so this matches the single-argument inflate
        // apart from the explicit component.
        return (PerforminspectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.performinspection, null, false, component);
    }

    @Deprecated
    public static PerforminspectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (PerforminspectionBinding) ViewDataBinding.bind(component, view, R.layout.performinspection);
    }
}
