/*
 * Wraps the card layout for one time entry, exposing its header, entity, notes, time range,
 * separator and the copy, edit and delete controls as typed fields. inflate builds the view from
 * R.layout.timeentrylist_item and hands it to bind, and bind can also take a view that was
 * inflated elsewhere. bind looks up all fifteen child ids before constructing anything, so an
 * instance exists only when every field is non-null. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class TimeentrylistItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to CardView, so binding a root of another
     * type throws a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout TimeEntryButtonContainer;

    /**
     * The copy, edit and delete controls are plain TextView references. The binding attaches no
     * listeners, so callers wire any click handling themselves.
     */
    @NonNull
    public final TextView TimeEntryCopyButton;

    @NonNull
    public final TextView TimeEntryDeleteButton;

    @NonNull
    public final TextView TimeEntryDurationHeaderText;

    @NonNull
    public final TextView TimeEntryEditButton;

    @NonNull
    public final LinearLayout TimeEntryEntityLayout;

    @NonNull
    public final TextView TimeEntryEntityText;

    @NonNull
    public final LinearLayout TimeEntryHeader;

    @NonNull
    public final RelativeLayout TimeEntryHeaderContent;

    @NonNull
    public final RelativeLayout TimeEntryItemContainer;

    @NonNull
    public final LinearLayout TimeEntryNotesLayout;

    @NonNull
    public final TextView TimeEntryNotesText;

    @NonNull
    public final TextView TimeEntryStartEndTime;

    @NonNull
    public final TextView TimeEntryWorkDoneOnText;

    @NonNull
    public final View separator;

    /**
     * This constructor is private, so the only way to get an instance is through bind, after every
     * lookup has succeeded.
     */
    private TimeentrylistItemBinding(@NonNull CardView rootView,
            @NonNull LinearLayout TimeEntryButtonContainer, @NonNull TextView TimeEntryCopyButton,
            @NonNull TextView TimeEntryDeleteButton, @NonNull TextView TimeEntryDurationHeaderText,
            @NonNull TextView TimeEntryEditButton, @NonNull LinearLayout TimeEntryEntityLayout,
            @NonNull TextView TimeEntryEntityText, @NonNull LinearLayout TimeEntryHeader,
            @NonNull RelativeLayout TimeEntryHeaderContent, @NonNull RelativeLayout TimeEntryItemContainer,
            @NonNull LinearLayout TimeEntryNotesLayout, @NonNull TextView TimeEntryNotesText,
            @NonNull TextView TimeEntryStartEndTime, @NonNull TextView TimeEntryWorkDoneOnText,
            @NonNull View separator) {
        this.rootView = rootView;
        this.TimeEntryButtonContainer = TimeEntryButtonContainer;
        this.TimeEntryCopyButton = TimeEntryCopyButton;
        this.TimeEntryDeleteButton = TimeEntryDeleteButton;
        this.TimeEntryDurationHeaderText = TimeEntryDurationHeaderText;
        this.TimeEntryEditButton = TimeEntryEditButton;
        this.TimeEntryEntityLayout = TimeEntryEntityLayout;
        this.TimeEntryEntityText = TimeEntryEntityText;
        this.TimeEntryHeader = TimeEntryHeader;
        this.TimeEntryHeaderContent = TimeEntryHeaderContent;
        this.TimeEntryItemContainer = TimeEntryItemContainer;
        this.TimeEntryNotesLayout = TimeEntryNotesLayout;
        this.TimeEntryNotesText = TimeEntryNotesText;
        this.TimeEntryStartEndTime = TimeEntryStartEndTime;
        this.TimeEntryWorkDoneOnText = TimeEntryWorkDoneOnText;
        this.separator = separator;
    }

    @NonNull
    public static TimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root has no parent layout params until someone
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeentrylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call inflates with attachToRoot false and calls addView itself, so the value passed
        // on to bind is the card and never the parent. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.timeentrylist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeentrylistItemBinding bind(@NonNull View rootView) {
        // Before each lookup, id holds the id about to be searched, so a break leaves the
        // offending id in place for the message built after the block.
        int id;
        missingId: {
            // Lookups run in the order of the fields. If several ids are absent, only the first in
            // this sequence is reported; with both TimeEntryCopyButton and separator missing, for
            // example, the message names TimeEntryCopyButton.
            id = R.id.TimeEntryButtonContainer;
            LinearLayout TimeEntryButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryButtonContainer == null) {
                break missingId;
            }

            id = R.id.TimeEntryCopyButton;
            TextView TimeEntryCopyButton = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryCopyButton == null) {
                break missingId;
            }

            id = R.id.TimeEntryDeleteButton;
            TextView TimeEntryDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryDeleteButton == null) {
                break missingId;
            }

            id = R.id.TimeEntryDurationHeaderText;
            TextView TimeEntryDurationHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryDurationHeaderText == null) {
                break missingId;
            }

            id = R.id.TimeEntryEditButton;
            TextView TimeEntryEditButton = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryEditButton == null) {
                break missingId;
            }

            id = R.id.TimeEntryEntityLayout;
            LinearLayout TimeEntryEntityLayout = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryEntityLayout == null) {
                break missingId;
            }

            id = R.id.TimeEntryEntityText;
            TextView TimeEntryEntityText = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryEntityText == null) {
                break missingId;
            }

            id = R.id.TimeEntryHeader;
            LinearLayout TimeEntryHeader = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryHeader == null) {
                break missingId;
            }

            id = R.id.TimeEntryHeaderContent;
            RelativeLayout TimeEntryHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryHeaderContent == null) {
                break missingId;
            }

            // The result of findChildViewById is cast to the declared type at this assignment. An
            // id attached to a different widget type would therefore fail with a
            // ClassCastException here instead of producing the missing-view message.
            id = R.id.TimeEntryItemContainer;
            RelativeLayout TimeEntryItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryItemContainer == null) {
                break missingId;
            }

            id = R.id.TimeEntryNotesLayout;
            LinearLayout TimeEntryNotesLayout = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryNotesLayout == null) {
                break missingId;
            }

            id = R.id.TimeEntryNotesText;
            TextView TimeEntryNotesText = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryNotesText == null) {
                break missingId;
            }

            id = R.id.TimeEntryStartEndTime;
            TextView TimeEntryStartEndTime = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryStartEndTime == null) {
                break missingId;
            }

            id = R.id.TimeEntryWorkDoneOnText;
            TextView TimeEntryWorkDoneOnText = ViewBindings.findChildViewById(rootView, id);
            if (TimeEntryWorkDoneOnText == null) {
                break missingId;
            }

            // separator is the only field typed as a plain View, so any widget type carrying this
            // id satisfies it.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root itself is never looked up by id. It is the view passed in, cast to
            // CardView.
            return new TimeentrylistItemBinding((CardView) rootView, TimeEntryButtonContainer,
                    TimeEntryCopyButton, TimeEntryDeleteButton, TimeEntryDurationHeaderText,
                    TimeEntryEditButton, TimeEntryEntityLayout, TimeEntryEntityText, TimeEntryHeader,
                    TimeEntryHeaderContent, TimeEntryItemContainer, TimeEntryNotesLayout,
                    TimeEntryNotesText, TimeEntryStartEndTime, TimeEntryWorkDoneOnText, separator);
        }
        // This line turns the id left by the failed lookup into its resource name, so the
        // exception names the layout entry that is absent, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
