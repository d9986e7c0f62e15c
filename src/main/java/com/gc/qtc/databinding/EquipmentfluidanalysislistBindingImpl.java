/*
 * Binds a layout whose root is a ScrollView and which holds 26 id-tagged child views, exposing
 * them through the superclass's typed fields. A static table maps each view id to a slot in the
 * array that mapBindings fills. The public constructor builds that array, and the private one
 * casts each slot into the superclass constructor, then tags the root and marks the binding dirty.
 * With no variables and no observed fields, a rebind only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentfluidanalysislistBindingImpl extends EquipmentfluidanalysislistBinding  {

    /**
     * Stays null because the layout pulls in no other layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and the private
        // constructor reads those slots; for example equipmentFluidAnalysisList goes to slot 4 and
        // comes back as the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailFluidAnalysisPageDetailHeader, 1);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisPageDescription, 2);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisNoResultMessageTextView, 3);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisList, 4);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisLoadNextBtn, 5);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisDetailContainer, 6);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisDetailLabel, 7);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisComponentText, 8);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisFluidTypeText, 9);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisSampleDateText, 10);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisLabReceivedDateText, 11);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisAnalysisDateText, 12);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisFluidStatusText, 13);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisFluidBrandText, 14);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisFluidGradeText, 15);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisProblemText, 16);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisContaminationStatusText, 17);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisLabNameText, 18);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisDiagnosisText, 19);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisLabFeedbackText, 20);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisComponentPositionText, 21);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisComponentMakeText, 22);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisComponentModelText, 23);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisComponentHoursText, 24);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisHourMeterText, 25);
        sViewsWithIds.put(R.id.equipmentFluidAnalysisBackToList, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EquipmentfluidanalysislistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots: slot 0 holds the root view and slots 1 to 26 hold the mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EquipmentfluidanalysislistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 12 is
        // passed second; a slot moved to another position of the same type would still compile but
        // wire the wrong view. The 0 declares that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[26]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[24]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[19]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[25]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so the binding
        // can later be looked up from that view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is examined or stored here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the binding observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no variables there are no view values to push.
            mDirtyFlags = 0x0L;
        }
    }
}
