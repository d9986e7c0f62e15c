/*
 * Gives typed access to the nine views of the equipmentfluidanalysis_listitem layout: five
 * LabelValueControl rows, a ButtonControl with its LinearLayout container, an inner LinearLayout
 * and a RelativeLayout. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an existing view through bind. The short overloads fetch
 * DataBindingUtil's default component and defer to the overloads that take one. Those ask
 * ViewDataBinding to create the concrete binding and cast it to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentfluidanalysisListitemBinding extends ViewDataBinding {
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisListComponentText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisListDiagnosisText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisListHourMeterText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisListLabFeedBackText;
    @NonNull
    public final LabelValueControl equipmentFluidAnalysisListSampleDateText;
    @NonNull
    public final ButtonControl equipmentFluidAnalysisListViewDetailBtn;
    @NonNull
    public final LinearLayout equipmentFluidAnalysisListViewDetailBtnContainer;
    @NonNull
    public final LinearLayout mainView;
    /**
     * Holds the outermost view of the layout, which the concrete binding fills from slot 0 rather
     * than from a listed id.
     */
    @NonNull
    public final RelativeLayout tiresListMainView;
    /**
     * Views are assigned by position in alphabetical order of field name. Five of these parameters
     * share the LabelValueControl type, so passing them out of order still compiles but leaves,
     * for example, the diagnosis field pointing at the sample date view.
     */
    protected EquipmentfluidanalysisListitemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LabelValueControl equipmentFluidAnalysisListComponentText,
        LabelValueControl equipmentFluidAnalysisListDiagnosisText,
        LabelValueControl equipmentFluidAnalysisListHourMeterText,
        LabelValueControl equipmentFluidAnalysisListLabFeedBackText,
        LabelValueControl equipmentFluidAnalysisListSampleDateText,
        ButtonControl equipmentFluidAnalysisListViewDetailBtn,
        LinearLayout equipmentFluidAnalysisListViewDetailBtnContainer, LinearLayout mainView,
        RelativeLayout tiresListMainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentFluidAnalysisListComponentText = equipmentFluidAnalysisListComponentText;
        this.equipmentFluidAnalysisListDiagnosisText = equipmentFluidAnalysisListDiagnosisText;
        this.equipmentFluidAnalysisListHourMeterText = equipmentFluidAnalysisListHourMeterText;
        this.equipmentFluidAnalysisListLabFeedBackText = equipmentFluidAnalysisListLabFeedBackText;
        this.equipmentFluidAnalysisListSampleDateText = equipmentFluidAnalysisListSampleDateText;
        this.equipmentFluidAnalysisListViewDetailBtn = equipmentFluidAnalysisListViewDetailBtn;
        this.equipmentFluidAnalysisListViewDetailBtnContainer = equipmentFluidAnalysisListViewDetailBtnContainer;
        this.mainView = mainView;
        this.tiresListMainView = tiresListMainView;
    }

    @NonNull
    public static EquipmentfluidanalysisListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EquipmentfluidanalysisListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent with attachToRoot false, so no parent layout params are applied and the
     * view comes back detached.
     */
    @Deprecated
    @NonNull
    public static EquipmentfluidanalysisListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (EquipmentfluidanalysisListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfluidanalysis_listitem, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EquipmentfluidanalysisListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (EquipmentfluidanalysisListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfluidanalysis_listitem, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from equipmentfluidanalysis_listitem instead of inflating a
     * new one.
     */
    public static EquipmentfluidanalysisListitemBinding bind(@NonNull View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument may be null; it is forwarded unchanged to ViewDataBinding.bind
     * together with the layout id the view is expected to come from.
     */
    @Deprecated

    public static EquipmentfluidanalysisListitemBinding bind(@NonNull View _view, @Nullable Object bindingComponent) {
        return (EquipmentfluidanalysisListitemBinding)ViewDataBinding.bind(bindingComponent, _view, R.layout.equipmentfluidanalysis_listitem);
    }
}
