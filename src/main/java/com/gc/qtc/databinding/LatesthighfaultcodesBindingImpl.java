/*
 * Concrete binding for latesthighfaultcodes that maps the layout's seven id'd views plus the root
 * into slots, once, and hands them to the superclass. It has no variables, so binding only toggles
 * mDirtyFlags: the constructor's invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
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

import com.gc.qtc.R;

public class LatesthighfaultcodesBindingImpl extends LatesthighfaultcodesBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * The root LinearLayout from slot 0, kept here because the superclass has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;
  
  /**
   * Starts at -1 so the binding is pending until the first pass.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are the slots mapBindings fills; slot 0 is the root, so eight slots cover these seven
    // ids.
    sViewsWithIds.put(R.id.NoResultMessageTextView, 1);
    sViewsWithIds.put(R.id.FaultCodesListLayout, 2);
    sViewsWithIds.put(R.id.ColumnHeader_Equipment, 3);
    sViewsWithIds.put(R.id.ColumnHeader_IncidentTime, 4);
    sViewsWithIds.put(R.id.ColumnHeader_FMI, 5);
    sViewsWithIds.put(R.id.ColumnHeader_SPN, 6);
    sViewsWithIds.put(R.id.HighFaultCodesData, 7);
  }
  
  public LatesthighfaultcodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private LatesthighfaultcodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 5, 4 and 6 feed the equipment, FMI, incident time and SPN headers in that parameter
    // order; all are TextViews, so a wrong index here would still compile and swap the columns.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (LinearLayout)bindings[2], (ListView)bindings[7], (TextView)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // The tag is cleared on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing anything.
    return true;
  }
}
