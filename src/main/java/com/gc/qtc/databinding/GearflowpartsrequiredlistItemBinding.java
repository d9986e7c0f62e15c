/*
 * Gives typed access to the views of the R.layout.gearflowpartsrequiredlist_item layout. These are
 * a LinearLayout named partsRequiredItem, a CheckboxControl and three TextViews named for part
 * name, quantity and status. The static factories inflate that layout or wrap a view already
 * inflated from it. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class GearflowpartsrequiredlistItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout partsRequiredItem;
    @NonNull
    public final TextView partsRequiredPartName;
    @NonNull
    public final TextView partsRequiredQuantity;
    @NonNull
    public final TextView partsRequiredStatus;
    @NonNull
    public final CheckboxControl selectPartsRequired;

    /**
     * Each argument goes into the final field of the same name. The order is alphabetical by name
     * and differs from the slot order used when the views are located.
     */
    protected GearflowpartsrequiredlistItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout partsRequiredItem, TextView partsRequiredPartName,
            TextView partsRequiredQuantity, TextView partsRequiredStatus,
            CheckboxControl selectPartsRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partsRequiredItem = partsRequiredItem;
        this.partsRequiredPartName = partsRequiredPartName;
        this.partsRequiredQuantity = partsRequiredQuantity;
        this.partsRequiredStatus = partsRequiredStatus;
        this.selectPartsRequired = selectPartsRequired;
    }

    @NonNull
    public static GearflowpartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GearflowpartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GearflowpartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (GearflowpartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gearflowpartsrequiredlist_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GearflowpartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GearflowpartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gearflowpartsrequiredlist_item, root, attachToRoot, bindingComponent);
    }

    public static GearflowpartsrequiredlistItemBinding bind(@NonNull View view) {
        // Wraps an existing item view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GearflowpartsrequiredlistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view is expected to come from.
        return (GearflowpartsrequiredlistItemBinding)ViewDataBinding.bind(component, view, R.layout.gearflowpartsrequiredlist_item);
    }
}
