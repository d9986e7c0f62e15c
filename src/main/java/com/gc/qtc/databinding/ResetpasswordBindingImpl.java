/*
 * Builds the reset password binding from an inflated tree. mapBindings fills a seven-slot array,
 * with slot 0 the LinearLayout root and slots 1 to 6 the views listed in sViewsWithIds. The
 * private constructor then casts them into the parent's fields. With no variables or observed
 * fields, it keeps a single dirty bit that invalidateAll sets and executeBindings clears, with no
 * view updates in between.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ResetpasswordBindingImpl extends ResetpasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. For example, R.id.fp_toolbar_title takes slot 1, and that slot becomes the
     * fpToolbarTitle field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fp_toolbar_title, 1);
        sViewsWithIds.put(R.id.changePasswordDescription, 2);
        sViewsWithIds.put(R.id.newPasswordTextBox, 3);
        sViewsWithIds.put(R.id.confirmPasswordTextBox, 4);
        sViewsWithIds.put(R.id.progressBarControl, 5);
        sViewsWithIds.put(R.id.ChangePasswordButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch fails at
        // construction with ClassCastException.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then replaces it with this binding.
        this.mboundView0.setTag(null);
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
            // Any nonzero value counts as pending, including the 0x1 set by the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the id is ignored and true is returned.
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
            // Clearing the flag is the entire bind pass, and no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
