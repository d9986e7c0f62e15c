/*
 * Concrete binding for equipmentfluidanalysis_listitem. Its constructor has mapBindings collect
 * the tagged views into nine slots, then casts them and passes them to the parent's fields. There
 * are no variables or observed fields, so setVariable, onFieldChange and executeBindings change no
 * view, and only the dirty flag records whether a rebind is outstanding.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class EquipmentfluidanalysisListitemBindingImpl extends EquipmentfluidanalysisListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListComponentText, 2);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListSampleDateText, 3);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListHourMeterText, 4);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListLabFeedBackText, 5);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListDiagnosisText, 6);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListViewDetailBtnContainer, 7);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisListViewDetailBtn, 8);
    }

    /**
     * All bits are set at creation, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public EquipmentfluidanalysisListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EquipmentfluidanalysisListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to tiresListMainView instead of a private field. Other slots
        // are taken out of order; for example, the view-detail button comes from slot 8 while its
        // container comes from slot 7.
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[2]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[4]
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[3]
            , (ButtonControl) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag tags the root with this binding, and
        // invalidateAll marks it as pending.
        this.tiresListMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending. Here 1 replaces the all-ones
                // start value, and requestRebind schedules executeBindings, which resets it to 0.
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
