/*
 * Gives typed access to the views of the equipmenttelemetry layout: two date inputs, a filter
 * panel, a list, an expandable search-options control, a report button and two text messages.
 * Callers get an instance in one of two ways: they inflate the layout through one of the inflate
 * overloads, or they wrap a view that is already inflated with bind. Every path ends in a
 * ViewDataBinding call keyed on R.layout.equipmenttelemetry, which builds the concrete binding and
 * hands the views it found to the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;

/**
 * Abstract so that a concrete subclass decides how the views are located. The public fields are
 * final and set once in the constructor, so each one refers to the same view object for the life
 * of the binding.
 */
public abstract class EquipmenttelemetryBinding extends ViewDataBinding {

    @NonNull
    public final DateInputControl endDateTextBox;

    @NonNull
    public final RelativeLayout equipmentTelemetryFilters;

    @NonNull
    public final ListView equipmentTelemetryListView;

    @NonNull
    public final ExpandableControl equipmentTelemetrySearchOptionsControl;

    @NonNull
    public final ButtonControl generateReportButton;

    @NonNull
    public final TextView noResultText;

    @NonNull
    public final TextView offlineMessageText;

    @NonNull
    public final DateInputControl startDateTextBox;

    @NonNull
    public static EquipmenttelemetryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless the app has registered
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EquipmenttelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned view has no parent and
        // its own layout_ attributes are not resolved against a container. Use the ViewGroup
        // overload when the parent's layout params matter.
        return (EquipmenttelemetryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttelemetry,null, false, component);
    }

    @Deprecated
    @NonNull
    public static EquipmenttelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root at once, and root must
        // then be non-null.
        return (EquipmenttelemetryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipmenttelemetry, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmenttelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EquipmenttelemetryBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
     @Deprecated
	public static EquipmenttelemetryBinding bind(@NonNull View view,@Nullable Object component){
        // The cast holds only when the view was inflated from R.layout.equipmenttelemetry.
        return (EquipmenttelemetryBinding)ViewDataBinding.bind(component,view,R.layout.equipmenttelemetry);
    }

    protected EquipmenttelemetryBinding(Object component, View root,int localFieldCount
        ,DateInputControl endDateTextBox,RelativeLayout equipmentTelemetryFilters,ListView equipmentTelemetryListView,ExpandableControl equipmentTelemetrySearchOptionsControl,ButtonControl generateReportButton,TextView noResultText,TextView offlineMessageText,DateInputControl startDateTextBox
        ) {
        // localFieldCount is the number of observed fields the subclass tracks;
        // EquipmenttelemetryBindingImpl passes 0.
        super(component, root, localFieldCount);
        this.endDateTextBox = endDateTextBox;
        this.equipmentTelemetryFilters = equipmentTelemetryFilters;
        this.equipmentTelemetryListView = equipmentTelemetryListView;
        this.equipmentTelemetrySearchOptionsControl = equipmentTelemetrySearchOptionsControl;
        this.generateReportButton = generateReportButton;
        this.noResultText = noResultText;
        this.offlineMessageText = offlineMessageText;
        this.startDateTextBox = startDateTextBox;
    }
}
