/*
 * Holds typed references to fourteen id-bearing views of R.layout.worklogmanage, among them three
 * NumberSpinner inputs, three ButtonControl buttons, a DateInputControl and a LinearLayout. A
 * subclass builds it by passing the views in. Callers get an instance from the static inflate or
 * bind methods, each of which ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.worklogmanage and casts the result. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.NumberSpinner;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class WorklogmanageBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set once in the constructor, so it keeps referring to
     * the view handed in when the binding was built.
     */
    @NonNull
    public final ButtonControl addWorkLogCloseBtn;

    @NonNull
    public final TextView addWorkLogDescription;

    @NonNull
    public final ButtonControl addWorkLogSaveBtn;

    @NonNull
    public final ButtonControl copyPrevDayBtn;

    @NonNull
    public final TextAreaControl workDonePayrollNote;

    @NonNull
    public final DateInputControl workLogAddDate;

    @NonNull
    public final NumberInputControl workLogAddWorkCount;

    @NonNull
    public final TextInputControl workLogAddWorkDone;

    @NonNull
    public final TextAreaControl workLogDescription;

    @NonNull
    public final NumberSpinner workLogDoubleTime;

    @NonNull
    public final NumberSpinner workLogOverTime;

    @NonNull
    public final NumberSpinner workLogRegularTime;

    @NonNull
    public final CheckboxControl workLogSafetyMeetingCheckbox;

    @NonNull
    public final LinearLayout workLogWeatherSelectControl;

    /**
     * Takes the views in alphabetical order of field name, after the count of observed local
     * fields that is passed through to ViewDataBinding. A subclass must pass the views in exactly
     * this order. Two ButtonControl parameters sit side by side and so do three NumberSpinner
     * parameters, so a swap among them still compiles.
     */
    protected WorklogmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonControl addWorkLogCloseBtn, TextView addWorkLogDescription,
        ButtonControl addWorkLogSaveBtn, ButtonControl copyPrevDayBtn,
        TextAreaControl workDonePayrollNote, DateInputControl workLogAddDate,
        NumberInputControl workLogAddWorkCount, TextInputControl workLogAddWorkDone,
        TextAreaControl workLogDescription, NumberSpinner workLogDoubleTime,
        NumberSpinner workLogOverTime, NumberSpinner workLogRegularTime,
        CheckboxControl workLogSafetyMeetingCheckbox, LinearLayout workLogWeatherSelectControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWorkLogCloseBtn = addWorkLogCloseBtn;
        this.addWorkLogDescription = addWorkLogDescription;
        this.addWorkLogSaveBtn = addWorkLogSaveBtn;
        this.copyPrevDayBtn = copyPrevDayBtn;
        this.workDonePayrollNote = workDonePayrollNote;
        this.workLogAddDate = workLogAddDate;
        this.workLogAddWorkCount = workLogAddWorkCount;
        this.workLogAddWorkDone = workLogAddWorkDone;
        this.workLogDescription = workLogDescription;
        this.workLogDoubleTime = workLogDoubleTime;
        this.workLogOverTime = workLogOverTime;
        this.workLogRegularTime = workLogRegularTime;
        this.workLogSafetyMeetingCheckbox = workLogSafetyMeetingCheckbox;
        this.workLogWeatherSelectControl = workLogWeatherSelectControl;
    }

    @NonNull
    public static WorklogmanageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload below with a null parent and attachToRoot false, so
        // the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorklogmanageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When root is null there is no parent to attach to,
        // so attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorklogmanageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.worklogmanage extending this class.
        return (WorklogmanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.worklogmanage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorklogmanageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (WorklogmanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.worklogmanage, null, false, component);
    }

    public static WorklogmanageBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from R.layout.worklogmanage, since the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorklogmanageBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorklogmanageBinding)ViewDataBinding.bind(component, view, R.layout.worklogmanage);
    }
}
