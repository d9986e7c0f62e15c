/*
 * Concrete ActivityLoginBinding that finds the login layout's views in one pass and hands them to
 * the base constructor by slot. A static table gives each view ID a slot in an Object array that
 * ViewDataBinding.mapBindings fills, with slot 0 holding the root. The private constructor then
 * casts each slot into its base field. A single dirty flag, guarded by the object's lock, is set
 * by invalidateAll and cleared by executeBindings, which has nothing else to apply.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Concrete login binding. It holds views only: setVariable ignores its argument and onFieldChange always
 * returns false.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot index. Slots 1 to 21 come from this table and the root takes
     * slot 0, which is why mapBindings is asked for 22 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.version, 2);
        sViewsWithIds.put(R.id.versionNumber, 3);
        sViewsWithIds.put(R.id.configButtonImage, 4);
        sViewsWithIds.put(R.id.appCloseButtonImage, 5);
        sViewsWithIds.put(R.id.LoginViewTabletTopViewContainer, 6);
        sViewsWithIds.put(R.id.LoginViewMobileTopViewContainer, 7);
        sViewsWithIds.put(R.id.appLogoImage, 8);
        sViewsWithIds.put(R.id.loginTable, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.userNameTextBox, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.passwordTextBox, 13);
        sViewsWithIds.put(R.id.passwordStringToggleButton, 14);
        sViewsWithIds.put(R.id.rememberMeCheckBox, 15);
        sViewsWithIds.put(R.id.loginButton, 16);
        sViewsWithIds.put(R.id.forgotPassword, 17);
        sViewsWithIds.put(R.id.loginScanButton, 18);
        sViewsWithIds.put(R.id.scanButton, 19);
        sViewsWithIds.put(R.id.webViewLayout, 20);
        sViewsWithIds.put(R.id.encryptionButton, 21);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 IDs in the table. If the table changes without this
        // count, the array no longer matches the slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 matches onFieldChange never reporting a field change. The casts must use the same slots as the map
        // above. For example, bindings[7] is LoginViewMobileTopViewContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[20]
            );
        // Clears the root's plain view tag. setRootTag then attaches this binding to root, so the
        // library can find the binding from the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the bindings as pending and schedules a pass, so executeBindings runs once before
        // the first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit stays set until executeBindings clears it, so hasPendingBindings reports
                // true in between.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for any variableId, so every setVariable call looks handled to its caller.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the 0 passed as the field count, so
        // no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because this binding holds no variables, resetting the flag is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
