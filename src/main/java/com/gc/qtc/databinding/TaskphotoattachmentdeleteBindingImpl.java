/*
 * Concrete binding for taskphotoattachmentdelete that finds its views and binds no data. The
 * public constructor asks mapBindings for a six-slot array: slot 0 is the root and slots 1 to 5
 * are the ids in sViewsWithIds. The private constructor hands slots 1 to 5 to the parent and keeps
 * slot 0 privately as mboundView0. Every state method works on mDirtyFlags under
 * synchronized(this).
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TaskphotoattachmentdeleteBindingImpl extends TaskphotoattachmentdeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskImage, 1);
        sViewsWithIds.put(R.id.defaultLayout, 2);
        sViewsWithIds.put(R.id.setDefaultCheckBox, 3);
        sViewsWithIds.put(R.id.setDefaultLabel, 4);
        sViewsWithIds.put(R.id.taskPhotoDelete, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TaskphotoattachmentdeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers slots 0 to 5. Adding a view id at slot 6 in sViewsWithIds
        // would require raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskphotoattachmentdeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (defaultLayout)
        // comes first, then slots 3, 4, 1 and 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind does not hold this binding's monitor.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
