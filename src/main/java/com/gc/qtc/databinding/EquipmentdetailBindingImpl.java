/*
 * Builds the concrete binding for the equipmentdetail layout. A static table maps each view id to
 * a slot, ViewDataBinding.mapBindings walks the inflated tree to fill an array of 47 slots, and
 * the private constructor casts each slot to its declared type and passes it to
 * EquipmentdetailBinding. mDirtyFlags is the only mutable state, and it is read and written under
 * the instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view. No variable is stored and no field is
 * observed.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentdetailBindingImpl extends EquipmentdetailBinding {
  /**
   * null means mapBindings maps no included layouts; only the root and the ids in sViewsWithIds
   * are captured.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slot indices 1 to 46 in the bindings array. Slot 0 is kept
   * for the root, which is why mapBindings is asked for 47 slots. A view whose id is absent from
   * this table is not captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each index here must match a bindings[n] in the private constructor. For example,
    // equipmentDetailsImage is put at 3, and bindings[3] is cast to ImageView and passed as the
    // equipmentDetailsImage argument.
    sViewsWithIds.put(R.id.equipmentDetailPageDetailHeader, 1);
    sViewsWithIds.put(R.id.equipmentDetailsLoadingImage, 2);
    sViewsWithIds.put(R.id.equipmentDetailsImage, 3);
    sViewsWithIds.put(R.id.equipmentDetailsMetersContainer, 4);
    sViewsWithIds.put(R.id.hourMeterLayout, 5);
    sViewsWithIds.put(R.id.equipmentDetailHourMeter, 6);
    sViewsWithIds.put(R.id.equipmentDetailsHourMeterLabel, 7);
    sViewsWithIds.put(R.id.fuelMeterLayout, 8);
    sViewsWithIds.put(R.id.equipmentDetailFuelMeter, 9);
    sViewsWithIds.put(R.id.equipmentDetailsFuelMeterLabel, 10);
    sViewsWithIds.put(R.id.odometerLayout, 11);
    sViewsWithIds.put(R.id.equipmentDetailOdoMeter, 12);
    sViewsWithIds.put(R.id.equipmentDetailsOdoMeterLabel, 13);
    sViewsWithIds.put(R.id.equipmentDetailsProductionMetersContainer, 14);
    sViewsWithIds.put(R.id.productionMeterLayout, 15);
    sViewsWithIds.put(R.id.equipmentDetailProductionMeter, 16);
    sViewsWithIds.put(R.id.equipmentDetailsHourProductionMeterUnit, 17);
    sViewsWithIds.put(R.id.equipmentDetailsMake, 18);
    sViewsWithIds.put(R.id.equipmentDetailsModel, 19);
    sViewsWithIds.put(R.id.equipmentDetailsJobsite, 20);
    sViewsWithIds.put(R.id.equipmentDetailsFinancialStatus, 21);
    sViewsWithIds.put(R.id.equipmentDetailsGroup, 22);
    sViewsWithIds.put(R.id.equipmentDetailsDescription, 23);
    sViewsWithIds.put(R.id.equipmentDetailsLastReading, 24);
    sViewsWithIds.put(R.id.equipmentDetailsHourMeter, 25);
    sViewsWithIds.put(R.id.equipmentDetailsFuelMeter, 26);
    sViewsWithIds.put(R.id.equipmentDetailsOdoMeter, 27);
    sViewsWithIds.put(R.id.equipmentDetailsProductionMeter, 28);
    sViewsWithIds.put(R.id.equipmentDetailsSerialNumber, 29);
    sViewsWithIds.put(R.id.equipmentDetailsSerialNumberClipboard, 30);
    sViewsWithIds.put(R.id.equipmentDetailsShop, 31);
    sViewsWithIds.put(R.id.equipmentDetailsYear, 32);
    sViewsWithIds.put(R.id.equipmentDetailsClassification, 33);
    sViewsWithIds.put(R.id.equipmentDetailsTelematicProvider, 34);
    sViewsWithIds.put(R.id.equipmentDetailsLocation, 35);
    sViewsWithIds.put(R.id.equipmentDetailsOperator, 36);
    sViewsWithIds.put(R.id.equipmentDetailsWarrantyStatus, 37);
    sViewsWithIds.put(R.id.equipmentDetailsJobsiteLayout, 38);
    sViewsWithIds.put(R.id.equipmentDetailsJobsiteSelect, 39);
    sViewsWithIds.put(R.id.equipmentDetailsStatusName, 40);
    sViewsWithIds.put(R.id.equipmentDetailsStatusSingleSelect, 41);
    sViewsWithIds.put(R.id.separatorStatusContainer, 42);
    sViewsWithIds.put(R.id.equipmentDetailsSave, 43);
    sViewsWithIds.put(R.id.equipmentDetailsSaveButton, 44);
    sViewsWithIds.put(R.id.equipmentDetailStartInspectionLayout, 45);
    // 46 is the highest index; together with slot 0 for the root, that makes the 47 entries
    // requested from mapBindings.
    sViewsWithIds.put(R.id.equipmentDetailStartInspectionButton, 46);
  }

  // views
  @NonNull
  private final NestedScrollView nestedScrollView;

  public EquipmentdetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array once from the live view tree, and the private constructor then
    // uses that array. bindingComponent may be null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings[n] is cast to the type its constructor parameter declares. The local field count
   * passed is 0, which matches onFieldChange returning false.
   */
  private EquipmentdetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parameter order of the EquipmentdetailBinding constructor, not slot
    // order. The first argument is bindings[9], which becomes equipmentDetailFuelMeter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[46]
        , (android.widget.LinearLayout) bindings[45]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[33]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
        , (android.widget.LinearLayout) bindings[38]
        , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[39]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[24]
        , (android.widget.ImageView) bindings[2]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[35]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
        , (android.widget.LinearLayout) bindings[4]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[19]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[27]
        , (android.widget.TextView) bindings[13]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[36]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[28]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[43]
        , (com.gc.qtc.usercontrols.ButtonControl) bindings[44]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[31]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[40]
        , (com.gc.qtc.usercontrols.EquipmentStatusSingleSelect) bindings[41]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[34]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[37]
        , (com.gc.qtc.usercontrols.LabelValueControl) bindings[32]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[42]
        );
    // Slot 0 holds the root, which must be a NestedScrollView for this cast to succeed. The base
    // class has no field for it.
    this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the plain tag on the root view; setRootTag on the next line then records this binding
    // on root.
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending immediately, so hasPendingBindings returns true until
    // executeBindings has run.
    invalidateAll();
  }

  /**
   * The flag is written under the instance lock, the same lock that hasPendingBindings and executeBindings use.
   * requestRebind() is then called outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so 0x1L becomes the single flag value, replacing whatever was
        // there, including the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The result is true from invalidateAll until the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The result is true for any variableId, and the variable is neither stored nor read.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so nothing on this path schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag. No view is written, so the views keep whatever values code outside
        // this class gives them.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
