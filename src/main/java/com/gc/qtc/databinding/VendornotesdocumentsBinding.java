/*
 * Holds typed references to the views of the vendornotesdocuments layout, so callers reach each
 * one through a public final field. It also supplies the static entry points that build a binding
 * from scratch or attach one to an existing view. Every non-deprecated inflate and bind overload
 * adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.vendornotesdocuments to ViewDataBinding and casts the result to this type. The
 * protected constructor only stores the views a subclass hands it, so the fields never change
 * after construction.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.VendorWorkOrderHeaderControl;

/**
 * This class carries all the layout bindings (UI controls)
 * so they can be accessed without findViewById.
 */

@SuppressWarnings("unused")
public abstract class VendornotesdocumentsBinding extends ViewDataBinding {

    @NonNull
    public final VendorWorkOrderHeaderControl WorkOrderHeaderNotesControl;

    @NonNull
    public final TextView WorkOrderNoNotesTextView;

    @NonNull
    public final TextView WorkOrderNotesLabel;

    @NonNull
    public final RelativeLayout WorkOrderNotesLabelView;

    @NonNull
    public final RecyclerView WorkOrderNotesList;

    @NonNull
    public final ImageView workOrderAddNotesButton;

    @NonNull
    public final LinearLayout workOrderAddNotesContainer;

    /**
     * Takes views a subclass has already found, in a fixed order. Three TextView or layout
     * parameters sit side by side, so only the caller can keep each view in its right field.
     */
    protected VendornotesdocumentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, VendorWorkOrderHeaderControl WorkOrderHeaderNotesControl,
            TextView WorkOrderNoNotesTextView, TextView WorkOrderNotesLabel,
            RelativeLayout WorkOrderNotesLabelView, RecyclerView WorkOrderNotesList,
            ImageView workOrderAddNotesButton, LinearLayout workOrderAddNotesContainer) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observed fields. The shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.WorkOrderHeaderNotesControl = WorkOrderHeaderNotesControl;
        this.WorkOrderNoNotesTextView = WorkOrderNoNotesTextView;
        this.WorkOrderNotesLabel = WorkOrderNotesLabel;
        this.WorkOrderNotesLabelView = WorkOrderNotesLabelView;
        this.WorkOrderNotesList = WorkOrderNotesList;
        this.workOrderAddNotesButton = workOrderAddNotesButton;
        this.workOrderAddNotesContainer = workOrderAddNotesContainer;
    }

    @NonNull
    public static VendornotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning. When attachToRoot is true the
        // new view is added to root. root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VendornotesdocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root is left unattached and the caller must add
        // binding.getRoot() to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VendornotesdocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VendornotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it. The cast
        // holds because that binding is an instance of this class.
        return (VendornotesdocumentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendornotesdocuments, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VendornotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root's layout params are not
        // resolved against any parent.
        return (VendornotesdocumentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendornotesdocuments, null, false, component);
    }

    @Deprecated
    public static VendornotesdocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view, using this layout id to choose the binding class.
        return (VendornotesdocumentsBinding)ViewDataBinding.bind(component, view, R.layout.vendornotesdocuments);
    }
}
