/*
 * Concrete binding for jobtaskmanageentity. It collects the six id-bearing views and the root
 * NestedScrollView in one pass and passes the typed views to the parent. One dirty bit tracks
 * whether a rebind is pending: it is set by invalidateAll, which the constructor calls, and
 * cleared by executeBindings. No variables or observed fields exist, so setVariable and
 * onFieldChange leave state unchanged.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskmanageentityBindingImpl extends JobtaskmanageentityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 6. Slot 0 holds the root, which gives the array size of 7 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jobTaskEntityType, 1);
    sViewsWithIds.put(R.id.jobTaskEntityEquipment, 2);
    sViewsWithIds.put(R.id.jobTaskEntityAsset, 3);
    sViewsWithIds.put(R.id.jobTaskEntityUser, 4);
    sViewsWithIds.put(R.id.jobTaskEntitySubmitButton, 5);
    sViewsWithIds.put(R.id.jobTaskEntityCancelButton, 6);
  }
  /**
   * All bits set, so the binding counts as dirty before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public JobtaskmanageentityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private JobtaskmanageentityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Ordered by the parent's parameters, not by slot. For example, bindings[3], the asset
    // control, comes first.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[3]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
        , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[2]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
        , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[4]
        );
    // Throws ClassCastException if the layout root is not a NestedScrollView.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0x0L;
    }
  }
}
