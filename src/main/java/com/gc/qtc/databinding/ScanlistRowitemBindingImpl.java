/*
 * Builds the ScanlistRowitemBinding fields from an inflated scanlist_rowitem tree and tracks
 * whether a rebind is pending, for a layout that binds no data. mapBindings fills a four-slot
 * array, with the root at slot 0 and the three ids at slots 1 to 3. The private constructor casts
 * those slots into the base fields and keeps the root in mboundView0. Under the object's lock,
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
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

public class ScanlistRowitemBindingImpl extends ScanlistRowitemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 feeds scanListColumnContentEntityType and slot 2 feeds scanListColumnContentEntity,
    // so swapping these numbers would swap the two TextView fields.
    sViewsWithIds.put(R.id.scanListColumnContentEntityType, 1);
    sViewsWithIds.put(R.id.scanListColumnContentEntity, 2);
    sViewsWithIds.put(R.id.scanListColumnContentViewDetail, 3);
  }

  /**
   * All bits set at construction, so hasPendingBindings is true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ScanlistRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScanlistRowitemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    // The base class has no field for the root, so it is kept here from slot 0. Its tag is cleared
    // before setRootTag(root) and invalidateAll run.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the flag becomes 0x1 and a rebind is requested only after every field is
    // set.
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
    synchronized(this) {
      // Clearing the flag is all this does, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
