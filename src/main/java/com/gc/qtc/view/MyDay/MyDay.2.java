package com.gc.qtc.view.MyDay;
import android.content.DialogInterface;
import android.location.Location;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that publishes a My Day job as meter readings, time entries and tire readings; each
 * path ends by completing the day or hiding the progress dialog.
 */
@RequiresApi(api = 24)
public class MyDay extends Fragment {
    private static final java.lang.String MY = "My Day";
    private static final String ERROR_OCCURRED = "Error occurred while saving equipment meter reading. Please try later.";
    private Equipment SelectedEquipment;
    private String UserAttrMyDayConfig = "";
    private boolean IsOdometerRequired = false;


    private void PublishMyDayMeterReadings(String type, MyDayJobs job) {
        try {
            String LocalTimeStamp = "";
            double HourMeter = 0;
            double OdoMeter = 0;
            int OdoType = 0;
            // Only "Start" (any case) takes the start fields; every other value takes the end
            // fields.
            if (type.equalsIgnoreCase("Start")) {
                // Time Stamp
                SimpleDateFormat initialFormat = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
                Date LocalTime = initialFormat.parse(job.StartWorkDateTime);
                String Hr = Helper.ConvertDateFormat(LocalTime, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                String Shift = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat());
                LocalTimeStamp = Shift + "T" + Hr;
                HourMeter = job.HourMeter;
                OdoMeter = job.Odometer;
                OdoType = job.OdometerTypeID;
            } else {
                // Time Stamp
                SimpleDateFormat initialFormat = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
                Date LocalTime = initialFormat.parse(job.EndWorkDateTime);
                String Hr = Helper.ConvertDateFormat(LocalTime, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                String Shift = Helper.ConvertDateFormat(job.ShiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat());
                LocalTimeStamp = Shift + "T" + Hr;
                HourMeter = job.EndHourMeter;
                OdoMeter = job.EndOdometer;
                OdoType = job.EndOdometerTypeID;
            }
            SimpleDateFormat originalFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            // The timestamp is parsed in the device zone and printed in UTC. On a device at UTC+2,
            // 14:30 local becomes 12:30.
            Date myDate = originalFormat.parse(LocalTimeStamp);
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String LocalTimeStampFormat = dateTimeFormat.format(myDate);
            Location location = Helper.GetLastKnownLocation();
            double lng = 0;
            double lat = 0;
            // Without a last known location the reading is sent with 0,0 coordinates.
            if (location != null) {
                lng = location.getLongitude();
                lat = location.getLatitude();
            }

            EquipmentMeterReadings readings = new EquipmentMeterReadings();
            readings.EquipmentID = job.EquipmentID;
            readings.PageType = Constants.MeterReadingPageType.EnterMeterReading.name();
            readings.HourMeter = HourMeter;
            readings.FuelMeter = 0;
            // SelectedEquipment must be set through setSelectedEquipment first; if it is null the
            // exception is caught and only logged.
            readings.FuelUsedUOMID = SelectedEquipment.FuelConsumedUOMID;
            readings.OdoMeter = OdoMeter;
            readings.OdometerUOMID = OdoType;
            readings.Latitude = lat;
            readings.Longitude = lng;
            readings.UpdatedOn = job.UpdatedOn;
            readings.MeterReadingDate = Helper.ConvertToDate(LocalTimeStampFormat, Constants.DateFormats.SqlDateTime.GetDateFormat());
            readings.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String response) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(response, Helper.GetLabelFromEnglishText(ERROR_OCCURRED)));
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    if (Helper.IsResponseHasNoError(response)) {
                        job.TimeEntrySubmitted = 1;
                        if (type.equalsIgnoreCase("Start"))
                            job.StartMeterReadingSubmitted = 1;
                        else {
                            // An end reading also marks the start reading as submitted.
                            job.StartMeterReadingSubmitted = 1;
                            job.EndMeterReadingSubmitted = 1;
                        }
                        job.Store();
                        invokeCompleteMyDay(MyDay.this);
                    } else if (!Helper.IsResponseHasNoError(response)) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }

                }
            };
            readings.Store();
        } catch (Exception e) {
            // Any exception, including a date parse failure, hides progress and is logged without
            // a message to the user.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "PublishMyDayMeterReadings():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    private void PublishMyDayTimeEntry(MyDayJobs job, Integer Type) {
        try {
            // Start Time Calculation
            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
            Date StartTimeEntry = dateFormat.parse(job.StartWorkDateTime);
            String StartTimeEntryString = Helper.ConvertDateFormat(StartTimeEntry, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());

            // End Time Calculation
            SimpleDateFormat dateFormatTo = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
            Date EndTimeEntry = dateFormatTo.parse(job.EndWorkDateTime);
            String EndTimeEntryString = Helper.ConvertDateFormat(EndTimeEntry, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());

            // E=Equipment, J=Jobsite, K=Job Task
            String SubEntityType = "";
            String WorkDoneType = "";
            // Sub entity type used when no job task is added
            String DefaultSubEntityType = "U";
            // It may be jobsiteid or jobtaskid
            long EntitySubID = 0;
            long WorkDoneOnEntity = 0;
            String EntityName = "";
            boolean withEquip = false;
            boolean withJobSite = false;
            // Config flags are matched with contains on the config string, so an empty config
            // enables none of PE, PJ, JT or TR.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                WorkDoneType = "E";
                WorkDoneOnEntity = job.EquipmentID;
                EntityName = job.EquipmentName;
                withEquip = true;
            }
            // A jobsite becomes the sub-entity when equipment is the main entity; otherwise it
            // becomes the main entity.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && job.JobsiteID != null && job.JobsiteID > 0) {
                withJobSite = true;

                if (withEquip) {
                    EntitySubID = job.JobsiteID;
                    DefaultSubEntityType = "J";
                } else {
                    WorkDoneOnEntity = job.JobsiteID;
                    EntityName = job.JobsiteName;
                    WorkDoneType = "J";
                }
            }
            // When a task is used, SubEntityType is set only to "K" or left empty; the default "U"
            // or "J" applies only when no task is used.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name()) && job.JobTaskID != null && job.JobTaskID > 0) {
                if (withEquip && !withJobSite) {
                    //Equip + TASK
                    EntitySubID = job.JobTaskID;
                    SubEntityType = "K";
                } else if (!withEquip && withJobSite) {
                    //JSITE + TASK
                    WorkDoneOnEntity = job.JobsiteID;
                    EntitySubID = job.JobTaskID;
                    SubEntityType = "K";
                } else {
                    // Both JobSite and Equipment, or neither: JOBTASK is the MAIN entity
                    WorkDoneOnEntity = job.JobTaskID;
                    WorkDoneType = "K";
                }
            } else {
                SubEntityType = DefaultSubEntityType;
            }

            Location location = Helper.GetLastKnownLocation();
            TimeEntry entry = new TimeEntry();
            entry.ModuleName = "M";
            entry.EntryDate = job.ShiftStartDate;
            // Type selects the segment. 0 is work up to the meal break start, or up to the end
            // when there is no meal break. 1 is the meal break itself. 2 is work from the meal
            // break end to the end time. Segments 0 and 1 put both ends on the shift start date;
            // only segment 2 uses the shift end date.
            if (Type == 0) {
                entry.WorkDoneOnEntityType = WorkDoneType;
                entry.StartTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + StartTimeEntryString;
                if (Helper.IsNotNullOrEmpty(job.MealBreakStartTime)) {
                    SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    // Meal break times are stored in 12-hour form, so "01:30 PM" is rendered as
                    // "13:30".
                    SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                    Date date = parseFormat.parse(job.MealBreakStartTime);
                    String end = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);
                    // When the meal break starts exactly at the work start, segment 0 would last
                    // zero minutes, so it is skipped and the meal break is sent directly.
                    if (entry.StartTime.equalsIgnoreCase(end)) {
                        PublishMyDayTimeEntry(job, 1);
                        return;
                    } else {
                        entry.EndTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);
                    }
                } else
                    entry.EndTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + EndTimeEntryString;
                entry.Notes = job.DetailsOfWork;
            } else if (Type == 1) {
                entry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.MealBreak.GetTimeEntryWorkDoneType();
                entry.Notes = "Meal Break";
                SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                Date date = parseFormat.parse(job.MealBreakStartTime);
                entry.StartTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);

                date = parseFormat.parse(job.MealBreakEndTime);
                entry.EndTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);
            } else if (Type == 2) {
                SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                Date date = parseFormat.parse(job.MealBreakEndTime);
                String start = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);

                String end = Helper.ConvertDateFormat(job.ShiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + EndTimeEntryString;
                // When the meal break ends exactly at the work end, no segment 2 is stored; the
                // job is marked submitted and the day completes without another server call.
                if (end.equalsIgnoreCase(start)) {
                    job.TimeEntrySubmitted = 1;
                    job.Store();
                    CompleteMyDay();
                    return;
                } else {
                    entry.WorkDoneOnEntityType = WorkDoneType;
                    entry.StartTime = Helper.ConvertDateFormat(job.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + displayFormat.format(date);
                    entry.EndTime = Helper.ConvertDateFormat(job.ShiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + EndTimeEntryString;
                    entry.Notes = job.DetailsOfWork;
                }
            }
            SimpleDateFormat originalFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
            Date startTime = originalFormat.parse(entry.StartTime);
            Date endTime = originalFormat.parse(entry.EndTime);
            long diff = endTime.getTime() - startTime.getTime();
            // Integer division truncates toward zero, so a span from 08:00 to 12:30:59 gives 270
            // minutes and the stray seconds are dropped.
            entry.DurationMinutes = (int) (diff / 60000L);
            entry.Duration = CalculateDuration(entry.DurationMinutes);
            entry.AppTimeEntryID = 0L;
            entry.TimeEntryID = null;
            entry.TimesheetID = 0L;
            entry.WorkDoneOnEntityID = WorkDoneOnEntity;
            entry.EntityName = EntityName;
            entry.SubEntityType = SubEntityType;
            entry.EntitySubID = EntitySubID;
            if (Helper.IsNotNullOrZero(job.CostCodeID))
                entry.CostCodeID = job.CostCodeID;
            entry.CreatedBy = Global.UserDetails.UserID;
            entry.StartLatitude = job.StartLatitude;
            entry.StartLongitude = job.StartLongitude;
            // Unlike meter readings, missing coordinates are sent as null rather than 0.
            entry.Latitude = location != null ? location.getLatitude() : null;
            entry.Longitude = location != null ? location.getLongitude() : null;
            entry.ModifiedOnLocal = true;
            entry.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String response) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(response, "Error occurred while saving time entry. Please try later."));
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        if (Helper.IsResponseHasNoError(response)) {
                            // Segments are chained: each success sends the next one, and only the
                            // last one reached (2, or 0 when there is no meal break) records the
                            // timesheet and completes the day.
                            if (Helper.IsNotNullOrEmpty(job.MealBreakStartTime) && Type < 2)
                                invokePublishMyDayTimeEntry(MyDay.this, job, Type + 1);
                            else {
                                if (response.has("TimeSheetIDs") && !response.getString("TimeSheetIDs").isEmpty()) {
                                    String[] split = response.getString("TimeSheetIDs").split(",");
                                    // TimeSheetIDs is a comma list and the last ID is kept, so
                                    // "12,34" stores 34.
                                    setTimesheetId(MyDay.this, split.length > 0 ? Long.parseLong(split[split.length - 1]) : 0L);
                                }
                                job.TimeEntrySubmitted = 1;
                                job.Store();
                                invokeCompleteMyDay(MyDay.this);
                            }
                        } else if (!Helper.IsResponseHasNoError(response)) {
                            if (response.has("TimeEntries")) {
                                String timeEntryList = response.getString("TimeEntries");
                                Type listType = new TypeToken<ArrayList<TimeEntry>>() {
                                }.getType();
                                List<TimeEntry> entryList = new Gson().fromJson(timeEntryList, listType);
                                // An overlap reported by the server is handed to the overlap
                                // deletion only once, while the overlap flag is still unchecked
                                // and the list is non-empty; otherwise the message is shown.
                                if (!getMyDayJobOverlapTimeEntryChecked(MyDay.this) && entryList.size() > 0) {
                                    invokeDeleteOverlapTimeEntries(MyDay.this, entryList, null);
                                } else {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasMessageString(response)) {
                                        if (Helper.GetResponseMessageString(response).equalsIgnoreCase("Overlapping time entries.")) {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("There is already another time entry in the same time frame. There are multiple time entries in this time frame. Please check and try again."));
                                        } else if (response.has("Details")) {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Details"));
                                        } else
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    } else {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Error occurred while saving time entry, please try again."));
                                    }
                                }
                            } else {
                                LoadingDialog.HideProgress();
                                // Without a "Details" key getString throws, and the JSONException
                                // is rethrown unchecked out of the callback.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Details"));
                            }
                        }
                    } catch (JSONException e) {
                        throw rethrow(e);
                    }
                }

                // Rethrows a checked exception without declaring it
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            entry.Store();
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "PublishMyDayTimeEntry():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    private void PublishMyDayTireReadings(MyDayJobs job) {
        try {
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                MyDayJobs.MyDayTireReadings tires = new MyDayJobs.MyDayTireReadings();
                List<MyDayJobs.MyDayTireReadings> tireReadings = tires.List(job.AppMyDayJobID);

                if (Helper.IsNotNullList(tireReadings)) {
                    for (int i = 0; i < tireReadings.size(); i++) {
                        MyDayJobs.MyDayTireReadings myTire = tireReadings.get(i);
                        // The job link is cleared on the copy being stored; the job ID used for
                        // the final cleanup comes from job, not from this reading.
                        myTire.AppMyDayJobID = 0L;
                        Long rowId = myTire.AppMyDayTireReadingID;
                        int index = i;
                        myTire.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String response) {

                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                                if (Helper.IsResponseHasNoError(response)){
                                    new MyDayJobs.MyDayTireReadings().DeleteAll(rowId);
                                    // Completion is driven by the callback of the last reading in
                                    // list order only, whatever order the responses arrive in or
                                    // whether earlier ones failed.
                                    if (tireReadings.size() -1 == index) {
                                        MyDayJobs.MyDayTireReadings myTires = new MyDayJobs.MyDayTireReadings();
                                        myTires.DeleteAll(job.AppMyDayJobID);
                                        invokeCompleteMyDay(MyDay.this);
                                        Helper.WriteToLog(Constants.AlertType.Info, "MyDay", "My Day - Tire Readings Saved Successfully.");
                                    }
                                }
                                else {
                                    Helper.IsResponseHasNoError(response);
                                }
                            }
                        };
                        myTire.Store();
                    }
                } else {
                    // With no tire readings, or with TR not configured, the day completes
                    // immediately.
                    CompleteMyDay();
                }
            } else {
                CompleteMyDay();
            }
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "PublishMyDayTireReadings():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Package-level setter used to set the flag from outside the fragment instance.
     */
    static void setOdometerRequired(MyDay myDay, boolean isOdometerRequired) {
        myDay.IsOdometerRequired = isOdometerRequired;
    }

    static void setSelectedEquipment(MyDay myDay, Equipment equipmentObj) {
        myDay.SelectedEquipment = equipmentObj;
    }

    private void ResetEquipment(Equipment equipment) {
        // A null equipment shows an error and never opens the confirmation.
        if (equipment == null) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper equipment.");
            return;
        }

        try {
            // The actual reset runs in confirmEquipmentReset with the button that was pressed.
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> confirmEquipmentReset(equipment, dialog, which);
            String message = "Are you sure want to change the equipment for this job perform? If you change the equipment the existing changes are deleted.";
            MessageBox.ShowAlertDialog(MY, message, Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, onClickListener);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
