/*
 * Concrete binding for livefuelsheet that finds each view once, by walking the inflated tree with
 * mapBindings, and passes the views to the parent constructor. The table sViewsWithIds gives each
 * id a slot; slot 0 is the root LinearLayout. The layout has no variables or observed fields, so
 * the dirty-flag cycle has nothing to apply: invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears the flag.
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

public class LivefuelsheetBindingImpl extends LivefuelsheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot 1 to 9 in the bindings array; slot 0 is reserved for the root,
   * so the array needs 10 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusMessageLayout, 1);
    sViewsWithIds.put(R.id.statusMessageText, 2);
    sViewsWithIds.put(R.id.liveFuelSheetLayout, 3);
    sViewsWithIds.put(R.id.LiveFuelSheetDescription, 4);
    sViewsWithIds.put(R.id.LiveFuelsheetDataContainer, 5);
    sViewsWithIds.put(R.id.liveFuelSheetRed, 6);
    sViewsWithIds.put(R.id.liveFuelSheetAmber, 7);
    sViewsWithIds.put(R.id.liveFuelSheetGreen, 8);
    sViewsWithIds.put(R.id.LiveSheetEquipmentListView, 9);
  }

  public LivefuelsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size and must be one more than the highest slot in sViewsWithIds (9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LivefuelsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes follow the table, not the parameter order; for example bindings[4] is
    // LiveFuelSheetDescription because its id was put at 4. The local field count is 0 because
    // nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ListView) bindings[9]
        , (com.gc.qtc.usercontrols.CircularTextView) bindings[7]
        , (com.gc.qtc.usercontrols.CircularTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.gc.qtc.usercontrols.CircularTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout file once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; there are no expressions to write into the views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
