/*
 * Builds the working binding for the login_config layout. The public constructor walks the root's
 * view tree once and collects the root plus the 30 views listed in sViewsWithIds into a 31-slot
 * array. The private constructor casts each slot to its expected type and hands the views to the
 * superclass. There are no variables or observed fields, so the dirty flag only marks a pending
 * rebind: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LoginConfigBindingImpl extends LoginConfigBinding  {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 30 are used, and slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelConfiguration, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.configCaptionTextInputLayout, 3);
        sViewsWithIds.put(R.id.afterLoginGotoTextView, 4);
        sViewsWithIds.put(R.id.ConfigurationDefaultStartUpPageSingleSelect, 5);
        sViewsWithIds.put(R.id.LoginConfigurationLanguagePreferenceLabel, 6);
        sViewsWithIds.put(R.id.LoginConfigurationLanguagePreference, 7);
        sViewsWithIds.put(R.id.RadioButtonLanguagePreferenceEnglish, 8);
        sViewsWithIds.put(R.id.RadioButtonLanguagePreferenceGerman, 9);
        sViewsWithIds.put(R.id.RadioButtonLanguagePreferenceSpanish, 10);
        sViewsWithIds.put(R.id.RadioButtonLanguagePreferencePortuguese, 11);
        sViewsWithIds.put(R.id.LoginConfigurationScreenOrientationPreferenceLabel, 12);
        sViewsWithIds.put(R.id.LoginConfigurationScreenOrientationPreference, 13);
        sViewsWithIds.put(R.id.RadioButtonScreenOrientationPortrait, 14);
        sViewsWithIds.put(R.id.RadioButtonScreenOrientationLandscape, 15);
        sViewsWithIds.put(R.id.RadioButtonScreenOrientationDefault, 16);
        sViewsWithIds.put(R.id.LoginConfigurationDatePickerPreferenceLabel, 17);
        sViewsWithIds.put(R.id.LoginConfigurationDatePickerPreference, 18);
        sViewsWithIds.put(R.id.RadioButtonDatePickerDate, 19);
        sViewsWithIds.put(R.id.RadioButtonDatePickerManual, 20);
        sViewsWithIds.put(R.id.LoginConfigurationDateFormatPreferenceLabel, 21);
        sViewsWithIds.put(R.id.LoginConfigurationDateFormatPreference, 22);
        sViewsWithIds.put(R.id.RadioButtonDateFormatMDY, 23);
        sViewsWithIds.put(R.id.RadioButtonDateFormatDMY, 24);
        sViewsWithIds.put(R.id.autoUppercaseTextCheckbox, 25);
        sViewsWithIds.put(R.id.configurationTimezone, 26);
        sViewsWithIds.put(R.id.configurationSaveButton, 27);
        sViewsWithIds.put(R.id.configurationCloseButton, 28);
        sViewsWithIds.put(R.id.configurationShowLogButton, 29);
        sViewsWithIds.put(R.id.configurationClearCacheButton, 30);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 1 before
     * any rebind runs, and later writes store only 1 or 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * The count 31 equals root slot 0 plus the 30 mapped ids; a smaller count would leave no room
     * for slot 30.
     */
    public LoginConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException during construction if the layout's view in that slot
     * has another type; for example, slot 26 must be a TimeZoneSingleSelect.
     */
    private LoginConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[30]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[28]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[27]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[29]
            , (com.gc.qtc.usercontrols.TimeZoneSingleSelect) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root NestedScrollView is kept privately instead of going to the superclass, and its
        // tag is cleared once mapping is done.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then marks it dirty and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, and requestRebind runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored here; true is returned for any id or value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * With no observed fields, a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

}
