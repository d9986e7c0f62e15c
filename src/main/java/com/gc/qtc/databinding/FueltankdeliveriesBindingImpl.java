/*
 * Supplies the concrete binding for fueltankdeliveries. It collects nine views into an array,
 * hands eight to the parent's fields, and keeps the root NestedScrollView privately. It declares
 * no variables and watches no fields. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FueltankdeliveriesBindingImpl extends FueltankdeliveriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the eight view ids in slots 1 to 8, and slot 0 holds the root. That gives mapBindings a
    // count of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.FuelTankDeliveriesDescription, 1);
    sViewsWithIds.put(R.id.FuelTankSelectControl, 2);
    sViewsWithIds.put(R.id.FuelTankDeliveryDateTextBox, 3);
    sViewsWithIds.put(R.id.FuelTankDeliveryVolumeTextBox, 4);
    sViewsWithIds.put(R.id.FuelTankDeliveryVendorSelectControl, 5);
    sViewsWithIds.put(R.id.FuelTankDeliveryPONumberTextBox, 6);
    sViewsWithIds.put(R.id.FuelTankDeliveryPhotoSelect, 7);
    sViewsWithIds.put(R.id.FuelTankDeliverySubmitButton, 8);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FueltankdeliveriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FueltankdeliveriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's parameter order. For example, slot 8 goes to the submit
    // button and slot 2 to the tank picker.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[3]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
        , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[7]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
        , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[5]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[4]
        , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[2]
        );
    // The root is kept here because the parent has no field for it, and it is cast to
    // NestedScrollView.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Changes the flag from all ones to 1, so hasPendingBindings returns true until
    // executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id and value without storing them, and returns true.
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
