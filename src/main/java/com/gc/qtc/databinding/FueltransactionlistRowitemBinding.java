/*
 * Gives typed access to the views of the R.layout.fueltransactionlist_rowitem layout. These are
 * the root RelativeLayout, a LinearLayout container, three TextViews named for operator,
 * transaction date and volume, and a separator View. The static factories either inflate that
 * layout or wrap a view already inflated from it. Each one ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and casts the result to this type. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class FueltransactionlistRowitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout equipmentFuelTransactionsListContainer;
    /**
     * Holds the root view itself, which the implementation takes from slot 0. It is therefore the
     * same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout equipmentFuelTransactionsListMainView;
    @NonNull
    public final TextView equipmentFuelTransactionsListOperator;
    @NonNull
    public final TextView equipmentFuelTransactionsListTransactionDate;
    @NonNull
    public final TextView equipmentFuelTransactionsListVolume;
    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View separator;

    /**
     * Each argument is stored in the final field of the same name. The order follows the field
     * names alphabetically rather than the slots the views are found in.
     */
    protected FueltransactionlistRowitemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout equipmentFuelTransactionsListContainer,
            RelativeLayout equipmentFuelTransactionsListMainView,
            TextView equipmentFuelTransactionsListOperator,
            TextView equipmentFuelTransactionsListTransactionDate,
            TextView equipmentFuelTransactionsListVolume, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentFuelTransactionsListContainer = equipmentFuelTransactionsListContainer;
        this.equipmentFuelTransactionsListMainView = equipmentFuelTransactionsListMainView;
        this.equipmentFuelTransactionsListOperator = equipmentFuelTransactionsListOperator;
        this.equipmentFuelTransactionsListTransactionDate = equipmentFuelTransactionsListTransactionDate;
        this.equipmentFuelTransactionsListVolume = equipmentFuelTransactionsListVolume;
        this.separator = separator;
    }

    @NonNull
    public static FueltransactionlistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FueltransactionlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FueltransactionlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FueltransactionlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltransactionlist_rowitem, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FueltransactionlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FueltransactionlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fueltransactionlist_rowitem, root, attachToRoot, bindingComponent);
    }

    public static FueltransactionlistRowitemBinding bind(@NonNull View view) {
        // Wraps an existing row view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FueltransactionlistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view is expected to come from.
        return (FueltransactionlistRowitemBinding)ViewDataBinding.bind(component, view, R.layout.fueltransactionlist_rowitem);
    }
}
