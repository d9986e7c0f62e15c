/*
 * Resolves the singleselect_dropdown views into SingleselectDropdownBinding and keeps a dirty flag
 * for the binding cycle. The constructor has mapBindings fill six slots from the sViewsWithIds
 * table and casts each slot to its view type. It then resets the root's tag, attaches the binding
 * to root and calls invalidateAll. setVariable stores nothing and onFieldChange returns false, so
 * executeBindings only clears mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SingleselectDropdownBindingImpl extends SingleselectDropdownBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is not listed here and is cast to SelectSelectMainLayout. Slot 3 holds
    // AutoCompleteControlLayout, which becomes the first superclass argument.
    sViewsWithIds.put(R.id.CaptionText, 1);
    sViewsWithIds.put(R.id.ControlLayout, 2);
    sViewsWithIds.put(R.id.AutoCompleteControlLayout, 3);
    sViewsWithIds.put(R.id.SingleSelectSpinner, 4);
    sViewsWithIds.put(R.id.DropDownImage, 5);
  }

  public SingleselectDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size, covering slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SingleselectDropdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (AppCompatSpinner) bindings[4]
        );
    this.SelectSelectMainLayout.setTag(null);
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
    // This is true from construction until executeBindings next runs, because invalidateAll sets
    // the flag to 1.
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
