/*
 * Connects the three text views and the root LinearLayout of the open-service row layout to a
 * binding and tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * four-slot array using the id map from the static block. The private constructor then passes the
 * text views to the superclass, keeps the root itself, links it to this binding and calls
 * invalidateAll. The layout binds no data, so the dirty flag is set and cleared with no values
 * copied into views.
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

public class OpenserviceRowitemBindingImpl extends OpenserviceRowitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3 and the root takes slot 0, which gives the array size of
        // 4 in the constructor below.
        sViewsWithIds.put(R.id.openServiceJobsite, 1);
        sViewsWithIds.put(R.id.openServiceEquipmentCount, 2);
        sViewsWithIds.put(R.id.openServiceCount, 3);
    }
    /**
     * The root layout, kept here because the superclass exposes only the three text views.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public OpenserviceRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the id-mapped views into the bindings array
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OpenserviceRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the count is slot 3,
        // the equipment count is slot 2 and the jobsite is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain view tag, which mapBindings has already read; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the super call and the field initializer so that it overwrites the
        // all-ones starting flag with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one rebind as pending. hasPendingBindings returns true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x1L;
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

    /**
     * No observable fields are registered, since the local field count passed to super is 0, so
     * there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; just clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
