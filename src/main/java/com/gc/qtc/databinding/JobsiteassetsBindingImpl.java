/*
 * Binds the jobsiteassets layout, with a NestedScrollView in slot 0 and a PageDetailHeader, a
 * TextView and a RecyclerView mapped by id. Construction fills a four-slot array through
 * sViewsWithIds and hands the slots to JobsiteassetsBinding in that class's parameter order. After
 * that, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Implementation of {@link JobsiteassetsBinding}; the layout has no bindable variables.
 */
public class JobsiteassetsBindingImpl extends JobsiteassetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetCountHeader, 1);
        sViewsWithIds.put(R.id.noAssetTextView, 2);
        // JobsiteAssetList takes slot 3, so bindings[3] below is cast to RecyclerView and passed
        // as the first view argument.
        sViewsWithIds.put(R.id.JobsiteAssetList, 3);
    }

    @NonNull
    private final NestedScrollView boundView0;

    public JobsiteassetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is slot 0 plus three ids, and a mapped id that is absent from the tree leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private JobsiteassetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout change gives one of these ids a different view type, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (PageDetailHeader) bindings[1]
                , (TextView) bindings[2]
                );
        this.boundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to identify this view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set all flag bits, which leaves exactly bit 0 set
        // and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a pass has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
