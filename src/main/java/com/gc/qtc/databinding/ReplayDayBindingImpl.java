/*
 * Concrete binding for replay_day that resolves fourteen views plus one nested binding for the
 * included equipment_googlemaptype_option layout. It keeps its own dirty flags and forwards
 * invalidation, pending-binding checks, binding execution and the lifecycle owner to that nested
 * binding, so the two stay in step. The nested binding is this binding's only observed field. A
 * change reported by it on field 0 sets a dirty bit.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.google.android.gms.maps.MapView;

public class ReplayDayBindingImpl extends ReplayDayBinding {
    /**
     * Sized 15 to match the bindings array length.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits inside the view in slot 1, replayDayMapRelativeLayout. Its binding goes
        // into slot 2, and the include is identified by the tag "equipment_googlemaptype_option"
        // and its layout id.
        sIncludes.setIncludes(1, 
            new String[] {"equipment_googlemaptype_option"},
            new int[] {2},
            new int[] {R.layout.equipment_googlemaptype_option});
        // Slots 3 to 14 are plain views found by id; slots 0, 1 and 2 are the root, the include's
        // parent and the included binding.
        sViewsWithIds.put(R.id.replayDaySeachExpandableContainer, 3);
        sViewsWithIds.put(R.id.replayDaySeachOptionsControl, 4);
        sViewsWithIds.put(R.id.replayDaySeachOptionsContainer, 5);
        sViewsWithIds.put(R.id.replayFilterSelectDateDescription, 6);
        sViewsWithIds.put(R.id.replayDataStartDateEndDateContainer, 7);
        sViewsWithIds.put(R.id.replayFilterSelectStartDateInput, 8);
        sViewsWithIds.put(R.id.replayFilterSelectEndDateInput, 9);
        sViewsWithIds.put(R.id.btnReplyDaySearchEquipment, 10);
        sViewsWithIds.put(R.id.replyDayNoDataTextContainer, 11);
        sViewsWithIds.put(R.id.replayDayMapContainer, 12);
        sViewsWithIds.put(R.id.btnReplyDayMapPlayPause, 13);
        sViewsWithIds.put(R.id.replayDayMap, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1L keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ReplayDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: root, include parent, included binding and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReplayDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ButtonControl) bindings[13]
                , (ButtonControl) bindings[10]
                , (LinearLayout) bindings[7]
                , (MapView) bindings[14]
                , (LinearLayout) bindings[12]
                , (MapWrapperLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (ExpandableControl) bindings[4]
                , (EquipmentGooglemaptypeOptionBinding) bindings[2]
                , (TextView) bindings[6]
                , (DateInputControl) bindings[9]
                , (DateInputControl) bindings[8]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both the root and the include's parent have their tags cleared before setRootTag tags
        // the root.
        this.replayDayMapRelativeLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(replayDayViewMapOption);
        setRootTag(root);
        // Sets this binding's flag, invalidates the child too, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see one combined answer.
        if (replayDayViewMapOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks this binding invalid; bit 0x1 is left for changes reported by the
            // included binding.
            mDirtyFlags = 2L;
        }
        // Without this the included layout would keep stale bindings after a full invalidation.
        replayDayViewMapOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReplayDayViewMapOption((EquipmentGooglemaptypeOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplayDayViewMapOption(EquipmentGooglemaptypeOptionBinding ReplayDayViewMapOption, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets ViewDataBinding schedule a rebind,
        // while other field ids are ignored.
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
            // Clears both bits (0x1 and 0x2) before running the child.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so its views update together
        // with this binding.
        ViewDataBinding.executeBindingsOn(replayDayViewMapOption);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both observe data against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        replayDayViewMapOption.setLifecycleOwner(lifecycleOwner);
    }
}
