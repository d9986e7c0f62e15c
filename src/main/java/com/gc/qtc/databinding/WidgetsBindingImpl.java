/*
 * Builds the concrete widgets binding by scanning the inflated view tree once and handing each
 * view it finds to the WidgetsBinding constructor. A static table maps 52 view ids to slots 1
 * through 52. mapBindings fills a 53-slot array, with slot 0 holding the root NestedScrollView.
 * The private constructor then casts each slot to the type its field expects. Rebind state is kept
 * in mDirtyFlags under synchronized(this): the constructor marks it through invalidateAll, and
 * executeBindings clears it without writing to any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WidgetsBindingImpl extends WidgetsBinding {

    /**
     * Null tells mapBindings that there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 is left for the root, so with slots
     * up to 52 the array needs 53 entries. Adding a view means adding an entry here, raising that
     * count, and adding the matching cast and constructor argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, offlineMessageText maps to 1, so after mapBindings bindings[1] holds that
        // TextView, and the private constructor passes it as the offlineMessageText argument.
        sViewsWithIds.put(R.id.offlineMessageText, 1);
        sViewsWithIds.put(R.id.widgetsLayout, 2);
        sViewsWithIds.put(R.id.dashboardWidgetsGaugeLabel, 3);
        sViewsWithIds.put(R.id.widgetEquipmentReportedLayout, 4);
        sViewsWithIds.put(R.id.widgetEquipmentReportedContainer, 5);
        sViewsWithIds.put(R.id.widgetsEquipmentsNotReported, 6);
        sViewsWithIds.put(R.id.dashboardEquipmentsNotReported, 7);
        sViewsWithIds.put(R.id.dashboardWidgetsFuelBurntLabel, 8);
        sViewsWithIds.put(R.id.widgetFuelBurnedLayout, 9);
        sViewsWithIds.put(R.id.widgetFuelBurnedContainer, 10);
        sViewsWithIds.put(R.id.dashboardWidgetNoFuelBurnt, 11);
        sViewsWithIds.put(R.id.dashboardWidgetRunTimeHoursLabel, 12);
        sViewsWithIds.put(R.id.widgetRunTimeHoursLayout, 13);
        sViewsWithIds.put(R.id.widgetRunTimeHoursContainer, 14);
        sViewsWithIds.put(R.id.dashboardWidgetNoRunTimeHours, 15);
        sViewsWithIds.put(R.id.dashboardWidgetTelematicFeedLabel, 16);
        sViewsWithIds.put(R.id.widgetTelematicFeedStatusLayout, 17);
        sViewsWithIds.put(R.id.widgetTelematicFeedStatusContainer, 18);
        sViewsWithIds.put(R.id.dashboardWidgetNoTelematicFeed, 19);
        sViewsWithIds.put(R.id.dashboardWidgetDeliveryHistoryLabel, 20);
        sViewsWithIds.put(R.id.noRecordsMessageTextView, 21);
        sViewsWithIds.put(R.id.fuelDeliveryHistoryHeaderLayout, 22);
        sViewsWithIds.put(R.id.deliveryHistoryListHeader, 23);
        sViewsWithIds.put(R.id.deliverySite, 24);
        sViewsWithIds.put(R.id.deliveryTank, 25);
        sViewsWithIds.put(R.id.deliveryVolume, 26);
        sViewsWithIds.put(R.id.separator, 27);
        sViewsWithIds.put(R.id.deliveryHistoryList, 28);
        sViewsWithIds.put(R.id.dashboardWidgetFuelTankLevelLabel, 29);
        sViewsWithIds.put(R.id.dashboardWidgetNoFuelTankLevel, 30);
        sViewsWithIds.put(R.id.fuelTankLevelLayout, 31);
        sViewsWithIds.put(R.id.fuelTankLevelListContainer, 32);
        sViewsWithIds.put(R.id.dashboardWidgetFuelTankReconLabel, 33);
        sViewsWithIds.put(R.id.dashboardWidgetNoFuelTankRecon, 34);
        sViewsWithIds.put(R.id.tankReconLayout, 35);
        sViewsWithIds.put(R.id.tankReconListHeader, 36);
        sViewsWithIds.put(R.id.tankReconSiteNameLabel, 37);
        sViewsWithIds.put(R.id.fuelTankReconHeaderList, 38);
        sViewsWithIds.put(R.id.tankReconTotalLabel, 39);
        sViewsWithIds.put(R.id.tankLevelReport, 40);
        sViewsWithIds.put(R.id.dashboardWidgetFuelMeterReconLabel, 41);
        sViewsWithIds.put(R.id.meterReconLayout, 42);
        sViewsWithIds.put(R.id.meterReconHeader, 43);
        sViewsWithIds.put(R.id.meterName, 44);
        sViewsWithIds.put(R.id.meterMovement, 45);
        sViewsWithIds.put(R.id.meterTransaction, 46);
        sViewsWithIds.put(R.id.meterVariance, 47);
        sViewsWithIds.put(R.id.meterVariancePercentage, 48);
        sViewsWithIds.put(R.id.meterReconHeaderSeparator, 49);
        sViewsWithIds.put(R.id.widgetMeterReconListContainer, 50);
        sViewsWithIds.put(R.id.widgetMeterReconList, 51);
        sViewsWithIds.put(R.id.dashboardWidgetNoFuelMeterRecon, 52);
    }
    /**
     * The root NestedScrollView from slot 0; the base class has no field for it, and it is kept
     * only to reset its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WidgetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id is in sViewsWithIds into its
        // slot, with the root in slot 0; 53 is one more than the highest slot, 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private WidgetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: the first
        // one, dashboardEquipmentsNotReported, reads bindings[7] because its id maps to 7. A local
        // field count of 0 means no observable object is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.webkit.WebView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[49]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.webkit.WebView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The cast throws ClassCastException unless the layout's root view is a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Runs after mapBindings, so the scan is finished before the root's plain tag is reset to
        // null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock, here and in hasPendingBindings
        // and executeBindings, so the three see one consistent value.
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so a rebind it triggers already sees the flag set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is used, and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field is registered, so no
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view value is written, so the views
            // keep whatever the layout and callers set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * initialized until invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
