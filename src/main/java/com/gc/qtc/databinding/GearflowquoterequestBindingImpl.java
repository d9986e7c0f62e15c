/*
 * Concrete binding for the gearflowquoterequest layout. It maps the view tree into a slot array,
 * hands the slots to the abstract parent's fields, and keeps only a word of dirty flags. The
 * static table gives each view id a slot from 1 to 18, and slot 0 is the root scroll view, so
 * mapBindings is asked for 19 slots. Construction runs mapBindings, then the private constructor,
 * then invalidateAll, which schedules a rebind. No variables are bound here, so executeBindings
 * only clears the flags and setVariable stores nothing.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class GearflowquoterequestBindingImpl extends GearflowquoterequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gearflowSubmittedBy, 1);
        sViewsWithIds.put(R.id.gearflowMechanic, 2);
        sViewsWithIds.put(R.id.gearflowEmail, 3);
        sViewsWithIds.put(R.id.gearflowPhone, 4);
        sViewsWithIds.put(R.id.gearflowShipToFirstName, 5);
        sViewsWithIds.put(R.id.gearflowShipToLastName, 6);
        sViewsWithIds.put(R.id.gearflowAddress, 7);
        sViewsWithIds.put(R.id.gearflowCity, 8);
        sViewsWithIds.put(R.id.gearflowState, 9);
        sViewsWithIds.put(R.id.gearflowPostalCode, 10);
        sViewsWithIds.put(R.id.gearflowPartsRequired, 11);
        sViewsWithIds.put(R.id.partsRequiredHeader, 12);
        sViewsWithIds.put(R.id.selectAllPartsRequired, 13);
        sViewsWithIds.put(R.id.ColumnHeader_PartName, 14);
        sViewsWithIds.put(R.id.ColumnHeader_Quantity, 15);
        sViewsWithIds.put(R.id.ColumnHeader_Status, 16);
        sViewsWithIds.put(R.id.partsrequiredListView, 17);
        sViewsWithIds.put(R.id.gearflowRequestSubmitButton, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    public GearflowquoterequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 19-slot array. That array must exist before
        // the views can be passed to super, which is why the work is done in a chained constructor
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GearflowquoterequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its slot. For example, ColumnHeaderPartName is slot 14 but
        // the first argument. A slot changed in the static block needs the same change here. The 0
        // is the local field count, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[10]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[13]
            );
        // Slot 0 is root itself, so the cast requires the layout root to be a NestedScrollView.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain view tag. setRootTag next stores this binding on root under a keyed
        // tag, which is how the library finds the binding again from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is synchronized because hasPendingBindings and executeBindings() read and clear the same
        // flags under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a later executeBindings pass rather than running
        // one inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the initial -1 or the 0x1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that the change needs no rebind.
        return false;
    }
}
