/*
 * Concrete binding for the equipmenttelemetry layout that finds each view once and binds no data.
 * The public constructor has mapBindings walk the inflated tree and fill a 9-slot array, with slot
 * 0 for the root and slots 1 to 8 for the ids in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. The dirty-flag methods only track whether a binding pass
 * is due, and executeBindings clears the flag without touching any view.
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

import com.gc.qtc.R;

public class EquipmenttelemetryBindingImpl extends EquipmenttelemetryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array from mapBindings. For example,
        // startDateTextBox maps to 4, so warnIfBinding[4] becomes the startDateTextBox field,
        // which is the last constructor argument.
        sViewsWithIds.put(R.id.equipmentTelemetrySearchOptionsControl,1);
        sViewsWithIds.put(R.id.offlineMessageText,2);
        sViewsWithIds.put(R.id.equipmentTelemetryFilters,3);
        sViewsWithIds.put(R.id.startDateTextBox,4);
        sViewsWithIds.put(R.id.endDateTextBox,5);
        sViewsWithIds.put(R.id.generateReportButton,6);
        sViewsWithIds.put(R.id.noResultText,7);
        sViewsWithIds.put(R.id.equipmentTelemetryListView,8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true until executeBindings() first clears it.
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
            // Setting the flag to 1 makes hasPendingBindings true again, and requestRebind asks
            // the framework to schedule executeBindings. The lock pairs with the read in
            // hasPendingBindings.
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
	    // No observed fields are registered (localFieldCount is 0), so every change notice returns
	    // false and never causes a rebind.
	    switch (localFieldId) {
	            default:
	                return false;
	        }
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports any variable id as handled and does not store the value.
		return true;
	}

    public EquipmenttelemetryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)  {
        // 9 is the root plus the eight mapped ids. The count has to cover every slot number used
        // in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private EquipmenttelemetryBindingImpl(DataBindingComponent component, View root,Object[] warnIfBinding)  {
    // The casts follow the parent constructor's parameter order, not slot order, so slot 5 comes
    // first as endDateTextBox.
    super(component, root, 0,
        (com.gc.qtc.usercontrols.DateInputControl) warnIfBinding[5],(android.widget.RelativeLayout) warnIfBinding[3],(android.widget.ListView) warnIfBinding[8],(com.gc.qtc.usercontrols.ExpandableControl) warnIfBinding[1],(com.gc.qtc.usercontrols.ButtonControl) warnIfBinding[6],(TextView) warnIfBinding[7],(TextView) warnIfBinding[2],(com.gc.qtc.usercontrols.DateInputControl) warnIfBinding[4]
        );
        this.rootLayout = (LinearLayout) warnIfBinding[0];
        // Clears the layout tag on the root. setRootTag then records this binding on the root view
        // so it can be looked up from that view, and invalidateAll queues the first, empty pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
