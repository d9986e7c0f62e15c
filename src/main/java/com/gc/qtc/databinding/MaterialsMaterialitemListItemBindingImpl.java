/*
 * Binds the material item list row layout to typed view fields. sViewsWithIds maps each view ID to
 * a slot in the array that mapBindings fills, and the private constructor casts those slots into
 * the superclass fields. Nothing is bound into the views, so rebinding tracks one dirty bit:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class MaterialsMaterialitemListItemBindingImpl extends MaterialsMaterialitemListItemBinding {

    /**
     * Null because the row layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so the ten IDs take slots 1 to 10.
        sViewsWithIds.put(R.id.materialItemsListHeaderContainer, 1);
        sViewsWithIds.put(R.id.materialItemsListBarCodeName, 2);
        sViewsWithIds.put(R.id.materialItemNotesText, 3);
        sViewsWithIds.put(R.id.materialItemCurrentLocationText, 4);
        sViewsWithIds.put(R.id.materialItemStatusText, 5);
        sViewsWithIds.put(R.id.materialItemPurchasedOnText, 6);
        sViewsWithIds.put(R.id.materialItemPurchasedFromText, 7);
        sViewsWithIds.put(R.id.materialItemQuantityText, 8);
        sViewsWithIds.put(R.id.materialItemValueText, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    public MaterialsMaterialitemListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay one more than the highest slot in sViewsWithIds; a smaller size leaves
        // no room for the separator at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialsMaterialitemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4, the current
        // location control, comes first, and slot 0, the root RelativeLayout, comes next to last.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that mapBindings read from this view, and setRootTag then stores this
        // binding on the root so the same view can later be resolved back to it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because one bit stands for the whole layout; the lock
                // keeps it consistent with executeBindings and hasPendingBindings.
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
        // No variable is stored; true is returned for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
