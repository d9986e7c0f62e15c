/*
 * Turns a syncoffline_list_item view tree into a binding whose fields point at its views, and
 * tracks a single pending-rebind flag. The constructor calls mapBindings once with sViewsWithIds
 * to collect the views into nine slots, casts them into the parent constructor, then stores the
 * binding on the root and schedules the first rebind. Nothing is bound into the views, so
 * executeBindings only resets mDirtyFlags, which invalidateAll and hasPendingBindings also use
 * under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SyncofflineListItemBindingImpl extends SyncofflineListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.syncOfflineListMainView, 1);
        sViewsWithIds.put(R.id.syncOfflineModuleLabel, 2);
        sViewsWithIds.put(R.id.syncOfflineModuleCountsLabel, 3);
        sViewsWithIds.put(R.id.syncOfflineModuleCountsTick, 4);
        sViewsWithIds.put(R.id.syncOfflineListDividerView, 5);
        sViewsWithIds.put(R.id.syncOfflineSeparator, 6);
        sViewsWithIds.put(R.id.syncOfflineSeparator1, 7);
        // Slot 0 is the root, so the eight ids fill slots 1 to 8 and mapBindings needs an array of
        // 9.
        sViewsWithIds.put(R.id.syncOfflineItemDetails, 8);
    }

    public SyncofflineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyncofflineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the RelativeLayout that becomes mainView; each cast throws
        // ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against the unlocked-free reads in
                // hasPendingBindings and the reset in executeBindings.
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

    /**
     * Ignores both arguments and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * mDirtyFlags starts as all ones, but the constructor's invalidateAll sets it to 0x1; non-zero
     * means a rebind is pending until this reset to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
