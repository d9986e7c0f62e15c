/*
 * Declares typed, non-null references to the views of the mydayconfig layout, one per id, so
 * callers reach its checkboxes, containers, header and save button directly. The static inflate
 * and bind methods create or attach the binding through ViewDataBinding, which returns a concrete
 * subclass such as MydayconfigBindingImpl; that subclass decides which inflated view fills each
 * field by passing them to the constructor here. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component explicitly.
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

import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class MydayconfigBinding extends ViewDataBinding {

    /**
     * Each reference is final, set once in the constructor and never reassigned, so the binding
     * keeps the same views for its whole life.
     */
    @NonNull
    public final ButtonControl configSaveButton;

    @NonNull
    public final LinearLayout configSectionLayout;

    @NonNull
    public final TextView conversationListStatus;

    @NonNull
    public final TextView equipmentAssetName;

    /**
     * There are seven CheckboxControl fields and seven LinearLayout container fields; the subclass
     * numbers each container directly before one checkbox, for example 6 and 7 for
     * mydayConfigPEContainer and equipmentRequiredCheckbox.
     */
    @NonNull
    public final CheckboxControl equipmentRequiredCheckbox;

    @NonNull
    public final CheckboxControl inspectionRequiredCheckbox;

    @NonNull
    public final CheckboxControl jobsiteRequiredCheckbox;

    @NonNull
    public final CheckboxControl jobtaskRequiredCheckbox;

    @NonNull
    public final CheckboxControl mealBreakRequiredCheckbox;

    @NonNull
    public final CheckboxControl meterReadingRequiredCheckbox;

    @NonNull
    public final LinearLayout mydayConfigCIContainer;

    @NonNull
    public final LinearLayout mydayConfigJobtaskContainer;

    @NonNull
    public final LinearLayout mydayConfigMRContainer;

    @NonNull
    public final LinearLayout mydayConfigMealBreakContainer;

    @NonNull
    public final RelativeLayout mydayConfigOptionsHeader;

    @NonNull
    public final LinearLayout mydayConfigPEContainer;

    @NonNull
    public final LinearLayout mydayConfigPJContainer;

    @NonNull
    public final LinearLayout mydayConfigTTRContainer;

    @NonNull
    public final RelativeLayout offlineMessageLayout;

    @NonNull
    public final CheckboxControl tireReadingRequiredCheckbox;

    /**
     * Parameters must arrive in this order because the subclass passes its views positionally;
     * _localFieldCount is the number of observable fields the superclass tracks, and the shown
     * subclass passes 0.
     */
    protected MydayconfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonControl configSaveButton, LinearLayout configSectionLayout,
        TextView conversationListStatus, TextView equipmentAssetName,
        CheckboxControl equipmentRequiredCheckbox, CheckboxControl inspectionRequiredCheckbox,
        CheckboxControl jobsiteRequiredCheckbox, CheckboxControl jobtaskRequiredCheckbox,
        CheckboxControl mealBreakRequiredCheckbox, CheckboxControl meterReadingRequiredCheckbox,
        LinearLayout mydayConfigCIContainer, LinearLayout mydayConfigJobtaskContainer,
        LinearLayout mydayConfigMRContainer, LinearLayout mydayConfigMealBreakContainer,
        RelativeLayout mydayConfigOptionsHeader, LinearLayout mydayConfigPEContainer,
        LinearLayout mydayConfigPJContainer, LinearLayout mydayConfigTTRContainer,
        RelativeLayout offlineMessageLayout, CheckboxControl tireReadingRequiredCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configSaveButton = configSaveButton;
        this.configSectionLayout = configSectionLayout;
        this.conversationListStatus = conversationListStatus;
        this.equipmentAssetName = equipmentAssetName;
        this.equipmentRequiredCheckbox = equipmentRequiredCheckbox;
        this.inspectionRequiredCheckbox = inspectionRequiredCheckbox;
        this.jobsiteRequiredCheckbox = jobsiteRequiredCheckbox;
        this.jobtaskRequiredCheckbox = jobtaskRequiredCheckbox;
        this.mealBreakRequiredCheckbox = mealBreakRequiredCheckbox;
        this.meterReadingRequiredCheckbox = meterReadingRequiredCheckbox;
        this.mydayConfigCIContainer = mydayConfigCIContainer;
        this.mydayConfigJobtaskContainer = mydayConfigJobtaskContainer;
        this.mydayConfigMRContainer = mydayConfigMRContainer;
        this.mydayConfigMealBreakContainer = mydayConfigMealBreakContainer;
        this.mydayConfigOptionsHeader = mydayConfigOptionsHeader;
        this.mydayConfigPEContainer = mydayConfigPEContainer;
        this.mydayConfigPJContainer = mydayConfigPJContainer;
        this.mydayConfigTTRContainer = mydayConfigTTRContainer;
        this.offlineMessageLayout = offlineMessageLayout;
        this.tireReadingRequiredCheckbox = tireReadingRequiredCheckbox;
    }

    @NonNull
    public static MydayconfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MydayconfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and gets no parent-derived
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from the mydayconfig layout instead of inflating a new one.
     */
    public static MydayconfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MydayconfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.mydayconfig and lets ViewDataBinding build the binding; the
        // non-deprecated overload with a parent reaches here carrying the default component.
        return ViewDataBinding.<MydayconfigBinding>inflateInternal(inflater, com.gc.qtc.R.layout.mydayconfig, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MydayconfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent and no attachment.
        return ViewDataBinding.<MydayconfigBinding>inflateInternal(inflater, com.gc.qtc.R.layout.mydayconfig, null, false, component);
    }
    @Deprecated
    public static MydayconfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a general ViewDataBinding; the
        // layout id tells it which binding to build.
        return (MydayconfigBinding)bind(component, view, com.gc.qtc.R.layout.mydayconfig);
    }
}
