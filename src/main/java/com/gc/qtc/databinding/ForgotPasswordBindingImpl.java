/*
 * Concrete binding for the forgot-password layout: mapBindings fills a seven-slot array with the
 * NestedScrollView root and six views found by id, and the private constructor casts them into the
 * handles ForgotPasswordBinding declares. There are no variables, includes or observed fields. The
 * dirty flag therefore only records whether executeBindings still has to run, and that method just
 * clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fp_toolbar_title, 1);
        sViewsWithIds.put(R.id.changePasswordDescription, 2);
        sViewsWithIds.put(R.id.emailAddressTextBox, 3);
        sViewsWithIds.put(R.id.forgotPasswordSubmitBtn, 4);
        sViewsWithIds.put(R.id.forgotPasswordSendTextMessageBtn, 5);
        sViewsWithIds.put(R.id.forgotPasswordBacktoLogin, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: 2 is the description, 3 the e-mail box, 6
        // back-to-login, 5 send-text-message, 4 submit and 1 the toolbar title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind then schedules executeBindings, which
                // resets the flag to 0.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
