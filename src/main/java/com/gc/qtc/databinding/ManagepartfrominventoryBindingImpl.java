/*
 * Builds the concrete binding for managepartfrominventory in three steps: one mapBindings pass
 * over the view tree fills a 26-slot array, the constructor casts each slot to its matching field,
 * and the class then tracks whether the two included bindings need to run again. Slots 0 to 2 are
 * views without ids, and the constructor resets their tags to null. Slots 3 and 4 hold the
 * included layouts, and slots 5 to 25 come from the id table. Pending work is kept in mDirtyFlags,
 * guarded by synchronized(this): change callbacks and invalidateAll set bits, hasPendingBindings
 * reads them, and executeBindings clears them before running both includes.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ManagepartfrominventoryBindingImpl extends ManagepartfrominventoryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 26 matches the slot count given to mapBindings; setIncludes(1, ...) records that the view in
    // slot 1 contains an inventorylocationautocomplete include whose binding goes in slot 3, and
    // setIncludes(2, ...) puts the singleselect_dropdown include found inside slot 2 into slot 4.
    sIncludes = new IncludedLayouts(26);
    sIncludes.setIncludes(1, 
        new String[] {"inventorylocationautocomplete"},
        new int[] {3},
        new int[] {com.gc.qtc.R.layout.inventorylocationautocomplete});
    sIncludes.setIncludes(2, 
        new String[] {"singleselect_dropdown"},
        new int[] {4},
        new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
    // Maps each view id to its array slot; a slot whose view is not found stays null in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderAddPartFromInventoryLabel, 5);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartInventoryNumberLayout, 6);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartInventoryNumberControl, 7);
    sViewsWithIds.put(com.gc.qtc.R.id.WOParttinventoryMasterContainer, 8);
    sViewsWithIds.put(com.gc.qtc.R.id.WOPartinventoryMasterTextview, 9);
    sViewsWithIds.put(com.gc.qtc.R.id.WOPartInventoryLocationContainer, 10);
    sViewsWithIds.put(com.gc.qtc.R.id.WOPartInventoryLocation, 11);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartQuantityControl, 12);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderAddPartQuantityLabel, 13);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCostControl, 14);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartTotalCostControl, 15);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCostCodeControl, 16);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartVendorControl, 17);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCheckBoxesContainer, 18);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartWarrantyCheckBox, 19);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCoreCheckBox, 20);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCommentsControl, 21);
    sViewsWithIds.put(com.gc.qtc.R.id.TaskLayout, 22);
    sViewsWithIds.put(com.gc.qtc.R.id.TaskLabelText, 23);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartSaveButton, 24);
    sViewsWithIds.put(com.gc.qtc.R.id.WorkOrderPartCancelButton, 25);
  }

  /**
   * The layout root is kept only so its tag can be cleared; it has no public field.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // bit 0: stock location include, bit 1: task include, bit 2: full rebind
  private long mDirtyFlags = -1L;
  /**
   * Public entry point: it maps the whole tree once and hands the filled array to the private
   * constructor.
   */
  public ManagepartfrominventoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ManagepartfrominventoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of local observable fields, one per include, matching the two cases in
    // onFieldChange; the casts follow the base constructor's parameter order, so slot 2 becomes
    // TaskControlLayout and slot 4 becomes the nested task binding.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[2]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[10]
        , (com.gc.qtc.databinding.InventorylocationautocompleteBinding) bindings[3]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[25]
        , (LinearLayout) bindings[18]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[21]
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[20]
        , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[16]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[14]
        , (com.gc.qtc.usercontrols.InventoryPartAutoCompleteControl) bindings[7]
        , (LinearLayout) bindings[6]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[12]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
        , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[4]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[15]
        , (com.gc.qtc.usercontrols.TextInputControl) bindings[17]
        , (com.gc.qtc.usercontrols.CheckboxControl) bindings[19]
        );
    // Views located without an id have their tag reset to null once they are found.
    this.TaskControlLayout.setTag(null);
    // Makes the two nested bindings children of this one, so their rebind requests are routed
    // through this binding.
    setContainedBinding(this.WOPartStockLocationControl);
    setContainedBinding(this.WorkOrderPartTaskControl);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules the first full binding pass for this binding and for both includes.
    invalidateAll();
  }

  /**
   * Assigns only the full-rebind bit (0x4) instead of OR-ing it in, then invalidates both includes
   * and requests a rebind; the lock keeps this write ordered with callbacks that set bits.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    WOPartStockLocationControl.invalidateAll();
    WorkOrderPartTaskControl.invalidateAll();
    requestRebind();
  }

  /**
   * Checks its own bits first, then each include in turn, returning early on the first pending
   * one; the include checks run outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (WOPartStockLocationControl.hasPendingBindings()) {
        return true;
    }
    if (WorkOrderPartTaskControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Passes the same owner down to both includes, so any lifecycle-aware observation inside them
   * follows this binding's owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    WOPartStockLocationControl.setLifecycleOwner(lifecycleOwner);
    WorkOrderPartTaskControl.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId 0 is the stock location include and 1 is the task include; any other id reports
   * no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWOPartStockLocationControl((com.gc.qtc.databinding.InventorylocationautocompleteBinding) object, fieldId);
      case 1 :
        return onChangeWorkOrderPartTaskControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 is the data binding id for all properties; only that case sets bit 0 and returns
   * true, so flags of 0x0 become 0x1 and hasPendingBindings turns true.
   */
  private boolean onChangeWOPartStockLocationControl(com.gc.qtc.databinding.InventorylocationautocompleteBinding WOPartStockLocationControl, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Same rule for the task include, which sets bit 1: flags of 0x1 become 0x3.
   */
  private boolean onChangeWorkOrderPartTaskControl(com.gc.qtc.databinding.SingleselectDropdownBinding WorkOrderPartTaskControl, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  /**
   * The flags are cleared first, inside the lock, so a change reported while the includes run sets
   * its bit again and is handled on the next pass; then each include runs its own pending
   * bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(WOPartStockLocationControl);
    executeBindingsOn(WorkOrderPartTaskControl);
  }
}
