/*
 * Concrete binding for the equipmentvendorinspection layout: it finds the root and five views that
 * have ids, passes the five to the abstract parent, and runs a dirty-flag cycle with no
 * expressions to evaluate. Construction maps the views, tags the root and then invalidates, so a
 * rebind is requested right away; executeBindings only resets the flags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class EquipmentvendorinspectionBindingImpl extends EquipmentvendorinspectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the array that mapBindings fills. Slot 0 holds the root, so the
    // named views take slots 1 to 5, and the array size passed below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.equipmentVendorInspectionPageDetailHeader, 1);
    sViewsWithIds.put(R.id.equipmentVendorInspectionNoResultContainer, 2);
    sViewsWithIds.put(R.id.equipmentVendorInspectionNoResultMessageTextView, 3);
    sViewsWithIds.put(R.id.equipmentVendorInspectionsText, 4);
    sViewsWithIds.put(R.id.equipmentVendorInspectionList, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work from construction until executeBindings() zeroes it.
   */
  private long mDirtyFlags = -1L;

  public EquipmentvendorinspectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EquipmentvendorinspectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's alphabetical parameters. For example, slot 5
    // (the RecyclerView) goes first and slot 1 (the header) goes fourth.
    super(bindingComponent, root, 0, (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[3], (PageDetailHeader) bindings[1], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done, and setRootTag then links the root
    // view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // After the flag is set, the binding asks to be rebound, which leads to executeBindings
    // running later.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With a local field count of 0, no observables are registered, so there is never a field
    // change to handle.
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
        mDirtyFlags = 0x0L;
    }
  }
}
