/*
 * Holds the five views of the datemultiselectcontrol layout as final fields: a caption, an
 * autocomplete input, the layout around it, a chip group and the outer layout. Callers get an
 * instance either by inflating the layout or by binding a view that is already inflated. Each of
 * the four inflate overloads ends in ViewDataBinding.inflateInternal with
 * R.layout.datemultiselectcontrol. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass must locate
 * the views and hand them in.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.google.android.material.chip.ChipGroup;

public abstract class DatemultiselectcontrolBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionTextView;
    @NonNull
    public final AppCompatAutoCompleteTextView multiSelectAutocompleteControl;
    @NonNull
    public final LinearLayout multiselectAutoCompleteLayout;
    @NonNull
    public final ChipGroup multiselectChipGroup;
    @NonNull
    public final LinearLayout multiselectControlLayout;
    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged in the field of the same name.
     */
    protected DatemultiselectcontrolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView captionTextView,
        AppCompatAutoCompleteTextView multiSelectAutocompleteControl,
        LinearLayout multiselectAutoCompleteLayout, ChipGroup multiselectChipGroup,
        LinearLayout multiselectControlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionTextView = captionTextView;
        this.multiSelectAutocompleteControl = multiSelectAutocompleteControl;
        this.multiselectAutoCompleteLayout = multiselectAutoCompleteLayout;
        this.multiselectChipGroup = multiselectChipGroup;
        this.multiselectControlLayout = multiselectControlLayout;
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static DatemultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment by way of the component overload below.
     */
    @NonNull
    public static DatemultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DatemultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag mean the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.datemultiselectcontrol, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DatemultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.datemultiselectcontrol, root, attachToRoot, component);
    }
    /**
     * The view must be the root of a datemultiselectcontrol inflation. The default component is
     * used.
     */
    public static DatemultiselectcontrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DatemultiselectcontrolBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast throws ClassCastException if bind yields a binding of another class.
        return (DatemultiselectcontrolBinding)ViewDataBinding.bind(component, view, R.layout.datemultiselectcontrol);
    }

}
