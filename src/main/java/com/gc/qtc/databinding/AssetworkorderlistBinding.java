/*
 * Declares the typed handle to the views of the assetworkorderlist layout: a search area, date and
 * work-order-number inputs, a create button, a checkbox, a message and a RecyclerView. The static
 * inflate and bind methods go through ViewDataBinding, which builds the concrete binding
 * (AssetworkorderlistBindingImpl in this package) and fills these fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil's default component down to the
 * deprecated overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

public abstract class AssetworkorderlistBinding extends ViewDataBinding {
    /**
     * Every field is final and is set once by the constructor. Each one keeps pointing at the view
     * from the inflation it came from, so a new inflation needs a new binding object.
     */
    @NonNull
    public final LinearLayout assetSearchContainer;
    @NonNull
    public final TextView assetWOMessage;
    @NonNull
    public final WorkOrderAutoCompleteControl assetWONumberAutoComplete;
    @NonNull
    public final PageDetailHeader assetWOPagePageDetailHeader;
    @NonNull
    public final TextView assetWOSearchBy;
    @NonNull
    public final LinearLayout assetWOSearchByContainer;
    @NonNull
    public final LinearLayout assetWOSearchByDateContainer;
    @NonNull
    public final LinearLayout assetWOSearchByWONumberContainer;
    @NonNull
    public final LinearLayout assetWOSearchContainer;
    /**
     * The end and start date controls are separate arguments. AssetworkorderlistBindingImpl fills
     * them from slots 23 and 22 of its bindings array, so swapping ids in the layout swaps them
     * here.
     */
    @NonNull
    public final DateInputControl assetWOSearchEndDate;
    @NonNull
    public final DateInputControl assetWOSearchStartDate;
    @NonNull
    public final ButtonControl assetWorkOrderCreateWOBtn;
    @NonNull
    public final ImageView assetWorkOrderHideSearchCloseIcon;
    @NonNull
    public final LinearLayout assetWorkOrderHideSearchContainer;
    @NonNull
    public final TextView assetWorkOrderHideSearchText;
    @NonNull
    public final LinearLayout assetWorkOrderSearchByIconContainer;
    @NonNull
    public final ImageView assetWorkOrderSearchByWODateSearchIcon;
    @NonNull
    public final ImageView assetWorkOrderSearchByWONumberCloseIcon;
    @NonNull
    public final ImageView assetWorkOrderSearchByWONumberSearchIcon;
    @NonNull
    public final TextView assetWorkOrderSearchDate;
    @NonNull
    public final TextView assetWorkOrderSearchWONumber;
    /**
     * Nothing in this class sets an adapter or layout manager on this list. Callers must configure
     * it after inflation.
     */
    @NonNull
    public final RecyclerView assetWorkorderList;
    @NonNull
    public final LinearLayout createWOButtonLayout;
    @NonNull
    public final CheckboxControl showClosedWOCheckbox;
    /**
     * Typed as a plain View, so any widget class carrying this id in the layout passes the cast in
     * the subclass.
     */
    @NonNull
    public final View workOrderAssetDetailSearchByContainerSeperator;
    @NonNull
    public final LinearLayout workOrderAssetDetailSearchOptionContainer;
    /**
     * Parameters follow field order, not slot order. A subclass must pass each view in this
     * sequence; for example, AssetworkorderlistBindingImpl passes bindings[6] as
     * assetSearchContainer. _localFieldCount is the number of observable fields the base class
     * tracks, and that subclass passes 0.
     */
    protected AssetworkorderlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout assetSearchContainer, TextView assetWOMessage,
        WorkOrderAutoCompleteControl assetWONumberAutoComplete,
        PageDetailHeader assetWOPagePageDetailHeader, TextView assetWOSearchBy,
        LinearLayout assetWOSearchByContainer, LinearLayout assetWOSearchByDateContainer,
        LinearLayout assetWOSearchByWONumberContainer, LinearLayout assetWOSearchContainer,
        DateInputControl assetWOSearchEndDate, DateInputControl assetWOSearchStartDate,
        ButtonControl assetWorkOrderCreateWOBtn, ImageView assetWorkOrderHideSearchCloseIcon,
        LinearLayout assetWorkOrderHideSearchContainer, TextView assetWorkOrderHideSearchText,
        LinearLayout assetWorkOrderSearchByIconContainer,
        ImageView assetWorkOrderSearchByWODateSearchIcon,
        ImageView assetWorkOrderSearchByWONumberCloseIcon,
        ImageView assetWorkOrderSearchByWONumberSearchIcon, TextView assetWorkOrderSearchDate,
        TextView assetWorkOrderSearchWONumber, RecyclerView assetWorkorderList,
        LinearLayout createWOButtonLayout, CheckboxControl showClosedWOCheckbox,
        View workOrderAssetDetailSearchByContainerSeperator,
        LinearLayout workOrderAssetDetailSearchOptionContainer) {
        // The base class keeps the component and root and sizes its observer storage from
        // _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetSearchContainer = assetSearchContainer;
        this.assetWOMessage = assetWOMessage;
        this.assetWONumberAutoComplete = assetWONumberAutoComplete;
        this.assetWOPagePageDetailHeader = assetWOPagePageDetailHeader;
        this.assetWOSearchBy = assetWOSearchBy;
        this.assetWOSearchByContainer = assetWOSearchByContainer;
        this.assetWOSearchByDateContainer = assetWOSearchByDateContainer;
        this.assetWOSearchByWONumberContainer = assetWOSearchByWONumberContainer;
        this.assetWOSearchContainer = assetWOSearchContainer;
        this.assetWOSearchEndDate = assetWOSearchEndDate;
        this.assetWOSearchStartDate = assetWOSearchStartDate;
        this.assetWorkOrderCreateWOBtn = assetWorkOrderCreateWOBtn;
        this.assetWorkOrderHideSearchCloseIcon = assetWorkOrderHideSearchCloseIcon;
        this.assetWorkOrderHideSearchContainer = assetWorkOrderHideSearchContainer;
        this.assetWorkOrderHideSearchText = assetWorkOrderHideSearchText;
        this.assetWorkOrderSearchByIconContainer = assetWorkOrderSearchByIconContainer;
        this.assetWorkOrderSearchByWODateSearchIcon = assetWorkOrderSearchByWODateSearchIcon;
        this.assetWorkOrderSearchByWONumberCloseIcon = assetWorkOrderSearchByWONumberCloseIcon;
        this.assetWorkOrderSearchByWONumberSearchIcon = assetWorkOrderSearchByWONumberSearchIcon;
        this.assetWorkOrderSearchDate = assetWorkOrderSearchDate;
        this.assetWorkOrderSearchWONumber = assetWorkOrderSearchWONumber;
        this.assetWorkorderList = assetWorkorderList;
        this.createWOButtonLayout = createWOButtonLayout;
        this.showClosedWOCheckbox = showClosedWOCheckbox;
        this.workOrderAssetDetailSearchByContainerSeperator = workOrderAssetDetailSearchByContainerSeperator;
        this.workOrderAssetDetailSearchOptionContainer = workOrderAssetDetailSearchOptionContainer;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app installed one.
     * When attachToRoot is true the inflated tree is added to root.
     */
    @NonNull
    public static AssetworkorderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as passing a null parent and false: the tree is inflated without being attached to
     * anything.
     */
    @NonNull
    public static AssetworkorderlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated assetworkorderlist layout, because the lookup is
     * keyed to R.layout.assetworkorderlist.
     */
    public static AssetworkorderlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives LayoutInflater, ViewGroup and attachToRoot parameters.
    * The root is inflated as a child of viewGroup if attachToRoot is true.
    */
    @Deprecated
    @NonNull
    public static AssetworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast holds
        // because that binding is a subclass of this type.
        return (AssetworkorderlistBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.assetworkorderlist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AssetworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent and false mean the returned root has no parent, and the caller adds it to
        // a container.
        return (AssetworkorderlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetworkorderlist,
                    null, false, component);
    }

    /**
    * This method receives View and DataBindingComponent parameters.
    */
    @Deprecated
    public static AssetworkorderlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or returns the binding for an existing view tree rather than inflating a new one.
        // The cast relies on the layout id matching this binding type.
        return (AssetworkorderlistBinding)ViewDataBinding.bind(component, view, R.layout.assetworkorderlist);
    }
}
