/*
 * Concrete binding for a tire list row that finds the row's views once and binds no data. The
 * public constructor has mapBindings fill an 8-slot array, with slot 0 for the RelativeLayout root
 * and slots 1 to 7 for the ids in sViewsWithIds. The private constructor casts each slot into the
 * parent's fields. The dirty-flag methods only record whether a binding pass is due.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmenttireslistItemBindingImpl extends EquipmenttireslistItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the mapBindings array. For example, separator maps to 7, so
        // warnIfBinding[7] is passed as a plain View for the separator field.
        sViewsWithIds.put(R.id.mainView,1);
        sViewsWithIds.put(R.id.tireListSerialNumber,2);
        sViewsWithIds.put(R.id.tireListManufacturer,3);
        sViewsWithIds.put(R.id.tireListModel,4);
        sViewsWithIds.put(R.id.tireListLocation,5);
        sViewsWithIds.put(R.id.tireListViewDetailBtn,6);
        sViewsWithIds.put(R.id.separator,7);
    }

    /**
     * All bits set at the start, so a new row reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L ;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the row dirty and asks for a pass. Repeated calls only reset the flag to 1.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; just clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	            default:
	                return false;
	        }
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

    public EquipmenttireslistItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)  {
        // 8 is the root plus seven ids, enough for the highest slot number, 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private EquipmenttireslistItemBindingImpl(DataBindingComponent component, View root,Object[] warnIfBinding)  {
    // The root in slot 0 is passed into tiresListMainView, which is why this class has no separate
    // root field.
    super(component, root, 0,
        (android.widget.LinearLayout) warnIfBinding[1],(android.view.View) warnIfBinding[7],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[5],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[3],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[4],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[2],(com.gc.qtc.usercontrols.ButtonControl) warnIfBinding[6],(android.widget.RelativeLayout) warnIfBinding[0]
        );
        // Clears the root's layout tag through that field. setRootTag then stores this binding on
        // the root, and invalidateAll schedules the first pass.
        this.tiresListMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
