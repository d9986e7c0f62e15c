/*
 * Holds typed references to the seven views of the equipmentfieldtasklist layout and offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the overload that takes one. Those overloads call into ViewDataBinding,
 * which builds the concrete binding for this layout and hands it back cast to this abstract type.
 * The constructor fills the view fields once, and they cannot be reassigned afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.material.tabs.TabLayout;

public abstract class EquipmentfieldtasklistBinding extends ViewDataBinding {
    @NonNull
    public final TextView equipmentDetailFTDescription;
    @NonNull
    public final PageDetailHeader equipmentDetailFieldTaskPageDetailHeader;
    @NonNull
    public final RecyclerView equipmentFieldTaskListView;
    @NonNull
    public final View indicator;
    @NonNull
    public final TabLayout inspectionsTabLayout;
    @NonNull
    public final LinearLayout statusMessageContainer;
    @NonNull
    public final FrameLayout tabContainer;
    /**
     * The views after _localFieldCount come in alphabetical order of field name and are assigned
     * by position, so a subclass must pass them in exactly this order. A view passed for indicator
     * is only checked as a plain View, so any view type compiles there. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected EquipmentfieldtasklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView equipmentDetailFTDescription, PageDetailHeader equipmentDetailFieldTaskPageDetailHeader
        ,RecyclerView equipmentFieldTaskListView, View indicator, TabLayout inspectionsTabLayout
        ,LinearLayout statusMessageContainer, FrameLayout tabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentDetailFTDescription = equipmentDetailFTDescription;
        this.equipmentDetailFieldTaskPageDetailHeader = equipmentDetailFieldTaskPageDetailHeader;
        this.equipmentFieldTaskListView = equipmentFieldTaskListView;
        this.indicator = indicator;
        this.inspectionsTabLayout = inspectionsTabLayout;
        this.statusMessageContainer = statusMessageContainer;
        this.tabContainer = tabContainer;
    }

    @NonNull
    public static EquipmentfieldtasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EquipmentfieldtasklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
     * ViewGroup and the caller must add it to a container.
     */
    @Deprecated
    @NonNull
    public static EquipmentfieldtasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (EquipmentfieldtasklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfieldtasklist, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EquipmentfieldtasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (EquipmentfieldtasklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfieldtasklist, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from equipmentfieldtasklist rather than inflating a new
     * one, using the default component.
     */
    public static EquipmentfieldtasklistBinding bind(@NonNull View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EquipmentfieldtasklistBinding bind(@NonNull View _view, @Nullable Object bindingComponent) {
        return (EquipmentfieldtasklistBinding)ViewDataBinding.bind(bindingComponent, _view, R.layout.equipmentfieldtasklist);
    }
}
