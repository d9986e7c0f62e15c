/*
 * Declares the public view handles for the field-task autocomplete layout: a caption TextView, an
 * AutoCompleteTextView and three LinearLayouts. All of them are final and set once in the
 * constructor. The static inflate and bind factories name the fieldtaskautocomplete layout and
 * hand the work to ViewDataBinding, which builds the concrete subclass. The overloads without a
 * component only supply the default DataBindingComponent from DataBindingUtil and forward to the
 * deprecated overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class FieldtaskautocompleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout autoCompleteControlLayout;
    @NonNull
    public final TextView fieldTaskCaptionText;
    @NonNull
    public final AutoCompleteTextView fieldTaskControl;
    @NonNull
    public final LinearLayout fieldTaskControlLayout;
    @NonNull
    public final LinearLayout fieldTaskLayout;
    /**
     * Only the generated subclass calls this, with views it has already looked up;
     * _localFieldCount is the number of observed fields that subclass tracks.
     */
    protected FieldtaskautocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout autoCompleteControlLayout, TextView fieldTaskCaptionText
        , AutoCompleteTextView fieldTaskControl, LinearLayout fieldTaskControlLayout
        , LinearLayout fieldTaskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteControlLayout = autoCompleteControlLayout;
        this.fieldTaskCaptionText = fieldTaskCaptionText;
        this.fieldTaskControl = fieldTaskControl;
        this.fieldTaskControlLayout = fieldTaskControlLayout;
        this.fieldTaskLayout = fieldTaskLayout;
    }
    @NonNull
    public static FieldtaskautocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root takes no layout
        // params from a container, and the caller must add it to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FieldtaskautocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FieldtaskautocompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FieldtaskautocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FieldtaskautocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fieldtaskautocomplete, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FieldtaskautocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FieldtaskautocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fieldtaskautocomplete, root, attachToRoot, component);
    }

    @Deprecated
    public static FieldtaskautocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id passed here tells ViewDataBinding
        // which binding class to build, so the view must come from the fieldtaskautocomplete
        // layout.
        return (FieldtaskautocompleteBinding)ViewDataBinding.bind(component, view, R.layout.fieldtaskautocomplete);
    }

}
