/*
 * Concrete binding for a fuel transaction row. It finds the row root and its four id'd views and
 * marks the binding clean once bound. No included layouts and no observed fields exist, so the
 * dirty mask only records a full invalidation and executeBindings just clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentfuelingFueltransactionsListItemBindingImpl extends EquipmentfuelingFueltransactionsListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.equipmentFuelingTransactionsListContainer, 1);
    sViewsWithIds.put(R.id.equipmentFuelingTransactionsListTransactionDate, 2);
    sViewsWithIds.put(R.id.equipmentFuelingTransactionsListVolume, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }

  public EquipmentfuelingFueltransactionsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the id'd views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EquipmentfuelingFueltransactionsListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields is why onFieldChange always reports no change. The root
    // RelativeLayout in slot 0 becomes the main-view field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    // Clears the tag that located the root during mapping.
    this.equipmentFuelingTransactionsListMainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only bit, 0x1, means invalidate all. The first call, from the constructor, replaces
      // the all-ones initial value with it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it, since the row declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so clearing the mask is the whole step, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
