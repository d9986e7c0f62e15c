/*
 * Gives typed access to the views of the manageequipmentmove layout, so screen code can reach the
 * equipment move form without looking views up by id. The static inflate overloads build that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin, which does the work. Every field is public, final and set
 * once in the constructor, so the references cannot be swapped for the life of the binding. The
 * views fall into start location, destination location, an entity list with its add-item inputs,
 * and trip details such as dates, truck and driver.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.VendorSingleSelect;

/**
 * Abstract, so callers never construct it directly; they get an instance from inflate or bind, and
 * reach the layout's top view through the inherited getRoot.
 */
public abstract class ManageequipmentmoveBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids exactly, including this capital first letter, so code must
   * use the same spelling and case.
   */
  @NonNull
  public final TextView ColumnHeaderEntity;

  @NonNull
  public final TextView ColumnHeaderEntityType;

  @NonNull
  public final TextView ColumnHeaderHours;

  @NonNull
  public final ButtonControl addEntityItemButton;

  @NonNull
  public final LinearLayout destinationAddressLayout;

  /**
   * Plain EditText, unlike the custom controls around it, so its text is read and written with the
   * standard getText and setText calls.
   */
  @NonNull
  public final EditText destinationLocationAddress;

  @NonNull
  public final TextView destinationLocationLabel;

  /**
   * Held as a TextView, so by default it only displays coordinates and gives the user no way to
   * type into it.
   */
  @NonNull
  public final TextView destinationLocationLatLng;

  @NonNull
  public final LinearLayout destinationLocationLayout;

  /**
   * A ListView takes a ListAdapter, unlike entityList below, so the two lists cannot share an
   * adapter type.
   */
  @NonNull
  public final ListView destinationLocationListView;

  @NonNull
  public final LinearLayout destinationLocationPinDropLayout;

  @NonNull
  public final ImageView destinationLocationlocatePin;

  /**
   * A RecyclerView lays out no rows until it has both a LayoutManager and an adapter, so code
   * filling the entity list must set both.
   */
  @NonNull
  public final RecyclerView entityList;

  @NonNull
  public final LinearLayout entityListContainer;

  @NonNull
  public final AssetAutoCompleteControl equipmentMoveAddEntityAssetId;

  @NonNull
  public final AttachmentAutoCompleteControl equipmentMoveAddEntityAttachmentId;

  @NonNull
  public final EquipmentAutoCompleteControl equipmentMoveAddEntityEquipmentId;

  /**
   * Hours and, two fields down, material quantity use the same NumberInputControl type, so code
   * reading them must not mix up the two fields.
   */
  @NonNull
  public final NumberInputControl equipmentMoveAddEntityHours;

  @NonNull
  public final InventoryAutoCompleteControl equipmentMoveAddEntityInventory;

  @NonNull
  public final MaterialAutoCompleteControl equipmentMoveAddEntityMaterial;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityMaterialItem;

  @NonNull
  public final NumberInputControl equipmentMoveAddEntityMaterialQuantity;

  @NonNull
  public final TextInputControl equipmentMoveAddEntityOther;

  @NonNull
  public final CheckboxControl equipmentMoveAutoAssignCheckbox;

  @NonNull
  public final ButtonControl equipmentMoveCancelButton;

  @NonNull
  public final GeofenceSingleSelect equipmentMoveDestinationLocationGeofence;

  @NonNull
  public final ShopSingleSelect equipmentMoveDestinationLocationShop;

  /**
   * Typed as a binding from this package rather than as a View, so the dropdown's widgets are
   * reached through this object's own fields; the same holds for the resource type, start location
   * type and stock location fields below.
   */
  @NonNull
  public final SingleselectDropdownBinding equipmentMoveDestinationLocationType;

  @NonNull
  public final VendorSingleSelect equipmentMoveDestinationLocationVendor;

  @NonNull
  public final DateInputControl equipmentMoveEndDate;

  @NonNull
  public final EntityTypeSingleSelect equipmentMoveEntityType;

  /**
   * Shares its type with equipmentMoveAddEntityEquipmentId above, so the two are told apart only
   * by field name.
   */
  @NonNull
  public final EquipmentAutoCompleteControl equipmentMoveEquipmentScan;

  @NonNull
  public final TextInputControl equipmentMoveExternalTruckDriver;

  @NonNull
  public final TextInputControl equipmentMovePhoneNumber;

  @NonNull
  public final QRCodeControl equipmentMoveQRCodeControl;

  /**
   * A second dropdown binding of the same type as the destination and start location types; all
   * three must be kept apart by name, since the type cannot catch a mix-up.
   */
  @NonNull
  public final SingleselectDropdownBinding equipmentMoveResourceType;

  @NonNull
  public final DateInputControl equipmentMoveStartDate;

  @NonNull
  public final GeofenceSingleSelect equipmentMoveStartLocationGeofence;

  @NonNull
  public final ShopSingleSelect equipmentMoveStartLocationShop;

  @NonNull
  public final SingleselectDropdownBinding equipmentMoveStartLocationType;

  @NonNull
  public final VendorSingleSelect equipmentMoveStartLocationVendor;

  @NonNull
  public final InventorylocationautocompleteBinding equipmentMoveStockLocationControl;

  @NonNull
  public final ButtonControl equipmentMoveSubmitButton;

  @NonNull
  public final TextInputControl equipmentMoveTruck;

  @NonNull
  public final UserSingleSelect equipmentMoveTruckDriver;

  @NonNull
  public final VendorSingleSelect equipmentMoveVendor;

  @NonNull
  public final LinearLayout externalLayoutContainer;

  @NonNull
  public final TextView resourceTypeLabel;

  @NonNull
  public final LinearLayout resourceTypeLayout;

  @NonNull
  public final LinearLayout startAddressLayout;

  @NonNull
  public final EditText startLocationAddress;

  @NonNull
  public final ListView startLocationListView;

  @NonNull
  public final LinearLayout startLocationPinDropLayout;

  @NonNull
  public final ImageView startLocationlocatePin;

  @NonNull
  public final TextView startLocationselectedLatLng;

  @NonNull
  public final TextView startingLocationLabel;

  @NonNull
  public final LinearLayout startingLocationLayout;

  /**
   * The many parameters of identical types, such as the LinearLayouts and TextViews, mean that
   * swapping two of them in a call still compiles and silently ties a field to the wrong view.
   */
  protected ManageequipmentmoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderEntity, TextView ColumnHeaderEntityType, TextView ColumnHeaderHours,
      ButtonControl addEntityItemButton, LinearLayout destinationAddressLayout,
      EditText destinationLocationAddress, TextView destinationLocationLabel,
      TextView destinationLocationLatLng, LinearLayout destinationLocationLayout,
      ListView destinationLocationListView, LinearLayout destinationLocationPinDropLayout,
      ImageView destinationLocationlocatePin, RecyclerView entityList,
      LinearLayout entityListContainer, AssetAutoCompleteControl equipmentMoveAddEntityAssetId,
      AttachmentAutoCompleteControl equipmentMoveAddEntityAttachmentId,
      EquipmentAutoCompleteControl equipmentMoveAddEntityEquipmentId,
      NumberInputControl equipmentMoveAddEntityHours,
      InventoryAutoCompleteControl equipmentMoveAddEntityInventory,
      MaterialAutoCompleteControl equipmentMoveAddEntityMaterial,
      LinearLayout equipmentMoveAddEntityMaterialItem,
      NumberInputControl equipmentMoveAddEntityMaterialQuantity,
      TextInputControl equipmentMoveAddEntityOther,
      CheckboxControl equipmentMoveAutoAssignCheckbox, ButtonControl equipmentMoveCancelButton,
      GeofenceSingleSelect equipmentMoveDestinationLocationGeofence,
      ShopSingleSelect equipmentMoveDestinationLocationShop,
      SingleselectDropdownBinding equipmentMoveDestinationLocationType,
      VendorSingleSelect equipmentMoveDestinationLocationVendor,
      DateInputControl equipmentMoveEndDate, EntityTypeSingleSelect equipmentMoveEntityType,
      EquipmentAutoCompleteControl equipmentMoveEquipmentScan,
      TextInputControl equipmentMoveExternalTruckDriver, TextInputControl equipmentMovePhoneNumber,
      QRCodeControl equipmentMoveQRCodeControl,
      SingleselectDropdownBinding equipmentMoveResourceType, DateInputControl equipmentMoveStartDate,
      GeofenceSingleSelect equipmentMoveStartLocationGeofence,
      ShopSingleSelect equipmentMoveStartLocationShop,
      SingleselectDropdownBinding equipmentMoveStartLocationType,
      VendorSingleSelect equipmentMoveStartLocationVendor,
      InventorylocationautocompleteBinding equipmentMoveStockLocationControl,
      ButtonControl equipmentMoveSubmitButton, TextInputControl equipmentMoveTruck,
      UserSingleSelect equipmentMoveTruckDriver, VendorSingleSelect equipmentMoveVendor,
      LinearLayout externalLayoutContainer, TextView resourceTypeLabel,
      LinearLayout resourceTypeLayout, LinearLayout startAddressLayout,
      EditText startLocationAddress, ListView startLocationListView,
      LinearLayout startLocationPinDropLayout, ImageView startLocationlocatePin,
      TextView startLocationselectedLatLng, TextView startingLocationLabel,
      LinearLayout startingLocationLayout) {
    // Java requires the superclass call first; it hands the root view, the binding component and
    // the count of observed local fields to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here; leaving one out or assigning it twice
    // fails to compile.
    this.ColumnHeaderEntity = ColumnHeaderEntity;
    this.ColumnHeaderEntityType = ColumnHeaderEntityType;
    this.ColumnHeaderHours = ColumnHeaderHours;
    this.addEntityItemButton = addEntityItemButton;
    this.destinationAddressLayout = destinationAddressLayout;
    this.destinationLocationAddress = destinationLocationAddress;
    this.destinationLocationLabel = destinationLocationLabel;
    this.destinationLocationLatLng = destinationLocationLatLng;
    this.destinationLocationLayout = destinationLocationLayout;
    this.destinationLocationListView = destinationLocationListView;
    this.destinationLocationPinDropLayout = destinationLocationPinDropLayout;
    this.destinationLocationlocatePin = destinationLocationlocatePin;
    this.entityList = entityList;
    this.entityListContainer = entityListContainer;
    this.equipmentMoveAddEntityAssetId = equipmentMoveAddEntityAssetId;
    this.equipmentMoveAddEntityAttachmentId = equipmentMoveAddEntityAttachmentId;
    this.equipmentMoveAddEntityEquipmentId = equipmentMoveAddEntityEquipmentId;
    this.equipmentMoveAddEntityHours = equipmentMoveAddEntityHours;
    this.equipmentMoveAddEntityInventory = equipmentMoveAddEntityInventory;
    this.equipmentMoveAddEntityMaterial = equipmentMoveAddEntityMaterial;
    this.equipmentMoveAddEntityMaterialItem = equipmentMoveAddEntityMaterialItem;
    this.equipmentMoveAddEntityMaterialQuantity = equipmentMoveAddEntityMaterialQuantity;
    this.equipmentMoveAddEntityOther = equipmentMoveAddEntityOther;
    this.equipmentMoveAutoAssignCheckbox = equipmentMoveAutoAssignCheckbox;
    this.equipmentMoveCancelButton = equipmentMoveCancelButton;
    this.equipmentMoveDestinationLocationGeofence = equipmentMoveDestinationLocationGeofence;
    this.equipmentMoveDestinationLocationShop = equipmentMoveDestinationLocationShop;
    this.equipmentMoveDestinationLocationType = equipmentMoveDestinationLocationType;
    this.equipmentMoveDestinationLocationVendor = equipmentMoveDestinationLocationVendor;
    this.equipmentMoveEndDate = equipmentMoveEndDate;
    this.equipmentMoveEntityType = equipmentMoveEntityType;
    this.equipmentMoveEquipmentScan = equipmentMoveEquipmentScan;
    this.equipmentMoveExternalTruckDriver = equipmentMoveExternalTruckDriver;
    this.equipmentMovePhoneNumber = equipmentMovePhoneNumber;
    this.equipmentMoveQRCodeControl = equipmentMoveQRCodeControl;
    this.equipmentMoveResourceType = equipmentMoveResourceType;
    this.equipmentMoveStartDate = equipmentMoveStartDate;
    this.equipmentMoveStartLocationGeofence = equipmentMoveStartLocationGeofence;
    this.equipmentMoveStartLocationShop = equipmentMoveStartLocationShop;
    this.equipmentMoveStartLocationType = equipmentMoveStartLocationType;
    this.equipmentMoveStartLocationVendor = equipmentMoveStartLocationVendor;
    this.equipmentMoveStockLocationControl = equipmentMoveStockLocationControl;
    this.equipmentMoveSubmitButton = equipmentMoveSubmitButton;
    this.equipmentMoveTruck = equipmentMoveTruck;
    this.equipmentMoveTruckDriver = equipmentMoveTruckDriver;
    this.equipmentMoveVendor = equipmentMoveVendor;
    this.externalLayoutContainer = externalLayoutContainer;
    this.resourceTypeLabel = resourceTypeLabel;
    this.resourceTypeLayout = resourceTypeLayout;
    this.startAddressLayout = startAddressLayout;
    this.startLocationAddress = startLocationAddress;
    this.startLocationListView = startLocationListView;
    this.startLocationPinDropLayout = startLocationPinDropLayout;
    this.startLocationlocatePin = startLocationlocatePin;
    this.startLocationselectedLatLng = startLocationselectedLatLng;
    this.startingLocationLabel = startingLocationLabel;
    this.startingLocationLayout = startingLocationLayout;
  }

  /**
   * Inflates with no parent: the result is attached to nothing and gets no layout params from a
   * container, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ManageequipmentmoveBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was last passed to DataBindingUtil.setDefaultComponent,
    // or null if nothing was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads are those that take an explicit binding component; each has a twin
   * without it that fills in the default.
   */
  @NonNull
  @Deprecated
  public static ManageequipmentmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument fixes the return type to this class, so no cast is needed; passing null
    // and false gives the same detached result as the overload above.
    return ViewDataBinding.<ManageequipmentmoveBinding>inflateInternal(inflater, R.layout.manageequipmentmove, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and the caller must attach the view.
   */
  @NonNull
  public static ManageequipmentmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) inside a fragment's onCreateView yields a view
    // sized for container but not yet added to it, which suits the fragment returning getRoot().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageequipmentmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Differs from the two-argument path only in passing the caller's root and attachToRoot on
    // instead of null and false.
    return ViewDataBinding.<ManageequipmentmoveBinding>inflateInternal(inflater, R.layout.manageequipmentmove, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from manageequipmentmove, for example one set through
   * setContentView; it creates no new views.
   */
  public static ManageequipmentmoveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageequipmentmoveBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind, which takes
    // the component first, unlike this class's bind(View, Object). The cast relies on the layout
    // id matching this class, so the view must come from that layout.
    return (ManageequipmentmoveBinding)bind(component, view, R.layout.manageequipmentmove);
  }
}
