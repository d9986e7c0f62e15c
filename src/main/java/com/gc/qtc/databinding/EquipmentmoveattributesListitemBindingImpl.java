/*
 * Fills the fields of EquipmentmoveattributesListitemBinding by mapping view ids to slots of an
 * Object array, and keeps one dirty-flag long. The public constructor builds that array with
 * mapBindings, and the private one casts each slot into a parent field. The private constructor
 * then calls invalidateAll, which sets the flag and requests a rebind; executeBindings later
 * clears the flag without writing to any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmoveattributesListitemBindingImpl extends EquipmentmoveattributesListitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each key is a view id and each value is that view's slot in the bindings array; slot 0 is
    // the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.EquipmentMoveAttributeNameLabel, 2);
    sViewsWithIds.put(R.id.EquipmentMoveAttributeValueLabel, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }

  public EquipmentmoveattributesListitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus the four ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EquipmentmoveattributesListitemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 2 is the name label,
    // slot 3 the value label and slot 0 the root CardView.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.equipmentMoveAttributesCardView.setTag(null);
    // setRootTag records this binding on the root view.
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
    // Clearing under the lock makes hasPendingBindings return false until invalidateAll sets the
    // flag again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
