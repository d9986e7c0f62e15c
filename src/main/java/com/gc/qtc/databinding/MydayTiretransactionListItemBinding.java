/*
 * Declares the views of one tire transaction list item and the static ways to obtain them. The
 * views are a RelativeLayout, a CardView and three LabelValueControl fields for tire, pressure and
 * depth. The inflate overloads inflate R.layout.myday_tiretransaction_list_item through
 * ViewDataBinding.inflateInternal and cast the result. The bind overloads attach to a view already
 * inflated from that layout, and overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class MydayTiretransactionListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingPressure;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingTire;
    @NonNull
    public final com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingTireDepth;
    @NonNull
    public final androidx.cardview.widget.CardView tireListCardView;
    /**
     * The five views arrive in this parameter order and are stored in final fields, so none can be
     * replaced after construction.
     */
    protected MydayTiretransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout mainView
        , com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingPressure
        , com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingTire
        , com.gc.qtc.usercontrols.LabelValueControl mydayTireReadingTireDepth
        , androidx.cardview.widget.CardView tireListCardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.mydayTireReadingPressure = mydayTireReadingPressure;
        this.mydayTireReadingTire = mydayTireReadingTire;
        this.mydayTireReadingTireDepth = mydayTireReadingTireDepth;
        this.tireListCardView = tireListCardView;
    }

    @NonNull
    public static MydayTiretransactionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent as root with attachToRoot false so the item gets layout parameters from
        // it without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MydayTiretransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
     @Deprecated
     public static MydayTiretransactionListItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent
     ) {
             // A null parent here means the root's layout parameters from the layout file are not
             // applied.
             return (MydayTiretransactionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday_tiretransaction_list_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MydayTiretransactionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MydayTiretransactionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.myday_tiretransaction_list_item, root, attachToRoot, bindingComponent);
    }

    public static MydayTiretransactionListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MydayTiretransactionListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from myday_tiretransaction_list_item, because the result is cast to
        // this type.
        return (MydayTiretransactionListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.myday_tiretransaction_list_item);
    }
}
