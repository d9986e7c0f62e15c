/*
 * Fills the manageinventory binding by walking the inflated view tree once into a 28-slot array
 * and handing those slots to the parent's fields. The layout has no bound expressions of its own,
 * so the only work here is keeping the two included dropdown bindings in step. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both of them. A bit
 * mask guarded by synchronized(this) records what is dirty: the field-change callbacks set bits in
 * it, invalidateAll resets it, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ManageinventoryBindingImpl extends ManageinventoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 28 is the total slot count and must equal the count passed to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Slot 1 (UnitControlLayout) includes singleselect_dropdown, and that binding lands in slot 3
    // (UnitTypeControl); slot 2 (BarcodeControl) likewise feeds slot 4 (BarcodeTypeControl).
    sIncludes.setIncludes(1, new String[]{"singleselect_dropdown"}, new int[]{3}, new int[]{R.layout.singleselect_dropdown});
    sIncludes.setIncludes(2, new String[]{"singleselect_dropdown"}, new int[]{4}, new int[]{R.layout.singleselect_dropdown});
    // Maps each plain view id to its slot, 5 through 27; slots 0 to 4 are the root, the two
    // include hosts and the two included bindings, which are located through sIncludes instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.InventoryItemPageDescription, 5);
    sViewsWithIds.put(R.id.InventoryItemNameTextboxControl, 6);
    sViewsWithIds.put(R.id.InventoryItemClassificationSingleSelect, 7);
    sViewsWithIds.put(R.id.inventoryItemSKUContainer, 8);
    sViewsWithIds.put(R.id.InventoryItemSKU, 9);
    sViewsWithIds.put(R.id.skuRefreshLayout, 10);
    sViewsWithIds.put(R.id.InventoryItemSKURefreshButton, 11);
    sViewsWithIds.put(R.id.UnitTypeLayout, 12);
    sViewsWithIds.put(R.id.UnitTypeLabel, 13);
    sViewsWithIds.put(R.id.BarcodeTypeLayout, 14);
    sViewsWithIds.put(R.id.BarcodeLabel, 15);
    sViewsWithIds.put(R.id.CodeLayoutContainer, 16);
    sViewsWithIds.put(R.id.CodeLayout, 17);
    sViewsWithIds.put(R.id.InventoryItemCodeTextboxControl, 18);
    sViewsWithIds.put(R.id.scanCodeLayout, 19);
    sViewsWithIds.put(R.id.CodeQRCodeControl, 20);
    sViewsWithIds.put(R.id.InventoryItemDimensionTextboxControl, 21);
    sViewsWithIds.put(R.id.InventoryItemManufacturerControl, 22);
    sViewsWithIds.put(R.id.InventoryReorderPointNumberControl, 23);
    sViewsWithIds.put(R.id.InventoryItemVendorSelectControl, 24);
    sViewsWithIds.put(R.id.InventoryItemAttachmentPhotoSelect, 25);
    sViewsWithIds.put(R.id.InventorySaveButton, 26);
    sViewsWithIds.put(R.id.InventoryCloseButton, 27);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  // calculated dirty flags.
  private long mDirtyFlags = -1L;

  public ManageinventoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  /**
   * Slots are passed in the parent constructor's parameter order, not slot order: the first
   * argument, BarcodeControl, is slot 2, and the second, BarcodeLabel, is slot 15. Each index must
   * be checked against sViewsWithIds and sIncludes whenever the layout changes.
   */
  private ManageinventoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 here must match the localFieldId cases 0 and 1 handled in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (com.gc.qtc.usercontrols.QRCodeControl) bindings[20]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[27]
        , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[25]
        , (android.widget.LinearLayout) bindings[7]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[18]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[24]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[23]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[26]
        , (android.widget.LinearLayout) bindings[1]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[10]
        );
    // The tags that let mapBindings find these host views are cleared now that the views are held
    // in fields.
    this.BarcodeControl.setTag(null);
    // Registers the included binding as a child of this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.BarcodeTypeControl);
    this.UnitControlLayout.setTag(null);
    setContainedBinding(this.UnitTypeControl);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the mask to 0x4, a bit neither field callback uses, meaning everything is dirty; it
   * replaces the old value rather than ORing into it. The nested bindings are invalidated before
   * requestRebind schedules the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    UnitTypeControl.invalidateAll();
    BarcodeTypeControl.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this mask is non-zero or either nested binding still has work; right after
   * invalidateAll the mask is 0x4, so it returns true without asking the children.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (UnitTypeControl.hasPendingBindings()) {
        return true;
    }
    if (BarcodeTypeControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * localFieldId 0 is the barcode-type dropdown and 1 is the unit-type dropdown, matching the
   * count of 2 given to the parent; any other id returns false and triggers no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBarcodeTypeControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        case 1 :
            return onChangeUnitTypeControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the library's whole-object change id; it sets bit 0x1 and returns true so a
   * rebind follows, while changes reported for other field ids are ignored.
   */
  private boolean onChangeBarcodeTypeControl(com.gc.qtc.databinding.SingleselectDropdownBinding BarcodeTypeControl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as the barcode case, but sets bit 0x2.
   */
  private boolean onChangeUnitTypeControl(com.gc.qtc.databinding.SingleselectDropdownBinding UnitTypeControl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The mask is cleared first, under the lock, so a change that arrives while the nested bindings
   * run sets a bit again and leads to another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(UnitTypeControl);
    executeBindingsOn(BarcodeTypeControl);
  }

  /**
   * Forwards the owner so observers in both nested bindings follow the same lifecycle as this
   * binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    UnitTypeControl.setLifecycleOwner(lifecycleOwner);
    BarcodeTypeControl.setLifecycleOwner(lifecycleOwner);
  }
}
