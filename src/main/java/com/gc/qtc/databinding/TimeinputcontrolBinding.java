/*
 * Declares the typed view fields for the time input control layout on top of the data binding
 * runtime, and leaves construction to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.timeinputcontrol, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each path casts its result to this type, so the object
 * the runtime builds for that layout must extend this class.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class TimeinputcontrolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout TimeInputControlCaptionLayout;

    @NonNull
    public final TextView TimeInputControlCaptionText;

    @NonNull
    public final ImageView TimeInputControlDateIcon;

    @NonNull
    public final EditText TimeInputControlEditText;

    @NonNull
    public final LinearLayout TimeInputControlLayout;

    @NonNull
    public final LinearLayout TimeInputControlMainLayout;

    @NonNull
    public final LinearLayout TimeInputControlMandatoryIconLayout;

    @NonNull
    public final View TimeInputControlSeparator;

    /**
     * Subclasses must pass the resolved views in this parameter order, which is alphabetical by
     * field name and has nothing to do with where the views sit in the layout. _bindingComponent,
     * _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected TimeinputcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout TimeInputControlCaptionLayout, TextView TimeInputControlCaptionText,
            ImageView TimeInputControlDateIcon, EditText TimeInputControlEditText,
            LinearLayout TimeInputControlLayout, LinearLayout TimeInputControlMainLayout,
            LinearLayout TimeInputControlMandatoryIconLayout, View TimeInputControlSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TimeInputControlCaptionLayout = TimeInputControlCaptionLayout;
        this.TimeInputControlCaptionText = TimeInputControlCaptionText;
        this.TimeInputControlDateIcon = TimeInputControlDateIcon;
        this.TimeInputControlEditText = TimeInputControlEditText;
        this.TimeInputControlLayout = TimeInputControlLayout;
        this.TimeInputControlMainLayout = TimeInputControlMainLayout;
        this.TimeInputControlMandatoryIconLayout = TimeInputControlMandatoryIconLayout;
        this.TimeInputControlSeparator = TimeInputControlSeparator;
    }

    @NonNull
    public static TimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot values reach inflateInternal as given. Only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime returns an instance of this class for
        // R.layout.timeinputcontrol; any other binding type would throw a ClassCastException here.
        return (TimeinputcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeinputcontrol, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent, so the view is never attached.
        return (TimeinputcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeinputcontrol, null, false, component);
    }

    public static TimeinputcontrolBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeinputcontrolBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the runtime choose the binding class for this view. The cast then
        // assumes that class extends this type.
        return (TimeinputcontrolBinding) ViewDataBinding.bind(component, view, R.layout.timeinputcontrol);
    }
}
