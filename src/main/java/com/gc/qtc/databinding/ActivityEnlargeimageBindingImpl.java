/*
 * Concrete binding for the enlarge-image layout. Its root LinearLayout is passed to the parent as
 * the enlargeImageViewFrameLayout field, so no private root field is kept and the root's tag is
 * cleared through that field. Construction then stores the binding on the root and calls
 * invalidateAll. After that, executeBindings only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ActivityEnlargeimageBindingImpl extends ActivityEnlargeimageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the three child ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enlargeImageViewLayout, 1);
        sViewsWithIds.put(R.id.enlargeImageView, 2);
        sViewsWithIds.put(R.id.closeimage, 3);
    }
    /**
     * All bits are set at first, so bindings show as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnlargeimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEnlargeimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes enlargeImageViewFrameLayout; the other slots follow the
        // parent's parameter order, closeimage first from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The field is already assigned by super, so the root can be reached through it here.
        this.enlargeImageViewFrameLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, since the count passed to super is 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty until executeBindings has run, because the constructor set the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes no view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
