/*
 * Builds the location autocomplete binding by mapping view IDs to fixed slots, and binds no
 * variables or expressions. The public constructor runs mapBindings over the root to fill a
 * six-slot array and passes the slots to the parent constructor, then ends with invalidateAll. The
 * only state is a dirty-flag long guarded by the object's lock, and executeBindings just clears
 * it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InventorylocationautocompleteBindingImpl extends InventorylocationautocompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 1 because slot 0 holds the root, so five IDs plus the root need the 6
    // slots asked of mapBindings.
    sViewsWithIds.put(R.id.inventoryCurrentLocationCaptionText, 1);
    sViewsWithIds.put(R.id.inventoryCurrentLocationControlLayout, 2);
    sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
    sViewsWithIds.put(R.id.inventoryCurrentLocationControl, 4);
    sViewsWithIds.put(R.id.inventoryCurrentLocationdropdownImage, 5);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings stores 0.
   */
  private long mDirtyFlags = -1L;
  public InventorylocationautocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns views in slot order, with the root at index 0 and each mapped ID at its
    // number above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InventorylocationautocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no fields are observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        );
    // The root's plain tag is cleared once mapping has used it, and setRootTag then records this
    // binding on the root view.
    this.inventoryCurrentLocationLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings runs even though
    // no variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this object's lock, here and in
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        // Sets only bit 0, replacing the -1 start value. Any nonzero value still makes
        // hasPendingBindings return true.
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
    // No variables exist, so variableId and the value are ignored and true is returned for any
    // input.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
