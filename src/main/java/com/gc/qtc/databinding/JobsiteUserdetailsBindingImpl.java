/*
 * Binds the jobsite user details layout: a LinearLayout in slot 0 plus a TextView, two
 * TextInputControl views and a NumberInputControl found by id. The public constructor walks the
 * inflated tree once with mapBindings, and the private one passes the resulting slots to the
 * superclass fields. Because nothing is bound or observed, mDirtyFlags is the only state, and it
 * is set, tested and cleared under the instance lock.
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
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Implementation of {@link JobsiteUserdetailsBinding}; the layout has no bindable variables.
 */
public class JobsiteUserdetailsBindingImpl extends JobsiteUserdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the tagged root view.
        sViewsWithIds.put(R.id.JobsiteUserSectionTitle, 1);
        sViewsWithIds.put(R.id.JobsiteUserName, 2);
        sViewsWithIds.put(R.id.JobsiteUserPhone, 3);
        sViewsWithIds.put(R.id.JobsiteUserEmail, 4);
    }

    @NonNull
    private final LinearLayout boundView0;

    public JobsiteUserdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is slot 0 plus the four mapped ids, so it has to grow with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobsiteUserdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4
        // (JobsiteUserEmail) goes first and slot 1 goes last.
        super(bindingComponent, root, 0
                , (TextInputControl) bindings[4]
                , (TextInputControl) bindings[2]
                , (NumberInputControl) bindings[3]
                , (TextView) bindings[1]
                );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every flag bit, so this narrows them to one and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to views, so clearing the flags is the
            // whole pass, and hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
