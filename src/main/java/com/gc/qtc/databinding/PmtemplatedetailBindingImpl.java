/*
 * Connects the views of the template detail layout to the fields of PmtemplatedetailBinding and
 * binds no data values. mapBindings walks the view tree and fills a 14-slot array, using the
 * static id map for slots 1 to 13, with slot 0 holding the root ScrollView. The private
 * constructor casts each slot into the superclass's fields and finishes by calling
 * invalidateAll(). The only shared state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmtemplatedetailBindingImpl extends PmtemplatedetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor casts.
        // PMTemplateStartButton sits at 13, so the size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PMTemplatePageHeader, 1);
        sViewsWithIds.put(R.id.pmTemplateControlsLayout, 2);
        sViewsWithIds.put(R.id.PMTemplateName, 3);
        sViewsWithIds.put(R.id.PMTemplateInterval, 4);
        sViewsWithIds.put(R.id.PMTemplateStatus, 5);
        sViewsWithIds.put(R.id.PMTemplateScheduledOn, 6);
        sViewsWithIds.put(R.id.PMTemplateDescription, 7);
        sViewsWithIds.put(R.id.PMTemplateHourMeter, 8);
        sViewsWithIds.put(R.id.PMTemplateFuelMeter, 9);
        sViewsWithIds.put(R.id.PMTemplateOdoMeterText, 10);
        sViewsWithIds.put(R.id.PMTemplateProductionMeterText, 11);
        sViewsWithIds.put(R.id.PMTemplateNoteToMechanicText, 12);
        sViewsWithIds.put(R.id.PMTemplateStartButton, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work from construction until
     * executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public PmtemplatedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PmtemplatedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers: the first is slot
        // 7 (PMTemplateDescription) and the last is slot 2 (pmTemplateControlsLayout). The 0
        // declares no observable local fields.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag mapBindings used to find the root before setRootTag stores this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written and read only under this lock. requestRebind() runs after the lock is
        // released.
        synchronized(this) {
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
    /**
     * Ignores both arguments, stores nothing and returns true for every call.
     */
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
        // Writes nothing to any view; it only marks the pending work as done, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
