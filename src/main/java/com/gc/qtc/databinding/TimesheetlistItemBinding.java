/*
 * Holds typed, non-null handles to the views of one timesheet list item: a CardView, a
 * RelativeLayout, a LinearLayout, a TextView, four LabelValueControls, two ButtonControls, a
 * FlexboxLayout and two plain Views. Callers get an instance only through the static inflate and
 * bind methods. These hand the timesheetlist_item layout id to ViewDataBinding and cast what comes
 * back. The concrete subclass finds the views and passes them to the protected constructor, which
 * stores each in a final field that nothing here changes afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class TimesheetlistItemBinding extends ViewDataBinding {

    @NonNull
    public final LabelValueControl TimesheetDateControl;

    @NonNull
    public final ButtonControl TimesheetDeleteButton;

    @NonNull
    public final ButtonControl TimesheetDetailsButton;

    @NonNull
    public final TextView TimesheetNameText;

    @NonNull
    public final LabelValueControl TimesheetStatusControl;

    @NonNull
    public final LabelValueControl TimesheetTotalDurationControl;

    @NonNull
    public final LabelValueControl TimesheetTotalExpenseControl;

    @NonNull
    public final View labelTextInputSeparator;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final View separator;

    @NonNull
    public final FlexboxLayout timesheetTimesheetListBtnContainer;

    /**
     * This is the root of the item: TimesheetlistItemBindingImpl fills this field from slot 0 and
     * clears the root's tag through it.
     */
    @NonNull
    public final CardView tsListCardView;

    @NonNull
    public final LinearLayout tsListHeaderContainer;

    /**
     * Takes views already found in the inflated tree, in this parameter order. _localFieldCount is
     * the number of observable fields the subclass tracks and is passed straight to
     * ViewDataBinding.
     */
    protected TimesheetlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelValueControl TimesheetDateControl
        , ButtonControl TimesheetDeleteButton
        , ButtonControl TimesheetDetailsButton
        , TextView TimesheetNameText
        , LabelValueControl TimesheetStatusControl
        , LabelValueControl TimesheetTotalDurationControl
        , LabelValueControl TimesheetTotalExpenseControl
        , View labelTextInputSeparator
        , RelativeLayout mainView
        , View separator
        , FlexboxLayout timesheetTimesheetListBtnContainer
        , CardView tsListCardView
        , LinearLayout tsListHeaderContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TimesheetDateControl = TimesheetDateControl;
        this.TimesheetDeleteButton = TimesheetDeleteButton;
        this.TimesheetDetailsButton = TimesheetDetailsButton;
        this.TimesheetNameText = TimesheetNameText;
        this.TimesheetStatusControl = TimesheetStatusControl;
        this.TimesheetTotalDurationControl = TimesheetTotalDurationControl;
        this.TimesheetTotalExpenseControl = TimesheetTotalExpenseControl;
        this.labelTextInputSeparator = labelTextInputSeparator;
        this.mainView = mainView;
        this.separator = separator;
        this.timesheetTimesheetListBtnContainer = timesheetTimesheetListBtnContainer;
        this.tsListCardView = tsListCardView;
        this.tsListHeaderContainer = tsListHeaderContainer;
    }

    @NonNull
    public static TimesheetlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheetlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; with false, a non-null root only
        // supplies layout parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheetlist_item, root, attachToRoot, component);
    }

    @NonNull
    public static TimesheetlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimesheetlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.timesheetlist_item, null, false, component);
    }


    public static TimesheetlistItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from timesheetlist_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimesheetlistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the timesheetlist_item layout id, so the view is expected to
        // come from that layout.
        return (TimesheetlistItemBinding)ViewDataBinding.bind(component, view, R.layout.timesheetlist_item);
    }
}
