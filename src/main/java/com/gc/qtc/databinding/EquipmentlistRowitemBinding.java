/*
 * Gives typed access to the views of one equipment list row: three text columns, two image icons
 * and the row's root layout. The inflate overloads build the row from
 * R.layout.equipmentlist_rowitem. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind attaches to a row view that is already inflated. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class EquipmentlistRowitemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout equipmentFuelingTransactionsListMainView;
    @NonNull
    public final TextView equipmentListColumnContentEquipment;
    @NonNull
    public final ImageView equipmentListColumnContentLocateEquipment;
    @NonNull
    public final TextView equipmentListColumnContentMake;
    @NonNull
    public final TextView equipmentListColumnContentModel;
    @NonNull
    public final ImageView equipmentListColumnContentViewDetail;

    /**
     * Each reference is set once here. _localFieldCount tells the base class how many observable
     * local fields the subclass tracks.
     */
    protected EquipmentlistRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout equipmentFuelingTransactionsListMainView,
            TextView equipmentListColumnContentEquipment,
            ImageView equipmentListColumnContentLocateEquipment,
            TextView equipmentListColumnContentMake, TextView equipmentListColumnContentModel,
            ImageView equipmentListColumnContentViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentFuelingTransactionsListMainView = equipmentFuelingTransactionsListMainView;
        this.equipmentListColumnContentEquipment = equipmentListColumnContentEquipment;
        this.equipmentListColumnContentLocateEquipment = equipmentListColumnContentLocateEquipment;
        this.equipmentListColumnContentMake = equipmentListColumnContentMake;
        this.equipmentListColumnContentModel = equipmentListColumnContentModel;
        this.equipmentListColumnContentViewDetail = equipmentListColumnContentViewDetail;
    }

    @NonNull
    public static EquipmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned row is
        // not yet added. With true, the row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlist_rowitem, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row root's layout parameters are
        // not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlist_rowitem, null, false, component);
    }

    public static EquipmentlistRowitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentlistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a root inflated from equipmentlist_rowitem. The cast narrows the base type that
        // ViewDataBinding.bind returns.
        return (EquipmentlistRowitemBinding) ViewDataBinding.bind(component, view, R.layout.equipmentlist_rowitem);
    }
}
