/*
 * Holds typed references to every view of the login_config layout that carries an id, and offers
 * static entry points that inflate that layout or attach to one already inflated. Each inflate and
 * bind path ends in the data binding library with the login_config layout id. The concrete
 * subclass below maps the views by id and passes them to the constructor, which stores each in a
 * final field. Overloads without a component argument supply the library's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.TimeZoneSingleSelect;

/**
 * Abstract and free of binding logic: invalidation and rebinding live in the subclass, and
 * instances exist only through it.
 */
public abstract class LoginConfigBinding extends ViewDataBinding {

    /**
     * The only Spinner here. The subclass fills it from slot 5 of its mapped views, and the cast
     * there fails if the layout's view with this id is not a Spinner.
     */
    @NonNull
    public final Spinner ConfigurationDefaultStartUpPageSingleSelect;

    /**
     * Each preference RadioGroup pairs with a TextView field of the same name plus Label. The
     * subclass maps the label and then its group to adjacent slots, for example 21 and 22 for date
     * format.
     */
    @NonNull
    public final RadioGroup LoginConfigurationDateFormatPreference;

    @NonNull
    public final TextView LoginConfigurationDateFormatPreferenceLabel;

    @NonNull
    public final RadioGroup LoginConfigurationDatePickerPreference;

    @NonNull
    public final TextView LoginConfigurationDatePickerPreferenceLabel;

    @NonNull
    public final RadioGroup LoginConfigurationLanguagePreference;

    @NonNull
    public final TextView LoginConfigurationLanguagePreferenceLabel;

    @NonNull
    public final RadioGroup LoginConfigurationScreenOrientationPreference;

    @NonNull
    public final TextView LoginConfigurationScreenOrientationPreferenceLabel;

    /**
     * Radio buttons are named after their preference, but nothing in this class ties a button to
     * one of the RadioGroup fields.
     */
    @NonNull
    public final RadioButton RadioButtonDateFormatDMY;

    @NonNull
    public final RadioButton RadioButtonDateFormatMDY;

    @NonNull
    public final RadioButton RadioButtonDatePickerDate;

    @NonNull
    public final RadioButton RadioButtonDatePickerManual;

    @NonNull
    public final RadioButton RadioButtonLanguagePreferenceEnglish;

    @NonNull
    public final RadioButton RadioButtonLanguagePreferenceGerman;

    @NonNull
    public final RadioButton RadioButtonLanguagePreferencePortuguese;

    @NonNull
    public final RadioButton RadioButtonLanguagePreferenceSpanish;

    @NonNull
    public final RadioButton RadioButtonScreenOrientationDefault;

    @NonNull
    public final RadioButton RadioButtonScreenOrientationLandscape;

    @NonNull
    public final RadioButton RadioButtonScreenOrientationPortrait;

    @NonNull
    public final TextView afterLoginGotoTextView;

    /**
     * CheckboxControl, ButtonControl and TimeZoneSingleSelect come from the app's usercontrols
     * package, so the layout must use those exact classes for the subclass's casts to succeed.
     */
    @NonNull
    public final CheckboxControl autoUppercaseTextCheckbox;

    @NonNull
    public final LinearLayout configCaptionTextInputLayout;

    /**
     * Four fields share the ButtonControl type, so only the argument order in the subclass decides
     * which view lands in each. Slots 27 to 30 hold save, close, show-log and clear-cache in that
     * order.
     */
    @NonNull
    public final ButtonControl configurationClearCacheButton;

    @NonNull
    public final ButtonControl configurationCloseButton;

    @NonNull
    public final ButtonControl configurationSaveButton;

    @NonNull
    public final ButtonControl configurationShowLogButton;

    @NonNull
    public final TimeZoneSingleSelect configurationTimezone;

    @NonNull
    public final TextView labelConfiguration;

    /**
     * Typed as a plain View, so any view class carrying the separator id satisfies the cast.
     */
    @NonNull
    public final View separator;

    /**
     * Parameters come in the same order as the fields, with upper-case names first, and each is
     * stored unchanged. Many share a type, so swapping two arguments still compiles but binds the
     * wrong view.
     */
    protected LoginConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Spinner ConfigurationDefaultStartUpPageSingleSelect,
        RadioGroup LoginConfigurationDateFormatPreference,
        TextView LoginConfigurationDateFormatPreferenceLabel,
        RadioGroup LoginConfigurationDatePickerPreference,
        TextView LoginConfigurationDatePickerPreferenceLabel,
        RadioGroup LoginConfigurationLanguagePreference,
        TextView LoginConfigurationLanguagePreferenceLabel,
        RadioGroup LoginConfigurationScreenOrientationPreference,
        TextView LoginConfigurationScreenOrientationPreferenceLabel,
        RadioButton RadioButtonDateFormatDMY, RadioButton RadioButtonDateFormatMDY,
        RadioButton RadioButtonDatePickerDate, RadioButton RadioButtonDatePickerManual,
        RadioButton RadioButtonLanguagePreferenceEnglish,
        RadioButton RadioButtonLanguagePreferenceGerman,
        RadioButton RadioButtonLanguagePreferencePortuguese,
        RadioButton RadioButtonLanguagePreferenceSpanish,
        RadioButton RadioButtonScreenOrientationDefault,
        RadioButton RadioButtonScreenOrientationLandscape,
        RadioButton RadioButtonScreenOrientationPortrait, TextView afterLoginGotoTextView,
        CheckboxControl autoUppercaseTextCheckbox, LinearLayout configCaptionTextInputLayout,
        ButtonControl configurationClearCacheButton, ButtonControl configurationCloseButton,
        ButtonControl configurationSaveButton, ButtonControl configurationShowLogButton,
        TimeZoneSingleSelect configurationTimezone, TextView labelConfiguration, View separator) {
        // The superclass gets the component, root and local field count before any field is set;
        // the subclass passes 0 for the count because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ConfigurationDefaultStartUpPageSingleSelect = ConfigurationDefaultStartUpPageSingleSelect;
        this.LoginConfigurationDateFormatPreference = LoginConfigurationDateFormatPreference;
        this.LoginConfigurationDateFormatPreferenceLabel = LoginConfigurationDateFormatPreferenceLabel;
        this.LoginConfigurationDatePickerPreference = LoginConfigurationDatePickerPreference;
        this.LoginConfigurationDatePickerPreferenceLabel = LoginConfigurationDatePickerPreferenceLabel;
        this.LoginConfigurationLanguagePreference = LoginConfigurationLanguagePreference;
        this.LoginConfigurationLanguagePreferenceLabel = LoginConfigurationLanguagePreferenceLabel;
        this.LoginConfigurationScreenOrientationPreference = LoginConfigurationScreenOrientationPreference;
        this.LoginConfigurationScreenOrientationPreferenceLabel = LoginConfigurationScreenOrientationPreferenceLabel;
        this.RadioButtonDateFormatDMY = RadioButtonDateFormatDMY;
        this.RadioButtonDateFormatMDY = RadioButtonDateFormatMDY;
        this.RadioButtonDatePickerDate = RadioButtonDatePickerDate;
        this.RadioButtonDatePickerManual = RadioButtonDatePickerManual;
        this.RadioButtonLanguagePreferenceEnglish = RadioButtonLanguagePreferenceEnglish;
        this.RadioButtonLanguagePreferenceGerman = RadioButtonLanguagePreferenceGerman;
        this.RadioButtonLanguagePreferencePortuguese = RadioButtonLanguagePreferencePortuguese;
        this.RadioButtonLanguagePreferenceSpanish = RadioButtonLanguagePreferenceSpanish;
        this.RadioButtonScreenOrientationDefault = RadioButtonScreenOrientationDefault;
        this.RadioButtonScreenOrientationLandscape = RadioButtonScreenOrientationLandscape;
        this.RadioButtonScreenOrientationPortrait = RadioButtonScreenOrientationPortrait;
        this.afterLoginGotoTextView = afterLoginGotoTextView;
        this.autoUppercaseTextCheckbox = autoUppercaseTextCheckbox;
        this.configCaptionTextInputLayout = configCaptionTextInputLayout;
        this.configurationClearCacheButton = configurationClearCacheButton;
        this.configurationCloseButton = configurationCloseButton;
        this.configurationSaveButton = configurationSaveButton;
        this.configurationShowLogButton = configurationShowLogButton;
        this.configurationTimezone = configurationTimezone;
        this.labelConfiguration = labelConfiguration;
        this.separator = separator;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it.
     */
    @NonNull
    public static LoginConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the sibling below, passing R.layout.login_config so
     * the library builds the binding for this layout.
     */
    @Deprecated
    @NonNull
    public static LoginConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_config, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static LoginConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_config, null, false, component);
    }

    /**
     * Attaches to an existing view tree using the default component.
     */
    public static LoginConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if view is the root of a tree inflated from login_config, since the
     * library resolves the binding from that layout id.
     */
    @Deprecated
    public static LoginConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginConfigBinding)ViewDataBinding.bind(component, view, R.layout.login_config);
    }
}
