/*
 * Gives typed access to the six views of the configwidgets layout, among them a RecyclerView list
 * and a ButtonControl. The overloads that take no component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those overloads either bind an existing
 * view or inflate R.layout.configwidgets, then cast the resulting ViewDataBinding to this type. A
 * subclass resolves the views and passes them to the protected constructor, which keeps each one
 * in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class ConfigwidgetsBinding extends ViewDataBinding {

    /**
     * The view must be the root of a configwidgets layout; a binding for any other layout fails
     * the cast in the overload this calls.
     */
    public static ConfigwidgetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigwidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfigwidgetsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConfigwidgetsBinding)bind(bindingComponent, view, R.layout.configwidgets);
    }

    @Deprecated
    @NonNull
    public static ConfigwidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root; with false, root only
        // supplies layout params.
        return (ConfigwidgetsBinding)inflateInternal(inflater, R.layout.configwidgets, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfigwidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfigwidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent-derived layout params.
        return (ConfigwidgetsBinding)inflateInternal(inflater, R.layout.configwidgets, null, false, bindingComponent);
    }

    @NonNull
    public final LinearLayout configWidgetsLayout;
    @NonNull
    public final RecyclerView configWidgetsList;
    @NonNull
    public final TextView configWidgetsPageDescription;
    @NonNull
    public final ButtonControl configWidgetsSaveBtn;
    @NonNull
    public final RelativeLayout noResultLayout;
    @NonNull
    public final TextView statusMessageTextView;

    /**
     * The constructor stores the views in the order given here, which is not the order of the
     * slots the subclass reads them from.
     */
    protected ConfigwidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout configWidgetsLayout, RecyclerView configWidgetsList, TextView configWidgetsPageDescription, ButtonControl configWidgetsSaveBtn, RelativeLayout noResultLayout,TextView statusMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configWidgetsLayout = configWidgetsLayout;
        this.configWidgetsList = configWidgetsList;
        this.configWidgetsPageDescription = configWidgetsPageDescription;
        this.configWidgetsSaveBtn = configWidgetsSaveBtn;
        this.noResultLayout = noResultLayout;
        this.statusMessageTextView = statusMessageTextView;
    }
}
