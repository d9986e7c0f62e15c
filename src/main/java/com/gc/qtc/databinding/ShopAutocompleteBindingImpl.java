/*
 * Wires the shop_autocomplete views into ShopAutocompleteBinding and runs a binding cycle that
 * only resets state. The static sViewsWithIds table maps view ids to slots in the array that
 * mapBindings fills, and the private constructor casts each slot to its field. invalidateAll sets
 * mDirtyFlags and executeBindings clears it, both while synchronized on this. hasPendingBindings
 * reports whether the flag is non-zero.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ShopAutocompleteBindingImpl extends ShopAutocompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Slot numbers index the bindings array: 1 is the caption, 2 the control layout and 3 the
    // autocomplete. Slot 0 is not listed here and is cast to the outer ShopAutocompleteLayout.
    sViewsWithIds.put(R.id.ShopAutocompleteCaptionText, 1);
    sViewsWithIds.put(R.id.ShopAutocompleteControlLayout, 2);
    sViewsWithIds.put(R.id.ShopAutocompleteControl, 3);
  }

  public ShopAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size, covering slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShopAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AutoCompleteTextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.ShopAutocompleteLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind straight after construction.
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
