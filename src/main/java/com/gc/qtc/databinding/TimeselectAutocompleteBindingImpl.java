/*
 * Concrete binding for timeselect_autocomplete: the public constructor lets mapBindings gather the
 * layout's views into a six-slot array guided by a static id-to-slot table, and the private
 * constructor passes those slots to the abstract base in its parameter order. The layout has no
 * variables or observable fields, so the only state is the dirty-flag word that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimeselectAutocompleteBindingImpl extends TimeselectAutocompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 come from this table; slot 0 has no entry and holds the view that becomes
    // timeSelectCaptionTextInputLayout.
    sViewsWithIds.put(R.id.timeSelectCaptionText, 1);
    sViewsWithIds.put(R.id.timeSelectControlLayout, 2);
    sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
    sViewsWithIds.put(R.id.timeSelectAutoComplete, 4);
    sViewsWithIds.put(R.id.timeSelectAutoCompleteDropDownImage, 5);
  }

  private long mDirtyFlags = -1L;

  public TimeselectAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: slot 0 plus the five ids above, so adding a view to the table means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TimeselectAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the base parameter order, e.g. slot 3 goes to
    // autoCompleteControlLayout and slot 0 to timeSelectCaptionTextInputLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AutoCompleteTextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[2]);
    this.timeSelectCaptionTextInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending. Only executeBindings() brings it back to 0, and the lock keeps the read
      // in hasPendingBindings consistent across threads.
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
      // No variable ids exist for this layout; any id is reported as handled and the value is
      // dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view values are bound, so clearing the flags is all the work; hasPendingBindings then
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
