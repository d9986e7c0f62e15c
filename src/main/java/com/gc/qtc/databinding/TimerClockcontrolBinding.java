/*
 * Declares typed fields for the timer clock layout: a Chronometer, hour, minute and second texts
 * with their captions and separator texts, two horizontal separators, and the LinearLayout holding
 * them. Callers either inflate R.layout.timer_clockcontrol or bind an existing view. Each overload
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind, fills in
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type. The root view has no field here and is reached through getRoot from ViewDataBinding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class TimerClockcontrolBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final View horizontalSeperatorBottom;

    @NonNull
    public final View horizontalSeperatorTop;

    @NonNull
    public final TextView hourSeperaterText;

    @NonNull
    public final TextView hoursCaption;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minuteSeperaterText;

    @NonNull
    public final TextView minutesCaption;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView secondsCaption;

    @NonNull
    public final TextView secondsText;

    @NonNull
    public final LinearLayout timerLayout;

    /**
     * Parameters are in alphabetical field order, so a subclass must map its resolved views onto
     * this order. The constructor only stores them.
     */
    protected TimerClockcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chronometer chronometer, View horizontalSeperatorBottom, View horizontalSeperatorTop,
            TextView hourSeperaterText, TextView hoursCaption, TextView hoursText,
            TextView minuteSeperaterText, TextView minutesCaption, TextView minutesText,
            TextView secondsCaption, TextView secondsText, LinearLayout timerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.horizontalSeperatorBottom = horizontalSeperatorBottom;
        this.horizontalSeperatorTop = horizontalSeperatorTop;
        this.hourSeperaterText = hourSeperaterText;
        this.hoursCaption = hoursCaption;
        this.hoursText = hoursText;
        this.minuteSeperaterText = minuteSeperaterText;
        this.minutesCaption = minutesCaption;
        this.minutesText = minutesText;
        this.secondsCaption = secondsCaption;
        this.secondsText = secondsText;
        this.timerLayout = timerLayout;
    }

    @NonNull
    public static TimerClockcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the view stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimerClockcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot values pass through unchanged, and only the default
        // component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimerClockcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the runtime to produce an instance of this class for
        // R.layout.timer_clockcontrol; any other type throws a ClassCastException.
        return (TimerClockcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timer_clockcontrol, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TimerClockcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return (TimerClockcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timer_clockcontrol, null, false, component);
    }

    public static TimerClockcontrolBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimerClockcontrolBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to create for the view, and the cast
        // assumes it extends this class.
        return (TimerClockcontrolBinding) ViewDataBinding.bind(component, view, R.layout.timer_clockcontrol);
    }
}
