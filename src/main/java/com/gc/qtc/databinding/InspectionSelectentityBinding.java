/*
 * Declares the data-binding class for the inspection_selectentity layout, exposing fifteen views
 * as final fields. These are an entity type picker, three scan autocomplete controls, a geofence
 * picker, a checkbox, the status and last-performed rows, and two ButtonControls. The protected
 * constructor receives every view already located and stores it, while a subclass supplies them. A
 * caller gets an instance through inflate or bind; each either takes a component or fills in
 * DataBindingUtil's default one, then delegates to ViewDataBinding, which builds the subclass for
 * this layout.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;

public abstract class InspectionSelectentityBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl assetScanId;

  @NonNull
  public final AttachmentAutoCompleteControl attachmentScanId;

  @NonNull
  public final TextView entityEquipmentStatusTextView;

  @NonNull
  public final LinearLayout entityTypeLabelLayout;

  @NonNull
  public final EquipmentAutoCompleteControl equipmentScanId;

  @NonNull
  public final LinearLayout equipmentStatusLayout;

  @NonNull
  public final LinearLayout inspectionEntitySelectionAutoCompleteContainer;

  @NonNull
  public final ButtonControl inspectionEntitySelectionCancelBtn;

  @NonNull
  public final EntityTypeSingleSelect inspectionEntitySelectionEntityTypeId;

  @NonNull
  public final TextView inspectionEntitySelectionLabel;

  @NonNull
  public final ButtonControl inspectionEntitySelectionStartInspectionBtn;

  @NonNull
  public final GeofenceSingleSelect jobsitePicker;

  @NonNull
  public final LinearLayout lastPerformedInspectionLayout;

  @NonNull
  public final TextView lastPerformedOnTextView;

  @NonNull
  public final CheckboxControl useDefaultCheckBox;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass picks each from its
   * own slot of the mapped array, so reordering them here must be matched in its super call.
   */
  protected InspectionSelectentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssetAutoCompleteControl assetScanId,
      AttachmentAutoCompleteControl attachmentScanId, TextView entityEquipmentStatusTextView,
      LinearLayout entityTypeLabelLayout, EquipmentAutoCompleteControl equipmentScanId,
      LinearLayout equipmentStatusLayout,
      LinearLayout inspectionEntitySelectionAutoCompleteContainer,
      ButtonControl inspectionEntitySelectionCancelBtn,
      EntityTypeSingleSelect inspectionEntitySelectionEntityTypeId,
      TextView inspectionEntitySelectionLabel,
      ButtonControl inspectionEntitySelectionStartInspectionBtn, GeofenceSingleSelect jobsitePicker,
      LinearLayout lastPerformedInspectionLayout, TextView lastPerformedOnTextView,
      CheckboxControl useDefaultCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetScanId = assetScanId;
    this.attachmentScanId = attachmentScanId;
    this.entityEquipmentStatusTextView = entityEquipmentStatusTextView;
    this.entityTypeLabelLayout = entityTypeLabelLayout;
    this.equipmentScanId = equipmentScanId;
    this.equipmentStatusLayout = equipmentStatusLayout;
    this.inspectionEntitySelectionAutoCompleteContainer = inspectionEntitySelectionAutoCompleteContainer;
    this.inspectionEntitySelectionCancelBtn = inspectionEntitySelectionCancelBtn;
    this.inspectionEntitySelectionEntityTypeId = inspectionEntitySelectionEntityTypeId;
    this.inspectionEntitySelectionLabel = inspectionEntitySelectionLabel;
    this.inspectionEntitySelectionStartInspectionBtn = inspectionEntitySelectionStartInspectionBtn;
    this.jobsitePicker = jobsitePicker;
    this.lastPerformedInspectionLayout = lastPerformedInspectionLayout;
    this.lastPerformedOnTextView = lastPerformedOnTextView;
    this.useDefaultCheckBox = useDefaultCheckBox;
  }

  @NonNull
  public static InspectionSelectentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against one; use the parent
    // overload when the view will be added to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionSelectentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionSelectentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot true the tree is added to root, and the
    // returned binding still refers to the inflated layout rather than to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inspection_selectentity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionSelectentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a caller-chosen component; the result is not added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inspection_selectentity, null, false, component);
  }

  public static InspectionSelectentityBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from inspection_selectentity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionSelectentityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class for the layout id and constructs it over view;
    // the cast holds only when view came from this layout.
    return (InspectionSelectentityBinding)ViewDataBinding.bind(component, view, R.layout.inspection_selectentity);
  }
}
