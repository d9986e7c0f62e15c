/*
 * Concrete binding for the dispatchtrips_list_item layout. The constructor has mapBindings walk
 * the view tree once and fill a 29-slot array using the id-to-slot table in sViewsWithIds, with
 * slot 0 holding the root. It then casts each slot into the superclass fields. The layout declares
 * no variables and no observed fields, so the rebind cycle of invalidateAll, hasPendingBindings
 * and executeBindings only moves mDirtyFlags between 1 and 0 under the object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public class DispatchtripsListItemBindingImpl extends DispatchtripsListItemBinding {
    /**
     * No included layouts are described, so mapBindings receives null and creates no child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots here run from 1 to 28 and slot 0
     * is the root, which is why mapBindings is given a size of 29.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.dispatchTripListHeader, 2);
        sViewsWithIds.put(R.id.dispatchtripDate, 3);
        sViewsWithIds.put(R.id.dispatchTripListTicketNumberLabelTextValue, 4);
        sViewsWithIds.put(R.id.dispatchTripListPickupLabelTextValue, 5);
        sViewsWithIds.put(R.id.dispatchTripListDropoffLabelTextValue, 6);
        sViewsWithIds.put(R.id.dispatchTripListProductLabelTextValue, 7);
        sViewsWithIds.put(R.id.dispatchTripListQuantityLabelTextValue, 8);
        sViewsWithIds.put(R.id.dispatchTripListStatusLabelTextValue, 9);
        sViewsWithIds.put(R.id.dispatchTripQuantityControl, 10);
        sViewsWithIds.put(R.id.dispatchTripDeliveryNotesControl, 11);
        sViewsWithIds.put(R.id.dispatchTripUpdateButton, 12);
        sViewsWithIds.put(R.id.dispatchTripBtnContainer, 13);
        sViewsWithIds.put(R.id.dispatchTripsTabletButtonsContainer, 14);
        sViewsWithIds.put(R.id.dispatchAcceptedButton, 15);
        sViewsWithIds.put(R.id.dispatchAtPickUpLocationButton, 16);
        sViewsWithIds.put(R.id.dispatchOnWayToDeliveryButton, 17);
        sViewsWithIds.put(R.id.dispatchAtDropOffLocationButton, 18);
        sViewsWithIds.put(R.id.dispatchOnWayBackButton, 19);
        sViewsWithIds.put(R.id.dispatchCompletedButton, 20);
        sViewsWithIds.put(R.id.dispatchTripsMobileButtonsContainer, 21);
        sViewsWithIds.put(R.id.dispatchAcceptedBtn1, 22);
        sViewsWithIds.put(R.id.dispatchAtPickUpBtn1, 23);
        sViewsWithIds.put(R.id.dispatchWayToDeliveryBtn1, 24);
        sViewsWithIds.put(R.id.dispatchAtDropOffBtn1, 25);
        sViewsWithIds.put(R.id.dispatchOnWayBackBtn1, 26);
        sViewsWithIds.put(R.id.dispatchCompletedBtn1, 27);
        sViewsWithIds.put(R.id.dispatchTripViewDetailsBtn, 28);
    }

    /**
     * Nonzero means bindings are pending. It starts at -1, invalidateAll in the constructor sets
     * it to 1, and executeBindings resets it to 0. It is always read and written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public DispatchtripsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Example: the view with id R.id.dispatchTripUpdateButton is stored in bindings[12], then
        // cast and passed as the ButtonControl dispatchTripUpdateButton argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private DispatchtripsListItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[22] comes
        // first. The id table, the size 29 and these casts must all agree, or a view lands in the
        // wrong field or fails its cast. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[22]
            , (Button) bindings[15]
            , (Button) bindings[25]
            , (Button) bindings[18]
            , (Button) bindings[23]
            , (Button) bindings[16]
            , (Button) bindings[27]
            , (Button) bindings[20]
            , (Button) bindings[26]
            , (Button) bindings[19]
            , (Button) bindings[17]
            , (LinearLayout) bindings[13]
            , (TextAreaControl) bindings[11]
            , (CardView) bindings[0]
            , (LabelValueControl) bindings[6]
            , (LinearLayout) bindings[2]
            , (LabelValueControl) bindings[5]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[8]
            , (LabelValueControl) bindings[9]
            , (LabelValueControl) bindings[4]
            , (NumberInputControl) bindings[10]
            , (ButtonControl) bindings[12]
            , (ButtonControl) bindings[28]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (Button) bindings[24]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // Slot 0 is the root CardView. Its tag is cleared here, and setRootTag then stores this
        // binding on root so ViewDataBinding can find it again from the view.
        this.dispatchTripListCardView.setTag(null);
        setRootTag(root);
        // The constructor ends with the flag set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and the rebind is requested only after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use for
        // their writes.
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
}
