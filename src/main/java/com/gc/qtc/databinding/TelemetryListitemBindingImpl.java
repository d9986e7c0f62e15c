/*
 * Concrete binding for telemetry_listitem that locates thirteen views and binds no data to them.
 * mapBindings fills a thirteen-slot array, with the root CardView at slot 0 and the ids in
 * sViewsWithIds at slots 1 to 12. The private constructor casts each slot and passes it to the
 * parent in parameter order. mDirtyFlags, guarded by synchronized(this), tracks whether a rebind
 * is pending, and executeBindings only resets it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public class TelemetryListitemBindingImpl extends TelemetryListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the parent's field order. For example, mainView is slot 1
        // although it is the parent's last view parameter.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.TelemetryListDateText, 2);
        sViewsWithIds.put(R.id.TelemetryListCumulativeHoursText, 3);
        sViewsWithIds.put(R.id.TelemetryListRunTimeText, 4);
        sViewsWithIds.put(R.id.TelemetryListIdleHoursText, 5);
        sViewsWithIds.put(R.id.TelemetryListCumulativeFuelText, 6);
        sViewsWithIds.put(R.id.TelemetryListFuelBurnedText, 7);
        sViewsWithIds.put(R.id.TelemetryListBurnedRateText, 8);
        sViewsWithIds.put(R.id.TelemetryListOdometerText, 9);
        sViewsWithIds.put(R.id.TelemetryListDistanceText, 10);
        sViewsWithIds.put(R.id.TelemetryListLocationText, 11);
        sViewsWithIds.put(R.id.TelemetryListJobsiteText, 12);
    }

    public TelemetryListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TelemetryListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the first view parameter, TelemetryListBurnedRateText, reads
        // slot 8, and TelemetryListJobsiteText reads slot 12. A cast to the wrong type here throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LabelValueControl) bindings[8]
            , (CardView) bindings[0]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[3]
            , (LabelValueControl) bindings[2]
            , (LabelValueControl) bindings[10]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[12]
            , (LabelValueControl) bindings[11]
            , (LabelValueControl) bindings[9]
            , (LabelValueControl) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // TelemetryListCardView is slot 0, the root itself, so this resets the root's tag before
        // setRootTag attaches this binding to it.
        this.TelemetryListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
