/*
 * Holds typed references to the views of the time entry group header layout, so callers need no
 * findViewById calls. An instance comes either from inflate, which builds
 * R.layout.timeentrygroupheader and then hands the view to bind, or from bind called directly on a
 * view the caller already has. bind resolves each child id in turn and throws a
 * NullPointerException naming the first id it cannot find. The instance keeps only the views found
 * at that moment and does no further lookups.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class TimeentrygroupheaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of any
     * other type fails with a ClassCastException before the missing-view check can report
     * anything.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dateandcountLayout;

    @NonNull
    public final View redLineSeparator;

    @NonNull
    public final TextView teEntriesCount;

    @NonNull
    public final TextView teTotalDuration;

    @NonNull
    public final TextView teTotalDurationTablet;

    @NonNull
    public final TextView teWorkDoneOnDate;

    @NonNull
    public final LinearLayout timeEntrySectionHeader;

    /**
     * This constructor is private, so instances come only from bind, which has already checked
     * that each argument is non-null.
     */
    private TimeentrygroupheaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dateandcountLayout, @NonNull View redLineSeparator,
            @NonNull TextView teEntriesCount, @NonNull TextView teTotalDuration,
            @NonNull TextView teTotalDurationTablet, @NonNull TextView teWorkDoneOnDate,
            @NonNull LinearLayout timeEntrySectionHeader) {
        this.rootView = rootView;
        this.dateandcountLayout = dateandcountLayout;
        this.redLineSeparator = redLineSeparator;
        this.teEntriesCount = teEntriesCount;
        this.teTotalDuration = teTotalDuration;
        this.teTotalDurationTablet = teTotalDurationTablet;
        this.teWorkDoneOnDate = teWorkDoneOnDate;
        this.timeEntrySectionHeader = timeEntrySectionHeader;
    }

    @NonNull
    public static TimeentrygroupheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeentrygroupheaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call always inflates with attachToRoot false and attaches the view by hand below,
        // so the returned root is the inflated header and not the parent; parent is still used to
        // build layout params. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.timeentrygroupheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeentrygroupheaderBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check breaks out of the block it still
        // holds the id of the view that was missing. Lookups run in field order and stop at the
        // first gap.
        int id;
        missingId: {
            id = R.id.dateandcountLayout;
            LinearLayout dateandcountLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateandcountLayout == null) {
                break missingId;
            }

            id = R.id.redLineSeparator;
            View redLineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (redLineSeparator == null) {
                break missingId;
            }

            id = R.id.teEntriesCount;
            TextView teEntriesCount = ViewBindings.findChildViewById(rootView, id);
            if (teEntriesCount == null) {
                break missingId;
            }

            id = R.id.teTotalDuration;
            TextView teTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (teTotalDuration == null) {
                break missingId;
            }

            // Both duration views are required, so any layout variant used with this binding must
            // carry both ids or bind throws here.
            id = R.id.teTotalDurationTablet;
            TextView teTotalDurationTablet = ViewBindings.findChildViewById(rootView, id);
            if (teTotalDurationTablet == null) {
                break missingId;
            }

            id = R.id.teWorkDoneOnDate;
            TextView teWorkDoneOnDate = ViewBindings.findChildViewById(rootView, id);
            if (teWorkDoneOnDate == null) {
                break missingId;
            }

            id = R.id.timeEntrySectionHeader;
            LinearLayout timeEntrySectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (timeEntrySectionHeader == null) {
                break missingId;
            }

            return new TimeentrygroupheaderBinding((LinearLayout) rootView, dateandcountLayout,
                    redLineSeparator, teEntriesCount, teTotalDuration, teTotalDurationTablet,
                    teWorkDoneOnDate, timeEntrySectionHeader);
        }
        // This is reached only through a break. It turns the numeric id into its resource name in
        // the package:type/entry form that getResourceName returns, and the exception message ends
        // with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
