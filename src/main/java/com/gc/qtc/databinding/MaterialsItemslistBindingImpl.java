/*
 * Fills the materials_itemslist binding from an inflated view. mapBindings walks the tree once,
 * placing the root NestedScrollView in slot 0 and the seven id'd views in slots 1 to 7 per
 * sViewsWithIds. The private constructor then casts each slot into the superclass parameter it
 * belongs to. The layout holds no variables or observables, so the rebind cycle only sets, reports
 * and clears one dirty flag without writing to any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MaterialsItemslistBindingImpl extends MaterialsItemslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads. For example,
        // materialsItemList goes to slot 7 and the constructor passes bindings[7] as the
        // RecyclerView argument. Changing one without the other hands the wrong view to a field or
        // fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partNumberTextValue, 1);
        sViewsWithIds.put(R.id.purchasedFromTextValue, 2);
        sViewsWithIds.put(R.id.purchasedOnTextValue, 3);
        sViewsWithIds.put(R.id.descriptionTextValue, 4);
        sViewsWithIds.put(R.id.materialItemsLabel, 5);
        sViewsWithIds.put(R.id.noMaterialsListText, 6);
        sViewsWithIds.put(R.id.materialsItemList, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MaterialsItemslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 plus the seven ids above, and the scan must complete before the private
        // constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaterialsItemslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local observable field count; with none registered, onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker, and setRootTag stores this binding on
        // the root for later lookups. Both come before invalidateAll so the scheduled rebind runs
        // on a fully set up binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with one bit, which stays until executeBindings clears it.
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
    protected void executeBindings() {
        // Only resets the flag: there are no expressions, so no view is written and the flag goes
        // straight from set to zero.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
