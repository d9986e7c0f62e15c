/*
 * Concrete map binding that, unlike the list bindings, carries a nested include and passes its
 * binding lifecycle on to it. mapBindings fills a five-slot array: the root at 0, the
 * MapWrapperLayout at 1, the included binding at 2, and the text and the map at 3 and 4. Dirty
 * state uses two bits of mDirtyFlags. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also act on the nested binding, so the two stay in step.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.google.android.gms.maps.MapView;

public class FaultcodeMapBindingImpl extends FaultcodeMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 1 contains the equipment_googlemaptype_option layout, and
        // that its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"equipment_googlemaptype_option"}, new int[]{2}, new int[]{R.layout.equipment_googlemaptype_option});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faultcodeViewMapPageDescriptionControl, 3);
        sViewsWithIds.put(R.id.faultcodeMap, 4);
    }

    public FaultcodeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FaultcodeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the included binding, which onFieldChange routes to
        // onChangeFaultCodeViewMapOption.
        super(bindingComponent, root, 1, (EquipmentGooglemaptypeOptionBinding) bindings[2], (MapView) bindings[4], (TextView) bindings[3], (MapWrapperLayout) bindings[1]);
        // Makes this binding the include's container, so rebind requests from the include are
        // driven through this binding.
        setContainedBinding(faultCodeViewMapOption);
        mapRelativeLayout.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first; after that the include decides, so pending
            // work inside the include keeps this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faultCodeViewMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 0x2, which is separate from the bit 0x1 that
            // onChangeFaultCodeViewMapOption sets, so a full invalidation and a change in the
            // include are recorded apart.
            mDirtyFlags = 2;
        }
        faultCodeViewMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        switch (index) {
            case 0:
                return onChangeFaultCodeViewMapOption((EquipmentGooglemaptypeOptionBinding) value, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include runs after this binding's flags are cleared, so its pending bindings execute
        // even when this binding has none of its own.
        executeBindingsOn(faultCodeViewMapOption);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe data with the same lifecycle as this
        // binding.
        faultCodeViewMapOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private boolean onChangeFaultCodeViewMapOption(EquipmentGooglemaptypeOptionBinding faultCodeViewMapOption, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
