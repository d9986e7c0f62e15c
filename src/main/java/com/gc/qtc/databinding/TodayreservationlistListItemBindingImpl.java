/*
 * Concrete binding for the todayreservationlist_list_item entry, whose root is a CardView. It
 * finds the entry's views by id once and never updates them. The static table assigns each id a
 * slot, and mapBindings fills an array that the private constructor casts into the parent's nine
 * fields. The root is kept in a private field. Afterwards a single dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class TodayreservationlistListItemBindingImpl extends TodayreservationlistListItemBinding {
  /**
   * Null because the entry includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table; slot 0 is the CardView root and is not listed, so the first named view,
   * mainView, starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.PoolReservationID, 2);
    sViewsWithIds.put(R.id.PoolReservationDate, 3);
    sViewsWithIds.put(R.id.PoolReservationYard, 4);
    sViewsWithIds.put(R.id.PoolReservationVehicle, 5);
    sViewsWithIds.put(R.id.PoolReservationVehicleType, 6);
    sViewsWithIds.put(R.id.PoolReservationStatus, 7);
    sViewsWithIds.put(R.id.PoolReservationPurpose, 8);
    sViewsWithIds.put(R.id.ReservationCompleteInspectionButton, 9);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags;

  public TodayreservationlistListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 is the root slot plus slots 1 to 9; the button, at slot 9, is the highest index
    // the constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TodayreservationlistListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the table slot for that id; mainView, for example, is bindings[1]
    // and must be a LinearLayout.
    super(bindingComponent, root, 0
        , (LabelValueControl) bindings[3]
        , (LabelValueControl) bindings[2]
        , (LabelValueControl) bindings[8]
        , (LabelValueControl) bindings[7]
        , (LabelValueControl) bindings[5]
        , (LabelValueControl) bindings[6]
        , (LabelValueControl) bindings[4]
        , (ButtonControl) bindings[9]
        , (LinearLayout) bindings[1]
        );
    // All bits set at first; invalidateAll at the end of the constructor narrows the flag to 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on root so that bind() on
    // the same view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This sets the flag before requestRebind() runs, so hasPendingBindings() reports true until executeBindings() clears
    // it.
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
