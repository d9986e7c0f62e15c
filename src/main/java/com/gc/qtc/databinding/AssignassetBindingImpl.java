/*
 * Builds the concrete assignasset binding. It maps the views once, hands them to the parent
 * constructor, and keeps a dirty flag that drives the base class's rebind cycle. Because it
 * registers no observable fields, a rebind only resets the flag and writes nothing to any view.
 * Creation follows a fixed order: the views are found and stored, the root is tagged with this
 * binding, and then invalidateAll asks for the first pass.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

public class AssignassetBindingImpl extends AssignassetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits for pending changes, where non-zero means a rebind is still owed. The field is read and
     * written under the instance lock in invalidateAll, hasPendingBindings and executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offlineMessageLayout, 1);
        sViewsWithIds.put(R.id.offlineMessageText, 2);
        sViewsWithIds.put(R.id.assetAssignMainLayout, 3);
        sViewsWithIds.put(R.id.assignAssetAssetScan, 4);
        sViewsWithIds.put(R.id.openWOFTTextView, 5);
        sViewsWithIds.put(R.id.assetImageView, 6);
        sViewsWithIds.put(R.id.assetUnassignContainer, 7);
        sViewsWithIds.put(R.id.assetUnassignDescription, 8);
        sViewsWithIds.put(R.id.assetUnAssignNotesInput, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.assetAssignUserSelectContainer, 11);
        sViewsWithIds.put(R.id.assetAssignUserControl, 12);
        sViewsWithIds.put(R.id.assetAssignNotesInput, 13);
        sViewsWithIds.put(R.id.assetAssignSubmitButton, 14);
    }

    public AssignassetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots: index 0 for the root plus the 14 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AssignassetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow sViewsWithIds, while the parent parameters follow their own order,
        // so each argument picks its index by id. For example, assetAssignMainLayout is read from
        // bindings[3], the index given to R.id.assetAssignMainLayout.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3],
                (TextAreaControl) bindings[13],
                (ButtonControl) bindings[14],
                (UserAutoCompleteControl) bindings[12],
                (LinearLayout) bindings[11],
                (ImageView) bindings[6],
                (TextAreaControl) bindings[9],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (AssetAutoCompleteControl) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (View) bindings[10]);
        // Starts with every bit set; invalidateAll below narrows the value to 0x1 before the
        // constructor returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag was only needed to locate it during mapping, so it is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a count of 0 observable fields, so there is never a field change to
        // handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view values are set.
            this.mDirtyFlags = 0x0L;
        }
    }
}
