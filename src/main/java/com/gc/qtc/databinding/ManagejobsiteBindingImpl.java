/*
 * Binds the jobsite management screen. mapBindings walks the inflated tree into a 29-slot array,
 * and the constructor hands those slots to the superclass fields. Four jobsite_userdetails
 * includes and two singleselect_dropdown includes, nested inside three LinearLayouts, become child
 * bindings, and all rebinding work is passed on to those six children. mDirtyFlags is state shared
 * under synchronized(this): onFieldChange sets one bit per child, invalidateAll sets 0x40,
 * hasPendingBindings reads it, and executeBindings clears it. The constructor must finish
 * setContainedBinding and setRootTag before its closing invalidateAll schedules the first pass.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManagejobsiteBindingImpl extends ManagejobsiteBinding  {

    /**
     * Records which slots are filled by included layouts; the 29 matches the array size given to
     * mapBindings in the public constructor, so the slots run from 0 to 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1, a LinearLayout, holds four includes of the same jobsite_userdetails layout,
        // whose bindings land in slots 4 to 7; the three arrays are parallel, so each must keep
        // four entries in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"jobsite_userdetails", "jobsite_userdetails", "jobsite_userdetails", "jobsite_userdetails"},
            new int[] {4, 5, 6, 7},
            new int[] {com.gc.qtc.R.layout.jobsite_userdetails,
                com.gc.qtc.R.layout.jobsite_userdetails,
                com.gc.qtc.R.layout.jobsite_userdetails,
                com.gc.qtc.R.layout.jobsite_userdetails});
        // Slots 2 and 3 each hold one singleselect_dropdown include, stored in slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"singleselect_dropdown"},
            new int[] {8},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        sIncludes.setIncludes(3, 
            new String[] {"singleselect_dropdown"},
            new int[] {9},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Views without binding tags are found by resource id and placed in slots 10 to 28; a new
        // id must take an unused slot, and the 29 used here and in the public constructor must
        // grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteName, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteProjectType, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteDescription, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsitePhone, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteFax, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteTimezone, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.JobsiteAddressSectionTitle, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.JobMailAddress1, 17);
        sViewsWithIds.put(com.gc.qtc.R.id.JobMailAddress2, 18);
        sViewsWithIds.put(com.gc.qtc.R.id.JobMailAddressCity, 19);
        sViewsWithIds.put(com.gc.qtc.R.id.JobMailStateLayout, 20);
        sViewsWithIds.put(com.gc.qtc.R.id.JobMailZipcode, 21);
        sViewsWithIds.put(com.gc.qtc.R.id.JobShipAddress1, 22);
        sViewsWithIds.put(com.gc.qtc.R.id.JobShipAddress2, 23);
        sViewsWithIds.put(com.gc.qtc.R.id.JobShipAddressCity, 24);
        sViewsWithIds.put(com.gc.qtc.R.id.JobShipStateLayout, 25);
        sViewsWithIds.put(com.gc.qtc.R.id.JobShipZipcode, 26);
        sViewsWithIds.put(com.gc.qtc.R.id.JobSaveButton, 27);
        sViewsWithIds.put(com.gc.qtc.R.id.JobCancelButton, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1 to 3 are the LinearLayouts that host the includes, and slot 0 is the
     * NestedScrollView root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings fills the 29-entry Object array from the root using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks it by slot.
     */
    public ManagejobsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view in that slot has the listed type, so a layout change that swaps a
     * control's type throws ClassCastException here.
     */
    private ManagejobsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per included binding handled in onFieldChange. Arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 6
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[28]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[17]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[18]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[8]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[21]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[27]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[22]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[23]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[9]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[12]
            , (com.gc.qtc.databinding.JobsiteUserdetailsBinding) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[14]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[10]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[13]
            , (com.gc.qtc.databinding.JobsiteUserdetailsBinding) bindings[4]
            , (com.gc.qtc.databinding.JobsiteUserdetailsBinding) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[11]
            , (com.gc.qtc.databinding.JobsiteUserdetailsBinding) bindings[6]
            , (com.gc.qtc.usercontrols.TimeZoneSingleSelect) bindings[15]
            );
        // Registers the six included bindings as children, which the lifecycle, invalidation and
        // execution methods below then forward to.
        setContainedBinding(this.JobMailStateSelect);
        setContainedBinding(this.JobShipStateSelect);
        setContainedBinding(this.JobsiteEstimatorDetails);
        setContainedBinding(this.JobsiteProjectAccountantDetails);
        setContainedBinding(this.JobsiteProjectManagerDetails);
        setContainedBinding(this.JobsiteSuperintendentDetails);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Sets the first dirty state and requests the initial pass; it has to run last because it
        // touches every child field assigned above.
        invalidateAll();
    }

    /**
     * Assigning 0x40 instead of OR-ing replaces any child bits already set, which does no harm
     * because executeBindings does not read individual bits; each child is invalidated before
     * requestRebind, so the whole tree runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        JobsiteProjectAccountantDetails.invalidateAll();
        JobsiteProjectManagerDetails.invalidateAll();
        JobsiteSuperintendentDetails.invalidateAll();
        JobsiteEstimatorDetails.invalidateAll();
        JobMailStateSelect.invalidateAll();
        JobShipStateSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work it finds: first this binding's own flags
     * under the lock, then each child in turn; it returns false only when all seven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JobsiteProjectAccountantDetails.hasPendingBindings()) {
            return true;
        }
        if (JobsiteProjectManagerDetails.hasPendingBindings()) {
            return true;
        }
        if (JobsiteSuperintendentDetails.hasPendingBindings()) {
            return true;
        }
        if (JobsiteEstimatorDetails.hasPendingBindings()) {
            return true;
        }
        if (JobMailStateSelect.hasPendingBindings()) {
            return true;
        }
        if (JobShipStateSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are handled, so the id and value are ignored and nothing is stored; the method
     * reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner, possibly null, to all six children after the superclass records it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        JobsiteProjectAccountantDetails.setLifecycleOwner(lifecycleOwner);
        JobsiteProjectManagerDetails.setLifecycleOwner(lifecycleOwner);
        JobsiteSuperintendentDetails.setLifecycleOwner(lifecycleOwner);
        JobsiteEstimatorDetails.setLifecycleOwner(lifecycleOwner);
        JobMailStateSelect.setLifecycleOwner(lifecycleOwner);
        JobShipStateSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 5 route to the six children; any other id returns false, so the change
     * is not counted against this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobsiteProjectAccountantDetails((com.gc.qtc.databinding.JobsiteUserdetailsBinding) object, fieldId);
            case 1 :
                return onChangeJobsiteSuperintendentDetails((com.gc.qtc.databinding.JobsiteUserdetailsBinding) object, fieldId);
            case 2 :
                return onChangeJobsiteProjectManagerDetails((com.gc.qtc.databinding.JobsiteUserdetailsBinding) object, fieldId);
            case 3 :
                return onChangeJobsiteEstimatorDetails((com.gc.qtc.databinding.JobsiteUserdetailsBinding) object, fieldId);
            case 4 :
                return onChangeJobShipStateSelect((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 5 :
                return onChangeJobMailStateSelect((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: a notification from this child with fieldId 0 turns flags
     * of 0 into 0x1, and hasPendingBindings then returns true until executeBindings resets it. Any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeJobsiteProjectAccountantDetails(com.gc.qtc.databinding.JobsiteUserdetailsBinding JobsiteProjectAccountantDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobsiteSuperintendentDetails(com.gc.qtc.databinding.JobsiteUserdetailsBinding JobsiteSuperintendentDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobsiteProjectManagerDetails(com.gc.qtc.databinding.JobsiteUserdetailsBinding JobsiteProjectManagerDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobsiteEstimatorDetails(com.gc.qtc.databinding.JobsiteUserdetailsBinding JobsiteEstimatorDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 here and 0x20 below complete the child bits 0x1 to 0x20, which stay clear of 0x40,
     * the invalidate-all bit.
     */
    private boolean onChangeJobShipStateSelect(com.gc.qtc.databinding.SingleselectDropdownBinding JobShipStateSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobMailStateSelect(com.gc.qtc.databinding.SingleselectDropdownBinding JobMailStateSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before any child runs, so a change reported while the
     * children execute sets a fresh bit and stays pending for the next pass instead of being
     * wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs the child's bindings within this pass instead of waiting for the child's
        // own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobsiteProjectAccountantDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobsiteProjectManagerDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobsiteSuperintendentDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobsiteEstimatorDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobMailStateSelect);
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobShipStateSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
