/*
 * Concrete binding for pm_performed_part. It maps the inflated hierarchy into 21 slots, casts each
 * into the parent's fields and keeps only a dirty flag, because no variables, expressions or
 * includes are bound. The static block fills the id-to-slot table that ViewDataBinding.mapBindings
 * uses. The constructor then clears the root tag, tags the root with this binding and calls
 * invalidateAll, whose scheduled executeBindings just resets the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmPerformedPartBindingImpl extends PmPerformedPartBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // null because no slot holds an included binding.
    sIncludes = null;
    // For example, R.id.pmPartPageHeader maps to slot 1, which the constructor passes as the
    // pmPartPageHeader argument. Slot 0 is the root and has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pmPartPageHeader, 1);
    sViewsWithIds.put(R.id.mainView, 2);
    sViewsWithIds.put(R.id.partOrderedText, 3);
    sViewsWithIds.put(R.id.partsOrderedDateText, 4);
    sViewsWithIds.put(R.id.partsOrderNoteText, 5);
    sViewsWithIds.put(R.id.partsReceivedText, 6);
    sViewsWithIds.put(R.id.partsReceivedDateText, 7);
    sViewsWithIds.put(R.id.partsReceivedNotesText, 8);
    sViewsWithIds.put(R.id.pmWorkOrderText, 9);
    sViewsWithIds.put(R.id.PMPartsLabelView, 10);
    sViewsWithIds.put(R.id.PMPartsLabel, 11);
    sViewsWithIds.put(R.id.PMAddPartFromInventoryButton, 12);
    sViewsWithIds.put(R.id.PMAddPartContainer, 13);
    sViewsWithIds.put(R.id.PMAddPartButton, 14);
    sViewsWithIds.put(R.id.pmLinkedWOPartsLayout, 15);
    sViewsWithIds.put(R.id.pmLinkedWOPartsList, 16);
    sViewsWithIds.put(R.id.pmPerformTaskDescription, 17);
    sViewsWithIds.put(R.id.noPartsLayout, 18);
    sViewsWithIds.put(R.id.pmPerformedPartStatus, 19);
    sViewsWithIds.put(R.id.pmPartsList, 20);
  }

  /**
   * Root of the hierarchy in slot 0, kept only so its mapping tag can be cleared.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * -1 marks the binding as pending until the first executeBindings; invalidateAll then sets 1 and
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  public PmPerformedPartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots, indexes 0 through 20, matching the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PmPerformedPartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The tag served only to find the root during mapping.
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind on it returns this instance.
    setRootTag(root);
    // Sets the flag and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value would do, since only zero versus nonzero is ever tested.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is updated here, so all view content comes from code that
      // uses the public fields.
      mDirtyFlags = 0;
    }
  }
}
