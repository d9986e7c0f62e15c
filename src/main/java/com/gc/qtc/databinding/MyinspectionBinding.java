/*
 * Gives typed access to the two views of the myinspection layout, a list and a status text, and
 * offers static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.myinspection.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyinspectionBinding extends ViewDataBinding {

    @NonNull
    public final ListView myInspectionList;

    @NonNull
    public final TextView myInspectionStatus;

    /**
     * Parameter order is fixed; MyinspectionBindingImpl passes slot 2 as the list and slot 1 as
     * the status text.
     */
    protected MyinspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView myInspectionList, TextView myInspectionStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myInspectionList = myInspectionList;
        this.myInspectionStatus = myInspectionStatus;
    }

    @NonNull
    public static MyinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyinspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is given, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyinspectionBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<MyinspectionBinding>inflateInternal(inflater, com.gc.qtc.R.layout.myinspection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MyinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyinspectionBinding>inflateInternal(inflater, com.gc.qtc.R.layout.myinspection, null, false, component);
    }
    @Deprecated
    public static MyinspectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result of the superclass bind.
        return (MyinspectionBinding)bind(component, view, com.gc.qtc.R.layout.myinspection);
    }
}
