/*
 * Supplies the concrete binding for fuelstation_autocomplete. It collects the layout's views into
 * an array and hands them to the parent's final fields, and it has no bound variables or observed
 * fields. The dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FuelstationAutocompleteBindingImpl extends FuelstationAutocompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 is kept for the layout's root
    // view, which is why mapBindings is asked for 5 slots for four ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.FuelStationCaptionText, 1);
    sViewsWithIds.put(R.id.FuelStationControlLayout, 2);
    sViewsWithIds.put(R.id.FuelStationAutoComplete, 3);
    sViewsWithIds.put(R.id.FuelStationDropDownImage, 4);
  }

  public FuelstationAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FuelstationAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root view, becomes FuelStationCaptionTextInputLayout. Slots 1 to 4 follow the id
    // map, for example slot 3 becomes FuelStationAutoComplete.
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.FuelStationCaptionTextInputLayout.setTag(null);
    setRootTag(root);
    // Moves the flag from its all-ones start value to 1, so hasPendingBindings is true until
    // executeBindings sets it to 0.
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
    // Stores nothing and returns true for any id and value.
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
