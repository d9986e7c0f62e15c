/*
 * Gives typed access to the views of one row in the equipmenttireslist_item layout: label-value
 * controls for a tire's serial number, manufacturer, model and location, a view-detail button, a
 * separator, and two containers. Rows are created through the inflate overloads, or by calling
 * bind on a row that is already inflated. Each path calls ViewDataBinding with
 * R.layout.equipmenttireslist_item, which builds the concrete subclass and passes the views it
 * found to the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmenttireslistItemBinding extends ViewDataBinding {

    /**
     * mainView is a container inside the row; the row's own root is tiresListMainView.
     */
    @NonNull
    public final LinearLayout mainView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final LabelValueControl tireListLocation;

    @NonNull
    public final LabelValueControl tireListManufacturer;

    @NonNull
    public final LabelValueControl tireListModel;

    @NonNull
    public final LabelValueControl tireListSerialNumber;

    @NonNull
    public final ButtonControl tireListViewDetailBtn;

    /**
     * Root view of the row, the same object the binding holds as its root.
     */
    @NonNull
    public final RelativeLayout tiresListMainView;

    @NonNull
    public static EquipmenttireslistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app registers one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EquipmenttireslistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EquipmenttireslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttireslist_item,null, false, component);
    }

    @Deprecated
    @NonNull
    public static EquipmenttireslistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For a row inside a list, pass the parent with attachToRoot false. The row then gets the
        // parent's layout params but is not added to it.
        return (EquipmenttireslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttireslist_item, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmenttireslistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EquipmenttireslistItemBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
     @Deprecated
	public static EquipmenttireslistItemBinding bind(@NonNull View view,@Nullable Object component){
        // The cast assumes the view was inflated from R.layout.equipmenttireslist_item.
        return (EquipmenttireslistItemBinding)ViewDataBinding.bind(component,view,R.layout.equipmenttireslist_item);
    }

    protected EquipmenttireslistItemBinding(Object component, View root,int localFieldCount
        ,LinearLayout mainView,View separator,LabelValueControl tireListLocation,LabelValueControl tireListManufacturer,LabelValueControl tireListModel,LabelValueControl tireListSerialNumber,ButtonControl tireListViewDetailBtn,RelativeLayout tiresListMainView
        ) {
        // The concrete subclass passes 0 here, because it observes no fields.
        super(component, root, localFieldCount);
        this.mainView = mainView;
        this.separator = separator;
        this.tireListLocation = tireListLocation;
        this.tireListManufacturer = tireListManufacturer;
        this.tireListModel = tireListModel;
        this.tireListSerialNumber = tireListSerialNumber;
        this.tireListViewDetailBtn = tireListViewDetailBtn;
        this.tiresListMainView = tiresListMainView;
    }
}
