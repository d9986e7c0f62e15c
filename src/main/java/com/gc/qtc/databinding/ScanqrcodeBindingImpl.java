/*
 * Turns an inflated scanqrcode view tree into a ScanqrcodeBinding and tracks pending rebinds for a
 * layout with no bound data. mapBindings fills a three-slot array: the root at 0, messageText at 1
 * and the QRCodeControl at 2. The private constructor casts these into the base fields and
 * mboundView0. mDirtyFlags starts at -1, invalidateAll sets it to 0x1 at the end of construction,
 * executeBindings clears it, and hasPendingBindings is true whenever it is nonzero.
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

public class ScanqrcodeBindingImpl extends ScanqrcodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Two ids plus root slot 0 give the size 3 passed to mapBindings below.
    sViewsWithIds.put(R.id.messageText, 1);
    sViewsWithIds.put(R.id.scanQRPageQRCodeControl, 2);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ScanqrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must run before the private constructor, because its array supplies every view
    // that constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScanqrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.gc.qtc.usercontrols.QRCodeControl) bindings[2]
        );
    // The root comes from slot 0. Its tag is cleared before setRootTag(root) is called with it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The last step marks a rebind pending, once all fields are assigned.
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
      // This stays true until the first executeBindings, because construction ends with the flag
      // at 0x1.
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
      mDirtyFlags = 0;
    }
  }
}
