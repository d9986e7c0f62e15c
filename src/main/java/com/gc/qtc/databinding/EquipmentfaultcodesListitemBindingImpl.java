/*
 * Connects the fault-code list item layout to its binding. A static id-to-slot table tells
 * mapBindings where each view goes in a nine-slot array, and the private constructor passes those
 * slots to the superclass in its parameter order. The layout declares no variables or observables,
 * so the dirty flag only records whether a rebind is pending. invalidateAll raises the flag and
 * requests a rebind, and executeBindings just clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentfaultcodesListitemBindingImpl extends EquipmentfaultcodesListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root CardView, so ids start at 1. The size 9 passed to mapBindings must
        // stay one above the highest slot here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.faultCodesListIncidentTime, 2);
        sViewsWithIds.put(R.id.faultCodesListJobsite, 3);
        sViewsWithIds.put(R.id.faultCodesListMakeModel, 4);
        sViewsWithIds.put(R.id.faultCodesListLastReportDate, 5);
        sViewsWithIds.put(R.id.faultCodesListViewDetailBtnContainer, 6);
        sViewsWithIds.put(R.id.faultCodesListViewDetailBtn, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public EquipmentfaultcodesListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EquipmentfaultcodesListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (last report
        // date) comes before slot 4 (make/model). Each cast must match the view type in the
        // layout, or construction throws ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the root card so setRootTag can then store this binding on the root
        // view.
        this.faultCodesListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so this is true even before the first
        // invalidateAll. Only executeBindings() sets it back to 0, under the same lock.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
