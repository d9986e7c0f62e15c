/*
 * Concrete binding for the equipment row layout. It resolves nine slots in a single tree walk: the
 * root LinearLayout at 0 and the eight id views at 1 to 8. It passes the typed views to the parent
 * constructor. There are no variables or observed fields, so the dirty-flag cycle only raises a
 * flag in invalidateAll and clears it in executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LivefuelsheetEquipmentRowitemBindingImpl extends LivefuelsheetEquipmentRowitemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id a slot from 1 to 8; the root takes slot 0, so the array size is 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so a new row reports pending bindings until its first execute.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.LiveFuelEquipmentName, 2);
    sViewsWithIds.put(R.id.LiveFuelEquipmentMakeModel, 3);
    sViewsWithIds.put(R.id.LiveFuelEquipmentTankLevel, 4);
    sViewsWithIds.put(R.id.LiveFuelEquipmentReadingTime, 5);
    sViewsWithIds.put(R.id.LiveFuelEquipmentTankCapacity, 6);
    sViewsWithIds.put(R.id.LiveFuelEquipmentFuelType, 7);
    sViewsWithIds.put(R.id.LiveFuelEquipmentJobsite, 8);
  }

  public LivefuelsheetEquipmentRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 must stay one above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LivefuelsheetEquipmentRowitemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The array is read by slot, so the order differs from the parameters; for example the first
    // parameter (fuel type) is bindings[7] because its id was put at 7.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout-file tag on the root after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests the first pass.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so any id returns true and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; there are no expressions to apply to the row's views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
