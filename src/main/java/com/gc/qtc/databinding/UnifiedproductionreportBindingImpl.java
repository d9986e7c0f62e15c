/*
 * Connects an inflated view tree to the typed view fields of UnifiedproductionreportBinding, with
 * no variables or expressions to evaluate. The public constructor has mapBindings walk the tree
 * into a 36-slot array, using sViewsWithIds to put each id-bearing view at a fixed slot and the
 * root NestedScrollView at slot 0. The private constructor then casts each slot and hands it to
 * the parent. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class UnifiedproductionreportBindingImpl extends UnifiedproductionreportBinding  {


    /**
     * No included sub-layouts are given to mapBindings, so every view is reached directly through
     * its id in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using slots 1 to 35 and leaving
        // slot 0 for the root; for example R.id.equipmentSummaryList goes to slot 27, which the
        // constructor casts to RecyclerView and passes as the seventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summaryContainer, 1);
        sViewsWithIds.put(R.id.productionSummaryLayout1, 2);
        sViewsWithIds.put(R.id.totalCyclesLayout, 3);
        sViewsWithIds.put(R.id.totalCyclesLabel, 4);
        sViewsWithIds.put(R.id.exceptionsLayout, 5);
        sViewsWithIds.put(R.id.exceptionsLabel, 6);
        sViewsWithIds.put(R.id.bestLayout, 7);
        sViewsWithIds.put(R.id.fatestLabel, 8);
        sViewsWithIds.put(R.id.worstLayout, 9);
        sViewsWithIds.put(R.id.worstLabel, 10);
        sViewsWithIds.put(R.id.idleTimeLayout, 11);
        sViewsWithIds.put(R.id.idleTimeoutLabel, 12);
        sViewsWithIds.put(R.id.fuelUsedLayout, 13);
        sViewsWithIds.put(R.id.fuelUsedLabel, 14);
        sViewsWithIds.put(R.id.productionLayout, 15);
        sViewsWithIds.put(R.id.productionLabel, 16);
        sViewsWithIds.put(R.id.uprSummaryGraphLayout, 17);
        sViewsWithIds.put(R.id.uprSummaryLineChartContainer, 18);
        sViewsWithIds.put(R.id.uprDozerLayout, 19);
        sViewsWithIds.put(R.id.equipmentSummaryListHeaderContainer, 20);
        sViewsWithIds.put(R.id.equipmentSummaryListHeader, 21);
        sViewsWithIds.put(R.id.haulTruckNameHeader, 22);
        sViewsWithIds.put(R.id.totalCyclesHeader, 23);
        sViewsWithIds.put(R.id.averageCycleTimeHeader, 24);
        sViewsWithIds.put(R.id.productionHeader, 25);
        sViewsWithIds.put(R.id.equipmentSummaryHeaderSeparator, 26);
        sViewsWithIds.put(R.id.equipmentSummaryList, 27);
        sViewsWithIds.put(R.id.uprReportFleetRowContainer, 28);
        sViewsWithIds.put(R.id.uprReportFleetRowLayout, 29);
        sViewsWithIds.put(R.id.uprReportFleetRowTitleContainer, 30);
        sViewsWithIds.put(R.id.averageTotalCycles, 31);
        sViewsWithIds.put(R.id.averageTotalCycleTime, 32);
        sViewsWithIds.put(R.id.averageProduction, 33);
        sViewsWithIds.put(R.id.separator, 34);
        sViewsWithIds.put(R.id.noResultLayout, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public UnifiedproductionreportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 must exceed the highest slot in sViewsWithIds (35); adding an id
        // with a higher slot without raising this count would leave it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private UnifiedproductionreportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at that slot and each argument must sit in the
        // parent constructor's parameter order; otherwise inflation fails with a
        // ClassCastException or a field gets the wrong view. For example, slot 18 is passed as a
        // WebView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 holds the root view itself, which mapBindings stores there rather than through
        // sViewsWithIds.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Attaches this binding to the root view once all slots have been read.
        setRootTag(root);
        // Runs last so a rebind is requested only after every field is set; it overwrites the
        // all-ones initial flag value with a single bit.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind; because executeBindings only clears the flag,
     * this changes no view content.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings has run; the lock keeps this read ordered
     * with the writes in invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, since there are no expressions to write into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
