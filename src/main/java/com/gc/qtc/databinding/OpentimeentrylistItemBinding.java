/*
 * Holds typed references to twelve views of one open time entry list item: a card and its
 * container layouts, a header with date text and a close icon, an add button, and
 * LabelValueControl views for entity name, duration, notes and work done, plus a separator. It
 * also supplies the static ways to obtain the binding. Each inflate overload without a component
 * adds the default binding component and ends in inflateInternal with the item layout id. The bind
 * overloads do the same for a view that already exists. The constructor assigns each field once,
 * from views a subclass has collected.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class OpentimeentrylistItemBinding extends ViewDataBinding {
    /**
     * Uses the app's ButtonControl class, so the layout must declare that exact type for the cast
     * made when the binding is built.
     */
    @NonNull
    public final ButtonControl OpenTimeEntryAddButton;
    @NonNull
    public final ImageView OpenTimeEntryCloseIcon;
    @NonNull
    public final TextView OpenTimeEntryDateText;
    /**
     * Four fields use LabelValueControl: duration, entity name, notes and work done, each a label
     * shown with its value.
     */
    @NonNull
    public final LabelValueControl OpenTimeEntryDurationLabel;
    @NonNull
    public final LabelValueControl OpenTimeEntryListEntityNameLabel;
    /**
     * The header row of the item.
     */
    @NonNull
    public final LinearLayout OpenTimeEntryListHeader;
    @NonNull
    public final LabelValueControl OpenTimeEntryNotesLabel;
    /**
     * The card that frames the item.
     */
    @NonNull
    public final CardView openTimeEntriesListCardView;
    @NonNull
    public final LabelValueControl openTimeEntriesWorkDoneEntity;
    /**
     * Typed only as View, so callers can use just plain View methods on it without a cast.
     */
    @NonNull
    public final View separator;
    /**
     * Layout that holds the item's button.
     */
    @NonNull
    public final LinearLayout tsOpenTEButtonContainer;
    /**
     * Container layout for the whole item.
     */
    @NonNull
    public final RelativeLayout tsTimeEntryItemContainer;

    /**
     * The twelve view parameters follow the order of the fields, and a subclass must pass them in
     * exactly that order or the fields will point at the wrong views.
     */
    protected OpentimeentrylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonControl OpenTimeEntryAddButton, ImageView OpenTimeEntryCloseIcon, TextView OpenTimeEntryDateText
        , LabelValueControl OpenTimeEntryDurationLabel, LabelValueControl OpenTimeEntryListEntityNameLabel, LinearLayout OpenTimeEntryListHeader
        , LabelValueControl OpenTimeEntryNotesLabel, CardView openTimeEntriesListCardView, LabelValueControl openTimeEntriesWorkDoneEntity
        , View separator, LinearLayout tsOpenTEButtonContainer, RelativeLayout tsTimeEntryItemContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OpenTimeEntryAddButton = OpenTimeEntryAddButton;
        this.OpenTimeEntryCloseIcon = OpenTimeEntryCloseIcon;
        this.OpenTimeEntryDateText = OpenTimeEntryDateText;
        this.OpenTimeEntryDurationLabel = OpenTimeEntryDurationLabel;
        this.OpenTimeEntryListEntityNameLabel = OpenTimeEntryListEntityNameLabel;
        this.OpenTimeEntryListHeader = OpenTimeEntryListHeader;
        this.OpenTimeEntryNotesLabel = OpenTimeEntryNotesLabel;
        this.openTimeEntriesListCardView = openTimeEntriesListCardView;
        this.openTimeEntriesWorkDoneEntity = openTimeEntriesWorkDoneEntity;
        this.separator = separator;
        this.tsOpenTEButtonContainer = tsOpenTEButtonContainer;
        this.tsTimeEntryItemContainer = tsTimeEntryItemContainer;
    }

    @NonNull
    public static OpentimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpentimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpentimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The item layout id here must match the layout the view was built from, because the
        // library builds the binding subclass for that id.
        return (OpentimeentrylistItemBinding)inflateInternal(inflater, R.layout.opentimeentrylist_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OpentimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OpentimeentrylistItemBinding)inflateInternal(inflater, R.layout.opentimeentrylist_item, root, attachToRoot, component);
    }

    /**
     * Binds an item view that already exists, using the item layout id to match it to this binding
     * type.
     */
    public static OpentimeentrylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpentimeentrylistItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpentimeentrylistItemBinding)bind(component, view, R.layout.opentimeentrylist_item);
    }
}
