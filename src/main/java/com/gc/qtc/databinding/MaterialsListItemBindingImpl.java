/*
 * Creates the materials_list_item binding. mapBindings scans the inflated tree once, placing the
 * root in slot 0 and eight id'd views in slots 1 to 8 from sViewsWithIds. The private constructor
 * casts each slot into the superclass parameter that expects it. Because the layout declares no
 * variables and no observable fields, the rebind cycle amounts to one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MaterialsListItemBindingImpl extends MaterialsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in layout order, while the superclass takes them alphabetically, so the
        // constructor reads slots out of order. For example, bindings[8], the detail button, is
        // the second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialsListHeaderContainer, 1);
        sViewsWithIds.put(R.id.materialsListMaterialName, 2);
        sViewsWithIds.put(R.id.materialListPartNumberText, 3);
        sViewsWithIds.put(R.id.materialListPurchasedFromText, 4);
        sViewsWithIds.put(R.id.materialListPurchasedOnText, 5);
        sViewsWithIds.put(R.id.materialListMaterialDescriptionText, 6);
        sViewsWithIds.put(R.id.materialListDetailBtnContainer, 7);
        sViewsWithIds.put(R.id.materialListDetailBtn, 8);
    }

    public MaterialsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root slot plus the eight ids above, and the filled array goes straight to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaterialsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] becomes the mainView field, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mainView is the root, so this clears the root's layout tag before setRootTag records
        // this binding on it. invalidateAll then schedules the first rebind.
        this.mainView.setTag(null);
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
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings turns false; there are no expressions to evaluate
        // and no views to write.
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
