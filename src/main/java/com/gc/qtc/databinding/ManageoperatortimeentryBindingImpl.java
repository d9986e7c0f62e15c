/*
 * Concrete binding for the manageoperatortimeentry layout, with no included layouts and no
 * observed fields. It maps the inflated tree into 12 slots, passes them to the parent constructor,
 * and otherwise only keeps a dirty flag that executeBindings clears. Slot 0 is the root scroll
 * view and slots 1 to 11 are views found by id.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ManageoperatortimeentryBindingImpl extends ManageoperatortimeentryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so mapBindings resolves every slot by id or as the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.OfflineMessageText, 1);
        sViewsWithIds.put(R.id.showOnlineLayout, 2);
        sViewsWithIds.put(R.id.OperatorTimePageDescription, 3);
        sViewsWithIds.put(R.id.LoadPreviousButton, 4);
        sViewsWithIds.put(R.id.SelectOperatorsButton, 5);
        sViewsWithIds.put(R.id.operatorTimeBoxContainer, 6);
        sViewsWithIds.put(R.id.operatorTimeStatus, 7);
        sViewsWithIds.put(R.id.operatorStatusSeperator, 8);
        sViewsWithIds.put(R.id.operatorTimeList, 9);
        sViewsWithIds.put(R.id.addOperatorTimeButton, 10);
        sViewsWithIds.put(R.id.OperatorTimeSubmitButton, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ManageoperatortimeentryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ManageoperatortimeentryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; once set, hasPendingBindings returns true until
                // executeBindings clears it.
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
        // Any id reports true and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to; false means no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
