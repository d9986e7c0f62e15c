/*
 * Concrete binding for enter_tirereading whose root is a ScrollView. The ScrollView is kept in a
 * private field because the parent class declares no field for it. The views are found once by id
 * at construction. Since the layout has no variables, the dirty flag only tracks whether the
 * single empty bind pass is still due.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EnterTirereadingBindingImpl extends EnterTirereadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 1 to 7 of the array built by mapBindings. Slot 0 holds the root
    // ScrollView, which is why the array size below is 8.
    sViewsWithIds.put(R.id.offlineMessageText, 1);
    sViewsWithIds.put(R.id.showOnlineLayout, 2);
    sViewsWithIds.put(R.id.equipmentTireMeterReadingDescription, 3);
    sViewsWithIds.put(R.id.tireReadingEquipmentScan, 4);
    sViewsWithIds.put(R.id.equipmentTireMeterReadingStatus, 5);
    sViewsWithIds.put(R.id.equipmentTireReadingList, 6);
    sViewsWithIds.put(R.id.tireMeterReadingSubmitBtn, 7);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final ScrollView boundScrollView;

  public EnterTirereadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EnterTirereadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so the slot numbers are not sequential. Slot 3,
    // the description, comes first, and slot 1, the offline text, comes fourth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
        , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[4]
        );
    // The root sits in slot 0 and is the only view not passed to the parent constructor.
    this.boundScrollView = (android.widget.ScrollView) bindings[0];
    this.boundScrollView.setTag(null);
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
      // Nothing is bound here, so a pass only clears the flags, and after it hasPendingBindings
      // returns false.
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
