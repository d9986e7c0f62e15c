/*
 * Fills the jobs screen binding from an inflated view tree and tracks whether a rebind is pending.
 * The static table maps six view ids to slots 1 to 6. The public constructor has mapBindings
 * collect them into a 7-slot array with the root in slot 0. The private constructor casts each
 * slot into the base fields and keeps the root RelativeLayout privately. No variables or observed
 * fields exist, so each rebind only resets the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class MyjobsBindingImpl extends MyjobsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are six ids in slots 1 to 6 and the root in slot 0, which is why the array passed
        // to mapBindings has 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myJobsPageDescription, 1);
        sViewsWithIds.put(R.id.myJobsListContainer, 2);
        sViewsWithIds.put(R.id.AssetIdLayout, 3);
        sViewsWithIds.put(R.id.JobsiteAssetName, 4);
        sViewsWithIds.put(R.id.myJobslist, 5);
        sViewsWithIds.put(R.id.myJobsSaveBtn, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MyjobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyjobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor, for example slot 3 for
        // AssetIdLayout and slot 6 for the save button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (ButtonControl) bindings[6]
            , (ListView) bindings[5]
            );
        // Unlike the base fields, the RelativeLayout root is held only here. Its tag is cleared
        // before setRootTag marks the root with this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, and hasPendingBindings reports true for any nonzero value.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
