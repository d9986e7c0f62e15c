/*
 * Declares the views of the asset list layout, along with static factories that produce a binding
 * for it. The views include a keyword field, a QR code control, a jobsite selector, a search
 * button, a no-result text, four column headers and a RecyclerView for the rows. Factories without
 * a component pass DataBindingUtil's default component on. The component-taking factories inflate
 * the assetlist layout through inflateInternal or bind an existing view through
 * ViewDataBinding.bind. A subclass constructor sets each final view field once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.GeofenceMultiselectControl;
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class AssetlistBinding extends ViewDataBinding {
    /**
     * Holds the row views; each row uses its own row-item binding type.
     */
    @NonNull
    public final RecyclerView AssetListData;
    @NonNull
    public final LinearLayout AssetListLayout;
    /**
     * Separate from the list container so a no-result message can be shown apart from the rows.
     */
    @NonNull
    public final TextView AssetListNoResultText;
    @NonNull
    public final ButtonControl AssetSearchButtonControl;
    @NonNull
    public final EditText AssetSearchByKeyword;
    /**
     * A project control, typed here so callers can use its own API without casting.
     */
    @NonNull
    public final GeofenceMultiselectControl AssetSearchJobsiteControl;
    @NonNull
    public final LinearLayout AssetSearchLayout;
    @NonNull
    public final ImageView AssetSearchLensIcon;
    @NonNull
    public final RelativeLayout AssetSearchOptionLayout;
    /**
     * The four ColumnHeader fields are header TextViews whose names leave out the underscore used
     * in their layout ids.
     */
    @NonNull
    public final TextView ColumnHeaderAssetMake;
    @NonNull
    public final TextView ColumnHeaderAssetName;
    @NonNull
    public final TextView ColumnHeaderDistance;
    @NonNull
    public final TextView ColumnHeaderViewDetail;
    /**
     * The only field that starts lowercase, which places it last in the constructor's parameter
     * order.
     */
    @NonNull
    public final QRCodeControl assetListViewQRCodeControl;
    /**
     * Parameters follow the field names sorted with uppercase before lowercase; the subclass must
     * pass the views in this order, and several share a type, so a swap still compiles.
     */
    protected AssetlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView AssetListData
        , LinearLayout AssetListLayout
        , TextView AssetListNoResultText
        , ButtonControl AssetSearchButtonControl
        , EditText AssetSearchByKeyword
        , GeofenceMultiselectControl AssetSearchJobsiteControl
        , LinearLayout AssetSearchLayout
        , ImageView AssetSearchLensIcon
        , RelativeLayout AssetSearchOptionLayout
        , TextView ColumnHeaderAssetMake
        , TextView ColumnHeaderAssetName
        , TextView ColumnHeaderDistance
        , TextView ColumnHeaderViewDetail
        , QRCodeControl assetListViewQRCodeControl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AssetListData = AssetListData;
        this.AssetListLayout = AssetListLayout;
        this.AssetListNoResultText = AssetListNoResultText;
        this.AssetSearchButtonControl = AssetSearchButtonControl;
        this.AssetSearchByKeyword = AssetSearchByKeyword;
        this.AssetSearchJobsiteControl = AssetSearchJobsiteControl;
        this.AssetSearchLayout = AssetSearchLayout;
        this.AssetSearchLensIcon = AssetSearchLensIcon;
        this.AssetSearchOptionLayout = AssetSearchOptionLayout;
        this.ColumnHeaderAssetMake = ColumnHeaderAssetMake;
        this.ColumnHeaderAssetName = ColumnHeaderAssetName;
        this.ColumnHeaderDistance = ColumnHeaderDistance;
        this.ColumnHeaderViewDetail = ColumnHeaderViewDetail;
        this.assetListViewQRCodeControl = assetListViewQRCodeControl;
    }

    @NonNull
    public static AssetlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the assetlist layout yields a binding of this type; any other layout
        // fails with ClassCastException.
        return (AssetlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetlist, root, attachToRoot, component);
    }
    @NonNull
    public static AssetlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout params on the layout's root view.
        return (AssetlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetlist, null, false, component);
    }
    public static AssetlistBinding bind(@NonNull View view) {
        // For a view tree already inflated from the assetlist layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds that existing view with the given component instead of inflating.
        return (AssetlistBinding) ViewDataBinding.bind(component, view, R.layout.assetlist);
    }
}
