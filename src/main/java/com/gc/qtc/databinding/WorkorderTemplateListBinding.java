/*
 * Holds typed references to six views of R.layout.workorder_template_list: two TextViews, a
 * NestedScrollView, two ButtonControls and a RecyclerView. A subclass passes the views to the
 * constructor. Callers get an instance from the static inflate and bind overloads, which fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class WorkorderTemplateListBinding extends ViewDataBinding {

    @NonNull
    public final TextView noWOTemplatesText;

    @NonNull
    public final NestedScrollView woTemplateLayout;

    @NonNull
    public final ButtonControl workOrderTemplateBlankWOBtn;

    @NonNull
    public final ButtonControl workOrderTemplateCancelBtn;

    @NonNull
    public final RecyclerView workOrderTemplateList;

    @NonNull
    public final TextView workOrderTemplatePageDescription;

    /**
     * Parameters follow field-name order. The two ButtonControl parameters are adjacent and can be
     * swapped without a compile error, as can the two TextViews, so a subclass must match them by
     * name and not just by type.
     */
    protected WorkorderTemplateListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView noWOTemplatesText, NestedScrollView woTemplateLayout,
        ButtonControl workOrderTemplateBlankWOBtn, ButtonControl workOrderTemplateCancelBtn,
        RecyclerView workOrderTemplateList, TextView workOrderTemplatePageDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noWOTemplatesText = noWOTemplatesText;
        this.woTemplateLayout = woTemplateLayout;
        this.workOrderTemplateBlankWOBtn = workOrderTemplateBlankWOBtn;
        this.workOrderTemplateCancelBtn = workOrderTemplateCancelBtn;
        this.workOrderTemplateList = workOrderTemplateList;
        this.workOrderTemplatePageDescription = workOrderTemplatePageDescription;
    }

    @NonNull
    public static WorkorderTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the deprecated overload that
        // takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkorderTemplateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null. Otherwise the inflated tree is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkorderTemplateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.workorder_template_list extending
        // this class.
        return (WorkorderTemplateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workorder_template_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorkorderTemplateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (WorkorderTemplateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workorder_template_list, null, false, component);
    }

    public static WorkorderTemplateListBinding bind(@NonNull View view) {
        // The view must come from R.layout.workorder_template_list, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkorderTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkorderTemplateListBinding)ViewDataBinding.bind(component, view, R.layout.workorder_template_list);
    }
}
