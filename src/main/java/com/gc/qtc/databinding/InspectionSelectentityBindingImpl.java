/*
 * Concrete binding for inspection_selectentity, whose root is a NestedScrollView. sViewsWithIds
 * gives each of the fifteen id'd views a slot from 1 to 15. mapBindings fills a sixteen-slot
 * array, with slot 0 holding the root, and the private constructor casts each slot to its field's
 * type. executeBindings writes no view state, so the dirty flag only tracks whether a rebind was
 * requested.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;

public class InspectionSelectentityBindingImpl extends InspectionSelectentityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: assetScanId is given slot 6, so the constructor reads it from bindings[6] even
    // though it is the first view argument.
    sViewsWithIds.put(R.id.inspectionEntitySelectionLabel, 1);
    sViewsWithIds.put(R.id.entityTypeLabelLayout, 2);
    sViewsWithIds.put(R.id.inspectionEntitySelectionEntityTypeId, 3);
    sViewsWithIds.put(R.id.inspectionEntitySelectionAutoCompleteContainer, 4);
    sViewsWithIds.put(R.id.equipmentScanId, 5);
    sViewsWithIds.put(R.id.assetScanId, 6);
    sViewsWithIds.put(R.id.attachmentScanId, 7);
    sViewsWithIds.put(R.id.jobsitePicker, 8);
    sViewsWithIds.put(R.id.useDefaultCheckBox, 9);
    sViewsWithIds.put(R.id.equipmentStatusLayout, 10);
    sViewsWithIds.put(R.id.entityEquipmentStatusTextView, 11);
    sViewsWithIds.put(R.id.lastPerformedInspectionLayout, 12);
    sViewsWithIds.put(R.id.lastPerformedOnTextView, 13);
    sViewsWithIds.put(R.id.inspectionEntitySelectionStartInspectionBtn, 14);
    sViewsWithIds.put(R.id.inspectionEntitySelectionCancelBtn, 15);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  public InspectionSelectentityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one slot for the root plus the fifteen ids above; it must exceed the largest slot
    // number, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InspectionSelectentityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs a slot with the field at that argument position. A mismatch throws
    // ClassCastException, or, when the types agree, silently puts the wrong view in a field, as
    // swapping bindings[14] and bindings[15] between the two ButtonControls would.
    super(bindingComponent, root, 0, (AssetAutoCompleteControl) bindings[6],
        (AttachmentAutoCompleteControl) bindings[7], (TextView) bindings[11], (LinearLayout) bindings[2],
        (EquipmentAutoCompleteControl) bindings[5], (LinearLayout) bindings[10],
        (LinearLayout) bindings[4], (ButtonControl) bindings[15], (EntityTypeSingleSelect) bindings[3],
        (TextView) bindings[1], (ButtonControl) bindings[14], (GeofenceSingleSelect) bindings[8],
        (LinearLayout) bindings[12], (TextView) bindings[13], (CheckboxControl) bindings[9]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any variable id without storing anything.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
