/*
 * Declares the typed views of a pool reservation list row and the static helpers that inflate or
 * bind the myreservationlist_list_item layout. The row holds six label-value controls, for id,
 * date, yard, vehicle, status and purpose. It also holds a flexbox of detail and delete buttons
 * and an inner LinearLayout. Each inflate overload ends in inflateInternal with this layout and a
 * component, and the shorter forms fill in the default component. The bind overloads wrap a row
 * that is already inflated. A subclass passes every view by position through the protected
 * constructor, which stores it in a final field.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class MyreservationlistListItemBinding extends ViewDataBinding {

    /**
     * Fields are declared in name order, not in their order on screen, and the constructor takes
     * them in that same order.
     */
    @NonNull
    public final LabelValueControl PoolReservationDate;
    @NonNull
    public final ButtonControl PoolReservationDeleteBtn;
    @NonNull
    public final ButtonControl PoolReservationDetailBtn;
    @NonNull
    public final LabelValueControl PoolReservationID;
    @NonNull
    public final FlexboxLayout PoolReservationListBtnContainer;
    @NonNull
    public final LabelValueControl PoolReservationPurpose;
    @NonNull
    public final LabelValueControl PoolReservationStatus;
    @NonNull
    public final LabelValueControl PoolReservationVehicle;
    @NonNull
    public final LabelValueControl PoolReservationYard;
    @NonNull
    public final LinearLayout mainView;

    /**
     * A subclass must pass the views in exactly this sequence: first the date, then the delete and
     * detail buttons, then id, the button container, purpose, status, vehicle and yard, and
     * mainView last.
     */
    protected MyreservationlistListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelValueControl PoolReservationDate
        , ButtonControl PoolReservationDeleteBtn
        , ButtonControl PoolReservationDetailBtn
        , LabelValueControl PoolReservationID
        , FlexboxLayout PoolReservationListBtnContainer
        , LabelValueControl PoolReservationPurpose
        , LabelValueControl PoolReservationStatus
        , LabelValueControl PoolReservationVehicle
        , LabelValueControl PoolReservationYard
        , LinearLayout mainView
    ) {
        // _localFieldCount is handed to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.PoolReservationDate = PoolReservationDate;
        this.PoolReservationDeleteBtn = PoolReservationDeleteBtn;
        this.PoolReservationDetailBtn = PoolReservationDetailBtn;
        this.PoolReservationID = PoolReservationID;
        this.PoolReservationListBtnContainer = PoolReservationListBtnContainer;
        this.PoolReservationPurpose = PoolReservationPurpose;
        this.PoolReservationStatus = PoolReservationStatus;
        this.PoolReservationVehicle = PoolReservationVehicle;
        this.PoolReservationYard = PoolReservationYard;
        this.mainView = mainView;
    }

    @NonNull
    public static MyreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	
    @NonNull
    public static MyreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	
    @Deprecated
    @NonNull
    public static MyreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned row is not in any view group until the caller adds it.
        return (MyreservationlistListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myreservationlist_list_item
            , null, false, component);
    }

    @Deprecated
    @NonNull
    public static MyreservationlistListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // When attachToRoot is true, the row is added to root, so root must then be non-null.
        return (MyreservationlistListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myreservationlist_list_item
            , root, attachToRoot, component);
    }

    public static MyreservationlistListItemBinding bind(@NonNull View view) {
        // Default-component form of the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static MyreservationlistListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this binding type for a view inflated from this
        // layout.
        return (MyreservationlistListItemBinding)ViewDataBinding.bind(component, view, R.layout.myreservationlist_list_item);
    }
}
