/*
 * Gives typed access to the four views of the vendorpartsview layout and the static calls that
 * create or look up its binding. The convenience inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding with R.layout.vendorpartsview and cast the
 * result to this abstract type. The constructor stores the views it receives and does nothing
 * else.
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
import com.gc.qtc.usercontrols.VendorWorkOrderHeaderControl;

@SuppressWarnings("unused")
public abstract class VendorpartsviewBinding extends ViewDataBinding {

    @NonNull
    public final VendorWorkOrderHeaderControl WorkOrderHeaderPartsControl;

    @NonNull
    public final TextView WorkOrderNoPartsTextView;

    @NonNull
    public final RecyclerView WorkOrderPartsList;

    @NonNull
    public final LinearLayout workOrderAddPartContainer;

    /**
     * A subclass supplies already-resolved views in parameter order. Each one is assigned once to
     * its final field.
     */
    protected VendorpartsviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VendorWorkOrderHeaderControl WorkOrderHeaderPartsControl,
            TextView WorkOrderNoPartsTextView, RecyclerView WorkOrderPartsList,
            LinearLayout workOrderAddPartContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.WorkOrderHeaderPartsControl = WorkOrderHeaderPartsControl;
        this.WorkOrderNoPartsTextView = WorkOrderNoPartsTextView;
        this.WorkOrderPartsList = WorkOrderPartsList;
        this.workOrderAddPartContainer = workOrderAddPartContainer;
    }

    @NonNull
    public static VendorpartsviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. attachToRoot true adds the inflated view to root, so root
        // must be non-null in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VendorpartsviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller places binding.getRoot() in its
        // own hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static VendorpartsviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VendorpartsviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id. The binding returned for it is an instance of this class, which
        // is why the downcast holds.
        return (VendorpartsviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpartsview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VendorpartsviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean the root's layout params are not resolved
        // against a container.
        return (VendorpartsviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpartsview, null, false, component);
    }

    @Deprecated
    public static VendorpartsviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the given view under the vendorpartsview layout id.
        return (VendorpartsviewBinding)ViewDataBinding.bind(component, view, R.layout.vendorpartsview);
    }
}
