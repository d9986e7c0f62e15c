/*
 * Binds the equipment-move tracking screen, which holds a map, a header, a status message and an
 * included map-type option layout, to its abstract base. mapBindings fills an eight-slot array:
 * slot 0 is the root, slot 1 the map wrapper that hosts the include, slot 2 the included child
 * binding, and slots 3 to 7 the identified views. The child binding is registered as contained,
 * and invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. Its
 * change notices arrive through onFieldChange as local field 0 and set bit 0x1, while bit 0x2
 * marks a full rebind.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class EquipmentmovesTrackBindingImpl extends EquipmentmovesTrackBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The include lives inside the view in slot 1, and its binding, built from the named
        // layout, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {R.layout.equipment_googlemaptype_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveTrackPageHeaderContainerLayout, 3);
        sViewsWithIds.put(R.id.equipmentMoveTrackPageHeaderTitle, 4);
        sViewsWithIds.put(R.id.equipmentMoveTrackStatusMessageText, 5);
        sViewsWithIds.put(R.id.equipmentMoveTrackGoogleMap, 6);
        sViewsWithIds.put(R.id.equipmentMoveTrackMap, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentmovesTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EquipmentmovesTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single local field, id 0, that onFieldChange
        // handles for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (com.gc.qtc.core.map.MapWrapperLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) bindings[2]
            );
        this.equipmentMoveTrackMapRelativeLayout.setTag(null);
        // Makes the included binding a child of this one, so the parent drives its rebinds.
        setContainedBinding(this.equipmentMoveTrackViewMapOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, separate from the 0x1 that
                // onChangeEquipmentMoveTrackViewMapOption sets. The child is invalidated too, so
                // both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        equipmentMoveTrackViewMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are zero.
        if (equipmentMoveTrackViewMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the included layout the same lifecycle owner as this binding.
        equipmentMoveTrackViewMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentMoveTrackViewMapOption((com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks this binding dirty and returns true; any other property
     * change returns false. For example, fieldId 0 with flags at 0 leaves flags at 0x1, so
     * hasPendingBindings becomes true.
     */
    private boolean onChangeEquipmentMoveTrackViewMapOption(com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBinding EquipmentMoveTrackViewMapOption, int fieldId) {
        // field id 0 means all properties changed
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
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the child's pending bindings in the same pass rather
        // than leaving them for a separate one.
        ViewDataBinding.executeBindingsOn(equipmentMoveTrackViewMapOption);
    }
}
