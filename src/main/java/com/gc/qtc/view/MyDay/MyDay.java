package com.gc.qtc.view.MyDay;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.Point;
import com.gc.qtc.core.map.Polygon;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.GeofencePoints;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.MyDay.EquipmentScheduledInspectionAdapter;
import com.gc.qtc.data.Adapter.MyDay.MyDayTaskAdapter;
import com.gc.qtc.data.Adapter.MyDay.MyDayTireReadingAdapter;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;
import org.json.JSONException;

/**
 * Fragment that starts a My Day from the entered values and, on completion, publishes each stored
 * MyDayJobs record step by step before deleting it. Which steps run is switched by the codes found
 * in UserAttrMyDayConfig.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {

    //region Private Declarations
    private MydayBinding ViewBinding;
    /**
     * Holds MyDayConfigStatus codes matched with contains, so an empty string enables none of
     * them. A code that appears inside another code also matches.
     */
    private String UserAttrMyDayConfig = "";
    private MyDayJobs CurrentMyDayJob;
    private Equipment SelectedEquipment;
    private Long TimesheetId;
    /**
     * Odometer unit checks in validation run only while this is true.
     */
    private boolean IsOdometerRequired = false;
    /**
     * Set once overlapping time entries have been handled.
     */
    private boolean MyDayJobOverlapTimeEntryChecked = false;

    /**
     * Starts at 0 and is set by the geofence-points callback when the current location falls inside
     * a geofence.
     */
    private Integer CurrentLocationGeofenceID = 0;
    private double CurrentLatitude, CurrentLongitude;
    //endregion

    private String CalculateDuration(Integer minutes){
        try {
            // Formats minutes as hours:minutes, for example 125 gives "02:05" and 605 gives
            // "10:05". Zero hours is not padded, so 45 gives "0:45". A null argument fails on
            // unboxing and returns "00:00".
            int hours = minutes/60;
            int mins = minutes%60;
            String duration = "" ;

            if (hours > 0 && hours < 10)
                duration+="0";
            duration += hours + ":";
            if (mins < 10)
                duration+="0";
            duration += mins;
            return duration;
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CalculateDuration:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "00:00";
    }

    private void DeleteOverlapTimeEntries(List<TimeEntry> overlapTimeEntries, TimeEntry currentTimeEntry){
        try {
            TimeEntry timeentry;

            // Only the head entry is examined. Entries whose work-done type lacks Inspection are
            // dropped from the list without a server call. An empty list throws on get(0) and is
            // only logged.
            if(!overlapTimeEntries.get(0).WorkDoneOnEntityType.contains(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType())) {
                overlapTimeEntries.remove(overlapTimeEntries.get(0));
                if (overlapTimeEntries.size() <= 0) {
                    MyDayJobOverlapTimeEntryChecked = true;
                    CompleteMyDay();
                    return;
                }
                else {
                    DeleteOverlapTimeEntries(overlapTimeEntries,currentTimeEntry);
                    return;
                }
            }

            MyDayJobOverlapTimeEntryChecked = true;
            timeentry = new TimeEntry();
            // A TimeEntry carrying only the ID and IsToBeDeleted is stored to request the
            // delete.
            timeentry.IsToBeDeleted = true;
            timeentry.TimeEntryID = overlapTimeEntries.get(0).TimeEntryID;
            // Deletes are chained. The next one starts only after the server confirms the
            // previous one, and the day completes once the list is empty. On an error or
            // failure the chain stops, leaving the remaining entries in place.
            timeentry.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject result) {
                    if (Helper.IsResponseHasNoError(result)) {
                        overlapTimeEntries.remove(overlapTimeEntries.get(0));
                        if (overlapTimeEntries.size() > 0) {
                            DeleteOverlapTimeEntries(overlapTimeEntries, currentTimeEntry);
                        } else {
                            CompleteMyDay();
                        }
                    } else if (!Helper.IsResponseHasNoError(result)) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                }
            };
            timeentry.Store();
        } catch (Exception ex) {
            try {
                Helper.WriteToLog(Constants.AlertType.Info, "MyDay", "DeleteTimeEntry():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
            } catch (Exception ex1) {
                Helper.WriteToLog(Constants.AlertType.Info, "MyDay", "DeleteTimeEntry():" + ex1.getMessage() + Arrays.toString(ex1.getStackTrace()) + ex1.getLocalizedMessage());
            }
        }
    }

    private void CompleteMyDay(){
        try{
            List<MyDayJobs> myDayJobs = new MyDayJobs().List();

            if (Helper.IsNotNullList(myDayJobs)) {
                MyDayJobs myDayJob = myDayJobs.get(0);
                JSONObject timeEntryOverlapResponse;

                // The steps run in this order, one per call: time entry, start meter readings, end
                // meter readings, then inspections and tire readings. Each publish callback
                // re-enters CompleteMyDay to move on.
                if (myDayJob.TimeEntrySubmitted == 0) {
                    // With meal breaks configured, the break is checked for overlap first. A
                    // returned message stops completion and is shown to the user.
                    if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name()) && Helper.IsNotNullOrEmpty(myDayJob.MealBreakStartTime)) {
                        timeEntryOverlapResponse = new TimeEntry().CheckTimeEntryOverlap(Helper.ConvertDateFormat(myDayJob.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()), myDayJob.MealBreakStartTime, myDayJob.MealBreakEndTime);
                        if (timeEntryOverlapResponse != null) {
                            String validateBreakTime = Helper.GetResponseMessage(timeEntryOverlapResponse);
                            if (!validateBreakTime.isEmpty()) {
                                timeEntryOverlapResponse.getString("Message");
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, validateBreakTime);
                                return;
                            } else {
                                PublishMyDayTimeEntry(myDayJob, 0);
                            }
                        }
                    } else {
                        PublishMyDayTimeEntry(myDayJob, 0);
                    }
                } else if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())
                        && Helper.IsNullOrZero(myDayJob.StartMeterReadingSubmitted) && (myDayJob.HourMeter > 0 || myDayJob.Odometer > 0)) {
                        //Submitting Start Meter Readings
                    PublishMyDayMeterReadings("Start", myDayJob);
                }
                else if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())
                && Helper.IsNullOrZero(myDayJob.EndMeterReadingSubmitted) && (myDayJob.EndHourMeter > 0 || myDayJob.EndOdometer > 0)) {
                    //** Submitting End Meter Readings
                    PublishMyDayMeterReadings("End", myDayJob);
                }
                else {
                    if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()) || this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                        if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name())) {
                            List<InspectionPerformed> inspectionPerformedList = new InspectionPerformed().ListMyDayInspectionPerformed(myDayJob.AppMyDayJobID);
                            if (Helper.IsNotNullList(inspectionPerformedList)) {
                                // The job is kept while its inspections are being published,
                                // because the last inspection callback calls CompleteMyDay again.
                                PublishMyDayInspection(myDayJob);
                                return;
                            }
                        }
                        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                            List<MyDayJobs.MyDayTireReadings> myDayTireReadingsList = new MyDayJobs.MyDayTireReadings().List(myDayJob.AppMyDayJobID);
                            if (Helper.IsNotNullList(myDayTireReadingsList)) {
                                PublishMyDayTireReadings(myDayJob);
                                return;
                            }
                        }
                    }
                    // The job is deleted only after every configured step for it has been
                    // published. The recursive call then picks up the next stored job until none
                    // remain.
                    myDayJob.IsToBeDeleted = true;
                    myDayJob.Store();
                    //check if there is no other day
                    CompleteMyDay();
                }
            } else {
                // No stored jobs left means every job was published and removed.
                LoadingDialog.HideProgress();
                MessageBox.ShowAlertDialog("My Day Job", "" + Helper.GetLabelFromEnglishText("Your work details has been submitted successfully."), Helper.GetLabelFromEnglishText("Ok"), "", 2,
                (dialog,which) -> onCompleteMyDayConfirmed(dialog, which));
            }
        }
        catch (Exception ex) {
            // Hides progress so that a failure does not leave the dialog blocking the screen.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CompleteMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void IsValid() {
        try {
            // Start date and time are validated only for users allowed to edit My Day time.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNullOrEmpty(ViewBinding.myDayStartDateTextBox.GetText())) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid start date.");
                return;
            }

            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsValidTime(ViewBinding.myDayStartTimeAutoComplete.GetText()) == false) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid start time.");
                return;
            }

            // PE takes precedence over PJ, and PJ over JT. Only the highest configured requirement
            // is checked.
            if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                // Cleared so that a selection from an earlier attempt cannot start the day.
                SelectedEquipment = null;
                if (ViewBinding.myDayEquipmentScan.GetText().isEmpty() == false) {
                    Equipment objEquipment;
                    objEquipment = new Equipment();
                    objEquipment.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();

                    objEquipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object obj) {
                            SelectedEquipment = (Equipment) obj;
                            // A result without a nonzero EquipmentID counts as no equipment
                            // selected.
                            if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                SetSelectedEquipment(SelectedEquipment);
                                StartMyDay();
                            } else {
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                                return;
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {

                        }
                    };
                    objEquipment.Item();
                    // The equipment callback starts the day itself. Returning here keeps
                    // StartMyDay below from running a second time.
                    return;
                }
                else {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                    return;
                }
            } else if (!this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Jobsite.");
                    return;
                }
            }
            else if (!this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) &&
                    this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the job task.");
                    return;
                }
            }
            StartMyDay();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "IsValid:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

//region Publish To Server
    private void PublishMyDayInspection(MyDayJobs myDayJob) {
        try {
            if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name())) {
                // Get Inspection Peformed From MyDay Job
                List<InspectionPerformed> inspectionsPerformed = new InspectionPerformed().ListMyDayInspectionPerformed(myDayJob.AppMyDayJobID);
                if (Helper.IsNotNullList(inspectionsPerformed)) {
                    for (int idx = 0; idx < inspectionsPerformed.size(); idx++) {
                        InspectionPerformed inspectionPerformed = inspectionsPerformed.get(idx);
                        if (inspectionPerformed.AppMyDayJobID.equals(myDayJob.AppMyDayJobID)) {
                            // A zero or missing server ID is sent as null.
                            inspectionPerformed.InspectionPerformedID = (Helper.IsNullOrZero(inspectionPerformed.InspectionPerformedID)) ? null : inspectionPerformed.InspectionPerformedID;
                            // The Performed values are copied into the fields sent with the store.
                            // Odometer goes out as text, or "" when absent.
                            inspectionPerformed.Hours = inspectionPerformed.PerformedHours;
                            inspectionPerformed.Fuel = inspectionPerformed.PerformedFuel;
                            inspectionPerformed.FuelConsumedUOMID = inspectionPerformed.PerformedFuelUOMID;
                            inspectionPerformed.FuelUsedUOMID = inspectionPerformed.PerformedFuelUOMID;
                            inspectionPerformed.Odometer = (inspectionPerformed.PerformedOdometer != null) ? inspectionPerformed.PerformedOdometer.toString() : "";
                            inspectionPerformed.OdometerUOMID = inspectionPerformed.PerformedOdometerUOMID;
                            inspectionPerformed.SavedMode = 0;
                            inspectionPerformed.PageCalledFrom = 4;

                            // Get InspectionTaskResult
                            List<InspectionTaskResult> inspectionTaskResults = new InspectionTaskResult().List(inspectionPerformed.AppInspectionPerformedID);
                            inspectionPerformed.InspectionPerformedID = (Helper.IsNullOrZero(inspectionPerformed.InspectionPerformedID)) ? null : inspectionPerformed.InspectionPerformedID;
                            inspectionPerformed.InspectionTaskResult = inspectionTaskResults;
                            // Task results travel as a JSON string.
                            inspectionPerformed.InspectionTaskResultDetails = new Gson().toJson(inspectionTaskResults);

                            // Attachment
                            List<PhotoAttachments> attachments = new ArrayList<PhotoAttachments>();
                            List<InspectionAttachment> inspectionAttachmentList = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);
                            // Attachments sharing an InspectionTaskResultID are collected in one
                            // list for that task result.
                            HashMap<Long, List<PhotoAttachments>> PhotoAttachments = new HashMap<>();
                            // Saving attachments and signatures
                            if (Helper.IsNotNullList(inspectionAttachmentList)) {
                                for (InspectionAttachment objAttachment : inspectionAttachmentList) {
                                    //Adding signature
                                    String viewname = objAttachment.FileName;
                                    String path = objAttachment.Filepath;
                                    File fileToSend = new File(path);
                                    Long viewID = objAttachment.InspectionTaskResultID;
                                    List<PhotoAttachments> photoAttachments = PhotoAttachments.getOrDefault(viewID, new ArrayList<>());
                                    // Signatures are recognised only by this file-name prefix.
                                    // Their File is built from FileName rather than Filepath, and
                                    // they are kept even when the task result ID is not positive.
                                    if (objAttachment.FileName.startsWith("Signature_Inspection_")) {
                                        File file = new File(objAttachment.FileName);
                                        PhotoAttachments obj = new PhotoAttachments();
                                        obj.File = file;
                                        obj.ImageName = objAttachment.FileDetail;
                                        obj.IsSignature = true;
                                        photoAttachments.add(obj);
                                        PhotoAttachments.put(viewID, photoAttachments);
                                    } else {
                                        // A null InspectionTaskResultID throws here on unboxing,
                                        // and the outer catch then ends the whole publish.
                                        // Non-signature files with no positive task result ID are
                                        // left to the general-attachment pass below.
                                        if (viewID <= 0)
                                            continue;
                                        PhotoAttachments obj = new PhotoAttachments();
                                        obj.File = fileToSend;
                                        obj.ImageName = viewname;
                                        obj.IsSignature = false;
                                        photoAttachments.add(obj);
                                        PhotoAttachments.put(viewID, photoAttachments);
                                    }
                                }
                            }
                            //Adding the general attachment
                            List<InspectionAttachment> inspGeneralList = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);
                            if (inspGeneralList != null) {
                                for (InspectionAttachment objAttachment : inspGeneralList) {
                                    // General attachments are the ones with no task result ID.
                                    // Task-level ones were mapped above.
                                    if (Helper.IsNullOrZero(objAttachment.InspectionTaskResultID)) {
                                        String generalviewname = objAttachment.FileName;
                                        String generalpath = objAttachment.Filepath;
                                        File generalfileToSend = new File(generalpath);
                                        PhotoAttachments general = new PhotoAttachments();
                                        general.File = generalfileToSend;
                                        general.ImageName = generalviewname;
                                        general.IsSignature = false;
                                        attachments.add(general);
                                    }
                                }
                            }
                            inspectionPerformed.Attachments = attachments;
                            inspectionPerformed.TaskPhotoAttachments = PhotoAttachments;

                            // Copied into an effectively final local so the callback can compare
                            // against this inspection's position.
                            int inspindex = idx;
                            inspectionPerformed.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    if (Helper.IsResponseHasNoError(result)) {
                                        // delete inspection attachments
                                        new InspectionAttachment().DeleteByID(inspectionPerformed.AppInspectionPerformedID);
                                        new InspectionTaskResult().DeleteByID(inspectionPerformed.AppInspectionPerformedID);
                                        new InspectionPerformed().DeleteByAppInspectionPerformedID(inspectionPerformed.AppInspectionPerformedID);

                                        // The day continues only from the success callback of the
                                        // last index in the list. It does not wait for the stores
                                        // of earlier inspections to return.
                                        if (Helper.IsNotNullList(inspectionsPerformed) && inspectionsPerformed.size() - 1 == inspindex) {
                                            CompleteMyDay();
                                            Helper.WriteToLog(Constants.AlertType.Info, "SaveInspection()", "My Day - Inspection saved successfully");
                                        }
                                    } else if (!Helper.IsResponseHasNoError(result)) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "Inspection error ::" + Helper.GetResponseMessageString(result));
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    // A transport failure hides progress and is logged. The day
                                    // does not continue.
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsNotNullOrEmpty(errorMessage)) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "Inspection error ::" + errorMessage);
                                    } else {
                                        Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "Inspection error ::");
                                    }
                                }
                            };
                            inspectionPerformed.Store();
                        }
                    }
                } else {
                    // With CI configured but no inspections found, tire readings are published
                    // directly when TR is set.
                    if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                        PublishMyDayTireReadings(myDayJob);
                    }
                }
            } else { // Inspection not configured
                if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                    PublishMyDayTireReadings(myDayJob);
                }
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "PublishMyDayInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    private static final java.lang.String MY_DAY_TITLE = "My Day";
    private static final String ERROR_OCCURRED = "Error occurred while saving equipment meter reading. Please try later.";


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
            readings.FuelMeter = 0.0;
            // SelectedEquipment must already be set (the equipment lookups set it); if it is null the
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
                        CompleteMyDay();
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
            // break end to the end time. Segment 1, and segment 0 when it ends at the meal break,
            // put both ends on the shift start date; the other ends use the shift end date.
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
                    entry.EndTime = Helper.ConvertDateFormat(job.ShiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + EndTimeEntryString;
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
                                PublishMyDayTimeEntry(job, Type + 1);
                            else {
                                if (response.has("TimeSheetIDs") && !response.getString("TimeSheetIDs").isEmpty()) {
                                    String[] split = response.getString("TimeSheetIDs").split(",");
                                    // TimeSheetIDs is a comma list and the last ID is kept, so
                                    // "12,34" stores 34.
                                    TimesheetId = split.length > 0 ? Long.parseLong(split[split.length - 1]) : 0L;
                                }
                                job.TimeEntrySubmitted = 1;
                                job.Store();
                                CompleteMyDay();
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
                                if (!MyDayJobOverlapTimeEntryChecked && entryList.size() > 0) {
                                    DeleteOverlapTimeEntries(entryList, null);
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
                                        CompleteMyDay();
                                        Helper.WriteToLog(Constants.AlertType.Info, "MyDay", "My Day - Tire Readings Saved Successfully.");
                                    }
                                }
                                else {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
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

    private void ResetEquipment(Equipment equipment) {
        // A null equipment shows an error and never opens the confirmation.
        if (equipment == null) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper equipment.");
            return;
        }

        try {
            // The actual reset runs in onResetEquipmentConfirmed with the button that was pressed.
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> onResetEquipmentConfirmed(equipment, dialog, which);
            String message = "Are you sure want to change the equipment for this job perform? If you change the equipment the existing changes are deleted.";
            MessageBox.ShowAlertDialog(MY_DAY_TITLE, message, Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, onClickListener);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    /**
     * Deletes the job's tire readings and its inspections. Attachments and task results go before
     * each inspection row, then the job is only flagged IsToBeDeleted and stored. An exception is
     * logged, not rethrown, and deletions already done stay done.
     */
    private void ResetMyDay() {
        try {
            new MyDayJobs.MyDayTireReadings().DeleteAll(CurrentMyDayJob.AppMyDayJobID);
            List<InspectionPerformed> InspectionList = new InspectionPerformed().ListMyDayInspectionPerformed(CurrentMyDayJob.AppMyDayJobID);
            if (Helper.IsNotNullList(InspectionList)) {
                for (InspectionPerformed insp : InspectionList) {
                    new InspectionAttachment().DeleteByID(insp.AppInspectionPerformedID);
                    new InspectionTaskResult().DeleteByID(insp.AppInspectionPerformedID);
                    new InspectionPerformed().DeleteByAppInspectionPerformedID(insp.AppInspectionPerformedID);
                }
            }
            new MyDayJobs();
            CurrentMyDayJob.IsToBeDeleted =true;
            CurrentMyDayJob.Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Each field is cleared under the same config flags and permission that SaveMyDayTask reads it
     * under. Hour and odometer boxes need both PE and MR.
     */
    private void ResetMyDayControls() {
        try {
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                ViewBinding.myDayStartDateTextBox.SetValue("");
                ViewBinding.myDayStartDateTextBox.removeAllViews();

                ViewBinding.myDayEndDateTextBox.SetValue("");
                ViewBinding.myDayEndDateTextBox.removeAllViews();

                ViewBinding.myDayStartTimeAutoComplete.SetText("");
                ViewBinding.myDayStartTimeAutoComplete.removeAllViews();

                ViewBinding.myDayEndTimeAutoComplete.SetText("");
                ViewBinding.myDayEndTimeAutoComplete.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                ViewBinding.myDayEquipmentScan.SetValue("");
                ViewBinding.myDayEquipmentScan.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                ViewBinding.myDayJobsitePicker.SetValue(0);
                ViewBinding.myDayJobsitePicker.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                ViewBinding.myDayJobtaskPicker.SetValue(0L);
                ViewBinding.myDayJobtaskPicker.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())
                    && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                ViewBinding.myDayStartMealBreakTimeLabel.SetValue("");
                ViewBinding.myDayEndMealBreakTimeLabel.SetValue("");
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())
                    && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                ViewBinding.startHourMeterTextBox.SetValue("");
                ViewBinding.startHourMeterTextBox.removeAllViews();

                ViewBinding.endHourMeterTextBox.SetValue("");
                ViewBinding.endHourMeterTextBox.removeAllViews();

                ViewBinding.startOdoMeterTextBox.SetValue("");
                ViewBinding.startOdoMeterTextBox.removeAllViews();

                ViewBinding.endOdoMeterTextBox.SetValue("");
                ViewBinding.endOdoMeterTextBox.removeAllViews();
            }

            ViewBinding.detailsOfWorkTextArea.SetValue("");
            ViewBinding.detailsOfWorkTextArea.removeAllViews();

            // The cost code is cleared only when the company makes it mandatory, although saving
            // reads it whenever it is non-zero.
            if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                ViewBinding.myDayCostCodeAutoComplete.SetValue(0, null, null);
                ViewBinding.myDayCostCodeAutoComplete.removeAllViews();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetMyDayControls():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Copies the screen values into CurrentMyDayJob and stores it. NextEvent "CompleteMyDay",
     * matched case-insensitively, hands off to CompleteMyDay(); any other value marks the job
     * Completed.
     */
    private void SaveMyDayTask(String NextEvent, Boolean FromControl) {
        try {
            Date ShiftStartDate;
            String StartWorkTime;
            // Defaults to the current time. It stays that way when FromControl is false or when
            // parsing fails before the end date is read.
            Date ShiftEndDate = new Date();
            String EndWorkTime;
            if (FromControl) {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ShiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                    StartWorkTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                    ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                    EndWorkTime = ViewBinding.myDayEndTimeAutoComplete.GetText();

                    // With edit-time permission the date texts and time texts are compared
                    // case-insensitively. An identical start and end aborts before anything is
                    // saved or the progress dialog is shown.
                    if (ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) &&
                            StartWorkTime.equalsIgnoreCase(EndWorkTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                        return;
                    }
                } else {
                    // Without edit-time permission the times come from the read-only shift text
                    // views. Each is parsed twice: once with PreferredDateFormat for the date, and
                    // once with PreferredDateFormatWithMinutes to take the hour and minutes.
                    Date startDate = new Date();
                    StartWorkTime = "";

                    try {
                        startDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);
                        Date mDate = simpleDateFormat.parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                        StartWorkTime = Helper.ConvertDateFormat(mDate, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                        ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        EndWorkTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    } catch (ParseException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        EndWorkTime = "";
                    }
                    ShiftStartDate = startDate;
                    // Dates are compared with Objects.equals, so they must match to the
                    // millisecond, not just the displayed text.
                    if (Objects.equals(ShiftStartDate, ShiftEndDate) && StartWorkTime.equalsIgnoreCase(EndWorkTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                        return;
                    }
                }
            } else {
                // When not called from the control, only the start is captured and EndWorkTime is
                // left "". A ParseException here is not caught locally and goes to the outer
                // handler.
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ShiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                    StartWorkTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                } else {
                    ShiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    StartWorkTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                }
                EndWorkTime = "";
            }

            CurrentMyDayJob.ShiftStartDate = ShiftStartDate;
            CurrentMyDayJob.StartWorkDateTime = StartWorkTime;
            CurrentMyDayJob.ShiftEndDate = ShiftEndDate;
            CurrentMyDayJob.EndWorkDateTime = EndWorkTime;

            // With meal breaks enabled and no edit-time permission, a break that was started but
            // not ended is closed before saving, using Helper.GetIncrementedTime(false), and the
            // labels switch to show the start-end range with a delete button. This runs before the
            // progress dialog appears.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)
                        && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)
                        && Helper.IsNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    CurrentMyDayJob.MealBreakEndTime = Helper.GetIncrementedTime(false);
                    ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
                    ViewBinding.myDayEndMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + CurrentMyDayJob.MealBreakEndTime, R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
                    ViewBinding.myDayEndMealBreakTimeLabel.setVisibility(View.VISIBLE);
                    ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
                    ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                }
            }

            LoadingDialog.ShowProgress("");
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                CurrentMyDayJob.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                CurrentMyDayJob.EquipmentName = ViewBinding.myDayEquipmentScan.GetText();
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                    // Meter readings are overwritten only when their box is non-empty, so a blank
                    // box keeps the stored value. The unit pickers are copied every time.
                    if (!ViewBinding.startHourMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.HourMeter = ViewBinding.startHourMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.endHourMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.EndHourMeter = ViewBinding.endHourMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.startOdoMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.Odometer = ViewBinding.startOdoMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.endOdoMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.EndOdometer = ViewBinding.endOdoMeterTextBox.GetDoubleValue();
                    }
                    CurrentMyDayJob.OdometerType = ViewBinding.myDayStartOdometerUomPicker.GetText();
                    CurrentMyDayJob.OdometerTypeID = ViewBinding.myDayStartOdometerUomPicker.GetValue();
                    CurrentMyDayJob.EndOdometerType = ViewBinding.myDayEndOdometerUomPicker.GetText();
                    CurrentMyDayJob.EndOdometerTypeID = ViewBinding.myDayEndOdometerUomPicker.GetValue();
                }
            } else {
                CurrentMyDayJob.EquipmentID = 0L;
                CurrentMyDayJob.EquipmentName = "";
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                CurrentMyDayJob.JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
                CurrentMyDayJob.JobsiteName = ViewBinding.myDayJobsitePicker.GetText();
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                CurrentMyDayJob.JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                CurrentMyDayJob.JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();
            }

            // The cost code is only overwritten with a non-null, non-zero value, so clearing the
            // control keeps the previous id.
            if (Helper.IsNotNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue())) {
                CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
            }

            CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();

            if (!NextEvent.equalsIgnoreCase("CompleteMyDay")) {
                CurrentMyDayJob.Completed = true;
            }

            // The job is stored before completing or navigating, so the next screen reads the
            // saved values.
            CurrentMyDayJob.Store();

            if (FromControl) {
                if (NextEvent.equalsIgnoreCase("CompleteMyDay")) {
                    CompleteMyDay();
                } else {
                    LoadingDialog.HideProgress();
                    ViewBinding.myDayLayout.setVisibility(View.GONE);
                    ResetMyDayControls();
                    SubMenuAdapter.NavigateToSubMenu("MyDay", null);
                }
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CompleteMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows or hides the cumulative hour meter notes under the start and end meter readings.
     */
    private void setCummulativeReadingView(boolean isVisible) {
        try {
            ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "setCummulativeReadingView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * String.format below uses the device's default locale, so the one-decimal values may show a
     * comma as the decimal separator.
     */
    @SuppressLint("DefaultLocale")
    private void SetSelectedEquipment(Equipment SelectedEquipment) {
        //Job/Locate When we select the Equipment get all the details from the Equipment
        if (SelectedEquipment != null) {
            try {
                // Written first because the inspection callback reads the equipment back from this
                // field when it runs. A newer selection made before then is what gets filtered on.
                ViewBinding.myDayEquipmentScan.SetValue(SelectedEquipment.CustomerEquipmentID);
                if (CurrentMyDayJob != null) {

                    //Check for Meter Reading
                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                        EquipmentMetersAttachment equipmentMetersAttachmentRequest = new EquipmentMetersAttachment();
                        equipmentMetersAttachmentRequest.EquipmentID = SelectedEquipment.EquipmentID;
                        equipmentMetersAttachmentRequest.List();
                        equipmentMetersAttachmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object data) {
                                LoadingDialog.HideProgress();
                                List<EquipmentMetersAttachment> equipmentMetersAttachments = ((EquipmentMetersAttachment.EquipmentMetersAttachmentsList) data).EquipmentMetersAttachmentsLists;
                                if (Helper.IsNotNullList(equipmentMetersAttachments)) {
                                    // A single attachment flagged NoMetersOnEquipment "Yes" means
                                    // the equipment has no meters, so every hour and odometer
                                    // field and the cumulative view are hidden.
                                    if (equipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachments.get(0).NoMetersOnEquipment, "Yes")) {
                                        ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                                        ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                                        ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                                        setCummulativeReadingView(false);
                                    } else if (equipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachments.get(0).MeterType)) { // Show both Odometer and Hours
                                        ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                                        ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                        setCummulativeReadingView(true);
                                    } else {
                                        // In this branch each listed meter type only turns its own
                                        // layouts on. A type missing from the list keeps whatever
                                        // visibility it already had.
                                        for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachments) {
                                            String meterType = equipmentMetersAttachment.MeterType;
                                            if (meterType == null) continue;

                                            if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                setCummulativeReadingView(true);
                                            }
                                        }
                                    }
                                }
                            }
                        };

                        //Hours
                        final String[] selectedeqOpHoursVal = new String[1];
                        // Kept in a one-element array so the callback below can replace the value,
                        // since captured locals must be effectively final. For example, Hours
                        // 12.34 becomes "12.3", and null becomes "0.0".
                        String selectedeqOpHours =  String.format("%.1f", (SelectedEquipment.Hours != null ? Helper.RoundOff(SelectedEquipment.Hours, 1) : 0.0));
                        selectedeqOpHoursVal[0] = selectedeqOpHours;

                        //Odometer
                        String selectedeqOdOmtrHours = String.format("%.1f", Helper.RoundOff((SelectedEquipment.Odometer != null ? SelectedEquipment.Odometer : 0.0), 1));

                        //get Cummulative reading for Equipment
                        Equipment cummulativeEquipmentRequest = new Equipment();
                        cummulativeEquipmentRequest.EquipmentID = SelectedEquipment.EquipmentID;
                        cummulativeEquipmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "PopulateInspectionDetails()OnFailure:" + result);
                            }

                            @Override
                            public void OnSuccess(Object data) {

                                Equipment eq = (Equipment) data;
                                if (eq != null && Helper.IsNotNullOrZero(eq.EquipmentID)) {
                                    // DeviceHourMeter is the cumulative hour reading. It is turned
                                    // into text so an absent value can be tested as an empty
                                    // string.
                                    String cummulativeHrs = eq.DeviceHourMeter != null ? eq.DeviceHourMeter + "" : "";
                                    // The cumulative note is shown only when that reading is
                                    // present and above zero and the equipment has its own Hours
                                    // value.
                                    if (!cummulativeHrs.isEmpty() && SelectedEquipment.Hours != null && Double.parseDouble(cummulativeHrs) > 0) {
                                        try {
                                            int fontSize = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                                            // This note is built from the rounded Hours value
                                            // before the array is replaced below.
                                            String text = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is ") + " " + selectedeqOpHoursVal[0];
                                            SpannableStringBuilder str = new SpannableStringBuilder(text);
                                            // Bold and the large font apply only to the appended
                                            // hours number.
                                            str.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(selectedeqOpHoursVal[0]), text.indexOf(selectedeqOpHoursVal[0]) + selectedeqOpHoursVal[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            str.setSpan(new AbsoluteSizeSpan(fontSize), text.indexOf(selectedeqOpHoursVal[0]), text.indexOf(selectedeqOpHoursVal[0]) + selectedeqOpHoursVal[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            ViewBinding.startCummulativeHourMeterTextView.setText(str);
                                            ViewBinding.endCummulativeHourMeterTextView.setText(str);
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SetCummulativeHours():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                        // From here on, the start and end hour fields show the
                                        // cumulative reading instead of Hours, for example 1520.0
                                        // rather than 12.3.
                                        selectedeqOpHoursVal[0] = String.format("%.1f", Double.parseDouble(cummulativeHrs));
                                        ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.VISIBLE);
                                    }

                                    // The unit is shown in parentheses after the current odometer
                                    // value.
                                    ViewBinding.myDayStartCurrentOdoMeterUnit.setText(" (" + new UOM().Item(eq.OdometerUOMID).StandardName + ")");
                                    ViewBinding.myDayEndCurrentOdoMeterUnit.setText(" (" + new UOM().Item(eq.OdometerUOMID).StandardName + ")");

                                    //Populate equip Odometer UOM
                                    ViewBinding.myDayStartOdometerUomPicker.removeAllViews();
                                    // Uses the job's saved odometer unit when it is positive,
                                    // otherwise the equipment's odometer unit.
                                    ViewBinding.myDayStartOdometerUomPicker.Create((CurrentMyDayJob != null && CurrentMyDayJob.OdometerTypeID != null && CurrentMyDayJob.OdometerTypeID > 0) ? CurrentMyDayJob.OdometerTypeID : eq.OdometerUOMID, "Distance", "UOM", Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, R.style.TextMediumNormalBase, false, new Handler(msg -> false));

                                    ViewBinding.myDayEndOdometerUomPicker.removeAllViews();
                                    ViewBinding.myDayEndOdometerUomPicker.Create((CurrentMyDayJob != null && CurrentMyDayJob.EndOdometerTypeID != null && CurrentMyDayJob.EndOdometerTypeID > 0) ? CurrentMyDayJob.EndOdometerTypeID : eq.OdometerUOMID, "Distance", "UOM", Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, R.style.TextMediumNormalBase, false, new Handler(msg -> false));
                                    // After creation, the end picker is set to the equipment's
                                    // odometer unit.
                                    ViewBinding.myDayEndOdometerUomPicker.SetValue(eq.OdometerUOMID, null);

                                }
                                // Runs even when the lookup returned no equipment, so the fields
                                // still get the locally formatted Hours and Odometer values.
                                ViewBinding.myDayStartHourMeterValue.setText(selectedeqOpHoursVal[0]);
                                ViewBinding.myDayStartCurrentOdoMeterValue.setText(selectedeqOdOmtrHours);
                                ViewBinding.myDayEndHourMeterValue.setText(selectedeqOpHoursVal[0]);
                                ViewBinding.myDayEndCurrentOdoMeterValue.setText(selectedeqOdOmtrHours);
                                ViewBinding.myDayStartOdometerUomPicker.SetEmptyCaptionText();
                                ViewBinding.myDayEndOdometerUomPicker.SetEmptyCaptionText();
                            }
                        };
                        // Sent after both callbacks are assigned.
                        cummulativeEquipmentRequest.Item();
                    }
                    // Scheduled inspections are loaded only when the config contains both the CI
                    // and the PE flags.
                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                        inspectionPerformed.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                // On failure only the shift-start inspection layout is hidden.
                                ViewBinding.scheduledInspectionLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void OnSuccess(Object data) {
                                List<InspectionPerformed> inspectionPerformedList = (List<InspectionPerformed>) data;
                                try {
                                    if (Helper.IsNotNullList(inspectionPerformedList)) {
                                        // Keeps only equipment-type inspections for the equipment
                                        // currently in the scan field.
                                        List<InspectionPerformed> scheduledInspectionPerformedList = inspectionPerformedList.stream().filter(w -> Helper.EqualsIgnoreCase(w.EntityType, Constants.InspectionEntityType.Equipment.GetKey()) && w.EquipmentID.equals(ViewBinding.myDayEquipmentScan.GetValue())).collect(Collectors.toList());
                                        if (Helper.IsNotNullList(scheduledInspectionPerformedList)) {
                                            // The start list is built only while no shift-start
                                            // inspection has been recorded for the job, meaning
                                            // the ID is null or zero.
                                            if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.ShiftStartInspectionPerformedID)) {
                                                // Uses the application context rather than the
                                                // fragment's, so the layout manager does not depend
                                                // on the fragment being attached.
                                                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(Objects.requireNonNull(App.GetAppContext()).getApplicationContext());
                                                ViewBinding.myDayScheduledInspectionList.setLayoutManager(linearLayoutmanager);
                                                ViewBinding.myDayScheduledInspectionList.setItemAnimator(new DefaultItemAnimator());
                                                EquipmentScheduledInspectionAdapter equipmentScheduledInspectionAdapter = new EquipmentScheduledInspectionAdapter(scheduledInspectionPerformedList, CurrentMyDayJob.AppMyDayJobID, "Start");
                                                ViewBinding.myDayScheduledInspectionList.setAdapter(equipmentScheduledInspectionAdapter);
                                                ViewBinding.scheduledInspectionLayout.setVisibility(View.VISIBLE);
                                            }
                                            // The end list follows the same rule, based on the
                                            // shift-end inspection ID.
                                            if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.ShiftEndInspectionPerformedID)) {
                                                //End equip
                                                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(Objects.requireNonNull(App.GetAppContext()).getApplicationContext());
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setLayoutManager(linearLayoutmanager);
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setItemAnimator(new DefaultItemAnimator());
                                                EquipmentScheduledInspectionAdapter equipmentScheduledInspectionAdapterEnd = new EquipmentScheduledInspectionAdapter(scheduledInspectionPerformedList, CurrentMyDayJob.AppMyDayJobID, "End");
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setAdapter(equipmentScheduledInspectionAdapterEnd);
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setVisibility(View.VISIBLE);

                                                ViewBinding.shiftEndScheduledInspectionLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        //hide scheduled inspection layouts
                                        ViewBinding.scheduledInspectionLayout.setVisibility(View.GONE);
                                        ViewBinding.shiftEndScheduledInspectionLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "MyDayView() Get Scheduled Inspection for equipment:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                        inspectionPerformed.ListMyInspections();
                    }
                }
            } catch (Exception ex) {
                // Errors are logged and not rethrown, so the progress dialog below is still
                // hidden.
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SetSelectedEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
        // Hidden here on every path, including null equipment. The request callbacks hide it again
        // when they finish.
        LoadingDialog.HideProgress();
        // Stored even when null and only after the requests have started. The callbacks use the
        // parameter, not this field.
        this.SelectedEquipment = SelectedEquipment;
    }

    /**
     * Builds the inspection record and opens template selection. With PE in the config it targets
     * SelectedEquipment and waits for a template lookup. Otherwise it targets the jobsite picker
     * and navigates at once.
     */
    private void StartInspection(String StartTime, String ShiftType) {
        try {
            Bundle bundle = new Bundle();
            InspectionPerformed InspectionPerformed = new InspectionPerformed();
            Global.BackButtonLink = "MyDay";
            // With PE on but no equipment selected, nothing is built or opened.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (SelectedEquipment != null) {
                    long EntityId = SelectedEquipment.EquipmentID;
                    String EntityName = SelectedEquipment.CustomerEquipmentID;
                    String EntityJobsite = "";
                    if (Helper.IsNotNullOrEmpty(SelectedEquipment.JobSite))
                        EntityJobsite = SelectedEquipment.JobSite;
                    // A null Make or Model is joined as the text "null", for example "null/320".
                    String EntityMakeModel = SelectedEquipment.Make + "/" + SelectedEquipment.Model;
                    double hours = 0.0;
                    if (SelectedEquipment.Hours != null) {
                        hours = Helper.RoundOff(SelectedEquipment.Hours, 1);
                    }
                    double Fuel = 0.0;
                    // A converted fuel reading wins over the raw FuelConsumed value.
                    if (SelectedEquipment.FuelConsumedConverted != null) {
                        Fuel = Helper.RoundOff(SelectedEquipment.FuelConsumedConverted, 2);
                    } else {
                        Fuel = Helper.RoundOff(SelectedEquipment.FuelConsumed, 2);
                    }
                    // Null or zero means the equipment has no unit of its own, so the user's
                    // volume unit is used. The odometer unit below falls back to the user's
                    // distance unit the same way.
                    int FuelUOMID = Helper.IsNullOrZero(SelectedEquipment.FuelConsumedUOMID)
                            ? Global.UserDetails.VolumeUOM : SelectedEquipment.FuelConsumedUOMID;
                    double Odometer = 0.0;
                    if (SelectedEquipment.Odometer != null) {
                        Odometer = Helper.RoundOff(SelectedEquipment.Odometer, 2);
                    }
                    int OdometerUOMID = Helper.IsNullOrZero(SelectedEquipment.OdometerUOMID)
                            ? Global.UserDetails.DistanceUOM : SelectedEquipment.OdometerUOMID;
                    String EntityType = Constants.EntityType.Equipment.GetEntityType();
                    InspectionPerformed.EquipmentID = EntityId;
                    InspectionPerformed.EntityID = InspectionPerformed.EquipmentID;
                    InspectionPerformed.EntityType = EntityType;
                    InspectionPerformed.EntityName = EntityName;
                    InspectionPerformed.EntityMakeModel = EntityMakeModel;
                    InspectionPerformed.EntityJobsite = EntityJobsite;
                    InspectionPerformed.PerformedHours = hours;
                    InspectionPerformed.PerformedFuel = Fuel;
                    InspectionPerformed.PerformedFuelUOMID = FuelUOMID;
                    InspectionPerformed.PerformedOdometer = Odometer;
                    InspectionPerformed.PerformedOdometerUOMID = OdometerUOMID;
                    InspectionPerformed.PerformedOn = StartTime;
                    InspectionPerformed.StartTime = StartTime;
                    InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    InspectionPerformed.SavedMode = 3;
                    InspectionPerformed.PageCalledFrom = 4;
                    InspectionPerformed.EquipmentID = SelectedEquipment.EquipmentID;
                    if (CurrentMyDayJob != null)
                        InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    InspectionTemplate InspectionTemplate = new InspectionTemplate();
                    // Navigation happens only inside this callback, after the templates allowed
                    // for this equipment are known.
                    InspectionTemplate.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object Data) {
                            String AllowedTemplateIds = (String) Data;
                            try {
                                // Null or whitespace-only ids mean no template applies. The
                                // progress dialog is hidden and the user gets a message instead of
                                // navigation.
                                if (AllowedTemplateIds != null && !AllowedTemplateIds.trim().isEmpty()) {
                                    bundle.putString("AllowedTemplateIds", AllowedTemplateIds);
                                    bundle.putString("EntityType", Constants.EntityType.Equipment.name());
                                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(InspectionPerformed));
                                    // Reads the current job when the callback runs, not when the
                                    // request was made.
                                    bundle.putString("MyDayJobId", String.valueOf(CurrentMyDayJob.AppMyDayJobID));
                                    bundle.putString("ShowSaveButton", "False");
                                    bundle.putString("StartTime", StartTime);
                                    bundle.putString("ShiftType", ShiftType);
                                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                } else {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                }
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onStartInspection(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                        }
                    };
                    // Issues the template request. The bundle is filled later by the callback
                    // above, which hides the progress only on its empty and failure paths.
                    InspectionTemplate.ListInspectionTemplatesByEquipment(EntityId);
                    LoadingDialog.ShowProgress("");
                }
            } else {
                // Zero or null means no jobsite is picked, and then nothing opens.
                if (Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    long EntityId = ViewBinding.myDayJobsitePicker.GetValue();
                    String EntityName = ViewBinding.myDayJobsitePicker.GetText();
                    String EntityJobsite = "";
                    String EntityMakeModel = "";
                    double hours = 0.0;
                    double Fuel = 0.0;
                    int FuelUOMID = 0;
                    double Odometer = 0.0;
                    int OdometerUOMID = 0;
                    String EntityType = Constants.EntityType.Jobsite.GetEntityType();
                    EntityJobsite = ViewBinding.myDayJobsitePicker.GetText();

                    InspectionPerformed.EquipmentID = SelectedEquipment == null ? 0 : SelectedEquipment.EquipmentID;
                    InspectionPerformed.EntityID = EntityId;
                    InspectionPerformed.EntityType = EntityType;
                    InspectionPerformed.EntityName = EntityName;
                    InspectionPerformed.EntityMakeModel = EntityMakeModel;
                    InspectionPerformed.EntityJobsite = EntityJobsite;
                    InspectionPerformed.PerformedHours = hours;
                    InspectionPerformed.PerformedFuel = Fuel;
                    InspectionPerformed.PerformedFuelUOMID = FuelUOMID;
                    InspectionPerformed.PerformedOdometer = Odometer;
                    InspectionPerformed.PerformedOdometerUOMID = OdometerUOMID;
                    InspectionPerformed.SavedMode = 3;
                    InspectionPerformed.PageCalledFrom = 4;
                    if (CurrentMyDayJob != null)
                        InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(InspectionPerformed));
                    bundle.putString("MyDayJobId", String.valueOf(CurrentMyDayJob.AppMyDayJobID));
                    bundle.putString("ShowSaveButton", "False");
                    // Locale.ENGLISH keeps the digits and any month text fixed whatever the device
                    // language is.
                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    String currentDateTime = simpleDateFormat.format(Calendar.getInstance().getTime());
                    // In this branch the start time is the device clock at this moment, not the
                    // StartTime argument.
                    bundle.putString("StartTime", currentDateTime);
                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", bundle);
                    LoadingDialog.ShowProgress("");
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "StartInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds a new job from whichever selections the config enables. A section that is off, or
     * left unpicked, keeps its zero or empty default.
     */
    private void StartMyDay() {

        Date CurrentDate = new Date();
        LoadingDialog.ShowProgress("Please wait starting My Day");
        String EquipmentName = "";
        int JobsiteID = 0;
        String JobsiteName = "";
        long JobTaskID = 0;
        String JobTaskName = "";
        long EquipmentId = 0;

        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && SelectedEquipment != null) {
            EquipmentId = SelectedEquipment.EquipmentID;
            EquipmentName = SelectedEquipment.CustomerEquipmentID;
        }
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
            if (Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
                JobsiteName = ViewBinding.myDayJobsitePicker.GetText();
            }
        }


        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            if (Helper.IsNotNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();
            }
        }
        Date StartDate = null;
        String StartTime = "";

        // With the MyDayEditTime permission the user's date and time are used. Otherwise the date
        // is the device clock and the time comes from Helper.
        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            StartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
            StartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
        } else {
            StartDate = Calendar.getInstance().getTime();
            StartTime = Helper.GetIncrementedTime(false);

        }

        MyDayJobs MyDayJob = new MyDayJobs();
        MyDayJob.MyDayJobID = 100;
        MyDayJob.EquipmentID = EquipmentId;
        MyDayJob.EquipmentName = EquipmentName;
        MyDayJob.JobsiteID = JobsiteID;
        MyDayJob.JobsiteName = JobsiteName;
        MyDayJob.ShiftStartDate = StartDate;
        MyDayJob.ShiftEndDate = null;
        MyDayJob.StartWorkDateTime = StartTime;
        MyDayJob.EndWorkDateTime = "";
        MyDayJob.HourMeter = 0.0;
        MyDayJob.Odometer = 0.0;
        MyDayJob.OdometerTypeID = 0;
        MyDayJob.OdometerType = "";
        MyDayJob.EndHourMeter = 0.0;
        MyDayJob.EndOdometer = 0.0;
        MyDayJob.EndOdometerTypeID = 0;
        MyDayJob.EndOdometerType = "";
        MyDayJob.UpdatedOn = Calendar.getInstance().getTime();
        MyDayJob.Deleted = false;
        MyDayJob.Completed = false;
        MyDayJob.JobTaskID = JobTaskID;
        MyDayJob.JobTaskName = JobTaskName;
        MyDayJob.StartLatitude = CurrentLatitude;
        MyDayJob.StartLongitude = CurrentLongitude;

        // new Handler() posts to the looper of the calling thread. beginMyDay runs about 50 ms
        // later, after this method has returned.
        int delay = 50;
        new Handler().postDelayed(() -> beginMyDay(MyDayJob), delay);

        // Runs right away, before the posted beginMyDay call executes.
        LoadingDialog.HideProgress();
    }

    /**
     * Checks run in order. The first one that fails shows its dialog and returns false, and true
     * comes back only when all pass. An exception, such as an unparsable time, is logged and also
     * returns false. Stopping work while offline fails at once.
     */
    private boolean ValidateCompleteMyDaySwitchTask(Boolean StopWork) {
        if (!Global.NetWorkStatus && StopWork) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return false;
        }
        try {
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayStartDateTextBox.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select valid start date.");
                    return false;
                }
            }
            mobileUserPermission = new MobileUserPermission();
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (!Helper.IsValidTime(ViewBinding.myDayStartTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid Start time.");
                    return false;
                }
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (SelectedEquipment == null) {
                    // A scanned value with no loaded equipment triggers a lookup. Its callback
                    // stores the equipment for the next attempt. If Item() answers later, the
                    // check below still sees null and rejects this attempt.
                    if(!ViewBinding.myDayEquipmentScan.GetText().isEmpty()) {
                        // Look up the scanned equipment
                        Equipment BLEquipment = new Equipment();
                        BLEquipment.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                        BLEquipment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object Data) {
                                SelectedEquipment = (Equipment) Data;
                                if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID))
                                    SetSelectedEquipment(SelectedEquipment);
                                else
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                            }

                            @Override
                            public void OnFailure(String ErrorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateCompleteMyDay():" + ErrorMessage);
                            }
                        };
                        BLEquipment.Item();
                    }
                }
                // Both a scanned text and a loaded equipment are required.
                if (ViewBinding.myDayEquipmentScan.GetText().isEmpty() || SelectedEquipment == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                    return false;
                }
            }
            // The jobsite is required only when PE is off and PJ is on.
            if (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the jobsite.");
                    return false;
                }
            }
            // The job task is required only when neither PE nor PJ is on.
            if (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                    if (Helper.IsNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the job task.");
                        return false;
                    }
                }
            }


            // Unit checks apply only with MR and PE both on, and only for a reading that was
            // actually entered.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    if (IsOdometerRequired) {
                        if (!ViewBinding.startOdoMeterTextBox.GetValue().isEmpty()) {
                            // The start reading is checked by picker text, while the end reading
                            // below is checked by picker value 0.
                            if (ViewBinding.myDayStartOdometerUomPicker.GetText().isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                                return false;
                            }
                        }
                    }

                    if (IsOdometerRequired) {
                        if (!ViewBinding.endOdoMeterTextBox.GetValue().isEmpty()) {
                            if (ViewBinding.myDayEndOdometerUomPicker.GetValue() == 0) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                                return false;
                            }
                        }
                    }
                }
            }

            // Every meal break branch also needs the MyDayEditTime permission. Without it the
            // break is not checked here.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                // A start without an end fails.
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break end time."));
                    return false;
                } else if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText()) && Helper.EqualsIgnoreCase(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText(), ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid value for meal break."));
                    return false;
                } else if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    Date StartDate = new Date();
                    String StartTime = "";

                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                        StartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                        StartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                    } else {
                        StartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        SimpleDateFormat formatter = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);
                        Date date = formatter.parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                        StartTime = Helper.ConvertDateFormat(date, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    }
                    // Both break times are placed on the shift start date. The 12-hour text is
                    // converted to 24-hour form, so "01:30 PM" becomes "13:30" and gives
                    // "<date>T13:30". A bad time format throws and ends in the catch below.
                    Date MealBreakStartDateTime = Helper.ConvertToDate(Helper.ConvertDateFormat(StartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" +
                            new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText())), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date MealBreakEndDateTime = Helper.ConvertToDate(Helper.ConvertDateFormat(StartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" +
                            new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())), Constants.DateFormats.SqlDateTime.GetDateFormat());

                    // Because both times share one date, a break from 11:30 PM to 12:15 AM puts
                    // the end before the start and is rejected.
                    if (MealBreakStartDateTime.after(MealBreakEndDateTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid value for meal break."));
                        return false;
                    }
                }

            }
            CompanyAttribute attribute = new CompanyAttribute();
            // When cost codes are mandatory, both a nonzero value and non-empty text are required.
            if (attribute.GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue()) || Helper.IsNullOrEmpty(ViewBinding.myDayCostCodeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code"));
                    return false;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateCompleteMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
        return true;
    }

    /**
     * Checks the My Day form in a fixed order and stops at the first failed rule, showing its
     * message. Returns true only when every rule passes; any exception is logged and returns false
     * without a dialog. When isCompleteMyDayTask is true, end time, end date and work details are
     * also required.
     */
    private boolean ValidateMyDayTask(Boolean activityForUsedPermission,Boolean isCompleteMyDayTask){

            // Offline blocks only when activityForUsedPermission is true; otherwise validation
            // goes on offline.
            if(!Global.NetWorkStatus){
                if(activityForUsedPermission) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
            }
            try {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    // Times are checked only for users who may edit them; other users' times come
                    // from the read-only shift views.
                    if (!Helper.IsValidTime(ViewBinding.myDayStartTimeAutoComplete.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid start time.");
                        return false;
                    }
                    if(isCompleteMyDayTask) {
                        if (!Helper.IsValidTime(ViewBinding.myDayEndTimeAutoComplete.GetText())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid end time.");
                            return false;
                        }
                    }
                }
                // Config codes are matched as substrings of UserAttrMyDayConfig.
                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    if (SelectedEquipment == null && !ViewBinding.myDayEquipmentScan.GetText().isEmpty()) {
                        Equipment equipmentObj = new Equipment();
                        equipmentObj.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                        equipmentObj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateMyDayTask():" + result);
                            }

                            @Override
                            public void OnSuccess(Object result) {
                                SelectedEquipment = (Equipment) result;
                                if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                    SetSelectedEquipment(SelectedEquipment);
                                } else {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                                }
                            }
                        };
                        equipmentObj.Item();
                    }
                    // The callback above sets the selection through the static helpers. This check
                    // reads SelectedEquipment as it stands once Item() returns.
                    if (ViewBinding.myDayEquipmentScan.GetText().isEmpty() || SelectedEquipment == null) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                        return false;
                    }
                }
                // A jobsite is required only when PJ is configured and PE is not.
                if(!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && Helper.IsNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Jobsite.");
                    return false;
                }
                // A job task is required only when JT is configured and neither PJ nor PE is.
                if(!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name()) && Helper.IsNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Job Task.");
                    return false;
                }
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    // The unit is checked only when a reading was entered. Start tests the picker
                    // text for empty, end tests the picker value for 0.
                    if (IsOdometerRequired && !ViewBinding.startOdoMeterTextBox.GetValue().isEmpty() && ViewBinding.myDayStartOdometerUomPicker.GetText().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                        return false;
                    }
                    if (IsOdometerRequired && !ViewBinding.endOdoMeterTextBox.GetValue().isEmpty() && ViewBinding.myDayEndOdometerUomPicker.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                        return false;
                    }
                }
                // With edit-time permission, a started meal break must also have an end time.
                // Without that permission this rule is skipped.
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break end time."));
                    return false;
                } else if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name()) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    Date shiftStartDate = new Date();
                    Date shiftEndDate = new Date();
                    String shiftStartTime = "";
                    String shiftEndTime = "";
                    if(isCompleteMyDayTask) {
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                            shiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                            shiftStartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                            shiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                            shiftEndTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                            // Rejects a zero-length shift, comparing the date text and time text
                            // as typed.
                            if(ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) && shiftStartTime.equalsIgnoreCase(shiftEndTime)){
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                                return false;
                            }
                        }else{
                            // In this path a parse failure is only logged. The dates keep their
                            // new Date() defaults and the times stay empty before the comparison
                            // below.
                            try {
                                shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                                Date tempSstartTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                                shiftStartTime = Helper.ConvertDateFormat(tempSstartTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                                shiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                                Date tempEndTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString());
                                shiftEndTime = Helper.ConvertDateFormat(tempEndTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                            }catch (java.text.ParseException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + e.getLocalizedMessage()+e.getMessage()+ Arrays.toString(e.getStackTrace()));
                            }
                            if(Objects.equals(shiftStartDate, shiftEndDate) && shiftStartTime.equalsIgnoreCase(shiftEndTime)){
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                                return false;
                            }
                        }
                    }else{
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                            shiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                            shiftStartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                        }else{
                            // Unlike the completion path, a ParseException here is not caught
                            // locally, so the outer catch returns false.
                            shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                            Date tempSstartTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                            shiftStartTime = Helper.ConvertDateFormat(tempSstartTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                        }
                    }
                    // Joins the stored shift start date, or the screen date when none is stored,
                    // with the start time converted from 12-hour to 24-hour text. For example,
                    // "02:30 PM" becomes "14:30", giving the date followed by "T14:30". A time not
                    // in "hh:mm aa" form throws, and the outer catch returns false.
                    String validShiftStartDateTime = Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(shiftStartTime)));
                    Date validShiftStartDateTimeObj = Helper.ConvertToDate(validShiftStartDateTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Both meal break times are placed on the stored shift start date, never on
                    // the end date. A null ShiftStartDate here ends in the outer catch.
                    Date validMbStartDateTimeObj = Helper.ConvertToDate(Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakStartTime))), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date ValidShiftEndDateTimeObj = null;
                    // The shift end is built only when an end time is known. Otherwise
                    // ValidShiftEndDateTimeObj stays null, and it is compared only when
                    // completing.
                    if (Helper.IsNotNullOrEmpty(shiftEndTime)) {
                        String validshiftEndDateTime = Helper.ConvertDateFormat((CurrentMyDayJob.ShiftEndDate != null ? CurrentMyDayJob.ShiftEndDate : shiftEndDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(shiftEndTime)));
                        ValidShiftEndDateTimeObj = Helper.ConvertToDate(validshiftEndDateTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    }
                    Date validMbEndDateTimeObj = Helper.ConvertToDate(Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakEndTime))), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // A break starting exactly at shift start is rejected in both save and
                    // complete.
                    if (validMbStartDateTimeObj.equals(validShiftStartDateTimeObj)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Shift start time and meal break start time are the same. Please enter a valid start time."));
                            return false;
                    }else if( isCompleteMyDayTask && validMbEndDateTimeObj.equals(ValidShiftEndDateTimeObj)){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Shift end time and meal break start time are the same. Please enter a valid start time."));
                            return false;
                    } else if (isCompleteMyDayTask && (validMbEndDateTimeObj.before(validMbStartDateTimeObj) || validMbStartDateTimeObj.before(validShiftStartDateTimeObj) || validMbEndDateTimeObj.after(ValidShiftEndDateTimeObj))) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break start time and end time within the shift time."));
                        return false;
                    }
                }
                // When the company makes cost codes mandatory, both a nonzero value and non-empty
                // text are needed.
                if(new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()) &&
                        (Helper.IsNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue())||Helper.IsNullOrEmpty(ViewBinding.myDayCostCodeAutoComplete.GetText()))){
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code"));
                    return false;
                }
                if(isCompleteMyDayTask) {
                    // The end date is demanded only from users who can edit times; others take it
                    // from the shift end view.
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select shift end date."));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter work details"));
                        return false;
                    }
                }
            }
            catch(Exception ex){
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CompleteMyDay Validation:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                return false;
            }
        return true;
    }

    /**
     * Checks the rules in order and stops at the first one that fails, showing its message and
     * returning false. Any exception, including a time that fails to parse, is logged and also
     * returns false. When CheckOffline is true and there is no network, nothing else is checked.
     */
    private boolean ValidateSubmitMyDaySaveTask(Boolean CheckOffline) {
        String startTime = "";
        String endTime = "";
        if (!Global.NetWorkStatus && CheckOffline) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return false;
        }
        try {
            Date shiftStartDate = new Date();
            Date shiftEndDate = new Date();
            // Users with the MyDayEditTime permission enter times in editable controls. Everyone
            // else has times read back from the read-only shift text views in the else branch.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select shift end date.");
                    return false;
                }
                if (!Helper.IsValidTime(ViewBinding.myDayEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid end time.");
                    return false;
                }
                startTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                endTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                // Rejects a zero-length shift. This only applies when the date texts match exactly
                // and the time texts match ignoring case, so "09:00 am" equals "09:00 AM".
                if (ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) && startTime.equalsIgnoreCase(endTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same, please enter valid shift start and end time"));
                    return false;
                }
                // Builds "<SqlDate date>T<24-hour time>" from the job's ShiftStartDate, or today
                // if that is null. For example, "02:30 PM" becomes "...T14:30". Time text must be
                // English 12-hour with AM/PM, or the parse throws and validation fails.
                String startTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(startTime))).toString();
                Date startTimeDateWithHoursMinute = Helper.ConvertToDate(startTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                Date endTimeDateWithHoursMinute = null;
                if (Helper.IsNotNullOrEmpty(endTime)) {
                    // The end timestamp takes its date from shiftEndDate, which is still the
                    // current date on this path.
                    String endTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(shiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(endTime))).toString();
                    endTimeDateWithHoursMinute = Helper.ConvertToDate(endTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                }
                // Only start strictly after end is rejected, so equal instants on different date
                // texts pass this check.
                if (startTimeDateWithHoursMinute.after(endTimeDateWithHoursMinute)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid time selection: Shift end time must be after the shift start time."));
                    return false;
                }
            } else {
                // A parse failure here is logged and validation goes on with whatever start and
                // end values were set before the failure.
                try {
                    shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    startTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    shiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    endTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                } catch (ParseException ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                }
                if (shiftStartDate == shiftEndDate && startTime.equalsIgnoreCase(endTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                    return false;
                }
            }
            //Check MealBreakStartTime within start and end time
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                // The check is skipped unless both meal break times are present.
                if (Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    String startTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(startTime))).toString();
                    Date shiftStartDateWithHoursMinute = Helper.ConvertToDate(startTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Both meal break timestamps are anchored to CurrentMyDayJob.ShiftStartDate.
                    // For example, with a 10:00 PM to 06:00 AM shift, a break from 11:30 PM to
                    // 12:30 AM ends at 00:30 on the start date. That is before 23:30, so it is
                    // rejected.
                    Date mealBreakStartWithDate = Helper.ConvertToDate(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakStartTime)), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date shiftEndDateWithHoursMinute = null;
                    if (Helper.IsNotNullOrEmpty(endTime)) {
                        String endTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftEndDate != null ? CurrentMyDayJob.ShiftEndDate : shiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(endTime))).toString();
                        shiftEndDateWithHoursMinute = Helper.ConvertToDate(endTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    }
                    Date mealBreakEndWithDate = Helper.ConvertToDate(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakEndTime)), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Rejects a break that ends before it starts, begins before the shift starts,
                    // or ends after the shift ends.
                    if (mealBreakEndWithDate.before(mealBreakStartWithDate) || mealBreakStartWithDate.before(shiftStartDateWithHoursMinute) || mealBreakEndWithDate.after(shiftEndDateWithHoursMinute)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break start time and end time within the shift time."));
                        return false;
                    }
                }
            }

            // Users who can edit times must also have an end date value, not just display text.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select shift end date."));
                    return false;
                }
            }
            // Work details are required for every user, whatever their permissions.
            if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter work details"));
                return false;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateSubmitMyDaySaveTask():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }

        return true;
    }

    /**
     * Runs after the user confirms completing the day. The form is hidden and reset before
     * anything else. Both branches then clear the four shift inspection user settings. The user
     * goes to the timesheet only when the module, the permission and a non-zero TimesheetId all
     * apply; otherwise they go to the dashboard.
     */
    private void onCompleteMyDayConfirmed(DialogInterface Dialog, int Which) {
        ViewBinding.myDayLayout.setVisibility(View.GONE);
        ResetMyDayControls();
        ResetMyDay();
        Dialog.dismiss();
        //If timesheets are on then go to the timesheet page
        if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName) && Helper.IsNotNullOrZero(TimesheetId)) {
            //clear the user attributes
            new UserAttributes();
            // One instance is reused, and SettingName is changed before each Delete, so each call
            // removes a different setting.
            UserAttributes userAttribute = new UserAttributes();
            userAttribute.SettingName = "ShiftStartInspectionTemplateName";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftStartInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionTemplateName";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            // The progress dialog covers the timesheet lookup. On failure the user still lands on
            // the dashboard.
            LoadingDialog.ShowProgress("");
            TimeSheet timesheet = new TimeSheet();
            timesheet.IsCache = true;
            timesheet.TimesheetID = TimesheetId;
            timesheet.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    LoadingDialog.HideProgress();
                    SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                }

                @Override
                public void OnSuccess(Object result) {
                    TimeSheet timeSheet = (TimeSheet) result;
                    if (timeSheet != null) {
                        Bundle bundle = new Bundle();
                        // The detail page receives the id as a string under the key "TimesheetID".
                        bundle.putString("TimesheetID", TimesheetId.toString());
                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", bundle);
                    }
                }
            };
            timesheet.Item();
        } else {
            //clear the user attributes
            new UserAttributes();
            UserAttributes userAttribute = new UserAttributes();
            userAttribute.SettingName = "ShiftStartInspectionTemplateName";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftStartInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionTemplateName";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            LoadingDialog.HideProgress();
            SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
        }

    }

    /**
     * Handles the confirm dialog for changing equipment. Positive applies the new equipment and
     * discards everything tied to the old one. Negative puts the scanner back to the job's current
     * equipment.
     */
    private void onResetEquipmentConfirmed(Equipment Equipment, DialogInterface Dialog, int Which) {
        switch (Which) {
            case DialogInterface.BUTTON_POSITIVE:
                SelectedEquipment = Equipment;
                if (CurrentMyDayJob != null) {
                    CurrentMyDayJob.EquipmentName = Equipment.CustomerEquipmentID;
                    CurrentMyDayJob.EquipmentID = Equipment.EquipmentID;

                    // Shift start and end inspections belonged to the previous equipment, so their
                    // names, ids and times are cleared and stored with the new equipment id.
                    CurrentMyDayJob.ShiftStartInspectionTemplateName = ""; //Shift Start - Show Template
                    CurrentMyDayJob.ShiftStartInspectionPerformedID = null;
                    CurrentMyDayJob.ShiftEndInspectionTemplateName = ""; //Shift End - Show Template
                    CurrentMyDayJob.ShiftEndInspectionPerformedID = null;
                    CurrentMyDayJob.ShiftStartInspectionTime = ""; //Shift Start - InspectionTime
                    CurrentMyDayJob.ShiftEndInspectionTime = ""; //Shift End - InspectionTime

                    CurrentMyDayJob.Store();

                    // Meter inputs are emptied and every meter layout is hidden.
                    // IsOdometerRequired is also reset here. Only the attachment result below
                    // turns layouts back on.
                    ViewBinding.myDayStartHourMeterValue.setText("");
                    ViewBinding.myDayEndHourMeterValue.setText("");
                    ViewBinding.myDayStartCurrentOdoMeterValue.setText("");
                    ViewBinding.myDayStartOdometerUomPicker.SetValue(SelectedEquipment.OdometerUOMID, null);
                    ViewBinding.myDayEndOdometerUomPicker.SetValue(SelectedEquipment.OdometerUOMID, null);
                    ViewBinding.myDayEndCurrentOdoMeterValue.setText("");
                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                    ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);

                    IsOdometerRequired = false;
                    EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                    equipmentMetersAttachment.EquipmentID = SelectedEquipment.EquipmentID;
                    equipmentMetersAttachment.List();
                    equipmentMetersAttachment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ex) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            LoadingDialog.HideProgress();
                            EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) result;

                            List<EquipmentMetersAttachment> equipmentMetersAttachments = equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists;

                            if (Helper.IsNotNullList(equipmentMetersAttachments)) {
                                // A single attachment marked "Yes" for NoMetersOnEquipment means
                                // no readings are taken, so every meter layout stays hidden.
                                if (equipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachments.get(0).NoMetersOnEquipment, "Yes")) {
                                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);

                                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);

                                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                                    IsOdometerRequired = false;
                                } else if (equipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachments.get(0).MeterType)) {
                                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);

                                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                    IsOdometerRequired = true;
                                } else {
                                    // Each attachment only turns on the layouts for its own type,
                                    // so several attachments add up. Only an odometer attachment
                                    // sets IsOdometerRequired.
                                    for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachments) {
                                        String metersType = equipmentMetersAttachment.MeterType;
                                        if (metersType == null) continue;
                                        if (metersType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                            ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);
                                        } else if (metersType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                            ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);
                                            IsOdometerRequired = true;
                                        }
                                    }
                                }
                            }
                        }
                    };

                    // For each inspection recorded on this job, attachments and task results are
                    // deleted before the performed record that owns them.
                    List<InspectionPerformed> PerformedInspections = new InspectionPerformed().ListMyDayInspectionPerformed(CurrentMyDayJob.AppMyDayJobID);
                    if (Helper.IsNotNullList(PerformedInspections)) {
                        for (InspectionPerformed PerformedInspection : PerformedInspections) {
                            new InspectionAttachment().DeleteByID(PerformedInspection.AppInspectionPerformedID);
                            new InspectionTaskResult().DeleteByID(PerformedInspection.AppInspectionPerformedID);
                            new InspectionPerformed().DeleteByAppInspectionPerformedID(PerformedInspection.AppInspectionPerformedID);
                        }
                    }
                    // DeleteAll is given the current job's ID so only its readings are removed.
                    MyDayJobs.MyDayTireReadings tire = new MyDayJobs.MyDayTireReadings();
                    tire.DeleteAll(CurrentMyDayJob.AppMyDayJobID);
                }
                Dialog.dismiss();
                // This runs even when CurrentMyDayJob is null, so the selected equipment is still
                // applied to the screen.
                SetSelectedEquipment(SelectedEquipment);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Restores the scanner from CurrentMyDayJob, so a job must be loaded whenever the
                // dialog can be cancelled.
                ViewBinding.myDayEquipmentScan.SetValue(CurrentMyDayJob.EquipmentID);
                SelectedEquipment = null;
                Equipment previousEquipment = new Equipment();
                previousEquipment.EquipmentID = CurrentMyDayJob.EquipmentID;
                previousEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        SelectedEquipment = (Equipment) result;
                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                    }
                };
                previousEquipment.Item();
                Dialog.dismiss();
                break;
        }
    }

    private static final String MYDAY_PAGE_CALLED_FROM = "MyDay";

    /**
     * Builds the end timestamp as "<date>T<time>" and starts the "End" inspection with it. Where
     * it is read from depends on the MyDayEditTime permission: the editable date and time fields,
     * or the read-only shift end text view.
     */
    private boolean endShiftInspection(Message m) {
        String newDateTime = "";


        MobileUserPermission mobileUserPermission = new MobileUserPermission();
        if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            try {
                // A fixed locale, so parsing the typed time does not depend on the device locale.
                SimpleDateFormat fmt = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
                Date myDate = fmt.parse(ViewBinding.myDayEndTimeAutoComplete.GetText());

                // The time is parsed with HourWithMinutes and written back with Hour24WithMinutes.
                // The date and the time are joined with a literal "T".
                newDateTime = Helper.ConvertDateFormat(ViewBinding.myDayEndDateTextBox.GetDateValue(), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + Helper.ConvertDateFormat(myDate, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
            } catch (ParseException e) {
                // In this branch a bad time is not logged. It leaves the handler as an unchecked
                // exception.
                throw new RuntimeException(e);
            }

        } else {
            try {
                newDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()));
            } catch (ParseException e) {
                // In this branch a bad time is only logged. newDateTime stays "", and
                // StartInspection below still runs with it.
                Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "onCreateView():" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
            }
        }
        String inspectionMode = "End";
        StartInspection(newDateTime, inspectionMode);
        return false;
    }
    private boolean navigateToEndInspectionDetails(Message m) {
        Global.BackButtonLink = MYDAY_PAGE_CALLED_FROM;
        Bundle b = new Bundle();
        b.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
        // CurrentMyDayJob must be non-null here. Only the job id goes in as a long; the inspection
        // id goes in as a string.
        b.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
        b.putString("CurrInspectionPerformedID", String.valueOf(CurrentMyDayJob.ShiftEndInspectionPerformedID));
        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", b);
        return false;
    }

    /**
     * The icon's content description holds the current state. "collapse" (any case) means the
     * section is open, so it gets hidden. Any other value opens it. A null description throws, and
     * the exception is logged.
     */
    private void toggleTireTransactions(ImageView icon, View b) {
        try {
            if (icon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                ViewBinding.myDayTireTransactionsExpandableControl.SetIcon("expand");
                ViewBinding.myDayTireTransactionsMainContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.myDayTireTransactionsExpandableControl.SetIcon("collapse");
                ViewBinding.myDayTireTransactionsMainContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    private boolean openTireReading(Message m) {

        // Only SelectedEquipment is checked. CurrentMyDayJob is assumed to be set.
        if (SelectedEquipment != null) {
            Bundle bundle = new Bundle();
            // Pass data to the fragment if required
            bundle.putLong("EquipmentId", SelectedEquipment.EquipmentID);
            bundle.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
            bundle.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
            SubMenuAdapter.NavigateToSubMenu("TireReadingManage", bundle);
        } else {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter or select proper equipment."));
        }
        return false;
    }

    private void toggleMealBreak(ImageView icon, View b) {
        try {
            if (icon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                ViewBinding.myDayMealBreakExpandableControl.SetIcon("expand");
                ViewBinding.myDayMealBreakMainContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.myDayMealBreakExpandableControl.SetIcon("collapse");
                ViewBinding.myDayMealBreakMainContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    private boolean saveMealBreakStart(Message m) {
        try {
            // A valid time is stored and shows the delete button. An invalid or empty entry does
            // not keep the old value: it clears the stored start time and saves that.
            if (Helper.IsValidTime(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText())) {
                CurrentMyDayJob.MealBreakStartTime = ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText();
                CurrentMyDayJob.Store();
                ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
            } else {
                CurrentMyDayJob.MealBreakStartTime = "";
                CurrentMyDayJob.Store();

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Meal Break Start time OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean saveMealBreakEnd(Message m) {
        try {
            // Same rule as the start time: an invalid entry clears and saves the stored end time.
            if (Helper.IsValidTime(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                CurrentMyDayJob.MealBreakEndTime = ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText();
                CurrentMyDayJob.Store();
                ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
            } else {
                CurrentMyDayJob.MealBreakEndTime = "";
                CurrentMyDayJob.Store();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "Meal Break End time OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    /**
     * The one-tap flow for users without edit-time permission. The start button gives way to the
     * end button, and the start time is stored right away.
     */
    private boolean setMealBreakStartLabel(Message m) {
        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal break start time", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", Helper.GetIncrementedTime(Boolean.FALSE), R.style.ListItemValueTextStyle, 0.7f, "left", "", Boolean.FALSE, null, null);
        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.VISIBLE);
        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
        CurrentMyDayJob.MealBreakStartTime = Helper.GetIncrementedTime(Boolean.FALSE);
        CurrentMyDayJob.Store();
        return false;
    }

    private boolean setMealBreakEndLabel(Message m) {
        // The end label shows the stored start time and the new end time as one range. That is why
        // the separate start label is removed next.
        ViewBinding.myDayEndMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + Helper.GetIncrementedTime(Boolean.FALSE), R.style.ListItemValueTextStyle, 0.7F, "left", "", Boolean.FALSE, null, null);
        ViewBinding.myDayEndMealBreakTimeLabel.setVisibility(View.VISIBLE);
        ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
        CurrentMyDayJob.MealBreakEndTime = Helper.GetIncrementedTime(Boolean.FALSE);
        CurrentMyDayJob.Store();
        return false;
    }

    private boolean saveJobTask(Message m) {
        // Runs only when the user's My Day config string contains the JT name. This is a substring
        // match.
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            if (ViewBinding.myDayJobtaskPicker.GetItem() != null && Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                ViewBinding.jobtaskShiftText.setText("Shift Time - " + ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.jobtaskShiftText.setText("");
                ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
            }
            // The job is updated only when it exists and a non-zero job task is picked. The shift
            // text above is refreshed in every case.
            if (CurrentMyDayJob != null && Helper.IsNotNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                CurrentMyDayJob.JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                CurrentMyDayJob.JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();

                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    // The end date and time come from the same two sources as in
                    // endShiftInspection, chosen by the same permission check.
                    CurrentMyDayJob.ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                    CurrentMyDayJob.EndWorkDateTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                } else {
                    try {
                        CurrentMyDayJob.ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);

                        CurrentMyDayJob.EndWorkDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    } catch (ParseException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "onCreateView():" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
                    }
                }

                // A zero or empty cost code does not overwrite the stored one. Clearing the picker
                // therefore keeps the previous cost code.
                if (Helper.IsNotNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue()))
                    CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
                // Empty work details default to the job task name. The text area is filled too, so
                // the screen matches what gets stored.
                if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                    ViewBinding.detailsOfWorkTextArea.SetValue(ViewBinding.myDayJobtaskPicker.GetText());
                }
                CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();
                CurrentMyDayJob.Store();
            }
        }
        return false;
    }
    /**
     * Both stored meal times are cleared in either permission mode. Only the way the screen is
     * reset differs: editable fields are blanked, or the labels are removed and the start button
     * is shown again.
     */
    private boolean clearMealBreak(Message m) {
        LoadingDialog.ShowProgress("");
        MobileUserPermission mobileUserPermission = new MobileUserPermission();
        if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            ViewBinding.myDayMealBreakStartTimeAutoComplete.SetText("");
            ViewBinding.myDayMealBreakEndTimeAutoComplete.SetText("");
        } else {
            ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
            ViewBinding.myDayEndMealBreakTimeLabel.removeAllViews();
            ViewBinding.myDayStartMealBreakBtn.setVisibility(View.VISIBLE);
            ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
        }
        ViewBinding.deleteMealBreakButton.setVisibility(View.GONE);
        CurrentMyDayJob.MealBreakStartTime = "";
        CurrentMyDayJob.MealBreakEndTime = "";
        CurrentMyDayJob.Store();
        LoadingDialog.HideProgress();
        return false;
    }

    private boolean clearInspectionSettings(Message m) {
        LoadingDialog.ShowProgress("");
        new UserAttributes();
        // One instance is reused. SettingName is changed before each Delete, so all four start and
        // end inspection settings get removed.
        UserAttributes u= new UserAttributes();
        u.SettingName = "ShiftStartInspectionTemplateName";
        u.Delete();
        u.SettingName = "ShiftStartInspectionPerformedID";
        u.Delete();
        u.SettingName = "ShiftEndInspectionTemplateName";
        u.Delete();
        u.SettingName = "ShiftEndInspectionPerformedID";
        u.Delete();
        // Validation runs again once the inspection settings are gone.
        IsValid();
        return false;
    }

    private boolean showEndDatePartFromSwitch(Message m) {
        {
            // Switching and submitting share this layout change. They differ only in the flag
            // passed to validation and in which button is shown: save task or submit.
            if (!ValidateCompleteMyDaySwitchTask(Boolean.FALSE)) {
                return false;
            }

            ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
            ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
            ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
            ViewBinding.saveTaskButton.setVisibility(View.VISIBLE);
            ViewBinding.completeMyDayButton.setVisibility(View.GONE);
            ViewBinding.switchTaskButton.setVisibility(View.GONE);
        }
        return false;
    }
    private boolean showEndDatePartFromSubmit(Message m) {
        {
            if (!ValidateCompleteMyDaySwitchTask(Boolean.TRUE)) {
                return false;
            }

            ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
            ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
            ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
            ViewBinding.submitMyDayButton.setVisibility(View.VISIBLE);
            ViewBinding.completeMyDayButton.setVisibility(View.GONE);
            ViewBinding.switchTaskButton.setVisibility(View.GONE);
        }
        return false;
    }

    private void confirmCancelMyDay(DialogInterface dialog, int which) {
        // The job is reset before this page is opened again, so it reloads from the cleared state.
        ResetMyDay();
    SubMenuAdapter.NavigateToSubMenu("MyDay", null);
        dialog.dismiss();
    }
    private boolean cancelMyDay(Message m) {
        try {
            // Cancel works in two stages. From the end-date part it only goes back to the start
            // and content view. Otherwise it asks before cancelling the whole job.
            if (ViewBinding.myDayEndDatePartContainer.getVisibility() == View.VISIBLE) {
                ViewBinding.myDayStartDatePartContainer.setVisibility(View.VISIBLE);
                ViewBinding.myDayContentPartContainer.setVisibility(View.VISIBLE);
                ViewBinding.myDayEndDatePartContainer.setVisibility(View.GONE);
                ViewBinding.saveTaskButton.setVisibility(View.GONE);
                ViewBinding.submitMyDayButton.setVisibility(View.GONE);
                ViewBinding.completeMyDayButton.setVisibility(View.VISIBLE);
                ViewBinding.switchTaskButton.setVisibility(View.VISIBLE);
            } else {
                MessageBox.ShowAlertDialog("My Day Job", Helper.GetLabelFromEnglishText("Are you sure want to cancel this job?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, this::confirmCancelMyDay);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "CancelMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }
    private boolean closeMyDay(Message m) {
        try {

            // Closing the day and saving a task pass the same validation. They differ only in the
            // mode string given to SaveMyDayTask.
            if (!ValidateSubmitMyDaySaveTask(Boolean.TRUE)) {
                return false;
            }

            SaveMyDayTask("CompleteMyDay", Boolean.TRUE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "CloseMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean saveTask(Message m) {
        if (!ValidateSubmitMyDaySaveTask(Boolean.TRUE)) {
            return false;
        }

        SaveMyDayTask("SaveTask", Boolean.TRUE);
        return false;
    }

    private boolean saveNextTask(Message m) {
        // Uses a different validation than saveTask. When it passes, it shows the end-date part
        // with the save task button.
        if (!ValidateMyDayTask(Boolean.TRUE, Boolean.FALSE)) {
            return false;
        }

        ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
        ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
        ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
        ViewBinding.saveNextTaskButton.setVisibility(View.GONE);
        ViewBinding.saveTaskButton.setVisibility(View.VISIBLE);
        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
        ViewBinding.switchTaskButton.setVisibility(View.GONE);

        return false;
    }


    private static boolean navigateToMyDay(Message m) {
        SubMenuAdapter.NavigateToSubMenu("MyDay", null);
        return false;
    }


    private boolean navigateToStartInspectionDetails(Message m) {
        Global.BackButtonLink = MYDAY_PAGE_CALLED_FROM;
        Bundle b = new Bundle();
        b.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
        b.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
        b.putString("CurrInspectionPerformedID", String.valueOf(CurrentMyDayJob.ShiftStartInspectionPerformedID));
        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", b);
        return false;
    }

    private static boolean IsPreviousMyDayJob(MyDayJobs myDayJob) {
        // Completed must be non-null. equals(true) is false for a false value.
        return myDayJob.Completed.equals(true);
    }

    private static boolean IsRequestedMyDayJob(MyDayJobs myDayJob) {
        // The current fragment's arguments must hold MyDayJobId as a numeric string. Long.valueOf
        // throws if it is missing or not a number.
        return myDayJob.AppMyDayJobID == Long.valueOf(Global.CurrentFragment.getArguments().getString("MyDayJobId"));
    }

    /**
     * The progress dialog is hidden first, so it does not stay up if storing or the reset throws.
     * Navigation to the dashboard happens only after the job is stored and the controls are reset.
     */
    private void beginMyDay(MyDayJobs myDayJob) {
        try {
            LoadingDialog.HideProgress();
            myDayJob.Store();
            ResetMyDayControls();
            SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "StartMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private boolean onJobTaskPickerReady(Handler viewHandler, Message viewMessage) {
        // Nothing is rebuilt unless the config contains JT.
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            // The picker is emptied first so that each call builds it from scratch.
            ViewBinding.myDayJobtaskPicker.removeAllViews();
            // The final flag is true only when the config contains JT and contains neither PJ nor
            // PE.
            ViewBinding.myDayJobtaskPicker.Create(Helper.GetLabelFromEnglishText("Select the job task you are going to work on today"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, ViewBinding.myDayStartDateTextBox.GetValue(), "", !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name()), viewHandler);
            // The shift label is hidden when no item is selected or the item has no shifts.
            if (ViewBinding.myDayJobtaskPicker.GetItem() != null && Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                ViewBinding.jobtaskShiftText.setText("Shift Time - " + ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.jobtaskShiftText.setText("");
                ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
            }
        }
        return false;
    }

    /**
     * A picker is reset only when a current job exists and has no ID for that field.
     */
    private void clearUnsetPickers() {
        if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.JobTaskID)) {
            ViewBinding.myDayJobtaskPicker.SetValue(0l);
        }

        if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.JobsiteID)) {
            ViewBinding.myDayJobsitePicker.SetValue(0);
        }
    }

    private boolean onEquipmentScanned(Message viewMessage) {
        Long equipmentId = ViewBinding.myDayEquipmentScan.GetValue();
        // The Long is unboxed for this comparison, so GetValue must not return null here.
        if (equipmentId > 0) {
            Equipment equipment = new Equipment();
            equipment.EquipmentID = equipmentId;
            equipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + Message);
                }

                @Override
                public void OnSuccess(Object data) {
                    SelectedEquipment = (Equipment) data;

                    // A null result or a zero ID counts as not found.
                    if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                        // With a current job the equipment is reset on it; otherwise it becomes
                        // the selection.
                        if (CurrentMyDayJob != null)
                            ResetEquipment(SelectedEquipment);
                        else {
                            SetSelectedEquipment(SelectedEquipment);
                        }
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper equipment.");
                    }
                }
            };
            // Item() starts the lookup, and the result comes back only through CallBack, so
            // CallBack must be set before this call.
            equipment.Item();
        }
        return false;
    }

    private boolean saveJobsiteAndTimes(Message viewMessage) {
        // Nothing is saved without a current job and a chosen non-zero jobsite. In that case cost
        // code and details are not saved either.
        if (CurrentMyDayJob != null && Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
            CurrentMyDayJob.JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
            CurrentMyDayJob.JobsiteName = ViewBinding.myDayJobsitePicker.GetText();

            MobileUserPermission userPermission = new MobileUserPermission();
            // With MyDayEditTime the end comes from the editable fields. Without it, the end is
            // taken from the read-only end text.
            if (userPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                CurrentMyDayJob.ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                CurrentMyDayJob.EndWorkDateTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
            } else {
                try {
                    // The one text value is parsed twice: once for the date and once with the
                    // minutes pattern for the time of day. After a parse failure the error is
                    // logged and Store below still runs.
                    CurrentMyDayJob.ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    CurrentMyDayJob.EndWorkDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                } catch (ParseException ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
                }
            }
            CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
            CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();

            CurrentMyDayJob.Store();
        }
        return false;
    }

    private void toggleInspectionsSection(ExpandableControl view, View clickedView) {
        try {
            // The icon's content description holds the open state, and "collapse" means the
            // section is currently open. A null description throws; the catch logs it and leaves
            // visibility unchanged.
            String iconName = view.ExpandableControlRightSideIcon.getContentDescription().toString();
            if (iconName.equalsIgnoreCase("collapse")) {
                view.SetIcon("expand");
                ViewBinding.completeInspectionMainLayout.setVisibility(View.GONE);
                ViewBinding.startInspectionLayout.setVisibility(View.GONE);
            } else {
                view.SetIcon("collapse");
                ViewBinding.completeInspectionMainLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView().View Inspections:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void toggleShiftEndInspections(ExpandableControl view, View clickedView) {
        try {
            // Same state rule as toggleInspectionsSection, but expanding here also shows the start
            // layout.
            String iconName = view.ExpandableControlRightSideIcon.getContentDescription().toString();
            if (iconName.equalsIgnoreCase("collapse")) {
                view.SetIcon("expand");
                ViewBinding.shiftEndInspectionMainLayout.setVisibility(View.GONE);
                ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.GONE);
            } else {
                view.SetIcon("collapse");
                ViewBinding.shiftEndInspectionMainLayout.setVisibility(View.VISIBLE);
                ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView().View Inspections:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private boolean onStartInspectionRequested(Message viewMessage) {

        String shiftStartTime = "";
        MobileUserPermission userPermission = new MobileUserPermission();
        if (userPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            try {
                // The date and the time are joined with a literal T. A time that fails to parse is
                // rethrown unchecked, so here a bad time aborts the start instead of being logged.
                shiftStartTime = Helper.ConvertDateFormat(ViewBinding.myDayStartDateTextBox.GetDateValue(), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.myDayStartTimeAutoComplete.GetText()), Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            // If parsing fails here, the error is only logged, shiftStartTime stays empty, and
            // StartInspection is still called with the empty string.
            try {
                shiftStartTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()));
            } catch (ParseException ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
            }
        }
        StartInspection(shiftStartTime, "Start");
        return false;
    }

    public void EquipmentScanCallBack(Long equipmentId) {
        try {
            // The scan field is cleared first and set again only when the lookup finds equipment
            // with a non-zero ID. Any other outcome leaves it at 0.
            ViewBinding.myDayEquipmentScan.SetValue(0l);
            // A null or zero ID clears the selected equipment and reports a wrong scan.
            if (Helper.IsNotNullOrZero(equipmentId)) {
                // Every path below hides this progress again: OnFailure, OnSuccess, the else
                // branch and the catch.
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentId;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        SelectedEquipment = (Equipment) data;
                        LoadingDialog.HideProgress();
                        if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                            ViewBinding.myDayEquipmentScan.SetValue(SelectedEquipment.EquipmentID);
                            // Without a current job, the found equipment is only shown in the scan
                            // field. onEquipmentScanned instead calls SetSelectedEquipment in that
                            // case.
                            if (CurrentMyDayJob != null)
                                ResetEquipment(SelectedEquipment);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            } else {
                LoadingDialog.HideProgress();
                SelectedEquipment = null;
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @SuppressLint({"SetValueI18n", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {

            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.myday, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("My Day"), "My Day", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, Global.NetWorkStatus, Constants.NavigationIconType.Settings.name(), "MyDayConfig", null, null);

            // When offline, only the offline message is shown and none of the controls below are
            // created.
            if(!Global.NetWorkStatus) {
                ViewBinding.offlineMessageLayout.setVisibility(View.VISIBLE);
                ViewBinding.myDayofflineMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.myDayLayout.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            }

            ViewBinding.myDayLayout.setVisibility(View.VISIBLE);
            ViewBinding.offlineMessageLayout.setVisibility(View.GONE);

            // Without a last known location, no geofence is checked and CurrentLatitude and
            // CurrentLongitude keep their previous values.
            Location lastLocation=Helper.GetLastKnownLocation();
            if(lastLocation!=null) {

                CurrentLatitude=lastLocation.getLatitude();
                CurrentLongitude=lastLocation.getLongitude();

                // Preselect the jobsite whose geofence contains the current location
                GeofencePoints points=new GeofencePoints();
                points.CallBack=new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {

                        try {
                            // The callback result is expected to be a List<GeofencePoints>. A
                            // different type throws and is only logged below.
                            List<GeofencePoints> geofencePointsList = (List<GeofencePoints>) result;
                            if(Helper.IsNotNullList(geofencePointsList)) {

                                for (GeofencePoints point : geofencePointsList) {

                                    // A polygon geofence is only tested when it has more than
                                    // three vertices, so a four-point ring is the smallest
                                    // accepted. Shorter polygon entries fall through to the radius
                                    // check, which ignores them because their type is not Radius.
                                    if (point.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Polygon.GetKey())&&point.GeoFencePoints!=null && point.GeoFencePoints.size() > 3) {

                                        List<Point> polygonPoints = point.GeoFencePoints.stream().map(p -> {
                                            return new Point(p.Latitude, p.Longitude);
                                        }).collect(Collectors.toList());


                                        Polygon geofencePolygon = Polygon.Builder()
                                                .addVertex(polygonPoints).build();

                                        // CurrentLatitude and CurrentLongitude are read when the
                                        // callback runs, not when it is created. They hold the
                                        // values set just above.
                                        if(geofencePolygon.contains(new Point(CurrentLatitude, CurrentLongitude))){

                                            CurrentLocationGeofenceID=point.Key;
                                            ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                                        }
                                        // Polygon entries skip the radius check below. The loop
                                        // never breaks, so when several geofences contain the
                                        // location, the last one in the list wins.
                                        continue;
                                    }

                                    if (point.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Radius.GetKey())) {

                                        if(Helper.IsNotNullList(point.GeoFencePoints)){

                                            float[] distance = new float[1];
                                            // Only the first stored point is used as the circle
                                            // centre. Location.distanceBetween writes the distance
                                            // in metres into distance[0].
                                            Location.distanceBetween(point.GeoFencePoints.get(0).Latitude, point.GeoFencePoints.get(0).Longitude,
                                                    CurrentLatitude, CurrentLongitude, distance);

                                            // The check is strictly less-than, so a location
                                            // exactly on the boundary is outside. GeoFenceRadius
                                            // is compared directly with metres, so it must be
                                            // stored in metres.
                                            if (distance[0] < point.GeoFenceRadius.floatValue()) {

                                                CurrentLocationGeofenceID=point.Key;
                                                ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error, "MyDay",
                                    "GetGeofencePoints():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                    }
                };
                points.List();
            }

            // onCreateView can run again on the same fragment instance, so the job from an earlier
            // view is cleared before selection.
            CurrentMyDayJob=null;
            boolean isShiftStart = true;

            // shiftStartDate defaults to today. It is replaced by the job's own start date when a
            // current job is found.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
            String shiftStartDate = simpleDateFormat.format(Calendar.getInstance().getTime());

            UserAttributes attribute=new UserAttributes();
            UserAttrMyDayConfig=attribute.ItemString("MyDayJobConfig");
            // MyDayJobConfig is a comma-separated list of MyDayConfigStatus names, and each
            // feature is tested by substring with contains(). An empty or blank value falls back
            // to the PE,MR default below.
            if(!UserAttrMyDayConfig.trim().isEmpty()) {

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())){

                    ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){

                    ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);
                }

                // Meter readings require both PE and MR.
                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())){

                    ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                    ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                }

                // Inspections require the company module, the user permission, CI, and at least
                // one of PE or PJ.
                if(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) || UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()))&&
                                (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))){

                    ViewBinding. myDayCompleteInspectionsLayout.setVisibility(View.VISIBLE);
                    ViewBinding. myDayShiftEndInspectionsLayout.setVisibility(View.VISIBLE);
                }

                // Tire readings require the permission together with both PE and TR.
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterTireReading.PermissionName) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name()))){

                    ViewBinding. myDayTireTransactionsLayout.setVisibility(View.VISIBLE);
                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                    ViewBinding.myDayMealBreakLayout.setVisibility(View.VISIBLE);

                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                    ViewBinding.myDayJobtaskPicker.setVisibility(View.VISIBLE);

                    if(ViewBinding.myDayJobtaskPicker.GetItem()!=null&&Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                        ViewBinding.jobtaskShiftText.setText("Shift Time - "+ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                        ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
                    }
                    else {
                        ViewBinding.jobtaskShiftText.setText("");
                        ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
                    }
                }
            }
            else {

                ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);
                ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                UserAttributes attributes=new UserAttributes();
                // The default is written only when the stored value differs, which avoids a
                // redundant Store().
                if(!Helper.EqualsIgnoreCase(attributes.ItemString("MyDayJobConfig"), Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name()))
                {
                    attributes.SettingName = "MyDayJobConfig";
                    attributes.Value = Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name();
                    attributes.Store();
                }
                // Re-read after storing so that every later contains() check sees the value that
                // was actually persisted.
                UserAttrMyDayConfig = new UserAttributes().ItemString("MyDayJobConfig");
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat,Locale.ENGLISH);
            Date today = Calendar.getInstance().getTime();
            String todayDate = dateFormat.format(today);
            ViewBinding.shiftStartDateTimeTextView.setText(todayDate + " "+Helper.GetIncrementedTime(false));

            // Job selection has four cases. If an id was passed in the arguments, the matching
            // previous job is opened for editing. Otherwise, when previous jobs exist alongside at
            // least one other job, the last job in the list is current. When no previous jobs
            // exist, the first job is current. In every remaining case (no jobs, or only previous
            // jobs and no id) CurrentMyDayJob stays null and the start screen is shown.
            List<MyDayJobs> mydayJobsList=new MyDayJobs().List();
            List<MyDayJobs> previousDayList=null;
            if(Helper.IsNotNullList(mydayJobsList)){
                previousDayList=mydayJobsList.stream().filter(p-> IsPreviousMyDayJob(p)).collect(Collectors.toList());
                if(previousDayList.size()>0){
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.previousMydayList.setLayoutManager(layoutManager);
                    MyDayTaskAdapter adapter = new MyDayTaskAdapter(previousDayList);
                    ViewBinding.previousMydayList.setAdapter(adapter);
                    ViewBinding.previousMydayList.setVisibility(View.VISIBLE);

                    // The id is read from Global.CurrentFragment's arguments, not from this
                    // fragment's own getArguments().
                    if(Global.CurrentFragment.getArguments()!=null && Helper.IsNotNullOrEmpty(Global.CurrentFragment.getArguments().getString("MyDayJobId"))){
                        // Editing a previous job turns off the shift-start controls. Only Save &
                        // Next and its Cancel stay visible. findFirst leaves CurrentMyDayJob null
                        // when no previous job passes IsRequestedMyDayJob.
                        CurrentMyDayJob = previousDayList.stream().filter(p-> IsRequestedMyDayJob(p)).findFirst().orElse(null);
                        isShiftStart=false;
                        ViewBinding.previousMydayList.setVisibility(View.GONE);
                        ViewBinding.switchTaskButton.setVisibility(View.GONE);
                        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                        ViewBinding.myDayCancelButton.setVisibility(View.GONE);
                        ViewBinding.saveNextTaskButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDaySaveTaskCancelButton.setVisibility(View.VISIBLE);
                    }
                    else if(mydayJobsList.size()>1 && previousDayList.size()!=mydayJobsList.size()) {
                        CurrentMyDayJob = mydayJobsList.get(mydayJobsList.size() - 1);
                    }

                    if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                        ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                        ViewBinding.endDateTimeLayout.setVisibility(View.GONE);
                    }
                    else {
                        ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                        ViewBinding.shiftEndDateTimeLayout.setVisibility(View.GONE);
                    }

                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))
                        ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()))
                        ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);

                    if(CurrentMyDayJob==null) {

                        ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.GONE);
                        ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.GONE);
                        ViewBinding. myDayCompleteInspectionsLayout.setVisibility(View.GONE);
                        ViewBinding. myDayShiftEndInspectionsLayout.setVisibility(View.GONE);
                        ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                        ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                        ViewBinding.myDayTireTransactionsLayout.setVisibility(View.GONE);
                        ViewBinding.myDayMealBreakLayout.setVisibility(View.GONE);
                        ViewBinding.switchTaskButton.setVisibility(View.GONE);
                        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                        ViewBinding.startMyDayButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDayCancelButton.setVisibility(View.GONE);
                    }
                }
                else{
                    // Reached only when the list is non-empty and no job passes
                    // IsPreviousMyDayJob.
                    CurrentMyDayJob = mydayJobsList.get(0);
                }
            }

            // An existing job shows both start and end fields. Outside edit-time mode the end text
            // is set to today plus GetIncrementedTime(false).
            if(CurrentMyDayJob!=null){

                shiftStartDate=Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate,Constants.PreferredDateFormat);
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.endDateTimeLayout.setVisibility(View.VISIBLE);
                }
                else {
                    ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.shiftEndDateTimeLayout.setVisibility(View.VISIBLE);
                    // Outside edit-time mode the start text comes from the job's stored date and
                    // StartWorkDateTime, not from today.
                    ViewBinding.shiftStartDateTimeTextView.setText(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate,Constants.PreferredDateFormat) + " " + CurrentMyDayJob.StartWorkDateTime);
                    SimpleDateFormat shifEndtDate = new SimpleDateFormat(Constants.PreferredDateFormat,Locale.ENGLISH);
                    today = Calendar.getInstance().getTime();
                    String shifEndtDateStr = shifEndtDate.format(today);
                    ViewBinding.shiftEndDateTimeTextView.setText(shifEndtDateStr + " "+ Helper.GetIncrementedTime(false));
                }

                // isShiftStart is false only when a previous job was opened by id. In that case
                // the switch, complete and cancel buttons stay hidden.
                if(isShiftStart){
                    ViewBinding.switchTaskButton.setVisibility(View.VISIBLE);
                    ViewBinding.completeMyDayButton.setVisibility(View.VISIBLE);
                    ViewBinding.myDayCancelButton.setVisibility(View.VISIBLE);
                }
                ViewBinding.startMyDayButton.setVisibility(View.GONE);
                ViewBinding.costCodeLayout.setVisibility(View.VISIBLE);

            }
            else if(Helper.IsNullOrEmptyList(previousDayList)){

                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.endDateTimeLayout.setVisibility(View.GONE);
                }
                else {
                    ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.shiftEndDateTimeLayout.setVisibility(View.GONE);
                }

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))
                        ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                    // The preselect is applied only for a positive geofence id. 0 means no
                    // geofence matched or the callback has not set one yet.
                    if (CurrentLocationGeofenceID > 0)
                        ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                    ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);
                }

                ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                ViewBinding.myDayCompleteInspectionsLayout.setVisibility(View.GONE);
                ViewBinding.myDayShiftEndInspectionsLayout.setVisibility(View.GONE);
                ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                ViewBinding.myDayTireTransactionsLayout.setVisibility(View.GONE);
                ViewBinding.myDayMealBreakLayout.setVisibility(View.GONE);
                ViewBinding.switchTaskButton.setVisibility(View.GONE);
                ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                ViewBinding.startMyDayButton.setVisibility(View.VISIBLE);
                ViewBinding.myDayCancelButton.setVisibility(View.GONE);

            }

            // Handlers and listeners below call back through this_ rather than through the
            // lambda's own this.
            MyDay this_=this;
            Handler mydayhandler=new Handler(msg -> this_.saveJobTask(msg));

            MobileUserPermission p = new MobileUserPermission();
            if (p.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {

                Handler datehandler=new Handler(msg -> this_.onJobTaskPickerReady(mydayhandler, msg));

                ViewBinding.myDayStartDateTextBox.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,shiftStartDate, false,false,"","",datehandler,null);
                // The end date falls back to the shift start date when the job has no end date or
                // the end date is the epoch (getTime()==0).
                ViewBinding.myDayEndDateTextBox.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,(CurrentMyDayJob!=null&& CurrentMyDayJob.ShiftEndDate!=null&&CurrentMyDayJob.ShiftEndDate.getTime()!=0)? Helper.ConvertDateFormat(CurrentMyDayJob.ShiftEndDate,Constants.PreferredDateFormat) :shiftStartDate, false,false,"","",null,  null);
                ViewBinding.myDayStartTimeAutoComplete.Create("Start Time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                       ( CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.StartWorkDateTime)) ?CurrentMyDayJob.StartWorkDateTime: Helper.GetIncrementedTime(false), false, null);
                ViewBinding.myDayEndTimeAutoComplete.Create("End Time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                         ( CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.EndWorkDateTime)) ?CurrentMyDayJob.EndWorkDateTime: Helper.GetIncrementedTime(false), false, null);

                // clearUnsetPickers runs one second after the date and time controls are
                // created.
                new Handler().postDelayed(() -> this_.clearUnsetPickers(),
                        1000);

            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {

                Handler equipmenthandler=new Handler(msg -> this_.onEquipmentScanned(msg));
                // The stored equipment is preselected only when the job list was non-empty
                // (previousDayList is set) and the EquipmentID is positive. Otherwise 0 is passed.
                ViewBinding.myDayEquipmentScan.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                        (previousDayList!=null&&CurrentMyDayJob!=null&&CurrentMyDayJob.EquipmentID!=null&&CurrentMyDayJob.EquipmentID>0) ?CurrentMyDayJob.EquipmentID:0L, true, true,
                        true,equipmenthandler,"0");
                // Keep the progress dialog up until the equipment control has received its data
                Handler handler=new Handler();
                // This polls every second and re-posts itself while GetDataReceived() returns
                // false, for about ten seconds at most and only while this view exists. It re-shows
                // the progress dialog if the HideProgress at the end of onCreateView has already
                // closed it. Once data arrives, the dialog is hidden two seconds later.
                final int[] MaxWaitLoopCounter = {0};
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        if(!LoadingDialog.IsShowing())
                            LoadingDialog.ShowProgress("");

                        if (ViewBinding.myDayEquipmentScan.GetDataReceived()){
                            handler.removeCallbacks(this);
                            new Handler().postDelayed(() -> LoadingDialog.HideProgress(),2000);
                        }
                        else if (MaxWaitLoopCounter[0]++ < 10)
                            handler.postDelayed(this, 1000);
                        else
                            LoadingDialog.HideProgress();
                    }
                }, 1000);

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {

                    ViewBinding.startHourMeterTextBox.removeAllViews();
                    // A stored hour meter is rounded to one decimal and formatted with "%.1f", so
                    // 1234.56 shows as "1234.6". String.format without a locale uses the device
                    // default, so the decimal separator can be a comma. Zero or null shows an
                    // empty box.
                    ViewBinding.startHourMeterTextBox.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && Helper.IsNotNullOrZero(CurrentMyDayJob.HourMeter)) ? String.format("%.1f",Helper.RoundOff(CurrentMyDayJob.HourMeter,1)) : "", false, false, 0, true, null);
                    ViewBinding.endHourMeterTextBox.removeAllViews();
                    // The end hour meter and both odometers are shown only when greater than zero.
                    // A zero reading displays as empty.
                    ViewBinding.endHourMeterTextBox.Create("End Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.EndHourMeter!=null && CurrentMyDayJob.EndHourMeter > 0) ? String.valueOf(CurrentMyDayJob.EndHourMeter) : "", false, false, 0, true, null);
                    ViewBinding.startOdoMeterTextBox.removeAllViews();
                    ViewBinding.startOdoMeterTextBox.Create("Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.Odometer!=null && CurrentMyDayJob.Odometer > 0) ? String.valueOf(CurrentMyDayJob.Odometer) : "", false, false, 0, true, null);
                    ViewBinding.endOdoMeterTextBox.removeAllViews();
                    ViewBinding.endOdoMeterTextBox.Create("End Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.EndOdometer!=null && CurrentMyDayJob.EndOdometer > 0) ? String.valueOf(CurrentMyDayJob.EndOdometer) : "", false, false, 0, true, null);
                }
                // When the job names an equipment, the full record is fetched asynchronously and
                // applied. Otherwise the scan box is cleared.
                if(previousDayList!=null&&CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.EquipmentName)){

                    Equipment equipmentschedule=new Equipment();
                    equipmentschedule.EquipmentID=CurrentMyDayJob.EquipmentID;
                    equipmentschedule.CallBack=new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            Equipment detail=(Equipment)result;
                            // SelectedEquipment is assigned even when the result is null. It is
                            // only applied to the view when it carries a non-zero EquipmentID.
                            SelectedEquipment=detail;

                            if(SelectedEquipment!=null&&Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID))
                                SetSelectedEquipment(SelectedEquipment);
                        }

                        @Override
                        public void OnFailure(String errorMessage) {

                        }
                    };
                    equipmentschedule.Item();
                }
                else
                    ViewBinding.myDayEquipmentScan.SetValue("");
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
            	Handler handler=new Handler(msg -> this_.saveJobsiteAndTimes(msg));
                // The jobsite preselect is the job's JobsiteID when positive, and otherwise the
                // geofence match (0 when none matched). The boolean argument is true only when PE
                // is not configured.
                ViewBinding.myDayJobsitePicker.Create("Select the jobsite you are going to work on today"
                        , R.style.TextMediumNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,(CurrentMyDayJob!=null&&CurrentMyDayJob.JobsiteID!=null&&CurrentMyDayJob.JobsiteID>0) ?CurrentMyDayJob.JobsiteID:CurrentLocationGeofenceID,
                        !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()),handler);
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {

                ViewBinding.myDayJobtaskPicker.removeAllViews();
                // The task picker is given today's date in SqlDate format. The boolean argument is
                // true only when JT is configured without both PJ and PE.
                ViewBinding.myDayJobtaskPicker.Create(Helper.GetLabelFromEnglishText("Select the job task you are going to work on today"),R.style.TextSmallNormalBase,
                        Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,(CurrentMyDayJob!=null&&Helper.IsNotNullOrZero(CurrentMyDayJob.JobTaskID)) ?CurrentMyDayJob.JobTaskID.longValue():0L,
                new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(),Locale.ENGLISH).format(new Date()),"",
                (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())&&!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())&&UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())),mydayhandler);

                // This overwrites the shift text set in the config block above, this time wrapping
                // the shifts in brackets.
                if(ViewBinding.myDayJobtaskPicker.GetItem()!=null&&Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                    ViewBinding.jobtaskShiftText.setText("Shift Time - ["+ViewBinding.myDayJobtaskPicker.GetItem().Shifts+"]");
                    ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
                }
                else {
                    ViewBinding.jobtaskShiftText.setText("");
                    ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()) &&
                (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) &&
                new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName))) {

                ViewBinding.mydayInspectionListExpandableControl.Create("Shift Start Inspections","ExpandableControlStyle","colorPrimary","expand",true,false,null,false,null);
                ViewBinding.mydayInspectionListExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.toggleInspectionsSection(ViewBinding.mydayInspectionListExpandableControl, l));

                ViewBinding.mydayShiftEndInspectionExpandableControl.Create("Shift End Inspections","ExpandableControlStyle","colorPrimary","expand",true,false,null,false,null);
                ViewBinding.mydayShiftEndInspectionExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.toggleShiftEndInspections(ViewBinding.mydayShiftEndInspectionExpandableControl, l));

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())||UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){
                    // An already-performed shift start inspection shows its summary and a View
                    // button. Otherwise a Start button is offered.
                    if(CurrentMyDayJob!=null&&!Helper.IsNullOrZero(CurrentMyDayJob.ShiftStartInspectionPerformedID)){

                        InspectionPerformed inspectionPerformed=new InspectionPerformed();
                        inspectionPerformed.InspectionPerformedID=CurrentMyDayJob.ShiftStartInspectionPerformedID;
                        inspectionPerformed.CallBack=(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                InspectionPerformed performed=(InspectionPerformed)result;
                                ViewBinding.shiftStartInspectionListMainView.setVisibility(View.VISIBLE);
                                ViewBinding.startInspectionLayout.setVisibility(View.GONE);
                                // CurrentMyDayJob is read when the callback runs, so it must still
                                // refer to the same job at that point.
                                ViewBinding.shiftStartInspectionTemplateName.setText(CurrentMyDayJob.ShiftStartInspectionTemplateName);
                                ViewBinding.shiftStartInspectionTime.setText(performed.PerformedOnCF);
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay","onCreateView()"+"OnFailure:"+errorMessage);
                            }
                        });
                        inspectionPerformed.Item();
                        ViewBinding.shiftStartInspectionViewBtn.Create("VIEW INSPECTION","","",250f,0,null,0,null,false,new Handler(msg -> this_.navigateToStartInspectionDetails(msg)));

                    }
                    else {
                        ViewBinding.startInspectionLayout.setVisibility(View.VISIBLE);
                        Handler starthandler=new Handler(msg -> this_.onStartInspectionRequested(msg));
                        ViewBinding.myDayStartInspectionBtn.Create("START INSPECTION","","", 250f, 0,null,0, null, false, starthandler);
                        ViewBinding.myDayStartInspectionBtn.setVisibility(View.VISIBLE);

                    }
                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())||UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){

                    // The shift end inspection follows the same rule as the shift start one, using
                    // ShiftEndInspectionPerformedID.
                    if(CurrentMyDayJob!=null&&!Helper.IsNullOrZero(CurrentMyDayJob.ShiftEndInspectionPerformedID)){
                        ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.GONE);
                        InspectionPerformed inspectionPerformed=new InspectionPerformed();
                        inspectionPerformed.InspectionPerformedID=CurrentMyDayJob.ShiftEndInspectionPerformedID;
                        inspectionPerformed.CallBack=(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                InspectionPerformed performed=(InspectionPerformed)result;
                                ViewBinding.myDayShiftEndInspectionPerformedLayout.setVisibility(View.VISIBLE);
                                ViewBinding.shiftEndInspectionTemplateName.setText(CurrentMyDayJob.ShiftEndInspectionTemplateName);
                                ViewBinding.shiftEndInspectionTime.setText(performed.PerformedOnCF);
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay","onCreateView()"+"OnFailure:"+errorMessage);
                            }
                        });
                        inspectionPerformed.Item();
                        ViewBinding.shiftEndInspectionViewBtn.Create("VIEW INSPECTION","","",250f,0,null,0,null,false,new Handler(msg -> this_.navigateToEndInspectionDetails(msg)));

                    }
                    else {
                        ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.VISIBLE);
                        Handler shiftEndHandler=new Handler(msg -> this_.endShiftInspection(msg));

                        ViewBinding.myDayShiftEndStartInspectionBtn.Create("START INSPECTION","","", 250f, 0,null,0, null, false, shiftEndHandler);
                        ViewBinding.myDayShiftEndStartInspectionBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {

            	ViewBinding.myDayTireTransactionsExpandableControl.Create("Tire Transactions","ExpandableControlStyle",
                        "colorPrimary","expand",true,false,null,false,null);

            	ViewBinding.myDayTireTransactionsExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.toggleTireTransactions(ViewBinding.myDayTireTransactionsExpandableControl.ExpandableControlRightSideIcon, l));

            	RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            	ViewBinding.myDayEnterTireReadingsList.setLayoutManager(layoutManager);
            	ViewBinding.myDayEnterTireReadingsList.setItemAnimator(new DefaultItemAnimator());

            	Handler handler =new Handler(msg -> this_.openTireReading(msg));

            	ViewBinding.myDayEnterTireReadingsBtn.Create("Enter Tire Readings", "","",250f,0,null,0, null, false, handler);

                // Tire readings are loaded only for an existing job. The list is shown when
                // readings exist, and otherwise the Enter button container is shown.
                if(CurrentMyDayJob != null)
                {
                	List<MyDayJobs.MyDayTireReadings> tireReadings = new MyDayJobs.MyDayTireReadings().List(CurrentMyDayJob.AppMyDayJobID);

                	if(Helper.IsNotNullList(tireReadings))
                	{
                		MyDayTireReadingAdapter adapter = new MyDayTireReadingAdapter(tireReadings);
                		ViewBinding.myDayEnterTireReadingsList.setAdapter(adapter);

                		ViewBinding.myDayEnterTireReadingsLayout.setVisibility(View.VISIBLE);
                		ViewBinding.myDayTireTransactionsBtnContainer.setVisibility(View.GONE);
                	}
                	else
                	{
                		ViewBinding.myDayEnterTireReadingsLayout.setVisibility(View.GONE);
                		ViewBinding.myDayTireTransactionsBtnContainer.setVisibility(View.VISIBLE);
                	}
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {

                ViewBinding.myDayMealBreakExpandableControl.Create("ADD MEAL BREAK","ExpandableControlStyle",
                            "colorPrimary","expand",true,false,null,false,null,"Center");

                ViewBinding.myDayMealBreakExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.toggleMealBreak(ViewBinding.myDayMealBreakExpandableControl.ExpandableControlRightSideIcon, l));

                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName))
                {
                   // In edit-time mode, missing meal break times are defaulted and immediately
                   // stored on the current job. Simply opening the screen therefore persists a
                   // start of GetCurrentTime(0) and an end of GetCurrentTime(30).
                   String mealBreakStartTime = (CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)) ? CurrentMyDayJob.MealBreakStartTime : Helper.GetCurrentTime(0);
                   if(CurrentMyDayJob!=null) {
                       CurrentMyDayJob.MealBreakStartTime = mealBreakStartTime;
                       CurrentMyDayJob.Store();
                   }

                   ViewBinding.myDayMealBreakTimeContainer.setVisibility(View.VISIBLE);
                   ViewBinding.myDayMealBreakStartTimeAutoComplete.Create("Meal break start time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,mealBreakStartTime, false,
                           new Handler(msg -> this_.saveMealBreakStart(msg)));

                    String mealBreakEndTime = (CurrentMyDayJob!=null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) ? CurrentMyDayJob.MealBreakEndTime : Helper.GetCurrentTime(30);
                    if(CurrentMyDayJob!=null) {
                        CurrentMyDayJob.MealBreakEndTime = mealBreakEndTime;
                        CurrentMyDayJob.Store();
                    }
                    ViewBinding.myDayMealBreakEndTimeAutoComplete.Create("Meal break end time",R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(), 0.3f,0.7f,mealBreakEndTime , false,
                            new Handler(msg -> this_.saveMealBreakEnd(msg)));

                    if(Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    ViewBinding.myDayMealBreakTimeContainer.setVisibility(View.GONE);
                    ViewBinding.myDayMealBreakBtnContainer.setVisibility(View.VISIBLE);

                    Handler startmealhandler=new Handler(msg -> this_.setMealBreakStartLabel(msg));

                    ViewBinding.myDayStartMealBreakBtn.Create("START MEAL BREAK", "","",250f,0,null,0, null, false, startmealhandler);

                    Handler endmealhandler=new Handler(msg -> this_.setMealBreakEndLabel(msg));

                    ViewBinding.myDayEndMealBreakBtn.Create("END MEAL BREAK", "","",250f,0,null,0, null, false, endmealhandler);

                    // A stored end time means the break is complete: both buttons are hidden and
                    // the start–end range is shown. A start time without an end time leaves only
                    // the End button visible.
                    if(CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                        0.3f, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + CurrentMyDayJob.MealBreakEndTime, R.style.ListItemValueTextStyle, 0.7f, "left", "",false,null,null);
                        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                    }
                    else if(CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)) {
                        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.VISIBLE);
                        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal break start time", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                        0.3f, "Left", CurrentMyDayJob.MealBreakStartTime, R.style.ListItemValueTextStyle, 0.7f, "left", "",false,null,null);
                        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
                    }
                }

                Handler deletehandler=new Handler(msg -> this_.clearMealBreak(msg));
                ViewBinding.deleteMealBreakButton.Create("DELETE MEAL BREAK", "","",250f,0,null,0, null, false, deletehandler);

            }

            // The cost code field is created only when the company attribute marks it as
            // mandatory. The stored CostCodeID is preselected when non-zero.
            if(new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                ViewBinding.myDayCostCodeAutoComplete.setVisibility(View.VISIBLE);
                ViewBinding.myDayCostCodeAutoComplete.removeAllViews();
                ViewBinding.myDayCostCodeAutoComplete.Create("Cost Code",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,true,true,false,"",0,(CurrentMyDayJob!=null && Helper.IsNotNullOrZero(CurrentMyDayJob.CostCodeID))?CurrentMyDayJob.CostCodeID.intValue():0,null);
            }

            ViewBinding.detailsOfWorkTextArea.Create(Helper.GetLabelFromEnglishText("Work done"),R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()),
                    0.3f, 0.7f,300,"",CurrentMyDayJob!=null && CurrentMyDayJob.DetailsOfWork!=null?CurrentMyDayJob.DetailsOfWork:"",false,true,false,2000,null);

            Handler startmydayhandler=new Handler(msg -> this_.clearInspectionSettings(msg));
            ViewBinding.startMyDayButton.Create("START MY DAY","","",250f,0,null,0, null,false, startmydayhandler);

            Handler switchtaskhandler=new Handler(msg -> this_.showEndDatePartFromSwitch(msg));
            ViewBinding.switchTaskButton.Create("SWITCH TASK","","",250f,0,null,0, null,false, switchtaskhandler);

            Handler completemydayhandler=new Handler(msg -> this_.showEndDatePartFromSubmit(msg));
            ViewBinding.completeMyDayButton.Create("COMPLETE MY DAY","","",250f,0,null,0, null, false, completemydayhandler);

            Handler cancelhandler=new Handler(msg -> this_.cancelMyDay(msg));
            ViewBinding.myDayCancelButton.Create("CANCEL","","",250f,0,null,0, null, false, cancelhandler);

            Handler submithandler=new Handler(msg -> this_.closeMyDay(msg));
            ViewBinding.submitMyDayButton.Create("SUBMIT","","",250f,0,null,0, null, false, submithandler);

            Handler savetaskhandler=new Handler(msg -> this_.saveTask(msg));
            ViewBinding.saveTaskButton.Create("SUBMIT","","",250f,0,null,0, null, false, savetaskhandler);

            Handler nexttaskhandler=new Handler(msg -> this_.saveNextTask(msg));
            ViewBinding.saveNextTaskButton.Create("SAVE & NEXT","","",250f,0,null,0, null, false, nexttaskhandler);

            Handler cancelhandletask=new Handler(msg -> navigateToMyDay(msg));
            ViewBinding.myDaySaveTaskCancelButton.Create("CANCEL","","",250f,0,null,0, null, false, cancelhandletask);

            SpannableStringBuilder startDateTimeString=new SpannableStringBuilder("Select the shift start date and time. *");
            // The size and colour spans start at index 38, the position of the trailing "*" in
            // "Select the shift start date and time. *" (39 characters), so only the asterisk is
            // styled. Any change to the wording must move this offset with it.
            startDateTimeString.setSpan(new RelativeSizeSpan(1.5f), 38, startDateTimeString.length(), 0);
            startDateTimeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 38,startDateTimeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.myDayStartDateTimeDescription.setText(startDateTimeString);

            SpannableStringBuilder endDateTimeString=new SpannableStringBuilder("Select the shift end date and time. *");
            // Same pattern as the start text: "Select the shift end date and time. *" is 37
            // characters and index 36 is the "*". The offset has to follow any change to the text.
            endDateTimeString.setSpan(new RelativeSizeSpan(1.5f), 36, endDateTimeString.length(), 0);
            endDateTimeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 36,endDateTimeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.myDayEndDateTimeDescription.setText(endDateTimeString);

            // The progress dialog is hidden on both the normal path and the exception path. The
            // equipment poll above may show it again.
            LoadingDialog.HideProgress();
        } catch (Exception e){
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error,"MyDay", "onCreateView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try{
            // super.onDestroyView() runs first, then the layout's child views are removed and
            // cleared. Failures are only logged.
            super.onDestroyView();
            ViewBinding.myDayLayout.removeAllViews();
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"MyDay", "onDestroyView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }

    }
}
