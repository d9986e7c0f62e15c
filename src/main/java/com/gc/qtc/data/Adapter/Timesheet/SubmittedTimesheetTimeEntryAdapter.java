/*
 * Shows each submitted time entry as a row: the entry date as a header, a readable work-type label
 * with the entity name, the work entity, the duration built from minutes, start and end times, and
 * notes. Each field except the header is drawn by the binding's Create call with a label and
 * value. Any exception while binding one row is logged, and that row stays partly filled.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.databinding.SubmittedTimesheetTimeentryListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SubmittedTimesheetTimeEntryAdapter extends RecyclerView.Adapter<SubmittedTimesheetTimeEntryAdapter.TimeEntryHolder> {

    final Context context = App.GetAppContext();
    /**
     * The caller's List<TimeEntry>, kept without copying.
     */
    final List<TimeEntry> timeEntries;


    @NonNull
    @Override
    public TimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, the same way as the expense rows, so RecyclerView supplies
        // default layout params.
        SubmittedTimesheetTimeentryListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.submitted_timesheet_timeentry_list_item, null, false);
        return new TimeEntryHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeEntryHolder holder, final int position) {

        // This get runs outside the try below, so its exception is not logged by this method.
        TimeEntry timeEntry = timeEntries.get(position);

        try {
            holder.getViewBinding().submittedTEListHeader.setText(timeEntry.EntryDateF);

            // If the type matches none of the cases below, this stays empty. The suffix added
            // later then gives, for an unknown type with EntityName "Pump 4", the label " - Pump
            // 4".
            String WorkTypeString = "";

            // Comparisons ignore case. A null WorkDoneOnEntityType throws at this first
            // comparison, so the error is logged and the rest of the row is left unbound.
            if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Asset";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Attachment.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Attachment";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Equipment";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Equipment Move";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Field Task";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Inspection";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Jobsite";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Job Task";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Office.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Office";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Other.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Other";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Preventive Maintenance";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Shop.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Shop";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Time Off";
            else if (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType()))
                WorkTypeString = "Work Order";

            // An empty type hides the Work Done row. Nothing in this method sets it visible again.
            if (timeEntry.WorkDoneOnEntityType.isEmpty()) holder.getViewBinding().submittedTEWorkDone.setVisibility(View.GONE);
            else {
                // Office and Other show only their label. Every other type gets the entity name
                // appended, so a work order with EntityName "WO-12" shows "Work Order - WO-12".
                WorkTypeString += (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Office.GetTimeEntryWorkDoneType()) ||
                                    timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Other.GetTimeEntryWorkDoneType()))
                        ? "" : " - " + timeEntry.EntityName;

                holder.getViewBinding().submittedTEWorkDone.Create("Work Done",
                        R.style.TextMediumBoldBase,
                        "Left",
                        0.4f,
                        "Left",
                        WorkTypeString,
                        R.style.ListItemValueTextStyle,
                        0.6f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null,
                        null);
            }

            // Time Off entries show the entry's Name here, while all other types show EntityName.
            holder.getViewBinding().submittedTEWorkEntity.Create("Work Entity",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.4f,
                    "Left",
                    (timeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType())) ? timeEntry.Name : timeEntry.EntityName,
                    R.style.ListItemValueTextStyle,
                    0.6f,
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // 135 minutes gives " 2h 15m", because %2d pads the hours to two characters with a
            // space. 605 minutes gives "10h 05m". Negative minutes give a negative remainder, so
            // -30 gives " 0h -30m". Digits follow the default locale.
            String Duration = String.format("%2dh %02dm",
                    timeEntry.DurationMinutes / 60,
                    timeEntry.DurationMinutes % 60);

            holder.getViewBinding().submittedTEDuration.Create("Duration",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.4f,
                    "Left",
                    Duration,
                    R.style.ListItemValueTextStyle,
                    0.6f,
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            holder.getViewBinding().submittedTEStartTime.Create("Start Time",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.4f,
                    "Left",
                    timeEntry.StartTimeFormatted,
                    R.style.ListItemValueTextStyle,
                    0.6f,
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            holder.getViewBinding().submittedTEEndTime.Create("End Time",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.4f,
                    "Left",
                    timeEntry.EndTimeFormatted,
                    R.style.ListItemValueTextStyle,
                    0.6f,
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // Notes get an empty label and weights of 0.0 and 1.0, unlike the 0.4/0.6 used by the
            // other rows.
            holder.getViewBinding().submittedTENotes.Create("",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.0f,
                    "Left",
                    timeEntry.Notes,
                    R.style.ListItemValueTextStyle,
                    1.0f,
                    "left",
                    "colorBackgroundGray",
                    true,
                    null,
                    null);

            // This stops RecyclerView from putting the holder in its reuse pool, so new holders
            // are created in its place. It runs only when binding succeeds, so a row that threw
            // above stays recyclable.
            holder.setIsRecyclable(false);

        } catch (Exception e) {
            // Logged under a shorter tag than the class name, which matters when searching logs.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Keeps the caller's list by reference, so changes to it must be followed by a notify call to
     * keep the count and positions in step.
     */
    public SubmittedTimesheetTimeEntryAdapter(List<TimeEntry> timeEntries) {
        this.timeEntries = timeEntries;
    }

    @Override
    public int getItemCount() {
        return timeEntries.size();
    }

    /**
     * Keeps the inflated binding so that binding can reach each field's view directly.
     */
    static class TimeEntryHolder extends RecyclerView.ViewHolder {

        private final SubmittedTimesheetTimeentryListItemBinding ViewBinding;

        TimeEntryHolder(@NonNull SubmittedTimesheetTimeentryListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }

        SubmittedTimesheetTimeentryListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
