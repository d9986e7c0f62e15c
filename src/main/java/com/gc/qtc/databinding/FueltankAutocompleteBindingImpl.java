/*
 * Supplies the concrete binding for fueltank_autocomplete. It maps the views into an array, passes
 * them to the parent's fields, and declares no variables or observed fields. The dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FueltankAutocompleteBindingImpl extends FueltankAutocompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each of five view ids slots 1 to 5, leaving slot 0 for the root view, so mapBindings
    // is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.FuelTankScanCaption, 1);
    sViewsWithIds.put(R.id.FuelTankScanControlLayout, 2);
    sViewsWithIds.put(R.id.FuelTankScanned, 3);
    sViewsWithIds.put(R.id.FuelTankScanDropDownImage, 4);
    sViewsWithIds.put(R.id.FuelTankQRCodeControl, 5);
  }

  public FueltankAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FueltankAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view in slot 0 becomes FuelTankScanLayout, and slot 5 becomes
    // FuelTankQRCodeControl.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.QRCodeControl) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.AutoCompleteTextView) bindings[3]
        );
    this.FuelTankScanLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 1. hasPendingBindings then reports true until
    // executeBindings sets the flag to 0.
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
    // Keeps no variable and returns true for any id.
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
