/*
 * Concrete binding for the titlepermitregistration layout; it finds the layout's views by id once
 * and applies no values to them. A static id-to-slot table drives mapBindings, and the private
 * constructor casts the resulting array into the parent's fields. After construction the only
 * state is a dirty flag. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class TitlepermitregistrationBindingImpl extends TitlepermitregistrationBinding {
  /**
   * Null because the layout has no included layouts, so mapBindings scans only this layout's own
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds the
   * root, cast below to LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.equipmentDetailTitlePermitRegistrationPageDetailHeader, 1);
    sViewsWithIds.put(R.id.titlePageDescriptionLayout, 2);
    sViewsWithIds.put(R.id.equipmentDetailTitlePermitRegistrationDescription, 3);
    sViewsWithIds.put(R.id.equipmentDetailTitlePermitRegistrationViewAllCheckBox, 4);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationStatus, 5);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationList, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public TitlepermitregistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is one root slot plus the six id slots 1 to 6; it must cover the highest slot in
    // the table above, or that view has no place in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TitlepermitregistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot given to that view's id above, or the cast throws
    // ClassCastException. The local field count is 0, in line with onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (PageDetailHeader) bindings[1]
        , (CheckboxControl) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[2]
        );
    // Starts with all bits set; invalidateAll at the end of the constructor narrows it to 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on root so that a later
    // bind() on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this binding's lock, so hasPendingBindings() and executeBindings()
    // agree across threads.
    synchronized(this) {
        mDirtyFlags = 1L;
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
      mDirtyFlags = 0;
    }
  }
}
