/*
 * Binds the template list row with no variables or expressions. The public constructor walks the
 * inflated tree once to collect the views, and the private constructor casts them and passes them
 * up. The only state left is mDirtyFlags, guarded by this object's lock. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderTemplateListItemBindingImpl extends WorkorderTemplateListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot table for mapBindings; slot 0 belongs to the root, so the six ids take slots 1 to
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.workOrderTemplateListMainView, 1);
    sViewsWithIds.put(R.id.templateDetail, 2);
    sViewsWithIds.put(R.id.workOrderTemplateListTitleLabel, 3);
    sViewsWithIds.put(R.id.workOrderTemplateListDescriptionLabel, 4);
    sViewsWithIds.put(R.id.workOrderTemplateListSelectBtn, 5);
    sViewsWithIds.put(R.id.workOrderTemplateListSeparator, 6);
  }

  private long mDirtyFlags = -1L;

  public WorkorderTemplateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots are the root at index 0 plus six mapped ids; adding an id to the table means raising
    // this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match its slot in sViewsWithIds even though the arguments follow the parent's
   * parameter order, e.g. templateDetail comes from slot 2 and the title label from slot 3.
   */
  private WorkorderTemplateListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // mainView is the root (slot 0); its plain tag is cleared, and setRootTag then attaches this
    // binding to the root view.
    this.mainView.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings returns true until executeBindings runs.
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
    // Accepts any id and value, stores nothing, and reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written, so a rebind changes nothing on screen.
      mDirtyFlags = 0;
    }
  }
}
