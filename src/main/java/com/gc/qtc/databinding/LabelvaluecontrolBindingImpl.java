/*
 * Concrete binding for labelvaluecontrol that finds the layout's views once, by id, and holds no
 * variables or observable fields. mDirtyFlags ties the methods together: the constructor's
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. A binding pass therefore changes no view and only clears the
 * flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gc.qtc.R;

public class LabelvaluecontrolBindingImpl extends LabelvaluecontrolBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the array that mapBindings fills with that view; slot 0 holds the
    // root, so five slots are requested for four ids.
    sViewsWithIds.put(R.id.captionLabelValueLayout, 1);
    sViewsWithIds.put(R.id.captionLabelText, 2);
    sViewsWithIds.put(R.id.valueLabelText, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }
  
  public LabelvaluecontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private LabelvaluecontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the superclass parameter order, for example slot 2 becomes the
    // caption text and slot 1 its layout, while slot 0 is the root main view.
    super(bindingComponent, root, 0, (TextView)bindings[2], (LinearLayout)bindings[1], (LinearLayout)bindings[0], (View)bindings[4], (TextView)bindings[3]);
    this.captionLabelValueMainView.setTag(null);
    setRootTag(root);
    // Marks every binding dirty and requests a rebind, so a first binding pass is scheduled as
    // soon as the binding exists.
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
    // No observable fields are registered, so no field change ever requires a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id even though nothing is stored.
    return true;
  }
}
