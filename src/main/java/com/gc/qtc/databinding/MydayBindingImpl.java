/*
 * Builds the Android data-binding view map for the myday screen. A static table assigns 105 view
 * ids to slots 1 to 105. ViewDataBinding.mapBindings walks the root view and fills a 106-slot
 * array, with slot 0 holding the root NestedScrollView. The private constructor casts every slot
 * to its view type and hands it to MydayBinding. The dirty-flag word is the only mutable state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports true from construction until the first rebind has run.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MydayBindingImpl extends MydayBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for the include table and looks
     * up only the ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array. Indexes run from 1 to 105
     * without gaps because slot 0 is kept for the root view. Adding a view means adding an entry
     * here, raising the array size given to mapBindings, and passing the new slot to the
     * superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, so every instance shares the
        // same id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousMydayList, 1);
        sViewsWithIds.put(R.id.offlineMessageLayout, 2);
        sViewsWithIds.put(R.id.myDayofflineMessage, 3);
        sViewsWithIds.put(R.id.myDayLayout, 4);
        sViewsWithIds.put(R.id.myDayStartDatePartContainer, 5);
        sViewsWithIds.put(R.id.myDayStartDateTimeContainer, 6);
        sViewsWithIds.put(R.id.startDateTimeLayout, 7);
        sViewsWithIds.put(R.id.myDayStartDateTimeDescription, 8);
        sViewsWithIds.put(R.id.myDayStartDateTextBox, 9);
        sViewsWithIds.put(R.id.myDayStartTimeAutoComplete, 10);
        sViewsWithIds.put(R.id.shiftStartDateTimeLayout, 11);
        sViewsWithIds.put(R.id.shiftStartDateTimeTextView, 12);
        sViewsWithIds.put(R.id.myDayEquipmentScan, 13);
        sViewsWithIds.put(R.id.myDayJobsitePicker, 14);
        sViewsWithIds.put(R.id.myDayJobtaskPicker, 15);
        sViewsWithIds.put(R.id.jobtaskShiftText, 16);
        sViewsWithIds.put(R.id.seperatorEquipmentScan, 17);
        sViewsWithIds.put(R.id.myDayContentPartContainer, 18);
        sViewsWithIds.put(R.id.myDayStartMeterReadingLayout, 19);
        sViewsWithIds.put(R.id.startHourMeterReadingLayout, 20);
        sViewsWithIds.put(R.id.startHourMeterTextBox, 21);
        sViewsWithIds.put(R.id.myDayStartHourMeterValue, 22);
        sViewsWithIds.put(R.id.cumulativeMeterReadingStartLayout, 23);
        sViewsWithIds.put(R.id.startCummulativeHourMeterTextView, 24);
        sViewsWithIds.put(R.id.myDayStartOdoMeterReadingLayout, 25);
        sViewsWithIds.put(R.id.startOdoMeterTextBox, 26);
        sViewsWithIds.put(R.id.myDayStartOdometerUomPicker, 27);
        sViewsWithIds.put(R.id.myDayStartCurrentOdoMeterLayout, 28);
        sViewsWithIds.put(R.id.myDayStartCurrentOdoMeterValue, 29);
        sViewsWithIds.put(R.id.myDayStartCurrentOdoMeterUnit, 30);
        sViewsWithIds.put(R.id.myDayCompleteInspectionsLayout, 31);
        sViewsWithIds.put(R.id.mydayInspectionListExpandableControl, 32);
        sViewsWithIds.put(R.id.completeInspectionMainLayout, 33);
        sViewsWithIds.put(R.id.scheduledInspectionLayout, 34);
        sViewsWithIds.put(R.id.myDayScheduledInspectionList, 35);
        sViewsWithIds.put(R.id.shiftStartInspectionListMainView, 36);
        sViewsWithIds.put(R.id.myDayInspectionPerformedPageDescription, 37);
        sViewsWithIds.put(R.id.shiftStartInspectionTemplateName, 38);
        sViewsWithIds.put(R.id.shiftStartInspectionPerformedOnLabel, 39);
        sViewsWithIds.put(R.id.shiftStartInspectionTime, 40);
        sViewsWithIds.put(R.id.shiftStartInspectionViewBtn, 41);
        sViewsWithIds.put(R.id.startInspectionLayout, 42);
        sViewsWithIds.put(R.id.myDayStartInspectionBtn, 43);
        sViewsWithIds.put(R.id.myDayTireTransactionsLayout, 44);
        sViewsWithIds.put(R.id.myDayTireTransactionsExpandableControl, 45);
        sViewsWithIds.put(R.id.myDayTireTransactionsMainContainer, 46);
        sViewsWithIds.put(R.id.myDayEnterTireReadingsLayout, 47);
        sViewsWithIds.put(R.id.myDayEnterTireReadingsList, 48);
        sViewsWithIds.put(R.id.myDayTireTransactionsBtnContainer, 49);
        sViewsWithIds.put(R.id.myDayEnterTireReadingsBtn, 50);
        sViewsWithIds.put(R.id.myDayMealBreakLayout, 51);
        sViewsWithIds.put(R.id.myDayMealBreakExpandableControl, 52);
        sViewsWithIds.put(R.id.myDayMealBreakMainContainer, 53);
        sViewsWithIds.put(R.id.myDayMealBreakTimeContainer, 54);
        sViewsWithIds.put(R.id.myDayMealBreakStartTimeAutoComplete, 55);
        sViewsWithIds.put(R.id.myDayMealBreakEndTimeAutoComplete, 56);
        sViewsWithIds.put(R.id.myDayMealBreakBtnContainer, 57);
        sViewsWithIds.put(R.id.myDayStartMealBreakTimeLabel, 58);
        sViewsWithIds.put(R.id.myDayStartMealBreakBtn, 59);
        sViewsWithIds.put(R.id.myDayEndMealBreakTimeLabel, 60);
        sViewsWithIds.put(R.id.myDayEndMealBreakBtn, 61);
        sViewsWithIds.put(R.id.deleteMealBreakButton, 62);
        sViewsWithIds.put(R.id.myDayEndMeterReadingLayout, 63);
        sViewsWithIds.put(R.id.endHourMeterReadingLayout, 64);
        sViewsWithIds.put(R.id.endHourMeterTextBox, 65);
        sViewsWithIds.put(R.id.myDayEndHourMeterValue, 66);
        sViewsWithIds.put(R.id.cumulativeMeterReadingEndLayout, 67);
        sViewsWithIds.put(R.id.endCummulativeHourMeterTextView, 68);
        sViewsWithIds.put(R.id.endOdoMeterReadingLayout, 69);
        sViewsWithIds.put(R.id.endOdoMeterTextBox, 70);
        sViewsWithIds.put(R.id.myDayEndOdometerUomPicker, 71);
        sViewsWithIds.put(R.id.currentEndOdoMeterLayout, 72);
        sViewsWithIds.put(R.id.myDayEndCurrentOdoMeterValue, 73);
        sViewsWithIds.put(R.id.myDayEndCurrentOdoMeterUnit, 74);
        sViewsWithIds.put(R.id.myDayShiftEndInspectionsLayout, 75);
        sViewsWithIds.put(R.id.mydayShiftEndInspectionExpandableControl, 76);
        sViewsWithIds.put(R.id.shiftEndInspectionMainLayout, 77);
        sViewsWithIds.put(R.id.shiftEndScheduledInspectionLayout, 78);
        sViewsWithIds.put(R.id.myDayShiftEndScheduledInspectionList, 79);
        sViewsWithIds.put(R.id.myDayShiftEndInspectionPerformedLayout, 80);
        sViewsWithIds.put(R.id.shiftEndInspectionTemplateName, 81);
        sViewsWithIds.put(R.id.shiftEndInspectionPerformedOnLabel, 82);
        sViewsWithIds.put(R.id.shiftEndInspectionTime, 83);
        sViewsWithIds.put(R.id.shiftEndInspectionViewBtn, 84);
        sViewsWithIds.put(R.id.shiftEndStartInspectionLayout, 85);
        sViewsWithIds.put(R.id.myDayShiftEndStartInspectionBtn, 86);
        sViewsWithIds.put(R.id.costCodeLayout, 87);
        sViewsWithIds.put(R.id.myDayCostCodeAutoComplete, 88);
        sViewsWithIds.put(R.id.myDayEndDatePartContainer, 89);
        sViewsWithIds.put(R.id.myDayEndDateTimeContainer, 90);
        sViewsWithIds.put(R.id.endDateTimeLayout, 91);
        sViewsWithIds.put(R.id.myDayEndDateTimeDescription, 92);
        sViewsWithIds.put(R.id.myDayEndDateTextBox, 93);
        sViewsWithIds.put(R.id.myDayEndTimeAutoComplete, 94);
        sViewsWithIds.put(R.id.shiftEndDateTimeLayout, 95);
        sViewsWithIds.put(R.id.shiftEndDateTimeTextView, 96);
        sViewsWithIds.put(R.id.detailsOfWorkTextArea, 97);
        sViewsWithIds.put(R.id.startMyDayButton, 98);
        sViewsWithIds.put(R.id.switchTaskButton, 99);
        sViewsWithIds.put(R.id.completeMyDayButton, 100);
        sViewsWithIds.put(R.id.submitMyDayButton, 101);
        sViewsWithIds.put(R.id.saveNextTaskButton, 102);
        sViewsWithIds.put(R.id.saveTaskButton, 103);
        sViewsWithIds.put(R.id.myDaySaveTaskCancelButton, 104);
        // Slot 105 is the highest index, which is why the array passed to mapBindings has 106
        // entries.
        sViewsWithIds.put(R.id.myDayCancelButton, 105);
    }
    /**
     * Root view taken from slot 0. It has no entry in the id table, so it is read by position
     * rather than by id.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with all 64 bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 1; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Size 106 is the root slot plus the 105 table entries. For example, the view with id
     * R.id.myDayStartTimeAutoComplete lands at index 10, which the private constructor casts to
     * TimeSelectAutoComplete.
     */
    public MydayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array from mapBindings, indexed by the slots in sViewsWithIds; slot 0 is
     * the root.
     */
    private MydayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order and match the view
        // classes in the layout; a slot holding a different class fails with ClassCastException
        // while the binding is built. The 0 is the count of observable local fields, which is why
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[100]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[72]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[62]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[97]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[64]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[65]
            , (android.widget.LinearLayout) bindings[69]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[70]
            , (android.widget.TextView) bindings[16]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[105]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[88]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[89]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[93]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[66]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[61]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[71]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[94]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[14]
            , (com.gc.qtc.usercontrols.JobTaskSingleSelect) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[57]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[56]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[86]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[43]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[59]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[58]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[27]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[10]
            , (android.widget.LinearLayout) bindings[49]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[32]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[76]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[102]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[103]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[84]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[98]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[26]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[101]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[99]
            );
        // The root is the only view this class keeps for itself; every other slot is handed to the
        // superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root view now that mapBindings has finished reading the
        // tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later DataBindingUtil lookups on that view,
        // such as bind or getBinding, return this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; hasPendingBindings stays true
        // until that rebind runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Any nonzero value means a rebind is due, so this bit matters
                // only for making the word nonzero.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is scheduled without this object's
        // monitor being held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout does not know, and stores nothing,
        // because the class has no variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no id arrives here and no
        // field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so running the bindings only clears
            // the flags. After this, hasPendingBindings returns false until invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
}
