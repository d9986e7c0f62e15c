/*
 * Exposes the views of the equipment inspections screen as final public fields. These include a
 * nested binding for an included single-select dropdown used for sorting. The static inflate
 * overloads create the tree from R.layout.equipmentinspections, and the bind overloads wrap an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent(). Field
 * values come from a concrete subclass through the protected constructor, so the class cannot be
 * created directly.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.material.tabs.TabLayout;

public abstract class EquipmentinspectionsBinding extends ViewDataBinding {
    @NonNull
    public final SingleselectDropdownBinding SortByControl;
    @NonNull
    public final LinearLayout SortByLayout;
    @NonNull
    public final PageDetailHeader equipmentDetailInspectionPageDetailHeader;
    @NonNull
    public final TextView equipmentDetailOpenInspectionOtherTitle;
    @NonNull
    public final TextView equipmentInspectionDescriptionText;
    @NonNull
    public final TextView equipmentInspectionEmptyText;
    @NonNull
    public final RecyclerView equipmentInspectionList;
    @NonNull
    public final LinearLayout equipmentInspectionOtherContainer;
    @NonNull
    public final RecyclerView equipmentInspectionOtherList;
    @NonNull
    public final TextView equipmentInspectionStatus;
    @NonNull
    public final View indicator;
    @NonNull
    public final LinearLayout inspectionRecyclerViewContainer;
    @NonNull
    public final TabLayout inspectionsTabLayout;
    @NonNull
    public final RelativeLayout statusMessageContainer;
    @NonNull
    public final FrameLayout tabContainer;

    /**
     * Stores each reference once. _localFieldCount is the number of observable local fields the
     * subclass watches, and that count includes the nested dropdown binding.
     */
    protected EquipmentinspectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SingleselectDropdownBinding SortByControl, LinearLayout SortByLayout,
            PageDetailHeader equipmentDetailInspectionPageDetailHeader,
            TextView equipmentDetailOpenInspectionOtherTitle,
            TextView equipmentInspectionDescriptionText, TextView equipmentInspectionEmptyText,
            RecyclerView equipmentInspectionList, LinearLayout equipmentInspectionOtherContainer,
            RecyclerView equipmentInspectionOtherList, TextView equipmentInspectionStatus,
            View indicator, LinearLayout inspectionRecyclerViewContainer,
            TabLayout inspectionsTabLayout, RelativeLayout statusMessageContainer,
            FrameLayout tabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SortByControl = SortByControl;
        this.SortByLayout = SortByLayout;
        this.equipmentDetailInspectionPageDetailHeader = equipmentDetailInspectionPageDetailHeader;
        this.equipmentDetailOpenInspectionOtherTitle = equipmentDetailOpenInspectionOtherTitle;
        this.equipmentInspectionDescriptionText = equipmentInspectionDescriptionText;
        this.equipmentInspectionEmptyText = equipmentInspectionEmptyText;
        this.equipmentInspectionList = equipmentInspectionList;
        this.equipmentInspectionOtherContainer = equipmentInspectionOtherContainer;
        this.equipmentInspectionOtherList = equipmentInspectionOtherList;
        this.equipmentInspectionStatus = equipmentInspectionStatus;
        this.indicator = indicator;
        this.inspectionRecyclerViewContainer = inspectionRecyclerViewContainer;
        this.inspectionsTabLayout = inspectionsTabLayout;
        this.statusMessageContainer = statusMessageContainer;
        this.tabContainer = tabContainer;
    }

    @NonNull
    public static EquipmentinspectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentinspectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself. With true, the new tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentinspections, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentinspectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentinspectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the new tree stands alone until the
        // caller places it in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentinspections, null, false, component);
    }

    public static EquipmentinspectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentinspectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The view given
        // has to be the root of a tree inflated from equipmentinspections.
        return (EquipmentinspectionsBinding) ViewDataBinding.bind(component, view, R.layout.equipmentinspections);
    }
}
