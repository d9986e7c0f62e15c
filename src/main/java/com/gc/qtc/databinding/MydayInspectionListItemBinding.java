/*
 * Declares the view references for one inspection list item and the static ways to obtain them.
 * The inflate overloads inflate R.layout.myday_inspection_list_item through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a binding component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that do the work.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class MydayInspectionListItemBinding extends ViewDataBinding {

    @NonNull
    public final com.gc.qtc.usercontrols.ButtonControl myDayCompletedInspectionBtn;
    @NonNull
    public final android.widget.TextView myDayInspectionListTemplateDescription;
    @NonNull
    public final android.widget.TextView myDayInspectionListTitle;
    @NonNull
    public final android.widget.LinearLayout myDayListMainView;
    @NonNull
    public final android.view.View myDayListSeparator;
    /**
     * The concrete subclass supplies the views in this parameter order. Each is stored once in a
     * final field, and the local field count is passed on to ViewDataBinding.
     */
    protected MydayInspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gc.qtc.usercontrols.ButtonControl myDayCompletedInspectionBtn
        , android.widget.TextView myDayInspectionListTemplateDescription
        , android.widget.TextView myDayInspectionListTitle
        , android.widget.LinearLayout myDayListMainView
        , android.view.View myDayListSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDayCompletedInspectionBtn = myDayCompletedInspectionBtn;
        this.myDayInspectionListTemplateDescription = myDayInspectionListTemplateDescription;
        this.myDayInspectionListTitle = myDayInspectionListTitle;
        this.myDayListMainView = myDayListMainView;
        this.myDayListSeparator = myDayListSeparator;
    }

    @NonNull
    public static MydayInspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MydayInspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
     @Deprecated
     public static MydayInspectionListItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent
     ) {
             return (MydayInspectionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday_inspection_list_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MydayInspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent is used only to build layout parameters, and the
        // returned view is not added to it.
        return (MydayInspectionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday_inspection_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view whose root was inflated from myday_inspection_list_item, because the result
     * is cast to this type.
     */
    public static MydayInspectionListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MydayInspectionListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MydayInspectionListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.myday_inspection_list_item);
    }
}
