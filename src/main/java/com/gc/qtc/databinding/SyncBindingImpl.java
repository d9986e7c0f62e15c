/*
 * Creates the sync screen binding from an inflated view. mapBindings fills a 14-slot array using
 * the id table, the private constructor casts the slots into SyncBinding's fields and keeps the
 * NestedScrollView root, and construction ends by marking everything dirty. Rebinding state is one
 * long read and written under this object's monitor, shared by invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds R.layout.sync to the fields of SyncBinding. The layout declares no variables, so a binding
 * pass only clears the dirty flags.
 */
public class SyncBindingImpl extends SyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and slot 0 is the root, which is why 14 is passed to
        // mapBindings. Adding an id means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.syncPageDescription, 1);
        sViewsWithIds.put(R.id.syncOfflineListRelativeLayout, 2);
        sViewsWithIds.put(R.id.syncOfflineListStatus, 3);
        sViewsWithIds.put(R.id.syncOfflineList, 4);
        sViewsWithIds.put(R.id.syncSyncNowButton, 5);
        sViewsWithIds.put(R.id.viewSyncFailedItemsButton, 6);
        sViewsWithIds.put(R.id.syncResetButton, 7);
        sViewsWithIds.put(R.id.syncShowLogButton, 8);
        sViewsWithIds.put(R.id.syncReadConfigButton, 9);
        sViewsWithIds.put(R.id.mastersLayout, 10);
        sViewsWithIds.put(R.id.expandMasterList, 11);
        sViewsWithIds.put(R.id.masterListViewContainer, 12);
        sViewsWithIds.put(R.id.syncMasterListLayout, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in SyncBinding's parameter order: expandMasterList comes from slot 11, then
        // slots 12, 10 and 13. A wrong index here would put a view into the wrong field or fail
        // the cast.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones (0xffffffffffffffff). The constructor's call
                // replaces that with just bit 0, the only flag in use. The lock is released before
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending; this turns
            // false only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is not kept.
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
