/*
 * Binds the equipmentmoves_manageentity layout to typed view references: an add-entity panel, a
 * loaded section and a received section (each a container, expandable control, main layout,
 * checkbox and date and photo inputs), label rows, save, cancel and complete-inspection buttons,
 * and a nested binding for the included inventory location layout. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.equipmentmoves_manageentity. The bind overloads
 * end in ViewDataBinding.bind with the same layout id. Both fall back to DataBindingUtil's default
 * component when none is given. The protected constructor takes the views by position from a
 * concrete subclass and stores each in a final field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Holds no mutable state of its own; every field is final and set once in the constructor, so the
 * view references stay fixed for the life of the binding. Which concrete subclass comes back from
 * inflate or bind is decided by the data binding mapper registered for the layout id, not by this
 * class.
 */
public abstract class EquipmentmovesManageentityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addEntityLayout;

  @NonNull
  public final AssetAutoCompleteControl equipmentMoveAddEntityAssetId;

  @NonNull
  public final AttachmentAutoCompleteControl equipmentMoveAddEntityAttachmentId;

  @NonNull
  public final ButtonControl equipmentMoveAddEntityCancelBtn;

  @NonNull
  public final EquipmentAutoCompleteControl equipmentMoveAddEntityEquipmentId;

  @NonNull
  public final NumberInputControl equipmentMoveAddEntityHours;

  @NonNull
  public final InventoryAutoCompleteControl equipmentMoveAddEntityInventory;

  @NonNull
  public final DateInputControl equipmentMoveAddEntityLoadedAt;

  @NonNull
  public final AttachmentPhotoSelect equipmentMoveAddEntityLoadedAttachments;

  @NonNull
  public final CheckboxControl equipmentMoveAddEntityLoadedCheckBox;

  /**
   * The LinearLayout row that wraps equipmentMoveAddEntityLoadedCheckBox; it is a separate view
   * from the checkbox control itself.
   */
  @NonNull
  public final LinearLayout equipmentMoveAddEntityLoadedCheckBoxControl;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityLoadedContainer;

  /**
   * Expandable control for the loaded section, distinct from the loaded container and main layout
   * fields around it.
   */
  @NonNull
  public final ExpandableControl equipmentMoveAddEntityLoadedExpandableControl;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityLoadedMainLayout;

  @NonNull
  public final MaterialAutoCompleteControl equipmentMoveAddEntityMaterial;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityMaterialItem;

  @NonNull
  public final NumberInputControl equipmentMoveAddEntityQuantity;

  @NonNull
  public final DateInputControl equipmentMoveAddEntityReceivedAt;

  @NonNull
  public final AttachmentPhotoSelect equipmentMoveAddEntityReceivedAttachments;

  @NonNull
  public final CheckboxControl equipmentMoveAddEntityReceivedCheckBox;

  /**
   * Layout row around equipmentMoveAddEntityReceivedCheckBox, mirroring the loaded-side row.
   */
  @NonNull
  public final LinearLayout equipmentMoveAddEntityReceivedCheckBoxControl;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityReceivedContainer;

  @NonNull
  public final ExpandableControl equipmentMoveAddEntityReceivedExpandableControl;

  @NonNull
  public final LinearLayout equipmentMoveAddEntityReceivedMainLayout;

  @NonNull
  public final ButtonControl equipmentMoveAddEntitySaveBtn;

  /**
   * Free-text input, typed TextInputControl, unlike the auto-complete pickers for equipment,
   * asset, attachment, material and inventory.
   */
  @NonNull
  public final TextInputControl equipmentMoveAddOtherEntity;

  @NonNull
  public final LinearLayout equipmentMoveEditEntityTypeContainer;

  @NonNull
  public final ButtonControl equipmentMoveEntityCompleteInspectionBtn;

  @NonNull
  public final LabelValueControl equipmentMoveEntityName;

  @NonNull
  public final EntityTypeSingleSelect equipmentMoveEntityType;

  @NonNull
  public final LabelValueControl equipmentMoveEntityTypeLabel;

  /**
   * A plain TextView, the only platform text widget here; the other labels use LabelValueControl.
   */
  @NonNull
  public final TextView equipmentMoveLoaded;

  @NonNull
  public final LabelValueControl equipmentMoveMaterialItemLabel;

  @NonNull
  public final LabelValueControl equipmentMoveMaterialItemQuantityLabel;

  /**
   * A nested binding, not a View; reach its views through its own fields or its root through
   * getRoot().
   */
  @NonNull
  public final InventorylocationautocompleteBinding equipmentMoveStockLocationControl;

  /**
   * Parameters arrive by position, so adding, removing or reordering one means changing the
   * subclass's cast list in the same order, or views land in the wrong fields. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected EquipmentmovesManageentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addEntityLayout,
      AssetAutoCompleteControl equipmentMoveAddEntityAssetId,
      AttachmentAutoCompleteControl equipmentMoveAddEntityAttachmentId,
      ButtonControl equipmentMoveAddEntityCancelBtn,
      EquipmentAutoCompleteControl equipmentMoveAddEntityEquipmentId,
      NumberInputControl equipmentMoveAddEntityHours,
      InventoryAutoCompleteControl equipmentMoveAddEntityInventory,
      DateInputControl equipmentMoveAddEntityLoadedAt,
      AttachmentPhotoSelect equipmentMoveAddEntityLoadedAttachments,
      CheckboxControl equipmentMoveAddEntityLoadedCheckBox,
      LinearLayout equipmentMoveAddEntityLoadedCheckBoxControl,
      LinearLayout equipmentMoveAddEntityLoadedContainer,
      ExpandableControl equipmentMoveAddEntityLoadedExpandableControl,
      LinearLayout equipmentMoveAddEntityLoadedMainLayout,
      MaterialAutoCompleteControl equipmentMoveAddEntityMaterial,
      LinearLayout equipmentMoveAddEntityMaterialItem,
      NumberInputControl equipmentMoveAddEntityQuantity,
      DateInputControl equipmentMoveAddEntityReceivedAt,
      AttachmentPhotoSelect equipmentMoveAddEntityReceivedAttachments,
      CheckboxControl equipmentMoveAddEntityReceivedCheckBox,
      LinearLayout equipmentMoveAddEntityReceivedCheckBoxControl,
      LinearLayout equipmentMoveAddEntityReceivedContainer,
      ExpandableControl equipmentMoveAddEntityReceivedExpandableControl,
      LinearLayout equipmentMoveAddEntityReceivedMainLayout,
      ButtonControl equipmentMoveAddEntitySaveBtn, TextInputControl equipmentMoveAddOtherEntity,
      LinearLayout equipmentMoveEditEntityTypeContainer,
      ButtonControl equipmentMoveEntityCompleteInspectionBtn,
      LabelValueControl equipmentMoveEntityName, EntityTypeSingleSelect equipmentMoveEntityType,
      LabelValueControl equipmentMoveEntityTypeLabel, TextView equipmentMoveLoaded,
      LabelValueControl equipmentMoveMaterialItemLabel,
      LabelValueControl equipmentMoveMaterialItemQuantityLabel,
      InventorylocationautocompleteBinding equipmentMoveStockLocationControl) {
    // Root view, component and field count go to ViewDataBinding first, as Java requires, before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntityLayout = addEntityLayout;
    this.equipmentMoveAddEntityAssetId = equipmentMoveAddEntityAssetId;
    this.equipmentMoveAddEntityAttachmentId = equipmentMoveAddEntityAttachmentId;
    this.equipmentMoveAddEntityCancelBtn = equipmentMoveAddEntityCancelBtn;
    this.equipmentMoveAddEntityEquipmentId = equipmentMoveAddEntityEquipmentId;
    this.equipmentMoveAddEntityHours = equipmentMoveAddEntityHours;
    this.equipmentMoveAddEntityInventory = equipmentMoveAddEntityInventory;
    this.equipmentMoveAddEntityLoadedAt = equipmentMoveAddEntityLoadedAt;
    this.equipmentMoveAddEntityLoadedAttachments = equipmentMoveAddEntityLoadedAttachments;
    this.equipmentMoveAddEntityLoadedCheckBox = equipmentMoveAddEntityLoadedCheckBox;
    this.equipmentMoveAddEntityLoadedCheckBoxControl = equipmentMoveAddEntityLoadedCheckBoxControl;
    this.equipmentMoveAddEntityLoadedContainer = equipmentMoveAddEntityLoadedContainer;
    this.equipmentMoveAddEntityLoadedExpandableControl = equipmentMoveAddEntityLoadedExpandableControl;
    this.equipmentMoveAddEntityLoadedMainLayout = equipmentMoveAddEntityLoadedMainLayout;
    this.equipmentMoveAddEntityMaterial = equipmentMoveAddEntityMaterial;
    this.equipmentMoveAddEntityMaterialItem = equipmentMoveAddEntityMaterialItem;
    this.equipmentMoveAddEntityQuantity = equipmentMoveAddEntityQuantity;
    this.equipmentMoveAddEntityReceivedAt = equipmentMoveAddEntityReceivedAt;
    this.equipmentMoveAddEntityReceivedAttachments = equipmentMoveAddEntityReceivedAttachments;
    this.equipmentMoveAddEntityReceivedCheckBox = equipmentMoveAddEntityReceivedCheckBox;
    this.equipmentMoveAddEntityReceivedCheckBoxControl = equipmentMoveAddEntityReceivedCheckBoxControl;
    this.equipmentMoveAddEntityReceivedContainer = equipmentMoveAddEntityReceivedContainer;
    this.equipmentMoveAddEntityReceivedExpandableControl = equipmentMoveAddEntityReceivedExpandableControl;
    this.equipmentMoveAddEntityReceivedMainLayout = equipmentMoveAddEntityReceivedMainLayout;
    this.equipmentMoveAddEntitySaveBtn = equipmentMoveAddEntitySaveBtn;
    this.equipmentMoveAddOtherEntity = equipmentMoveAddOtherEntity;
    this.equipmentMoveEditEntityTypeContainer = equipmentMoveEditEntityTypeContainer;
    this.equipmentMoveEntityCompleteInspectionBtn = equipmentMoveEntityCompleteInspectionBtn;
    this.equipmentMoveEntityName = equipmentMoveEntityName;
    this.equipmentMoveEntityType = equipmentMoveEntityType;
    this.equipmentMoveEntityTypeLabel = equipmentMoveEntityTypeLabel;
    this.equipmentMoveLoaded = equipmentMoveLoaded;
    this.equipmentMoveMaterialItemLabel = equipmentMoveMaterialItemLabel;
    this.equipmentMoveMaterialItemQuantityLabel = equipmentMoveMaterialItemQuantityLabel;
    this.equipmentMoveStockLocationControl = equipmentMoveStockLocationControl;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil; with attachToRoot true the inflated
   * tree is added to root.
   */
  @NonNull
  public static EquipmentmovesManageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root; when root is non-null its layout params apply to the inflated
   * root view even if attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesManageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentmovesManageentityBinding>inflateInternal(inflater, R.layout.equipmentmoves_manageentity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static EquipmentmovesManageentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesManageentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so LayoutInflater applies none of the root element's layout_
    // attributes until the view is added somewhere.
    return ViewDataBinding.<EquipmentmovesManageentityBinding>inflateInternal(inflater, R.layout.equipmentmoves_manageentity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of an
   * equipmentmoves_manageentity inflation.
   */
  public static EquipmentmovesManageentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmovesManageentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds because the mapper yields this
    // binding type for this layout id.
    return (EquipmentmovesManageentityBinding)bind(component, view, R.layout.equipmentmoves_manageentity);
  }
}
