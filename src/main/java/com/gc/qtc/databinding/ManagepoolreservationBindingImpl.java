/*
 * Wires the managepoolreservation layout's views into the abstract binding and tracks whether a
 * rebind is pending, with no bound expressions of its own to evaluate. The constructor maps the
 * root into a 13-slot array, registers the nested dropdown binding as a contained child, then
 * marks everything dirty. Dirty state is a bit mask guarded by the object's monitor: bit 0x2 means
 * a full invalidation, bit 0x1 means the included dropdown binding reported a change.
 * executeBindings only clears that mask and forwards the rebind to the child.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public class ManagepoolreservationBindingImpl extends ManagepoolreservationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot layout: 0 is the ScrollView root, 1 the LinearLayout holding the include, 2 the
    // included singleselect_dropdown binding, and 3 to 12 the id-bearing views put below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits inside the view at slot 1 and is stored in slot 2 as a binding object
    // rather than a View, which is why the constructor casts that slot to
    // SingleselectDropdownBinding.
    sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {R.layout.singleselect_dropdown});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ReservationYardControlLayout, 3);
    sViewsWithIds.put(R.id.FromYardLabel, 4);
    sViewsWithIds.put(R.id.ReservationStartDate, 5);
    sViewsWithIds.put(R.id.ReservationEndDate, 6);
    sViewsWithIds.put(R.id.ReservationVehicleTypeTextBox, 7);
    sViewsWithIds.put(R.id.ReservationVehicleControl, 8);
    sViewsWithIds.put(R.id.ReservationPhoneTextBox, 9);
    sViewsWithIds.put(R.id.ReservationEmailTextBox, 10);
    sViewsWithIds.put(R.id.ReservationPurposeTextArea, 11);
    sViewsWithIds.put(R.id.ReservationSubmitButton, 12);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll immediately replaces it with the
   * full-invalidation bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public ManagepoolreservationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ManagepoolreservationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[4], (TextInputControl) bindings[10], (DateTimeInputControl) bindings[6], (TextInputControl) bindings[9], (TextAreaControl) bindings[11], (DateTimeInputControl) bindings[5], (ButtonControl) bindings[12], (EquipmentAutoCompleteControl) bindings[8], (TextInputControl) bindings[7], (SingleselectDropdownBinding) bindings[2], (LinearLayout) bindings[3]);
    // Registers the include as a child binding, so its rebind requests are routed through this
    // binding.
    this.setContainedBinding(ReservationYardControl);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well keeps the included views from holding stale values after a
    // full reset.
    ReservationYardControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean mask alone is not enough, because the included binding may still have its own
    // pending work.
    if (ReservationYardControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field, matching the count of 1 passed to the superclass.
    switch (localFieldId) {
        case 0 :
            return onChangeReservationYardControl((SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReservationYardControl(SingleselectDropdownBinding ReservationYardControl, int fieldId) {
    // Only a whole-object change sets bit 0x1; a change to any single property id returns false
    // and is not tracked here.
    if (fieldId == com.gc.qtc.BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ReservationYardControl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(ReservationYardControl);
  }
  /* flag mapping
      flag 0 (0x1L): ReservationYardControl
      flag 1 (0x2L): null
    flag mapping end*/
}
