/*
 * Wires the manage_conversation view tree into the fields of ManageConversationBinding. A static
 * table maps each view id to a slot from 1 to 31. The public constructor lets
 * ViewDataBinding.mapBindings fill a 32-slot array from the root. The private constructor casts
 * each slot to its parameter type, keeps slot 0 as the root scroll view and ends by calling
 * invalidateAll.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ConversationAssociationMultiselectControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserMultiselectControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

/**
 * Concrete binding with no bindable variables. setVariable keeps nothing and onFieldChange always returns
 * false, so the dirty flags change only through invalidateAll and executeBindings.
 */
public class ManageConversationBindingImpl extends ManageConversationBinding {
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until executeBindings resets it
   * to zero.
   */
  private long mDirtyFlags = -1L;

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view's resource id to its slot in the bindings array; the slot numbers must match the
   * indexes the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array, kept privately rather than exposed as a public field.
   */
  @NonNull
  private final NestedScrollView nestedScrollView;

  static {
    sIncludes = null;
    // No entry uses slot 0, which is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.manageConversationTopicSingleSelect, 1);
    sViewsWithIds.put(R.id.manageConversationTitleTextBox, 2);
    sViewsWithIds.put(R.id.manageConversationDescriptionTextArea, 3);
    sViewsWithIds.put(R.id.manageConversationAssociationMultiSelectControl, 4);
    sViewsWithIds.put(R.id.manageConversationUserMultiSelectControl, 5);
    sViewsWithIds.put(R.id.manageConversationPrioritySingleSelect, 6);
    sViewsWithIds.put(R.id.manageConversationUserSingleSelect, 7);
    sViewsWithIds.put(R.id.manageConversationEstCompletedDateInput, 8);
    sViewsWithIds.put(R.id.manageConversationDueDateInput, 9);
    sViewsWithIds.put(R.id.manageConversationCompletedInput, 10);
    sViewsWithIds.put(R.id.manageConversationAssociationControlLayout, 11);
    sViewsWithIds.put(R.id.associationLabelTextView, 12);
    sViewsWithIds.put(R.id.associationLabelTextViewSeparator, 13);
    sViewsWithIds.put(R.id.addAssociationContainer, 14);
    sViewsWithIds.put(R.id.addAssociationButton, 15);
    sViewsWithIds.put(R.id.editAssociationList, 16);
    sViewsWithIds.put(R.id.saveAssociationLayout, 17);
    sViewsWithIds.put(R.id.editAssociationMultiSelect, 18);
    sViewsWithIds.put(R.id.editAssociationSaveButton, 19);
    sViewsWithIds.put(R.id.editAssociationCancelButton, 20);
    sViewsWithIds.put(R.id.manageConversationUserControlLayout, 21);
    sViewsWithIds.put(R.id.editIncludedUsersTitleText, 22);
    sViewsWithIds.put(R.id.includedUsersSeparator, 23);
    sViewsWithIds.put(R.id.includedUsersAddItemLayout, 24);
    sViewsWithIds.put(R.id.includedUsersAddButton, 25);
    sViewsWithIds.put(R.id.includedUsersList, 26);
    sViewsWithIds.put(R.id.includedUsersSaveItemLayout, 27);
    sViewsWithIds.put(R.id.includedUserMultiSelect, 28);
    sViewsWithIds.put(R.id.includedUsersSaveButton, 29);
    sViewsWithIds.put(R.id.includedUsersCancelButton, 30);
    sViewsWithIds.put(R.id.manageConversationSubmitButton, 31);
  }

  public ManageConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 32 slots cover the root at index 0 plus the 31 ids in the table, so an id added to the
    // table needs a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ManageConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields and casts each slot in the parent's parameter order. For example,
    // the first view argument, addAssociationButton, comes from bindings[15] because the table
    // maps R.id.addAssociationButton to 15.
    super(bindingComponent, root, 0, (ButtonControl) bindings[15], (LinearLayout) bindings[14]
        , (TextView) bindings[12], (View) bindings[13], (ButtonControl) bindings[20]
        , (RecyclerView) bindings[16], (ConversationAssociationMultiselectControl) bindings[18]
        , (ButtonControl) bindings[19], (TextView) bindings[22], (UserMultiselectControl) bindings[28]
        , (ButtonControl) bindings[25], (LinearLayout) bindings[24], (ButtonControl) bindings[30]
        , (RecyclerView) bindings[26], (ButtonControl) bindings[29], (LinearLayout) bindings[27]
        , (View) bindings[23], (LinearLayout) bindings[11], (ConversationAssociationMultiselectControl) bindings[4]
        , (NumberInputControl) bindings[10], (TextAreaControl) bindings[3], (DateInputControl) bindings[9]
        , (DateInputControl) bindings[8], (LinearLayout) bindings[6], (ButtonControl) bindings[31]
        , (TextInputControl) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[21]
        , (UserMultiselectControl) bindings[5], (UserSingleSelect) bindings[7], (LinearLayout) bindings[17]
        );
    this.nestedScrollView = (NestedScrollView) bindings[0];
    this.nestedScrollView.setTag(null);
    // Records this binding on the root view, so later lookups of a binding for that view return
    // this object.
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so one executeBindings pass runs for the new
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of the flags locks on this, which keeps invalidateAll,
    // hasPendingBindings and executeBindings consistent across threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the flags are already set when the rebind is
    // scheduled.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and value, so callers are told the variable was accepted.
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
      // No views are driven by variables, so clearing the flags is the whole pass;
      // hasPendingBindings then reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
