/*
 * Offers typed fields for the eight views of the vendorpolist_item layout and the static calls
 * that inflate it or recover its binding from a view. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads
 * pass R.layout.vendorpolist_item to ViewDataBinding and cast the result to this type. The
 * constructor assigns the views once, so each field always points at the same view for the life of
 * the binding. Five parameters share the LabelValueControl type, so only their order ties each
 * view to its field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

@SuppressWarnings("unused")
public abstract class VendorpolistItemBinding extends ViewDataBinding {

    @NonNull
    public final View openPOListseparator;

    @NonNull
    public final LinearLayout vendorPOListButtonLayout;

    @NonNull
    public final ButtonControl vendorPOListCompleteButton;

    @NonNull
    public final LabelValueControl vendorPOListPONumber;

    @NonNull
    public final LabelValueControl vendorPOListShipped;

    @NonNull
    public final LabelValueControl vendorPOListStatus;

    @NonNull
    public final LabelValueControl vendorPOListSubTotal;

    @NonNull
    public final LabelValueControl vendorPOListTotal;

    /**
     * Five LabelValueControl parameters come one after another. Passing two of them swapped still
     * compiles and fills the wrong fields.
     */
    protected VendorpolistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View openPOListseparator, LinearLayout vendorPOListButtonLayout,
            ButtonControl vendorPOListCompleteButton, LabelValueControl vendorPOListPONumber,
            LabelValueControl vendorPOListShipped, LabelValueControl vendorPOListStatus,
            LabelValueControl vendorPOListSubTotal, LabelValueControl vendorPOListTotal) {
        // Hands the observed-field count to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.openPOListseparator = openPOListseparator;
        this.vendorPOListButtonLayout = vendorPOListButtonLayout;
        this.vendorPOListCompleteButton = vendorPOListCompleteButton;
        this.vendorPOListPONumber = vendorPOListPONumber;
        this.vendorPOListShipped = vendorPOListShipped;
        this.vendorPOListStatus = vendorPOListStatus;
        this.vendorPOListSubTotal = vendorPOListSubTotal;
        this.vendorPOListTotal = vendorPOListTotal;
    }

    @NonNull
    public static VendorpolistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new row is added to root, which must then be non-null.
        // When false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VendorpolistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller must attach binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding of a view already inflated from this layout, through the default
     * component.
     */
    public static VendorpolistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VendorpolistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding class registered for this layout id, so the downcast
        // holds.
        return (VendorpolistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpolist_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VendorpolistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the row's root without a parent and its layout params
        // unresolved.
        return (VendorpolistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpolist_item, null, false, component);
    }

    @Deprecated
    public static VendorpolistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under the vendorpolist_item layout id.
        return (VendorpolistItemBinding)ViewDataBinding.bind(component, view, R.layout.vendorpolist_item);
    }
}
