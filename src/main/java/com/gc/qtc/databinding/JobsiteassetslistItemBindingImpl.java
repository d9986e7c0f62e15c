/*
 * Binds one jobsiteassetslist_item row. The public constructor maps the inflated tree into an
 * 18-slot array, where slot 0 is the LinearLayout later exposed as mainView and slots 1 to 17 come
 * from sViewsWithIds. The private constructor casts each slot and passes it in
 * JobsiteassetslistItemBinding's parameter order, which differs from slot order. With no
 * variables, mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Implementation of {@link JobsiteassetslistItemBinding}; the layout has no bindable variables.
 */
public class JobsiteassetslistItemBindingImpl extends JobsiteassetslistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.JobsiteAssetImage, 1);
        sViewsWithIds.put(R.id.AssetIdLayout, 2);
        sViewsWithIds.put(R.id.JobsiteAssetName, 3);
        sViewsWithIds.put(R.id.separatorAssetId, 4);
        sViewsWithIds.put(R.id.AssetMakeModel, 5);
        sViewsWithIds.put(R.id.separatorMakeModel, 6);
        sViewsWithIds.put(R.id.JobsiteAssetDescription, 7);
        sViewsWithIds.put(R.id.separatorDescription, 8);
        sViewsWithIds.put(R.id.JobsiteAssetClassification, 9);
        sViewsWithIds.put(R.id.separatorClassification, 10);
        sViewsWithIds.put(R.id.JobsiteAssetLocationTimeStamp, 11);
        sViewsWithIds.put(R.id.separatorLocationTime, 12);
        sViewsWithIds.put(R.id.JobsiteAssetLocationContainer, 13);
        sViewsWithIds.put(R.id.JobsiteAssetCurrLocation, 14);
        sViewsWithIds.put(R.id.JobsiteAssetLocation, 15);
        sViewsWithIds.put(R.id.AssetViewDetailsButton, 16);
        // The ids fill slots 1 to 17 with no gaps, which is why mapBindings below sizes the array
        // at 18.
        sViewsWithIds.put(R.id.separator, 17);
    }

    public JobsiteassetslistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A mapped id that is missing from the row leaves its slot null, and the cast below passes
        // that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private JobsiteassetslistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: AssetViewDetailsButton sits in slot 16 but is the third
        // parameter, so bindings[16] is cast to Button third. Slot 0 goes in twelfth place, as
        // mainView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (Button) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (View) bindings[17]
                , (View) bindings[4]
                , (View) bindings[10]
                , (View) bindings[8]
                , (View) bindings[12]
                , (View) bindings[6]
                );
        // Slot 0 is reachable through the inherited mainView field rather than a private field, so
        // its tag is cleared through mainView.
        this.mainView.setTag(null);
        setRootTag(root);
        // The field initialiser set every bit before this body ran, and this leaves only bit 0
        // set, with a pass scheduled.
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
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones value present before the
                // constructor finishes.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every id and keeps nothing, since the row has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means nothing is registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
