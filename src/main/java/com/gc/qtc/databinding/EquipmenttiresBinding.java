/*
 * Gives typed access to the views of the equipmenttires layout: a page header and description, a
 * RecyclerView, a detail container of label-value controls, and a back button. Instances come from
 * two sources: the inflate overloads, which build the view tree, and bind, which wraps a tree that
 * is already inflated. All of them reach ViewDataBinding with R.layout.equipmenttires, which
 * creates the concrete subclass and passes the views it found to the protected constructor. No
 * code here fills the views with data, so the code that uses the binding must set their contents
 * itself.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * The fields are final and assigned once, so each field refers to the same view instance for as
 * long as the binding exists.
 */
public abstract class EquipmenttiresBinding extends ViewDataBinding {

    @NonNull
    public final TextView equipmentDetailTiresPageDescription;

    @NonNull
    public final PageDetailHeader equipmentDetailTiresPageDetailHeader;

    @NonNull
    public final ButtonControl tireBackBtn;

    @NonNull
    public final LabelValueControl tireCurrentHourMeter;

    @NonNull
    public final LabelValueControl tireCurrentOdoMeter;

    @NonNull
    public final LinearLayout tireDetailContainer;

    @NonNull
    public final LabelValueControl tireDetailLabel;

    @NonNull
    public final LabelValueControl tireInitialHourMeter;

    @NonNull
    public final LabelValueControl tireInitialOdoMeter;

    /**
     * The only list view in this binding. Its adapter and layout manager are not set by this
     * class, and a RecyclerView without a layout manager lays out no rows.
     */
    @NonNull
    public final RecyclerView tireList;

    @NonNull
    public final LabelValueControl tireLocation;

    @NonNull
    public final LabelValueControl tireManufacturer;

    @NonNull
    public final LabelValueControl tireModel;

    @NonNull
    public final LabelValueControl tirePartNumber;

    @NonNull
    public final LabelValueControl tirePosition;

    @NonNull
    public final LabelValueControl tirePurchaseDate;

    @NonNull
    public final LabelValueControl tireRimWidth;

    @NonNull
    public final LabelValueControl tireSerialNumber;

    @NonNull
    public final LabelValueControl tireSize;

    @NonNull
    public final LabelValueControl tireWeight;

    @NonNull
    public static EquipmenttiresBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app
        // registers one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EquipmenttiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned view detached, and its layout_
        // attributes are not resolved against a parent.
        return (EquipmenttiresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttires,null, false, component);
    }

    @Deprecated
    @NonNull
    public static EquipmenttiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the view joins root immediately, and root must then be
        // non-null.
        return (EquipmenttiresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttires, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmenttiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated form for callers that have a parent ViewGroup. It delegates
        // to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EquipmenttiresBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
     @Deprecated
	public static EquipmenttiresBinding bind(@NonNull View view,@Nullable Object component){
        // The cast holds only when the view was inflated from R.layout.equipmenttires.
        return (EquipmenttiresBinding)ViewDataBinding.bind(component,view,R.layout.equipmenttires);
    }

    protected EquipmenttiresBinding(Object component, View root,int localFieldCount
        ,TextView equipmentDetailTiresPageDescription,PageDetailHeader equipmentDetailTiresPageDetailHeader,ButtonControl tireBackBtn,LabelValueControl tireCurrentHourMeter,LabelValueControl tireCurrentOdoMeter,LinearLayout tireDetailContainer,LabelValueControl tireDetailLabel,LabelValueControl tireInitialHourMeter,LabelValueControl tireInitialOdoMeter,RecyclerView tireList,LabelValueControl tireLocation,LabelValueControl tireManufacturer,LabelValueControl tireModel,LabelValueControl tirePartNumber,LabelValueControl tirePosition,LabelValueControl tirePurchaseDate,LabelValueControl tireRimWidth,LabelValueControl tireSerialNumber,LabelValueControl tireSize,LabelValueControl tireWeight
        ) {
        // localFieldCount counts observed fields; EquipmenttiresBindingImpl passes 0.
        super(component, root, localFieldCount);
        this.equipmentDetailTiresPageDescription = equipmentDetailTiresPageDescription;
        this.equipmentDetailTiresPageDetailHeader = equipmentDetailTiresPageDetailHeader;
        this.tireBackBtn = tireBackBtn;
        this.tireCurrentHourMeter = tireCurrentHourMeter;
        this.tireCurrentOdoMeter = tireCurrentOdoMeter;
        this.tireDetailContainer = tireDetailContainer;
        this.tireDetailLabel = tireDetailLabel;
        this.tireInitialHourMeter = tireInitialHourMeter;
        this.tireInitialOdoMeter = tireInitialOdoMeter;
        this.tireList = tireList;
        this.tireLocation = tireLocation;
        this.tireManufacturer = tireManufacturer;
        this.tireModel = tireModel;
        this.tirePartNumber = tirePartNumber;
        this.tirePosition = tirePosition;
        this.tirePurchaseDate = tirePurchaseDate;
        this.tireRimWidth = tireRimWidth;
        this.tireSerialNumber = tireSerialNumber;
        this.tireSize = tireSize;
        this.tireWeight = tireWeight;
    }
}
