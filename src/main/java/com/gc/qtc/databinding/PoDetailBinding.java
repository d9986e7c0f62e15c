/*
 * Holds typed references to the views of the po_detail layout: header controls, item list column
 * labels, a RecyclerView and a no-results TextView. It also provides the factories that create the
 * binding. Each inflate or bind overload without a component adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, which passes
 * R.layout.po_detail to ViewDataBinding. PoDetailBindingImpl supplies every view through the
 * protected constructor, whose parameter order is the contract both sides must keep. Every field
 * is final and set once there, and the class declares no data variables, so it exposes views only.
 */
package com.gc.qtc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class PoDetailBinding extends ViewDataBinding {
    @NonNull
    public final LabelValueControl poDetailHeaderBillingAddress;
    @NonNull
    public final ExpandableControl poDetailHeaderExpandableControl;
    @NonNull
    public final LabelValueControl poDetailHeaderInternalPO;
    @NonNull
    public final LinearLayout poDetailHeaderLayout;
    @NonNull
    public final LabelValueControl poDetailHeaderReferenceNumber;
    @NonNull
    public final LabelValueControl poDetailHeaderShippingAddress;
    @NonNull
    public final LabelValueControl poDetailHeaderVendor;
    @NonNull
    public final LinearLayout poDetailItemListColumnContentContainer;
    @NonNull
    public final TextView poDetailItemListColumnContentName;
    @NonNull
    public final TextView poDetailItemListColumnContentQuantity;
    @NonNull
    public final TextView poDetailItemListColumnContentReceivedQuantity;
    /**
     * Distinct from poDetailItemListColumnContentReceivedQuantity: PoDetailBindingImpl fills this
     * one from slot 15 and that one from slot 13.
     */
    @NonNull
    public final TextView poDetailItemListColumnContentReceivedQuantityItem;
    @NonNull
    public final TextView poDetailItemListColumnContentToBeReceivedQuantity;
    @NonNull
    public final LinearLayout poDetailItemsLayoutContainer;
    /**
     * This class sets no adapter or layout manager on the list, so whoever holds the binding must
     * supply them before items can show.
     */
    @NonNull
    public final RecyclerView poDetailItemsList;
    @NonNull
    public final TextView poDetailItemsTitleLabel;
    @NonNull
    public final TextView poDetailListNoResults;

    /**
     * Parameters are listed in field declaration order, not layout position. PoDetailBindingImpl
     * passes its array slots in exactly this order, so reordering only one side would put views
     * into the wrong fields or make its casts fail.
     */
    protected PoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelValueControl poDetailHeaderBillingAddress
        , ExpandableControl poDetailHeaderExpandableControl
        , LabelValueControl poDetailHeaderInternalPO
        , LinearLayout poDetailHeaderLayout
        , LabelValueControl poDetailHeaderReferenceNumber
        , LabelValueControl poDetailHeaderShippingAddress
        , LabelValueControl poDetailHeaderVendor
        , LinearLayout poDetailItemListColumnContentContainer
        , TextView poDetailItemListColumnContentName
        , TextView poDetailItemListColumnContentQuantity
        , TextView poDetailItemListColumnContentReceivedQuantity
        , TextView poDetailItemListColumnContentReceivedQuantityItem
        , TextView poDetailItemListColumnContentToBeReceivedQuantity
        , LinearLayout poDetailItemsLayoutContainer
        , RecyclerView poDetailItemsList
        , TextView poDetailItemsTitleLabel
        , TextView poDetailListNoResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poDetailHeaderBillingAddress = poDetailHeaderBillingAddress;
        this.poDetailHeaderExpandableControl = poDetailHeaderExpandableControl;
        this.poDetailHeaderInternalPO = poDetailHeaderInternalPO;
        this.poDetailHeaderLayout = poDetailHeaderLayout;
        this.poDetailHeaderReferenceNumber = poDetailHeaderReferenceNumber;
        this.poDetailHeaderShippingAddress = poDetailHeaderShippingAddress;
        this.poDetailHeaderVendor = poDetailHeaderVendor;
        this.poDetailItemListColumnContentContainer = poDetailItemListColumnContentContainer;
        this.poDetailItemListColumnContentName = poDetailItemListColumnContentName;
        this.poDetailItemListColumnContentQuantity = poDetailItemListColumnContentQuantity;
        this.poDetailItemListColumnContentReceivedQuantity = poDetailItemListColumnContentReceivedQuantity;
        this.poDetailItemListColumnContentReceivedQuantityItem = poDetailItemListColumnContentReceivedQuantityItem;
        this.poDetailItemListColumnContentToBeReceivedQuantity = poDetailItemListColumnContentToBeReceivedQuantity;
        this.poDetailItemsLayoutContainer = poDetailItemsLayoutContainer;
        this.poDetailItemsList = poDetailItemsList;
        this.poDetailItemsTitleLabel = poDetailItemsTitleLabel;
        this.poDetailListNoResults = poDetailListNoResults;
    }

    @NonNull
    public static PoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false keeps it detached, while a
        // non-null root still supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.po_detail, root, attachToRoot, component);
    }
    @NonNull
    public static PoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.po_detail, null, false, component);
    }
    public static PoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of an inflated po_detail layout; the cast assumes the
        // library's mapping for this layout id yields a PoDetailBinding.
        return (PoDetailBinding)ViewDataBinding.bind(component, view, R.layout.po_detail);
    }
}
