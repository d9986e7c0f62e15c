/*
 * Concrete binding for the equipment fuel transaction list page. It maps the root and twelve id'd
 * views into a 13-slot array and hands them to the base class. With no includes, variables or
 * observed fields, its dirty mask holds a single invalidate-all bit, and executeBindings only
 * clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class EquipmentfueltransactionlistBindingImpl extends EquipmentfueltransactionlistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a unique slot from 1 to 12, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fuelTransactionHeaderLayout, 1);
    sViewsWithIds.put(R.id.equipmentDetailFuelTransactionPageDetailHeader, 2);
    sViewsWithIds.put(R.id.fuelTransactionsPageDescription, 3);
    sViewsWithIds.put(R.id.fuelTransactionListLayout, 4);
    sViewsWithIds.put(R.id.equipmentFuelTransactionsListBannerContainer, 5);
    sViewsWithIds.put(R.id.fuelTransactionOperator, 6);
    sViewsWithIds.put(R.id.fuelTransactionDate, 7);
    sViewsWithIds.put(R.id.fuelTransactionVolume, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.equipmentFuelTransactionsList, 10);
    sViewsWithIds.put(R.id.equipmentFuelTransactionsButton, 11);
    sViewsWithIds.put(R.id.loadNextButton, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public EquipmentfueltransactionlistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root plus the 12 ids above. Adding an id to the table without raising this count
    // would put its slot out of the array's range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private EquipmentfueltransactionlistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. The casts must follow the parameter order of the base constructor; for
    // example, slot 2 is the page header and slot 12 is the load-next button.
    super(bindingComponent, root, 0
        , (PageDetailHeader) bindings[2]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[10]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (ButtonControl) bindings[12]
        , (View) bindings[9]
        );
    // The root LinearLayout has no field in the base class, so it is kept privately and its
    // mapping tag is cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag and means invalidate all. The first call, from the constructor,
      // replaces the all-ones starting value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so clearing the mask completes the bind, and
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
