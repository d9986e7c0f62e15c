/*
 * Binds the views of the job-map layout to typed fields and drives the one included layout inside
 * it. A static table maps each view id to a slot in a 21-entry array, ViewDataBinding.mapBindings
 * fills that array from the inflated root, and the constructor casts the slots into the superclass
 * fields. Slot 1 is the parent of an included map-type option layout, whose own binding sits in
 * slot 2. This class observes that child binding as local field 0 and sets a dirty bit when it
 * changes. It passes invalidation, pending checks, the lifecycle owner and execution on to the
 * child, and binds no variables of its own.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobsitejobmapBindingImpl extends JobsitejobmapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: the root at 0, the include's parent at 1, the include itself
        // at 2, and the eighteen ids below at 3 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The three arrays are parallel, one entry per include: inside the view at slot 1,
        // equipment_googlemaptype_option is included and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] { R.layout.equipment_googlemaptype_option});
        // Each id maps to a slot index, and the constructor's casts read those same indices, so
        // renumbering an entry here requires the matching cast to change as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.jobMapEditGeofenceLayout, 4);
        sViewsWithIds.put(R.id.LocationTypeRadioGroup, 5);
        sViewsWithIds.put(R.id.RadiusLocationRadioButton, 6);
        sViewsWithIds.put(R.id.PolygonLocationRadioButton, 7);
        sViewsWithIds.put(R.id.JobsiteLatitudeTextBox, 8);
        sViewsWithIds.put(R.id.JobsiteLongitudeTextBox, 9);
        sViewsWithIds.put(R.id.JobsiteRadiusTextBox, 10);
        sViewsWithIds.put(R.id.markPositionButtonLayout, 11);
        sViewsWithIds.put(R.id.jobMapMarkPositionBtn, 12);
        sViewsWithIds.put(R.id.jobMapMarkCurrentPositionBtn, 13);
        sViewsWithIds.put(R.id.jobMapSaveGeofenceBtn, 14);
        sViewsWithIds.put(R.id.jobMapCancelBtn, 15);
        sViewsWithIds.put(R.id.jobMapEraseIcon, 16);
        sViewsWithIds.put(R.id.jobMapPolygonIcon, 17);
        sViewsWithIds.put(R.id.jobMapCircleIcon, 18);
        sViewsWithIds.put(R.id.JobMapNoResultText, 19);
        sViewsWithIds.put(R.id.JobsiteJobMap, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobsitejobmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view it finds into the slot
        // given by the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private JobsitejobmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed local fields. Local field 0 is the include, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[20]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Resets the tag on the include's parent once it has been placed in its slot.
        this.JobMapMapRelativeLayout.setTag(null);
        // Registers the included binding as contained in this one, so the two are linked before
        // invalidateAll touches the child.
        setContainedBinding(this.JobMapViewMapOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because it reads JobMapViewMapOption and schedules a rebind, and both
        // need every field set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (0x2) alone is set and any pending bit 0 is
                // dropped; that is harmless because the child is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // This class's flags do not cover the child's own bindings, so the child has to be
        // invalidated separately.
        JobMapViewMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending; with both bits clear the answer depends
            // on the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JobMapViewMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        JobMapViewMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJobMapViewMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobMapViewMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding JobMapViewMapOption, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with the flags at 0, a whole change of the include (fieldId 0) sets
                    // them to 0x1, and hasPendingBindings returns true until executeBindings
                    // clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's run sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now rather than leaving them to a separate pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(JobMapViewMapOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JobMapViewMapOption
        flag 1 (0x2L): null
    flag mapping end*/
}
