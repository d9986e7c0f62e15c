/*
 * Exposes the views of the equipmentfluidanalysislist layout as typed, final fields: nineteen
 * LabelValueControl fields, two ButtonControls, a RelativeLayout, a RecyclerView, two TextViews
 * and a PageDetailHeader, twenty-six in all. It does nothing with the views beyond holding them,
 * and callers reach an instance through inflate or bind. The overloads without a component
 * argument fetch DataBindingUtil's default component and defer to the overloads that take one.
 * Those call ViewDataBinding to build the concrete binding for this layout and cast it to this
 * abstract type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentfluidanalysislistBinding extends ViewDataBinding {
    @NonNull
    public final PageDetailHeader equipmentDetailFluidAnalysisPageDetailHeader;
    /**
     * The first of nineteen LabelValueControl fields. They all share one type, so the compiler
     * cannot catch two of them being wired to each other's views; only the constructor's argument
     * order keeps them apart.
     */
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisAnalysisDateText;
    @NonNull
    public final ButtonControl equipmentFluidAnalysisBackToList;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisComponentHoursText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisComponentMakeText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisComponentModelText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisComponentPositionText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisComponentText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisContaminationStatusText;
    /**
     * Held as RelativeLayout, so callers get RelativeLayout methods without a cast. Changing this
     * view's class in the layout means changing this type and its constructor parameter together.
     */
    @NonNull
    public final RelativeLayout equipmentFluidAnalysisDetailContainer;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisDetailLabel;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisDiagnosisText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisFluidBrandText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisFluidGradeText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisFluidStatusText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisFluidTypeText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisHourMeterText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisLabFeedbackText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisLabNameText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisLabReceivedDateText;
    /**
     * Holds the list view only; no adapter or layout manager is set here, so the code that uses
     * the binding must supply them.
     */
    @NonNull
    public final RecyclerView equipmentFluidAnalysisList;
    @NonNull
    public final ButtonControl equipmentFluidAnalysisLoadNextBtn;
    /**
     * Typed as a plain TextView, unlike the LabelValueControl rows, so callers set its text
     * directly.
     */
    @NonNull
    public final TextView equipmentFluidAnalysisNoResultMessageTextView;
    @NonNull
    public final TextView equipmentFluidAnalysisPageDescription;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisProblemText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisSampleDateText;
    /**
     * All twenty-six views follow _localFieldCount in alphabetical order of field name and are
     * assigned by position. With nineteen LabelValueControl parameters, swapping for example the
     * fluid brand and fluid grade arguments compiles, yet leaves each field holding the other's
     * view. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EquipmentfluidanalysislistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PageDetailHeader equipmentDetailFluidAnalysisPageDetailHeader,
        LabelValueControl equipmentFluidAnalysisAnalysisDateText,
        ButtonControl equipmentFluidAnalysisBackToList,
        LabelValueControl equipmentFluidAnalysisComponentHoursText,
        LabelValueControl equipmentFluidAnalysisComponentMakeText,
        LabelValueControl equipmentFluidAnalysisComponentModelText,
        LabelValueControl equipmentFluidAnalysisComponentPositionText,
        LabelValueControl equipmentFluidAnalysisComponentText,
        LabelValueControl equipmentFluidAnalysisContaminationStatusText,
        RelativeLayout equipmentFluidAnalysisDetailContainer,
        LabelValueControl equipmentFluidAnalysisDetailLabel,
        LabelValueControl equipmentFluidAnalysisDiagnosisText,
        LabelValueControl equipmentFluidAnalysisFluidBrandText,
        LabelValueControl equipmentFluidAnalysisFluidGradeText,
        LabelValueControl equipmentFluidAnalysisFluidStatusText,
        LabelValueControl equipmentFluidAnalysisFluidTypeText,
        LabelValueControl equipmentFluidAnalysisHourMeterText,
        LabelValueControl equipmentFluidAnalysisLabFeedbackText,
        LabelValueControl equipmentFluidAnalysisLabNameText,
        LabelValueControl equipmentFluidAnalysisLabReceivedDateText,
        RecyclerView equipmentFluidAnalysisList, ButtonControl equipmentFluidAnalysisLoadNextBtn,
        TextView equipmentFluidAnalysisNoResultMessageTextView,
        TextView equipmentFluidAnalysisPageDescription,
        LabelValueControl equipmentFluidAnalysisProblemText,
        LabelValueControl equipmentFluidAnalysisSampleDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentDetailFluidAnalysisPageDetailHeader = equipmentDetailFluidAnalysisPageDetailHeader;
        this.equipmentFluidAnalysisAnalysisDateText = equipmentFluidAnalysisAnalysisDateText;
        this.equipmentFluidAnalysisBackToList = equipmentFluidAnalysisBackToList;
        this.equipmentFluidAnalysisComponentHoursText = equipmentFluidAnalysisComponentHoursText;
        this.equipmentFluidAnalysisComponentMakeText = equipmentFluidAnalysisComponentMakeText;
        this.equipmentFluidAnalysisComponentModelText = equipmentFluidAnalysisComponentModelText;
        this.equipmentFluidAnalysisComponentPositionText = equipmentFluidAnalysisComponentPositionText;
        this.equipmentFluidAnalysisComponentText = equipmentFluidAnalysisComponentText;
        this.equipmentFluidAnalysisContaminationStatusText = equipmentFluidAnalysisContaminationStatusText;
        this.equipmentFluidAnalysisDetailContainer = equipmentFluidAnalysisDetailContainer;
        this.equipmentFluidAnalysisDetailLabel = equipmentFluidAnalysisDetailLabel;
        this.equipmentFluidAnalysisDiagnosisText = equipmentFluidAnalysisDiagnosisText;
        this.equipmentFluidAnalysisFluidBrandText = equipmentFluidAnalysisFluidBrandText;
        this.equipmentFluidAnalysisFluidGradeText = equipmentFluidAnalysisFluidGradeText;
        this.equipmentFluidAnalysisFluidStatusText = equipmentFluidAnalysisFluidStatusText;
        this.equipmentFluidAnalysisFluidTypeText = equipmentFluidAnalysisFluidTypeText;
        this.equipmentFluidAnalysisHourMeterText = equipmentFluidAnalysisHourMeterText;
        this.equipmentFluidAnalysisLabFeedbackText = equipmentFluidAnalysisLabFeedbackText;
        this.equipmentFluidAnalysisLabNameText = equipmentFluidAnalysisLabNameText;
        this.equipmentFluidAnalysisLabReceivedDateText = equipmentFluidAnalysisLabReceivedDateText;
        this.equipmentFluidAnalysisList = equipmentFluidAnalysisList;
        this.equipmentFluidAnalysisLoadNextBtn = equipmentFluidAnalysisLoadNextBtn;
        this.equipmentFluidAnalysisNoResultMessageTextView = equipmentFluidAnalysisNoResultMessageTextView;
        this.equipmentFluidAnalysisPageDescription = equipmentFluidAnalysisPageDescription;
        this.equipmentFluidAnalysisProblemText = equipmentFluidAnalysisProblemText;
        this.equipmentFluidAnalysisSampleDateText = equipmentFluidAnalysisSampleDateText;
    }

    @NonNull
    public static EquipmentfluidanalysislistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EquipmentfluidanalysislistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into no parent and does not attach, so the caller receives a detached root and must
     * add it to a container itself.
     */
    @Deprecated
    @NonNull
    public static EquipmentfluidanalysislistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (EquipmentfluidanalysislistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfluidanalysislist, null, false, _bindingComponent);
    }
    /**
     * With a non-null root and attachToRoot false, root still supplies the layout params, but the
     * inflated view is not added to it.
     */
    @Deprecated
    @NonNull
    public static EquipmentfluidanalysislistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (EquipmentfluidanalysislistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfluidanalysislist, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from equipmentfluidanalysislist, without inflating it again.
     */
    public static EquipmentfluidanalysislistBinding bind(@NonNull View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EquipmentfluidanalysislistBinding bind(@NonNull View _view, @Nullable Object bindingComponent) {
        return (EquipmentfluidanalysislistBinding)ViewDataBinding.bind(bindingComponent, _view, R.layout.equipmentfluidanalysislist);
    }
}
