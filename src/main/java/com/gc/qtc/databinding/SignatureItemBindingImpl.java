/*
 * Maps the signature_item view tree into SignatureItemBinding and keeps the root LinearLayout in a
 * private field. Construction fills a three-slot array through mapBindings using sViewsWithIds,
 * casts slots 1 and 2 to the thumbnail and the delete button, then marks the binding dirty.
 * executeBindings only clears the dirty flag, so no values are pushed into the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SignatureItemBindingImpl extends SignatureItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, and the constructor's call to invalidateAll overwrites it
   * with 1.
   */
  private long mDirtyFlags = -1L;

  static {
    // The thumbnail is slot 1 and the delete button slot 2. That is why the constructor passes
    // bindings[2] first, to match the superclass parameter order.
    sViewsWithIds.put(R.id.signatureThumbnail, 1);
    sViewsWithIds.put(R.id.signatureDeleteBtn, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SignatureItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SignatureItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Stores nothing and returns true for every id and value.
   */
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
