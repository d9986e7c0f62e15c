/*
 * Concrete binding for inspection_meter_entry. A static table assigns each view that has an id a
 * slot in a 35-entry array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot to its field type. The layout has no
 * variables or observed fields, so the rebinding callbacks only track a dirty flag: construction
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class InspectionMeterEntryBindingImpl extends InspectionMeterEntryBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
    // which is why the values start at 1 and the array size passed below is 35.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inspectionDetailsLayout, 1);
    sViewsWithIds.put(R.id.inspectionDetailsEntityNameHeader, 2);
    sViewsWithIds.put(R.id.inspectionDetailsMakeModelTextView, 3);
    sViewsWithIds.put(R.id.inspectionDetailsJobsiteTextView, 4);
    sViewsWithIds.put(R.id.inspectionTemplateNameTextView, 5);
    sViewsWithIds.put(R.id.inspectionDetailsHourMeterContainer, 6);
    sViewsWithIds.put(R.id.inspectionDetailsHourMeterInput, 7);
    sViewsWithIds.put(R.id.inspectionDetailsHourMeterReadingContainer, 8);
    sViewsWithIds.put(R.id.currentHourMeterReading, 9);
    sViewsWithIds.put(R.id.inspectionDetailsHourMeterLabel, 10);
    sViewsWithIds.put(R.id.inspectionDetailsHourMeterTextView, 11);
    sViewsWithIds.put(R.id.cumulativeMeterReadingLayout, 12);
    sViewsWithIds.put(R.id.cummulativeHourMeterTextView, 13);
    sViewsWithIds.put(R.id.inspectionDetailsFuelMeterContainer, 14);
    sViewsWithIds.put(R.id.inspectionDetailsFuelMeterInput, 15);
    sViewsWithIds.put(R.id.inspectionDetailsFuelMeterReadingContainer, 16);
    sViewsWithIds.put(R.id.currentFuelMeterReading, 17);
    sViewsWithIds.put(R.id.inspectionDetailsFuelMeterLabel, 18);
    sViewsWithIds.put(R.id.inspectionDetailsFuelMeterTExtView, 19);
    sViewsWithIds.put(R.id.inspectionDetailsOdoMeterContainer, 20);
    sViewsWithIds.put(R.id.inspectionDetailsOdoMeterInput, 21);
    sViewsWithIds.put(R.id.inspectionDetailsOdoMeterReadingContainer, 22);
    sViewsWithIds.put(R.id.currentOdoMeterReading, 23);
    sViewsWithIds.put(R.id.inspectionDetailsOdoMeterLabel, 24);
    sViewsWithIds.put(R.id.inspectionDetailsOdoMeterTextView, 25);
    sViewsWithIds.put(R.id.inspectionDetailsProductionMeterContainer, 26);
    sViewsWithIds.put(R.id.inspectionDetailsProductionMeterInput, 27);
    sViewsWithIds.put(R.id.inspectionDetailsProductionMeterReadingContainer, 28);
    sViewsWithIds.put(R.id.currentProductionMeterReading, 29);
    sViewsWithIds.put(R.id.inspectionDetailsProductionMeterLabel, 30);
    sViewsWithIds.put(R.id.inspectionDetailsProductionMeterTextView, 31);
    sViewsWithIds.put(R.id.inspectionDetailsInspectedDateInput, 32);
    sViewsWithIds.put(R.id.startInspectionButton, 33);
    sViewsWithIds.put(R.id.cancelInspectionButton, 34);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public InspectionMeterEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds at
    // that id's slot; a size of 35 covers slots 0 to 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private InspectionMeterEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, so the base tracks no observable fields. Each cast must
    // match the view type at its slot; for example, bindings[7] must be a NumberInputControl.
    super(bindingComponent, root, 0
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[34]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.flexbox.FlexboxLayout) bindings[17]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (com.google.android.flexbox.FlexboxLayout) bindings[23]
        , (com.google.android.flexbox.FlexboxLayout) bindings[29]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[6]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[32]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
        , (android.widget.LinearLayout) bindings[20]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (com.gc.qtc.usercontrols.NumberInputControl) bindings[27]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[31]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[33]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on root so it can be
    // looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit; hasPendingBindings only checks whether the flags are nonzero.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings instead of running it now.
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
    // The layout declares no variables, yet every id is reported as accepted, so a caller setting
    // any variable gets true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply; clearing the flags is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
