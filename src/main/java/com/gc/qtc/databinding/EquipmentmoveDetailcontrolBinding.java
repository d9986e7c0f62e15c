/*
 * Gives typed access to the views of the equipmentmove_detailcontrol layout, with one public final
 * field for each view that has an id. The protected constructor fills these fields once. Static
 * factories either inflate the layout or wrap a view already inflated from it. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the overload that takes
 * one. That overload passes the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an existing view. The class is abstract, so a subclass must find every
 * view and pass it to the constructor in the declared parameter order.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Extending ViewDataBinding leaves root tracking and rebind scheduling to the base class. This
 * type only exposes the views and adds no state beyond these references.
 */
public abstract class EquipmentmoveDetailcontrolBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each is assigned exactly once in the
   * constructor, so callers read it without null checks and a subclass must never pass null.
   */
  @NonNull
  public final LinearLayout EquipmentMoveStatusSingleSelect;

  @NonNull
  public final FlexboxLayout ShipperLayout;

  /**
   * ButtonControl, LabelValueControl and ExpandableControl are app types. This class only stores
   * references to them and calls no method on them.
   */
  @NonNull
  public final ButtonControl deliveredButton;

  @NonNull
  public final LinearLayout equipmentMoveAttributesContainer;

  /**
   * The RecyclerView is stored as inflated, and no adapter or layout manager is set anywhere in
   * this class. Code that shows the attribute rows must supply both.
   */
  @NonNull
  public final RecyclerView equipmentMoveAttributesList;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsAdditionalInformation;

  @NonNull
  public final LinearLayout equipmentMoveDetailsBtnContainer;

  @NonNull
  public final ButtonControl equipmentMoveDetailsCloseBtn;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsDestinationLocation;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsEstimatedEndDate;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsEstimatedStartDate;

  @NonNull
  public final ExpandableControl equipmentMoveDetailsExpandableControl;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsHaulTruckId;

  @NonNull
  public final LinearLayout equipmentMoveDetailsMainView;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsMoveID;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsMoveType;

  @NonNull
  public final LinearLayout equipmentMoveDetailsRateUsContainer;

  @NonNull
  public final TextView equipmentMoveDetailsRatedByText;

  @NonNull
  public final TextView equipmentMoveDetailsRatedTitle;

  @NonNull
  public final AppCompatRatingBar equipmentMoveDetailsRatingBar;

  @NonNull
  public final LinearLayout equipmentMoveDetailsRatingLayout;

  @NonNull
  public final ButtonControl equipmentMoveDetailsReceiverBtn;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsReceiverName;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsReceiverPhone;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsRequestedByName;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsRequestedByPhone;

  @NonNull
  public final ButtonControl equipmentMoveDetailsShipperBtn;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsShipperName;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsShipperPhone;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsStartingLocation;

  @NonNull
  public final ButtonControl equipmentMoveDetailsTrackBtn;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsTrailer;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsTruckDriverName;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsTruckDriverPhone;

  @NonNull
  public final LabelValueControl equipmentMoveDetailsVendor;

  @NonNull
  public final LinearLayout equipmentMoveDocuments;

  @NonNull
  public final LinearLayout equipmentMoveDocumentsContainer;

  /**
   * equipmentMoveDocumentsRuler and equipmentMoveStatusSeparator are typed as plain View. Only
   * generic View calls, such as changing visibility, are available on them without a cast.
   */
  @NonNull
  public final View equipmentMoveDocumentsRuler;

  @NonNull
  public final ButtonControl equipmentMoveSaveButton;

  @NonNull
  public final LabelValueControl equipmentMoveStatus;

  @NonNull
  public final View equipmentMoveStatusSeparator;

  /**
   * Parameters follow the same order as the fields. Several neighbours share a type, for example
   * the three LabelValueControl values for destination, end date and start date. A caller that
   * swaps two of them still compiles but attaches the wrong view to each field.
   */
  protected EquipmentmoveDetailcontrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout EquipmentMoveStatusSingleSelect,
      FlexboxLayout ShipperLayout, ButtonControl deliveredButton,
      LinearLayout equipmentMoveAttributesContainer, RecyclerView equipmentMoveAttributesList,
      LabelValueControl equipmentMoveDetailsAdditionalInformation,
      LinearLayout equipmentMoveDetailsBtnContainer, ButtonControl equipmentMoveDetailsCloseBtn,
      LabelValueControl equipmentMoveDetailsDestinationLocation,
      LabelValueControl equipmentMoveDetailsEstimatedEndDate,
      LabelValueControl equipmentMoveDetailsEstimatedStartDate,
      ExpandableControl equipmentMoveDetailsExpandableControl,
      LabelValueControl equipmentMoveDetailsHaulTruckId, LinearLayout equipmentMoveDetailsMainView,
      LabelValueControl equipmentMoveDetailsMoveID, LabelValueControl equipmentMoveDetailsMoveType,
      LinearLayout equipmentMoveDetailsRateUsContainer, TextView equipmentMoveDetailsRatedByText,
      TextView equipmentMoveDetailsRatedTitle, AppCompatRatingBar equipmentMoveDetailsRatingBar,
      LinearLayout equipmentMoveDetailsRatingLayout, ButtonControl equipmentMoveDetailsReceiverBtn,
      LabelValueControl equipmentMoveDetailsReceiverName,
      LabelValueControl equipmentMoveDetailsReceiverPhone,
      LabelValueControl equipmentMoveDetailsRequestedByName,
      LabelValueControl equipmentMoveDetailsRequestedByPhone,
      ButtonControl equipmentMoveDetailsShipperBtn,
      LabelValueControl equipmentMoveDetailsShipperName,
      LabelValueControl equipmentMoveDetailsShipperPhone,
      LabelValueControl equipmentMoveDetailsStartingLocation,
      ButtonControl equipmentMoveDetailsTrackBtn, LabelValueControl equipmentMoveDetailsTrailer,
      LabelValueControl equipmentMoveDetailsTruckDriverName,
      LabelValueControl equipmentMoveDetailsTruckDriverPhone,
      LabelValueControl equipmentMoveDetailsVendor, LinearLayout equipmentMoveDocuments,
      LinearLayout equipmentMoveDocumentsContainer, View equipmentMoveDocumentsRuler,
      ButtonControl equipmentMoveSaveButton, LabelValueControl equipmentMoveStatus,
      View equipmentMoveStatusSeparator) {
    // The base constructor must run before any field is set. It receives the binding component,
    // the root view, and _localFieldCount, which is the number of observable fields the base class
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is one-to-one with no check or copy, so every field refers to the exact view
    // object the caller passed in.
    this.EquipmentMoveStatusSingleSelect = EquipmentMoveStatusSingleSelect;
    this.ShipperLayout = ShipperLayout;
    this.deliveredButton = deliveredButton;
    this.equipmentMoveAttributesContainer = equipmentMoveAttributesContainer;
    this.equipmentMoveAttributesList = equipmentMoveAttributesList;
    this.equipmentMoveDetailsAdditionalInformation = equipmentMoveDetailsAdditionalInformation;
    this.equipmentMoveDetailsBtnContainer = equipmentMoveDetailsBtnContainer;
    this.equipmentMoveDetailsCloseBtn = equipmentMoveDetailsCloseBtn;
    this.equipmentMoveDetailsDestinationLocation = equipmentMoveDetailsDestinationLocation;
    this.equipmentMoveDetailsEstimatedEndDate = equipmentMoveDetailsEstimatedEndDate;
    this.equipmentMoveDetailsEstimatedStartDate = equipmentMoveDetailsEstimatedStartDate;
    this.equipmentMoveDetailsExpandableControl = equipmentMoveDetailsExpandableControl;
    this.equipmentMoveDetailsHaulTruckId = equipmentMoveDetailsHaulTruckId;
    this.equipmentMoveDetailsMainView = equipmentMoveDetailsMainView;
    this.equipmentMoveDetailsMoveID = equipmentMoveDetailsMoveID;
    this.equipmentMoveDetailsMoveType = equipmentMoveDetailsMoveType;
    this.equipmentMoveDetailsRateUsContainer = equipmentMoveDetailsRateUsContainer;
    this.equipmentMoveDetailsRatedByText = equipmentMoveDetailsRatedByText;
    this.equipmentMoveDetailsRatedTitle = equipmentMoveDetailsRatedTitle;
    this.equipmentMoveDetailsRatingBar = equipmentMoveDetailsRatingBar;
    this.equipmentMoveDetailsRatingLayout = equipmentMoveDetailsRatingLayout;
    this.equipmentMoveDetailsReceiverBtn = equipmentMoveDetailsReceiverBtn;
    this.equipmentMoveDetailsReceiverName = equipmentMoveDetailsReceiverName;
    this.equipmentMoveDetailsReceiverPhone = equipmentMoveDetailsReceiverPhone;
    this.equipmentMoveDetailsRequestedByName = equipmentMoveDetailsRequestedByName;
    this.equipmentMoveDetailsRequestedByPhone = equipmentMoveDetailsRequestedByPhone;
    this.equipmentMoveDetailsShipperBtn = equipmentMoveDetailsShipperBtn;
    this.equipmentMoveDetailsShipperName = equipmentMoveDetailsShipperName;
    this.equipmentMoveDetailsShipperPhone = equipmentMoveDetailsShipperPhone;
    this.equipmentMoveDetailsStartingLocation = equipmentMoveDetailsStartingLocation;
    this.equipmentMoveDetailsTrackBtn = equipmentMoveDetailsTrackBtn;
    this.equipmentMoveDetailsTrailer = equipmentMoveDetailsTrailer;
    this.equipmentMoveDetailsTruckDriverName = equipmentMoveDetailsTruckDriverName;
    this.equipmentMoveDetailsTruckDriverPhone = equipmentMoveDetailsTruckDriverPhone;
    this.equipmentMoveDetailsVendor = equipmentMoveDetailsVendor;
    this.equipmentMoveDocuments = equipmentMoveDocuments;
    this.equipmentMoveDocumentsContainer = equipmentMoveDocumentsContainer;
    this.equipmentMoveDocumentsRuler = equipmentMoveDocumentsRuler;
    this.equipmentMoveSaveButton = equipmentMoveSaveButton;
    this.equipmentMoveStatus = equipmentMoveStatus;
    this.equipmentMoveStatusSeparator = equipmentMoveStatusSeparator;
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @NonNull
  public static EquipmentmoveDetailcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns null unless a component was registered with
    // setDefaultComponent. A null component is passed through unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveDetailcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root therefore has no
    // parent and no parent-derived layout params, and the caller must add it to a container.
    return ViewDataBinding.<EquipmentmoveDetailcontrolBinding>inflateInternal(inflater, R.layout.equipmentmove_detailcontrol, null, false, component);
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @NonNull
    public static EquipmentmoveDetailcontrolBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the same default-component lookup as the single-argument inflate, but keeps the
    // caller's parent and attach choice for the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveDetailcontrolBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
    // With a non-null root, the parent's layout params are applied to the inflated view.
    // attachToRoot true also adds the view to that parent, while false leaves adding it to the
    // caller.
    return ViewDataBinding.<EquipmentmoveDetailcontrolBinding>inflateInternal(inflater, R.layout.equipmentmove_detailcontrol, root, attachToRoot, component);
  }

  /**
   * bind the inflated view
   */
  public static EquipmentmoveDetailcontrolBinding bind(@NonNull View root) {
    // For a view already inflated from equipmentmove_detailcontrol, looks up the default component
    // and delegates to the two-argument bind.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind the inflated view
   */
  @Deprecated
  public static EquipmentmoveDetailcontrolBinding bind(@NonNull View root,
                                                       @Nullable Object component) {
    // ViewDataBinding.bind receives this layout id and returns a general ViewDataBinding, which is
    // cast here. A binding of any other type fails with ClassCastException at this cast.
    return (EquipmentmoveDetailcontrolBinding)bind(component, root, R.layout.equipmentmove_detailcontrol);
  }
}
