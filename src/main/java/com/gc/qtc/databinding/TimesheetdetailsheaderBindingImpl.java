/*
 * Concrete binding for timesheetdetailsheader. Its public constructor has mapBindings collect 19
 * views into an array using the static table, where slots 1 to 18 are the named views and slot 0
 * is a NestedScrollView that only this class holds; the private constructor hands slots 1 to 18 to
 * the base in its parameter order. No variables or observable fields exist, so the dirty-flag word
 * is the sole mutable state: set by invalidateAll, read by hasPendingBindings, cleared by
 * executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.TextInputControl;

public class TimesheetdetailsheaderBindingImpl extends TimesheetdetailsheaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Table order gives the slot numbers and the constructor casts rely on them, so changing a
    // slot here means changing the matching cast below.
    sViewsWithIds.put(R.id.TimesheetHeaderExpandableControl, 1);
    sViewsWithIds.put(R.id.TimesheetDetailsMainView, 2);
    sViewsWithIds.put(R.id.TimesheetNameTextControl, 3);
    sViewsWithIds.put(R.id.TimesheetNameTextBoxControl, 4);
    sViewsWithIds.put(R.id.TimesheetStartDateControl, 5);
    sViewsWithIds.put(R.id.TimesheetEndDateControl, 6);
    sViewsWithIds.put(R.id.TimesheetStatusControl, 7);
    sViewsWithIds.put(R.id.TimesheetTotalHoursReportedControl, 8);
    sViewsWithIds.put(R.id.TimesheetTotalExpensesControl, 9);
    sViewsWithIds.put(R.id.TimesheetAttributesExpandControl, 10);
    sViewsWithIds.put(R.id.AdditionalAttributeLayout, 11);
    sViewsWithIds.put(R.id.tsAdditionalInformationContainer, 12);
    sViewsWithIds.put(R.id.addButtonsContainer, 13);
    sViewsWithIds.put(R.id.TimesheetSaveButton, 14);
    sViewsWithIds.put(R.id.TimesheetApprovalButton, 15);
    sViewsWithIds.put(R.id.AddTimeEntryButton, 16);
    sViewsWithIds.put(R.id.AddMealBreakButton, 17);
    sViewsWithIds.put(R.id.AddExpenseButton, 18);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * All bits set, so a new binding reports pending work until executeBindings() clears the flags.
   */
  private long mDirtyFlags = -1L;

  public TimesheetdetailsheaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: slot 0 plus the 18 entries in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private TimesheetdetailsheaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the reordering: slot 18 becomes AddExpenseButton, the first base parameter, while
    // slot 1 becomes TimesheetHeaderExpandableControl further along.
    super(bindingComponent, root, 0, (ButtonControl) bindings[18], (ButtonControl) bindings[17], (ButtonControl) bindings[16], (LinearLayout) bindings[11], (ButtonControl) bindings[15], (ExpandableControl) bindings[10], (LinearLayout) bindings[2], (LabelValueControl) bindings[6], (ExpandableControl) bindings[1], (TextInputControl) bindings[4], (LabelValueControl) bindings[3], (ButtonControl) bindings[14], (LabelValueControl) bindings[5], (LabelValueControl) bindings[7], (LabelValueControl) bindings[9], (LabelValueControl) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[12]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, so the pending state and the rebind request come after every field
    // is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock so a concurrent executeBindings() or hasPendingBindings sees either 1 or 0, never a
      // torn long.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // This layout defines no variables; true is returned for any id and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With local field count 0 nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
