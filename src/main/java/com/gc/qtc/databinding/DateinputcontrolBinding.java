/*
 * Declares the eight view fields of the dateinputcontrol layout and the static factories that
 * inflate or bind it. Overloads without a component supply DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.dateinputcontrol, so every path yields a binding for that layout. The protected
 * constructor stores views a subclass found in the inflated tree, after the base class records
 * component, root and local field count.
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

public abstract class DateinputcontrolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout DateInputControlCaptionLayout;
    @NonNull
    public final TextView DateInputControlCaptionText;
    @NonNull
    public final ImageView DateInputControlDateIcon;
    @NonNull
    public final EditText DateInputControlEditText;
    @NonNull
    public final LinearLayout DateInputControlLayout;
    @NonNull
    public final LinearLayout DateInputControlMainLayout;
    @NonNull
    public final LinearLayout DateInputControlMandatoryIconLayout;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View DateInputControlSeparator;

    /**
     * Four parameters are LinearLayouts in alphabetical order of name; passing them in the wrong
     * positions still compiles and binds the wrong views to these fields.
     */
    protected DateinputcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout DateInputControlCaptionLayout, TextView DateInputControlCaptionText,
            ImageView DateInputControlDateIcon, EditText DateInputControlEditText,
            LinearLayout DateInputControlLayout, LinearLayout DateInputControlMainLayout,
            LinearLayout DateInputControlMandatoryIconLayout, View DateInputControlSeparator) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.DateInputControlCaptionLayout = DateInputControlCaptionLayout;
        this.DateInputControlCaptionText = DateInputControlCaptionText;
        this.DateInputControlDateIcon = DateInputControlDateIcon;
        this.DateInputControlEditText = DateInputControlEditText;
        this.DateInputControlLayout = DateInputControlLayout;
        this.DateInputControlMainLayout = DateInputControlMainLayout;
        this.DateInputControlMandatoryIconLayout = DateInputControlMandatoryIconLayout;
        this.DateInputControlSeparator = DateInputControlSeparator;
    }

    @NonNull
    public static DateinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, when attachToRoot is true, receives the inflated view;
        // null is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateinputcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DateinputcontrolBinding bind(@NonNull View view) {
        // Expects the root of an inflated dateinputcontrol layout, because the delegate passes
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the caller's parent and attach flag unchanged with this layout's id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dateinputcontrol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DateinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dateinputcontrol, null, false, component);
    }

    @Deprecated
    public static DateinputcontrolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding returned for this layout id being a
        // DateinputcontrolBinding.
        return (DateinputcontrolBinding)ViewDataBinding.bind(component, view, R.layout.dateinputcontrol);
    }
}
