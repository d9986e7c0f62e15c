/*
 * Holds typed references to the views of the dispatchtrips_list_item layout, along with static
 * factories that inflate or bind that layout. Each factory passes R.layout.dispatchtrips_list_item
 * to ViewDataBinding, which builds the concrete subclass. That subclass hands the looked-up views
 * to the protected constructor, which stores them in final fields. Callers read these fields
 * instead of calling findViewById, and the class keeps no other state of its own.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

@SuppressWarnings("unchecked")
public abstract class DispatchtripsListItemBinding extends ViewDataBinding {
    /**
     * Each trip status has two button fields, one ending in Btn1 and one ending in Button.
     * DispatchtripsListItemBindingImpl's id table puts the Button set at slots 15 to 20, right
     * after the tablet container at 14, and the Btn1 set at slots 22 to 27, right after the mobile
     * container at 21. The on-way-to-delivery pair breaks the naming pattern: it is
     * dispatchOnWayToDeliveryButton and dispatchWayToDeliveryBtn1.
     */
    @NonNull
    public final Button dispatchAcceptedBtn1;

    @NonNull
    public final Button dispatchAcceptedButton;

    @NonNull
    public final Button dispatchAtDropOffBtn1;

    @NonNull
    public final Button dispatchAtDropOffLocationButton;

    @NonNull
    public final Button dispatchAtPickUpBtn1;

    @NonNull
    public final Button dispatchAtPickUpLocationButton;

    @NonNull
    public final Button dispatchCompletedBtn1;

    @NonNull
    public final Button dispatchCompletedButton;

    @NonNull
    public final Button dispatchOnWayBackBtn1;

    @NonNull
    public final Button dispatchOnWayBackButton;

    @NonNull
    public final Button dispatchOnWayToDeliveryButton;

    @NonNull
    public final LinearLayout dispatchTripBtnContainer;

    @NonNull
    public final TextAreaControl dispatchTripDeliveryNotesControl;

    /**
     * This CardView is the layout's root. The Impl fills it from bindings[0], the slot mapBindings
     * reserves for the root view, so getRoot() returns this same object.
     */
    @NonNull
    public final CardView dispatchTripListCardView;

    @NonNull
    public final LabelValueControl dispatchTripListDropoffLabelTextValue;

    @NonNull
    public final LinearLayout dispatchTripListHeader;

    @NonNull
    public final LabelValueControl dispatchTripListPickupLabelTextValue;

    @NonNull
    public final LabelValueControl dispatchTripListProductLabelTextValue;

    @NonNull
    public final LabelValueControl dispatchTripListQuantityLabelTextValue;

    @NonNull
    public final LabelValueControl dispatchTripListStatusLabelTextValue;

    @NonNull
    public final LabelValueControl dispatchTripListTicketNumberLabelTextValue;

    @NonNull
    public final NumberInputControl dispatchTripQuantityControl;

    @NonNull
    public final ButtonControl dispatchTripUpdateButton;

    @NonNull
    public final ButtonControl dispatchTripViewDetailsBtn;

    @NonNull
    public final LinearLayout dispatchTripsMobileButtonsContainer;

    @NonNull
    public final LinearLayout dispatchTripsTabletButtonsContainer;

    @NonNull
    public final Button dispatchWayToDeliveryBtn1;

    @NonNull
    public final TextView dispatchtripDate;

    /**
     * mainView sits at slot 1 of the Impl's id table and is not the binding root; the root is
     * dispatchTripListCardView.
     */
    @NonNull
    public final RelativeLayout mainView;

    /**
     * Parameters are in ASCII order of field name, which is why dispatchtripDate, with its
     * lowercase t, comes after dispatchWayToDeliveryBtn1. A subclass must therefore cast each
     * bindings slot into the matching position. Each argument is stored exactly as given, with no
     * check.
     */
    protected DispatchtripsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dispatchAcceptedBtn1, Button dispatchAcceptedButton, Button dispatchAtDropOffBtn1,
            Button dispatchAtDropOffLocationButton, Button dispatchAtPickUpBtn1,
            Button dispatchAtPickUpLocationButton, Button dispatchCompletedBtn1, Button dispatchCompletedButton,
            Button dispatchOnWayBackBtn1, Button dispatchOnWayBackButton, Button dispatchOnWayToDeliveryButton,
            LinearLayout dispatchTripBtnContainer, TextAreaControl dispatchTripDeliveryNotesControl,
            CardView dispatchTripListCardView, LabelValueControl dispatchTripListDropoffLabelTextValue,
            LinearLayout dispatchTripListHeader, LabelValueControl dispatchTripListPickupLabelTextValue,
            LabelValueControl dispatchTripListProductLabelTextValue,
            LabelValueControl dispatchTripListQuantityLabelTextValue,
            LabelValueControl dispatchTripListStatusLabelTextValue,
            LabelValueControl dispatchTripListTicketNumberLabelTextValue,
            NumberInputControl dispatchTripQuantityControl, ButtonControl dispatchTripUpdateButton,
            ButtonControl dispatchTripViewDetailsBtn, LinearLayout dispatchTripsMobileButtonsContainer,
            LinearLayout dispatchTripsTabletButtonsContainer, Button dispatchWayToDeliveryBtn1,
            TextView dispatchtripDate, RelativeLayout mainView) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // DispatchtripsListItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dispatchAcceptedBtn1 = dispatchAcceptedBtn1;
        this.dispatchAcceptedButton = dispatchAcceptedButton;
        this.dispatchAtDropOffBtn1 = dispatchAtDropOffBtn1;
        this.dispatchAtDropOffLocationButton = dispatchAtDropOffLocationButton;
        this.dispatchAtPickUpBtn1 = dispatchAtPickUpBtn1;
        this.dispatchAtPickUpLocationButton = dispatchAtPickUpLocationButton;
        this.dispatchCompletedBtn1 = dispatchCompletedBtn1;
        this.dispatchCompletedButton = dispatchCompletedButton;
        this.dispatchOnWayBackBtn1 = dispatchOnWayBackBtn1;
        this.dispatchOnWayBackButton = dispatchOnWayBackButton;
        this.dispatchOnWayToDeliveryButton = dispatchOnWayToDeliveryButton;
        this.dispatchTripBtnContainer = dispatchTripBtnContainer;
        this.dispatchTripDeliveryNotesControl = dispatchTripDeliveryNotesControl;
        this.dispatchTripListCardView = dispatchTripListCardView;
        this.dispatchTripListDropoffLabelTextValue = dispatchTripListDropoffLabelTextValue;
        this.dispatchTripListHeader = dispatchTripListHeader;
        this.dispatchTripListPickupLabelTextValue = dispatchTripListPickupLabelTextValue;
        this.dispatchTripListProductLabelTextValue = dispatchTripListProductLabelTextValue;
        this.dispatchTripListQuantityLabelTextValue = dispatchTripListQuantityLabelTextValue;
        this.dispatchTripListStatusLabelTextValue = dispatchTripListStatusLabelTextValue;
        this.dispatchTripListTicketNumberLabelTextValue = dispatchTripListTicketNumberLabelTextValue;
        this.dispatchTripQuantityControl = dispatchTripQuantityControl;
        this.dispatchTripUpdateButton = dispatchTripUpdateButton;
        this.dispatchTripViewDetailsBtn = dispatchTripViewDetailsBtn;
        this.dispatchTripsMobileButtonsContainer = dispatchTripsMobileButtonsContainer;
        this.dispatchTripsTabletButtonsContainer = dispatchTripsTabletButtonsContainer;
        this.dispatchWayToDeliveryBtn1 = dispatchWayToDeliveryBtn1;
        this.dispatchtripDate = dispatchtripDate;
        this.mainView = mainView;
    }

    @NonNull
    public static DispatchtripsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent. When attachToRoot is true the
        // inflated view is added to root, and the binding is returned in either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DispatchtripsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it. The cast assumes
        // that binding is a DispatchtripsListItemBinding subclass; any other type throws
        // ClassCastException.
        return (DispatchtripsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatchtrips_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DispatchtripsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the root element, and
        // the caller has to add getRoot() to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DispatchtripsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is always detached.
        return (DispatchtripsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatchtrips_list_item, null, false, component);
    }

    public static DispatchtripsListItemBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from this layout; no new inflation happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DispatchtripsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast makes
        // the same assumption as in inflate.
        return (DispatchtripsListItemBinding) ViewDataBinding.bind(component, view, R.layout.dispatchtrips_list_item);
    }
}
