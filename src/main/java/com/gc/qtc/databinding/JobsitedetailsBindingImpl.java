/*
 * Connects the jobsitedetails layout to JobsitedetailsBinding. A static table maps 57 view ids to
 * slots, mapBindings fills a 58-entry array from the inflated tree, and the private constructor
 * casts each slot to its type and hands the views to the base constructor. The root, a
 * NestedScrollView in slot 0, is kept in a private field and not exposed by the base class. The
 * layout binds no expressions, so rebinding only moves mDirtyFlags: invalidateAll sets it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under synchronized(this).
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

/**
 * Every slot in sViewsWithIds must match one constructor argument below. A newly id'd view in the
 * layout needs an entry here, a larger array size and a new base-class field.
 */
public class JobsitedetailsBindingImpl extends JobsitedetailsBinding {

    /**
     * Null because no included layouts are declared, so mapBindings fills only plain view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 57 have no gaps, and slot 0 is left for the root, hence the 58 in the public
        // constructor. For example, R.id.JobsiteNameText maps to slot 1 and ends up as the base
        // field JobsiteNameText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.JobsiteNameText, 1);
        sViewsWithIds.put(R.id.workOrderDetailsSeparator1, 2);
        sViewsWithIds.put(R.id.JobsiteMainView, 3);
        sViewsWithIds.put(R.id.JobsiteJobNumberLabelTextValue, 4);
        sViewsWithIds.put(R.id.JobsiteProjectTypeLabelTextValue, 5);
        sViewsWithIds.put(R.id.JobsiteDescriptionLabelTextValue, 6);
        sViewsWithIds.put(R.id.JobsitePhoneLabelTextValue, 7);
        sViewsWithIds.put(R.id.JobsiteFaxLabelTextValue, 8);
        sViewsWithIds.put(R.id.JobsiteTimezoneLabelTextValue, 9);
        sViewsWithIds.put(R.id.JobsiteProjectAccountantExpandableControl, 10);
        sViewsWithIds.put(R.id.JobsiteProjectAccountantDetails, 11);
        sViewsWithIds.put(R.id.JobsitePADNameLabelTextValue, 12);
        sViewsWithIds.put(R.id.JobsitePADPhoneLabelTextValue, 13);
        sViewsWithIds.put(R.id.JobsitePADEmailAddressLabelTextValue, 14);
        sViewsWithIds.put(R.id.JobsiteProjectManagerExpandableControl, 15);
        sViewsWithIds.put(R.id.JobsiteProjectManagerDetails, 16);
        sViewsWithIds.put(R.id.JobsitePMNameLabelTextValue, 17);
        sViewsWithIds.put(R.id.JobsitePMPhoneLabelTextValue, 18);
        sViewsWithIds.put(R.id.JobsitePMEmailAddressLabelTextValue, 19);
        sViewsWithIds.put(R.id.JobsiteSuperintendentExpandableControl, 20);
        sViewsWithIds.put(R.id.JobsiteSuperintendentDetails, 21);
        sViewsWithIds.put(R.id.JobsiteSuperintendentNameLabelTextValue, 22);
        sViewsWithIds.put(R.id.JobsiteSuperintendentPhoneLabelTextValue, 23);
        sViewsWithIds.put(R.id.JobsiteSuperintendentEmailAddressLabelTextValue, 24);
        sViewsWithIds.put(R.id.JobsiteEstimatorExpandableControl, 25);
        sViewsWithIds.put(R.id.JobsiteEstimatorDetails, 26);
        sViewsWithIds.put(R.id.JobsiteEstimatorNameLabelTextValue, 27);
        sViewsWithIds.put(R.id.JobsiteEstimatorPhoneLabelTextValue, 28);
        sViewsWithIds.put(R.id.JobsiteEstimatorEmailAddressLabelTextValue, 29);
        sViewsWithIds.put(R.id.JobsiteMailingAddressExpandableControl, 30);
        sViewsWithIds.put(R.id.JobsiteMailingAddressDetails, 31);
        sViewsWithIds.put(R.id.JobsiteMAAddress1LabelTextValue, 32);
        sViewsWithIds.put(R.id.JobsiteMAAddress2LabelTextValue, 33);
        sViewsWithIds.put(R.id.JobsiteMACityLabelTextValue, 34);
        sViewsWithIds.put(R.id.JobsiteMAStateLabelTextValue, 35);
        sViewsWithIds.put(R.id.JobsiteMAZipLabelTextValue, 36);
        sViewsWithIds.put(R.id.JobsiteShippingAddressExpandableControl, 37);
        sViewsWithIds.put(R.id.JobsiteShippingAddressDetails, 38);
        sViewsWithIds.put(R.id.JobsiteSAAddress1LabelTextValue, 39);
        sViewsWithIds.put(R.id.JobsiteSAAddress2LabelTextValue, 40);
        sViewsWithIds.put(R.id.JobsiteSACityLabelTextValue, 41);
        sViewsWithIds.put(R.id.JobsiteSAStateLabelTextValue, 42);
        sViewsWithIds.put(R.id.JobsiteSAZipLabelTextValue, 43);
        sViewsWithIds.put(R.id.mertricsRow1Layout, 44);
        sViewsWithIds.put(R.id.JobsiteEquipmentCountLayout, 45);
        sViewsWithIds.put(R.id.JobsiteEquipmentCount, 46);
        sViewsWithIds.put(R.id.JobsiteAssetCountLayout, 47);
        sViewsWithIds.put(R.id.JobsiteAssetCount, 48);
        sViewsWithIds.put(R.id.EquipmentServicesCountLayout, 49);
        sViewsWithIds.put(R.id.JobsiteOpenEquipmentServicesCount, 50);
        sViewsWithIds.put(R.id.rowSeperater, 51);
        sViewsWithIds.put(R.id.ActionableEventsCountLayout, 52);
        sViewsWithIds.put(R.id.JobsiteActionableEventsCount, 53);
        sViewsWithIds.put(R.id.ProductionLast7DaysCountLayout, 54);
        sViewsWithIds.put(R.id.JobsiteProductionLast7DaysCount, 55);
        sViewsWithIds.put(R.id.FuelBurnedLast7DaysCountLayout, 56);
        sViewsWithIds.put(R.id.JobsiteFuelBurnedLast7DaysCount, 57);
    }
    /**
     * The layout root; JobsitedetailsBinding has no field for it, so outside this class it is
     * reached through getRoot.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public JobsitedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's id'd views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private JobsitedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of JobsitedetailsBinding, not slot order. The first
        // is bindings[52] (ActionableEventsCountLayout), and the last is bindings[2]
        // (workOrderDetailsSeparator1). The 0 is the count of observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[29]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[25]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[27]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[28]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.TextView) bindings[57]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[32]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[33]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[34]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[35]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[36]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[19]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[39]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[40]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[41]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[42]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[43]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[24]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[20]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[2]
            );
        // A root that isn't a NestedScrollView fails here with a ClassCastException; the casts
        // above fail the same way if a view of the wrong type sits under an id.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Empties the root's plain tag; setRootTag then attaches the binding to the root.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves one dirty bit set and a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or field needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the lock pairs with the writes in invalidateAll
            // and executeBindings.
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

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; there are no bound expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        // Cleared under the lock. A concurrent invalidateAll either lands before the clear and is
        // absorbed, or lands after it and stays pending with its own rebind request.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones: the initializer runs after the super constructor and before the
     * constructor body, and invalidateAll then narrows it to 0x1, so the value is never zero
     * before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
