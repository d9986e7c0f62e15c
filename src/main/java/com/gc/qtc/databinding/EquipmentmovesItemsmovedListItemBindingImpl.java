/*
 * Fills EquipmentmovesItemsmovedListItemBinding from a 16-slot array built by mapBindings and
 * tracks pending work in one dirty-flag long. The public constructor builds the array, and the
 * private one casts each slot into a parent field and clears the root's tag. It then stores this
 * binding on the root and calls invalidateAll to set the flag and request a rebind.
 * executeBindings only clears the flag, so no view content is set here.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmovesItemsmovedListItemBindingImpl extends EquipmentmovesItemsmovedListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 hold the views that have ids; slot 0 is the root LinearLayout and has no
    // entry.
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.equipmentMoveEntityListTypeLabelContainer, 2);
    sViewsWithIds.put(R.id.equipmentMoveEntityListTypeLabel, 3);
    sViewsWithIds.put(R.id.equipmentMoveEntityListEditIcon, 4);
    sViewsWithIds.put(R.id.equipmentMoveEntityListDeleteIcon, 5);
    sViewsWithIds.put(R.id.equipmentMoveEntityListEntityId, 6);
    sViewsWithIds.put(R.id.equipmentMoveEntityListHours, 7);
    sViewsWithIds.put(R.id.equipmentMoveEntityListDimensions, 8);
    sViewsWithIds.put(R.id.equipmentMoveEntityListStatus, 9);
    sViewsWithIds.put(R.id.equipmentMoveEntityListInspectionBtnContainer, 10);
    sViewsWithIds.put(R.id.completeInspectionButton, 11);
    sViewsWithIds.put(R.id.equipmentMoveEntityListReceivedBtnContainer, 12);
    sViewsWithIds.put(R.id.equipmentMoveEntityListReceivedBtn, 13);
    sViewsWithIds.put(R.id.equipmentMoveEntityListAttachmentList, 14);
    sViewsWithIds.put(R.id.separator, 15);
  }

  public EquipmentmovesItemsmovedListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root plus the fifteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private EquipmentmovesItemsmovedListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast takes its slot by id, not by position. For example, the first argument,
    // completeInspectionButton, comes from slot 11, and the second, the root LinearLayout, comes
    // from slot 0.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[15]
        );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.equipmentMoveEntityCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind; super was given 0 local fields, so
    // none are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps the flag consistent if the two run on
    // different threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
