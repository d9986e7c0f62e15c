/*
 * Gives typed access to the three views of the configwidgets_list_item layout: a CheckBox, a
 * LinearLayout and a TextView. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the overload that takes one. That overload
 * binds or inflates R.layout.configwidgets_list_item and casts the ViewDataBinding it gets back.
 * The protected constructor stores the three views a subclass resolves in final fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ConfigwidgetsListItemBinding extends ViewDataBinding {

    /**
     * The view must be the root of a configwidgets_list_item layout, or the cast in the overload
     * this calls fails.
     */
    public static ConfigwidgetsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigwidgetsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfigwidgetsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConfigwidgetsListItemBinding)bind(bindingComponent, view, R.layout.configwidgets_list_item);
    }

    @Deprecated
    @NonNull
    public static ConfigwidgetsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends its layout params and the new view is not
        // added to it.
        return (ConfigwidgetsListItemBinding)inflateInternal(inflater, R.layout.configwidgets_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfigwidgetsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfigwidgetsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated root detached and without parent layout
        // params.
        return (ConfigwidgetsListItemBinding)inflateInternal(inflater, R.layout.configwidgets_list_item, null, false, bindingComponent);
    }

    @NonNull
    public final CheckBox configWidgetsCheckBox;
    @NonNull
    public final LinearLayout configWidgetsMainView;
    @NonNull
    public final TextView configWidgetsName;

    /**
     * The views are assigned once here and never change after construction.
     */
    protected ConfigwidgetsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox configWidgetsCheckBox, LinearLayout configWidgetsMainView, TextView configWidgetsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configWidgetsCheckBox = configWidgetsCheckBox;
        this.configWidgetsMainView = configWidgetsMainView;
        this.configWidgetsName = configWidgetsName;
    }
}
