/*
 * Concrete binding for the titlepermitregistration_listitem row; it finds the row's views by id
 * once and never writes to them. The static table gives each id a slot, and mapBindings fills an
 * array that the private constructor casts into the parent's eight fields, with the root kept in a
 * private field. A single dirty flag is then the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public class TitlepermitregistrationListitemBindingImpl extends TitlepermitregistrationListitemBinding {
  /**
   * Null since the row has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for mapBindings; slot 0 is the root, so named views start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.assetNameHeaderContainer, 2);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListName, 3);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListIssuedBy, 4);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListValidFrom, 5);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListValidTo, 6);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListDescription, 7);
    sViewsWithIds.put(R.id.equipmentTitlePermitRegistrationListAttachmentFileLink, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public TitlepermitregistrationListitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is the root slot plus slots 1 to 8; the attachment link, for example, lands in
    // bindings[8] and is cast to LabelValueControl there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TitlepermitregistrationListitemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in the table above, or the cast throws
    // ClassCastException; the local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (LabelValueControl) bindings[8]
        , (LabelValueControl) bindings[7]
        , (LabelValueControl) bindings[4]
        , (TextView) bindings[3]
        , (LabelValueControl) bindings[5]
        , (LabelValueControl) bindings[6]
        , (RelativeLayout) bindings[1]
        );
    // All bits set at first, narrowed to 1 by the invalidateAll call that ends the constructor.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag stores this binding on root so that bind() on
    // the same row view finds it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag counts as pending; only executeBindings() sets it back to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and reports true for every id.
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
