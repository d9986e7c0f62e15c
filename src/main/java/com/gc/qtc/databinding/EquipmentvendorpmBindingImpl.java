/*
 * Concrete binding for the equipmentvendorpm layout: it maps the root and five views with ids into
 * an array and passes them to the abstract parent in its parameter order. The dirty-flag methods
 * keep the normal request-and-execute cycle. Because the layout has no expressions,
 * executeBindings only resets the flags to zero.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class EquipmentvendorpmBindingImpl extends EquipmentvendorpmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids map to array slots 1 to 5, and slot 0 is reserved for the root LinearLayout. Six
    // slots are therefore passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.equipmentVendorPMPageDetailHeader, 1);
    sViewsWithIds.put(R.id.equipmentVendorPMListContainer, 2);
    sViewsWithIds.put(R.id.equipmentVendorPMPageDescription, 3);
    sViewsWithIds.put(R.id.equipmentVendorPMList, 4);
    sViewsWithIds.put(R.id.equipmentVendorPMNoRecordsMessage, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set, so bindings stay pending until executeBindings() clears the flags.
   */
  private long mDirtyFlags = -1L;

  public EquipmentvendorpmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EquipmentvendorpmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This maps slots to parameters. Slot 4 (the ListView) comes first, slot 5 (the no-records
    // message) comes third, and slot 3 (the page description) comes fourth.
    super(bindingComponent, root, 0, (ListView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (PageDetailHeader) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work; the flags are read under the same lock that
        // executeBindings uses to clear them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view properties depend on variables, so clearing the flags is the whole binding pass.
        mDirtyFlags = 0x0L;
    }
  }
}
