/*
 * Concrete binding for linkequipment that collects the root and thirteen id'd views into fourteen
 * slots, once, and passes them on in the superclass parameter order. It has no variables and no
 * observable fields. mDirtyFlags links the rest: the constructor's invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public class LinkequipmentBindingImpl extends LinkequipmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * The root NestedScrollView from slot 0; the superclass exposes no field for it.
   */
  @NonNull
  private final NestedScrollView mboundView0;
  
  /**
   * -1 keeps the binding pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot mapBindings fills with the view of that id; slot 0 stays for the
    // root, so ids run from 1 to 13.
    sViewsWithIds.put(R.id.offlineMessageLayout, 1);
    sViewsWithIds.put(R.id.offlineMessageText, 2);
    sViewsWithIds.put(R.id.assetLinkEquipmentMainLayout, 3);
    sViewsWithIds.put(R.id.assignLinkEquipmentAssetScan, 4);
    sViewsWithIds.put(R.id.assetLinkEquipmentUnassignContainer, 5);
    sViewsWithIds.put(R.id.assetLinkEquipmentUnassignDescription, 6);
    sViewsWithIds.put(R.id.assetLinkEquipmentUnAssignNotesInput, 7);
    sViewsWithIds.put(R.id.separator, 8);
    sViewsWithIds.put(R.id.assetLinkEquipmentEquipmentContainer, 9);
    sViewsWithIds.put(R.id.assetLinkEquipmentEquipmentScan, 10);
    sViewsWithIds.put(R.id.assetLinkEquipmentAssignedOn, 11);
    sViewsWithIds.put(R.id.assetLinkEquipmentNotesInput, 12);
    sViewsWithIds.put(R.id.assetassetLinkEquipmentSubmitButton, 13);
  }
  
  public LinkequipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots means the root plus the thirteen ids in the table; a view added to the table
    // also needs a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private LinkequipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass parameter order, e.g. slot 11 becomes the assigned-on
    // input, slot 9 the equipment container, slot 10 the equipment scan, and slot 12 and slot 7
    // the two notes inputs.
    super(bindingComponent, root, 0, (DateTimeInputControl)bindings[11], (LinearLayout)bindings[9], (EquipmentAutoCompleteControl)bindings[10], (LinearLayout)bindings[3], (TextAreaControl)bindings[12], (TextAreaControl)bindings[7], (LinearLayout)bindings[5], (TextView)bindings[6], (ButtonControl)bindings[13], (AssetAutoCompleteControl)bindings[4], (RelativeLayout)bindings[1], (TextView)bindings[2], (View)bindings[8]);
    this.mboundView0 = (NestedScrollView)bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags and schedules the first binding pass.
    invalidateAll();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With no observable fields registered, a field change never asks for a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    // The only binding work is clearing the flag, which makes hasPendingBindings false until the
    // next invalidateAll.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }
}
