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
    private boolean IsOdometerRequired = false;
    /**
     * Set once overlapping time entries have been handled. It is read through
     * MyDayJobOverlapTimeEntryCheckedOf.
     */
    private boolean MyDayJobOverlapTimeEntryChecked = false;

    /**
     * Starts at 0 and is updated through SetCurrentLocationGeofenceIDOf.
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
                else
                    DeleteOverlapTimeEntries(overlapTimeEntries,currentTimeEntry);
            }

            if (overlapTimeEntries.size() > 0) {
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
                                invokeDeleteOverlapTimeEntries(MyDay.this, overlapTimeEntries, currentTimeEntry);
                            } else {
                                invokeCompleteMyDay(MyDay.this);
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
            }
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
                        boolean noInspectionsFound = false;
                        if (this.UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name())) {
                            List<InspectionPerformed> inspectionPerformedList = new InspectionPerformed().ListMyDayInspectionPerformed(myDayJob.AppMyDayJobID);
                            if (Helper.IsNotNullList(inspectionPerformedList)) {
                                PublishMyDayInspection(myDayJob);
                            } else {
                                noInspectionsFound = true;
                            }
                        }
                        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {
                            List<MyDayJobs.MyDayTireReadings> myDayTireReadingsList = new MyDayJobs.MyDayTireReadings().List(myDayJob.AppMyDayJobID);
                            if (Helper.IsNotNullList(myDayTireReadingsList)) {
                                PublishMyDayTireReadings(myDayJob);
                                return;
                            }
                        } else {
                            // Without TR, the job is kept while inspections are being published,
                            // because the last inspection callback calls CompleteMyDay again. It
                            // is deleted here only when no inspections were found.
                            if (!noInspectionsFound) {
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
                (dialog,which) -> onCompleteAcknowledged(dialog, which));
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
                            acceptEquipment(MyDay.this, (Equipment) obj);
                            // A result without a nonzero EquipmentID counts as no equipment
                            // selected.
                            if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                                SetSelectedEquipmentOf(MyDay.this, SelectedEquipment);
                                StartMyDayOf(MyDay.this);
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

    //region Accessors used by callbacks
    static double CurrentLatitudeOf(MyDay day) {
        return day.CurrentLatitude;
    }

    static Integer CurrentLocationGeofenceIDOf(MyDay day) {
        return day.CurrentLocationGeofenceID;
    }

    static double CurrentLongitudeOf(MyDay day) {
        return day.CurrentLongitude;
    }

    static MyDayJobs CurrentMyDayJobOf(MyDay day) {
        return day.CurrentMyDayJob;
    }

    static boolean MyDayJobOverlapTimeEntryCheckedOf(MyDay day) {
        return day.MyDayJobOverlapTimeEntryChecked;
    }

    static Equipment SelectedEquipmentOf(MyDay day) {
        return day.SelectedEquipment;
    }

    static Long TimesheetIdOf(MyDay day) {
        return day.TimesheetId;
    }

    static MydayBinding ViewBindingOf(MyDay day) {
        return day.ViewBinding;
    }

    static void SetCurrentLocationGeofenceIDOf(MyDay day, Integer geofenceId) {
        day.CurrentLocationGeofenceID = geofenceId;
    }
    //endregion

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
                            com.gc.qtc.dal.InspectionTaskResult = inspectionTaskResults;
                            // Task results travel as a JSON string.
                            inspectionPerformed.InspectionTaskResultDetails = new Gson().toJson(inspectionTaskResults);

                            // Attachment
                            List<PhotoAttachments> attachments = new ArrayList<PhotoAttachments>();
                            List<InspectionAttachment> inspectionAttachmentList = new InspectionAttachment().List(inspectionPerformed.AppInspectionPerformedID);
                            // Each put stores a new single-item list, so a later attachment with
                            // the same InspectionTaskResultID replaces the earlier one for that
                            // task result.
                            HashMap<Long, List<PhotoAttachments>> PhotoAttachments = new HashMap<>();
                            // Saving attachments and signatures
                            if (Helper.IsNotNullList(inspectionAttachmentList)) {
                                for (InspectionAttachment objAttachment : inspectionAttachmentList) {
                                    //Adding signature
                                    String viewname = objAttachment.FileName;
                                    String path = objAttachment.Filepath;
                                    File fileToSend = new File(path);
                                    Long viewID = objAttachment.InspectionTaskResultID;
                                    List<PhotoAttachments> photoAttachments = new ArrayList<>();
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
                                        new InspectionPerformed().DeleteByID(inspectionPerformed.AppInspectionPerformedID);

                                        // The day continues only from the success callback of the
                                        // last index in the list. It does not wait for the stores
                                        // of earlier inspections to return.
                                        if (Helper.IsNotNullList(inspectionsPerformed) && inspectionsPerformed.size() - 1 == inspindex) {
                                            invokeCompleteMyDay(MyDay.this);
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
//endregion
}
