/*
 * Holds typed, non-null references to thirteen views of the myinspection_list_item layout, from
 * the outer RelativeLayout and text fields to a FlexboxLayout, a mechanic notes container and a
 * select ButtonControl. The constructor stores them once, in its parameter order, and the static
 * inflate and bind methods create or attach the binding through ViewDataBinding for
 * R.layout.myinspection_list_item. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take it
 * explicitly.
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

import com.gc.qtc.usercontrols.ButtonControl;

public abstract class MyinspectionListItemBinding extends ViewDataBinding {

    /**
     * Typed as the flexbox library's FlexboxLayout rather than a platform layout, so that library
     * must be on the classpath.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout currentHourMeterReading;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final LinearLayout myInspectionDetailLayout;

    @NonNull
    public final TextView myInspectionListEntityName;

    @NonNull
    public final LinearLayout myInspectionListMainContainer;

    @NonNull
    public final LinearLayout myInspectionListMainLayout;

    @NonNull
    public final TextView myInspectionListMakeModel;

    @NonNull
    public final TextView myInspectionsListDetails;

    @NonNull
    public final ButtonControl myInspectionsListSelectBtn;

    @NonNull
    public final TextView myInspectionsListTemplateName;

    /**
     * A separate LinearLayout field, myInspectionsMechanicNotesContainer, is kept alongside this
     * text so each can be reached on its own.
     */
    @NonNull
    public final TextView myInspectionsMechanicNotes;

    @NonNull
    public final LinearLayout myInspectionsMechanicNotesContainer;

    @NonNull
    public final LinearLayout myInspectionsSelectBtnLayout;

    /**
     * Arguments are matched by position, and several share a type (five TextViews, five
     * LinearLayouts), so swapping two of the same type still compiles but wires the wrong view;
     * _localFieldCount goes to the superclass as the count of observable fields to track.
     */
    protected MyinspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.flexbox.FlexboxLayout currentHourMeterReading, RelativeLayout mainView,
        LinearLayout myInspectionDetailLayout, TextView myInspectionListEntityName,
        LinearLayout myInspectionListMainContainer, LinearLayout myInspectionListMainLayout,
        TextView myInspectionListMakeModel, TextView myInspectionsListDetails,
        ButtonControl myInspectionsListSelectBtn, TextView myInspectionsListTemplateName,
        TextView myInspectionsMechanicNotes, LinearLayout myInspectionsMechanicNotesContainer,
        LinearLayout myInspectionsSelectBtnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentHourMeterReading = currentHourMeterReading;
        this.mainView = mainView;
        this.myInspectionDetailLayout = myInspectionDetailLayout;
        this.myInspectionListEntityName = myInspectionListEntityName;
        this.myInspectionListMainContainer = myInspectionListMainContainer;
        this.myInspectionListMainLayout = myInspectionListMainLayout;
        this.myInspectionListMakeModel = myInspectionListMakeModel;
        this.myInspectionsListDetails = myInspectionsListDetails;
        this.myInspectionsListSelectBtn = myInspectionsListSelectBtn;
        this.myInspectionsListTemplateName = myInspectionsListTemplateName;
        this.myInspectionsMechanicNotes = myInspectionsMechanicNotes;
        this.myInspectionsMechanicNotesContainer = myInspectionsMechanicNotesContainer;
        this.myInspectionsSelectBtnLayout = myInspectionsSelectBtnLayout;
    }

    @NonNull
    public static MyinspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyinspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so parent layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyinspectionListItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout; unlike the inflate overloads it is
        // not marked @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyinspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id fixes what is inflated, so this binding always matches
        // myinspection_list_item.
        return ViewDataBinding.<MyinspectionListItemBinding>inflateInternal(inflater, com.gc.qtc.R.layout.myinspection_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MyinspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyinspectionListItemBinding>inflateInternal(inflater, com.gc.qtc.R.layout.myinspection_list_item, null, false, component);
    }
    @Deprecated
    public static MyinspectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the superclass bind returns.
        return (MyinspectionListItemBinding)bind(component, view, com.gc.qtc.R.layout.myinspection_list_item);
    }
}
