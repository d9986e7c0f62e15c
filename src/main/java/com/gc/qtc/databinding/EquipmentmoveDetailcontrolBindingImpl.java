/*
 * Concrete binding for the equipmentmove_detailcontrol layout, covering 41 views with ids plus the
 * root LinearLayout. The static table sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills. The private constructor reads those slots back in the parent's parameter
 * order. The binding handles no variables and observes no fields, so the dirty-flag cycle only
 * marks work pending in invalidateAll and clears it in executeBindings, without setting any view
 * property.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmoveDetailcontrolBindingImpl extends EquipmentmoveDetailcontrolBinding  {

    /**
     * sIncludes stays null because this layout maps no included layouts, so mapBindings works from
     * the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Index 0 is never
        // assigned here because it is left for the root view, which the constructor reads back as
        // bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveDetailsExpandableControl, 1);
        sViewsWithIds.put(R.id.equipmentMoveDetailsMainView, 2);
        sViewsWithIds.put(R.id.equipmentMoveDetailsMoveType, 3);
        sViewsWithIds.put(R.id.equipmentMoveDetailsMoveID, 4);
        sViewsWithIds.put(R.id.equipmentMoveStatus, 5);
        // EquipmentMoveStatusSingleSelect keeps its capitalised id. Its slot, 6, is the first view
        // index the private constructor reads, because that field is the parent's first view
        // parameter.
        sViewsWithIds.put(R.id.EquipmentMoveStatusSingleSelect, 6);
        sViewsWithIds.put(R.id.equipmentMoveStatusSeparator, 7);
        sViewsWithIds.put(R.id.equipmentMoveDetailsVendor, 8);
        sViewsWithIds.put(R.id.equipmentMoveDetailsHaulTruckId, 9);
        sViewsWithIds.put(R.id.equipmentMoveDetailsTrailer, 10);
        sViewsWithIds.put(R.id.equipmentMoveDetailsStartingLocation, 11);
        sViewsWithIds.put(R.id.equipmentMoveDetailsDestinationLocation, 12);
        sViewsWithIds.put(R.id.equipmentMoveDetailsEstimatedStartDate, 13);
        sViewsWithIds.put(R.id.equipmentMoveDetailsEstimatedEndDate, 14);
        sViewsWithIds.put(R.id.equipmentMoveDetailsTruckDriverName, 15);
        sViewsWithIds.put(R.id.equipmentMoveDetailsTruckDriverPhone, 16);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRequestedByName, 17);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRequestedByPhone, 18);
        sViewsWithIds.put(R.id.ShipperLayout, 19);
        sViewsWithIds.put(R.id.equipmentMoveDetailsShipperName, 20);
        sViewsWithIds.put(R.id.equipmentMoveDetailsShipperPhone, 21);
        sViewsWithIds.put(R.id.equipmentMoveDetailsReceiverName, 22);
        sViewsWithIds.put(R.id.equipmentMoveDetailsReceiverPhone, 23);
        sViewsWithIds.put(R.id.equipmentMoveDetailsAdditionalInformation, 24);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRateUsContainer, 25);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRatingLayout, 26);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRatedTitle, 27);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRatingBar, 28);
        sViewsWithIds.put(R.id.equipmentMoveDetailsRatedByText, 29);
        sViewsWithIds.put(R.id.equipmentMoveDocumentsContainer, 30);
        sViewsWithIds.put(R.id.equipmentMoveDocuments, 31);
        sViewsWithIds.put(R.id.equipmentMoveDocumentsRuler, 32);
        sViewsWithIds.put(R.id.equipmentMoveAttributesContainer, 33);
        sViewsWithIds.put(R.id.equipmentMoveAttributesList, 34);
        sViewsWithIds.put(R.id.equipmentMoveDetailsBtnContainer, 35);
        sViewsWithIds.put(R.id.equipmentMoveSaveButton, 36);
        sViewsWithIds.put(R.id.deliveredButton, 37);
        sViewsWithIds.put(R.id.equipmentMoveDetailsShipperBtn, 38);
        sViewsWithIds.put(R.id.equipmentMoveDetailsReceiverBtn, 39);
        sViewsWithIds.put(R.id.equipmentMoveDetailsTrackBtn, 40);
        // The highest slot is 41, so the array needs 42 entries (slots 1 to 41 plus the root at
        // 0). That is the count passed to mapBindings.
        sViewsWithIds.put(R.id.equipmentMoveDetailsCloseBtn, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 42-element array using sViewsWithIds,
     * then the array is handed to the private constructor.
     */
    public EquipmentmoveDetailcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private EquipmentmoveDetailcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched. Each cast
        // takes the slot of the view the parent expects at that position. For example, the third
        // view argument, deliveredButton, comes from bindings[37] because its id was put at 37
        // above. Changing the id table without these indices passes the wrong view to the parent
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[41]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[39]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[38]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[40]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[32]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[36]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root LinearLayout, which is kept in a private field because the parent
        // exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so code that later reads View.getTag() on it sees null.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. The data binding library uses that
        // record to find the existing binding for the view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, the same lock
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                // Only bit 0 is used, and 0x1 means work is pending. The field's initial all-ones
                // value, set by its initializer before this constructor body runs, is overwritten
                // here.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. Scheduling the actual executeBindings call is left to
        // the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including both 0x1 and the all-ones initial
            // value. Once executeBindings stores 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: every call stores nothing and returns true whatever the id or
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever marks the binding dirty. This
        // matches the local field count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags and sets no view property, so the views keep whatever
            // values other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
