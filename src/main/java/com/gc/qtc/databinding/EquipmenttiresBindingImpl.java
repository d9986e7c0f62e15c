/*
 * Concrete binding for the equipmenttires layout that finds the twenty identified views and the
 * root once and binds no data. The public constructor has mapBindings scan the inflated tree into
 * a 21-slot array, with slot 0 for the ScrollView root and slots 1 to 20 for the ids in
 * sViewsWithIds. The private constructor casts each slot into the matching parent field.
 * hasPendingBindings, invalidateAll and executeBindings only manage the dirty flag, and
 * executeBindings clears it without updating any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmenttiresBindingImpl extends EquipmenttiresBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the mapBindings array. For example, tireList maps to 3, so
        // warnIfBinding[3] is cast to RecyclerView and passed as the tireList argument.
        sViewsWithIds.put(R.id.equipmentDetailTiresPageDetailHeader,1);
        sViewsWithIds.put(R.id.equipmentDetailTiresPageDescription,2);
        sViewsWithIds.put(R.id.tireList,3);
        sViewsWithIds.put(R.id.tireDetailContainer,4);
        sViewsWithIds.put(R.id.tireDetailLabel,5);
        sViewsWithIds.put(R.id.tireSerialNumber,6);
        sViewsWithIds.put(R.id.tireManufacturer,7);
        sViewsWithIds.put(R.id.tireModel,8);
        sViewsWithIds.put(R.id.tireLocation,9);
        sViewsWithIds.put(R.id.tirePartNumber,10);
        sViewsWithIds.put(R.id.tirePurchaseDate,11);
        sViewsWithIds.put(R.id.tireInitialHourMeter,12);
        sViewsWithIds.put(R.id.tireCurrentHourMeter,13);
        sViewsWithIds.put(R.id.tireInitialOdoMeter,14);
        sViewsWithIds.put(R.id.tireCurrentOdoMeter,15);
        sViewsWithIds.put(R.id.tirePosition,16);
        sViewsWithIds.put(R.id.tireRimWidth,17);
        sViewsWithIds.put(R.id.tireSize,18);
        sViewsWithIds.put(R.id.tireWeight,19);
        sViewsWithIds.put(R.id.tireBackBtn,20);
    }
    // views
    @NonNull
    private final ScrollView rootLayout;

    /**
     * All bits set at the start, so the binding reports pending work until executeBindings() zeroes it.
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
            // Setting 1 makes hasPendingBindings true again, and requestRebind then schedules
            // executeBindings.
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
	    // With no observed fields, every change notice returns false and causes no rebind.
	    switch (localFieldId) {
	            default:
	                return false;
	        }
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports every variable id as accepted and does not store the value.
		return true;
	}

    public EquipmenttiresBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)  {
        // 21 covers the root plus twenty ids. Every slot number in sViewsWithIds must be below
        // this count, or it would not fit in the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    private EquipmenttiresBindingImpl(DataBindingComponent component, View root,Object[] warnIfBinding)  {
    // The arguments follow the parent's parameter order, so the slots appear out of sequence. Slot
    // 2 (the description) comes first, and slot 20 (the back button) comes third.
    super(component, root, 0,
        (android.widget.TextView) warnIfBinding[2],(com.gc.qtc.usercontrols.PageDetailHeader) warnIfBinding[1],(com.gc.qtc.usercontrols.ButtonControl) warnIfBinding[20],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[13],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[15],(android.widget.LinearLayout) warnIfBinding[4],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[5],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[12],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[14],(androidx.recyclerview.widget.RecyclerView) warnIfBinding[3],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[9],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[7],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[8],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[10],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[16],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[11],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[17],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[6],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[18],(com.gc.qtc.usercontrols.LabelValueControl) warnIfBinding[19]
        );
        this.rootLayout = (ScrollView) warnIfBinding[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view, so
        // the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which only clears mDirtyFlags.
        invalidateAll();
    }

}
