/*
 * Holds typed references to six views of R.layout.workorder_autocomplete: a TextView, an
 * AutoCompleteTextView, an ImageView and three LinearLayouts. Callers obtain it through the static
 * inflate and bind overloads. These fill in DataBindingUtil.getDefaultComponent() when no
 * component is given, finish in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and cast
 * the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class WorkorderAutocompleteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout autoCompleteControlLayout;

    @NonNull
    public final TextView WorkOrderCaptionText;

    @NonNull
    public final AutoCompleteTextView WorkOrderControl;

    @NonNull
    public final LinearLayout WorkOrderControlLayout;

    @NonNull
    public final ImageView WorkOrderDropdownImage;

    @NonNull
    public final LinearLayout WorkOrderLayout;

    /**
     * The parameters follow case-sensitive name order, which puts autoCompleteControlLayout last,
     * after the names starting with a capital W, even though it is the first field. A subclass
     * must match this parameter list and not the field list. Three of the views are LinearLayouts,
     * so passing them in the wrong place still compiles.
     */
    protected WorkorderAutocompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView WorkOrderCaptionText,
        AutoCompleteTextView WorkOrderControl, LinearLayout WorkOrderControlLayout,
        ImageView WorkOrderDropdownImage, LinearLayout WorkOrderLayout,
        LinearLayout autoCompleteControlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteControlLayout = autoCompleteControlLayout;
        this.WorkOrderCaptionText = WorkOrderCaptionText;
        this.WorkOrderControl = WorkOrderControl;
        this.WorkOrderControlLayout = WorkOrderControlLayout;
        this.WorkOrderDropdownImage = WorkOrderDropdownImage;
        this.WorkOrderLayout = WorkOrderLayout;
    }

    @NonNull
    public static WorkorderAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload that
        // takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkorderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkorderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.workorder_autocomplete extending
        // this class.
        return (WorkorderAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workorder_autocomplete, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorkorderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (WorkorderAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workorder_autocomplete, null, false, component);
    }

    public static WorkorderAutocompleteBinding bind(@NonNull View view) {
        // The view must come from R.layout.workorder_autocomplete, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkorderAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkorderAutocompleteBinding)ViewDataBinding.bind(component, view, R.layout.workorder_autocomplete);
    }
}
