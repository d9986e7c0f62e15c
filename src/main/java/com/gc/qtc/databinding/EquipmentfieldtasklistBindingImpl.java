/*
 * Concrete binding for equipmentfieldtasklist. At construction it walks the inflated tree once,
 * puts each view with a listed id into a slot array, and hands those slots to the parent
 * constructor. The layout declares no variables and no observed fields, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.material.tabs.TabLayout;

public class EquipmentfieldtasklistBindingImpl extends EquipmentfieldtasklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailFieldTaskPageDetailHeader, 1);
        sViewsWithIds.put(R.id.tabContainer, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.inspectionsTabLayout, 4);
        sViewsWithIds.put(R.id.statusMessageContainer, 5);
        sViewsWithIds.put(R.id.equipmentDetailFTDescription, 6);
        sViewsWithIds.put(R.id.equipmentFieldTaskListView, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public EquipmentfieldtasklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the slot array size: the root plus the seven ids above. It must grow
        // whenever an id is added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EquipmentfieldtasklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast back in the parent's parameter order, not in slot order; for example, the
        // description TextView comes from slot 6 while the header comes from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (PageDetailHeader) bindings[1]
            , (RecyclerView) bindings[7]
            , (View) bindings[3]
            , (TabLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on root, and
        // invalidateAll then marks the binding as pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, so invalidateAll, hasPendingBindings
        // and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
