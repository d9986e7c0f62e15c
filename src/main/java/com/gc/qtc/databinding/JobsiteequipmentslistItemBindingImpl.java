/*
 * Concrete binding for jobsiteequipmentslist_item. The constructor maps the inflated tree into a
 * 35-slot array keyed by sViewsWithIds, casts each slot to the view type the parent declares and
 * passes the views up, then tags the root and marks itself dirty. There are no variables or
 * expressions, so a bind pass only clears the dirty flag, and hasPendingBindings just tests that
 * flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds no variables: setVariable ignores its arguments and returns true, and onFieldChange always returns
 * false. This class only exposes views.
 */
public class JobsiteequipmentslistItemBindingImpl extends JobsiteequipmentslistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 34 come from this id map; slot 0 is not in it and holds the root LinearLayout
        // that becomes mainView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.JobsiteEquipmentImage, 1);
        sViewsWithIds.put(R.id.equipmentIdLayout, 2);
        sViewsWithIds.put(R.id.JobsiteEquipmentId, 3);
        sViewsWithIds.put(R.id.separatorEquipId, 4);
        sViewsWithIds.put(R.id.equipmentMakeModel, 5);
        sViewsWithIds.put(R.id.separatorMakeModel, 6);
        sViewsWithIds.put(R.id.lastReportedLayout, 7);
        sViewsWithIds.put(R.id.JobsiteEquipmentReportedDate, 8);
        sViewsWithIds.put(R.id.JobsiteEquipmentLastReportedDate, 9);
        sViewsWithIds.put(R.id.separatorLastReported, 10);
        sViewsWithIds.put(R.id.meterReadingLayout, 11);
        sViewsWithIds.put(R.id.infoWindowHourLayout, 12);
        // The map uses the ids as written in the layout, underscores included, while the parent's
        // fields drop them: infoWindowLabel_Hour ends up in infoWindowLabelHour.
        sViewsWithIds.put(R.id.infoWindowLabel_Hour, 13);
        sViewsWithIds.put(R.id.infoWindow_Hour, 14);
        sViewsWithIds.put(R.id.infoWindowFuelLayout, 15);
        sViewsWithIds.put(R.id.infoWindowLabel_FuelUsed, 16);
        sViewsWithIds.put(R.id.infoWindow_Fuel, 17);
        sViewsWithIds.put(R.id.infoWindowOdometerLayout, 18);
        sViewsWithIds.put(R.id.infoWindowLabel_Odometer, 19);
        sViewsWithIds.put(R.id.infoWindow_Odometer, 20);
        sViewsWithIds.put(R.id.jobsStatusPMLayout, 21);
        sViewsWithIds.put(R.id.equipmentStatus, 22);
        sViewsWithIds.put(R.id.JobsiteEquipmentStatus, 23);
        sViewsWithIds.put(R.id.JobsiteOpenPM, 24);
        sViewsWithIds.put(R.id.JobsiteEquipmentOpenPM, 25);
        sViewsWithIds.put(R.id.separatorStatusOpenPM, 26);
        sViewsWithIds.put(R.id.JobsiteAlertsHoursLayout, 27);
        sViewsWithIds.put(R.id.JobsiteEquipmentAlert, 28);
        sViewsWithIds.put(R.id.JobsiteEquipmentAlerts, 29);
        sViewsWithIds.put(R.id.JobsiteHours, 30);
        sViewsWithIds.put(R.id.JobsiteEquipmentHoursValue, 31);
        sViewsWithIds.put(R.id.seperatorAlertsHours, 32);
        sViewsWithIds.put(R.id.EquipmentViewDetailsButton, 33);
        sViewsWithIds.put(R.id.separator, 34);
    }

    public JobsiteequipmentslistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, the root plus the 34 ids above; adding a view with an id means
        // raising this count, adding a map entry and adding a parent field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private JobsiteequipmentslistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's name order, so the slot numbers jump around;
        // bindings[33], the details Button, comes first and bindings[0], the root, sits in
        // mainView's position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            );
        // Clearing the root's tag removes the marker used to find it during mapping; setRootTag
        // then stores this binding on the root view so it can be looked up from the view.
        this.mainView.setTag(null);
        setRootTag(root);
        // Forces one bind pass after construction, even though that pass has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, because there are no variables. hasPendingBindings reports
                // true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag change made on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
