/*
 * Exposes the six views of the deliveryhistory_rowitem layout as final fields: a relative root
 * layout, an inner container, three text views for site, tank and volume, and a separator. An
 * instance comes from one of four inflate overloads, each of which ends in
 * ViewDataBinding.inflateInternal with R.layout.deliveryhistory_rowitem, or from bind on a view
 * already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor leaves locating the views to a
 * subclass.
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

public abstract class DeliveryhistoryRowitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout deliveryHistoryListContainer;
    @NonNull
    public final RelativeLayout deliveryHistoryListMainView;
    @NonNull
    public final TextView deliveryHistorySite;
    @NonNull
    public final TextView deliveryHistoryTank;
    @NonNull
    public final TextView deliveryHistoryVolume;
    @NonNull
    public final View separator;
    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount is
     * passed on to ViewDataBinding.
     */
    protected DeliveryhistoryRowitemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout deliveryHistoryListContainer,
        RelativeLayout deliveryHistoryListMainView, TextView deliveryHistorySite,
        TextView deliveryHistoryTank, TextView deliveryHistoryVolume, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryHistoryListContainer = deliveryHistoryListContainer;
        this.deliveryHistoryListMainView = deliveryHistoryListMainView;
        this.deliveryHistorySite = deliveryHistorySite;
        this.deliveryHistoryTank = deliveryHistoryTank;
        this.deliveryHistoryVolume = deliveryHistoryVolume;
        this.separator = separator;
    }
    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters, the usual choice when a list adapter adds the row itself.
     */
    @NonNull
    public static DeliveryhistoryRowitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment through the component overload below.
     */
    @NonNull
    public static DeliveryhistoryRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The null parent and false attach flag mean the returned root is not yet part of any
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static DeliveryhistoryRowitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.deliveryhistory_rowitem, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DeliveryhistoryRowitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.deliveryhistory_rowitem, root, attachToRoot, component);
    }
    /**
     * The view must be the root of a deliveryhistory_rowitem inflation. The default component is
     * used.
     */
    public static DeliveryhistoryRowitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryhistoryRowitemBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast throws ClassCastException if bind yields a binding of another class.
        return (DeliveryhistoryRowitemBinding)ViewDataBinding.bind(component, view, R.layout.deliveryhistory_rowitem);
    }

}
