/*
 * Binds the asset detail screen layout: a ScrollView root, a map wrapper holding one included
 * map-type option layout, and the views listed in the id table. The public constructor has
 * mapBindings fill a 56-slot array from the static include and id tables, and the private
 * constructor casts each slot into the inherited view fields. The only observed state is the
 * included binding, held as local field 0; its changes and invalidateAll set bits in mDirtyFlags
 * while holding this object's lock. executeBindings clears those bits and forwards to the included
 * binding, since this layout has no expressions of its own.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AssetdetailBindingImpl extends AssetdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 56 matches the slot count passed to mapBindings: slot 0 is the root, 1 the map
        // wrapper, 2 the included binding and 3 to 55 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Declares that the view in slot 1 contains the equipment_googlemaptype_option layout,
        // whose binding is placed in slot 2; this is why slot 2 is cast to
        // EquipmentGooglemaptypeOptionBinding rather than to a View.
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] { R.layout.equipment_googlemaptype_option});
        // Maps each resource id to the array slot its view lands in; a view whose id is absent
        // here is not captured in the array, and these slot numbers must agree with the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetDetailPageDetailHeader, 3);
        sViewsWithIds.put(R.id.assetDetailsMainView, 4);
        sViewsWithIds.put(R.id.assetDetailImageView, 5);
        sViewsWithIds.put(R.id.assetDetailsCurrentLocation, 6);
        sViewsWithIds.put(R.id.assetDetailsMake, 7);
        sViewsWithIds.put(R.id.assetDetailsModel, 8);
        sViewsWithIds.put(R.id.assetDetailsClassification, 9);
        sViewsWithIds.put(R.id.assetDetailsSerialNumber, 10);
        sViewsWithIds.put(R.id.assetDetailsAssignedTo, 11);
        sViewsWithIds.put(R.id.assetDetailsLinkedEquipment, 12);
        sViewsWithIds.put(R.id.assetDetailsGroup, 13);
        sViewsWithIds.put(R.id.assetDetailsLocation, 14);
        sViewsWithIds.put(R.id.assetDetailsYear, 15);
        sViewsWithIds.put(R.id.assetDetailsDescription, 16);
        sViewsWithIds.put(R.id.assetDetailsConditionLayout, 17);
        sViewsWithIds.put(R.id.assetDetailsConditionLabel, 18);
        sViewsWithIds.put(R.id.assetDetailsConditionStarImageView, 19);
        sViewsWithIds.put(R.id.assetDetailsConditionValue, 20);
        sViewsWithIds.put(R.id.assetDetailsConditionExpandImageView, 21);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailLayout, 22);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingLabelLayout, 23);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingLabel, 24);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailOverAllRatingValue, 25);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailOverAllRatingLabel, 26);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRateThisAssetLabel, 27);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingContainer, 28);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingGeneralContainer, 29);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingGeneralRatingBar, 30);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingBodyContainer, 31);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingBodyRatingBar, 32);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingMechanicalContainer, 33);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingMechanicalRatingBar, 34);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingElectricalContainer, 35);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailRatingElectricalRatingBar, 36);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailButtonLayout, 37);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailBackNextButtonContainer, 38);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailBackButton, 39);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailNextButton, 40);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailSaveButton, 41);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailEditButton, 42);
        sViewsWithIds.put(R.id.assetDetailsConditionDetailAddButton, 43);
        sViewsWithIds.put(R.id.assetDetailsConditionLayoutSeparator, 44);
        sViewsWithIds.put(R.id.editAssetButton, 45);
        sViewsWithIds.put(R.id.startInspectionButton, 46);
        sViewsWithIds.put(R.id.assetDetailsLocationScanLabelView, 47);
        sViewsWithIds.put(R.id.assetDetailsLocationScanLabel, 48);
        sViewsWithIds.put(R.id.assetDetailsPlusIconContainer, 49);
        sViewsWithIds.put(R.id.assetDetailsPlusIcon, 50);
        sViewsWithIds.put(R.id.noAssetLocationText, 51);
        sViewsWithIds.put(R.id.assetDetailsListView, 52);
        sViewsWithIds.put(R.id.assetDetailsLocationScanMapView, 53);
        sViewsWithIds.put(R.id.noMapStatusText, 54);
        sViewsWithIds.put(R.id.assetLocationScanMap, 55);
    }
    /**
     * Root view from slot 0; it has no public field and is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Bit 0x1 marks a change in the included binding and 0x2 a full invalidation; the initial -1
     * sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view hierarchy and fills the array using sIncludes and
     * sViewsWithIds before the private constructor consumes it.
     */
    public AssetdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private AssetdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, covering the included binding as local
        // field 0; each cast must match the view type found in its slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TableRow) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[31]
            , (android.widget.RatingBar) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TableRow) bindings[35]
            , (android.widget.RatingBar) bindings[36]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.RatingBar) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TableRow) bindings[33]
            , (android.widget.RatingBar) bindings[34]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[53]
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (com.google.android.gms.maps.MapView) bindings[55]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[45]
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[46]
            );
        // Registers the included binding as contained in this one, so its rebinding is driven from
        // this binding.
        setContainedBinding(this.assetDetailsLocationScanViewMapOption);
        // Clears the tags the mapping pass used to locate these views.
        this.mapWrapperLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: an earlier 0x1 bit is dropped because 0x2
                // already stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        assetDetailsLocationScanViewMapOption.invalidateAll();
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending here even when this
        // binding's own flags are zero.
        if (assetDetailsLocationScanViewMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        assetDetailsLocationScanViewMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDetailsLocationScanViewMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the 0x1 bit and asks for a rebind; any other field id returns false and
     * leaves the flags alone. Example: after invalidateAll the flags are 0x2, a change here makes
     * them 0x3, and executeBindings resets them to 0.
     */
    private boolean onChangeAssetDetailsLocationScanViewMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding AssetDetailsLocationScanViewMapOption, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during binding sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout; this layout has no expressions of its
        // own to evaluate.
        executeBindingsOn(assetDetailsLocationScanViewMapOption);
    }
}
