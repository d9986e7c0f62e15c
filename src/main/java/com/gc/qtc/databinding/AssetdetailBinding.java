/*
 * Declares the typed data-binding holder for the assetdetail layout, with one public final
 * reference per view that has an id: the page header, label-value rows, the condition panel with
 * its four rating bars, the location-scan map and the action buttons. The class is abstract. The
 * static inflate and bind methods pass R.layout.assetdetail to ViewDataBinding's helpers, which
 * build or take the view tree and return the binding made for that layout, filling these fields
 * through the constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of two library calls.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.gms.maps.MapView;

/**
 * Abstract, so code works against these fields and the ViewDataBinding API while instances come
 * only from the static factories at the end of the class.
 */
public abstract class AssetdetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView assetDetailImageView;

    @NonNull
    public final PageDetailHeader assetDetailPageDetailHeader;

    @NonNull
    public final LabelValueControl assetDetailsAssignedTo;

    @NonNull
    public final LabelValueControl assetDetailsClassification;

    @NonNull
    public final ImageView assetDetailsConditionDetailAddButton;

    @NonNull
    public final ImageView assetDetailsConditionDetailBackButton;

    @NonNull
    public final RelativeLayout assetDetailsConditionDetailBackNextButtonContainer;

    @NonNull
    public final TableRow assetDetailsConditionDetailButtonLayout;

    @NonNull
    public final ImageView assetDetailsConditionDetailEditButton;

    @NonNull
    public final LinearLayout assetDetailsConditionDetailLayout;

    @NonNull
    public final ImageView assetDetailsConditionDetailNextButton;

    @NonNull
    public final TextView assetDetailsConditionDetailOverAllRatingLabel;

    @NonNull
    public final TextView assetDetailsConditionDetailOverAllRatingValue;

    @NonNull
    public final TextView assetDetailsConditionDetailRateThisAssetLabel;

    @NonNull
    public final TableRow assetDetailsConditionDetailRatingBodyContainer;

    @NonNull
    public final RatingBar assetDetailsConditionDetailRatingBodyRatingBar;

    @NonNull
    public final LinearLayout assetDetailsConditionDetailRatingContainer;

    @NonNull
    public final TableRow assetDetailsConditionDetailRatingElectricalContainer;

    @NonNull
    public final RatingBar assetDetailsConditionDetailRatingElectricalRatingBar;

    @NonNull
    public final TableRow assetDetailsConditionDetailRatingGeneralContainer;

    @NonNull
    public final RatingBar assetDetailsConditionDetailRatingGeneralRatingBar;

    @NonNull
    public final TextView assetDetailsConditionDetailRatingLabel;

    @NonNull
    public final LinearLayout assetDetailsConditionDetailRatingLabelLayout;

    @NonNull
    public final TableRow assetDetailsConditionDetailRatingMechanicalContainer;

    @NonNull
    public final RatingBar assetDetailsConditionDetailRatingMechanicalRatingBar;

    @NonNull
    public final ButtonControl assetDetailsConditionDetailSaveButton;

    @NonNull
    public final ImageView assetDetailsConditionExpandImageView;

    @NonNull
    public final TextView assetDetailsConditionLabel;

    @NonNull
    public final LinearLayout assetDetailsConditionLayout;

    /**
     * Typed as plain View, so only View methods such as setVisibility apply to this separator.
     */
    @NonNull
    public final View assetDetailsConditionLayoutSeparator;

    @NonNull
    public final ImageView assetDetailsConditionStarImageView;

    @NonNull
    public final TextView assetDetailsConditionValue;

    @NonNull
    public final LabelValueControl assetDetailsCurrentLocation;

    @NonNull
    public final LabelValueControl assetDetailsDescription;

    @NonNull
    public final LabelValueControl assetDetailsGroup;

    @NonNull
    public final LabelValueControl assetDetailsLinkedEquipment;

    /**
     * A RecyclerView shows no rows until it has both a LayoutManager and an adapter, and this
     * binding sets neither.
     */
    @NonNull
    public final RecyclerView assetDetailsListView;

    @NonNull
    public final LabelValueControl assetDetailsLocation;

    @NonNull
    public final TextView assetDetailsLocationScanLabel;

    @NonNull
    public final RelativeLayout assetDetailsLocationScanLabelView;

    @NonNull
    public final LinearLayout assetDetailsLocationScanMapView;

    /**
     * Holds another binding object rather than a View; its views are reached through that
     * binding's own fields and getRoot().
     */
    @NonNull
    public final EquipmentGooglemaptypeOptionBinding assetDetailsLocationScanViewMapOption;

    @NonNull
    public final LinearLayout assetDetailsMainView;

    @NonNull
    public final LabelValueControl assetDetailsMake;

    @NonNull
    public final LabelValueControl assetDetailsModel;

    @NonNull
    public final ImageView assetDetailsPlusIcon;

    @NonNull
    public final LinearLayout assetDetailsPlusIconContainer;

    @NonNull
    public final LabelValueControl assetDetailsSerialNumber;

    @NonNull
    public final LabelValueControl assetDetailsYear;

    /**
     * A Google Maps MapView only draws and releases its resources when its owner forwards the
     * lifecycle calls (onCreate, onStart, onResume, onPause, onStop, onDestroy, onLowMemory) to
     * it; keeping the reference here does none of that.
     */
    @NonNull
    public final MapView assetLocationScanMap;

    @NonNull
    public final ButtonControl editAssetButton;

    @NonNull
    public final MapWrapperLayout mapWrapperLayout;

    @NonNull
    public final TextView noAssetLocationText;

    @NonNull
    public final TextView noMapStatusText;

    @NonNull
    public final ButtonControl startInspectionButton;

    /**
     * Protected, so only subclasses call it. The parameter order matches the field order, and many
     * neighbouring parameters share a type (for example the run of LabelValueControl and ImageView
     * arguments). Two of them swapped by a caller would still compile and would silently point
     * fields at the wrong views.
     */
    protected AssetdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView assetDetailImageView, PageDetailHeader assetDetailPageDetailHeader,
            LabelValueControl assetDetailsAssignedTo, LabelValueControl assetDetailsClassification,
            ImageView assetDetailsConditionDetailAddButton, ImageView assetDetailsConditionDetailBackButton,
            RelativeLayout assetDetailsConditionDetailBackNextButtonContainer,
            TableRow assetDetailsConditionDetailButtonLayout, ImageView assetDetailsConditionDetailEditButton,
            LinearLayout assetDetailsConditionDetailLayout, ImageView assetDetailsConditionDetailNextButton,
            TextView assetDetailsConditionDetailOverAllRatingLabel,
            TextView assetDetailsConditionDetailOverAllRatingValue,
            TextView assetDetailsConditionDetailRateThisAssetLabel,
            TableRow assetDetailsConditionDetailRatingBodyContainer,
            RatingBar assetDetailsConditionDetailRatingBodyRatingBar,
            LinearLayout assetDetailsConditionDetailRatingContainer,
            TableRow assetDetailsConditionDetailRatingElectricalContainer,
            RatingBar assetDetailsConditionDetailRatingElectricalRatingBar,
            TableRow assetDetailsConditionDetailRatingGeneralContainer,
            RatingBar assetDetailsConditionDetailRatingGeneralRatingBar,
            TextView assetDetailsConditionDetailRatingLabel,
            LinearLayout assetDetailsConditionDetailRatingLabelLayout,
            TableRow assetDetailsConditionDetailRatingMechanicalContainer,
            RatingBar assetDetailsConditionDetailRatingMechanicalRatingBar,
            ButtonControl assetDetailsConditionDetailSaveButton, ImageView assetDetailsConditionExpandImageView,
            TextView assetDetailsConditionLabel, LinearLayout assetDetailsConditionLayout,
            View assetDetailsConditionLayoutSeparator, ImageView assetDetailsConditionStarImageView,
            TextView assetDetailsConditionValue, LabelValueControl assetDetailsCurrentLocation,
            LabelValueControl assetDetailsDescription, LabelValueControl assetDetailsGroup,
            LabelValueControl assetDetailsLinkedEquipment, RecyclerView assetDetailsListView,
            LabelValueControl assetDetailsLocation, TextView assetDetailsLocationScanLabel,
            RelativeLayout assetDetailsLocationScanLabelView,
            LinearLayout assetDetailsLocationScanMapView,
            EquipmentGooglemaptypeOptionBinding assetDetailsLocationScanViewMapOption,
            LinearLayout assetDetailsMainView, LabelValueControl assetDetailsMake,
            LabelValueControl assetDetailsModel, ImageView assetDetailsPlusIcon,
            LinearLayout assetDetailsPlusIconContainer, LabelValueControl assetDetailsSerialNumber,
            LabelValueControl assetDetailsYear, MapView assetLocationScanMap, ButtonControl editAssetButton,
            MapWrapperLayout mapWrapperLayout, TextView noAssetLocationText, TextView noMapStatusText,
            ButtonControl startInspectionButton) {
        // Must run first by Java rules; _localFieldCount tells ViewDataBinding how many observable
        // fields it will track for this layout, and _root is the view the binding is attached to.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDetailImageView = assetDetailImageView;
        this.assetDetailPageDetailHeader = assetDetailPageDetailHeader;
        this.assetDetailsAssignedTo = assetDetailsAssignedTo;
        this.assetDetailsClassification = assetDetailsClassification;
        this.assetDetailsConditionDetailAddButton = assetDetailsConditionDetailAddButton;
        this.assetDetailsConditionDetailBackButton = assetDetailsConditionDetailBackButton;
        this.assetDetailsConditionDetailBackNextButtonContainer = assetDetailsConditionDetailBackNextButtonContainer;
        this.assetDetailsConditionDetailButtonLayout = assetDetailsConditionDetailButtonLayout;
        this.assetDetailsConditionDetailEditButton = assetDetailsConditionDetailEditButton;
        this.assetDetailsConditionDetailLayout = assetDetailsConditionDetailLayout;
        this.assetDetailsConditionDetailNextButton = assetDetailsConditionDetailNextButton;
        this.assetDetailsConditionDetailOverAllRatingLabel = assetDetailsConditionDetailOverAllRatingLabel;
        this.assetDetailsConditionDetailOverAllRatingValue = assetDetailsConditionDetailOverAllRatingValue;
        this.assetDetailsConditionDetailRateThisAssetLabel = assetDetailsConditionDetailRateThisAssetLabel;
        this.assetDetailsConditionDetailRatingBodyContainer = assetDetailsConditionDetailRatingBodyContainer;
        this.assetDetailsConditionDetailRatingBodyRatingBar = assetDetailsConditionDetailRatingBodyRatingBar;
        this.assetDetailsConditionDetailRatingContainer = assetDetailsConditionDetailRatingContainer;
        this.assetDetailsConditionDetailRatingElectricalContainer = assetDetailsConditionDetailRatingElectricalContainer;
        this.assetDetailsConditionDetailRatingElectricalRatingBar = assetDetailsConditionDetailRatingElectricalRatingBar;
        this.assetDetailsConditionDetailRatingGeneralContainer = assetDetailsConditionDetailRatingGeneralContainer;
        this.assetDetailsConditionDetailRatingGeneralRatingBar = assetDetailsConditionDetailRatingGeneralRatingBar;
        this.assetDetailsConditionDetailRatingLabel = assetDetailsConditionDetailRatingLabel;
        this.assetDetailsConditionDetailRatingLabelLayout = assetDetailsConditionDetailRatingLabelLayout;
        this.assetDetailsConditionDetailRatingMechanicalContainer = assetDetailsConditionDetailRatingMechanicalContainer;
        this.assetDetailsConditionDetailRatingMechanicalRatingBar = assetDetailsConditionDetailRatingMechanicalRatingBar;
        this.assetDetailsConditionDetailSaveButton = assetDetailsConditionDetailSaveButton;
        this.assetDetailsConditionExpandImageView = assetDetailsConditionExpandImageView;
        this.assetDetailsConditionLabel = assetDetailsConditionLabel;
        this.assetDetailsConditionLayout = assetDetailsConditionLayout;
        this.assetDetailsConditionLayoutSeparator = assetDetailsConditionLayoutSeparator;
        this.assetDetailsConditionStarImageView = assetDetailsConditionStarImageView;
        this.assetDetailsConditionValue = assetDetailsConditionValue;
        this.assetDetailsCurrentLocation = assetDetailsCurrentLocation;
        this.assetDetailsDescription = assetDetailsDescription;
        this.assetDetailsGroup = assetDetailsGroup;
        this.assetDetailsLinkedEquipment = assetDetailsLinkedEquipment;
        this.assetDetailsListView = assetDetailsListView;
        this.assetDetailsLocation = assetDetailsLocation;
        this.assetDetailsLocationScanLabel = assetDetailsLocationScanLabel;
        this.assetDetailsLocationScanLabelView = assetDetailsLocationScanLabelView;
        this.assetDetailsLocationScanMapView = assetDetailsLocationScanMapView;
        // Stored as given, so this binding and the nested one share the same view objects.
        this.assetDetailsLocationScanViewMapOption = assetDetailsLocationScanViewMapOption;
        this.assetDetailsMainView = assetDetailsMainView;
        this.assetDetailsMake = assetDetailsMake;
        this.assetDetailsModel = assetDetailsModel;
        this.assetDetailsPlusIcon = assetDetailsPlusIcon;
        this.assetDetailsPlusIconContainer = assetDetailsPlusIconContainer;
        this.assetDetailsSerialNumber = assetDetailsSerialNumber;
        this.assetDetailsYear = assetDetailsYear;
        this.assetLocationScanMap = assetLocationScanMap;
        this.editAssetButton = editAssetButton;
        this.mapWrapperLayout = mapWrapperLayout;
        this.noAssetLocationText = noAssetLocationText;
        this.noMapStatusText = noMapStatusText;
        this.startInspectionButton = startInspectionButton;
    }

    @NonNull
    public static AssetdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent
        // and may be null. As with LayoutInflater.inflate, attachToRoot has an effect only when
        // root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but the overload above still delegates here, so removing or changing it affects
     * both.
     */
    @Deprecated
    @NonNull
    public static AssetdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so every binding from this class comes from the assetdetail
        // layout; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<AssetdetailBinding>inflateInternal(inflater, R.layout.assetdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AssetdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the returned binding's root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssetdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With root null and attachToRoot false, LayoutInflater drops the layout_ attributes of
        // the XML root element, so layout parameters must be supplied when the view is added.
        return ViewDataBinding.<AssetdetailBinding>inflateInternal(inflater, R.layout.assetdetail, null, false, bindingComponent);
    }

    public static AssetdetailBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bindings made by bind and
        // by inflate behave alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssetdetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected static bind with the layout id so the library builds
        // the binding for this layout; that helper is typed to return ViewDataBinding, which is
        // why the result is cast.
        return (AssetdetailBinding)bind(bindingComponent, view, R.layout.assetdetail);
    }
}
