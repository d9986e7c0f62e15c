/*
 * Concrete binding for po_receive_list. The static id table gives eleven views the slots 1 to 11,
 * and mapBindings fills a 12-slot array with the root LinearLayout at slot 0. The private
 * constructor casts each slot into the parent's fields. No variables or observable fields are
 * declared, so dirty tracking has one bit for the root, and a rebind changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PoReceiveListBindingImpl extends PoReceiveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each mapped id needs its own slot, and the array size passed to mapBindings must stay one
    // more than the highest slot, which here is 11 and 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.poReceiveListSearchOptionsControl, 1);
    sViewsWithIds.put(R.id.poReceiveListSearchFilterLayout, 2);
    sViewsWithIds.put(R.id.poReceiveListVendorSingleSelect, 3);
    sViewsWithIds.put(R.id.poReceiveListSearchBtn, 4);
    sViewsWithIds.put(R.id.poReceiveListLayoutContainer, 5);
    sViewsWithIds.put(R.id.poReceiveListLayout, 6);
    sViewsWithIds.put(R.id.poReceiveList_ColumnHeader_PONumber, 7);
    sViewsWithIds.put(R.id.poReceiveList_ColumnHeader_Vendor, 8);
    sViewsWithIds.put(R.id.poReceiveList_ColumnHeader_ToBeReceived, 9);
    sViewsWithIds.put(R.id.poReceiveListView, 10);
    sViewsWithIds.put(R.id.poReceiveListNoResults, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PoReceiveListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PoReceiveListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots in the parent's field-name order: bindings[7] is the
    // poReceiveList_ColumnHeader_PONumber label, bindings[9] is the ToBeReceived header and
    // bindings[8] is the Vendor header, each as numbered in the table above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
        , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[3]
        , (android.widget.ListView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty, so hasPendingBindings reports true until the scheduled executeBindings
    // clears it.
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
    // Clearing the flags to 0 is the whole rebind; the ListView and the other views are not
    // touched here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
