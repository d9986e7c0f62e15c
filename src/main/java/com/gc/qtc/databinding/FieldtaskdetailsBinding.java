/*
 * Declares the typed handles for the field-task details screen: label-value rows, buttons, an
 * expandable container, a signature image with its layout, the status layout, and a nested
 * SingleselectDropdownBinding for the status dropdown. Every handle is final and assigned once by
 * the protected constructor, which the generated subclass calls after it has located the views.
 * The static inflate and bind factories tie the class to the fieldtaskdetails layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class FieldtaskdetailsBinding extends ViewDataBinding {
    @NonNull
    public final LabelValueControl FieldTaskAssignedToNameLabelText;
    @NonNull
    public final ButtonControl FieldTaskDetailsCloseButton;
    @NonNull
    public final ExpandableControl FieldTaskDetailsExpandableControl;
    @NonNull
    public final LabelValueControl FieldTaskDetailsLabelText;
    @NonNull
    public final LabelValueControl FieldTaskEntityLabelText;
    @NonNull
    public final LabelValueControl FieldTaskJobLabelText;
    @NonNull
    public final ButtonControl FieldTaskMarkCompleteButton;
    @NonNull
    public final ButtonControl FieldTaskSaveButton;
    @NonNull
    public final ImageView FieldTaskSignatureImage;
    @NonNull
    public final LinearLayout FieldTaskSignatureImageLayout;
    /**
     * Unlike the other handles, this one is a child binding for an included layout, not a View;
     * the dropdown's own views are reached through that binding's fields.
     */
    @NonNull
    public final SingleselectDropdownBinding FieldTaskStatusControl;
    @NonNull
    public final LinearLayout FieldTaskStatusLayout;
    @NonNull
    public final ButtonControl FieldTaskViewInspectionButton;
    @NonNull
    public final LabelValueControl FieldTaskWorkOrderNumberLabelText;
    @NonNull
    public final LabelValueControl SummaryLabelText;
    @NonNull
    public final LinearLayout fieldTaskDetailsMainLayout;
    /**
     * Parameters come in the same order as the fields are declared. Adding a view therefore means
     * changing the field list, this signature and the subclass's super call together.
     */
    protected FieldtaskdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelValueControl FieldTaskAssignedToNameLabelText, ButtonControl FieldTaskDetailsCloseButton
        , ExpandableControl FieldTaskDetailsExpandableControl, LabelValueControl FieldTaskDetailsLabelText
        , LabelValueControl FieldTaskEntityLabelText, LabelValueControl FieldTaskJobLabelText
        , ButtonControl FieldTaskMarkCompleteButton, ButtonControl FieldTaskSaveButton
        , ImageView FieldTaskSignatureImage, LinearLayout FieldTaskSignatureImageLayout
        , SingleselectDropdownBinding FieldTaskStatusControl, LinearLayout FieldTaskStatusLayout
        , ButtonControl FieldTaskViewInspectionButton, LabelValueControl FieldTaskWorkOrderNumberLabelText
        , LabelValueControl SummaryLabelText, LinearLayout fieldTaskDetailsMainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FieldTaskAssignedToNameLabelText = FieldTaskAssignedToNameLabelText;
        this.FieldTaskDetailsCloseButton = FieldTaskDetailsCloseButton;
        this.FieldTaskDetailsExpandableControl = FieldTaskDetailsExpandableControl;
        this.FieldTaskDetailsLabelText = FieldTaskDetailsLabelText;
        this.FieldTaskEntityLabelText = FieldTaskEntityLabelText;
        this.FieldTaskJobLabelText = FieldTaskJobLabelText;
        this.FieldTaskMarkCompleteButton = FieldTaskMarkCompleteButton;
        this.FieldTaskSaveButton = FieldTaskSaveButton;
        this.FieldTaskSignatureImage = FieldTaskSignatureImage;
        this.FieldTaskSignatureImageLayout = FieldTaskSignatureImageLayout;
        this.FieldTaskStatusControl = FieldTaskStatusControl;
        this.FieldTaskStatusLayout = FieldTaskStatusLayout;
        this.FieldTaskViewInspectionButton = FieldTaskViewInspectionButton;
        this.FieldTaskWorkOrderNumberLabelText = FieldTaskWorkOrderNumberLabelText;
        this.SummaryLabelText = SummaryLabelText;
        this.fieldTaskDetailsMainLayout = fieldTaskDetailsMainLayout;
    }
    @NonNull
    public static FieldtaskdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FieldtaskdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FieldtaskdetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fieldtaskdetails; the layout id passed on to
        // ViewDataBinding.bind decides which binding class is built.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FieldtaskdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component arrives typed as Object and is passed unchanged to inflateInternal, which
        // builds the binding for the fieldtaskdetails layout.
        return (FieldtaskdetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fieldtaskdetails, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FieldtaskdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FieldtaskdetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fieldtaskdetails, root, attachToRoot, component);
    }

    @Deprecated
    public static FieldtaskdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FieldtaskdetailsBinding)ViewDataBinding.bind(component, view, R.layout.fieldtaskdetails);
    }

}
