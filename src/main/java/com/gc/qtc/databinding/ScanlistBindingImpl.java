/*
 * Fills the ScanlistBinding fields from the inflated view tree and keeps the rebind state for a
 * layout that has no variables or observed fields. The public constructor first has mapBindings
 * place the root in slot 0 and each listed id in its slot. The private constructor then casts the
 * slots into the base fields, clears the root's tag, stores the binding on the root and marks the
 * binding dirty. After that, invalidateAll and executeBindings only set and clear mDirtyFlags,
 * which hasPendingBindings reads.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ScanlistBindingImpl extends ScanlistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.AssetListLayout, 1);
    // The slot numbers do not match the base constructor's order. EntityType takes slot 2 but is
    // the third argument, and Entity takes slot 3 but is the second.
    sViewsWithIds.put(R.id.ColumnHeader_EntityType, 2);
    sViewsWithIds.put(R.id.ColumnHeader_Entity, 3);
    sViewsWithIds.put(R.id.ColumnHeader_ViewDetail, 4);
    sViewsWithIds.put(R.id.ScanListData, 5);
  }

  /**
   * Starting at -1 makes hasPendingBindings true as soon as the object exists. The constructor
   * then narrows the value to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ScanlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five ids above. mapBindings runs first because it
    // builds the array the private constructor casts from.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScanlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ListView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag used while mapping the root, so setRootTag can then store this binding on the
    // root view.
    this.scanListLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is enough because nothing is observed: the local field count is 0 and
        // onFieldChange always returns false.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so executing only clears the flag. The lock matches the one used
    // by invalidateAll and hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
