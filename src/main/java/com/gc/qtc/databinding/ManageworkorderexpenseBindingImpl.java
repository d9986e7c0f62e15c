/*
 * Concrete binding for the expense form. mapBindings fills a 13-slot array with the root scroll
 * view at 0 and twelve id-matched views at 1 to 12, and the constructor casts each slot into the
 * parent's fields. No includes, variables or observed fields exist. The dirty flag therefore only
 * records whether the single rebind queued by invalidateAll has run.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

public class ManageworkorderexpenseBindingImpl extends ManageworkorderexpenseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 12. Slot 0 is the root, which is why mapBindings is
    // called with 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.workOrderAddExpenseLabel, 1);
    sViewsWithIds.put(R.id.ExpenseDateTextInput, 2);
    sViewsWithIds.put(R.id.ExpenseCostCodeControl, 3);
    sViewsWithIds.put(R.id.ExpenseVendorSelectControl, 4);
    sViewsWithIds.put(R.id.ExpenseDetailsControl, 5);
    sViewsWithIds.put(R.id.ExpenseAmountControl, 6);
    sViewsWithIds.put(R.id.ExpenseAttachmentLayout, 7);
    sViewsWithIds.put(R.id.WorkOderExpenseViewDocumentIcon, 8);
    sViewsWithIds.put(R.id.ExpenseAttachmentName, 9);
    sViewsWithIds.put(R.id.ExpenseAttachments, 10);
    sViewsWithIds.put(R.id.WorkOrderExpenseSaveButton, 11);
    sViewsWithIds.put(R.id.WorkOrderExpenseCancelButton, 12);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * All bits start set, so the binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ManageworkorderexpenseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ManageworkorderexpenseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, because nothing is observed; onFieldChange therefore has no slot to react
    // to.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[10]
        , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[3]
        , (com.gc.qtc.usercontrols.DateInputControl) bindings[2]
        , (com.gc.qtc.usercontrols.TextAreaControl) bindings[5]
        , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's mapping tag once the view is captured; setRootTag then stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which only clears mDirtyFlags.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings use to write it.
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
          // One bit is enough, since a pass has nothing to choose between.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, as no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
