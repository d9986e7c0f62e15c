/*
 * Exposes the thirteen views of the pmtemplatedetail layout as final typed fields and supplies the
 * static factories that create them. Ten fields are LabelValueControl views, alongside a page
 * header, a start button and a LinearLayout container. Callers get an instance through inflate,
 * which creates a new tree from R.layout.pmtemplatedetail, or through bind, which wraps a tree
 * already inflated from it; both go through ViewDataBinding, which chooses the concrete subclass
 * by layout id. Overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class PmtemplatedetailBinding extends ViewDataBinding {
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateDescription;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateFuelMeter;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateHourMeter;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateInterval;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateName;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateNoteToMechanicText;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateOdoMeterText;
    @NonNull
    public final com.gc.qtc.usercontrols.PageDetailHeader PMTemplatePageHeader;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateProductionMeterText;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateScheduledOn;
    @NonNull
    public final com.gc.qtc.usercontrols.ButtonControl PMTemplateStartButton;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl PMTemplateStatus;
    @NonNull
    public final android.widget.LinearLayout pmTemplateControlsLayout;

    /**
     * The thirteen views arrive in alphabetical field order, and a subclass must pass them in
     * exactly this order: ten share the LabelValueControl type, so a swapped pair still compiles
     * but points fields at the wrong views.
     */
    protected PmtemplatedetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateDescription
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateFuelMeter
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateHourMeter
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateInterval
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateName
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateNoteToMechanicText
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateOdoMeterText
        , com.gc.qtc.usercontrols.PageDetailHeader PMTemplatePageHeader
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateProductionMeterText
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateScheduledOn
        , com.gc.qtc.usercontrols.ButtonControl PMTemplateStartButton
        , com.gc.qtc.usercontrols.LabelValueControl PMTemplateStatus
        , android.widget.LinearLayout pmTemplateControlsLayout
    ) {
        // The base class is set up with the root and the count of observable fields before any
        // view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.PMTemplateDescription = PMTemplateDescription;
        this.PMTemplateFuelMeter = PMTemplateFuelMeter;
        this.PMTemplateHourMeter = PMTemplateHourMeter;
        this.PMTemplateInterval = PMTemplateInterval;
        this.PMTemplateName = PMTemplateName;
        this.PMTemplateNoteToMechanicText = PMTemplateNoteToMechanicText;
        this.PMTemplateOdoMeterText = PMTemplateOdoMeterText;
        this.PMTemplatePageHeader = PMTemplatePageHeader;
        this.PMTemplateProductionMeterText = PMTemplateProductionMeterText;
        this.PMTemplateScheduledOn = PMTemplateScheduledOn;
        this.PMTemplateStartButton = PMTemplateStartButton;
        this.PMTemplateStatus = PMTemplateStatus;
        this.pmTemplateControlsLayout = pmTemplateControlsLayout;
    }

    @NonNull
    public static PmtemplatedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtemplatedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because the binding produced for R.layout.pmtemplatedetail is a
        // PmtemplatedetailBinding subclass.
        return (PmtemplatedetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmtemplatedetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmtemplatedetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtemplatedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return (PmtemplatedetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmtemplatedetail, null, false, bindingComponent);
    }
    public static PmtemplatedetailBinding bind(@NonNull View view) {
        // Same lookup as the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PmtemplatedetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must come from a pmtemplatedetail inflation; bind finds the subclass by that layout
        // id and the cast depends on it.
        return (PmtemplatedetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pmtemplatedetail);
    }
}
