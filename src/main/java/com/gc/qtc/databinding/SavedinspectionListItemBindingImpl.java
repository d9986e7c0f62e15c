package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SavedinspectionListItemBindingImpl extends SavedinspectionListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout and has
   * no entry. The size passed to mapBindings below is 8: seven ids plus the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inspectionSavedInspectionListEntityNameText, 1);
    sViewsWithIds.put(R.id.inspectionSavedInspectionListMakeModelText, 2);
    sViewsWithIds.put(R.id.savedInspectionListTemplateNameLabel, 3);
    sViewsWithIds.put(R.id.savedInspectionListTemplateDescriptionLabel, 4);
    sViewsWithIds.put(R.id.savedInspectionListDateTimeLabel, 5);
    sViewsWithIds.put(R.id.savedInspectionCompleteInspectionBtnControl, 6);
    sViewsWithIds.put(R.id.savedInspectionListSeparator, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SavedinspectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SavedinspectionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must equal the number put for that id in sViewsWithIds. For example, the
    // date-time label is put as 5 and read from bindings[5]. The root is bindings[0].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.inspectionSavedInspectionListMainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. No local fields are observed (count 0 above, and onFieldChange always returns
        // false), so any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears all flags under the same lock that invalidateAll and hasPendingBindings use, so
    // hasPendingBindings reads false after this.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
