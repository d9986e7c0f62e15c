/*
 * Holds typed references to the twelve views of the shipper/receiver layout: a description text,
 * an entities list with its header row and separator, a signature pad with a signature image
 * container, and save and cancel buttons. Static inflate overloads inflate that layout resource
 * and pass the default binding component when none is given. The bind overloads wrap a view
 * already inflated from it. A subclass hands the concrete views in through the protected
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gc.qtc.usercontrols.SignaturePadControl;

public abstract class EquipmentmovesShipperreceiverBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout entitiesContainer;

  @NonNull
  public final TextView entitiesEntityName;

  @NonNull
  public final LinearLayout entitiesListHeader;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View entitiesListHeaderSeparator;

  @NonNull
  public final RecyclerView entitiesShippedOrReceived;

  @NonNull
  public final TextView entityListHeader;

  @NonNull
  public final ButtonControl equipmentMovesShipperReceiverCancelBtn;

  @NonNull
  public final ButtonControl equipmentMovesShipperReceiverSaveBtn;

  @NonNull
  public final LinearLayout equipmentMovesShipperReceiverSignatureImageContainer;

  @NonNull
  public final TextView openPMPageDescription;

  @NonNull
  public final ImageView shipperReceiverSignatureImage;

  @NonNull
  public final SignaturePadControl shipperReceiverSignaturePad;

  /**
   * Parameters follow field name order, not the order of the views in the layout. There are three
   * TextView, two ButtonControl and two LinearLayout parameters, so a subclass can swap same-typed
   * arguments without a type error and fill the wrong fields.
   */
  protected EquipmentmovesShipperreceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout entitiesContainer, TextView entitiesEntityName,
      LinearLayout entitiesListHeader, View entitiesListHeaderSeparator,
      RecyclerView entitiesShippedOrReceived, TextView entityListHeader,
      ButtonControl equipmentMovesShipperReceiverCancelBtn,
      ButtonControl equipmentMovesShipperReceiverSaveBtn,
      LinearLayout equipmentMovesShipperReceiverSignatureImageContainer,
      TextView openPMPageDescription, ImageView shipperReceiverSignatureImage,
      SignaturePadControl shipperReceiverSignaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entitiesContainer = entitiesContainer;
    this.entitiesEntityName = entitiesEntityName;
    this.entitiesListHeader = entitiesListHeader;
    this.entitiesListHeaderSeparator = entitiesListHeaderSeparator;
    this.entitiesShippedOrReceived = entitiesShippedOrReceived;
    this.entityListHeader = entityListHeader;
    this.equipmentMovesShipperReceiverCancelBtn = equipmentMovesShipperReceiverCancelBtn;
    this.equipmentMovesShipperReceiverSaveBtn = equipmentMovesShipperReceiverSaveBtn;
    this.equipmentMovesShipperReceiverSignatureImageContainer = equipmentMovesShipperReceiverSignatureImageContainer;
    this.openPMPageDescription = openPMPageDescription;
    this.shipperReceiverSignatureImage = shipperReceiverSignatureImage;
    this.shipperReceiverSignaturePad = shipperReceiverSignaturePad;
  }

  @NonNull
  public static EquipmentmovesShipperreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static EquipmentmovesShipperreceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesShipperreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_shipperreceiver, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the overload above; attachToRoot only takes effect when
   * root is not null.
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesShipperreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_shipperreceiver, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view with the default component; the cast to this type expects the view to
   * come from the shipper/receiver layout.
   */
  public static EquipmentmovesShipperreceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmovesShipperreceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentmovesShipperreceiverBinding)bind(component, view, R.layout.equipmentmoves_shipperreceiver);
  }
}
