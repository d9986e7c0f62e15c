/*
 * Binds a list of open time entries into RecyclerView rows. Each row shows the entry's date,
 * formatted duration, work-done type, entity name and notes, plus an add button and a close icon.
 * The add button moves the entry's start and end times onto its own entry date and recomputes its
 * duration with CalculateDuration. It then assigns the entry to the timesheet whose ID is in the
 * current fragment's arguments, stores it, and returns to that timesheet's time-entry list when
 * the reply has no error. The close icon asks for confirmation, takes the entry out of the shared
 * list and stores it flagged for deletion. A successful delete makes the adapter invoke the
 * supplied method reflectively on the supplied fragment.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.OpentimeentrylistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenTimeEntryAdapter extends RecyclerView.Adapter<OpenTimeEntryAdapter.TimeEntryHolder> {
    /**
     * The TimeEntry objects. It is the caller's own list, so removals here also change it.
     */
    final List<TimeEntry> entries;
    final Context appContext = App.GetAppContext();
   /**
    * Receiver object on which callbackMethod is invoked after a successful delete.
    */
   Fragment fragment;
   /**
    * Invoked by reflection with a single argument after each successful delete; when it is null,
    * no callback is made.
    */
   Method callbackMethod;
   /**
    * Keeps the row's generated binding so onBindViewHolder reaches the row's controls directly.
    */
   static class TimeEntryHolder extends RecyclerView.ViewHolder {
       private final OpentimeentrylistItemBinding ViewBinding;

       TimeEntryHolder(OpentimeentrylistItemBinding viewBinding) {
            super(viewBinding.getRoot());
            ViewBinding = viewBinding;
        }
    }

    /**
     * Fills the row at position from entries and wires its add and close actions. Any exception
     * while binding is logged, and the controls after the failing step are left unset.
     */
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull final TimeEntryHolder holder, int position) {
        // The final entry reference is captured by both click listeners, so each acts on this
        // exact object, not on whatever sits at position later.
        final TimeEntry entry = entries.get(position);
        try{
            holder.ViewBinding.OpenTimeEntryDateText.setText(entry.EntryDateF);
            String duration=entry.Duration;
            // Turns a colon-separated value into hours and minutes text, dropping one leading zero
            // from the hour. For example "02:30" becomes "2h 30m", "00:45" becomes "0h 45m" and
            // "12:05" stays "12h 05m". A value without a colon is shown as it is.
            if (duration.contains(":")) {
                String[] str = duration.split(":");
                // A value such as "5:" splits into a single part, so reading str[1] throws. The
                // error is logged and the raw text "5:" is shown.
                try{
                str[0] = str[0].length()>1? str[0].replaceFirst("^0", ""):str[0];
                duration = str[0] + "h " + str[1] + "m";
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            holder.ViewBinding.OpenTimeEntryDurationLabel.Create(
                    "Duration",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    duration,
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray", true, null, null
            );
            // Maps the type code to a label by case-insensitive comparison against each
            // TimeEntryWorkDoneType value. An unmatched code leaves the label empty, and the Work
            // Done control is created only when the code is present.
            String wdType="";
            if(Helper.IsNotNullOrEmpty(entry.WorkDoneOnEntityType)) {
            if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType()))
                wdType="Asset";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Attachment.GetTimeEntryWorkDoneType()))
                wdType="Attachment";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType()))
                wdType="Equipment";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType()))
                wdType="Equipment Move";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType()))
                wdType="Field Task";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType()))
                wdType="Inspection";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType()))
                wdType="Jobsite";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType()))
                wdType="Job Task";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Office.GetTimeEntryWorkDoneType()))
                wdType="Office";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Other.GetTimeEntryWorkDoneType()))
                wdType="Other";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType()))
                wdType="Preventive Maintenance";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Shop.GetTimeEntryWorkDoneType()))
                wdType="Shop";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType()))
                wdType="Time Off";
            else if(entry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType()))
                wdType="Work Order";

            holder.ViewBinding.openTimeEntriesWorkDoneEntity.Create("Work Done",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    wdType,
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray", true, null, null);
        }
            holder.ViewBinding.OpenTimeEntryListEntityNameLabel.Create(
                    "Work Entity",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    Helper.IsNullOrEmptyString(entry.Name, entry.EntityName),
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray", true, null, null
            );
            holder.ViewBinding.OpenTimeEntryNotesLabel.Create(
                    "",
                    R.style.TextSmallNormalBase,
                    "TopLeft",
                    0.30f,
                    "Left",
                    Helper.IsNullOrEmptyString(entry.Notes,"-"),
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "TopLeft",
                    "colorBackgroundGray",
                    true, null, null
            );
            // The add action runs inside the Handler's callback. Returning false from it lets the
            // Handler's own handleMessage run as well.
            holder.ViewBinding.OpenTimeEntryAddButton.Create(
                    "ADD TO THIS TIMESHEET",
                    "",
                    "",
                    300.0f,
                    0,
                    null,
                    0,
                    null,
                    false,
                    new Handler(message -> {
                        try {

                            TimeEntry timeEntry;
                            // These fields are written on the shared entry object itself, so they
                            // stay changed even if a later step throws or the store fails.
                            entry.ModuleName = "T";
                            entry.EntitySubID = null;

                            // entryDate is the entry's date in SqlDate form. Both times are
                            // rebuilt below as entryDate + "T" + time, so start and end fall on
                            // the entry's own day.
                            String entryDate = Helper.ConvertDateFormat(entry.EntryDate, Constants.DateFormats.SqlDate.GetDateFormat());
                            // Duration comes from the 12-hour formatted start and end times plus
                            // the entry date in the preferred format; see CalculateDuration for
                            // the text it produces.
                            entry.Duration = CalculateDuration(entry.StartTimeFormatted, entry.EndTimeFormatted, Helper.ConvertDateFormat(entry.EntryDate, Constants.PreferredDateFormat));
                            // The time of day is read from the server's 24-hour text
                            // ("HH:mm:ss"), or from after the "T" once a failed add has already
                            // rewritten it below. If EndTime then fails to parse, Duration and
                            // StartTime have already been rewritten on the entry, but nothing is
                            // stored.
                            Date eStTime = new SimpleDateFormat(Constants.DateFormats.Hour24WithMinutes.GetDateFormat(), Locale.ENGLISH)
                                    .parse(entry.StartTime.substring(entry.StartTime.indexOf('T') + 1));
                            entry.StartTime = entryDate + "T" + Helper.ConvertDateFormat(eStTime,
                                    Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                            Date eEndTime = new SimpleDateFormat(Constants.DateFormats.Hour24WithMinutes.GetDateFormat(),
                                    Locale.ENGLISH).parse(entry.EndTime.substring(entry.EndTime.indexOf('T') + 1));
                            entry.EndTime = entryDate + "T" + Helper.ConvertDateFormat(eEndTime,
                                    Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                            timeEntry = new TimeEntry();
                            // The target timesheet is read from the current fragment's arguments.
                            // A missing argument or non-numeric ID throws, which is logged below,
                            // and nothing is stored.
                            entry.TimesheetID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));
                            entry.IsToBeDeleted = false;
                            // Store reports back through this callback. On failure the progress
                            // dialog is hidden and the message shown and logged. On a reply
                            // without error it navigates to the timesheet's time-entry list,
                            // passing the same TimesheetID.
                            entry.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String response) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntriesAdapter", "AddToThisTimesheetOnFailure" + response);
                                }

                                @Override
                                public void OnSuccess(JSONObject response) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        // goback
                                        Bundle param = new Bundle();
                                        param.putString("TimesheetID", Global.CurrentFragment.getArguments().getString("TimesheetID"));
                                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", param);
                                    } else {
                                        if (!Helper.IsResponseHasNoError(response)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                        }
                                    }
                                }

                            };
                            entry.Store();

                        } catch (Exception ex) {
                            // Any parse failure or missing argument ends here. Because Store is
                            // the last step of the try block, an exception before it means nothing
                            // is sent.
                            Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntriesAdapter", "TimeEntriesAdapter():Edit TimeEntry" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    })
            );
                // Deletion runs only from the listener given to MessageBox.ShowAlertDialog. Errors
                // while showing the dialog are logged in the catch below.
                holder.ViewBinding.OpenTimeEntryCloseIcon.setOnClickListener(view -> {
                    try{
                    MessageBox.ShowAlertDialog("Timesheet Open Time Entry", Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                            Helper.GetLabelFromEnglishText("YES"),
                            Helper.GetLabelFromEnglishText("NO"), 1,  (dialog, which) -> {
                        // The entry is taken out of the shared list and the view refreshed at
                        // once, before Store is called.
                        entries.remove(entry);
                        notifyDataSetChanged();
                        dialog.dismiss();
                        TimeEntry timeEntry;
                        timeEntry = new TimeEntry();
                        entry.IsToBeDeleted = true;
                        entry.IsCache = false;
                        // On a reply without error, the adapter refreshes the list, shows the
                        // message and informs the fragment. An error reply or failure only shows
                        // the message, and failure also logs it.
                        entry.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String response) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "DeleteOnFailure(): " + response);
                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(response)) {
                                    entries.remove(entry);
                                    notifyItemRemoved(position);
                                    notifyDataSetChanged();
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    // Notifies the owner by invoking callbackMethod on fragment
                                    // with Helper.IsNotNullList(entries) as its one argument. Any
                                    // reflection or invocation error is logged, not thrown.
                                    if (callbackMethod!= null) {
                                        try {
                                            callbackMethod.invoke(fragment,Helper.IsNotNullList(entries));
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);

                                }
                            }
                        };
                        entry.Store();
                    });
                }
            catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                }
            });
            // The holder is marked non-recyclable so RecyclerView does not hand this row's views
            // to another position while its listeners still hold this entry and position. This
            // line is reached only if binding got this far without an exception.
            holder.setIsRecyclable(false);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    /**
     * Inflates a new item binding with no parent, so layout_ attributes on the item's root view
     * are not applied from a parent.
     */
    @NonNull
    @Override
    public OpenTimeEntryAdapter.TimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OpentimeentrylistItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                R.layout.opentimeentrylist_item, null, false);
        return new OpenTimeEntryAdapter.TimeEntryHolder(itemBinding);

    }

    /**
     * Keeps the caller's list along with the fragment and method used for the post-delete
     * callback; callbackMethod may be null.
     */
    public OpenTimeEntryAdapter(List<TimeEntry> list,Fragment fragment, Method callbackMethod) {
        this.entries = list;
        this.fragment=fragment;
        this.callbackMethod=callbackMethod;
    }

    /**
     * Returns the span from startTime to endTime on entryDate as hours and minutes text. For
     * example "09:15 AM" to "05:45 PM" is 510 minutes, giving "08 : 30", and 45 minutes gives "0 :
     * 45" because a zero hour is not padded. If either time fails Helper.IsValidTime, or any parse
     * throws (logged), the result is "0:0" with no spaces.
     */
    private String CalculateDuration(String startTime, String endTime, String entryDate) {
        String result = "0" + ":" + "0";
        try {
            if (Helper.IsValidTime(startTime) && Helper.IsValidTime(endTime)) {
                SimpleDateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                // entryDate arrives in PreferredDateFormat and is reformatted to SqlDate, so it
                // can be joined with a 24-hour time and parsed with the SqlDateTime pattern.
                Date date = dateFormat.parse(entryDate);
                entryDate = Helper.ConvertDateFormat(date, Constants.DateFormats.SqlDate.GetDateFormat());
                // The 12-hour inputs ("hh:mm aa") are converted to 24-hour "HH:mm" text before
                // being joined to the date.
                SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat dt = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                Date sTime = dt.parse(startTime);
                Date eTime = dt.parse(endTime);
                String stTime = mdformat.format(sTime);
                String entTime = mdformat.format(eTime);
                Date strTime = format.parse(entryDate + "T" + stTime);
                Date endTime1 = format.parse(entryDate + "T" + entTime);
                // Both instants use the same date, so an end time earlier than the start gives a
                // negative difference instead of rolling over to the next day.
                long diff = endTime1.getTime() - strTime.getTime();

                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                long durHour = minutes / 60;
                long durMin = minutes % 60;

                String hour = durHour > 0 && durHour < 10 ? "" + "0" + durHour : "" + durHour;
                String min = durMin < 10 ? "" + "0" + durMin : "" + durMin;
                result = hour + " : " + min;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenTimeEntryAdapter", "CalculateDuration:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
