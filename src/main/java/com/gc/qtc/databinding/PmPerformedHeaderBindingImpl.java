/*
 * Builds the header binding for one inflated pm_performed_header view. It maps each view of the
 * hierarchy into a slot array, hands the slots to the parent constructor and tracks one included
 * dropdown binding. The static tables tell ViewDataBinding.mapBindings which slot each view id and
 * the include fill. Pending work is kept in mDirtyFlags under a lock on this object. invalidateAll
 * and executeBindings pass through to the included binding, and changes reported by that binding
 * reach onFieldChange.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class PmPerformedHeaderBindingImpl extends PmPerformedHeaderBinding {
  /**
   * Has one entry per slot (23); only slot 1 is given includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Slot 1, the inner LinearLayout, contains one include of singleselect_dropdown whose binding
    // lands in slot 2, which the constructor casts to SingleselectDropdownBinding.
    sIncludes.setIncludes(1, 
        new String[] {"singleselect_dropdown"},
        new int[] {2},
        new int[] {R.layout.singleselect_dropdown});
    // Maps each view id to its slot. For example, R.id.pmHeaderPmNumber goes to slot 3, and
    // bindings[3] is passed as the pmHeaderPmNumber argument. Slots 0 to 2 have no entry because
    // they are found as the root, a tagged view and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pmHeaderPmNumber, 3);
    sViewsWithIds.put(R.id.pmHeaderEquipment, 4);
    sViewsWithIds.put(R.id.pmHeaderTemplate, 5);
    sViewsWithIds.put(R.id.pmHeaderInterval, 6);
    sViewsWithIds.put(R.id.pmHeaderStatus, 7);
    sViewsWithIds.put(R.id.pmHeaderScheduledOn, 8);
    sViewsWithIds.put(R.id.pmHeaderIntervalCycleLayout, 9);
    sViewsWithIds.put(R.id.pmHeaderHourMeter, 10);
    sViewsWithIds.put(R.id.pmHeaderFuelMeter, 11);
    sViewsWithIds.put(R.id.pmHeaderOdoMeter, 12);
    sViewsWithIds.put(R.id.pmHeaderProductionMeter, 13);
    sViewsWithIds.put(R.id.pmHeaderWorkOrderLinked, 14);
    sViewsWithIds.put(R.id.pmHeaderHelpDocumentsContainer, 15);
    sViewsWithIds.put(R.id.pmHeaderHelpDocumentsLabel, 16);
    sViewsWithIds.put(R.id.pmHeaderHelpDocuments, 17);
    sViewsWithIds.put(R.id.pmHeaderSeparator, 18);
    sViewsWithIds.put(R.id.pmPerformMarkCompleteBtn, 19);
    sViewsWithIds.put(R.id.pmPerformHeaderBtnLayout, 20);
    sViewsWithIds.put(R.id.pmPerformHeaderSaveBtn, 21);
    sViewsWithIds.put(R.id.pmPerformHeaderMarkCompleteBtn, 22);
  }

  /**
   * Root of the hierarchy in slot 0, kept only so its mapping tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Slot 1, the LinearLayout that holds the include.
   */
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PmPerformedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 matches the slot count, indexes 0 through 22 in the tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private PmPerformedHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. The only one is the included dropdown binding,
    // handled as local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
        , (android.view.View) bindings[18]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[22]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[21]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // mapBindings found this view by its tag; clearing it leaves the tag free once mapping is
    // done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the container of the include, so a rebind the include requests is routed
    // through this one.
    setContainedBinding(pmHeaderIntervalCycleControl);
    // Tags the root with this binding, so later bind calls on the same root return it instead of
    // mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock and the include is checked afterwards outside it, so
    // pending work in either one returns true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pmHeaderIntervalCycleControl.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1 bit; the full rebind that follows covers
        // that change.
        mDirtyFlags = 2;
    }
    // The include is invalidated too, so executeBindingsOn finds pending work in it on the next
    // pass.
    pmHeaderIntervalCycleControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included dropdown binding, is handled; any other id returns false
    // and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePmHeaderIntervalCycleControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePmHeaderIntervalCycleControl(SingleselectDropdownBinding PmHeaderIntervalCycleControl, int fieldId) {
    // field id 0 means every field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding to request a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock first; the include's own bindings then run outside it.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the only work is the include's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(pmHeaderIntervalCycleControl);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the include, so both observe with one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    pmHeaderIntervalCycleControl.setLifecycleOwner(lifecycleOwner);
  }
}
