/*
 * Concrete binding for enter_tire_list_item that finds each view by id once, at construction, and
 * hands the views to the abstract parent. The layout declares no variables or observable fields,
 * so the dirty flag only records whether the single empty bind pass is still due.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EnterTireListItemBindingImpl extends EnterTireListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start. invalidateAll
   * narrows it to bit 0, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  static {
    // Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root, so
    // these slots run from 1 to 5 and the array size below is 6.
    sViewsWithIds.put(R.id.currentPosition, 1);
    sViewsWithIds.put(R.id.tireDetails, 2);
    sViewsWithIds.put(R.id.tireMeterReadingTirePressureInput, 3);
    sViewsWithIds.put(R.id.pressureUnitSingleSelect, 4);
    sViewsWithIds.put(R.id.tireMeterReadingTireDepthInput, 5);
  }

  public EnterTireListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EnterTireListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, slot 5
    // (tireMeterReadingTireDepthInput) goes fifth and slot 3 (tireMeterReadingTirePressureInput)
    // goes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[4]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[5]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[3]
        );
    // Clears the layout tag on the root, then stores this binding on the root, so a later bind on
    // the same view returns this instance.
    this.mainView.setTag(null);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
