/*
 * Gives typed access to the views of the R.layout.myday layout and offers static factories that
 * either inflate that layout or attach to a view tree already built from it. The factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.myday
 * and cast the result to this type. The object that comes back already holds every view reference,
 * because the protected constructor fills each final field exactly once. Callers normally get an
 * instance from inflate, take the view tree from getRoot(), and use the fields to show, hide, fill
 * or listen to the views.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.JobTaskSingleSelect;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

/**
 * Being abstract, this type cannot be created with new; instances come only from the static bind
 * and inflate methods, which return a concrete subclass through a cast to MydayBinding.
 */
public abstract class MydayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout completeInspectionMainLayout;

    /**
     * Typed as ButtonControl rather than android.widget.Button. Callers therefore reach the
     * members that ButtonControl declares without casting, and the same holds for the other
     * ButtonControl fields in this class.
     */
    @NonNull
    public final ButtonControl completeMyDayButton;

    @NonNull
    public final LinearLayout costCodeLayout;

    @NonNull
    public final LinearLayout cumulativeMeterReadingEndLayout;

    @NonNull
    public final LinearLayout cumulativeMeterReadingStartLayout;

    @NonNull
    public final LinearLayout currentEndOdoMeterLayout;

    @NonNull
    public final ButtonControl deleteMealBreakButton;

    /**
     * The only TextAreaControl field here, so any code that reads or sets this free-text input
     * goes through this one reference.
     */
    @NonNull
    public final TextAreaControl detailsOfWorkTextArea;

    @NonNull
    public final TextView endCummulativeHourMeterTextView;

    @NonNull
    public final LinearLayout endDateTimeLayout;

    @NonNull
    public final LinearLayout endHourMeterReadingLayout;

    /**
     * One of four NumberInputControl fields; the others are endOdoMeterTextBox,
     * startHourMeterTextBox and startOdoMeterTextBox. They share a type, so code that handles one
     * can be reused for the others.
     */
    @NonNull
    public final NumberInputControl endHourMeterTextBox;

    @NonNull
    public final LinearLayout endOdoMeterReadingLayout;

    @NonNull
    public final NumberInputControl endOdoMeterTextBox;

    @NonNull
    public final TextView jobtaskShiftText;

    @NonNull
    public final ButtonControl myDayCancelButton;

    @NonNull
    public final LinearLayout myDayCompleteInspectionsLayout;

    @NonNull
    public final LinearLayout myDayContentPartContainer;

    /**
     * CostCodeAutoCompleteControl, EquipmentAutoCompleteControl, GeofenceSingleSelect and
     * JobTaskSingleSelect each appear exactly once in this class. Their behaviour lives in their
     * own classes, not here.
     */
    @NonNull
    public final CostCodeAutoCompleteControl myDayCostCodeAutoComplete;

    @NonNull
    public final TextView myDayEndCurrentOdoMeterUnit;

    @NonNull
    public final TextView myDayEndCurrentOdoMeterValue;

    @NonNull
    public final LinearLayout myDayEndDatePartContainer;

    /**
     * One of two DateInputControl fields; the other is myDayStartDateTextBox.
     */
    @NonNull
    public final DateInputControl myDayEndDateTextBox;

    @NonNull
    public final LinearLayout myDayEndDateTimeContainer;

    @NonNull
    public final TextView myDayEndDateTimeDescription;

    @NonNull
    public final TextView myDayEndHourMeterValue;

    @NonNull
    public final ButtonControl myDayEndMealBreakBtn;

    /**
     * One of two LabelValueControl fields; the other is myDayStartMealBreakTimeLabel.
     */
    @NonNull
    public final LabelValueControl myDayEndMealBreakTimeLabel;

    @NonNull
    public final LinearLayout myDayEndMeterReadingLayout;

    /**
     * One of two UOMTypeSingleSelect fields; the other is myDayStartOdometerUomPicker.
     */
    @NonNull
    public final UOMTypeSingleSelect myDayEndOdometerUomPicker;

    /**
     * One of four TimeSelectAutoComplete fields, together with myDayStartTimeAutoComplete,
     * myDayMealBreakStartTimeAutoComplete and myDayMealBreakEndTimeAutoComplete.
     */
    @NonNull
    public final TimeSelectAutoComplete myDayEndTimeAutoComplete;

    @NonNull
    public final ButtonControl myDayEnterTireReadingsBtn;

    @NonNull
    public final LinearLayout myDayEnterTireReadingsLayout;

    /**
     * One of four RecyclerView fields, with myDayScheduledInspectionList,
     * myDayShiftEndScheduledInspectionList and previousMydayList. A RecyclerView draws no rows
     * until a LayoutManager and an Adapter are set on it, and nothing in this class sets either.
     */
    @NonNull
    public final RecyclerView myDayEnterTireReadingsList;

    @NonNull
    public final EquipmentAutoCompleteControl myDayEquipmentScan;

    @NonNull
    public final TextView myDayInspectionPerformedPageDescription;

    @NonNull
    public final GeofenceSingleSelect myDayJobsitePicker;

    @NonNull
    public final JobTaskSingleSelect myDayJobtaskPicker;

    @NonNull
    public final LinearLayout myDayLayout;

    @NonNull
    public final LinearLayout myDayMealBreakBtnContainer;

    @NonNull
    public final TimeSelectAutoComplete myDayMealBreakEndTimeAutoComplete;

    /**
     * One of four ExpandableControl fields, with myDayTireTransactionsExpandableControl,
     * mydayInspectionListExpandableControl and mydayShiftEndInspectionExpandableControl. Note the
     * lower-case "myday" in the last two names; it must be spelled exactly that way when
     * referenced.
     */
    @NonNull
    public final ExpandableControl myDayMealBreakExpandableControl;

    @NonNull
    public final LinearLayout myDayMealBreakLayout;

    @NonNull
    public final LinearLayout myDayMealBreakMainContainer;

    @NonNull
    public final TimeSelectAutoComplete myDayMealBreakStartTimeAutoComplete;

    @NonNull
    public final LinearLayout myDayMealBreakTimeContainer;

    @NonNull
    public final ButtonControl myDaySaveTaskCancelButton;

    @NonNull
    public final RecyclerView myDayScheduledInspectionList;

    @NonNull
    public final LinearLayout myDayShiftEndInspectionPerformedLayout;

    @NonNull
    public final LinearLayout myDayShiftEndInspectionsLayout;

    @NonNull
    public final RecyclerView myDayShiftEndScheduledInspectionList;

    @NonNull
    public final ButtonControl myDayShiftEndStartInspectionBtn;

    @NonNull
    public final LinearLayout myDayStartCurrentOdoMeterLayout;

    @NonNull
    public final TextView myDayStartCurrentOdoMeterUnit;

    @NonNull
    public final TextView myDayStartCurrentOdoMeterValue;

    @NonNull
    public final LinearLayout myDayStartDatePartContainer;

    @NonNull
    public final DateInputControl myDayStartDateTextBox;

    @NonNull
    public final LinearLayout myDayStartDateTimeContainer;

    @NonNull
    public final TextView myDayStartDateTimeDescription;

    @NonNull
    public final TextView myDayStartHourMeterValue;

    @NonNull
    public final ButtonControl myDayStartInspectionBtn;

    @NonNull
    public final ButtonControl myDayStartMealBreakBtn;

    @NonNull
    public final LabelValueControl myDayStartMealBreakTimeLabel;

    @NonNull
    public final LinearLayout myDayStartMeterReadingLayout;

    @NonNull
    public final LinearLayout myDayStartOdoMeterReadingLayout;

    @NonNull
    public final UOMTypeSingleSelect myDayStartOdometerUomPicker;

    @NonNull
    public final TimeSelectAutoComplete myDayStartTimeAutoComplete;

    @NonNull
    public final LinearLayout myDayTireTransactionsBtnContainer;

    @NonNull
    public final ExpandableControl myDayTireTransactionsExpandableControl;

    @NonNull
    public final LinearLayout myDayTireTransactionsLayout;

    @NonNull
    public final LinearLayout myDayTireTransactionsMainContainer;

    @NonNull
    public final TextView myDayofflineMessage;

    @NonNull
    public final ExpandableControl mydayInspectionListExpandableControl;

    @NonNull
    public final ExpandableControl mydayShiftEndInspectionExpandableControl;

    /**
     * The only field typed as RelativeLayout; the other container fields are LinearLayout. Callers
     * that set layout parameters on children of this view need RelativeLayout.LayoutParams rather
     * than LinearLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout offlineMessageLayout;

    @NonNull
    public final RecyclerView previousMydayList;

    @NonNull
    public final ButtonControl saveNextTaskButton;

    @NonNull
    public final ButtonControl saveTaskButton;

    @NonNull
    public final LinearLayout scheduledInspectionLayout;

    /**
     * Typed as plain View, so only the base View API (visibility, background, layout params and so
     * on) is reachable without a cast.
     */
    @NonNull
    public final View seperatorEquipmentScan;

    @NonNull
    public final LinearLayout shiftEndDateTimeLayout;

    @NonNull
    public final TextView shiftEndDateTimeTextView;

    @NonNull
    public final LinearLayout shiftEndInspectionMainLayout;

    @NonNull
    public final TextView shiftEndInspectionPerformedOnLabel;

    @NonNull
    public final TextView shiftEndInspectionTemplateName;

    @NonNull
    public final TextView shiftEndInspectionTime;

    @NonNull
    public final ButtonControl shiftEndInspectionViewBtn;

    @NonNull
    public final LinearLayout shiftEndScheduledInspectionLayout;

    @NonNull
    public final LinearLayout shiftEndStartInspectionLayout;

    @NonNull
    public final LinearLayout shiftStartDateTimeLayout;

    @NonNull
    public final TextView shiftStartDateTimeTextView;

    @NonNull
    public final LinearLayout shiftStartInspectionListMainView;

    @NonNull
    public final TextView shiftStartInspectionPerformedOnLabel;

    @NonNull
    public final TextView shiftStartInspectionTemplateName;

    @NonNull
    public final TextView shiftStartInspectionTime;

    @NonNull
    public final ButtonControl shiftStartInspectionViewBtn;

    @NonNull
    public final TextView startCummulativeHourMeterTextView;

    @NonNull
    public final LinearLayout startDateTimeLayout;

    @NonNull
    public final LinearLayout startHourMeterReadingLayout;

    @NonNull
    public final NumberInputControl startHourMeterTextBox;

    @NonNull
    public final LinearLayout startInspectionLayout;

    @NonNull
    public final ButtonControl startMyDayButton;

    @NonNull
    public final NumberInputControl startOdoMeterTextBox;

    @NonNull
    public final ButtonControl submitMyDayButton;

    @NonNull
    public final ButtonControl switchTaskButton;

    /**
     * Attaches to an existing view tree built from R.layout.myday instead of inflating a new one.
     * It passes the default component, which is null unless DataBindingUtil.setDefaultComponent
     * was called earlier, so the result depends on that global setting at the moment of the call.
     */
    public static MydayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows the usual LayoutInflater rules. A non-null root supplies layout parameters for the
     * top view of the layout. With attachToRoot true, the new tree is also added to root as a
     * child, which needs a non-null root. For a RecyclerView item or a Fragment view, pass the
     * parent with false and let the framework attach it.
     */
    @NonNull
    public static MydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the one-argument bind, which supplies the default component itself.
     * ViewDataBinding.bind uses R.layout.myday to choose which binding to build for the view, and
     * the cast here narrows that to this type. A view not built from this layout therefore cannot
     * yield a valid MydayBinding.
     */
    @Deprecated
    public static MydayBinding bind(@NonNull View view, @Nullable Object component) {
        return (MydayBinding) ViewDataBinding.bind(component, view, R.layout.myday);
    }

    /**
     * Deprecated overload that does the actual inflation for both non-deprecated three-argument
     * and one-argument paths. It hands the layout id, parent, attach flag and component to
     * ViewDataBinding.inflateInternal and casts the returned binding.
     */
    @Deprecated
    @NonNull
    public static MydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (MydayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment. The returned tree is detached, and the caller
     * must add binding.getRoot() to a container, or pass it to setContentView, before it shows.
     */
    @NonNull
    public static MydayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; passes a null root and false. LayoutInflater then has no parent to build layout
     * parameters from, so layout_ attributes on the top element of R.layout.myday are not turned
     * into LayoutParams until the caller adds the root view to a parent.
     */
    @Deprecated
    @NonNull
    public static MydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MydayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday, null, false, component);
    }

    /**
     * Protected, so only subclasses call it, and each passes one view per field in the same order
     * as the parameter list. Many neighbouring parameters share a type, for example LinearLayout
     * or TextView. Swapping two of them would still compile and would silently point fields at the
     * wrong views, so the order must be kept in step with the subclass when a view is added or
     * removed.
     */
    protected MydayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout completeInspectionMainLayout,
        ButtonControl completeMyDayButton, LinearLayout costCodeLayout,
        LinearLayout cumulativeMeterReadingEndLayout, LinearLayout cumulativeMeterReadingStartLayout,
        LinearLayout currentEndOdoMeterLayout, ButtonControl deleteMealBreakButton,
        TextAreaControl detailsOfWorkTextArea, TextView endCummulativeHourMeterTextView,
        LinearLayout endDateTimeLayout, LinearLayout endHourMeterReadingLayout,
        NumberInputControl endHourMeterTextBox, LinearLayout endOdoMeterReadingLayout,
        NumberInputControl endOdoMeterTextBox, TextView jobtaskShiftText, ButtonControl myDayCancelButton,
        LinearLayout myDayCompleteInspectionsLayout, LinearLayout myDayContentPartContainer,
        CostCodeAutoCompleteControl myDayCostCodeAutoComplete, TextView myDayEndCurrentOdoMeterUnit,
        TextView myDayEndCurrentOdoMeterValue, LinearLayout myDayEndDatePartContainer,
        DateInputControl myDayEndDateTextBox, LinearLayout myDayEndDateTimeContainer,
        TextView myDayEndDateTimeDescription, TextView myDayEndHourMeterValue,
        ButtonControl myDayEndMealBreakBtn, LabelValueControl myDayEndMealBreakTimeLabel,
        LinearLayout myDayEndMeterReadingLayout, UOMTypeSingleSelect myDayEndOdometerUomPicker,
        TimeSelectAutoComplete myDayEndTimeAutoComplete, ButtonControl myDayEnterTireReadingsBtn,
        LinearLayout myDayEnterTireReadingsLayout, RecyclerView myDayEnterTireReadingsList,
        EquipmentAutoCompleteControl myDayEquipmentScan, TextView myDayInspectionPerformedPageDescription,
        GeofenceSingleSelect myDayJobsitePicker, JobTaskSingleSelect myDayJobtaskPicker,
        LinearLayout myDayLayout, LinearLayout myDayMealBreakBtnContainer,
        TimeSelectAutoComplete myDayMealBreakEndTimeAutoComplete,
        ExpandableControl myDayMealBreakExpandableControl, LinearLayout myDayMealBreakLayout,
        LinearLayout myDayMealBreakMainContainer, TimeSelectAutoComplete myDayMealBreakStartTimeAutoComplete,
        LinearLayout myDayMealBreakTimeContainer, ButtonControl myDaySaveTaskCancelButton,
        RecyclerView myDayScheduledInspectionList,
        LinearLayout myDayShiftEndInspectionPerformedLayout,
        LinearLayout myDayShiftEndInspectionsLayout, RecyclerView myDayShiftEndScheduledInspectionList,
        ButtonControl myDayShiftEndStartInspectionBtn, LinearLayout myDayStartCurrentOdoMeterLayout,
        TextView myDayStartCurrentOdoMeterUnit, TextView myDayStartCurrentOdoMeterValue,
        LinearLayout myDayStartDatePartContainer, DateInputControl myDayStartDateTextBox,
        LinearLayout myDayStartDateTimeContainer, TextView myDayStartDateTimeDescription,
        TextView myDayStartHourMeterValue, ButtonControl myDayStartInspectionBtn,
        ButtonControl myDayStartMealBreakBtn, LabelValueControl myDayStartMealBreakTimeLabel,
        LinearLayout myDayStartMeterReadingLayout, LinearLayout myDayStartOdoMeterReadingLayout,
        UOMTypeSingleSelect myDayStartOdometerUomPicker, TimeSelectAutoComplete myDayStartTimeAutoComplete,
        LinearLayout myDayTireTransactionsBtnContainer,
        ExpandableControl myDayTireTransactionsExpandableControl,
        LinearLayout myDayTireTransactionsLayout, LinearLayout myDayTireTransactionsMainContainer,
        TextView myDayofflineMessage, ExpandableControl mydayInspectionListExpandableControl,
        ExpandableControl mydayShiftEndInspectionExpandableControl,
        RelativeLayout offlineMessageLayout, RecyclerView previousMydayList,
        ButtonControl saveNextTaskButton, ButtonControl saveTaskButton,
        LinearLayout scheduledInspectionLayout, View seperatorEquipmentScan,
        LinearLayout shiftEndDateTimeLayout, TextView shiftEndDateTimeTextView,
        LinearLayout shiftEndInspectionMainLayout, TextView shiftEndInspectionPerformedOnLabel,
        TextView shiftEndInspectionTemplateName, TextView shiftEndInspectionTime,
        ButtonControl shiftEndInspectionViewBtn, LinearLayout shiftEndScheduledInspectionLayout,
        LinearLayout shiftEndStartInspectionLayout, LinearLayout shiftStartDateTimeLayout,
        TextView shiftStartDateTimeTextView, LinearLayout shiftStartInspectionListMainView,
        TextView shiftStartInspectionPerformedOnLabel, TextView shiftStartInspectionTemplateName,
        TextView shiftStartInspectionTime, ButtonControl shiftStartInspectionViewBtn,
        TextView startCummulativeHourMeterTextView, LinearLayout startDateTimeLayout,
        LinearLayout startHourMeterReadingLayout, NumberInputControl startHourMeterTextBox,
        LinearLayout startInspectionLayout, ButtonControl startMyDayButton,
        NumberInputControl startOdoMeterTextBox, ButtonControl submitMyDayButton,
        ButtonControl switchTaskButton) {
        // Java requires the superclass constructor to run before any field assignment. It passes
        // the binding component, the root view and _localFieldCount to ViewDataBinding, which
        // keeps them for its own use.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once before the constructor ends, or the
        // class does not compile. Each line below therefore copies one argument into the field of
        // the same name. A field added to the class needs both a new parameter and a matching
        // assignment here.
        this.completeInspectionMainLayout = completeInspectionMainLayout;
        this.completeMyDayButton = completeMyDayButton;
        this.costCodeLayout = costCodeLayout;
        this.cumulativeMeterReadingEndLayout = cumulativeMeterReadingEndLayout;
        this.cumulativeMeterReadingStartLayout = cumulativeMeterReadingStartLayout;
        this.currentEndOdoMeterLayout = currentEndOdoMeterLayout;
        this.deleteMealBreakButton = deleteMealBreakButton;
        this.detailsOfWorkTextArea = detailsOfWorkTextArea;
        this.endCummulativeHourMeterTextView = endCummulativeHourMeterTextView;
        this.endDateTimeLayout = endDateTimeLayout;
        this.endHourMeterReadingLayout = endHourMeterReadingLayout;
        this.endHourMeterTextBox = endHourMeterTextBox;
        this.endOdoMeterReadingLayout = endOdoMeterReadingLayout;
        this.endOdoMeterTextBox = endOdoMeterTextBox;
        this.jobtaskShiftText = jobtaskShiftText;
        this.myDayCancelButton = myDayCancelButton;
        this.myDayCompleteInspectionsLayout = myDayCompleteInspectionsLayout;
        this.myDayContentPartContainer = myDayContentPartContainer;
        this.myDayCostCodeAutoComplete = myDayCostCodeAutoComplete;
        this.myDayEndCurrentOdoMeterUnit = myDayEndCurrentOdoMeterUnit;
        this.myDayEndCurrentOdoMeterValue = myDayEndCurrentOdoMeterValue;
        // Assignments come in the same alphabetical order as the field declarations, which makes
        // it easy to check that no field has been skipped.
        this.myDayEndDatePartContainer = myDayEndDatePartContainer;
        this.myDayEndDateTextBox = myDayEndDateTextBox;
        this.myDayEndDateTimeContainer = myDayEndDateTimeContainer;
        this.myDayEndDateTimeDescription = myDayEndDateTimeDescription;
        this.myDayEndHourMeterValue = myDayEndHourMeterValue;
        this.myDayEndMealBreakBtn = myDayEndMealBreakBtn;
        this.myDayEndMealBreakTimeLabel = myDayEndMealBreakTimeLabel;
        this.myDayEndMeterReadingLayout = myDayEndMeterReadingLayout;
        this.myDayEndOdometerUomPicker = myDayEndOdometerUomPicker;
        this.myDayEndTimeAutoComplete = myDayEndTimeAutoComplete;
        this.myDayEnterTireReadingsBtn = myDayEnterTireReadingsBtn;
        this.myDayEnterTireReadingsLayout = myDayEnterTireReadingsLayout;
        this.myDayEnterTireReadingsList = myDayEnterTireReadingsList;
        this.myDayEquipmentScan = myDayEquipmentScan;
        this.myDayInspectionPerformedPageDescription = myDayInspectionPerformedPageDescription;
        this.myDayJobsitePicker = myDayJobsitePicker;
        this.myDayJobtaskPicker = myDayJobtaskPicker;
        this.myDayLayout = myDayLayout;
        this.myDayMealBreakBtnContainer = myDayMealBreakBtnContainer;
        this.myDayMealBreakEndTimeAutoComplete = myDayMealBreakEndTimeAutoComplete;
        this.myDayMealBreakExpandableControl = myDayMealBreakExpandableControl;
        this.myDayMealBreakLayout = myDayMealBreakLayout;
        this.myDayMealBreakMainContainer = myDayMealBreakMainContainer;
        this.myDayMealBreakStartTimeAutoComplete = myDayMealBreakStartTimeAutoComplete;
        this.myDayMealBreakTimeContainer = myDayMealBreakTimeContainer;
        this.myDaySaveTaskCancelButton = myDaySaveTaskCancelButton;
        this.myDayScheduledInspectionList = myDayScheduledInspectionList;
        this.myDayShiftEndInspectionPerformedLayout = myDayShiftEndInspectionPerformedLayout;
        this.myDayShiftEndInspectionsLayout = myDayShiftEndInspectionsLayout;
        // A slip such as assigning myDayShiftEndScheduledInspectionList from
        // myDayScheduledInspectionList would still compile, since both are RecyclerView, so the
        // argument name should match the field name on every line.
        this.myDayShiftEndScheduledInspectionList = myDayShiftEndScheduledInspectionList;
        this.myDayShiftEndStartInspectionBtn = myDayShiftEndStartInspectionBtn;
        this.myDayStartCurrentOdoMeterLayout = myDayStartCurrentOdoMeterLayout;
        this.myDayStartCurrentOdoMeterUnit = myDayStartCurrentOdoMeterUnit;
        this.myDayStartCurrentOdoMeterValue = myDayStartCurrentOdoMeterValue;
        this.myDayStartDatePartContainer = myDayStartDatePartContainer;
        this.myDayStartDateTextBox = myDayStartDateTextBox;
        this.myDayStartDateTimeContainer = myDayStartDateTimeContainer;
        this.myDayStartDateTimeDescription = myDayStartDateTimeDescription;
        this.myDayStartHourMeterValue = myDayStartHourMeterValue;
        this.myDayStartInspectionBtn = myDayStartInspectionBtn;
        this.myDayStartMealBreakBtn = myDayStartMealBreakBtn;
        this.myDayStartMealBreakTimeLabel = myDayStartMealBreakTimeLabel;
        this.myDayStartMeterReadingLayout = myDayStartMeterReadingLayout;
        this.myDayStartOdoMeterReadingLayout = myDayStartOdoMeterReadingLayout;
        this.myDayStartOdometerUomPicker = myDayStartOdometerUomPicker;
        this.myDayStartTimeAutoComplete = myDayStartTimeAutoComplete;
        this.myDayTireTransactionsBtnContainer = myDayTireTransactionsBtnContainer;
        this.myDayTireTransactionsExpandableControl = myDayTireTransactionsExpandableControl;
        this.myDayTireTransactionsLayout = myDayTireTransactionsLayout;
        this.myDayTireTransactionsMainContainer = myDayTireTransactionsMainContainer;
        this.myDayofflineMessage = myDayofflineMessage;
        this.mydayInspectionListExpandableControl = mydayInspectionListExpandableControl;
        this.mydayShiftEndInspectionExpandableControl = mydayShiftEndInspectionExpandableControl;
        this.offlineMessageLayout = offlineMessageLayout;
        this.previousMydayList = previousMydayList;
        this.saveNextTaskButton = saveNextTaskButton;
        this.saveTaskButton = saveTaskButton;
        this.scheduledInspectionLayout = scheduledInspectionLayout;
        // The spelling seperatorEquipmentScan is kept as it stands. Renaming the field alone would
        // break any code that refers to it, so the parameter, the assignment and every caller must
        // change together.
        this.seperatorEquipmentScan = seperatorEquipmentScan;
        this.shiftEndDateTimeLayout = shiftEndDateTimeLayout;
        this.shiftEndDateTimeTextView = shiftEndDateTimeTextView;
        this.shiftEndInspectionMainLayout = shiftEndInspectionMainLayout;
        this.shiftEndInspectionPerformedOnLabel = shiftEndInspectionPerformedOnLabel;
        this.shiftEndInspectionTemplateName = shiftEndInspectionTemplateName;
        this.shiftEndInspectionTime = shiftEndInspectionTime;
        this.shiftEndInspectionViewBtn = shiftEndInspectionViewBtn;
        this.shiftEndScheduledInspectionLayout = shiftEndScheduledInspectionLayout;
        this.shiftEndStartInspectionLayout = shiftEndStartInspectionLayout;
        this.shiftStartDateTimeLayout = shiftStartDateTimeLayout;
        this.shiftStartDateTimeTextView = shiftStartDateTimeTextView;
        this.shiftStartInspectionListMainView = shiftStartInspectionListMainView;
        this.shiftStartInspectionPerformedOnLabel = shiftStartInspectionPerformedOnLabel;
        this.shiftStartInspectionTemplateName = shiftStartInspectionTemplateName;
        this.shiftStartInspectionTime = shiftStartInspectionTime;
        this.shiftStartInspectionViewBtn = shiftStartInspectionViewBtn;
        this.startCummulativeHourMeterTextView = startCummulativeHourMeterTextView;
        this.startDateTimeLayout = startDateTimeLayout;
        this.startHourMeterReadingLayout = startHourMeterReadingLayout;
        this.startHourMeterTextBox = startHourMeterTextBox;
        this.startInspectionLayout = startInspectionLayout;
        this.startMyDayButton = startMyDayButton;
        this.startOdoMeterTextBox = startOdoMeterTextBox;
        this.submitMyDayButton = submitMyDayButton;
        // After this last assignment all fields are set. Any caller that obtains the binding from
        // bind or inflate can then read the fields at once, with no further setup in this class.
        this.switchTaskButton = switchTaskButton;
    }

}
