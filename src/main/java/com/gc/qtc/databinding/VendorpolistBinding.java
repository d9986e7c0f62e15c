/*
 * Exposes the five views of the vendorpolist layout as public final fields and provides the static
 * inflate and bind calls that produce this binding. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the matching deprecated overload. That
 * overload hands R.layout.vendorpolist to ViewDataBinding and casts the result back to this type.
 * The protected constructor just stores the views a subclass resolves.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

@SuppressWarnings("unused")
public abstract class VendorpolistBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView vendorPOList;

    @NonNull
    public final TextView vendorPONoResultMessageTextView;

    @NonNull
    public final RelativeLayout vendorPONoResultTextLayout;

    @NonNull
    public final TextView vendorPOText;

    @NonNull
    public final CheckboxControl vendorPOViewAllCheckBox;

    /**
     * Two TextView parameters appear in this list. Their order is the only thing that decides
     * which field each view lands in.
     */
    protected VendorpolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView vendorPOList, TextView vendorPONoResultMessageTextView,
            RelativeLayout vendorPONoResultTextLayout, TextView vendorPOText,
            CheckboxControl vendorPOViewAllCheckBox) {
        // The local field count sets how many observed fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.vendorPOList = vendorPOList;
        this.vendorPONoResultMessageTextView = vendorPONoResultMessageTextView;
        this.vendorPONoResultTextLayout = vendorPONoResultTextLayout;
        this.vendorPOText = vendorPOText;
        this.vendorPOViewAllCheckBox = vendorPOViewAllCheckBox;
    }

    @NonNull
    public static VendorpolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view becomes a child of root, which must then be
        // non-null. With false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VendorpolistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding of a view that already came from this layout, through the default
     * component.
     */
    public static VendorpolistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VendorpolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class inflateInternal builds. Here that is this class,
        // so the cast holds.
        return (VendorpolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpolist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VendorpolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root keeps the layout params it was inflated with,
        // unresolved against any parent.
        return (VendorpolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorpolist, null, false, component);
    }

    @Deprecated
    public static VendorpolistBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to view for the vendorpolist layout id.
        return (VendorpolistBinding)ViewDataBinding.bind(component, view, R.layout.vendorpolist);
    }
}
