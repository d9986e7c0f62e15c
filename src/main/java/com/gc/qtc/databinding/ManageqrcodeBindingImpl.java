/*
 * Connects the manageqrcode layout's 16 id-bearing views to the abstract binding without any bound
 * expressions or included layouts. The constructor maps the root into a 17-slot array, hands the
 * views to the superclass, clears the root tag and marks the binding dirty. executeBindings then
 * only resets the dirty mask, since there is nothing to evaluate.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

public class ManageqrcodeBindingImpl extends ManageqrcodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the NestedScrollView root; each id below claims the slot given with it, 1 to 16,
    // which is why the array size is 17.
    sViewsWithIds.put(R.id.linkQRCodeScanId, 1);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroup, 2);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupEquipment, 3);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupEquipmentButton, 4);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupAttachment, 5);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupAttachmentButton, 6);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupAsset, 7);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupAssetButton, 8);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupUserContainer, 9);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupUser, 10);
    sViewsWithIds.put(R.id.linkQRCodeRadioGroupUserButton, 11);
    sViewsWithIds.put(R.id.linkQRCodeEquipmentId, 12);
    sViewsWithIds.put(R.id.linkQRCodeAttachmentId, 13);
    sViewsWithIds.put(R.id.linkQRCodeAssetId, 14);
    sViewsWithIds.put(R.id.linkQRCodeUserId, 15);
    sViewsWithIds.put(R.id.linkQRCodeBtn, 16);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Starts with all bits set so the binding reads as pending before the constructor's
   * invalidateAll reduces it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ManageqrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ManageqrcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (AssetAutoCompleteControl) bindings[14], (AttachmentAutoCompleteControl) bindings[13], (ButtonControl) bindings[16], (EquipmentAutoCompleteControl) bindings[12], (RadioGroup) bindings[2], (RadioButton) bindings[7], (Button) bindings[8], (RadioButton) bindings[5], (Button) bindings[6], (RadioButton) bindings[3], (Button) bindings[4], (RadioButton) bindings[10], (Button) bindings[11], (LinearLayout) bindings[9], (QRCodeScanControl) bindings[1], (UserAutoCompleteControl) bindings[15]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on the root view
    // so later lookups for that view return it.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so the mask is
    // cleared only on the next scheduled pass or an explicit executePendingBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
