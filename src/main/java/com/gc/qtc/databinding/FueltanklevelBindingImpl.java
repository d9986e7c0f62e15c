/*
 * Supplies the concrete binding for fueltanklevel. It maps seven views into an array, passes six
 * to the parent's fields, and keeps the root LinearLayout privately. There are no variables and no
 * observed fields. The dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FueltanklevelBindingImpl extends FueltanklevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The column header ids contain an underscore, for example ColumnHeader_ReadingTime, which the
    // field names drop. Six ids fill slots 1 to 6 and the root takes slot 0, giving a count of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.NoResultMessageTextView, 1);
    sViewsWithIds.put(R.id.FuelTankLevelListLayout, 2);
    sViewsWithIds.put(R.id.ColumnHeader_CustomerEquipmentID, 3);
    sViewsWithIds.put(R.id.ColumnHeader_ReadingTime, 4);
    sViewsWithIds.put(R.id.ColumnHeader_TankLevel, 5);
    sViewsWithIds.put(R.id.FuelTankLevelData, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FueltanklevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FueltanklevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 4 and 5 become the three column headers, slot 6 the ListView, and slot 1 the
    // no-result message.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ListView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root LinearLayout is held here because the parent has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 1, so hasPendingBindings stays true until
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
