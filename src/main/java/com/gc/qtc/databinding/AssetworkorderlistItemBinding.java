/*
 * Declares the typed handle to one assetworkorderlist_item row: a card holding a header with a
 * work order number and an edit icon, plus six label-value controls. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete binding and passes the
 * row's views into the protected constructor. The three-argument, one-argument and view-only forms
 * use DataBindingUtil's default component and forward to the deprecated forms that take one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class AssetworkorderlistItemBinding extends ViewDataBinding {
    /**
     * All eleven fields are final and point at one row's views. A RecyclerView holder that reuses
     * the row can update these views in place without looking them up again.
     */
    @NonNull
    public final LabelValueControl assetWOCreatedOn;
    @NonNull
    public final LabelValueControl assetWODescription;
    @NonNull
    public final LabelValueControl assetWODueOn;
    @NonNull
    public final LabelValueControl assetWOScheduledOn;
    @NonNull
    public final LabelValueControl assetWOShop;
    @NonNull
    public final LabelValueControl assetWOStatus;
    /**
     * This card is the root of the row. AssetworkorderlistItemBindingImpl fills it from slot 0 and
     * clears its tag.
     */
    @NonNull
    public final CardView assetWorkOrderListCardView;
    @NonNull
    public final LinearLayout assetWorkOrderListHeaderView;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ImageView workOrderEditImageView;
    @NonNull
    public final TextView workOrderNumber;
    /**
     * Parameters come in the same order as the fields, not the order of views in the layout.
     * _localFieldCount is the number of observables the base class watches, and the shown subclass
     * passes 0.
     */
    protected AssetworkorderlistItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LabelValueControl assetWOCreatedOn,
        LabelValueControl assetWODescription, LabelValueControl assetWODueOn,
        LabelValueControl assetWOScheduledOn, LabelValueControl assetWOShop,
        LabelValueControl assetWOStatus, CardView assetWorkOrderListCardView,
        LinearLayout assetWorkOrderListHeaderView, RelativeLayout mainView,
        ImageView workOrderEditImageView, TextView workOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetWOCreatedOn = assetWOCreatedOn;
        this.assetWODescription = assetWODescription;
        this.assetWODueOn = assetWODueOn;
        this.assetWOScheduledOn = assetWOScheduledOn;
        this.assetWOShop = assetWOShop;
        this.assetWOStatus = assetWOStatus;
        this.assetWorkOrderListCardView = assetWorkOrderListCardView;
        this.assetWorkOrderListHeaderView = assetWorkOrderListHeaderView;
        this.mainView = mainView;
        this.workOrderEditImageView = workOrderEditImageView;
        this.workOrderNumber = workOrderNumber;
    }

    /**
     * Pass the list's RecyclerView as root with attachToRoot false when building a row, so the row
     * gets the parent's layout params but the RecyclerView adds it itself.
     */
    @NonNull
    public static AssetworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as a null parent and false, so the card's layout params from the XML are not resolved
     * against any container.
     */
    @NonNull
    public static AssetworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view has to be the root card of an inflated assetworkorderlist_item layout for the cast
     * to hold.
     */
    public static AssetworkorderlistItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives LayoutInflater, ViewGroup and attachToRoot parameters.
    * The root is inflated as a child of viewGroup if attachToRoot is true.
    */
    @Deprecated
    @NonNull
    public static AssetworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding builds. A layout with a
        // different binding would make this cast fail.
        return (AssetworkorderlistItemBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.assetworkorderlist_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AssetworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (AssetworkorderlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetworkorderlist_item,
                    null, false, component);
    }

    /**
    * This method receives View and DataBindingComponent parameters.
    */
    @Deprecated
    public static AssetworkorderlistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing row view keyed by this layout id, so it can attach
        // to a view inflated without a binding.
        return (AssetworkorderlistItemBinding)ViewDataBinding.bind(component, view, R.layout.assetworkorderlist_item);
    }
}
