/*
 * Concrete binding for task_singleselect that finds its six views and binds no data. mapBindings
 * fills a six-slot array: slot 0 is the root and slots 1 to 5 are the views listed in
 * sViewsWithIds. The private constructor casts each slot to the type the parent constructor
 * expects and passes them in that constructor's order. The dirty-flag methods share mDirtyFlags
 * under synchronized(this), and executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TaskSingleselectBindingImpl extends TaskSingleselectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TaskCaptionText, 1);
        sViewsWithIds.put(R.id.TaskControlLayout, 2);
        sViewsWithIds.put(R.id.autoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.TaskSingleSelect, 4);
        sViewsWithIds.put(R.id.TaskDropDownImage, 5);
    }

    public TaskSingleselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskSingleselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, TaskDropDownImage is slot 5 but
        // the fourth view argument, and the root in slot 0 becomes TaskCaptionTextInputLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (AppCompatSpinner) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // The root view is the same object as TaskCaptionTextInputLayout, so its tag is reset
        // through that field before setRootTag records this binding on it.
        this.TaskCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
     * No observable fields are registered, because _localFieldCount is 0, so a change notification
     * never marks anything dirty.
     */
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
