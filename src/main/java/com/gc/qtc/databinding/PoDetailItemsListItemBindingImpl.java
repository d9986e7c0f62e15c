/*
 * Builds the concrete binding for po_detail_items_list_item. A static table gives each view id an
 * array slot. mapBindings walks the inflated tree and fills a 17-slot array, with the root
 * RelativeLayout at slot 0, and the private constructor casts the slots into the parent's fields.
 * The layout declares no binding variables or observable fields, so the dirty flags track one bit
 * for the root and executeBindings writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PoDetailItemsListItemBindingImpl extends PoDetailItemsListItemBinding {

  /**
   * With no included layouts, mapBindings gets null and looks only at this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots run 1 to 16 and slot 0 holds the
   * root, which is why 17 is passed to mapBindings below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.poDetailItemList_DataColumnContentContainer, 1);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_Name, 2);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_Quantity, 3);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_ReceivedQuantity, 4);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_ToBeReceivedQuantity, 5);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_ReceivedCheckBox, 6);
    sViewsWithIds.put(R.id.poDetailItemList_DataColumnContentBorder, 7);
    sViewsWithIds.put(R.id.poDetailItemList_DataContent_FieldItems, 8);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_QuantityReceived, 9);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_LocationType, 10);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_ReceivingLocation, 11);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_ReceivingDate, 12);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_ReceivingBy, 13);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_Notes, 14);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_Submit, 15);
    sViewsWithIds.put(R.id.poDetailItemList_FieldContent_Cancel, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public PoDetailItemsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array comes back with each mapped view at its slot; for example the view with id
    // poDetailItemList_FieldContent_Cancel lands in bindings[16].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PoDetailItemsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are taken in the parent's parameter order, so the indices jump around: 7, 1, 8, 2,
    // 3, 6, 4, 5, 16, 10, 14, 9, 13, 12, 11, 15.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[16]
        , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[10]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[14]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
        , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[13]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's tag after mapping; setRootTag then records this binding on root so it
    // can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind, which
    // later runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class takes this object's lock. Only bit 0, for
    // the root, is ever set.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones starting value.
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
    // With 0 local fields nothing is observed, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, since no expressions are bound. After a rebind, hasPendingBindings
    // returns false and the views keep whatever values callers set directly.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
